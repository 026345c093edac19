/*
 * Starts Baidu location updates, registers the two map plugins through PluginRegistrant and
 * answers "local" requests on the "flutter_and_native_100" channel with the latest location.
 * LocationReceiver replaces locationInfo on each fix and the channel handler reads it. A reply
 * therefore carries the newest fix or, before any fix, an empty map.
 */
package com.lorredex.www.driver;

import android.os.Bundle;

import c.a.c.a.m;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import io.flutter.embedding.android.d_2;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends d_2 {

    private c.a.c.a.a_2<Object> channel;

    Map<String, Object> locationInfo = new HashMap<>();

    private LocationClient locationClient;

    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            // A new map is built on each fix.
            locationInfo = new HashMap<>();

            // Stored as "longitude,latitude", the same order parseLatLng in the map factories
            // reads back.
            locationInfo.put("bdmapLatilongi", bdLocation.getLongitude() + "," + bdLocation.getLatitude());

            locationInfo.put("position", bdLocation.getAddress().address);
            locationInfo.put("errorCode", bdLocation.getLocType());
        }
    }

    private void startLocation() {

        locationClient = new LocationClient(this.getApplicationContext());

        LocationClientOption option = new LocationClientOption();

        locationClient.registerLocationListener(new LocationReceiver());

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Fixes are reported in gcj02, and the "bdmapLatilongi" string carries those values
        // unchanged.
        option.setCoorType("gcj02");
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setNeedDeviceDirect(false);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.SetIgnoreCacheException(false);
        option.setOpenGps(true);
        option.setIsNeedAltitude(false);
        option.setOpenAutoNotifyMode();
        option.setOpenAutoNotifyMode(3000, 1, 1);

        locationClient.setLocOption(option);

        locationClient.start();
    }

    private void setupChannel() {
        channel =
                new c.a.c.a.a_2<Object>(
                        q().d().a(), "flutter_and_native_100", m.a
                );

        channel.a(new c.a.c.a.a_2.d_2<Object>() {
            @Override
            public void a(Object message, c.a.c.a.a_2.e_2<Object> reply) {
                // Each message must be a map with a "method" key; only "local" is answered, with
                // whatever locationInfo holds at that moment.
                Map<String, String> request = (Map<String, String>) message;

                String method = request.get("method");

                if (method.equals("local")) {
                    reply.a(locationInfo);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Location updates start before the plugins and channel are set up; onDestroy stops the
        // client created here.
        startLocation();

        PluginRegistrant.registerPlugins(q());

        setupChannel();
    }

    @Override
    protected void onDestroy() {
        locationClient.stop();
        super.onDestroy();
    }
}

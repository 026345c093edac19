/*
 * Renders a trip's run points, optional end point and route on a Baidu map and returns that map as
 * the view. The a(Context, int, Object) entry point reads the "model" entry of its argument map
 * and calls drawOverlays. drawOverlays clears old overlays, adds markers and a polyline, and moves
 * the camera to enclose the markers. The MapView passed to the constructor is the only one used:
 * every returned view object exposes it, and the owner callbacks resume, pause and destroy it.
 * drawOverlays and its helpers use baiduMap, which is set only inside a(...).
 */
package com.lorredex.www.driver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.i;

import c.a.c.a.h;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import io.flutter.plugin.platform.d_2;
import io.flutter.plugin.platform.e_2;
import io.flutter.plugin.platform.f;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BMapViewFactory extends f implements androidx.lifecycle.b_2 {
    private MapView mapView = null;
    private BaiduMap baiduMap = null;
    Map<String, Object> model = null;
    BitmapDescriptor startMarkerIcon = BitmapDescriptorFactory
            .fromResource(R.mipmap.icon_start_mark);

    BitmapDescriptor endMarkerIcon = BitmapDescriptorFactory
            .fromResource(R.mipmap.icon_end_mark);

    public BMapViewFactory(h<Object> createArgsCodec, MapView mapView) {
        super(createArgsCodec);
        this.mapView = mapView;
    }


    /**
     * The string is read as longitude then latitude: "121.5,31.2" becomes LatLng(31.2, 121.5).
     * Null, empty or single-part input falls back to (0, 0); any third part is ignored and no
     * coordinate conversion is done.
     */
    private LatLng parseLatLng(String value) {

        if (value == null || "".equals(value)) {
            return new LatLng(0, 0);
        }

        String[] latlon = value.split(",");

        if (latlon.length > 1) {
            return new LatLng(Double.parseDouble(latlon[1]), Double.parseDouble(latlon[0]));
        } else {
            return new LatLng(0, 0);
        }

    }

    /**
     * Drawing is skipped for null lists and for lists of zero or one point, which cannot make a
     * line.
     */
    private void drawRoute(List<LatLng> latLngs) {
        if (latLngs == null || latLngs.size() <= 1) return;
        PolylineOptions polylineOptions = new PolylineOptions()
                .width(10)
                .color(0xFF0088FF)
                .points(latLngs);
        baiduMap.addOverlay(polylineOptions);
    }

    private void drawOverlays(Map<String, Object> datamodel) {
        List<OverlayOptions> markers = new ArrayList<>();
        // The earlier draw's overlays are removed first, so calling this again shows only the new
        // data; with a null model the result is a blank map.
        baiduMap.clear();

        if (datamodel != null) {
            String[] strRunPoints = ((String) datamodel.get("runPoints")).split(";");

            for (int i = 0; i < strRunPoints.length; i++) {
                String latlon = strRunPoints[i];

                // Each ";"-separated run point needs exactly two comma parts; anything else,
                // including an empty segment, is dropped rather than drawn at (0, 0).
                if (latlon.split(",").length != 2) {
                    continue;
                }

                LatLng latlng = parseLatLng(latlon);

                OverlayOptions option = new MarkerOptions()
                        .position(latlng)
                        .icon(startMarkerIcon);

                markers.add(option);
            }

            LatLng startLatLon = parseLatLng((String) datamodel.get("startBdmapLatilongi"));

            if (!TextUtils.isEmpty(datamodel.get("endBdmapLatilongi").toString())) {
                LatLng endLatLon = parseLatLng((String) datamodel.get("endBdmapLatilongi"));

                OverlayOptions endMarkerOption = new MarkerOptions()
                        .position(endLatLon)
                        .icon(endMarkerIcon);

                markers.add(endMarkerOption);
            }

            // Unlike the markers, route points pass through gcjToBd09 via parseRoutePoint.
            // Unparsable segments stay in the line as (0, 0): "5,6;x;7,8" yields three points with
            // the middle one at (0, 0).
            String[] strRoutePoints = ((String) datamodel.get("routePlantPoints")).split(";");

            List<LatLng> routePoint = new ArrayList<>();
            for (int i = 0; i < strRoutePoints.length; i++) {
                String latlng = strRoutePoints[i];

                routePoint.add(parseRoutePoint(latlng));
            }
            drawRoute(routePoint);
        }

        // The camera fit uses marker positions only, so the polyline does not widen the bounds,
        // and with no markers nothing is added or moved.
        if (markers.size() > 0) {
            baiduMap.addOverlays(markers);

            fitBounds(markers);
        }
    }

    private LatLng parseRoutePoint(String value) {
        if (value == null || "".equals(value)) {
            return new LatLng(0, 0);
        }

        String[] latlon = value.split(",");

        // Same order as parseLatLng, but a non-numeric part is caught and turned into (0, 0), so
        // one bad route segment does not stop the drawing.
        if (latlon.length > 1) {

            try {
                return gcjToBd09(Double.parseDouble(latlon[1]), Double.parseDouble(latlon[0]));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return new LatLng(0, 0);
            }
        } else {
            return new LatLng(0, 0);
        }
    }

    private void fitBounds(List<OverlayOptions> options) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (OverlayOptions option : options) {
            MarkerOptions markerOptions = (MarkerOptions) option;
            builder.include(markerOptions.getPosition());
        }

        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());

        baiduMap.setMapStatus(statusUpdate);

    }

    /**
     * The point becomes a radius and angle about the origin, each shifted by a small sine or
     * cosine term, then is turned back and offset by fixed amounts. Worked case: lat 0, lon 0
     * gives radius 0 and angle 0.000003, so the result is LatLng(0.006, 0.0065).
     */
    public LatLng gcjToBd09(double lat, double lon) {
        double x_pi = Math.PI * 3000.0 / 180.0;
        // 百度坐标纠正用到偏移量计算
        double x = lon, y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;

        return new LatLng(bd_lat, bd_lon);
    }

    @Override
    public e_2 a(Context context, int viewId, Object args) {

        // The whole argument map is kept in model; only its "model" entry is drawn, and if that
        // entry is absent the map is merely cleared.
        model = (Map<String, Object>) args;

        baiduMap = mapView.getMap();

        drawOverlays((Map<String, Object>) model.get("model"));

        // The view object returns the factory's single MapView from e(), so every view this
        // factory makes shares one map.
        return new e_2() {
            @Override
            public void a() {

            }

            @SuppressLint("NewApi")
            @Override
            public void b() {
                d_2.a(this);
            }

            @SuppressLint("NewApi")
            @Override
            public void c() {
                d_2.c(this);
            }

            @SuppressLint("NewApi")
            @Override
            public void d() {
                d_2.b(this);
            }

            @SuppressLint("NewApi")
            @Override
            public void a(View flutterView) {
                d_2.a(this, flutterView);
            }

            @Override
            public View e() {
                return mapView;
            }
        };
    }


    /**
     * The shared MapView is resumed, destroyed and paused only in these owner callbacks; the other
     * three are empty.
     */
    @Override
    public void a(i owner) {
        mapView.onResume();
    }

    @Override
    public void b(i owner) {
        mapView.onDestroy();
    }

    @Override
    public void c(i owner) {
    }

    @Override
    public void d(i owner) {
        mapView.onPause();
    }

    @Override
    public void e(i owner) {

    }

    @Override
    public void f(i owner) {
    }
}

/* Stand-in for Baidu's LocationClient (a device and a server): takes fixes from Android's
 * LocationManager at the option's scan span, and addresses from Android's Geocoder. */
package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LocationClient implements LocationListener {
    private final Context context;
    private final Geocoder geocoder;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final LocationListener network = this::onLocationChanged;
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
        this.context = context;
        geocoder = new Geocoder(context);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.scanSpan, 0, this, Looper.getMainLooper());
        // Android keeps one request per listener, so the network request takes a listener of its own.
        manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, option.scanSpan, 0, network, Looper.getMainLooper());
    }

    public void stop() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        manager.removeUpdates(this);
        manager.removeUpdates(network);
    }

    /** Host side: the Geocoder that gives addresses in place of Baidu's server, for a test to feed. */
    public Geocoder getGeocoder() {
        return geocoder;
    }

    @Override
    public void onLocationChanged(Location fix) {
        String line = null;
        try {
            List<android.location.Address> found =
                    geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found != null && !found.isEmpty()) line = found.get(0).getAddressLine(0);
        } catch (IOException e) {
            // No geocoder service: the fix comes without an address.
        }
        // Only 61 or 161 here; Baidu's client also reports other codes.
        int locType = LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? 61 : 161;
        // Coordinates pass unconverted, unlike Baidu's client, which gives them in the option's
        // coordinate type.
        BDLocation location = new BDLocation(fix.getLatitude(), fix.getLongitude(), locType, new Address(line));
        for (BDAbstractLocationListener listener : listeners) listener.onReceiveLocation(location);
    }
}

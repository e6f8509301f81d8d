package com.xs.lib_base.thirdparty.map.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;

/**
 * The device's position from Android's own location service (there is no map SDK): the newest
 * last known fix of the enabled providers, else the next fix the network (or GPS) provider
 * reports. The listener gets null without a location permission or an enabled provider.
 */
public class LocationManager {

    public interface OnLocationListener {
        void onLocation(Location location);
    }

    private final android.location.LocationManager manager;

    public LocationManager(Context context) {
        manager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void locate(final OnLocationListener listener) {
        try {
            List<String> providers = manager.getProviders(true);
            Location best = null;
            for (String provider : providers) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            String provider = providers.contains(android.location.LocationManager.NETWORK_PROVIDER)
                    ? android.location.LocationManager.NETWORK_PROVIDER
                    : providers.contains(android.location.LocationManager.GPS_PROVIDER)
                    ? android.location.LocationManager.GPS_PROVIDER : null;
            if (best != null || provider == null) {
                listener.onLocation(best);
                return;
            }
            // All four methods are written out: before API 30 the last three have no default.
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocation(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            listener.onLocation(null);
        }
    }
}

// Stand-in for App Inventor's LocationSensor: only the members that the screens call.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

/**
 * The device's position, from every enabled location provider while its screen is in front and the
 * location permission is granted. Each fix updates Latitude and Longitude and raises LocationChanged.
 */
public class LocationSensor extends AndroidNonvisibleComponent implements LocationListener {
    private double latitude;
    private double longitude;

    public LocationSensor(ComponentContainer container) {
        super(container.$form());
    }

    /** Listens only while its screen is in front, the permission checked each time it comes back. */
    @Override
    void inFront(boolean inFront) {
        LocationManager manager = (LocationManager) form.getSystemService(Context.LOCATION_SERVICE);
        manager.removeUpdates(this);
        // The permission is never requested in this stub, unlike in App Inventor; without it the
        // sensor stays silent.
        if (inFront && form.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            for (String provider : manager.getProviders(true)) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    // Zero interval and distance mean fixes as often as providers give them,
                    // whereas App Inventor's TimeInterval defaults to 60000 ms.
                    manager.requestLocationUpdates(provider, 0, 0, this);
                }
            }
        }
    }

    public double Latitude() {
        return latitude;
    }

    public double Longitude() {
        return longitude;
    }

    @Override
    public void onLocationChanged(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        EventDispatcher.dispatchEvent(this, "LocationChanged", latitude, longitude, location.getAltitude(),
                location.getSpeed());
    }
}

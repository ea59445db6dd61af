// Stand-in for DonManfred's LocationManager B4A library wrapper: asks the platform LocationManager for a GPS fix
// and raises <eventname>_LocationChanged(longitude, latitude, altitude, accuracy, bearing, provider, speed, time)
// for each fix. Without the location permission no fix is asked for, and no event comes.
package de.donmanfred;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class LocationManagerWrapper {
    private BA ba;
    private String eventName;
    private LocationManager manager;
    private final LocationListener listener = new LocationListener() {
        public void onLocationChanged(Location l) {
            ba.raiseEvent(LocationManagerWrapper.this, eventName + "_locationchanged", l.getLongitude(), l.getLatitude(),
                    l.getAltitude(), l.getAccuracy(), l.getBearing(), l.getProvider(), l.getSpeed(), l.getTime());
        }

        public void onStatusChanged(String provider, int status, Bundle extras) { }

        public void onProviderEnabled(String provider) { }

        public void onProviderDisabled(String provider) { }
    };

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        manager = (LocationManager) ba.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void requestGPSLocation() {
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, Looper.getMainLooper());
        } catch (SecurityException e) {
            BA.LogError("LocationManager: " + e);
        }
    }
}

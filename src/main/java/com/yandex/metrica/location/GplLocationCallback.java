/*
 * Adapts Google Play services location results to an Android LocationListener. Each result is
 * logged, and its newest location, the last entry in the list, is passed on; null is passed when
 * the list is empty.
 */
package com.yandex.metrica.location;

import android.location.Location;
import android.location.LocationListener;
import android.util.Log;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public class GplLocationCallback extends LocationCallback {
    public final LocationListener listener;

    public GplLocationCallback(LocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        String str = "[GplLocationCallback]";
        Log.d(str, "onLocationResult: " + locationResult);
        this.listener.onLocationChanged(locationResult.locations.isEmpty() ? null : (Location) locationResult.locations.get(locationResult.locations.size() - 1));
    }
}

/*
 * Logs the value delivered by a successful Play services task and passes it to a LocationListener.
 * The cast is unchecked, so a non-Location result throws ClassCastException, while null passes
 * through.
 */
package com.yandex.metrica.location;

import android.location.Location;
import android.location.LocationListener;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public class GplOnSuccessListener implements OnSuccessListener {
    public final LocationListener listener;

    public GplOnSuccessListener(LocationListener locationListener) {
        this.listener = locationListener;
    }

    @Override
    public void onSuccess(Object obj) {
        Location location = (Location) obj;
        Log.d("[GplOnSuccessListener]", "onSuccess: " + location);
        this.listener.onLocationChanged(location);
    }
}

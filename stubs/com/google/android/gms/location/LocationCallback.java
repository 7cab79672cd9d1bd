// Stand-in for Play services' LocationCallback: Play services calls onLocationResult.
package com.google.android.gms.location;

/**
 * Lacks Play services' onLocationAvailability.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}

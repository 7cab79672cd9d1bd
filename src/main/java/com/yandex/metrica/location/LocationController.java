/*
 * Start and stop contract for location tracking, optionally started with
 * LocationProvider.Settings.
 */
package com.yandex.metrica.location;

public interface LocationController {
    void start();

    void start(LocationProvider.Settings settings);

    void stop();
}

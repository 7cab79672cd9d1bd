// Stand-in for Yandex AppMetrica's LocationProvider: only its Settings type is named here.
package com.yandex.metrica.location;

public final class LocationProvider {
    public static final class Settings {
    }
}

// Stand-in for Yandex AppMetrica: keeps its activation and the events it is given.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class YandexMetrica {
    public static final List<String> events = new CopyOnWriteArrayList<>();
    public static YandexMetricaConfig config;
    public static Application trackedApplication;

    /**
     * Only keeps the config; AppMetrica itself starts its SDK here.
     */
    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        trackedApplication = application;
    }

    public static void reportEvent(String eventName) {
        events.add(eventName);
    }
}

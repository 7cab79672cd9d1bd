package app.data.repository;

import androidx.annotation.NonNull;

import i.a.h_2;

import k.i_2;

/**
 * Tracks the first-launch flag and fetches the greeting that may yield a landing URL.
 */
public interface AppRepository {
    boolean isFirstLaunch();
    void setFirstLaunch(boolean first);
    String getReferrer();
    h_2<String> requestGreeting(String ref);
    h_2<i_2> sendEventLog(
            @NonNull String event,
            @NonNull String url
    );
}

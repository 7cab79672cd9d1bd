/*
 * Declares app-level operations: the first-launch flag, the stored referrer, a greeting request
 * that yields a URL string, and sending an event log.
 */
package app.data.repository;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import k.i_2;

public interface AppRepository {
    boolean isFirstLaunch();
    void setFirstLaunch(boolean first);
    String getReferrer();
    Single<String> requestGreeting(String ref);
    Single<i_2> sendEventLog(
            @NonNull String event,
            @NonNull String url
    );
}

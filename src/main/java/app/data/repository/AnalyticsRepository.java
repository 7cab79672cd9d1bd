/*
 * Declares the analytics operations: reading and writing a stored URL, reading the register and
 * deposit values, and sending redirect and event logs as Single results.
 */
package app.data.repository;

import androidx.annotation.NonNull;

import app.loading.LoadingRoute;

import io.reactivex.Single;

import k.i_2;

public interface AnalyticsRepository {
    String getStoredUrl();
    int getDepositCount();
    int getRegisterCount();
    void setStoredUrl(String url);
    Single<i_2> sendRedirect(@NonNull String event, @NonNull String esub, @NonNull String url);
    Single<i_2> sendEvent(@NonNull LoadingRoute event, @NonNull String adsLink);
}

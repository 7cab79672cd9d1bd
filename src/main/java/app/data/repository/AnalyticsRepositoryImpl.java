/*
 * Implements the analytics contract on top of a preferences store, an API service holder and an
 * Android context. The getters and the setter pass straight through to the preferences. Both send
 * methods build a LogsRequest that carries the app name and the stored instance UUID, post it
 * through the service's sendLogs call, and map the reply through BodyMapper and then a mapper that
 * returns a fixed value. sendEvent also reports to the metrics SDKs, and for the registration and
 * deposit routes it sets a value in the preferences.
 */
package app.data.repository;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.loading.LoadingRoute;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renbedor.firstgreen.MyApplication;
import com.renbedor.firstgreen.R;
import com.renbedor.firstgreen.data.remote.request.LogsRequest;
import com.renbedor.firstgreen.data.remote.request.ParamsRequest;
import com.yandex.metrica.YandexMetrica;

import io.reactivex.Single;

import k.i_2;

import mapper.ApiServiceHolder;
import mapper.BodyMapper;

import network.AppPreferences;

public final class AnalyticsRepositoryImpl implements AnalyticsRepository {
    public final ApiServiceHolder api;
    public final AppPreferences prefs;
    public final Context context;

    public AnalyticsRepositoryImpl(
            ApiServiceHolder api,
            AppPreferences prefs,
            Context context
    ) {
        this.api = api;
        this.prefs = prefs;
        this.context = context;
    }


    @Override
    public String getStoredUrl() {
        return prefs.getRemoteUrl();
    }

    @Override
    public int getDepositCount() {
        return prefs.getDeposit();
    }

    @Override
    public int getRegisterCount() {
        return prefs.getRegister();
    }

    @Override
    public void setStoredUrl(String url) {
        prefs.setRemoteUrl(url);
    }

    @Override
    public Single<i_2> sendRedirect(
            @NonNull String event,
            @NonNull String esub,
            @NonNull String url
    ) {
        ParamsRequest params = new ParamsRequest();
        // The params carry the literal event name redirect, while the caller's event string goes
        // on the outer LogsRequest.
        params.setEvent("redirect");
        params.setEsub(esub);
        params.setUrl(url);
        params.setFirstLaunch(MyApplication.enabled);

        LogsRequest json = new LogsRequest();
        json.setAppName(context.getString(R.string.app_name));
        json.setEvent(event);
        json.setParamsRequest(params);
        // This method does not create a UUID; whatever the preferences hold at this moment is
        // sent.
        json.setUniqueIdOfAppInstance(prefs.getUuid());
        json.setAppName(context.getString(R.string.app_name));

        // Nothing is sent until the returned Single is subscribed, and the final mapper replaces
        // whatever BodyMapper yields with a fixed value.
        return api.service.sendLogs(json)
                .map(BodyMapper.INSTANCE)
                .map(SendRedirectMapper.INSTANCE);
    }

    @Override
    public Single<i_2> sendEvent(
            @NonNull LoadingRoute event,
            @NonNull String adsLink
    ) {
        // The metrics report happens right away, not on subscription, so it is counted even if the
        // returned Single is never subscribed or the post fails.
        YandexMetrica.reportEvent(
                context.getString(event.messageRes)
        );

        LogsRequest json = new LogsRequest();
        json.setAppName(context.getString(R.string.app_name));
        json.setUniqueIdOfAppInstance(prefs.getUuid());
        // Holds the last ParamsRequest constructor argument: 1 for the registration and deposit
        // routes, empty for every other route.
        String str = "";
        // route ordinal 5 is the registration, 4 the deposit
        switch (event.ordinal()){
            case 5: {
                // Registration is also logged to Firebase Analytics under the name register. The
                // register value in the preferences is set to 1, not incremented, so after any
                // number of registrations getRegisterCount reads 1.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(
                        context
                );
                Bundle bundle = new Bundle();
                bundle.putString("JSEvent", "register");
                firebaseAnalytics.logEvent("register", bundle);

                prefs.setRegister(1);

                json.setEvent(context.getString(event.messageRes));
                str = "1";
                break;
            }
            case 4: {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(
                        context
                );
                Bundle bundle = new Bundle();
                bundle.putString("JSEvent", "deposit");
                firebaseAnalytics.logEvent("deposit", bundle);

                // As with registration, the deposit value is overwritten with 1 rather than
                // counted up.
                prefs.setDeposit(1);

                json.setEvent(context.getString(event.messageRes));
                str = "1";
                break;
            }
            // Every other route sends only its message string, with no Firebase log and no change
            // to the preferences.
            default: {
                json.setEvent(context.getString(event.messageRes));
                str = "";
            } break;
        }
        // The enabled flag is read when the request is built, not when the Single is subscribed.
        json.setParamsRequest(new ParamsRequest(MyApplication.enabled, "", "", str));
        return api.service.sendLogs(json)
                .map(BodyMapper.INSTANCE)
                .map(SendEventMapper.INSTANCE);
    }
}

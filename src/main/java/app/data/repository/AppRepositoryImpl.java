/*
 * Implements the app contract on top of preferences, the API service holder and a context. The
 * flag and referrer calls read or write the preferences directly. requestGreeting makes sure an
 * instance UUID exists, fills a GreetingRequest with platform, locale and device data, and posts
 * it. It then stores the returned token and turns the first operation of the reply into a URL
 * string. sendEventLog posts a LogsRequest in the same way as the analytics repository and maps
 * the reply to a fixed value.
 */
package app.data.repository;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.renbedor.firstgreen.MyApplication;
import com.renbedor.firstgreen.R;
import com.renbedor.firstgreen.data.remote.request.GreetingRequest;
import com.renbedor.firstgreen.data.remote.request.LogsRequest;
import com.renbedor.firstgreen.data.remote.request.ParamsRequest;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Locale;
import java.util.UUID;

import k.i_2;
import kotlin.text.StringsKt;

import mapper.ApiServiceHolder;
import mapper.BodyMapper;
import mapper.GreetingMapper;

import model.GreetingModel;
import model.OperationModel;

import network.AppPreferences;

public final class AppRepositoryImpl implements AppRepository {
    public final ApiServiceHolder api;
    public final AppPreferences prefs;
    public final Context context;

    public AppRepositoryImpl(
            ApiServiceHolder api,
            AppPreferences prefs,
            Context context
    ) {
        this.api = api;
        this.prefs = prefs;
        this.context = context;
    }

    @Override
    public boolean isFirstLaunch() {
        return prefs.isFirstLaunchApp();
    }

    @Override
    public void setFirstLaunch(boolean first) {
        prefs.setFirstLaunchApp(first);
    }

    @Override
    public Single<i_2> sendEventLog(
            @NonNull String event,
            @NonNull String url
    ) {
        // Only the url and the first-launch flag are set on the params; every other field keeps
        // whatever default ParamsRequest gives it.
        ParamsRequest params = new ParamsRequest();
        params.setUrl(url);
        params.setFirstLaunch(MyApplication.enabled);

        LogsRequest json = new LogsRequest();
        json.setAppName(context.getString(R.string.app_name));
        json.setParamsRequest(params);
        json.setUniqueIdOfAppInstance(prefs.getUuid());
        json.setEvent(event);

        // Nothing is sent until the Single is subscribed, and the last mapper drops the body and
        // emits a fixed value.
        return api.service.sendLogs(json)
                .map(BodyMapper.INSTANCE)
                .map(SendEventLogMapper.INSTANCE);
    }

    @Override
    public String getReferrer() {
        String remoteUrl = prefs.getRemoteUrl();
        // A missing URL becomes an empty string, so callers never get null from this method.
        return remoteUrl == null ? "" : remoteUrl;
    }

    @Override
    public Single<String> requestGreeting(String ref) {
        GreetingRequest request = new GreetingRequest();

        // A UUID is generated and saved only when none is stored. The later read of
        // prefs.getUuid() for the request relies on this write coming first.
        String uuid = prefs.getUuid();
        if (uuid == null || uuid.isEmpty()) {
            prefs.setUuid(UUID.randomUUID().toString());
        }

        Locale locale;
        // From API 24 (N) the configuration exposes a locale list, and its first entry is the
        // primary locale. Older versions only have the single, deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }

        request.setPlatform("Android");
        request.setPlatformVersion(String.valueOf(Build.VERSION.SDK_INT));
        // The token sent is the one saved from the previous greeting reply, if any, because the
        // mapping function below overwrites it on each reply.
        request.setToken(prefs.getToken());
        request.setKey("YOUR_API_KEY");
        // Country and language come from the chosen locale; for example, a locale of en_US gives
        // country code US and language en.
        request.setCountryCode(locale.getCountry());
        request.setLang(locale.getLanguage());
        request.setUid(null);
        request.setRef(ref);
        request.setDeviceName(null);
        request.setDevice(Build.MANUFACTURER);
        request.setModelName(Build.MODEL);
        request.setIndustrialName(Build.DEVICE);
        request.setUuid(prefs.getUuid());

        // The request is posted when the Single is subscribed. GreetingMapper turns the reply into
        // a GreetingModel before the function below runs.
        return api.service
                .sendGreeting(
                        "https://service.example/api/greeting/",
                        request
        )
                .map(GreetingMapper.INSTANCE)
                .map(new Function<GreetingModel, String>()    {

                    @Override
                    public final String apply(GreetingModel greeting) {
                        // The token is saved from every reply, even when there is no landing
                        // operation.
                        prefs.setToken(greeting.token);
                        // Only the first operation is looked at; a null or empty list leaves the
                        // result empty.
                        OperationModel operation = null;
                        if (greeting.operationList != null && !greeting.operationList.isEmpty()) {
                            operation = greeting.operationList.get(0);
                        }

                        String url = "";
                        // The code must match GOTO_LANDING exactly, including case, because the
                        // ignore-case argument is false; for example, goto_landing yields an empty
                        // result.
                        if (operation != null && StringsKt.equals(operation.code, "GOTO_LANDING", false)) {
                            // On a landing match the stored remote URL is cleared, so getReferrer
                            // then returns an empty string, and the operation's attributes string
                            // becomes the result.
                            prefs.setRemoteUrl("");
                            url = operation.attributes;
                        }

                        return url;
                    }
                });
    }
}

/*
 * Robolectric tests of pieces the app hands to outside callers. They check view-state objects that
 * hold a call made while no view is attached, and location callbacks that pass a single Location
 * to a LocationListener. A last test checks that a LogsRequest comes back equal after a Parcel
 * round trip.
 */
package com.renbedor.firstgreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.location.Location;
import android.location.LocationListener;
import android.os.Parcel;

import app.main.presenter.MainView;
import app.main.presenter.MainViewState;
import app.ui.state.ErrorStateView;
import app.ui.state.ErrorViewState;

import com.google.android.gms.location.LocationResult;
import com.renbedor.firstgreen.data.remote.request.LogsRequest;
import com.renbedor.firstgreen.data.remote.request.ParamsRequest;
import com.yandex.metrica.location.GplLocationCallback;
import com.yandex.metrica.location.GplOnSuccessListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutsideCallsTest {
    @Test
    public void viewStatesDeliverAQueuedCallOnceOnAttach() {
        List<String> calls = new ArrayList<>();
        MainView mainView = TestSupport.recordingView(calls);
        MainViewState mainState = new MainViewState();
        // The call is made before any view is attached; it must reach the view on the first attach
        // only, not again after the detach and reattach.
        mainState.goToLoadidngActivity("event", "link");
        mainState.attachView(mainView);
        mainState.detachView(mainView);
        mainState.attachView(mainView);
        // The recording view joins its two arguments in order, so ("event", "link") shows as
        // "event link".
        assertEquals(List.of("event link"), calls);

        calls.clear();
        // Records which of the three error views the state object calls.
        ErrorStateView errorView = new ErrorStateView() {
            public void showNoInternetConnectionError(boolean enable) { calls.add("no internet"); }
            public void showUndefinedError(boolean enable) { calls.add("undefined"); }
            public void showNoServerConnectionError(boolean enable) { calls.add("no server"); }
        };
        ErrorViewState errorState = new ErrorViewState();
        // As with the main state, the queued error reaches the view once across two attaches.
        errorState.showNoServerConnectionError(true);
        errorState.attachView(errorView);
        errorState.detachView(errorView);
        errorState.attachView(errorView);
        assertEquals(List.of("no server"), calls);
    }

    @Test
    public void locationCallbacksHandOnTheNewestLocation() {
        List<Location> seen = new ArrayList<>();
        LocationListener listener = seen::add;
        Location older = new Location("gps");
        Location newer = new Location("network");
        // Locations come oldest first, so the newer one, the last of the list, must be the one
        // passed on.
        new GplLocationCallback(listener).onLocationResult(new LocationResult(Arrays.asList(older, newer)));
        // An empty result still calls the listener, with null.
        new GplLocationCallback(listener).onLocationResult(new LocationResult(Collections.emptyList()));
        // The success listener passes its result unchanged.
        new GplOnSuccessListener(listener).onSuccess(older);
        assertSame(newer, seen.get(0));
        assertNull(seen.get(1));
        assertSame(older, seen.get(2));
    }

    @Test
    public void logsRequestsSurviveAParcel() {
        // One request without params and one with them, so both the null and the filled case of
        // the params field are written and read.
        for (LogsRequest request : List.of(new LogsRequest("app", "uuid", "event", null),
                new LogsRequest("app", "uuid", "event", new ParamsRequest(false, "redirect", "esub", "url")))) {
            Parcel parcel = Parcel.obtain();
            request.writeToParcel(parcel, 0);
            // Rewinds the parcel, since reading starts at the current position, which writing left
            // at the end.
            parcel.setDataPosition(0);
            // Compares with equals, so LogsRequest and ParamsRequest must compare by their field
            // values for this to pass.
            assertEquals(request, LogsRequest.CREATOR.createFromParcel(parcel));
            parcel.recycle();
        }
    }
}

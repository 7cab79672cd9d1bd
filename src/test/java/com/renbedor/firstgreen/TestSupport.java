/*
 * Helpers for the Robolectric tests: waiting for work done on other threads, reaching the app's
 * Dagger graph, finding events the StandInServer logged, and a MainView that records its calls.
 * await is the base of the waiting helpers; it polls a condition and lets main-looper tasks run
 * between checks.
 */
package com.renbedor.firstgreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.main.presenter.MainView;

import com.google.gson.JsonObject;

import di.DaggerAppComponent;

import java.util.List;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Runs the main looper while the io threads work, until a condition holds. */
final class TestSupport {
    static void await(BooleanSupplier condition) {
        // A deadline of 20 seconds from now; with 20 ms sleeps that is at most about a thousand
        // checks, fewer when idling takes time.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Runs tasks posted to the main looper, such as results handed back from io threads;
            // without this those tasks would never run under Robolectric.
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked before the deadline, so a condition that already holds
            // returns even if time has run out.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait with a test failure rather than looping on.
                throw new AssertionError(e);
            }
        }
    }

    static Intent nextStartedActivity() {
        Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    static DaggerAppComponent graph() {
        // Fails with a ClassCastException if the application's service is not the generated
        // DaggerAppComponent.
        return (DaggerAppComponent) MyApplication.service;
    }

    static JsonObject awaitEvent(StandInServer server, String name) {
        await(() -> server.events.stream().anyMatch(e -> name.equals(e.get("event").getAsString())));
        // With several events of the same name, the first logged one is returned.
        return server.events.stream().filter(e -> name.equals(e.get("event").getAsString())).findFirst().get();
    }

    /** A MainView that writes down each call it gets. */
    static MainView recordingView(List<String> calls) {
        return new MainView() {
            // Both arguments are joined with one space, so a call with ("event", "link") is
            // recorded as "event link".
            public void goToLoadidngActivity(String link, String source) { calls.add(link + " " + source); }
            public void goToMain2Activity() { calls.add("main2"); }
            public void showNoInternetConnectionError(boolean enable) { calls.add("no internet"); }
            public void showUndefinedError(boolean enable) { calls.add("undefined"); }
            public void showNoServerConnectionError(boolean enable) { calls.add("no server"); }
        };
    }
}

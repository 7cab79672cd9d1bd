/*
 * Runs the AppRepository from TestSupport's graph against a StandInServer that each test starts
 * and stops, covering the greeting, event logging and offline paths. Requests are awaited with
 * blockingGet or TestObserver.awaitDone before the assertions read the server's recorded greetings
 * and events or the stored preferences.
 */
package com.renbedor.firstgreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import app.data.repository.AppRepository;
import error.ApiException;
import error.ErrorIOException;
import network.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    StandInServer server;
    AppRepository repository;
    AppPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Greetings are answered with this landing URL until a test changes landingUrl.
        server = StandInServer.start("https://landing.example/page?esub=abc");
        repository = TestSupport.graph().repository.get();
        prefs = TestSupport.graph().appPreferencesProvider.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void greetingYieldsLandingUrlAndStoresToken() {
        prefs.setRemoteUrl("https://old.example/");
        // The greeting returns the landing URL, and the remote URL stored before it is empty
        // afterwards.
        assertEquals("https://landing.example/page?esub=abc", repository.requestGreeting("ref").blockingGet());
        assertEquals("", prefs.getRemoteUrl());
        String token = prefs.getToken();
        assertTrue(token.length() > 0);
        // These are the key and uuid the repository sent, as the server recorded them in its first
        // greeting.
        assertEquals("YOUR_API_KEY", server.greetings.get(0).get("key").getAsString());
        assertEquals(prefs.getUuid(), server.greetings.get(0).get("uuid").getAsString());

        // A later greeting, with an empty operation list, yields no URL, sends the stored token and keeps it.
        server.landingUrl = null;
        assertEquals("", repository.requestGreeting("ref").blockingGet());
        assertEquals(token, server.greetings.get(1).get("token").getAsString());
        assertEquals(token, prefs.getToken());
    }

    @Test
    public void logWithoutClientIdIsRefusedAsApiException() {
        // No greeting yet, so no uuid: the server answers 400.
        repository.sendEventLog("event", "").test().awaitDone(20, TimeUnit.SECONDS)
                .assertError(ApiException.class);
        // A refused log is not recorded as an event.
        assertTrue(server.events.isEmpty());

        // The greeting sets up the uuid, so the same kind of log now succeeds.
        repository.requestGreeting("").blockingGet();
        repository.sendEventLog("event", "url").test().awaitDone(20, TimeUnit.SECONDS).assertComplete();
        assertEquals("event", server.events.get(0).get("event").getAsString());
    }

    @Test
    public void offlineCallFailsBeforeTheServer() {
        Context app = RuntimeEnvironment.getApplication();
        // Removing the shadow's active network makes the device look offline to any code that asks
        // the ConnectivityManager.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        repository.requestGreeting("").test().awaitDone(20, TimeUnit.SECONDS).assertError(ErrorIOException.class);
        // InternetInterceptor fails the call before it leaves, so no greeting is recorded.
        assertTrue(server.greetings.isEmpty());
    }
}

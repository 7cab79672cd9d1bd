/*
 * Robolectric tests that open LoadidngActivity with a link and an event name in its intent, then
 * check where the link goes (into the activity's WebView, out to the system, or to a failure
 * message) and which events reach the local StandInServer. Each test gets a fresh server in setUp
 * and stops it in tearDown, and a device uuid is stored in the shared AppPreferences before any
 * activity opens. Events arrive from background threads, so every check of the server goes through
 * TestSupport.awaitEvent rather than reading server.events at once.
 */
package com.renbedor.firstgreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renbedor.firstgreen.ui.loadidng.LoadidngActivity;

import network.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoadingScreenTest {
    StandInServer server;
    AppPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // null means the greeting hands out no landing operation; these tests only read the
        // server's event log.
        server = StandInServer.start(null);
        // The same AppPreferences instance the activity gets from the graph, so values the
        // activity stores can be read back here.
        prefs = TestSupport.graph().appPreferencesProvider.get();
        prefs.setUuid("device-uuid");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The log extra names the event later used for redirects ("go geo", awaited in the first
     * test); setup() runs the activity's start-up, so routing of the link has begun when this
     * returns.
     */
    LoadidngActivity open(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadidngActivity.class)
                .putExtra("key log serializable", "go geo")
                .putExtra("key link string", link);
        return Robolectric.buildActivity(LoadidngActivity.class, intent).setup().get();
    }

    /**
     * The message view shows the route's event name, such as "web route" or "fail uri parse".
     */
    String message(LoadidngActivity activity) {
        return ((TextView) activity.findViewById(R.id.loadidng_message)).getText().toString();
    }


    @Test
    public void httpLinkOpensInWebViewIsStoredAndReported() {
        LoadidngActivity activity = open("https://landing.example/page");
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals("https://landing.example/page", web.getLastLoadedUrl());
        assertEquals("https://landing.example/page", prefs.getRemoteUrl());
        assertEquals("web route", message(activity));
        // The route event itself is reported to the server, not just shown.
        TestSupport.awaitEvent(server, "web route");

        // The client the activity installed on its WebView; calling its callbacks directly stands
        // in for the page finishing and for a navigation.
        WebViewClient client = web.getWebViewClient();
        client.onPageFinished(activity.webView, "https://landing.example/page");
        TestSupport.awaitEvent(server, "js with reg");
        // The esub value comes from the query: "?esub=s1" must yield an esub param of "s1", with
        // the full URL and event "redirect".
        client.shouldOverrideUrlLoading(activity.webView, "https://landing.example/next?esub=s1");
        JsonObject params = TestSupport.awaitEvent(server, "go geo").getAsJsonObject("params");
        assertEquals("redirect", params.get("event").getAsString());
        assertEquals("s1", params.get("esub").getAsString());
        assertEquals("https://landing.example/next?esub=s1", params.get("url").getAsString());
    }

    @Test
    public void onlyTheFirstRegistrationIsReported() {
        LoadidngActivity activity = open("https://landing.example/page");
        TestSupport.awaitEvent(server, "web route");
        // The object the activity exposed to page scripts under the name "JSEvent".
        LoadidngActivity.JSEvent page = (LoadidngActivity.JSEvent) shadowOf(activity.webView).getJavascriptInterface("JSEvent");
        page.register();
        page.register();
        // Counting waits until the later deposit event has arrived, then expects exactly one
        // register event and a stored register count of 1.
        TestSupport.awaitEvent(server, "register");
        page.deposit();
        TestSupport.awaitEvent(server, "deposit");
        assertEquals(1, server.events.stream().filter(e -> "register".equals(e.get("event").getAsString())).count());
        assertEquals(1, prefs.getRegister());
    }

    @Test
    public void otherSchemesGoToTheSystemAndUnparsableLinksFail() {
        LoadidngActivity activity = open("market://details?id=app");
        Intent system = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, system.getAction());
        assertEquals("market://details?id=app", system.getDataString());
        assertEquals("service route", message(activity));
        TestSupport.awaitEvent(server, "service route");

        // A string with no scheme cannot be routed and yields the "fail uri parse" message and
        // event.
        assertEquals("fail uri parse", message(open("not a link")));
        TestSupport.awaitEvent(server, "fail uri parse");
        // Neither the system link nor the failing link is stored as the remote URL.
        assertTrue(prefs.getRemoteUrl().isEmpty());
    }
}

/*
 * Launches MainActivity under Robolectric against a StandInServer and checks where it goes next,
 * using the started intent and the events the server records. A saved link goes to the loading
 * screen without a greeting, a landing URL from the greeting goes there too, and an empty link or
 * a failed greeting opens the game. The last test hands GreetingErrorConsumer one failure of each
 * kind and checks the calls the recording view gets.
 */
package com.renbedor.firstgreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.RemoteException;

import app.main.presenter.GreetingErrorConsumer;

import com.renbedor.firstgreen.ui.loadidng.LoadidngActivity;
import com.renbedor.firstgreen.ui.main.MainActivity;
import com.renbedor.firstgreen.ui.main.MainActivityPresenterImpl;
import com.renbedor.firstgreen.ui.main2.Main2Activity;

import error.ErrorIOException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Set before each test; the repeated launch in the empty-link test expects it to be false
        // afterwards.
        MyApplication.enabled = true;
        // The uuid that the first greeting makes; every log carries it.
        TestSupport.graph().appPreferencesProvider.get().setUuid("device-uuid");
        // No landing URL is given, so a greeting yields an empty link unless a test sets
        // landingUrl.
        server = StandInServer.start(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    Intent launch() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // setup runs the activity through create, start and resume, so the intent read next is the
        // one MainActivity started.
        return TestSupport.nextStartedActivity();
    }


    @Test
    public void savedLinkOpensLoadingScreenWithoutGreeting() {
        TestSupport.graph().appPreferencesProvider.get().setRemoteUrl("https://saved.example/");
        Intent next = launch();
        assertEquals(LoadidngActivity.class.getName(), next.getComponent().getClassName());
        // The extras hold the event name and the link, under the keys LoadidngActivity reads.
        assertEquals("loading saved link", next.getStringExtra("key log serializable"));
        assertEquals("https://saved.example/", next.getStringExtra("key link string"));
        assertEquals("https://saved.example/",
                TestSupport.awaitEvent(server, "loading saved link").getAsJsonObject("params").get("url").getAsString());
        // The saved link skips the greeting, so none reached the server.
        assertTrue(server.greetings.isEmpty());
    }

    @Test
    public void landingUrlOpensLoadingScreen() {
        server.landingUrl = "https://landing.example/";
        Intent next = launch();
        assertEquals(LoadidngActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("go geo", next.getStringExtra("key log serializable"));
        assertEquals("https://landing.example/", next.getStringExtra("key link string"));
        TestSupport.awaitEvent(server, "go geo");
    }

    @Test
    public void emptyLinkOpensGameAndLaterLaunchesLogNotFirst() {
        assertEquals(Main2Activity.class.getName(), launch().getComponent().getClassName());
        // The first launch logs firstLaunch true, after which the repository no longer reports a
        // first launch.
        assertTrue(TestSupport.awaitEvent(server, "incoming link is empty").getAsJsonObject("params").get("firstLaunch").getAsBoolean());
        assertFalse(TestSupport.graph().repository.get().isFirstLaunch());

        server.events.clear();
        launch();
        // setUp made it true, so the later launch is what turned it off.
        assertFalse(MyApplication.enabled);
        assertFalse(TestSupport.awaitEvent(server, "incoming link is empty").getAsJsonObject("params").get("firstLaunch").getAsBoolean());
    }

    @Test
    public void failedGreetingOpensGame() {
        // With the server down the greeting fails, and the launch still ends on the game screen.
        server.stop();
        assertEquals(Main2Activity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void greetingErrorsAreClassified() {
        MainActivityPresenterImpl presenter = new MainActivityPresenterImpl(TestSupport.graph().repository.get());
        List<String> calls = new ArrayList<>();
        presenter.attachView(TestSupport.recordingView(calls));
        Throwable[] failures = {new ErrorIOException(null), new UnknownHostException(),
                new SocketTimeoutException(), new ConnectException(), new IllegalStateException(),
                new RemoteException()};
        for (Throwable failure : failures) {
            new GreetingErrorConsumer<>(presenter).accept(failure);
        }
        // Eleven calls for six failures: "main2" comes six times, with one "no internet", three
        // "no server" and one "undefined" between them.
        assertEquals(List.of("main2", "no internet", "main2", "no server", "main2", "no server", "main2",
                "no server", "main2", "undefined", "main2"), calls);
        // The server's event count has to reach one per failure before the first event's name is
        // checked.
        TestSupport.await(() -> server.events.size() == failures.length);
        assertEquals("exception on greeting with geo", server.events.get(0).get("event").getAsString());
    }
}

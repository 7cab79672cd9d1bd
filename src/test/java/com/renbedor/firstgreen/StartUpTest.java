/*
 * Checks MyApplication's start-up. With a network it sets the messaging auto_init flag and passes
 * "REMOTE" as the push project number. Offline, a second onCreate leaves auto_init unwritten. A
 * second test checks that MainActivity's presenter gets the same repository the app's Dagger graph
 * holds.
 */
package com.renbedor.firstgreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.renbedor.firstgreen.ui.main.MainActivity;
import com.renbedor.firstgreen.ui.main.MainActivityPresenterImpl;

import g.d.i2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    @Test
    public void onlineStartSetsUpMessagingAndPushOfflineStartSkipsThem() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The same preferences file the messaging AutoInit reads its "auto_init" switch from.
        SharedPreferences messaging = app.getSharedPreferences("com.google.firebase.messaging", 0);
        // The host started the app with its default network.
        assertTrue(messaging.getBoolean("auto_init", false));
        // i2.w keeps its arguments in static fields, so the value from the first start can be read
        // here.
        assertEquals("REMOTE", i2.googleProjectNumber);

        // Cleared so that only a write by the second start below can put "auto_init" back.
        messaging.edit().clear().commit();
        // No active network makes the app start as if offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // onCreate is run again by hand on the same application, this time offline.
        app.onCreate();
        assertFalse(messaging.contains("auto_init"));
    }

    @Test
    public void mainActivityGetsItsPresenterFromTheGraph() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityPresenterImpl presenter = (MainActivityPresenterImpl) activity.presenter;
        // Same instance, not just an equal one: the presenter's repository is the one the graph
        // hands out.
        assertSame(TestSupport.graph().repository.get(), presenter.repository);
    }
}

package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.renbedor.firstgreen.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import standin.StandInServer;

/**
 * The start command's host, not a test: Robolectric starts the app as Android does (MyApplication, then the
 * launcher activity MainActivity) beside the stand-in server, follows each screen that opens, prints it with its
 * extras and writes a picture of it under target/screens/, then starts the app again as a later start by the
 * same user. Optional argument: the landing URL the server hands out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    public static void main(String[] args) {
        System.setProperty("standin.landing", args.length > 0 ? args[0] : "");
        Result result = new JUnitCore().run(AppLauncher.class);
        result.getFailures().forEach(failure -> failure.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        String landing = System.getProperty("standin.landing", "");
        StandInServer server = StandInServer.start(landing.isEmpty() ? null : landing);
        // Frames follow the clock, which moves in steps below.
        ShadowChoreographer.setPaused(true);
        try {
            launch("first start", server);
            // A later start: Android makes the process anew, so MyApplication starts again.
            RuntimeEnvironment.getApplication().onCreate();
            launch("later start", server);
        } finally {
            server.stop();
        }
    }

    static void launch(String label, StandInServer server) throws Exception {
        System.out.println("== " + label + ": MyApplication, then MainActivity");
        server.events.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        for (int screen = 1; intent != null; screen++) {
            if (intent.getComponent() == null) {
                System.out.println("-> the system opens " + intent.getAction() + " " + intent.getDataString());
                break;
            }
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("-> " + type.getSimpleName() + extras(intent.getExtras()));
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = run(activity, type == MainActivity.class ? 200 : 40);
            picture(activity, label.replace(' ', '-') + "-" + screen + "-" + type.getSimpleName());
        }
        System.out.println("   events the stand-in server recorded:");
        for (JsonObject event : server.events) {
            System.out.println("   " + event.get("event") + " " + event.get("params"));
        }
    }

    /** Lets the main looper, its clock and the network run until the screen starts another, or steps run out. */
    static Intent run(Activity activity, int steps) throws InterruptedException {
        for (int step = 0; step < steps; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    static String extras(Bundle extras) {
        StringBuilder text = new StringBuilder();
        if (extras != null) {
            for (String key : extras.keySet()) {
                text.append(", ").append(key).append(" = ").append(extras.get(key));
            }
        }
        return text.toString();
    }

    static void picture(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file);
    }
}

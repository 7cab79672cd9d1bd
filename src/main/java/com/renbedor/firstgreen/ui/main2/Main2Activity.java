/*
 * Full-screen mini-game screen. onCreate converts the card size to pixels, reads the screen size,
 * shows the score and then calls onClickReset to begin. A reset zeroes the score and, after one
 * second, calls scheduleNextRound, which posts a FloatingItemSpawner 700 ms later. The public
 * flags resetting and resetScheduled, together with the size fields, are shared with the spawner.
 * The flags keep repeated reset taps from stacking extra rounds.
 */
package com.renbedor.firstgreen.ui.main2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.renbedor.firstgreen.R;

import app.main2.animation.FloatingItemSpawner;
import app.main2.animation.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;

import java.util.Arrays;

public final class Main2Activity extends AppCompatActivity {
    public final Lock lock = new Lock();

    public final class Lock {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Converts 195 by 96 dp using the display density; for example, at density 2.0 a card is
        // 390 by 192 pixels.
        cardWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 195.0f, getResources().getDisplayMetrics());
        cardHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96.0f, getResources().getDisplayMetrics());

        ((TextView) findCachedView(R.id.main2_scrore_text)).setText(String.valueOf(score));

        cards = new ArrayList<>(Arrays.asList(cardPair.firstId, cardPair.secondId));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // The reset button is passed only to fit the signature; onClickReset never reads its
        // argument.
        onClickReset((AppCompatButton) findCachedView(R.id.main2_reset_btn));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // hide navigation + fullscreen + immersive
        if (hasFocus) getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    public HashMap viewCache;

    /**
     * Results are memoized by resource id. A null result is stored too, but it misses the check
     * below, so findViewById runs again next time.
     */
    public View findCachedView(int resourceId) {
        if (viewCache == null) viewCache = new HashMap();

        View view = (View) viewCache.get(resourceId);

        if (view == null) {
            view = findViewById(resourceId);
            viewCache.put(resourceId, view);
        }
        return view;
    }

    public ArrayList<Integer> cards = new ArrayList<>();
    public int screenHeight = 0;
    public int screenWidth = 0;
    public int score = 0;
    public boolean resetting;
    public boolean resetScheduled;
    public boolean isRunning;
    public int frameCount = 0;
    public int cardWidth;
    public int cardHeight;
    public final ResourceIds cardPair = new ResourceIds();

    public final void onClickReset(View it) {
        score = 0;
        ((TextView) findCachedView(R.id.main2_scrore_text)).setText(String.valueOf(score));
        // resetting stays true until the delayed runnable clears it, so a scheduleNextRound call
        // in the meantime does nothing.
        resetting = true;
        // Only one delayed round is pending at a time; taps within that second just zero the score
        // again. scheduleNextRound clears resetScheduled.
        if (!resetScheduled) {
            resetScheduled = true;
            Looper looper = Looper.myLooper();
            // Looper.myLooper returns null on a thread without a looper, and then no delayed round
            // is posted.
            Handler handler = looper != null ? new Handler(looper) : null;
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        resetting = false;
                        Main2Activity.scheduleNextRound(Main2Activity.this);
                    }
                }, 1000L);
            }
        }
    }

    public static final void scheduleNextRound(Main2Activity activity) {
        // Skipped while a reset is pending; otherwise it clears isRunning and resetScheduled, so
        // the next reset can schedule again.
        if (!activity.resetting) {
            activity.isRunning = false;
            activity.resetScheduled = false;
            Looper looper = Looper.myLooper();
            if (looper != null) {
                Handler handler = new Handler(looper);
                handler.postDelayed(new FloatingItemSpawner(activity), 700L);
            }
        }
    }
}

/*
 * Opens Main2Activity under Robolectric and moves the main looper's clock in 100 ms steps until
 * the first round has put an item on the game panel. It then checks that the item shows one of the
 * two card drawables at the activity's card width, that tapping it adds 5 to the score and removes
 * it, and that the reset button sets the score back to 0.
 */
package com.renbedor.firstgreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renbedor.firstgreen.ui.main2.Main2Activity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    @Test
    public void tappedItemScoresFiveAndResetZeroes() {
        // Frames only as the clock moves: the rounds never end, so an unpaused choreographer never idles.
        ShadowChoreographer.setPaused(true);
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        TextView score = activity.findViewById(R.id.main2_scrore_text);
        ConstraintLayout panel = activity.findViewById(R.id.main2_game_panel);
        assertEquals("0", score.getText().toString());
        assertEquals(0, panel.getChildCount());

        // Reset delay 1 s, then the round's 700 ms; the clock moves in steps, as time does.
        for (int step = 0; step < 18; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(1, panel.getChildCount());
        ImageView item = (ImageView) panel.getChildAt(0);
        assertTrue(List.of(R.drawable.card_first, R.drawable.card_second)
                .contains(shadowOf(item.getDrawable()).getCreatedFromResId()));
        assertEquals(activity.cardWidth, item.getLayoutParams().width);

        item.performClick();
        assertEquals("5", score.getText().toString());
        // indexOfChild gives -1 for a view no longer in the panel, so the sum is 0.
        assertEquals(0, panel.indexOfChild(item) + 1);

        activity.findViewById(R.id.main2_reset_btn).performClick();
        assertEquals("0", score.getText().toString());
    }
}

/*
 * Spawns one tappable card image on Main2Activity's game panel each run, then asks the activity to
 * schedule the next round. The card gets a random x in the range set below and rises for 3000 ms
 * with an accelerating curve. A fade-out is posted for when the rise ends. A tap adds 5 to score
 * and removes the card, but only while isRunning is false.
 */
package app.main2.animation;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renbedor.firstgreen.ui.main2.Main2Activity;

import com.renbedor.firstgreen.R;

import g.d.j_2;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class FloatingItemSpawner implements Runnable {
    public final Main2Activity activity;

    @Override
    public final void run() {
        ImageView item = new ImageView(this.activity);
        Main2Activity owner = this.activity;
        double screenWidth = owner.screenWidth;
        // Random x position between 10% and 90% of the screen width
        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange((int) (screenWidth * 0.1), (int) (screenWidth * 0.9));
        kotlin.random.Random.Default random = kotlin.random.Random.Default;
        int x;
        try {
            // An IllegalArgumentException from j_2.T is rethrown as NoSuchElementException with
            // the same message.
            x = j_2.T(random, range);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        // The chosen x is also stored in the activity's frameCount.
        owner.frameCount = x;
        item.setX(x);
        Main2Activity animatedOwner = this.activity;
        float threshold = (float) (animatedOwner.screenHeight * 0.1);
        float margin = 100;
        // Example: screenHeight 2000 gives threshold 200 and currentY 100, which is handed to
        // ItemUpdateListener.
        float currentY = threshold - margin;
        // Moves the item from below the game panel up to its top edge
        ObjectAnimator animator = ObjectAnimator.ofFloat(item, View.TRANSLATION_Y,
                new float[]{((ConstraintLayout) animatedOwner.findCachedView(R.id.main2_game_panel)).getY() + animatedOwner.screenHeight + margin,
                ((ConstraintLayout) animatedOwner.findCachedView(R.id.main2_game_panel)).getY() - margin});
        // Example: panel y 0 and screenHeight 2000 give a start translation of 2100 and an end of
        // -100.
        if (animator != null) {
            animator.addUpdateListener(new ItemUpdateListener(animatedOwner, item, currentY));
        }

        if (animator != null) {
            animator.setDuration(3000L);
        }

        if (animator != null) {
            animator.setInterpolator(new AccelerateInterpolator(1.0F));
        }

        if (animator != null) {
            animator.start();
        }

        // With no looper on this thread no fade-out is posted; the 3000 ms delay matches the
        // animator duration.
        Looper looper = Looper.myLooper();
        Handler handler = looper != null ? new Handler(looper) : null;
        if (handler != null) {
            handler.postDelayed(new FadeOutRunnable(item), 3000L);
        }

        ((ConstraintLayout) this.activity.findCachedView(R.id.main2_game_panel)).addView(item);
        // The listener reads isRunning, score and the views from the activity at tap time.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Main2Activity clickedOwner = FloatingItemSpawner.this.activity;
                // isRunning works as a one-shot gate: once a tap sets it, later taps on any card
                // do nothing unless something else clears it.
                if (!clickedOwner.isRunning) {
                    ImageView clickedItem = item;
                    clickedOwner.isRunning = true;
                    clickedOwner.score += 5;
                    ((TextView) clickedOwner.findCachedView(R.id.main2_scrore_text)).setText(String.valueOf(clickedOwner.score));
                    ((ConstraintLayout) clickedOwner.findCachedView(R.id.main2_game_panel)).removeView(clickedItem);
                }
            }
        });
        ArrayList<Integer> cards = this.activity.cards;
        kotlin.random.Random cardRandom = kotlin.random.Random.Default;
        // An empty cards list throws here, after the card has already been added to the panel and
        // is animating.
        if (cards.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        item.setImageResource(((Number) cards.get(cardRandom.nextInt(cards.size()))).intValue());
        Main2Activity sizeOwner = this.activity;
        // Height and width come from the activity's cardHeight and cardWidth, and each is set only
        // if the item has layout params.
        ViewGroup.LayoutParams layoutParams = item.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = sizeOwner.cardHeight;
        }
        ViewGroup.LayoutParams widthParams = item.getLayoutParams();
        if (widthParams != null) {
            widthParams.width = sizeOwner.cardWidth;
        }
        // Scheduling comes last, so an exception above, from an empty cards list or the x range,
        // stops further rounds.
        Main2Activity.scheduleNextRound(this.activity);
    }

    public FloatingItemSpawner(Main2Activity activity) {
        this.activity = activity;
    }
}

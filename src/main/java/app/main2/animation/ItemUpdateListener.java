package app.main2.animation;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renbedor.firstgreen.R;
import com.renbedor.firstgreen.ui.main2.Main2Activity;

/**
 * Takes an item that was not tapped off the game panel once its rise passes currentY, near the
 * panel's top; nothing else removes it.
 */
public final class ItemUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Main2Activity activity;
    public final ImageView item;
    public final float currentY;

    public ItemUpdateListener(Main2Activity activity, ImageView item, float currentY) {
        this.activity = activity;
        this.item = item;
        this.currentY = currentY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if ((float) animation.getAnimatedValue() < currentY) {
            ((ConstraintLayout) activity.findCachedView(R.id.main2_game_panel)).removeView(item);
        }
    }
}

package app.main2.animation;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

/**
 * Fades the view to fully transparent, starting from its current alpha.
 */
public final class FadeOutRunnable implements Runnable {
    public final ImageView view;

    @Override
    public final void run() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, View.ALPHA, new float[]{0.0F});
        animator.setDuration(100L);
        // No repeat: a repeat would restart from the first alpha, so the view would flicker back.
        animator.setRepeatCount(0);
        animator.start();
    }

    public FadeOutRunnable(ImageView view) {
        this.view = view;
    }
}

/*
 * This stub's methods only build animators for the bar's progress and alpha; nothing here starts
 * them or fills the three public fields.
 */
package zendesk.commonui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for the Zendesk Support SDK: a progress bar that animates its progress and fades out.
 */
public class AlmostRealProgressBar extends ProgressBar {
    public Runnable pendingFinish;
    public ProgressAnimation runningAnimation;
    public ProgressAnimation finishAnimation;

    public AlmostRealProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Animator createProgressAnimator(int from, int to, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "progress", from, to);
        animator.setDuration(duration);
        return animator;
    }

    public Animator createAlphaAnimator(float from, float to, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", from, to);
        animator.setDuration(duration);
        return animator;
    }

    /** A running progress animation. */
    public static class ProgressAnimation {
        public final AnimatorSet animatorSet;

        public ProgressAnimation(AnimatorSet animatorSet) {
            this.animatorSet = animatorSet;
        }
    }
}

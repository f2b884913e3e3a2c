/*
 * Finishes the bar's current progress animation, if one is running. It clears the pending finish
 * marker and cancels the running animation. It then starts a sequence that fills to 100, fades
 * out, snaps back to 0 and fades in instantly. With no running animation it only clears the
 * pending finish.
 */
package app.ui2;

import android.animation.AnimatorSet;

import zendesk.commonui.AlmostRealProgressBar;

public class ProgressStarter implements Runnable {
    public final AlmostRealProgressBar bar;
    public final long duration;

    public ProgressStarter(final AlmostRealProgressBar bar, final long duration) {
        this.bar = bar;
        this.duration = duration;
    }

    @Override
    public void run() {
        // This is cleared first, so the pending finish is dropped even when there is no animation
        // to finish.
        bar.pendingFinish = null;
        final long duration = this.duration;

        if (bar.runningAnimation != null) {
            bar.runningAnimation.animatorSet.cancel();
            // runningAnimation is nulled once cancelled. The new sequence lives in finishAnimation
            // instead.
            bar.runningAnimation = null;

            // Fill up to the end, then fade out.
            final AnimatorSet progressAnimator = new AnimatorSet();
            progressAnimator.play(bar.createProgressAnimator(bar.getProgress(), 100, duration))
                    .before(bar.createAlphaAnimator(1.0F, 0.0F, 100L));

            // Reset the progress and fade back in.
            final AnimatorSet resetAnimator = new AnimatorSet();
            resetAnimator.play(bar.createProgressAnimator(100, 0, 0L))
                    .before(bar.createAlphaAnimator(0.0F, 1.0F, 0L));

            final AnimatorSet set = new AnimatorSet();
            set.setDuration(duration);
            // The fill-and-fade set must end before the reset set starts, so the bar never jumps
            // to 0 while still visible.
            set.play(progressAnimator).before(resetAnimator);

            bar.finishAnimation = new AlmostRealProgressBar.ProgressAnimation(set);
            bar.finishAnimation.animatorSet.start();
        }
    }
}

/*
 * Builds one unstarted 400 ms animation that slides a view in from the right, starting one
 * root-view width to the right and easing out with a deceleration factor of 1.8.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import org.jetbrains.annotations.NotNull;

/**
 * 从右侧滑入的动画实现
 */
public final class SlideFromRightAnimator implements ViewAnimator {

    @Override
    @NotNull
    public Animator[] animate(@NotNull View target) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(
                target,
                "translationX",
                target.getRootView().getWidth(),
                0f
        );
        animator.setDuration(400);
        animator.setInterpolator(new DecelerateInterpolator(1.8f));
        return new Animator[]{animator};
    }

}

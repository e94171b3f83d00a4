/*
 * Builds one unstarted 400 ms animation that moves a view up from one view-height below its
 * laid-out position back to that position, slowing as it arrives.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import org.jetbrains.annotations.NotNull;

/**
 * 从下方滑入的动画实现
 */
public final class SlideFromBottomAnimator implements ViewAnimator {

    @Override
    @NotNull
    public Animator[] animate(@NotNull View target) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(
                target,
                "translationY",
                (float) target.getMeasuredHeight(),
                0f
        );
        animator.setDuration(400);
        animator.setInterpolator(new DecelerateInterpolator(1.3f));
        return new Animator[]{animator};
    }

}

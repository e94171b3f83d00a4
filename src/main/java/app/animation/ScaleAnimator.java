/*
 * Builds two matching unstarted 300 ms decelerating animations, one for horizontal and one for
 * vertical scale, so a view grows or shrinks uniformly from a start scale back to its normal size;
 * the caller should play both together to keep its proportions.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;

/**
 * 缩放动画效果实现
 */
public final class ScaleAnimator implements ViewAnimator {

    /**
     * With 0.5 the view begins at half its width and height and ends at 1, its normal size.
     */
    public static final float defaultStartScale = 0.5f;
    public final float startScale;

    /**
     * 构造函数
     *
     * @param startScale 起始缩放比例
     */
    @JvmOverloads
    public ScaleAnimator(float startScale) {
        this.startScale = startScale;
    }

    /**
     * 默认构造函数,从50%缩放开始
     */
    @JvmOverloads
    public ScaleAnimator() {
        this(defaultStartScale);
    }

    @Override
    @NotNull
    public Animator[] animate(@NotNull View target) {
        final ObjectAnimator scaleX = ObjectAnimator.ofFloat(
                target,
                "scaleX",
                startScale,
                1f
        );
        scaleX.setDuration(300);
        scaleX.setInterpolator(new DecelerateInterpolator());

        // Same start, end, duration and curve as scaleX, so both axes stay equal at every frame.
        final ObjectAnimator scaleY = ObjectAnimator.ofFloat(
                target,
                "scaleY",
                startScale,
                1f
        );
        scaleY.setDuration(300);
        scaleY.setInterpolator(new DecelerateInterpolator());

        return new Animator[]{scaleX, scaleY};
    }

}

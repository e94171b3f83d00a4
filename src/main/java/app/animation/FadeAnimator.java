/*
 * Builds one unstarted 300 ms linear animation that raises a view's alpha from a start opacity,
 * fixed when the object is made, up to fully opaque; the no-argument constructor starts from fully
 * transparent.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;

/**
 * 淡入动画效果实现
 */
public final class FadeAnimator implements ViewAnimator {

    public static final float defaultStartAlpha = 0f;
    /**
     * Only the start varies: the end is always 1, so with the default 0 the view fades in from
     * invisible.
     */
    public final float startAlpha;

    /**
     * 构造函数
     *
     * @param startAlpha 起始透明度(0.0-1.0)
     */
    @JvmOverloads
    public FadeAnimator(float startAlpha) {
        this.startAlpha = startAlpha;
    }

    /**
     * 默认构造函数,从完全透明开始
     */
    @JvmOverloads
    public FadeAnimator() {
        this(defaultStartAlpha);
    }

    @Override
    @NotNull
    public Animator[] animate(@NotNull View target) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(
                target,
                "alpha",
                startAlpha,
                1f
        );
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        // The caller must start the returned animator.
        return new Animator[]{animator};
    }

}

package app.animation;

import android.animation.Animator;
import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * 视图动画接口
 * 定义统一的动画行为,支持不同类型的动画实现
 */
public interface ViewAnimator {

    /**
     * 应用动画效果到目标视图
     *
     * @param target 要应用动画的目标视图
     * @return 返回构建好的属性动画数组
     */
    @NotNull
    Animator[] animate(@NotNull View target);
}

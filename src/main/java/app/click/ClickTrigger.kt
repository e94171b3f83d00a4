/*
 * Blocks repeated clicks on a view within a set interval, and can play a short scale pulse when a
 * click is accepted. Each view keeps its own interval and last click time as view tags under two
 * resource ids, so no state lives in this object. The click extensions first store the interval,
 * then install a listener that asks isClickAllowed before running the block. That check always
 * records the current time, even when it rejects a click.
 */
package app.click

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import app.constants.ResIds

/**
 * 用于处理点击事件的object类
 *
 * 限制View在设定的时间间隔内重复触发点击事件,
 * 例如避免连续点击后打开多个相同的activity或者fragment
 */
object ClickTrigger {

    /**
     * 设置连续点击时间间隔
     *
     * @param delay 默认 500 毫秒
     * @param playAnimation 点击时是否播放缩放动画,默认不播放
     * @param block 处理点击事件的lambda表达式
     */
    fun <T : View> T.clickWithTrigger(delay: Long = 500,playAnimation:Boolean = false, block: (T) -> Unit) {

        // Stored before the listener exists; without this tag getTriggerDelay returns -1 and every
        // click passes.
        setTriggerDelay(delay)
        setOnClickListener {
            //判断view两次点击时间间隔是否大于设定值
            if (isClickAllowed()) {
                if (playAnimation) {
                    // The animation starts before the block runs.
                    playClickAnimation()
                }
                block(this)
            }
        }
    }

    /**
     * 使用默认的连续点击时间间隔(500 毫秒),不播放点击动画
     *
     * @param block 处理点击事件的lambda表达式
     */
    fun <T : View> T.clickWithTriggerNoAnim(block: (T) -> Unit) {
        setTriggerDelay(500)
        setOnClickListener {
            //判断view两次点击时间间隔是否大于设定值
            if (isClickAllowed()) {
                block(this)
            }
        }
    }


    /** 播放一次点击缩放动画,X 和 Y 共用同一组关键帧 */
    fun View.playClickAnimation() {
        // The X and Y holders share these keyframes: scale goes 1 to 1.1 halfway through and back
        // to 1, over 150 ms.
        val startFrame = Keyframe.ofFloat(0f, 1f)
        val middleFrame = Keyframe.ofFloat(0.5f, 1.1f)
        val endFrame = Keyframe.ofFloat(1.0f, 1f)
        val scaleValuesHolderX = PropertyValuesHolder.ofKeyframe(
            "scaleX",
            startFrame,
            middleFrame,
            endFrame,
        )
        val scaleValuesHolderY = PropertyValuesHolder.ofKeyframe(
            "scaleY",
            startFrame,
            middleFrame,
            endFrame,
        )

        ObjectAnimator.ofPropertyValuesHolder(this, scaleValuesHolderX, scaleValuesHolderY).apply {
            duration = 150
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
        }.start()

    }


    /** 一定的时间内是否允许view的触发事件 */
    private fun <T : View> T.isClickAllowed(): Boolean {
        val nowTime = System.currentTimeMillis()
        // Example with delay 500: last click at 1000 and now 1400 gives 400 < 500, so the click is
        // rejected. The first click compares against 0, so it passes.
        val allow: Boolean = nowTime - getLastClickTime(this) >= getTriggerDelay(this)
        // Runs even for rejected clicks, so taps every 400 ms keep being blocked until a gap of at
        // least the delay.
        this.setLastClickTime(nowTime)
        return allow
    }

    /**
     * The cast expects the Long boxed by setTriggerDelay.
     */
    private fun <T : View> getTriggerDelay(view: T): Long =
        if (view.getTag(ResIds.IdRes.primaryId) != null) (view.getTag(ResIds.IdRes.primaryId) as Long) else -1L

    private fun <T : View> getLastClickTime(view: T): Long =
        if (view.getTag(ResIds.IdRes.secondaryId) != null) (view.getTag(ResIds.IdRes.secondaryId) as Long) else 0L

    private fun <T : View> T.setTriggerDelay(delay: Long) =
        this.setTag(ResIds.IdRes.primaryId, delay)

    private fun <T : View> T.setLastClickTime(time: Long) =
        this.setTag(ResIds.IdRes.secondaryId, time)

}

/*
 * Shows MediaBean banner pages and lets the user pinch-zoom a page's image above the whole
 * activity. onBind looks up the CapaScaleView and the ImageView, loads the picture through the
 * holder, and after layout calls startTransition to attach gesture callbacks. On touch start a
 * copy of the image is added to the window's decor view at the image's window position, and the
 * original is hidden. Scale events then move and scale that copy. On touch end an animator brings
 * the copy back to the image's place at scale 1, removes it and shows the original again. The
 * scale and animator fields are shared by every page this adapter binds.
 */
package app.ui.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.image2.ImageLoader
import app.util2.ImageUrlBuilder
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.weight.CapaScaleView
import com.quaravex.plaxtvnew.data.model.bean.MediaBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 思路：
 * 需要获取到放大图片，并将目标对象移动到Activity根布局中，同时保证对所有可能形状的View进行动画。
 *
 * 方法：
 * 获取目标对象的坐标。
 * 计算目标坐标和目标View坐标的差。
 * 通过pivot、scale、translation平移缩放目标对象。
 */
class BannerAdapter2(var activity: FragmentActivity) :
    BaseBannerAdapter<MediaBean, BannerAdapter2.BannerViewHolder>() {

    /**
     * Every view type uses the same layout, AppResources.Layout.c1.
     */
    override fun getLayoutId(viewType: Int): Int {
        return AppResources.Layout.c1
    }

    override fun createViewHolder(itemView: View, viewType: Int): BannerViewHolder {
        return BannerViewHolder(itemView)
    }

    override fun onBind(holder: BannerViewHolder?, data: MediaBean, position: Int, pageSize: Int) {
        val trans = holder?.itemView?.findViewById<CapaScaleView>(AppResources.Id.S1)
        val image = holder?.itemView?.findViewById<ImageView>(AppResources.Id.T3)

        // A tap on the gesture view is passed on to itemView, so the banner's item click handling
        // still runs.
        trans?.setOnClickListener { it ->
            holder?.itemView?.performClick()
        }
        // Posting waits until the image is laid out, so the width, height and window location read
        // for the copy are real values rather than zero. startTransition runs on every bind, so
        // each rebind installs new callbacks with a fresh list.
        image?.post {
            // image控件初始化完成后
            startTransition(trans!!, image)
        }
        // 绑定数据
        holder?.bindData(data, position, pageSize)
    }


    /**
     * Accumulated zoom factor, kept between 0.5 and 3 and reset to 1 when the return animation
     * ends; one value serves all pages.
     */
    private var scale: Float = 1f
    /**
     * Created lazily at the first touch end and reused afterwards; ending it runs the cleanup in
     * its end listener.
     */
    private var animator: ValueAnimator? = null

    /**
     * 开始监听扩大项的事件
     */
    fun startTransition(
        trans: CapaScaleView,
        image: ImageView,
    ) {
        // Holds the overlay copy while a gesture is active; the copy is added on touch start and
        // the list is emptied when the return animation ends.
        val list = mutableListOf<View>()
        trans.setEventListener { x, y, factor, pivotX, pivotY ->
            val view = list[0]
            // factor multiplies the current scale, so zoom compounds; e.g. scale 2.5 with factor
            // 1.5 gives 3.75, which is clamped to 3.
            scale *= factor.toFloat()
            if (scale < 0.5f) {
                scale = 0.5f
            } else if (scale > 3f) {
                scale = 3f
            }
            val originLocation = IntArray(2)
            trans.getLocationInWindow(originLocation)
            // The pivot is converted from trans-local to window coordinates and then to a fraction
            // of the overlay. For example, origin 100 + pivot 50 = 150; with view.x 100 and width
            // 200 that gives 0.25, so pivotX is 50.
            val pivotXAbs: Float = originLocation[0] + pivotX
            val pivotYAbs: Float = originLocation[1] + pivotY
            val pivotXPercent = (pivotXAbs - view.x) / view.width
            val pivotYPercent = (pivotYAbs - view.y) / view.height
            // The pivot is set in pixels of the copy's own size, so scaling grows around the
            // finger point instead of the copy's centre.
            view.pivotX = view.width * pivotXPercent
            view.pivotY = view.height * pivotYPercent
            view.scaleX = scale
            view.scaleY = scale
            // x and y are added to the existing translation, so they act as per-event deltas.
            view.translationX += x
            view.translationY += y
        }
        // Ending a running return animation first runs its end listener, which shows the image,
        // resets scale, and removes and clears any earlier copy, so list[0] afterwards is the new
        // copy.
        trans.setOnTouchStart {
            // 结束动画
            animator?.end()
            // 放大动画开始的时候，复制一个ImageView盖在原本的image上面。
            val cloneView = ImageView(trans.context)
            cloneView.setImageDrawable(image.drawable)
            // 获取image在窗口中的位置
            val location = IntArray(2)
            image.getLocationInWindow(location)
            // 给ImageView设置layoutParams和起始位置。
            val layoutParams = FrameLayout.LayoutParams(image.width, image.height)
            // The decor view is used as a FrameLayout; with zero margins and START|TOP gravity, x
            // and y alone place the copy at the image's window coordinates.
            layoutParams.leftMargin = 0
            layoutParams.topMargin = 0
            layoutParams.gravity = Gravity.START or Gravity.TOP
            cloneView.layoutParams = layoutParams
            cloneView.x = location[0].toFloat()
            cloneView.y = location[1].toFloat()
            // 将ImageView放置进去。
            list.add(cloneView)
            (activity.window.decorView as ViewGroup).apply {
                addView(list[0])
            }
            // GONE hides the original while the copy stands in for it, until onAnimationEnd makes
            // it visible again.
            image.visibility = View.GONE
        }
        trans.setOnTouchEnd {
            // A touch end without an earlier touch start finds no copy and does nothing.
            val view = if (list.size > 0) list[0] else null
            if (view != null) {
                // 恢复动画
                if (animator == null) {
                    animator = ValueAnimator.ofFloat(1f, 0f)
                }
                val animator = animator!!
                animator.duration = 250
                // One animator is reused for every gesture and page, so old listeners, which hold
                // an earlier page's image and list, are removed before new ones are added.
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()

                // 获取image在窗口中的位置
                val location = IntArray(2)
                // The target position is read at release, so it follows the image if the page
                // moved during the gesture.
                image.getLocationInWindow(location)
                // 获取ImageView最新的对应点
                val startX = view.x
                val startY = view.y
                // 缩放和位移（根据进度设置进度）
                // 弹动插值器
                animator.interpolator = OvershootInterpolator(0.5f)
                // value runs from 1 to 0: at 1 the copy stays where the gesture left it, and at 0
                // it sits on the image at scale 1. For example, startX 300 and location 100 give x
                // 200 at value 0.5. The OvershootInterpolator lets value pass briefly beyond 0.
                animator.addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    // 设置相关联动画范围
                    val scale = 1f + value * (scale - 1f)
                    view.scaleX = scale
                    view.scaleY = scale
                    view.x = location[0] + (startX - location[0]) * value
                    view.y = location[1] + (startY - location[1]) * value
                }
                // 完成后让ImageView消失，image显示并remove掉ImageView
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animation: Animator) {

                    }

                    // Also reached when end() is called early, from touch start or from view
                    // removal.
                    override fun onAnimationEnd(animation: Animator) {
                        // 此时image可显示
                        image.visibility = View.VISIBLE
                        scale = 1f
                        // 移除缩放视图
                        (activity.window.decorView as ViewGroup).removeView(
                            if (list.size > 0) list[0] else null
                        )
                        // 彻底完成
                        list.clear()
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    override fun onAnimationStart(animation: Animator) {

                    }
                })
                animator.start()
            }
        }

        // 当View被移除时，销毁掉动画
        trans.setOnViewRemoved {
            // Ending here runs the end listener, so the copy is removed from the decor view and
            // the image is shown again once trans goes away.
            animator?.end()
        }
    }

    class BannerViewHolder constructor(view: View) : BaseViewHolder<MediaBean>(
        view,
    ) {
        /**
         * Loads the original-size URL of imgPath into T3 with CENTER_INSIDE, so the whole picture
         * fits before any zoom.
         */
        override fun bindData(bannerData: MediaBean, position: Int, pageSize: Int) {
            val bannerImage = findView<ImageView>(AppResources.Id.T3)
            ImageLoader.INSTANCE.loadWithScaleType(
                bannerImage.context,
                bannerImage,
                ImageUrlBuilder.INSTANCE.originalImageUrl(bannerData.imgPath),
                AppResources.ColorRes.F0,
                ImageView.ScaleType.CENTER_INSIDE,
                null
            )
        }
    }
}

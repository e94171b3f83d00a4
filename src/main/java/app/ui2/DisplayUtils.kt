package app.ui2

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import kotlin.math.roundToInt

/**
 * 屏幕显示相关的工具类。
 */
object DisplayUtils {
    /**
     * 将dp转换成px
     *
     * @param context 上下文
     * @param dp      密度单位
     * @return int类型结果
     */
    fun dpToPx(context: Context, dp: Float): Int {
        // With density 2.75, 10 dp is 27.5 px, which rounds to 28.
        val density = getDisplayMetrics(context).density
        return (dp * density).roundToInt()
    }

    /**
     * 获取手机屏幕的密度
     *
     * @param context 上下文
     * @return float类型结果
     */
    fun getDensity(context: Context): Float {
        return getDisplayMetrics(context).density
    }

    /**
     * 获取手机拥有显示宽高信息类型
     *
     * @param context 上下文
     * @return DisplayMetrics
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        // The context must supply WINDOW_SERVICE, or the cast throws.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        return outMetrics
    }

    /**
     * 获取手机屏幕高度
     *
     * @param context 上下文
     * @return int类型结果
     */
    fun getScreenHeight(context: Context): Int {
        return getDisplayMetrics(context).heightPixels
    }

    /**
     * 获取手机屏幕宽度
     *
     * @param context 上下文
     * @return int类型结果
     */
    fun getScreenWidth(context: Context): Int {
        return getDisplayMetrics(context).widthPixels
    }

    /**
     * 将px转换成dp
     *
     * @param context 上下文
     * @param px      像素单位
     * @return int类型结果
     */
    fun pxToDp(context: Context, px: Float): Int {
        val density = getDisplayMetrics(context).density
        // With density 2.75, 100 px is about 36.36 dp, which rounds to 36.
        return (px / density).roundToInt()
    }

    /** 将px转换sp  */
    fun pxToSp(context: Context, pxValue: Float): Float {
        val displayMetrics = getDisplayMetrics(context)
        // scaledDensity includes the user's font scale. The result is left unrounded, unlike the
        // other conversions.
        return pxValue / displayMetrics.scaledDensity
    }

    /** 根据手机的分辨率从sp 的单位 转成为px  */
    fun spToPx(context: Context, spValue: Float): Int {
        // This reads the resources' metrics, not the window metrics used above.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            spValue,
            context.resources.displayMetrics
        ).roundToInt()
    }


}

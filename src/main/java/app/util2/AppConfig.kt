package app.util2

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.App

/**
 * The app's look: its theme color (colorPrimary) and the page animation in use.
 */
object AppConfig {

    /** Page animation: 0 = none. */
    private const val DEFAULT_ANIMATION = 0

    @JvmField
    val categoryColors = CategoryColors()

    /** The app's theme color. */
    fun getColor(context: Context): Int = ContextCompat.getColor(context, AppResources.ColorRes.colorPrimary)

    /** The theme color as a tint. */
    fun getTintList(context: Context): ColorStateList = ColorStateList.valueOf(getColor(context))

    fun getAnimation(): Int = DEFAULT_ANIMATION

    /** A new view for an empty list (layout_empty); each list gets its own. */
    fun getEmptyView(): View = LayoutInflater.from(App.instance).inflate(AppResources.Layout.layout_empty, null)

    /** Colors of the preference category titles. */
    class CategoryColors {
        fun titleColor(context: Context): Int = getColor(context)
    }
}

package app.util2

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.quaravex.plaxtvnew.AppResources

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

    /** Colors of the preference category titles. */
    class CategoryColors {
        fun titleColor(context: Context): Int = getColor(context)
    }
}

@file:JvmName("StringUtil")

package app.text

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Reads the string as HTML, so entities such as `&amp;` and tags such as `<em>` in server text
 * show as styled text.
 */
@JvmOverloads
fun String.toHtml(flag: Int = HtmlCompat.FROM_HTML_MODE_LEGACY): Spanned = HtmlCompat.fromHtml(this, flag)

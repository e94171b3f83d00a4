package ext

import android.view.View

/**
 * Hides the view and takes it out of the layout.
 */
fun View.gone() {
    visibility = View.GONE
}

package preview

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import indicator.NumberIndicator

/**
 * What a full-screen image preview shows: the image URLs, the one it opens on, the list whose
 * item images it opens from, and the page indicator.
 */
class ImagePreviewBuilder {
    internal var urls: List<String> = emptyList()
    internal var position = 0
    internal var indicator: NumberIndicator? = null
    private var sourceList: RecyclerView? = null
    private var sourceImageId = 0
    private var sourceViews: Array<out View>? = null

    fun urls(urls: List<String>) {
        this.urls = urls
    }

    fun startPosition(position: Int) {
        this.position = position
    }

    /** The list the images are opened from and the id of the image view in its items. */
    fun views(recyclerView: RecyclerView, imageViewId: Int) {
        sourceList = recyclerView
        sourceImageId = imageViewId
    }

    /** The views the images are opened from, one per image, in the order of the URLs. */
    fun views(views: Array<out View>) {
        sourceViews = views
    }

    fun setIndicator(indicator: NumberIndicator) {
        this.indicator = indicator
    }

    /** The image the list shows for item [index], used until the full image has loaded. */
    internal fun sourceDrawable(index: Int): Drawable? {
        sourceViews?.let { views -> return (views.getOrNull(index) as? ImageView)?.drawable }
        val list = sourceList ?: return null
        val item = list.findViewHolderForAdapterPosition(index)?.itemView ?: return null
        return item.findViewById<ImageView>(sourceImageId)?.drawable
    }
}

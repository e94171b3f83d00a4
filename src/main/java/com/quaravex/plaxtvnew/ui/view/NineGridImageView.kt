/*
 * Shows up to nine media images either as one image sized to its aspect ratio or as a grid of
 * equal squares in two or three columns. setImages rebuilds the children, picks the column count
 * and the mode, and requests layout; onMeasure and onLayout then work out the cell size again from
 * the real width and place children row by row. In single mode, imageWidth and imageHeight are
 * shared by addSingleImage, the Glide callback and onMeasure. The callback updates them once the
 * bitmap size is known, saves it in the MediaBean and requests a new layout.
 */
package com.quaravex.plaxtvnew.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.data.model.bean.MediaBean
import app.image2.ImageLoader
import app.util.ViewUtils
import xyz.doikki.videoplayer.util.L
import kotlin.math.ceil

class NineGridImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    // 配置参数
    private val spacing = ViewUtils.dpToPx(4) // 间距（4dp转像素）
    /**
     * Set again on each setImages call and read by onMeasure and onLayout, so it must match the
     * current images list.
     */
    private var columnCount = 3 // 列数
    private val maxCount = 9 // 最大显示9张
    /**
     * Size of the single image; onMeasure reads it only when exactly one image is shown.
     */
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    private val maxAspectRatio = 2f // 最大宽高比（高度不超过宽度2倍）
    private val screenWidth: Int = context.resources.displayMetrics.widthPixels
    /**
     * For example, a 1080 px wide screen gives a 720 px single image.
     */
    private val maxImageSize: Int = screenWidth * 2 / 3 // 最大正方形边长（占屏幕宽度2/3）

    private var images: List<MediaBean> = emptyList() // 图片列表
    private var clickListener: ((position: Int, item: MediaBean) -> Unit)? = null // 点击回调

    /**
     * 设置图片列表
     */
    fun setImages(imageList: List<MediaBean>, listener: ((position: Int, item: MediaBean) -> Unit)? = null) {
        // Items past the ninth are dropped, so click positions are indices into this shortened
        // list.
        images = imageList.take(maxCount)
        // 根据图片数量调整列数（2张或4张为2列，其余3列）
        columnCount = if (images.size == 2 || images.size == 4) 2 else 3
        clickListener = listener

        // Detaching the old children lets a Glide callback from an earlier call see that its view
        // has no parent and skip resizing.
        removeAllViews() // 清空原有视图
        if (images.isNotEmpty()) {
            visibility = View.VISIBLE
            if (images.size == 1) {
                // 单张图片模式：计算尺寸并加载
                addSingleImage(images[0])
            } else {
                // 多张图片模式：计算正方形尺寸
                addGridImages()
            }
        } else {
            visibility = View.GONE
        }
        // Needed because both the child count and the measuring mode may have changed.
        requestLayout()
    }

    /**
     * 多张图片网格布局
     */
    private fun addGridImages() {
        // 计算单个正方形边长 = (屏幕宽度 - 容器padding - 总间距) / 列数
        val containerWidth = screenWidth - paddingLeft - paddingRight
        val totalSpacing = spacing * (columnCount - 1)
        // These params come from the screen width, but onMeasure measures each child EXACTLY with
        // its own cell size, so that size is what counts. For example, a 1080 px screen, no
        // padding, 3 columns and 12 px spacing give (1080 - 24) / 3 = 352.
        val cellSize = (containerWidth - totalSpacing) / columnCount

        // 添加所有图片子View
        images.forEachIndexed { index, item ->
            val imageView = createImageView(index, item)
            val lp = LayoutParams(cellSize, cellSize)
            addView(imageView, lp)
        }
    }

    private fun addSingleImagePlaceholder(item: MediaBean) {
        val imageView = createImageView(0, item)
        // A missing width falls back to maxImageSize, and a missing height makes the image square.
        val targetWidth = if (item.width > 0) item.width else maxImageSize
        val targetHeight = if (item.height > 0) item.height else targetWidth
        val itemRatio = targetHeight.toFloat() / targetWidth
        imageWidth = maxImageSize
        // Height is width times the ratio, capped at twice the width; a 400 x 1000 item with
        // maxImageSize 720 gives 720 x 1440.
        imageHeight = (imageWidth * itemRatio.coerceAtMost(maxAspectRatio)).toInt()
        addView(imageView, LayoutParams(imageWidth, imageHeight))
    }

    /**
     * With needShow false, only the placeholder background is set, so the caller can load the
     * image once the size is known. The click lambda reads clickListener when clicked, so it uses
     * the listener from the latest setImages call.
     */
    private fun createImageView(index: Int, item: MediaBean,needShow:Boolean=true): ImageView {
        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setBackgroundResource(R.drawable.bg_image_placeholder)
            if (needShow){
                // 加载图片
                ImageLoader.INSTANCE.loadWithTransform(
                    context,
                    this,
                    item.url,
                    ViewUtils.dpToPx(4),
                    R.drawable.ic_image_default)
            }

            setOnClickListener { clickListener?.invoke(index, item) }
        }
        return imageView
    }

    /**
     * 单张图片加载（适配1张的情况）
     */
    private fun addSingleImage(item: MediaBean) {
        // Loading waits until a size is chosen, so the view is never drawn at the wrong size.
        val imageView = createImageView(0, item,false)
        imageWidth = maxImageSize
        imageHeight = imageWidth
        // realWidth and realHeight are filled in by the decode callback below, so a list bound a
        // second time uses the stored size and skips the probe load.
        if (item.realWidth>0&&item.realHeight>0){
            imageWidth = item.realWidth
            imageHeight = item.realHeight
        }

        // 添加到容器
        addView(imageView, LayoutParams(imageWidth, imageHeight))
        if (item.realWidth>0&&item.realHeight>0){
            ImageLoader.INSTANCE.loadWithTransform(
                context,
                imageView,
                item.url,
                ViewUtils.dpToPx(4),
                R.drawable.ic_image_default)
        }else{
            // With no stored size, the whole bitmap is decoded only to read its dimensions before
            // the real load.
            Glide.with(context)
                .asBitmap()
                .load(item.url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // 视图已被新内容替换时忽略此结果
                        if (imageView.parent !== this@NineGridImageView) return
                        val bitmap = resource
                        val w = bitmap.width
                        val h = bitmap.height
                        val ratio = h.toFloat() / w

                        L.d("图片尺寸：$w x $h, 宽高比：$ratio")

                        // 按宽高比计算高度（最大2倍宽高比限制）
                        imageWidth = maxImageSize
                        // A 1000 x 3000 bitmap has ratio 3, which is capped at 2, giving 720 x
                        // 1440 when maxImageSize is 720.
                        imageHeight = (imageWidth * ratio.coerceAtMost(maxAspectRatio)).toInt()

                        // 更新LayoutParams
                        val lp = imageView.layoutParams
                        lp.width = imageWidth
                        lp.height = imageHeight
                        imageView.layoutParams = lp

                        // Saving the computed size sends the next bind of this item straight to
                        // the first branch.
                        item.realWidth = imageWidth
                        item.realHeight = imageHeight

                        // 重新触发布局
                        requestLayout()
                        // 加载图片
                        ImageLoader.INSTANCE.loadWithTransform(
                            context,
                            imageView,
                            item.url,
                            ViewUtils.dpToPx(4),
                            R.drawable.ic_image_default)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // 加载失败回调
                        val lp = imageView.layoutParams
                        lp.width = imageWidth
                        // imageHeight already equals imageWidth from addSingleImage, so onMeasure
                        // also gets a square.
                        lp.height = imageWidth // 失败时用正方形兜底
                        imageView.layoutParams = lp
                        requestLayout()
                    }

                    // The bitmap is only read for its size inside onResourceReady and is not
                    // stored, so nothing here needs releasing.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (images.isEmpty()) {
            // Matches the GONE state that setImages sets for an empty list.
            setMeasuredDimension(0, 0)
            return
        }

        // The width is taken from the spec size in both modes, whatever the spec mode is.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = if (images.size == 1) {
            // 单张图片：按已计算的尺寸测量子View
            if (childCount > 0) {
                val child = getChildAt(0)
                child.measure(
                    MeasureSpec.makeMeasureSpec(imageWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(imageHeight, MeasureSpec.EXACTLY)
                )
            }
            // Container height equals the image height plus vertical padding.
            imageHeight + paddingTop + paddingBottom
        } else {
            // 网格模式：按正方形计算总高度
            val containerWidth = width - paddingLeft - paddingRight
            val totalSpacing = spacing * (columnCount - 1)
            val cellSize = (containerWidth - totalSpacing) / columnCount
            // Rounds up, so 5 images in 3 columns give 2 rows.
            val rowCount = ceil((images.size.toFloat() / columnCount)).toInt()
            // Spacing goes only between rows: 2 rows of 352 with 12 px spacing give 716 plus
            // vertical padding.
            val totalHeight = rowCount * cellSize + spacing * (rowCount - 1) + paddingTop + paddingBottom

            // 子View强制正方形尺寸
            for (i in 0 until childCount) {
                getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY)
                )
            }
            totalHeight
        }

        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Guards the short gap after setImages, before children exist or when the list is empty.
        if (images.isEmpty() || childCount == 0) return

        if (images.size == 1) {
            // 单张图片：靠左排列
            val child = getChildAt(0)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // The image is placed at x 0 and at paddingTop, with the size measured in onMeasure.
            val childLeft = 0
            val childTop = paddingTop
            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight)
        } else {
            // 网格布局：按列排列，正方形无缩放
            val containerWidth = r - l - paddingLeft - paddingRight
            val totalSpacing = spacing * (columnCount - 1)
            // Same formula as onMeasure, but based on the laid-out width r - l.
            val cellSize = (containerWidth - totalSpacing) / columnCount

            // 遍历子View，按网格位置排列
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val row = i / columnCount
                // Index 4 lands in row 1, column 1 with 3 columns, and in row 2, column 0 with 2
                // columns.
                val col = i % columnCount

                // 计算单元格坐标（含padding和间距）
                val childLeft = paddingLeft + col * (cellSize + spacing)
                val childTop = paddingTop + row * (cellSize + spacing)
                val childRight = childLeft + cellSize
                val childBottom = childTop + cellSize

                child.layout(childLeft, childTop, childRight, childBottom)
            }
        }
    }


}

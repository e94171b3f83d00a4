/*
 * Builds the flat row list for an artist detail screen and binds each row to one of several view
 * holders. bindArtistInfo turns an ArtistInfoBean into the fixed part of the list in `items`:
 * resume PDF, media grid, the past and modern image sections, filtered works, and the moments
 * heading. addMoments fills the separate `moments` list. Both then call rebuildViewTypes, which
 * joins the two lists and adds a footer row into `viewTypes`, records where each section starts,
 * and refreshes the RecyclerView. Expand toggles and category changes take effect only through
 * another bindArtistInfo pass, which rebuilds `items` from the stored `artistInfo`.
 */
package app.ui.adapter

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.app.weight.SortTextView
import com.quaravex.plaxtvnew.data.model.bean.ActingExperienceEntity
import com.quaravex.plaxtvnew.data.model.bean.ArtistDetailBaseItem
import com.quaravex.plaxtvnew.data.model.bean.ArtistInfoBean
import com.quaravex.plaxtvnew.data.model.bean.ArtistMediaInfo
import com.quaravex.plaxtvnew.data.model.bean.CategoryData
import com.quaravex.plaxtvnew.data.model.bean.MomentBean
import com.quaravex.plaxtvnew.data.model.bean.MomentListResponse
import com.quaravex.plaxtvnew.databinding.ItemArtistDetailEmptyBinding
import com.quaravex.plaxtvnew.databinding.ItemArtistDetailMediaInfoBinding
import com.quaravex.plaxtvnew.databinding.ItemArtistDetailProductBinding
import com.quaravex.plaxtvnew.databinding.ItemArtistDetailTitleBinding
import com.quaravex.plaxtvnew.databinding.ItemArtistDetailTitleExpandBinding
import com.quaravex.plaxtvnew.databinding.ItemArtistDetailZiliaoBinding
import app.click.ClickTrigger
import app.click.ClickTrigger.clickWithTriggerNoAnim
import app.click.ClickTrigger.clickWithTrigger
import app.image2.ImageLoader
import app.util.SpanBuilder
import app.util.ViewUtils
import app.util2.ImageUrlBuilder
import app.util2.MiscUtils

/**
 * 艺人详情
 */
class ArtistDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids. They are also the `viewType` values stored on each item, so rebuildViewTypes
     * copies them straight into `viewTypes`. TYPE_PDF is the empty placeholder row of the
     * past-image section, not the resume row.
     */
    companion object {
        const val TYPE_PDF_ITEM = 1 // 艺人资料

        const val TYPE_TITLE = 2  // 粗标题
        const val TYPE_MEDIA = 3  // 形象 图片或视频
        const val TYPE_EMPTY_IMAGE = 4 // 空数据

        const val TYPE_ANCIENT_TITLE = 5  // 古代形象
        const val TYPE_PAST_MEDIA = 6  // 古代形象 图片或视频
        const val TYPE_PDF = 7

        const val TYPE_MODERN_TITLE = 8  // 现代形象
        const val TYPE_MODERN_MEDIA = 9  // 现代形象展示 图片或视频
        const val TYPE_EMPTY_MODERN = 10

        const val TYPE_CATEGORY_TITLE = 11  // 分类排序
        const val TYPE_PRODUCT = 12 // 作品
        const val TYPE_EMPTY_PRODUCT = 13

        const val TYPE_FOOTER_TITLE = 14 // 最新动态
        const val TYPE_MOMENT = 15 // 动态
        const val TYPE_EMPTY_MOMENT = 16
    }

    /**
     * A null category means no filter, so bindArtistInfo lists every work. A non-null one keeps
     * only works whose projectTypeDictName equals its name.
     */
    var selectedCategory: CategoryData? = null // 当前分类
    /**
     * These expand flags are read by bindArtistInfo to decide whether section rows are added.
     * EmptyViewHolder also reads them to show or hide the section placeholders.
     */
    var pastExpanded:Boolean = false // 展开 古代形象
    var modernExpanded:Boolean = false // 展开 现代形象
    var artistInfo : ArtistInfoBean? = null
    var momentClickListener: ((MomentBean) -> Unit)? = null
    var sortClickListener: ((SortTextView) -> Unit)? = null
    var pdfDownloadListener: ((pdfUrl: String, fileName: String) -> Unit)? = null
    var mediaClickListener: ((position: Int, momentImages: List<ArtistMediaInfo>) -> Unit)? = null


    /**
     * This holds the artist part of the list only. Moments live in `moments` and come after these
     * rows, so positions below items.size index into `items`.
     */
    var items: MutableList<ArtistDetailBaseItem> = mutableListOf()

    // 动态
    var moments: MutableList<ArtistDetailBaseItem> = mutableListOf()
    /**
     * This is a single shared footer item. Its isEmpty flag is updated by addMoments, and it is
     * bound to the last adapter position.
     */
    var emptyItem: ArtistDetailBaseItem = ArtistDetailBaseItem.getItemBean(TYPE_EMPTY_MOMENT)

    /**
     * Each of these holds the adapter position of the first row of its type, or -1 if there is
     * none. Click and bind code subtract it to get a zero-based index into the matching source
     * list.
     */
    var mediaStartPos = -1 // 形象作品的第一条数据位置
    var pastStartPos = -1
    var modernStartPos = -1
    var productStartPos = -1
    var momentStartPos = -1

    /**
     * This holds the main media items parsed from imageDisplay. Its order matches the TYPE_MEDIA
     * rows, so a row offset from mediaStartPos indexes directly into it.
     */
    val mediaList: MutableList<ArtistMediaInfo> = mutableListOf()

    /**
     * 用当前艺人信息重新生成列表
     */
    fun reloadArtistInfo(){
        // 刷新艺人信息
        artistInfo?.let { bindArtistInfo(it) }
    }

    /**
     * 初始化艺人信息
     * @param datas ArtistInfoBean
     */
    fun bindArtistInfo(datas: ArtistInfoBean) {
        this.artistInfo = datas
        // `items` and `mediaList` are cleared before rebuilding, so calling this again does not
        // duplicate rows. `moments` is left untouched and survives reloads.
        this.items.clear()
        this.mediaList.clear()

        // 艺人资料
        val itemPdf = ArtistDetailBaseItem.getItemBean(TYPE_PDF_ITEM, false, datas.artistResumePdf ?: "")
        itemPdf.userName = datas.artistName
        this.items.add(itemPdf)

        // (粗标题)形象 图片或视频
        items.add(ArtistDetailBaseItem.getItemBean(TYPE_TITLE))
        if (datas.imageDisplay.isNotEmpty()) {
            // The comma-separated URLs are split, and empty pieces are skipped. For example,
            // "a,,b" gives two media rows. Each URL is used as both the cover and the picture, and
            // isVideo is set to 0.
            val list = datas.imageDisplay.split(",")
            for(item in list){
                if(item.isNotEmpty()){
                    val media = ArtistMediaInfo().apply {
                        viewType =TYPE_MEDIA
                        isVideo = 0
                        coverUrl = item
                        picUrl = item
                    }
                    mediaList.add(media)
                }
            }
            items.addAll(mediaList)
        }
        // The placeholder row is always added, with isEmpty true only when no media was parsed.
        // That keeps the row count stable, and the holder hides its content otherwise.
        items.add(ArtistDetailBaseItem.getItemBean(TYPE_EMPTY_IMAGE, mediaList.isEmpty()))

        // 古代形象
        items.add(ArtistDetailBaseItem.getItemBean(TYPE_ANCIENT_TITLE).apply { isExpand=pastExpanded })
        if (!datas.pastImageDisplays.isNullOrEmpty() && pastExpanded) {
            // apply sets viewType on the bean objects themselves and returns them. The rows in
            // `items` are therefore the same objects as in artistInfo.pastImageDisplays, which the
            // click handler later passes out.
            items.addAll(datas.pastImageDisplays.map { it.apply { viewType = TYPE_PAST_MEDIA } })
        }
        // The placeholder is added whether or not the section is expanded. EmptyViewHolder shows
        // it only when the list is empty and pastExpanded is true.
        items.add(ArtistDetailBaseItem.getItemBean(TYPE_PDF, datas.pastImageDisplays.isEmpty()))

        // 现代形象
        items.add(ArtistDetailBaseItem.getItemBean(TYPE_MODERN_TITLE).apply { isExpand=modernExpanded })
        if (!datas.modernImageDisplays.isNullOrEmpty() && modernExpanded) {
            items.addAll(datas.modernImageDisplays.map { it.apply { viewType = TYPE_MODERN_MEDIA } })
        }
        items.add(ArtistDetailBaseItem.getItemBean(TYPE_EMPTY_MODERN, datas.modernImageDisplays.isEmpty()))

        // 分类排序
        val categoryTitle = ArtistDetailBaseItem.getItemBean(TYPE_CATEGORY_TITLE)
        // When no category is selected, this falls back to the all-types label. TitleViewHolder
        // shows the same fallback for an empty name.
        categoryTitle.categoryName = selectedCategory?.name ?: "全部类型"
        items.add(categoryTitle)

        var temp:List<ArtistDetailBaseItem> = listOf()
        // 作品
        if (datas.actingExperienceEntitys.isNotEmpty()) {
            // 过滤出符合 selectedCategory 的
            val filteredList = mutableListOf<ActingExperienceEntity>().apply {
                datas.actingExperienceEntitys.forEach { item ->
                    if(selectedCategory != null){
                        // The match is an exact string comparison with the category name. A work
                        // whose projectTypeDictName is null never matches a selected category.
                        if(item.projectTypeDictName == selectedCategory?.name)
                            add(item)
                    }else{
                        add(item)
                    }
                }
            }
            // `temp` keeps the filtered rows so that the placeholder below is marked empty when
            // the filter removes everything. This holds even if the artist has works.
            val list = filteredList.map { it.apply { viewType = TYPE_PRODUCT } }
            items.addAll(list)
            temp = list
        }
        // The moments heading closes the artist part. Moment rows and the footer are appended
        // after it by rebuildViewTypes.
        items.add(ArtistDetailBaseItem.getItemBean(TYPE_EMPTY_PRODUCT, temp.isEmpty() ))
        // 底部标题 最新动态
        items.add(ArtistDetailBaseItem.getItemBean(TYPE_FOOTER_TITLE))
        rebuildViewTypes()
    }

    /**
     * 分页 追加动态
     */
    fun addMoments(response: MomentListResponse? = null,isLoadMore: Boolean = false) {
        // A null response only refreshes the footer's empty flag and rebuilds. A non-null one
        // replaces the moments unless isLoadMore is true, in which case it appends.
        response?.let{
            if (!isLoadMore) moments.clear()
            // 动态
            for (momentBean in it.list) {
                // Each bean is converted with changeImgs and tagged TYPE_MOMENT before it is
                // stored. This lets rebuildViewTypes locate the first moment row.
                momentBean.changeImgs()
                momentBean.viewType = TYPE_MOMENT
                moments.add(momentBean)
            }
        }
        // The footer is shown as empty only when no moments remain after this call.
        emptyItem.isEmpty = moments.isEmpty()
        rebuildViewTypes()
    }

    // 每个位置的 viewType
    private val viewTypes: MutableList<Int> = mutableListOf()


    /**
     * Recomputes the whole position map. The order is items, then moments, then one
     * TYPE_EMPTY_MOMENT footer, so itemCount is items.size + moments.size + 1. For example, 12
     * items and 3 moments give moment rows at 12 to 14, the footer at 15, and momentStartPos = 12.
     */
    fun rebuildViewTypes() {
        viewTypes.clear()
        mediaStartPos = -1
        pastStartPos = -1
        modernStartPos = -1
        productStartPos = -1
        momentStartPos = -1

        // 艺人信息
        for (item in items) {
            viewTypes.add(item.viewType)

            // 各分区的起始位置
            if (item.viewType == TYPE_MEDIA && mediaStartPos == -1) {
                // Only the first occurrence is recorded, because of the -1 check. viewTypes.size -
                // 1 is the position of the item just added.
                mediaStartPos = viewTypes.size - 1
            }
            if (item.viewType == TYPE_PAST_MEDIA && pastStartPos == -1) {
                pastStartPos = viewTypes.size - 1
            }
            if (item.viewType == TYPE_MODERN_MEDIA && modernStartPos == -1) {
                modernStartPos = viewTypes.size - 1
            }
            if (item.viewType == TYPE_PRODUCT && productStartPos == -1) {
                productStartPos = viewTypes.size - 1
            }

        }
        // 动态
        for (item in moments) {
            // Moment positions start right after the last `items` row. Any change to `items`
            // therefore needs this rebuild before moments are bound again.
            viewTypes.add(item.viewType)
            if (item.viewType == TYPE_MOMENT && momentStartPos == -1) {
                momentStartPos = viewTypes.size - 1
            }
        }
        // 底部
        viewTypes.add(TYPE_EMPTY_MOMENT)
        // Every layout change goes through this full refresh, with no per-row change
        // notifications.
        notifyDataSetChanged()
    }


    // 真实位置 → 动态序号
    private val momentPositions = SparseIntArray()

    /**
     * Maps each TYPE_MOMENT position to its running moment index from zero, using the current
     * `viewTypes`. It must be rerun after rebuildViewTypes to stay in step.
     */
    fun buildMomentPositions() {
        momentPositions.clear()
        var momentIndex = 0
        viewTypes.forEachIndexed { pos, type ->
            if (type == TYPE_MOMENT) {
                momentPositions.put(pos, momentIndex)
                momentIndex++
            }
        }
    }

    /**
     * SparseIntArray.get returns 0 for a position that was never stored, so a non-moment position
     * reads as moment index 0.
     */
    fun getMomentPosition(position: Int): Int = momentPositions.get(position)
    override fun getItemCount(): Int = viewTypes.size
    /**
     * The type comes from the precomputed list, not from the item. This is why every change to
     * `items` or `moments` has to be followed by rebuildViewTypes.
     */
    override fun getItemViewType(position: Int): Int = viewTypes[position]

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class. Row data for every holder except the moment holder and the
        // footer comes from items[position].
        when (holder) {
            is PdfViewHolder -> holder.bind(items[position],pdfDownloadListener)
            is TitleViewHolder -> holder.bind(items[position], sortClickListener)
            is TitleExpandViewHolder -> holder.bind(items[position]){isPast,value->
                if(isPast) pastExpanded = value
                else modernExpanded = value
                // After a toggle, the flag is stored and the list is regenerated. The title row is
                // rebuilt with the new isExpand, and section rows are added or dropped.
                reloadArtistInfo()
            }
            is MediaViewHolder ->{
                holder.bind(items[position] as ArtistMediaInfo)
                holder.itemView.clickWithTriggerNoAnim {
                    when (getItemViewType(position)) {
                        // The index passed out is the offset from the section's first row. For
                        // example, with mediaStartPos = 2, tapping position 3 reports index 1
                        // together with mediaList.
                        TYPE_MEDIA -> {
                            // 处理形象媒体点击
                           mediaClickListener?.invoke(position - mediaStartPos, mediaList)
                        }
                        TYPE_PAST_MEDIA -> {
                            // 处理古代形象点击
                            mediaClickListener?.invoke(position - pastStartPos, artistInfo?.pastImageDisplays.orEmpty())
                        }
                        TYPE_MODERN_MEDIA -> {
                            // 处理现代形象点击
                            mediaClickListener?.invoke(position - modernStartPos, artistInfo?.modernImageDisplays.orEmpty())
                        }
                    }
                }
            }
            is ProductViewHolder -> holder.bind(items[position] as ActingExperienceEntity)
            is MomentAdapter.MomentViewHolder ->holder.bind(position, moments[position - momentStartPos] as MomentBean, momentClickListener)
            else ->{
                // The last position is always the moments footer, which binds emptyItem. Other
                // empty-type rows are section placeholders taken from `items`.
                if(position == itemCount-1){ // 底部
                    (holder as EmptyViewHolder).bindEmpty(emptyItem, pastExpanded,modernExpanded)
                }else{
                    (holder as EmptyViewHolder).bindEmpty(items[position], pastExpanded,modernExpanded)
                }
            }
        }
    }

    /**
     * TYPE_PDF, TYPE_EMPTY_MODERN and TYPE_EMPTY_PRODUCT have no branch of their own. They reach
     * EmptyViewHolder through else, like the two explicit empty types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_PDF_ITEM -> PdfViewHolder(ItemArtistDetailZiliaoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_TITLE, TYPE_CATEGORY_TITLE, TYPE_FOOTER_TITLE -> TitleViewHolder(ItemArtistDetailTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            TYPE_EMPTY_MOMENT -> EmptyViewHolder(ItemArtistDetailEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_EMPTY_IMAGE -> EmptyViewHolder(ItemArtistDetailEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_ANCIENT_TITLE, TYPE_MODERN_TITLE -> TitleExpandViewHolder(ItemArtistDetailTitleExpandBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_MEDIA, TYPE_PAST_MEDIA, TYPE_MODERN_MEDIA -> MediaViewHolder(ItemArtistDetailMediaInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_PRODUCT -> ProductViewHolder(ItemArtistDetailProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_MOMENT -> MomentAdapter.MomentViewHolder.create(parent)
            else -> EmptyViewHolder(ItemArtistDetailEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    // ── 艺人资料 PDF ─────────────────────────────────────────────────────
    class PdfViewHolder(val binding: ItemArtistDetailZiliaoBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The file name is built from the artist name with a fixed suffix. It is shown as the
         * label and passed to the download callback with the URL.
         */
        fun bind(item: ArtistDetailBaseItem, onDownloadPdfClick:((pdfUrl:String,fileName:String) -> Unit)?) {
            val fileName = "${item.userName}艺人资料.pdf"
            binding.tvPdfName.text = fileName

            // An empty URL replaces the label with a no-resume notice and hides the view button.
            // The click handler is attached only when a URL exists.
            if(item.commonurl.isEmpty()){
                binding.tvPdfName.text= "暂未上传资料~"
                binding.btnView.visibility = View.GONE
            }else{
                binding.btnView.visibility = View.VISIBLE
                binding.root.clickWithTriggerNoAnim {
                    onDownloadPdfClick?.invoke(item.commonurl, fileName)
                }
            }
        }

    }
    // ── 2标题：形象作品、分类排序、全部动态 ───────────────────────
    class TitleViewHolder(val binding: ItemArtistDetailTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ArtistDetailBaseItem,onSortClick:((SortTextView) -> Unit)?) {
            // Visibility is reset before the switch because holders are reused across the three
            // title types. Only the category title shows the sort view, and only the media title
            // hides the line.
            binding.ivLine.visibility = View.VISIBLE
            binding.tvSort.visibility = View.GONE
            when (item.viewType) {
                TYPE_TITLE -> {
                    binding.ivLine.visibility = View.GONE
                    binding.ivTitlePic.setImageResource(AppResources.Drawable2.titleMedia)
                }
                TYPE_CATEGORY_TITLE -> {
                    binding.tvSort.visibility = View.VISIBLE
                    binding.tvSort.setTitle(if(item.categoryName.isEmpty()) "全部类型" else item.categoryName)
                    binding.ivTitlePic.setImageResource(AppResources.Drawable2.titleProduct)
                    binding.tvSort.clickWithTrigger {
                        onSortClick?.invoke(binding.tvSort)
                    }
                }
                TYPE_FOOTER_TITLE -> {
                    binding.ivTitlePic.setImageResource(AppResources.Drawable2.titleMoment)
                }
            }
        }
    }



    // ── 5/8展开标题：古代形象、现代形象 ───────────────────────
    class TitleExpandViewHolder(val binding: ItemArtistDetailTitleExpandBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The row reports the section, true for the past images, and the opposite of its current
         * isExpand. The adapter's callback then stores the new flag and rebuilds the list.
         */
        fun bind(item: ArtistDetailBaseItem, onExpandClick:((isPast:Boolean,value:Boolean) -> Unit)? = null) {
            when (item.viewType) {
                TYPE_ANCIENT_TITLE -> binding.tvName.text = "古代形象展示"
                TYPE_MODERN_TITLE -> binding.tvName.text = "现代形象展示"
            }
            binding.vTemp.visibility = if (item.isExpand) View.VISIBLE else View.GONE
            binding.ivStatus.setBackgroundResource(if (item.isExpand) AppResources.Drawable2.arrowExpanded else AppResources.Drawable2.arrowCollapsed)

            binding.root.clickWithTriggerNoAnim {
                val isPast = item.viewType == TYPE_ANCIENT_TITLE
                onExpandClick?.invoke(isPast, !item.isExpand)
            }
        }
    }

    // ── 3/6/9 形象 图片或视频 ───────────────────────────────
    class MediaViewHolder(val binding: ItemArtistDetailMediaInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ArtistMediaInfo) {
            // The play icon is shown only when isVideo is exactly 1.
            binding.ivVideoPlay.visibility = if (item.isVideo == 1) View.VISIBLE else View.GONE

            // An empty cover falls back to orgVideo, but only when MiscUtils judges that URL to be
            // an image. Otherwise the possibly empty coverUrl is passed to the square-URL builder.
            val cover = if((item.coverUrl.isNullOrEmpty()) && MiscUtils.INSTANCE.isImageUrl(item.orgVideo ?: "")) item.orgVideo else item.coverUrl
            ImageLoader.INSTANCE.loadWithTransform(binding.ivPic.context,binding.ivPic,ImageUrlBuilder.INSTANCE.squareImage400Url(cover),ViewUtils.dpToPx(8),AppResources.Drawable2.imagePlaceholder)
        }
    }

    // ── 12 作品 ──────────────────────────────────────────
    class ProductViewHolder(val binding: ItemArtistDetailProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ActingExperienceEntity) {
            val cover = ImageUrlBuilder.INSTANCE.mediumImageUrl(item.indexImg)
            ImageLoader.INSTANCE.loadWithTransform(binding.ivPic.context,binding.ivPic,cover,ViewUtils.dpToPx(8),AppResources.Drawable2.imagePlaceholder)

            // The role type and role name are joined with two spaces and trimmed. If only one part
            // is present, the stray spaces disappear, and if both are null the text is empty.
            val role  = "${item.roleTypeDictName ?: ""}  ${item.roleName ?: ""}".trim()
            binding.tvRole.text = role

            binding.tvTag.text = item.projectTypeDictName ?: ""
            binding.tvTag.visibility =
                if (item.projectTypeDictName.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Hot works get " hot" appended. The span range runs from length+1 to length+4, which
            // for "ABC" is 4 to 7: just the three letters after the space, which are replaced by
            // the hot tag image.
            if(item.isHot=="1"){ // 代表作品
                val string = SpanBuilder("${item.representativeWork} hot")
                    .scaledImage(binding.ivPic.context,AppResources.Drawable2.hotTag, 36, 14, item.representativeWork.length+1, item.representativeWork.length+4)
                    .build()
                binding.tvTitle.text = string
            }else{
                binding.tvTitle.text = item.representativeWork
            }
        }
    }

    // ── 4/7/10/13/16 空数据提示 ───────────────────────────────
    class EmptyViewHolder(val binding: ItemArtistDetailEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Visibility first follows item.isEmpty. The past and modern placeholders then override it
         * so that they also require their section to be expanded.
         */
        fun bindEmpty(item: ArtistDetailBaseItem,pastExpanded:Boolean,modernExpanded:Boolean) {
            // 设置基础属性
            val defaultImage = AppResources.Drawable2.emptyDefault
            binding.apply {
                // 统一处理可见性
                ivEmptyImg.visibility = if (item.isEmpty) View.VISIBLE else View.GONE
                tvEmptyTip.visibility = if (item.isEmpty) View.VISIBLE else View.GONE

                // 统一处理背景资源
                ivEmptyImg.setBackgroundResource(defaultImage)
                // 设置提示文本和资源
                when (item.viewType) {
                    TYPE_EMPTY_IMAGE -> {
                        tvEmptyTip.text = "暂未上传形象展示~"
                    }
                    TYPE_EMPTY_PRODUCT -> {
                        ivEmptyImg.setBackgroundResource(AppResources.Drawable2.emptyProduct) // 特殊图片
                        tvEmptyTip.text = "暂未上传作品～"
                    }
                    TYPE_EMPTY_MOMENT -> {
                        ivEmptyImg.setBackgroundResource(AppResources.Drawable2.emptyMoment) // 特殊图片
                        tvEmptyTip.text = "暂未上传动态～"
                    }
                    TYPE_EMPTY_MODERN -> {
                        // Without the modernExpanded check, a collapsed section with no modern
                        // images would still show its empty notice under the title.
                        if (item.isEmpty && modernExpanded){
                            ivEmptyImg.visibility = View.VISIBLE
                            tvEmptyTip.visibility = View.VISIBLE
                        }else{
                            ivEmptyImg.visibility = View.GONE
                            tvEmptyTip.visibility = View.GONE
                        }
                        tvEmptyTip.text = "暂未上传现代形象展示~"
                    }
                    TYPE_PDF -> {
                        // TYPE_PDF is the past-image placeholder, so it is gated on pastExpanded
                        // the same way the modern one is gated on modernExpanded.
                        if (item.isEmpty && pastExpanded){
                            ivEmptyImg.visibility = View.VISIBLE
                            tvEmptyTip.visibility = View.VISIBLE
                        }else{
                            ivEmptyImg.visibility = View.GONE
                            tvEmptyTip.visibility = View.GONE
                        }
                        tvEmptyTip.text = "暂未上传古代形象展示~"
                    }
                }
            }
        }
    }
}

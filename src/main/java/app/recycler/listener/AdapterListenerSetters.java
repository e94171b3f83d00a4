package app.recycler.listener;

import androidx.annotation.Nullable;

public interface AdapterListenerSetters {

    /**
     * 设置 RecyclerView item单击事件
     *
     * @param listener OnItemClickListener
     */
     void setOnItemClickListener(@Nullable OnItemClickListener listener);

    /**
     * 设置 RecyclerView item长按事件
     *
     */
     void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener);

    /**
     * 为item内部指定 View 添加点击事件
     *
     */
     void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener);

    /**
     * 为item内部指定 View 添加长按事件
     *
     * @param listener OnItemChildLongClickListener
     */
     void setOnItemChildLongClickListener(@Nullable OnItemChildLongClickListener listener);


    /**
     * Grid spanSize lookup
     */

    void setGridSpanSizeLookup(@Nullable SpanSizeLookup lookup);

}

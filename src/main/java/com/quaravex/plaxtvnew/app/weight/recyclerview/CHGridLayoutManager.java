package com.quaravex.plaxtvnew.app.weight.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid layout manager the chained RecyclerView sets up, with the given number of columns.
 */
public class CHGridLayoutManager extends GridLayoutManager {

    public CHGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}

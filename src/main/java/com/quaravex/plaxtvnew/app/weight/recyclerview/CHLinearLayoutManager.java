package com.quaravex.plaxtvnew.app.weight.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The linear layout manager the chained RecyclerView sets up; vertical until told otherwise.
 */
public class CHLinearLayoutManager extends LinearLayoutManager {

    public CHLinearLayoutManager(Context context) {
        super(context);
    }
}

package app.recycler.listener;

import android.view.View;

import annotation.NonNull;

import adapter.ItemAdapter;

public interface OnItemLongClickListener {
    /**
     * Returns a boolean, unlike onItemClick, and takes the raw ItemAdapter type.
     */
    boolean onItemLongClick(@NonNull ItemAdapter adapter, @NonNull View view, int position);
}

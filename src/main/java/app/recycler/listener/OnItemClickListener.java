package app.recycler.listener;

import android.view.View;

import annotation.NonNull;

import adapter.ItemAdapter;

public interface OnItemClickListener {
    /**
     * Takes the wildcard ItemAdapter<?,?>, while the other item listeners use the raw ItemAdapter
     * type.
     */
    void onItemClick(@NonNull ItemAdapter<?,?> adapter, @NonNull View view, int position);
}

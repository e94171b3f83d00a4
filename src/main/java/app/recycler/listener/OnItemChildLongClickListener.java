package app.recycler.listener;

import android.view.View;

import annotation.NonNull;

import adapter.ItemAdapter;

public interface OnItemChildLongClickListener {
    boolean onItemChildLongClick(@NonNull ItemAdapter adapter, @NonNull View view, int position);
}

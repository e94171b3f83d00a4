package app.recycler.listener;

import android.view.View;

import annotation.NonNull;

import adapter.ItemAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(@NonNull ItemAdapter adapter, @NonNull View view, int position);
}

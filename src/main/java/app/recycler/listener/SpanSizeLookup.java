/*
 * Gives the grid span count for an item from its view type and position.
 */
package app.recycler.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.annotation.NonNull;

public interface SpanSizeLookup {
    int getSpanSize(@NonNull GridLayoutManager layoutManager, int viewType, int position);
}

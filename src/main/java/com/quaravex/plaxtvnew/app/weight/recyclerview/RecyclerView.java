/*
 * Extends the AndroidX RecyclerView with chainable setup for layout managers, a parent
 * SwipeRefreshLayout and a load-more trigger, and supplies adapters and holders that map adapter
 * positions to list indices. Adapter holds the model list and a CreateCall factory.
 * SomeOrNoneAdapter, HfAdapter and LoaderMoreAdapter override getItemCount and index so their
 * extra rows (empty placeholder, header, footer) get negative indices and their own view types.
 * onBind and click callbacks both receive the mapped index. The refreshingMore flag is shared by
 * the scroll listener and setRefreshingMore, so load-more fires once and then waits until the
 * caller clears the flag.
 */
package com.quaravex.plaxtvnew.app.weight.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    /**
     * Set only by beSwipeRefresh when the direct parent is a SwipeRefreshLayout; it stays null
     * otherwise, and setRefreshing then does nothing.
     */
    private SwipeRefreshLayout vSwipe;
    /**
     * Kept so that passing a null callback to setRefreshMore can remove the listener installed
     * there.
     */
    private androidx.recyclerview.widget.RecyclerView.OnScrollListener onScrollListener;
    /**
     * Never registered on the view itself: it only hears the events the load-more listener
     * forwards, so it receives nothing unless setRefreshMore was given a non-null callback.
     */
    private androidx.recyclerview.widget.RecyclerView.OnScrollListener onOutScrollListener;
    /**
     * True from the moment a load-more callback fires until the caller passes false to
     * setRefreshingMore; while it is true, no further callback fires.
     */
    private boolean refreshingMore;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RecyclerView addOnOutScrollListener(androidx.recyclerview.widget.RecyclerView.OnScrollListener onOutScrollListener) {
        this.onOutScrollListener = onOutScrollListener;
        return this;
    }

    public RecyclerView beGrid(int spanCount) {
        setLayoutManager(new CHGridLayoutManager(getContext(), spanCount));
        return this;
    }

    public RecyclerView beLinearH() {
        CHLinearLayoutManager linearLayoutManager = new CHLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(linearLayoutManager);
        return this;
    }

    public RecyclerView beLinearV() {
        CHLinearLayoutManager linearLayoutManager = new CHLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(linearLayoutManager);
        return this;
    }

    /**
     * Looks only at the direct parent, so the view must already sit inside a SwipeRefreshLayout
     * when this runs; with any other parent nothing is configured.
     */
    public RecyclerView beSwipeRefresh(SwipeRefreshLayout.OnRefreshListener listener) {
        ViewParent parent = getParent();
        if (parent instanceof SwipeRefreshLayout) {
            vSwipe = (SwipeRefreshLayout) parent;
            vSwipe.setOnRefreshListener(listener);
            vSwipe.setProgressBackgroundColorSchemeResource(
                    android.R.color.white
            );
            vSwipe.setColorSchemeColors(Color.parseColor("#000000"));
        }
        return this;
    }

    public RecyclerView setHasFixedSize() {
        super.setHasFixedSize(true);
        return this;
    }

    /**
     * The listener casts the layout manager once, when the listener is created, so a
     * LinearLayoutManager or a subclass must be set before this call, for example through
     * beLinearV.
     */
    public RecyclerView setRefreshMore(final callback.LoadMoreCallback listener) {
        if (listener == null) {
            removeOnScrollListener(onScrollListener);
            onScrollListener = null;
        } else addOnScrollListener(onScrollListener = new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            private LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            private int lastVisiblePosition, scrollDy;

            @Override
            public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (onOutScrollListener != null)
                    onOutScrollListener.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling settles, no load is pending, the last visible row is
                // the final item and the last scroll step was not upward. Example: with 20 items,
                // a last visible position of 19 and a last dy of 5, 19 + 1 == 20 holds, so back()
                // runs once.
                if (!refreshingMore && newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition + 1 == layoutManager.getItemCount()
                        && scrollDy >= 0) {
                    // The flag is set before back() runs, so a callback that finishes at once and
                    // clears it is not overwritten afterwards.
                    refreshingMore = true;
                    listener.back();
                }
            }

            @Override
            public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (onOutScrollListener != null)
                    onOutScrollListener.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll step for the idle check; scrollDy keeps only the sign
                // of the final step, so a list whose last move was upward does not load.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                scrollDy = dy;
            }
        });
        return this;
    }

    public RecyclerView setRefreshing(boolean refreshing) {
        if (vSwipe != null) vSwipe.setRefreshing(refreshing);
        return this;
    }

    /**
     * Pass false when a load-more finishes, otherwise the scroll listener never fires the callback
     * again.
     */
    public RecyclerView setRefreshingMore(boolean refreshingMore) {
        this.refreshingMore = refreshingMore;
        return this;
    }

    public Adapter adapter() {
        // The cast requires the adapter set on this view to be this file's Adapter or one of its
        // subclasses.
        return (Adapter) getAdapter();
    }

    public SwipeRefreshLayout swipeRefreshLayout() {
        return vSwipe;
    }

    /**
     * Factory that each adapter calls to build a holder for a view type; the adapter then attaches
     * itself to the holder and runs onCreate.
     */
    public interface CreateCall {
        ViewHolder back(ViewGroup parent, int viewType);
    }


    /**
     * Shows one placeholder row, built by createNoneCall, when the model list is empty or null,
     * and the plain model rows otherwise.
     */
    public static class SomeOrNoneAdapter extends Adapter {
        public static final int NONE = -1, BODY = 0;
        private CreateCall createNoneCall;

        public SomeOrNoneAdapter(List<?> models, CreateCall createCall, CreateCall createNoneCall) {
            super(models, createCall);
            this.createNoneCall = createNoneCall;
        }

        @Override
        public int getItemCount() {
            int modelsSize = super.getItemCount();
            // An empty list still reports one row, so the placeholder gets shown.
            return modelsSize == 0 ? 1 : modelsSize;
        }

        @Override
        public int getItemViewType(int position) {
            // The position is ignored: with no models the only row is the placeholder, otherwise
            // every row is a body row.
            return modelsSize() == 0 ? NONE : BODY;
        }

        @Override
        public int index(int position) {
            // The placeholder maps to NONE (-1), so onBind and the click callbacks receive -1 for
            // it.
            return super.index(modelsSize() == 0 ? NONE : position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any type other than BODY is built by createNoneCall.
            return viewType == BODY ? super.onCreateViewHolder(parent, viewType) : createViewHolder(createNoneCall, parent, viewType);
        }
    }

    /**
     * view type start {@link HfAdapter#HEADER}
     * and end {@link HfAdapter#FOOTER}
     * and between {@link HfAdapter#BODY}.
     */
    public static class HfAdapter extends Adapter {
        /**
         * The negative types cannot clash with real list indices, which are 0 or more.
         */
        public static final int BODY = 0, HEADER = -1, FOOTER = -2;
        private CreateCall createHeaderCall;
        private CreateCall createFooterCall;

        public HfAdapter(List<?> models, CreateCall createCall, CreateCall createHeaderCall, CreateCall createFooterCall) {
            super(models, createCall);
            this.createHeaderCall = createHeaderCall;
            this.createFooterCall = createFooterCall;
        }

        /**
         * A header or footer row exists exactly when its factory was passed in.
         */
        private boolean hasHeader() {
            return createHeaderCall != null;
        }

        private boolean hasFooter() {
            return createFooterCall != null;
        }

        @Override
        public int getItemCount() {
            // Each extra row adds one: 3 models with both a header and a footer give 5.
            int itemCount = super.getItemCount();
            if (hasHeader()) itemCount++;
            if (hasFooter()) itemCount++;
            return itemCount;
        }

        @Override
        public int getItemViewType(int position) {
            // The type comes from the mapped index, so index alone decides which rows are extras.
            int pos = index(position);
            switch (pos) {
                case HEADER:
                    return HEADER;
                case FOOTER:
                    return FOOTER;
                default:
                    return BODY;
            }
        }

        @Override
        public int index(int position) {
            // Trace with a header, a footer and 3 models: position 0 gives 0 - 1 = -1 (HEADER),
            // positions 1 to 3 give 0 to 2, and position 4 equals 3 + 1 and gives FOOTER. Without
            // a header plus is 0, so no valid position maps to -1.
            int plus = hasHeader() ? 1 : 0;
            return super.index(hasFooter() && position == modelsSize() + plus ?
                    FOOTER : position - plus);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Headers and footers come from their own factories; every other type uses the body
            // factory.
            switch (viewType) {
                case HEADER:
                    return createViewHolder(createHeaderCall, parent, viewType);
                case FOOTER:
                    return createViewHolder(createFooterCall, parent, viewType);
                default:
                    return super.onCreateViewHolder(parent, viewType);
            }
        }
    }

    /**
     * Base adapter: a model list that may be null, a body factory, and an identity mapping from
     * position to index that subclasses override to add extra rows.
     */
    public static class Adapter extends androidx.recyclerview.widget.RecyclerView.Adapter<ViewHolder> {
        protected List<?> models;
        protected CreateCall createCall;

        public Adapter(List<?> models, CreateCall createCall) {
            this.models = models;
            this.createCall = createCall;
        }

        /**
         * Returns null when no factory is given. The adapter is attached before onCreate, so
         * onCreate can already use it, and the item view's click listener is set afterwards, so
         * the item view reports to the holder even if onCreate set another listener on it.
         */
        public ViewHolder createViewHolder(CreateCall createCall, ViewGroup parent, int viewType) {
            if (createCall == null) return null;
            ViewHolder viewHolder = createCall.back(parent, viewType).adapter(this);
            viewHolder.onCreate();
            viewHolder.itemView.setOnClickListener(viewHolder);
            return viewHolder;
        }

        public int modelsSize() {
            // A null list counts as empty.
            return models == null ? 0 : models.size();
        }

        /**
         * The model is removed only when the mapped index is inside the list. A removed row is
         * announced at the adapter position, a row that stays (a placeholder) as changed.
         */
        public Adapter removeItem(int position) {
            // Extra rows map to negative indices and fail the range check below, so they are left
            // alone.
            int index = index(position);
            // The count is taken before the removal to tell whether a row disappeared: in
            // SomeOrNoneAdapter, removing the only model leaves the count at 1 (the placeholder),
            // so that row is reported as changed.
            int count = getItemCount();
            if (models != null && index > -1 && index < models.size()) {
                // The list must support remove for this to succeed.
                models.remove(index);
                if (getItemCount() < count) notifyItemRemoved(position);
                else notifyItemChanged(position);
            }
            return this;
        }

        @Override
        public int getItemCount() {
            return modelsSize();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        public List<?> getModels() {
            return models;
        }

        public Adapter setModels(List<?> models) {
            // Only replaces the reference; no notify call is made, so the caller has to refresh
            // the view.
            this.models = models;
            return this;
        }

        public int index(int position) {
            // Identity here; subclasses return negative constants for rows that have no model.
            return position;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Holders receive the data index, not the adapter position.
            holder.onBind(index(position));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createViewHolder(createCall, parent, viewType);
        }
    }

    /**
     * view type end {@link LoaderMoreAdapter#FOOTER}
     * and between {@link LoaderMoreAdapter#BODY}.
     */
    public static class LoaderMoreAdapter extends Adapter {
        /**
         * Integer.MIN_VALUE can never equal a real index; the footer row sits just past the last
         * model.
         */
        public static final int FOOTER = Integer.MIN_VALUE, BODY = 0;
        private CreateCall loadMoreCreateCall;

        public LoaderMoreAdapter(List<?> models, CreateCall createCall, CreateCall loadMoreCreateCall) {
            super(models, createCall);
            this.loadMoreCreateCall = loadMoreCreateCall;
        }

        private boolean hasFooter() {
            return loadMoreCreateCall != null;
        }

        @Override
        public int getItemCount() {
            int itemCount = super.getItemCount();
            if (hasFooter()) itemCount++;
            return itemCount;
        }

        @Override
        public int getItemViewType(int position) {
            int pos = index(position);
            switch (pos) {
                case FOOTER:
                    return FOOTER;
                default:
                    return BODY;
            }
        }

        @Override
        public int index(int position) {
            // With 4 models and a footer, position 4 maps to FOOTER and positions 0 to 3 pass
            // through unchanged; an empty list with a footer shows only the footer, at position 0.
            return super.index(hasFooter() && position == modelsSize() ? FOOTER : position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case FOOTER:
                    return createViewHolder(loadMoreCreateCall, parent, viewType);
                default:
                    return super.onCreateViewHolder(parent, viewType);
            }
        }
    }

    /**
     * Base holder: it inflates its layout, keeps the adapter that created it and turns clicks into
     * callbacks carrying the data index.
     */
    public static abstract class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder
            implements View.OnClickListener {

        private Adapter adapter;

        /**
         * Private, so only this file's adapters attach an adapter, and they do so in
         * createViewHolder.
         */
        private ViewHolder adapter(Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public ViewHolder(ViewGroup parent, int resource) {
            // attachToRoot is false because the RecyclerView adds item views itself; the parent is
            // still passed so the layout params resolve against it.
            super(LayoutInflater.from(parent.getContext()).inflate(resource, parent, false));
        }

        public <V extends View> V findView(int id) {
            return itemView == null ? null : itemView.findViewById(id);
        }

        public <T> T viewTag(View view) {
            // Unchecked cast: the caller's target type must match the stored tag, or a
            // ClassCastException follows where the value is used.
            return view != null ? (T) view.getTag() : null;
        }

        public Adapter getAdapter() {
            return adapter;
        }

        public <VM> VM model(int position) {
            // Expects a data index, such as the one passed to onBind; returns null when the
            // adapter has no models.
            return adapter.modelsSize() > 0 ? (VM) adapter.models.get(position) : null;
        }

        /**
         * 当前列表数据下标，和点击的view
         *
         * @param position 当前列表数据下标
         * @param view     点击的view
         */
        public void onClick(int position, int adapterPosition, View view) {
        }

        /**
         * 当前列表数据下标，点击的itemView
         *
         * @param position 当前列表数据下标
         */
        public void onClick(int position, int adapterPosition) {
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            // NO_POSITION means the holder has no current position, so the click is dropped.
            if (RecyclerView.NO_POSITION == adapterPosition) return;
            // Mapped through the adapter, so header, footer and placeholder rows report their
            // negative constants.
            int index = adapter.index(adapterPosition);
            // A click on the whole row goes to the two-argument form; any other view given this
            // holder as its listener goes to the three-argument form.
            if (itemView.equals(v))
                onClick(index, adapterPosition);
            else onClick(index, adapterPosition, v);
        }

        /**
         * Runs once per holder, after the adapter is attached and before the row click listener is
         * set.
         */
        public abstract void onCreate();

        /**
         * 绑定数据
         */
        public abstract void onBind(int position);
    }

    /**
     * Holder with empty hooks, for rows whose inflated layout needs no setup or binding.
     */
    public static class StaticViewHolder extends ViewHolder {
        public StaticViewHolder(final ViewGroup parent, int resource) {
            super(parent, resource);
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onBind(int position) {
        }
    }
}

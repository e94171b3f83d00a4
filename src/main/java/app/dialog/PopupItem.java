/*
 * Queue entry that pairs a Popup with a priority and the visible and pending flags that
 * PopupManager tracks; instances are made through Builder.
 */
package app.dialog;

public final class PopupItem {
    public int priority;
    /**
     * Starts false. PopupManager's show listener sets it and its dismiss listener clears it.
     */
    public boolean visible;
    @org.jetbrains.annotations.Nullable
    public Popup view;
    /**
     * Whether the item waits to be shown again; showNextPending shows the top item only when this
     * is set.
     */
    public boolean pending;

    public PopupItem(Builder builder) {
        this.view = builder.getView();
        this.priority = builder.getPriority();
        // The builder's visible value seeds pending, not visible, so a default-built item starts
        // pending and not visible.
        this.pending = builder.isVisible();
    }

    public static final class Builder {
        @org.jetbrains.annotations.Nullable
        public Popup view;
        public int priority;
        /**
         * Defaults to true, which makes built items pending unless withVisible(false) is called.
         */
        public boolean visible = true;

        @org.jetbrains.annotations.Nullable
        public final Popup getView() {
            return this.view;
        }

        public final void setView(@org.jetbrains.annotations.Nullable Popup popup) {
            this.view = popup;
        }

        public final boolean isVisible() {
            return this.visible;
        }

        public final void setVisible(boolean visible) {
            this.visible = visible;
        }

        public final int getPriority() {
            return this.priority;
        }

        public final void setPriority(int priority) {
            this.priority = priority;
        }

        @org.jetbrains.annotations.NotNull
        public final Builder withView(@org.jetbrains.annotations.Nullable Popup view) {
            setView(view);
            return this;
        }

        @org.jetbrains.annotations.NotNull
        public final Builder withVisible(boolean visible) {
            setVisible(visible);
            return this;
        }

        @org.jetbrains.annotations.NotNull
        public final Builder withPriority(int priority) {
            setPriority(priority);
            return this;
        }

        @org.jetbrains.annotations.NotNull
        public final PopupItem build() {
            return new PopupItem(this);
        }
    }

    @org.jetbrains.annotations.Nullable
    public final Popup getView() {
        return this.view;
    }

    // Lower configured values rank higher.
    public final int getPriority() {
        // A configured 5 gives 995 and a 10 gives 990. PopupManager compares these inverted
        // values, prefers the larger, and special-cases 995.
        return 1000 - this.priority;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isPending() {
        return this.pending;
    }

    public final void setPending(boolean pending) {
        this.pending = pending;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }
}

package app.dialog;

public final class PopupItem {
    public int priority;
    public boolean visible;
    @du.m_2
    public Popup view;
    public boolean pending;

    /**
     * A new item starts pending when the builder's visible flag is true, which is its default. It
     * always starts not visible.
     */
    public PopupItem(Builder builder) {
        this.view = builder.getView();
        this.priority = builder.getPriority();
        this.pending = builder.isVisible();
    }

    public static final class Builder {
        @du.m_2
        public Popup view;
        public int priority;
        public boolean visible = true;

        @du.m_2
        public final Popup getView() {
            return this.view;
        }

        public final void setView(@du.m_2 Popup popup) {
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

        @du.l_2
        public final Builder withView(@du.m_2 Popup view) {
            setView(view);
            return this;
        }

        @du.l_2
        public final Builder withVisible(boolean visible) {
            setVisible(visible);
            return this;
        }

        @du.l_2
        public final Builder withPriority(int priority) {
            setPriority(priority);
            return this;
        }

        @du.l_2
        public final PopupItem build() {
            return new PopupItem(this);
        }
    }

    @du.m_2
    public final Popup getView() {
        return this.view;
    }

    // Lower configured values rank higher.
    public final int getPriority() {
        // Configured 5 gives 995 and configured 10 gives 990, so 5 outranks 10. Configured values
        // above 1000 give negative ranks, which still compare correctly.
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

/*
 * Process-wide singleton that holds a list of PopupItems and decides which one's dialog to show.
 * enqueue installs show and dismiss listeners that keep each item's visible and pending flags
 * current. A dismiss reporting keepPending false removes the item and calls showNextPending, while
 * true keeps it for later. showIfIdle, showOrReplace and showNextPending choose by the inverted
 * value from PopupItem.getPriority, and an item whose value is 995 is logged instead of shown. The
 * static enabled flag is checked only by showIfIdle.
 */
package app.dialog;

import java.util.ArrayList;
import java.util.List;

import app.util.LogUtils;

public final class PopupManager {

    public interface DismissListener {
        void onDismissed(boolean keepPending);
    }

    public interface ShowListener {
        void onShown();
    }

    public static final int STATE_CLOSED = 5;
    public static final int STATE_DISMISSED = 2;
    public static final int STATE_IDLE = 0;
    public static final int STATE_SHOWING = 1;
    public static boolean enabled;
    @org.jetbrains.annotations.Nullable
    public static PopupManager instance;
    @org.jetbrains.annotations.NotNull
    public List<PopupItem> items = new ArrayList();
    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        @org.jetbrains.annotations.NotNull
        public final PopupManager getInstance() {
            // Created lazily under a lock on the class, and rechecked inside the lock so that
            // threads racing here don't create two instances.
            if (PopupManager.instance == null) {
                synchronized (PopupManager.class) {
                    if (PopupManager.instance == null) {
                        Companion companion = PopupManager.Companion;
                        PopupManager.instance = new PopupManager();
                    }
                }
            }
            PopupManager popupManager = PopupManager.instance;
            return popupManager;
        }

        public final boolean isEnabled() {
            return PopupManager.enabled;
        }

        public final void setEnabled(boolean enabled) {
            PopupManager.enabled = enabled;
        }
    }

    @org.jetbrains.annotations.NotNull
    public static PopupManager getInstance() {
        return Companion.getInstance();
    }

    static {
        PopupManager.enabled = true;
    }

    public PopupManager() {

    }

    public final synchronized void enqueue(@org.jetbrains.annotations.Nullable PopupItem popupItem) {
        // Null items and items without a view are ignored. Enqueuing shows nothing by itself; one
        // of the show methods must follow.
        if (popupItem != null) {
            Popup view = popupItem.getView();
            if (view == null) {
                return;
            }
            final PopupItem item = popupItem;
            view.setShowListener(new ShowListener() {
                @Override
                public void onShown() {
                    // Clearing pending on show keeps showNextPending from showing this item again.
                    item.setVisible(true);
                    item.setPending(false);
                }
            });
            view.setDismissListener(new DismissListener() {
                @Override
                public void onDismissed(boolean keepPending) {
                    item.setVisible(false);
                    // True means the view was pushed aside (replaceVisible dismisses with true),
                    // so the item stays listed for later. False drops it and offers the next
                    // pending item.
                    if (keepPending) {
                        item.setPending(true);
                    } else {
                        items.remove(item);
                        showNextPending();
                    }
                }
            });
            this.items.add(item);
        }
    }

    public final synchronized void clearAll() {
        clearItems(true);
    }

    public final synchronized void clearItems(boolean dismissViews) {
        int size = this.items.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (this.items.get(i) != null) {
                    // Pending is cleared before dismissWith(false). If that dismiss callback
                    // reaches showNextPending while the item is still listed, the item isn't shown
                    // again.
                    this.items.get(i).setPending(false);
                    if (dismissViews) {
                        Popup view = this.items.get(i).getView();
                        if (view != null) {
                            view.dismissWith(false);
                        }
                    }
                }
            }
        }
        // The list is emptied whether or not the views were dismissed.
        this.items.clear();
    }

    /**
     * A linear scan in which >= lets later entries win ties. For configured priorities 5, 10, 5,
     * the values are 995, 990, 995: index 0 sets 995, index 1 loses, and index 2 ties and wins.
     * Visible and pending flags are ignored, and null comes back only for an empty list.
     */
    public final synchronized PopupItem findHighestPriority() {
        int size = this.items.size();
        int bestIndex = -1;
        if (size > 0) {
            int bestPriority = -1;
            for (int index = 0; index < size; index++) {
                PopupItem popupItem = this.items.get(index);
                if (index == 0) {
                    bestPriority = popupItem.getPriority();
                    bestIndex = index;
                } else if (popupItem.getPriority() >= bestPriority) {
                    bestPriority = popupItem.getPriority();
                    bestIndex = index;
                }
            }
            if (bestIndex != -1)
                return this.items.get(bestIndex);
            return null;
        }
        return null;
    }

    /**
     * Returns the first item in list order that has a view and the visible flag set, or null.
     */
    public final synchronized PopupItem findVisible() {
        int size = this.items.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                PopupItem popupItem = this.items.get(i);
                if (popupItem.getView() != null && popupItem.isVisible()) {
                    return popupItem;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * The priority argument must be in the inverted form from getPriority, such as 995 for a
     * configured 5.
     */
    public final boolean isPriorityShowing(int priority) {
        PopupItem findVisible = findVisible();
        return findVisible != null && findVisible.getPriority() == priority;
    }

    /**
     * Not synchronized itself, and it never adds popupItem to the list; only enqueue adds items
     * and installs their listeners.
     */
    public final void replaceVisible(PopupItem popupItem) {
        if (popupItem != null) {
            Popup view = popupItem.getView();
            if (view == null) {
                return;
            }
            PopupItem findVisible = findVisible();
            if (findVisible == null) {
                if (view.canDismiss()) {
                    view.show();
                }
            } else if (popupItem.getPriority() >= findVisible.getPriority() && view.canDismiss()) {
                view.show();
                Popup view2 = findVisible.getView();
                if (view2 != null) {
                    // Dismissing with true keeps the displaced item listed, and marking it pending
                    // lets showNextPending bring it back.
                    view2.dismissWith(true);
                }
                findVisible.setPending(true);
            }
        }
    }

    public final synchronized void showIfIdle() {
        // Runs only when no item is visible and showing is enabled. It picks the top item whether
        // or not that item is pending.
        if (findVisible() == null && enabled) {
            PopupItem findHighestPriority = findHighestPriority();
            if (findHighestPriority != null) {
                Popup view = findHighestPriority.getView();
                if (view != null && view.canDismiss()) {
                    // A value of 995 is only logged here, so that item stays listed and not
                    // visible.
                    if (findHighestPriority.getPriority() == 995) {
                        LogUtils.INSTANCE.debugMessages(this, "", "=====send ShowWhisperDialogEvent 1");
                    } else {
                        Popup view2 = findHighestPriority.getView();
                        if (view2 != null) {
                            view2.show();
                        }
                    }
                }
            }
        }
    }

    public final synchronized void showOrReplace(@org.jetbrains.annotations.Nullable PopupItem popupItem) {
        if (popupItem != null) {
            Popup view = popupItem.getView();
            if (view == null) {
                return;
            }
            // With an empty list, the view is shown directly without any priority comparison.
            if (this.items.size() == 0) {
                if (view.canDismiss()) {
                    view.show();
                }
            } else {
                replaceVisible(popupItem);
            }
        }
    }

    public final synchronized void showNextPending() {
        PopupItem findHighestPriority = findHighestPriority();
        // Only the top item counts: if it isn't pending, nothing is shown, even when lower items
        // are pending. Unlike showIfIdle, it checks neither enabled nor whether an item is
        // visible.
        if (findHighestPriority != null && findHighestPriority.isPending()) {
            Popup view = findHighestPriority.getView();
            if (view != null && view.canDismiss()) {
                if (findHighestPriority.getPriority() == 995) {
                    LogUtils.INSTANCE.debugMessages(this, "", "=====send ShowWhisperDialogEvent 2");
                } else {
                    Popup view2 = findHighestPriority.getView();
                    if (view2 != null) {
                        view2.show();
                    }
                }
            }
        }
    }
}

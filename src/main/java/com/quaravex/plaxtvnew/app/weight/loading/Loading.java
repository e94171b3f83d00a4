/*
 * Switches a root view between a loading indicator and a reload prompt. init finds both child
 * views by id inside the root; begin shows loading, end hides everything, and renderReload shows
 * the reload view and wires its click handler through onReload. AndroidLoading inflates the
 * loading layout into a given container. AndroidPopupLoading hosts the same layout in a
 * non-cancelable Dialog, and its views are only set once that dialog creates its custom view.
 */
package com.quaravex.plaxtvnew.app.weight.loading;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.quaravex.plaxtvnew.AppResources;

import app.util.ViewUtils;

public abstract class Loading {

    protected View vLoading;
    protected View vReload;
    protected View vRoot;

    public static AndroidLoading android(View container) {
        return new AndroidLoading(container);
    }

    public static AndroidPopupLoading androidPopup(FragmentManager fragmentManager) {
        return new AndroidPopupLoading(fragmentManager);
    }

    public Loading begin() {
        // Returns early when loading is already visible, so repeated begin calls do nothing.
        if (!ViewUtils.isVisible(vLoading)) {
            ViewUtils.hideView(vReload);
            ViewUtils.showViews(vLoading, vRoot);
        }
        return this;
    }

    public Loading destroy() {
        end();
        // Removal is delayed; the fields are cleared right away, so later calls work on null
        // views.
        ViewUtils.removeViewDelayed(vRoot);
        vLoading = null;
        vReload = null;
        vRoot = null;
        return this;
    }

    public Loading end() {
        ViewUtils.hideViews(vReload, vLoading, vRoot);
        return this;
    }

    public Loading init(View container, int resId) {
        return init(ViewUtils.inflateAndAttach(resId, (ViewGroup) container));
    }

    public Loading onReload(Boolean restart, Call reloadCall) {
        if (vReload != null) {
            // A null callback clears the listener. With restart true, a tap shows loading again
            // and removes the listener so further taps cannot fire the callback again, then runs
            // the callback.
            vReload.setOnClickListener(reloadCall == null ? null : $ -> {
                if (restart) {
                    begin();
                    vReload.setOnClickListener(null);
                }
                reloadCall.back();
            });
        }
        return this;
    }

    public Loading renderReload(Call reloadCall) {
        return renderReload(true, reloadCall);
    }

    public View view() {
        return vRoot;
    }

    public Loading init(View view) {
        vRoot = view;
        // Either child may be null when the layout lacks that id.
        vLoading = ViewUtils.findViewByIdOrNull(vRoot, AppResources.Id.LOADING_VIEW);
        vReload = ViewUtils.findViewByIdOrNull(vRoot, AppResources.Id.RELOAD_VIEW);

        return this;
    }

    public Loading renderReload(Boolean restart, Call reloadCall) {
        // end hides all three views first, then only reload and root are shown, so loading stays
        // hidden.
        end();
        ViewUtils.showViews(vReload, vRoot);
        return onReload(restart, reloadCall);
    }

    /*************************************************/
    /* sub-class
    /*************************************************/
    public static class AndroidPopupLoading extends Loading {

        private Dialog dialog;
        private boolean shown;

        public AndroidPopupLoading(FragmentManager fragmentManager) {
            // A null manager leaves dialog null, and every override below then skips its dialog
            // work.
            if (fragmentManager == null) return;

            dialog = Dialog.with(fragmentManager)
                    .buildCustom(AppResources.Layout.LOADING_LAYOUT)
                    .onCreate($ -> init($.customView()))
                    .setTheme(AppResources.Style.LOADING_POPUP_THEME);
            dialog.setCancelable(false);
        }

        @Override
        public Loading begin() {
            if (dialog != null) {
                // The isAdded check stops a second show, and shown records that end must dismiss.
                if (!dialog.isAdded()) {
                    dialog.show();
                    shown = true;
                }
                // show() commits asynchronously, so on the first call these views may not be set
                // yet.
                ViewUtils.hideView(vReload);
                ViewUtils.showView(vLoading);
            }
            return this;
        }

        @Override
        public Loading destroy() {
            // Destroy only dismisses the dialog; the views are kept.
            return end();
        }

        @Override
        public Loading end() {
            if (dialog != null && shown) {
                dialog.dismiss();
                shown = false;
            }
            return this;
        }

        @Override
        public Loading renderReload(Call callback) {
            if (dialog != null) {
                ViewUtils.hideView(vLoading);
                ViewUtils.showView(vReload);
            }
            return onReload(true, callback);
        }
    }

    public static class AndroidLoading extends Loading {

        public AndroidLoading(View container) {
            // Inflates the shared loading layout, attaches it to the container and then binds its
            // views.
            init(container, AppResources.Layout.LOADING_LAYOUT);
        }
    }
}

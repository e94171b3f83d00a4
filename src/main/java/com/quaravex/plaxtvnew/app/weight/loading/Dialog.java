/*
 * A fluent wrapper around DialogFragment that builds an AlertDialog only when the framework asks
 * for it. with() makes an instance that holds the fragment manager, a time-based tag and the
 * default theme. The chained setters only store callbacks and flags, and show() commits the
 * fragment. The framework then calls onCreateDialog, which runs the build callback on a themed
 * DialogBuilder, keeps any inflated custom view and then runs the create callback. Cancel and
 * dismiss events go to the stored callbacks after the superclass handles them, and onResume hides
 * the platform title divider.
 */
package com.quaravex.plaxtvnew.app.weight.loading;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quaravex.plaxtvnew.AppResources;

import java.util.Calendar;

public class Dialog extends DialogFragment {

    /**
     * Null until onCreateDialog runs, so cancel() must only be called after the dialog has been
     * created.
     */
    private AlertDialog dialog;
    private DialogBuilder dialogBuilder;
    private View customView;
    private FragmentManager fragmentManager;
    private Call onCancelCall;
    private Call onDismissCall;
    private OnBuildCall onBuildCall;
    private OnCreateCall onCreateCall;
    private String fragmentTag;
    private int theme;
    private boolean fullscreen;

    /*************************************************/
    /* public
    /*************************************************/
    public static Dialog with(FragmentManager fragmentManager) {
        Dialog dialog = new Dialog();
        dialog.fragmentManager = fragmentManager;
        // The tag is the current time in milliseconds, so two dialogs made in the same millisecond
        // get the same tag unless tag() replaces it.
        dialog.fragmentTag = "dialog-tag-" + Calendar.getInstance().getTimeInMillis();
        dialog.theme = AppResources.Style.DIALOG_THEME;
        return dialog;
    }

    /**
     * Only stored here; it runs inside onCreateDialog, so changing it after the dialog has been
     * created has no effect. build and buildCustom write the same field, so the last call wins.
     */
    public Dialog build(OnBuildCall onBuildCall) {
        this.onBuildCall = onBuildCall;
        return this;
    }

    public Dialog buildCustom(int layoutRes) {
        return build($ -> $.customView(layoutRes));
    }

    public Dialog cancel() {
        dialog.cancel();
        return this;
    }

    public View customView() {
        return customView;
    }

    /**
     * The return type is inferred from the assignment target; this needs a custom view, which
     * means buildCustom was used and onCreateDialog has already run.
     */
    public <T extends View> T findView(int resId) {
        return customView.findViewById(resId);
    }

    /**
     * The flag is read only by show(), so it must be set before show() is called.
     */
    public Dialog fullscreen() {
        fullscreen = true;
        return this;
    }

    public Dialog onCancel(Call onCancelCall) {
        this.onCancelCall = onCancelCall;
        return this;
    }

    public Dialog onCreate(OnCreateCall onCreateCall) {
        this.onCreateCall = onCreateCall;
        return this;
    }

    public Dialog onDismiss(Call onDismissCall) {
        this.onDismissCall = onDismissCall;
        return this;
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        // The theme is read here, so setTheme must come before the framework creates the dialog.
        dialogBuilder = new DialogBuilder(getActivity(), theme);
        if (onBuildCall != null) {
            onBuildCall.back(dialogBuilder);
        }
        dialog = dialogBuilder.create();
        // Reads the builder's private field directly; it stays null when the build callback never
        // called customView.
        customView = dialogBuilder.vCustom;
        // Runs after both dialog and customView are assigned, so the callback can safely use
        // findView or customView().
        if (onCreateCall != null) {
            onCreateCall.back(this);
        }
        return dialog;
    }

    public Dialog setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public Dialog show() {
        // In fullscreen mode the fragment is added into the activity's content view with an open
        // transition and a back-stack entry, so Back pops it, instead of being shown as a floating
        // window.
        if (fullscreen) {
            fragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(android.R.id.content, this, fragmentTag)
                    .addToBackStack(null)
                    .commit();
        } else {
            show(fragmentManager, fragmentTag);
        }
        return this;
    }

    public Dialog tag(String tag) {
        this.fragmentTag = tag;
        return this;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The superclass handler runs first, then the optional user callback.
        super.onCancel(dialog);
        if (onCancelCall != null) {
            onCancelCall.back();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissCall != null) {
            onDismissCall.back();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the divider is hidden again each time the fragment comes
        // back.
        hideTitleDivider();
    }

    private void hideTitleDivider() {
        // Looks up the platform's internal divider id by name; if no such view is found, nothing
        // changes.
        int id = getResources().getIdentifier("titleDivider", "id", "android");
        View vTitleDivider = dialog == null ? null : dialog.findViewById(id);
        if (vTitleDivider != null) {
            vTitleDivider.setBackgroundResource(0);
        }
    }

    /*************************************************/
    /* dependence-class
    /*************************************************/
    public static class DialogBuilder extends AlertDialog.Builder {

        /**
         * Holds the inflated layout so the owning Dialog can read it after create().
         */
        private View vCustom;

        public DialogBuilder(Context context) {
            super(context);
        }

        public DialogBuilder(Context context, int theme) {
            super(context, theme);
        }

        /**
         * These covariant overrides return DialogBuilder so chained calls keep access to
         * customView and the short button helpers.
         */
        @Override
        public DialogBuilder setMessage(int messageId) {
            return (DialogBuilder) super.setMessage(messageId);
        }

        @Override
        public DialogBuilder setMessage(CharSequence message) {
            return (DialogBuilder) super.setMessage(message);
        }

        @Override
        public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return (DialogBuilder) super.setNegativeButton(textId, listener);
        }

        /**
         * The no-argument and listener-only variants use the app's cancel string; a null listener
         * means the button only closes the dialog.
         */
        public DialogBuilder setNegativeButton() {
            return setNegativeButton(null);
        }

        public DialogBuilder setNegativeButton(DialogInterface.OnClickListener listener) {
            return setNegativeButton(AppResources.StringRes.CANCEL, listener);
        }

        @Override
        public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return (DialogBuilder) super.setPositiveButton(textId, listener);
        }

        public DialogBuilder setPositiveButton() {
            return setPositiveButton(null);
        }

        public DialogBuilder setPositiveButton(DialogInterface.OnClickListener listener) {
            return setPositiveButton(AppResources.StringRes.CONFIRM, listener);
        }

        @Override
        public DialogBuilder setTitle(int titleId) {
            return (DialogBuilder) super.setTitle(titleId);
        }

        @Override
        public DialogBuilder setTitle(CharSequence title) {
            return (DialogBuilder) super.setTitle(title);
        }

        public DialogBuilder customView(int layoutRes) {
            // Inflates with no parent and hands the view to setView, keeping a reference for later
            // lookups.
            setView(vCustom = LayoutInflater.from(getContext()).inflate(layoutRes, null));
            return this;
        }
    }

    public interface OnBuildCall {
        void back(DialogBuilder $);
    }

    public interface OnCreateCall {
        void back(Dialog $);
    }
}

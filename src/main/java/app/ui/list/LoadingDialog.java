/*
 * Shows and hides one loading dialog (a MaterialDialog with the dialog_loading layout, a message
 * and a tinted spinner) for activities and fragments. The dialog lives in a single static field:
 * the show methods build it only when the field is empty and then show it, and the dismiss methods
 * dismiss it and clear the field so the next show builds a new one. Because an existing dialog is
 * reused, the message and tint are applied only when it is built. The mask overloads replace the
 * message with a fixed default text when bit 0 is set.
 */
package app.ui.list;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.quaravex.plaxtvnew.AppResources;

import app.util2.AppConfig;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;

import kotlin.jvm.internal.Intrinsics;

import com.afollestad.materialdialogs.MaterialDialog;

public final class LoadingDialog {
    @Nullable
    public static MaterialDialog dialog;

    /**
     * The activity is only null-checked; whatever dialog is stored is dismissed, whichever screen
     * built it.
     */
    public static final void dismissLoading(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        MaterialDialog loadingDialogBuilder = dialog;
        if (loadingDialogBuilder != null) {
            loadingDialogBuilder.dismiss();
        }
        // Clearing the field makes the next show call build a fresh dialog; calling dismiss with
        // no dialog does nothing else.
        dialog = null;
    }

    public static final void dismissFragmentLoading(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        MaterialDialog loadingDialogBuilder = dialog;
        if (loadingDialogBuilder != null) {
            loadingDialogBuilder.dismiss();
        }
        dialog = null;
    }

    public static final void showLoading(@NotNull AppCompatActivity activity, @NotNull String message) {
        MaterialDialog loadingDialogBuilder;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // A finishing activity gets no dialog, and any stored dialog is left as it is.
        if (activity.isFinishing()) {
            return;
        }
        // A dialog built for a different activity is discarded so that the new one is attached to
        // this activity's window.
        if (dialog != null && dialog.getWindowContext() != activity) {
            dialog.dismiss();
            dialog = null;
        }
        if (dialog == null) {
            // cancelable(false) keeps the user from closing it with the back key; only a dismiss
            // call closes it.
            MaterialDialog show = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR()).cancelOnTouchOutside(true).cancelable(false).cornerRadius(12.0f, null);
            // customView inflates dialog_loading into the dialog, and lifecycleOwner ties the
            // dialog to this activity's lifecycle.
            dialog = LifecycleExtKt.lifecycleOwner(DialogCustomViewExtKt.customView(show, AppResources.Layout.dialog_loading, null, false, false, false, false), activity);
            if ((loadingDialogBuilder = dialog) != null) {
                View loadingView = DialogCustomViewExtKt.getCustomView(loadingDialogBuilder);
                if (loadingView != null) {
                    ((TextView) loadingView.findViewById(AppResources.Id.tv_loading_message)).setText(message);
                    ((ProgressBar) loadingView.findViewById(AppResources.Id.pb_loading)).setIndeterminateTintList(AppConfig.INSTANCE.getTintList(activity));
                }
            }
        }
        // Runs on both paths, so a dialog that already existed is shown again with its earlier
        // message.
        MaterialDialog loadingDialogBuilder2 = dialog;
        if (loadingDialogBuilder2 != null) {
            loadingDialogBuilder2.show();
        }
    }

    public static void showLoading(AppCompatActivity activity, String message, int mask, Object marker) {
        // Bit 0 of the mask swaps the caller's message for the fixed default text; the marker is
        // not read.
        if ((mask & 1) != 0) {
            message = "请求网络中";
        }
        showLoading(activity, message);
    }

    public static final void showFragmentLoading(@NotNull Fragment fragment, @NotNull String message) {
        MaterialDialog loadingDialogBuilder;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // A fragment that is not attached has no activity, so nothing is shown.
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Unlike showLoading, an existing dialog is reused without checking which activity it
        // belongs to.
        if (dialog == null) {
            MaterialDialog show = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR()).cancelOnTouchOutside(true).cancelable(false).cornerRadius(12.0f, null);
            // The dialog's context is the host activity, but its lifecycle owner is the fragment.
            dialog = LifecycleExtKt.lifecycleOwner(DialogCustomViewExtKt.customView(show, AppResources.Layout.dialog_loading, null, false, false, false, false), fragment);
            if ((loadingDialogBuilder = dialog) != null) {
                View loadingView = DialogCustomViewExtKt.getCustomView(loadingDialogBuilder);
                if (loadingView != null) {
                    ((TextView) loadingView.findViewById(AppResources.Id.tv_loading_message)).setText(message);
                    ((ProgressBar) loadingView.findViewById(AppResources.Id.pb_loading)).setIndeterminateTintList(AppConfig.INSTANCE.getTintList(activity));
                }
            }
        }
        MaterialDialog loadingDialogBuilder2 = dialog;
        if (loadingDialogBuilder2 != null) {
            loadingDialogBuilder2.show();
        }
    }

    public static void showFragmentLoading(Fragment fragment, String message, int mask, Object marker) {
        // Bit 0 of the mask selects the fixed default message, as in the activity variant.
        if ((mask & 1) != 0) {
            message = "请求网络中";
        }
        showFragmentLoading(fragment, message);
    }
}

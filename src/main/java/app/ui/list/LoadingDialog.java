package app.ui.list;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.quaravex.plaxtvnew.AppResources;

import app.util2.AppConfig;

import annotations.NotNull;

import annotations.Nullable;

import customview.DialogUtils;

import lifecycle.DialogHelper;

import internal.Intrinsics;

import dialogs.LoadingDialogBuilder;

/**
 * One static dialog is shared by every activity and fragment. Whichever caller dismisses it clears
 * it, whoever showed it.
 */
public final class LoadingDialog {
    @Nullable
    public static LoadingDialogBuilder dialog;

    public static final void dismissLoading(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        LoadingDialogBuilder loadingDialogBuilder = dialog;
        if (loadingDialogBuilder != null) {
            loadingDialogBuilder.dismiss();
        }
        // Cleared even when nothing was showing, so the next show call builds a new dialog.
        dialog = null;
    }

    public static final void dismissFragmentLoading(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        LoadingDialogBuilder loadingDialogBuilder = dialog;
        if (loadingDialogBuilder != null) {
            loadingDialogBuilder.dismiss();
        }
        dialog = null;
    }

    public static final void showLoading(@NotNull AppCompatActivity activity, @NotNull String message) {
        LoadingDialogBuilder loadingDialogBuilder;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // A finishing activity gets no dialog, and the held one is left as it is.
        if (activity.isFinishing()) {
            return;
        }
        // The message and tint are applied only when the dialog is built. A later call with
        // different text shows the earlier text until the dialog is dismissed.
        if (dialog == null) {
            LoadingDialogBuilder show = LoadingDialogBuilder.cornerRadius(new LoadingDialogBuilder(activity, null, 2, null).cancelOnTouchOutside(true).cancelable(false), 12.0f, null, 2, null);
            dialog = DialogHelper.bindLifecycle(DialogUtils.customView(show, AppResources.layout.dialog_loading, null, false, false, false, false, 62, null), activity);
            if ((loadingDialogBuilder = dialog) != null) {
                View loadingView = DialogUtils.getCustomView(loadingDialogBuilder);
                if (loadingView != null) {
                    ((TextView) loadingView.findViewById(AppResources.id.tv_loading_message)).setText(message);
                    ((ProgressBar) loadingView.findViewById(AppResources.id.pb_loading)).setIndeterminateTintList(AppConfig.INSTANCE.getTintList(activity));
                }
            }
        }
        // Runs whether the dialog was just built or already held, so repeated calls show the same
        // instance again.
        LoadingDialogBuilder loadingDialogBuilder2 = dialog;
        if (loadingDialogBuilder2 != null) {
            loadingDialogBuilder2.show();
        }
    }

    public static void showLoading(AppCompatActivity activity, String message, int mask, Object marker) {
        // Bit 0 replaces the message with the fixed default text. The marker is never read.
        if ((mask & 1) != 0) {
            message = "请求网络中";
        }
        showLoading(activity, message);
    }

    public static final void showFragmentLoading(@NotNull Fragment fragment, @NotNull String message) {
        LoadingDialogBuilder loadingDialogBuilder;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Activity activity = fragment.getActivity();
        // A fragment not attached to an activity gets no dialog.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            LoadingDialogBuilder show = LoadingDialogBuilder.cornerRadius(new LoadingDialogBuilder(activity, null, 2, null).cancelOnTouchOutside(true).cancelable(false), 12.0f, null, 2, null);
            // Bound to the fragment's lifecycle rather than the activity's, unlike showLoading.
            dialog = DialogHelper.bindLifecycle(DialogUtils.customView(show, AppResources.layout.dialog_loading, null, false, false, false, false, 62, null), fragment);
            if ((loadingDialogBuilder = dialog) != null) {
                View loadingView = DialogUtils.getCustomView(loadingDialogBuilder);
                if (loadingView != null) {
                    ((TextView) loadingView.findViewById(AppResources.id.tv_loading_message)).setText(message);
                    ((ProgressBar) loadingView.findViewById(AppResources.id.pb_loading)).setIndeterminateTintList(AppConfig.INSTANCE.getTintList(activity));
                }
            }
        }
        LoadingDialogBuilder loadingDialogBuilder2 = dialog;
        if (loadingDialogBuilder2 != null) {
            loadingDialogBuilder2.show();
        }
    }

    public static void showFragmentLoading(Fragment fragment, String message, int mask, Object marker) {
        // Bit 0 replaces the message with the fixed default text.
        if ((mask & 1) != 0) {
            message = "请求网络中";
        }
        showFragmentLoading(fragment, message);
    }
}

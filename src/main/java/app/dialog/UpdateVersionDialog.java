/*
 * Shows a non-cancelable, centered prompt for a new app version and takes part in a popup queue
 * through the Popup interface. PopupManager attaches its show and dismiss listeners through
 * setShowListener and setDismissListener. It closes the dialog with dismissWith, whose flag the
 * dismiss listener reports back. The close icon stores the offered version number before
 * dismissing. The confirm button only invokes onConfirm and leaves the dialog open.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.quaravex.plaxtvnew.app.util.CacheUtil;
import com.quaravex.plaxtvnew.data.model.bean.VersionUpdateInfo;
import com.quaravex.plaxtvnew.databinding.DialogUpdateVersionBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.click.ClickTrigger;

/**
 * 版本更新弹窗，强制更新时隐藏关闭按钮。
 */
public final class UpdateVersionDialog extends Dialog implements Popup {

    /**
     * Invoked on every confirm tap; the dialog does not dismiss itself afterwards.
     */
    @NotNull
    public final Function0<Unit> onConfirm;
    @NotNull
    public DialogUpdateVersionBinding binding;
    @NotNull
    public VersionUpdateInfo updateInfo;
    /**
     * Reported to the popup manager's dismiss listener. It is written only by dismissWith, so a
     * close through the close icon reports the last value, false by default.
     */
    public boolean dismissResult;

    public UpdateVersionDialog(@NotNull Context context, @NotNull VersionUpdateInfo updateInfo, @NotNull Function0<Unit> onConfirm) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(updateInfo, "updateInfo");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        this.updateInfo = updateInfo;
        this.onConfirm = onConfirm;
        DialogUpdateVersionBinding inflate = DialogUpdateVersionBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
    }

    /**
     * Runs from onCreate, after the binding is set as content.
     */
    private final void bindListeners() {
        ClickTrigger clickTrigger = ClickTrigger.INSTANCE;
        ImageView closeImg = this.binding.closeImg;
        clickTrigger.clickWithTriggerNoAnim(closeImg, new CloseClickAction());
        // A flag of 1 hides the close icon. Together with the disabled back key and outside taps,
        // the dialog can then only close through dismissWith.
        if (this.updateInfo.isMandatoryUpdate() == 1) {
            this.binding.closeImg.setVisibility(8);
        }
        // Prefixes the version with "v"; for example, 2.1.0 is shown as "v2.1.0".
        this.binding.tvVersion.setText("v" + this.updateInfo.getVersionNumber());
        Button btnResultConfirm = this.binding.btnResultConfirm;
        clickTrigger.clickWithTriggerNoAnim(btnResultConfirm, new ConfirmClickAction());
    }

    /**
     * Bridges the platform dismiss event to the manager, passing the result stored by dismissWith.
     */
    public static final void dispatchDismiss(PopupManager.DismissListener dismissListener, UpdateVersionDialog updateVersionDialog, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dismissListener, "$listener");
        Intrinsics.checkNotNullParameter(updateVersionDialog, "this$0");
        dismissListener.onDismissed(updateVersionDialog.dismissResult);
    }

    private static final void dispatchShow(PopupManager.ShowListener showListener, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(showListener, "$listener");
        showListener.onShown();
    }

    @NotNull
    public final VersionUpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    public final void setUpdateInfo(@NotNull VersionUpdateInfo versionUpdateInfo) {
        Intrinsics.checkNotNullParameter(versionUpdateInfo, "<set-?>");
        this.updateInfo = versionUpdateInfo;
    }

    @Override // android.app.Dialog
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(this.binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-2, -2);
            window.setGravity(17);
        }
        // Both are disabled, so neither an outside tap nor the back key closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        bindListeners();
    }

    @Override // android.app.Dialog
    public void show() {
        // Exceptions from the platform show call are printed and swallowed, so a failed show
        // leaves the dialog hidden without crashing the caller.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean canDismiss() {
        // Always permits dismissal, even for a mandatory update.
        return true;
    }

    @Override
    public void dismissWith(boolean result) {
        // The result must be stored before dismiss, because the dismiss listener reads it
        // synchronously.
        this.dismissResult = result;
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDismissListener(@NotNull final PopupManager.DismissListener dismissListener) {
        Intrinsics.checkNotNullParameter(dismissListener, "listener");
        // Dialog keeps only one dismiss listener, so this replaces any listener set earlier.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override // android.content.DialogInterface.OnDismissListener
            public final void onDismiss(DialogInterface dialogInterface) {
                UpdateVersionDialog.dispatchDismiss(dismissListener, UpdateVersionDialog.this, dialogInterface);
            }
        });
    }

    @Override
    public void setShowListener(@NotNull final PopupManager.ShowListener showListener) {
        Intrinsics.checkNotNullParameter(showListener, "listener");
        // Likewise replaces any earlier show listener.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override // android.content.DialogInterface.OnShowListener
            public final void onShow(DialogInterface dialogInterface) {
                UpdateVersionDialog.dispatchShow(showListener, dialogInterface);
            }
        });
    }

    final class CloseClickAction extends Lambda implements Function1 {
        CloseClickAction() {
            super(1);
        }

        // 关闭按钮：记录当前版本号并关闭弹窗。
        public final void onClick(@NotNull ImageView it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The version is stored under the "update_versionNumber" key. The plain dismiss
            // afterwards leaves dismissResult unchanged.
            CacheUtil.INSTANCE.put("update_versionNumber", UpdateVersionDialog.this.getUpdateInfo().getVersionNumber());
            UpdateVersionDialog.this.dismiss();
        }

        @Override
        public Object invoke(Object p1) {
            onClick((ImageView) p1);
            return Unit.INSTANCE;
        }
    }

    final class ConfirmClickAction extends Lambda implements Function1 {
        ConfirmClickAction() {
            super(1);
        }

        // 确认按钮：回调 onConfirm，弹窗保持显示。
        public final void onClick(@NotNull Button it) {
            Intrinsics.checkNotNullParameter(it, "it");
            UpdateVersionDialog.getOnConfirm(UpdateVersionDialog.this).invoke();
        }

        @Override
        public Object invoke(Object p1) {
            onClick((Button) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Static accessor that the click action uses to reach onConfirm.
     */
    public static Function0 getOnConfirm(UpdateVersionDialog updateVersionDialog) {
        return updateVersionDialog.onConfirm;
    }
}

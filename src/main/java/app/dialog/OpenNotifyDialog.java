/*
 * Shows a centered, non-cancelable notice with a close icon and a confirm button: the icon only
 * dismisses, while the button runs onConfirm and then dismisses. Through Popup, PopupManager can
 * queue it and install its listeners, and the dismiss listener reports the confirmed flag that
 * dismissWith stored. The binding is inflated at construction, but its views become the content
 * and get their click handlers only in onCreate. Both show and dismissWith swallow exceptions.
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

import com.quaravex.plaxtvnew.databinding.DialogOpenNotifyBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.click.ClickTrigger;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

public final class OpenNotifyDialog extends Dialog implements Popup {
    @NotNull
    public final Function0<Unit> onConfirm;
    @NotNull
    public DialogOpenNotifyBinding binding;
    /**
     * Set only by dismissWith. The buttons call dismiss() directly and leave it unchanged, so
     * their dismissals report whatever the last dismissWith stored, which is false at first.
     */
    public boolean confirmed;

    public OpenNotifyDialog(@NotNull Context mContext, @NotNull Function0<Unit> onConfirm) {
        super(mContext);
        this.onConfirm = onConfirm;
        DialogOpenNotifyBinding inflate = DialogOpenNotifyBinding.inflate(LayoutInflater.from(getContext()));
        this.binding = inflate;
    }

    private final void setupClicks() {
        ClickTrigger clickTrigger = ClickTrigger.INSTANCE;
        ImageView imageView = this.binding.closeImg;
        clickTrigger.clickWithTriggerNoAnim(imageView, new Function1() {
            public void onClick(@NotNull ImageView it) {
                dismiss();
            }

            @Override
            public Object invoke(Object p0) {
                onClick((ImageView) p0);
                return Unit.INSTANCE;
            }

        });
        ClickTrigger clickTrigger2 = ClickTrigger.INSTANCE;
        Button button = this.binding.btnResultConfirm;
        clickTrigger2.clickWithTriggerNoAnim(button, new Function1() {
            public void onClick(@NotNull Button it) {
                // The callback runs while the dialog is still showing, before dismiss().
                onConfirm.invoke();
                dismiss();
            }

            @Override
            public Object invoke(Object p0) {
                onClick((Button) p0);
                return Unit.INSTANCE;
            }

        });
    }

    public static final void notifyDismissed(PopupManager.DismissListener dismissListener, OpenNotifyDialog dialog, DialogInterface dialogInterface) {
        // The flag is passed as keepPending: true makes PopupManager keep the item pending, while
        // false removes it and offers the next one.
        dismissListener.onDismissed(dialog.confirmed);
    }

    private static final void notifyShown(PopupManager.ShowListener showListener, DialogInterface dialogInterface) {
        showListener.onShown();
    }

    @Override
    public void dismissWith(boolean keepPending) {
        // Stored before super.dismiss() so that the dismiss listener reads this call's value. A
        // thrown exception is printed and not rethrown.
        this.confirmed = keepPending;
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean canDismiss() {
        // Always true, so the manager's canDismiss checks never block this dialog.
        return true;
    }

    @Override
    public void setDismissListener(@NotNull final PopupManager.DismissListener dismissListener) {
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                notifyDismissed(dismissListener, OpenNotifyDialog.this, dialogInterface);
            }



        });
    }

    @Override
    public void setShowListener(@NotNull final PopupManager.ShowListener showListener) {
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                notifyShown(showListener, dialogInterface);
            }



        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is Window.FEATURE_NO_TITLE, requested before setContentView as Android requires.
        requestWindowFeature(1);
        setContentView(this.binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Transparent background, WRAP_CONTENT size in both directions, and Gravity.CENTER.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-2, -2);
            window.setGravity(17);
        }
        setCanceledOnTouchOutside(false);
        // Neither outside taps nor Back close it; only the icon, the confirm button or dismissWith
        // do.
        setCancelable(false);
        setupClicks();
    }

    @Override
    public void show() {
        try {
            // If showing fails, the exception is printed and swallowed, so callers see no error.
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

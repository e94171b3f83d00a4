/*
 * Shows a centered identity-verification dialog in one of two panels chosen by verifyState: a
 * prompt to verify, or a verification result. The constructor stores the state, tip and callback
 * and inflates the binding. onCreate sets the content and calls renderState, which picks the panel
 * and wires four click targets. Both confirm buttons run onConfirm and then dismiss; the two close
 * icons only dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.databinding.DialogUserVerifyBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.click.ClickTrigger;

/**
 * 用户认证弹窗，按 verifyState 显示去认证或认证结果。
 */
public final class UserVerifyDialog extends Dialog {

    @NotNull
    public final Function0<Unit> onConfirm;
    @NotNull
    public DialogUserVerifyBinding binding;
    /**
     * Only 1 and 3 select the result panel; any other value shows the verify prompt.
     */
    public int verifyState;
    /**
     * Shown only in state 3; the bridge constructor defaults it to an empty string.
     */
    @Nullable
    public String tipText;

    /**
     * Default-argument bridge: bit 4 of mask replaces tipText with an empty string.
     */
    public UserVerifyDialog(Context context, int verifyState, String tipText, Function0 onConfirm, int mask, DefaultConstructorMarker marker) {
        this(context, verifyState, (mask & 4) != 0 ? "" : tipText, onConfirm);
    }

    public UserVerifyDialog(@NotNull Context context, int verifyState, @Nullable String tipText, @NotNull Function0<Unit> onConfirm) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        this.verifyState = verifyState;
        this.tipText = tipText;
        this.onConfirm = onConfirm;
        DialogUserVerifyBinding inflate = DialogUserVerifyBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
    }

    /**
     * Must run after setContentView. It only makes panels visible, so the panel it does not touch
     * keeps its layout visibility.
     */
    public final void renderState() {
        int i = this.verifyState;
        // 1：显示认证结果且隐藏关闭按钮；3：显示认证结果与提示文字，按钮改为“重新认证”；其他：显示去认证
        if (i == 1) {
            this.binding.verifyResultRoot.setVisibility(0);
            this.binding.closeImg.setVisibility(8);
        } else if (i == 3) {
            this.binding.verifyResultRoot.setVisibility(0);
            this.binding.verifyResultRoot.setBackgroundResource(AppResources.Drawable.verifyResultBg);
            this.binding.ivVerifyResultTitle.setImageResource(AppResources.Drawable.verifyResultIcon);
            this.binding.tvVerifyResultTip.setText(this.tipText);
            this.binding.btnResultConfirm.setText("重新认证");
        } else {
            this.binding.toVerifyRoot.setVisibility(0);
        }
        // All four listeners are attached whatever the state, including those on views in the
        // hidden panel.
        ClickTrigger clickTrigger = ClickTrigger.INSTANCE;
        ImageView ivClose = this.binding.ivClose;
        clickTrigger.clickWithTriggerNoAnim(ivClose, new DismissClickAction());
        ImageView closeImg = this.binding.closeImg;
        clickTrigger.clickWithTriggerNoAnim(closeImg, new CloseClickAction());
        Button btnConfirm = this.binding.btnConfirm;
        clickTrigger.clickWithTriggerNoAnim(btnConfirm, new ConfirmClickAction());
        Button btnResultConfirm = this.binding.btnResultConfirm;
        clickTrigger.clickWithTriggerNoAnim(btnResultConfirm, new ResultConfirmClickAction());
    }

    @Override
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
        // An outside tap closes the dialog without invoking onConfirm.
        setCanceledOnTouchOutside(true);
        renderState();
    }

    /**
     * Close icon on the verify panel; it dismisses without the callback.
     */
    final class DismissClickAction extends Lambda implements Function1 {
        DismissClickAction() {
            super(1);
        }

        public final void onClick(@NotNull ImageView it) {
            Intrinsics.checkNotNullParameter(it, "it");
            dismiss();
        }

        @Override
        public Object invoke(Object p1) {
            onClick((ImageView) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Close icon on the result panel, hidden in state 1; it also dismisses without the callback.
     */
    final class CloseClickAction extends Lambda implements Function1 {
        CloseClickAction() {
            super(1);
        }

        public final void onClick(@NotNull ImageView it) {
            Intrinsics.checkNotNullParameter(it, "it");
            dismiss();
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

        /**
         * The callback runs before dismiss, so it sees the dialog still showing.
         */
        public final void onClick(@NotNull Button it) {
            Intrinsics.checkNotNullParameter(it, "it");
            UserVerifyDialog.getOnConfirm(UserVerifyDialog.this).invoke();
            dismiss();
        }

        @Override
        public Object invoke(Object p1) {
            onClick((Button) p1);
            return Unit.INSTANCE;
        }
    }

    final class ResultConfirmClickAction extends Lambda implements Function1 {
        ResultConfirmClickAction() {
            super(1);
        }

        /**
         * Same flow as the verify-panel confirm. In state 3, this is the button relabelled "重新认证".
         */
        public final void onClick(@NotNull Button it) {
            Intrinsics.checkNotNullParameter(it, "it");
            UserVerifyDialog.getOnConfirm(UserVerifyDialog.this).invoke();
            dismiss();
        }

        @Override
        public Object invoke(Object p1) {
            onClick((Button) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Static accessor that the click actions use to reach onConfirm.
     */
    public static Function0 getOnConfirm(UserVerifyDialog dialog) {
        return dialog.onConfirm;
    }
}

/*
 * Shows a full-width bottom sheet with two choices and a cancel button, each backed by an optional
 * callback. The constructor inflates the binding, and onCreate sets it as content and then calls
 * setupWindow to size the window and wire the clicks. The choiceSelected flag ties the button
 * handlers to the dismiss listener, so onDismiss runs once for a cancel and never after a choice.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.databinding.DialogCommonSelectBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * 底部二选一弹窗，带取消按钮。
 */
public class CommonSelectDialog extends BottomSheetDialog {

    /**
     * Set by every button handler before it dismisses. It tells onDialogDismiss that a button has
     * already handled the close, and nothing resets it.
     */
    public boolean choiceSelected;
    @NotNull
    public DialogCommonSelectBinding binding;
    @Nullable
    public Function0<Unit> onChoice1;
    @Nullable
    public Function0<Unit> onChoice2;
    /**
     * Runs on the cancel button and on any close without a button, such as a swipe, the back key
     * or an outside tap. Set it before the dialog can close.
     */
    @Nullable
    public Function0<Unit> onDismiss;

    /**
     * Default-argument bridge: bit 2 of mask passes null for onChoice1 and bit 4 passes null for
     * onChoice2.
     */
    public CommonSelectDialog(Context context, Function0 onChoice1, Function0 onChoice2, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : onChoice1, (mask & 4) != 0 ? null : onChoice2);
    }

    public CommonSelectDialog(@NotNull Context context, @Nullable Function0<Unit> onChoice1, @Nullable Function0<Unit> onChoice2) {
        // The binding is inflated here, so setChoiceText works before the dialog is shown.
        super(context, AppResources.Style.commonSelectTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onChoice1 = onChoice1;
        this.onChoice2 = onChoice2;
        DialogCommonSelectBinding inflate = DialogCommonSelectBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        supportRequestWindowFeature(1);
    }

    /**
     * Called from onCreate after setContentView. It makes the window match the parent's width and
     * wrap its height, then attaches the four listeners.
     */
    private final void setupWindow() {
        WindowManager.LayoutParams attributes;
        Window window = getWindow();
        if (window != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            attributes.width = -1;
        }
        if (attributes != null) {
            attributes.height = -2;
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
        this.binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CommonSelectDialog.onCancelClick(CommonSelectDialog.this, view);
            }
        });
        this.binding.choice1.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CommonSelectDialog.onChoice1Click(CommonSelectDialog.this, view);
            }
        });
        this.binding.choice2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CommonSelectDialog.onChoice2Click(CommonSelectDialog.this, view);
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override // android.content.DialogInterface.OnDismissListener
            public final void onDismiss(DialogInterface dialogInterface) {
                CommonSelectDialog.onDialogDismiss(CommonSelectDialog.this, dialogInterface);
            }
        });
    }

    /**
     * Sets the flag before dismiss, so onDialogDismiss skips its own onDismiss call and the
     * callback runs only once.
     */
    public static final void onCancelClick(CommonSelectDialog commonSelectDialog, View view) {
        Intrinsics.checkNotNullParameter(commonSelectDialog, "this$0");
        commonSelectDialog.choiceSelected = true;
        Function0<Unit> action = commonSelectDialog.onDismiss;
        if (action != null) {
            action.invoke();
        }
        commonSelectDialog.dismiss();
    }

    public static final void onChoice1Click(CommonSelectDialog commonSelectDialog, View view) {
        Intrinsics.checkNotNullParameter(commonSelectDialog, "this$0");
        // Marks the close as handled, so dismissing after a choice does not also report a cancel.
        commonSelectDialog.choiceSelected = true;
        Function0<Unit> action = commonSelectDialog.onChoice1;
        if (action != null) {
            action.invoke();
        }
        commonSelectDialog.dismiss();
    }

    public static final void onChoice2Click(CommonSelectDialog commonSelectDialog, View view) {
        Intrinsics.checkNotNullParameter(commonSelectDialog, "this$0");
        commonSelectDialog.choiceSelected = true;
        Function0<Unit> action = commonSelectDialog.onChoice2;
        if (action != null) {
            action.invoke();
        }
        commonSelectDialog.dismiss();
    }

    public static final void onDialogDismiss(CommonSelectDialog commonSelectDialog, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(commonSelectDialog, "this$0");
        // 未点任何按钮就关闭时，按取消处理
        if (!commonSelectDialog.choiceSelected) {
            // Because the flag is never cleared, reshowing this instance after a button click
            // suppresses onDismiss on later closes.
            Function0<Unit> action = commonSelectDialog.onDismiss;
            if (action != null) {
                action.invoke();
            }
        }
    }

    /**
     * Bits 1 and 2 of mask substitute empty strings, which setChoiceText ignores, so an omitted
     * argument keeps the layout's text. A non-null superMarker throws.
     */
    public static void setChoiceText$default(CommonSelectDialog dialog, String choice1Str, String choice2Str, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setChoiceText");
        }
        dialog.setChoiceText((mask & 1) != 0 ? "" : choice1Str, (mask & 2) != 0 ? "" : choice2Str);
    }

    @Nullable
    public final Function0<Unit> getOnDismiss() {
        return this.onDismiss;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.binding.getRoot());
        setupWindow();
    }

    /**
     * An empty string leaves that choice's current text unchanged; for example, ("拍照", "") changes
     * only the first choice.
     */
    public final void setChoiceText(@NotNull String choice1Str, @NotNull String choice2Str) {
        Intrinsics.checkNotNullParameter(choice1Str, "choice1Str");
        Intrinsics.checkNotNullParameter(choice2Str, "choice2Str");
        if (choice1Str.length() > 0) {
            this.binding.choice1.setText(choice1Str);
        }
        if (choice2Str.length() > 0) {
            this.binding.choice2.setText(choice2Str);
        }
    }

    public final void setOnDismiss(@Nullable Function0<Unit> action) {
        this.onDismiss = action;
    }
}

/*
 * Shows a centered dialog for naming a bookmark folder and, when given an existing bookmark,
 * prefills its name and visibility. onCreate inflates the layout and sizes the window, then calls
 * bindViews, bindListeners and refreshProjectName in that order, because the later steps read the
 * view fields the earlier ones assign. Picking a project goes through showProjectPicker and
 * ProjectPickAction into selectedProject, which updates the label. The confirm click checks the
 * name, passes the form values to onConfirm and dismisses the dialog. Factory.create both builds
 * the dialog and shows it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.ProjectSelectionPopup;
import com.quaravex.plaxtvnew.data.model.bean.BookmarkBean;
import com.quaravex.plaxtvnew.data.model.bean.MyProjectBean;
import com.quaravex.plaxtvnew.data.model.bean.MyProjectBeanListResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ViewUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * 收藏夹编辑弹窗：输入名称，编辑已有收藏时回填其信息。
 */
public final class BookmarkEditDialog extends Dialog {

    /**
     * Null when creating a new folder. When set, onCreate prefills the name and visibility from
     * it, and confirm passes its id as the last callback argument.
     */
    @Nullable
    public BookmarkBean bookmark;
    /**
     * Called with the entered name, whether the public radio is checked, the picked project's id
     * (null if none was picked) and the bookmark id (0 for a new one).
     */
    @NotNull
    public final Function4<String, Boolean, Integer, Integer, Unit> onConfirm;
    /**
     * Supplies the list shown by the project picker; when this or its list is null, the picker
     * gets an empty list.
     */
    @Nullable
    public MyProjectBeanListResponse projectResponse;
    /**
     * Set only through the picker or setSelectedProject. It drives the label text and colour and
     * the third confirm argument.
     */
    @Nullable
    public MyProjectBean selectedProject;
    /**
     * This and the following view fields are assigned in bindViews; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    public Button confirmButton;
    public EditText collectionNameInput;
    public View projectLineView;
    public TextView projectNameView;
    public RadioButton privateRadio;
    public RadioButton publicRadio;
    public RadioGroup visibilityGroup;
    /**
     * Shared factory; create both constructs and shows the dialog.
     */
    @NotNull
    public static final Factory INSTANCE = new Factory(null);

    /**
     * Kotlin default-argument bridge: bit 2 of mask replaces bookmark with null and bit 4 replaces
     * projectResponse with null. For example, mask 6 nulls both.
     */
    public BookmarkEditDialog(Context context, BookmarkBean bookmark, MyProjectBeanListResponse projectResponse, Function4 onConfirm, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : bookmark, (mask & 4) != 0 ? null : projectResponse, onConfirm);
    }

    public BookmarkEditDialog(@NotNull Context context, @Nullable BookmarkBean bookmark, @Nullable MyProjectBeanListResponse projectResponse, @NotNull Function4<? super String, ? super Boolean, ? super Integer, ? super Integer, Unit> onConfirm) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        this.bookmark = bookmark;
        this.projectResponse = projectResponse;
        this.onConfirm = (Function4<String, Boolean, Integer, Integer, Unit>) onConfirm;
    }

    /**
     * Only assigns the field; the label changes only after callRefreshProjectName or
     * refreshProjectName also runs.
     */
    public static final void setSelectedProject(BookmarkEditDialog dialog, MyProjectBean project) {
        dialog.selectedProject = project;
    }

    public static final void callOnFormChanged(BookmarkEditDialog dialog) {
        dialog.onFormChanged();
    }

    public static final void callRefreshProjectName(BookmarkEditDialog dialog) {
        dialog.refreshProjectName();
    }

    /**
     * Must run after bindViews, or the first field read throws. The confirm button is enabled here
     * unconditionally because the name is validated on click.
     */
    public final void bindListeners() {
        RadioGroup radioGroup = this.visibilityGroup;
        EditText editText = null;
        if (radioGroup == null) {
            // The throw never returns, so execution only continues past this check with a bound
            // view.
            Intrinsics.throwUninitializedPropertyAccessException("rgVisibility");
            radioGroup = null;
        }
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onVisibilityChanged(this, group, checkedId));
        EditText editText2 = this.collectionNameInput;
        if (editText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etCollectionName");
        } else {
            editText = editText2;
        }
        // Each text change, including the prefill setText in onCreate, calls onFormChanged, whose
        // body is empty.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable editable) {
                BookmarkEditDialog.this.onFormChanged();
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
            }
        });
        TextView textView = this.projectNameView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvProjectName");
            textView = null;
        }
        textView.setOnClickListener(view -> onProjectNameClick(this, view));
        Button button2 = this.confirmButton;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
            button2 = null;
        }
        button2.setEnabled(true);
        Button button3 = this.confirmButton;
        if (button3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnConfirm");
            button3 = null;
        }
        button3.setOnClickListener(view -> onConfirmClick(this, view));
    }

    // 选中“公开”时显示项目选择行，否则隐藏
    public static final void onVisibilityChanged(BookmarkEditDialog bookmarkEditDialog, RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(bookmarkEditDialog, "this$0");
        View view = null;
        // Any other id hides the project row and label, including the private radio and the -1
        // that RadioGroup reports when the check is cleared.
        if (i == AppResources.Id.rbPublic) {
            View view2 = bookmarkEditDialog.projectLineView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvProjectLine");
                view2 = null;
            }
            view2.setVisibility(0);
            TextView textView = bookmarkEditDialog.projectNameView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvProjectName");
            } else {
                view = textView;
            }
            view.setVisibility(0);
            return;
        }
        View view3 = bookmarkEditDialog.projectLineView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvProjectLine");
            view3 = null;
        }
        view3.setVisibility(8);
        TextView textView2 = bookmarkEditDialog.projectNameView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvProjectName");
        } else {
            view = textView2;
        }
        view.setVisibility(8);
    }

    /**
     * Tapping the project label opens the picker anchored to that label.
     */
    public static final void onProjectNameClick(BookmarkEditDialog bookmarkEditDialog, View view) {
        Intrinsics.checkNotNullParameter(bookmarkEditDialog, "this$0");
        bookmarkEditDialog.showProjectPicker();
    }

    public static final void onConfirmClick(BookmarkEditDialog bookmarkEditDialog, View view) {
        Intrinsics.checkNotNullParameter(bookmarkEditDialog, "this$0");
        EditText editText = bookmarkEditDialog.collectionNameInput;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etCollectionName");
            editText = null;
        }
        String cs = editText.getText().toString();
        // Only a zero-length name is rejected, so a name of just spaces passes. On rejection, a
        // toast appears and the dialog stays open.
        if (cs.length() == 0) {
            ToastUtils.showShort("请输入名称");
            return;
        }
        RadioButton radioButton = bookmarkEditDialog.publicRadio;
        if (radioButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rbPublic");
            radioButton = null;
        }
        // Example: editing a public bookmark with id 12 named "Work" after picking project 3001
        // invokes ("Work", true, 3001, 12). A new bookmark passes 0 as the last argument.
        Function4<String, Boolean, Integer, Integer, Unit> confirmCallback = bookmarkEditDialog.onConfirm;
        // Visibility is read from the public radio's checked state at click time, not from the
        // last group callback.
        Boolean valueOf3 = radioButton.isChecked();
        BookmarkBean bookmarkBean = bookmarkEditDialog.bookmark;
        MyProjectBean project = bookmarkEditDialog.selectedProject;
        // The project id comes only from selectedProject, so it is null unless a project was
        // picked in this session. The callback runs before dismiss, while the dialog is still
        // showing.
        confirmCallback.invoke(cs, valueOf3, project != null ? project.getProjectId() : null, bookmarkBean != null ? bookmarkBean.getId() : 0);
        bookmarkEditDialog.dismiss();
    }

    /**
     * Requires setContentView to have run, since the lookups search the dialog's content. Each
     * result is null-checked before the cast.
     */
    public final void bindViews() {
        TextView textView;
        RadioGroup radioGroup;
        View findViewById = findViewById(AppResources.Id.etCollectionName);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.collectionNameInput = (EditText) findViewById;
        View findViewById2 = findViewById(AppResources.Id.rgVisibility);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.visibilityGroup = (RadioGroup) findViewById2;
        View findViewById3 = findViewById(AppResources.Id.rbPublic);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.publicRadio = (RadioButton) findViewById3;
        View findViewById4 = findViewById(AppResources.Id.rbPrivate);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.privateRadio = (RadioButton) findViewById4;
        View findViewById5 = findViewById(AppResources.Id.tvProjectName);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.projectNameView = (TextView) findViewById5;
        View findViewById6 = findViewById(AppResources.Id.tvProjectLine);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.projectLineView = findViewById6;
        View findViewById7 = findViewById(AppResources.Id.btnConfirm);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.confirmButton = (Button) findViewById7;
        RadioGroup radioGroup2 = this.visibilityGroup;
        if (radioGroup2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rgVisibility");
            radioGroup = null;
        } else {
            radioGroup = radioGroup2;
        }
        // The visibility group starts hidden, and no code in this class makes it visible again.
        radioGroup.setVisibility(8);
        View view = this.projectLineView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvProjectLine");
            view = null;
        }
        // The project row and label stay hidden until the public radio becomes checked.
        view.setVisibility(8);
        TextView textView3 = this.projectNameView;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvProjectName");
            textView = null;
        } else {
            textView = textView3;
        }
        textView.setVisibility(8);
    }

    /**
     * The label shows the picked project's title, or the "选择项目" placeholder when no project is
     * picked or its title is null. It uses the selected colour only when a project is set.
     */
    public final void refreshProjectName() {
        TextView textView;
        TextView textView2 = this.projectNameView;
        TextView textView3 = null;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvProjectName");
            textView = null;
        } else {
            textView = textView2;
        }
        MyProjectBean myProjectBean = this.selectedProject;
        String projectTitle;
        if (myProjectBean == null || (projectTitle = myProjectBean.getProjectTitle()) == null) {
            projectTitle = "选择项目";
        }
        textView.setText(projectTitle);
        TextView textView4 = this.projectNameView;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvProjectName");
        } else {
            textView3 = textView4;
        }
        textView3.setTextColor(getContext().getColor(this.selectedProject != null ? AppResources.ColorRes.colorProjectSelected : AppResources.ColorRes.colorProjectUnselected));
    }

    /**
     * Passes the popup the label as its anchor and a ProjectPickAction that receives the chosen
     * project.
     */
    public final void showProjectPicker() {
        List list;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        TextView textView = this.projectNameView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvProjectName");
            textView = null;
        }
        MyProjectBeanListResponse myProjectBeanListResponse = this.projectResponse;
        if (myProjectBeanListResponse == null || (list = myProjectBeanListResponse.getList()) == null) {
            list = CollectionsKt.emptyList();
        }
        new ProjectSelectionPopup(context, textView, list, new ProjectPickAction()).show();
    }

    @Override // android.app.Dialog
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar; this must come before setContentView.
        requestWindowFeature(1);
        setContentView(AppResources.Layout.dialogBookmarkEdit);
        Window window = getWindow();
        RadioButton radioButton = null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            // The width is 90% of the screen width and the height wraps the content; for example,
            // a 1080 px wide screen gives 972 px. The transparent background lets the layout's own
            // shape show.
            window.setLayout((int) (ViewUtils.getScreenWidth(window.getContext()) * 0.9), -2);
            window.setGravity(17);
        }
        setCanceledOnTouchOutside(true);
        bindViews();
        bindListeners();
        // Sets the placeholder text and unselected colour first; a public bookmark's prefill below
        // overwrites both.
        refreshProjectName();
        BookmarkBean bookmarkBean = this.bookmark;
        if (bookmarkBean != null) {
            TextView textView = this.collectionNameInput;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("etCollectionName");
                textView = null;
            }
            textView.setText(bookmarkBean.getBookmarkName());
            // Type 1 is treated as public and every other type as private. The label is filled
            // from the bookmark's project name in the selected colour, while selectedProject stays
            // null.
            if (bookmarkBean.getBookmarkType() == 1) {
                RadioButton radioButton2 = this.publicRadio;
                if (radioButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rbPublic");
                    radioButton2 = null;
                }
                radioButton2.setChecked(true);
                TextView textView2 = this.projectNameView;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvProjectName");
                    textView2 = null;
                }
                textView2.setText(bookmarkBean.getProjectName());
                TextView textView3 = this.projectNameView;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvProjectName");
                    textView3 = null;
                }
                textView3.setTextColor(ViewUtils.getColorRes(AppResources.ColorRes.colorProjectSelected));
            } else {
                RadioButton radioButton3 = this.privateRadio;
                if (radioButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rbPrivate");
                } else {
                    radioButton = radioButton3;
                }
                radioButton.setChecked(true);
            }
        }
    }

    /**
     * Called after every text change and project pick, but it currently does nothing.
     */
    public final void onFormChanged() {
    }

    /**
     * Callback for the project popup. It stores the pick, repaints the label and then notifies
     * onFormChanged.
     */
    final class ProjectPickAction extends Lambda implements Function1 {
        ProjectPickAction() {
            super(1);
        }

        public final void onPick(@NotNull MyProjectBean project) {
            Intrinsics.checkNotNullParameter(project, "project");
            selectedProject = project;
            refreshProjectName();
            onFormChanged();
        }

        @Override
        public Object invoke(Object p1) {
            // Casts without a check, so the popup must pass a MyProjectBean.
            onPick((MyProjectBean) p1);
            return Unit.INSTANCE;
        }
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Default-argument bridge for create: bits 2 and 4 of mask pass null for bookmark and
         * projectResponse.
         */
        public static BookmarkEditDialog create$default(Factory factory, Context context, BookmarkBean bookmark, MyProjectBeanListResponse projectResponse, Function4 onConfirm, int mask, Object superMarker) {
            return factory.create(context, (mask & 2) != 0 ? null : bookmark, (mask & 4) != 0 ? null : projectResponse, onConfirm);
        }

        @NotNull
        public final BookmarkEditDialog create(@NotNull Context context, @Nullable BookmarkBean bookmark, @Nullable MyProjectBeanListResponse projectResponse, @NotNull Function4<? super String, ? super Boolean, ? super Integer, ? super Integer, Unit> onConfirm) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
            BookmarkEditDialog bookmarkEditDialog = new BookmarkEditDialog(context, bookmark, projectResponse, onConfirm);
            bookmarkEditDialog.show();
            return bookmarkEditDialog;
        }

        public Factory() {
        }
    }
}

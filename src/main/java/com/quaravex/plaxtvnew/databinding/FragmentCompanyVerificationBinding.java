/*
 * Holds direct references to the views of the company verification form: toolbar, name, contact
 * and company-name inputs, the license upload area, the agreement checkbox and text, and the
 * submit button. Both inflate overloads inflate fragment_company_verification and pass the result
 * to bind. bind looks up each expected id beneath the root and throws as soon as one is absent, so
 * an instance never has a null field. The root, cast to ConstraintLayout, is kept privately and
 * returned by getRoot.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.BaseToolBar;

/**
 * Each public field is final and set once by the private constructor; callers get instances only
 * through bind or inflate.
 */
public final class FragmentCompanyVerificationBinding implements ViewBinding {

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final EditText etCompanyName;

    @NonNull
    public final EditText etContact;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivLicense;

    @NonNull
    public final LinearLayout layoutAgreement;

    @NonNull
    public final ConstraintLayout layoutBasicInfoRoot;

    @NonNull
    public final LinearLayout layoutCompanyName;

    @NonNull
    public final LinearLayout layoutContact;

    @NonNull
    public final ConstraintLayout layoutLicenseUpload;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final LinearLayout layoutUploadLicense;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvBasicInfo;

    @NonNull
    public final TextView tvLicenseTitle;

    /**
     * Backs getRoot. This is the same object passed to bind, not a child looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Arguments arrive in the order bind finds them, which is alphabetical by id. So the three
     * EditTexts map to company name, contact and name in that order.
     */
    private FragmentCompanyVerificationBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull CheckBox checkBox, @NonNull EditText editText, @NonNull EditText editText2, @NonNull EditText editText3, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull ConstraintLayout constraintLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull BaseToolBar baseToolBar, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.btnSubmit = textView;
        this.cbAgreement = checkBox;
        this.etCompanyName = editText;
        this.etContact = editText2;
        this.etName = editText3;
        this.ivLicense = imageView;
        this.layoutAgreement = linearLayout;
        this.layoutBasicInfoRoot = constraintLayout2;
        this.layoutCompanyName = linearLayout2;
        this.layoutContact = linearLayout3;
        this.layoutLicenseUpload = constraintLayout3;
        this.layoutName = linearLayout4;
        this.layoutUploadLicense = linearLayout5;
        this.toolbar = baseToolBar;
        this.tvAgreement = textView2;
        this.tvBasicInfo = textView3;
        this.tvLicenseTitle = textView4;
    }

    @NonNull
    public static FragmentCompanyVerificationBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so after a failed check it still names
        // that view for the exception at the end.
        int i = AppResources.Id.btn_submit;
        // findChildViewById searches the root's descendants. A null result means the tree lacks
        // that id, and control drops through to the throw.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = AppResources.Id.cb_agreement;
            // Each later lookup runs only inside the success branch of the one before it, so the
            // search stops at the first missing id.
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
            if (checkBox != null) {
                i = AppResources.Id.et_company_name;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                if (editText != null) {
                    i = AppResources.Id.et_contact;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, i);
                    if (editText2 != null) {
                        i = AppResources.Id.et_name;
                        EditText editText3 = (EditText) ViewBindings.findChildViewById(view, i);
                        if (editText3 != null) {
                            i = AppResources.Id.iv_license;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = AppResources.Id.layout_agreement;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    // layout_basic_info_root is a nested container found by id; it
                                    // is not the binding's root.
                                    i = AppResources.Id.layout_basic_info_root;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    if (constraintLayout != null) {
                                        i = AppResources.Id.layout_company_name;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout2 != null) {
                                            i = AppResources.Id.layout_contact;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout3 != null) {
                                                i = AppResources.Id.layout_license_upload;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                if (constraintLayout2 != null) {
                                                    i = AppResources.Id.layout_name;
                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (linearLayout4 != null) {
                                                        i = AppResources.Id.layout_upload_license;
                                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                        if (linearLayout5 != null) {
                                                            i = AppResources.Id.toolbar;
                                                            // The toolbar is looked up as the app's BaseToolBar
                                                            // class, so a different view class with this id
                                                            // fails the cast with ClassCastException.
                                                            BaseToolBar baseToolBar = (BaseToolBar) ViewBindings.findChildViewById(view, i);
                                                            if (baseToolBar != null) {
                                                                i = AppResources.Id.tv_agreement;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView2 != null) {
                                                                    i = AppResources.Id.tv_basic_info;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView3 != null) {
                                                                        i = AppResources.Id.tv_license_title;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView4 != null) {
                                                                            // Reached only when all seventeen lookups succeed.
                                                                            // Casting view to ConstraintLayout throws
                                                                            // ClassCastException if bind was given a root of
                                                                            // another type.
                                                                            return new FragmentCompanyVerificationBinding((ConstraintLayout) view, textView, checkBox, editText, editText2, editText3, imageView, linearLayout, constraintLayout, linearLayout2, linearLayout3, constraintLayout2, linearLayout4, linearLayout5, baseToolBar, textView2, textView3, textView4);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_submit and cb_agreement are found but et_company_name is not, i still
        // equals AppResources.Id.et_company_name. The message then gives that id's
        // package-qualified resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentCompanyVerificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the root comes back detached for the caller to add later.
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received; the cast in bind has already checked its type.
        return this.rootView;
    }

    @NonNull
    public static FragmentCompanyVerificationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attach false lets the inflater build matching LayoutParams for
        // the root without adding it yet. The root is added below only when z is true, and that
        // case needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(AppResources.Layout.fragment_company_verification, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // bind runs on the fresh tree, so a layout missing any expected id fails here with bind's
        // NullPointerException.
        return bind(viewInflate);
    }
}

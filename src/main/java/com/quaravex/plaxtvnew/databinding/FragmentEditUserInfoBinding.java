/*
 * Gives typed access to the views of the user-info editing screen: avatar, editable user name,
 * phone, profession and authentication rows, a group of artist rows with their text views, a
 * DramaLabelView with edit-tag controls, the toolbar and the save button. Both inflate overloads
 * inflate fragment_edit_user_info and pass the result to bind. bind finds every expected id
 * beneath the root in a fixed order and either builds the instance through the private constructor
 * or throws for the first id that is missing. The root is kept privately and exposed through
 * getRoot.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quaravex.plaxtvnew.app.weight.customview.DramaLabelView;

/**
 * Instances come only from bind, called directly or through either inflate overload. All 27 view
 * fields are final and non-null once an instance is built.
 */
public final class FragmentEditUserInfoBinding implements ViewBinding {

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final ImageView ivEditTag;

    @NonNull
    public final ImageView ivUserAuthentication;

    @NonNull
    public final ImageView ivUserAvatar;

    /**
     * labelView has the app's DramaLabelView type, so the element with this id must be that class
     * or the cast in bind fails.
     */
    @NonNull
    public final DramaLabelView labelView;

    @NonNull
    public final ConstraintLayout layoutUserInfo;

    @NonNull
    public final LinearLayout llArtistInfo;

    @NonNull
    public final LinearLayout llArtistName;

    @NonNull
    public final LinearLayout llArtistProfession;

    @NonNull
    public final LinearLayout llArtistShool;

    @NonNull
    public final LinearLayout llArtistSign;

    @NonNull
    public final LinearLayout llArtistVerify;

    @NonNull
    public final LinearLayout llArtistVerifyInfo;

    @NonNull
    public final LinearLayout llUserAuthentication;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final LinearLayout llUserName;

    @NonNull
    public final LinearLayout llUserProfession;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvArtistName;

    @NonNull
    public final TextView tvArtistProfession;

    @NonNull
    public final TextView tvArtistShool;

    @NonNull
    public final TextView tvArtistVerify;

    @NonNull
    public final TextView tvEditTag;

    @NonNull
    public final TextView tvUserAuthentication;

    /**
     * Unlike the other tv-prefixed fields, tvUserName is an EditText, both here and in its cast
     * inside bind.
     */
    @NonNull
    public final EditText tvUserName;

    @NonNull
    public final TextView tvUserPhone;

    @NonNull
    public final TextView tvUserProfession;

    /**
     * Backs getRoot. This is the view handed to bind itself, whereas layoutUserInfo is a separate
     * ConstraintLayout found beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Takes the root first, then the 27 children in the same alphabetical-by-id order that bind
     * finds them. Many parameters share a type, so swapping two LinearLayout or TextView arguments
     * would still compile but bind the wrong views.
     */
    private FragmentEditUserInfoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull DramaLabelView dramaLabelView, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9, @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout11, @NonNull BaseToolBar baseToolBar, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull EditText editText, @NonNull TextView textView8, @NonNull TextView textView9) {
        // Plain assignments: each field keeps exactly the object located by bind, with no
        // wrapping.
        this.rootView = constraintLayout;
        this.btnSave = textView;
        this.ivEditTag = imageView;
        this.ivUserAuthentication = imageView2;
        this.ivUserAvatar = imageView3;
        this.labelView = dramaLabelView;
        this.layoutUserInfo = constraintLayout2;
        this.llArtistInfo = linearLayout;
        this.llArtistName = linearLayout2;
        this.llArtistProfession = linearLayout3;
        this.llArtistShool = linearLayout4;
        this.llArtistSign = linearLayout5;
        this.llArtistVerify = linearLayout6;
        this.llArtistVerifyInfo = linearLayout7;
        this.llUserAuthentication = linearLayout8;
        this.llUserInfo = linearLayout9;
        this.llUserName = linearLayout10;
        this.llUserProfession = linearLayout11;
        this.toolbar = baseToolBar;
        this.tvArtistName = textView2;
        this.tvArtistProfession = textView3;
        this.tvArtistShool = textView4;
        this.tvArtistVerify = textView5;
        this.tvEditTag = textView6;
        this.tvUserAuthentication = textView7;
        this.tvUserName = editText;
        this.tvUserPhone = textView8;
        this.tvUserProfession = textView9;
    }

    @NonNull
    public static FragmentEditUserInfoBinding bind(@NonNull View view) {
        // i tracks the id currently sought. It is reassigned before every lookup so the throw at
        // the end can report which lookup failed.
        int i = AppResources.Id.btn_save;
        // findChildViewById looks among the descendants of view. A null result skips every
        // remaining lookup and falls through to the exception.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = AppResources.Id.iv_edit_tag;
            // Three ImageView lookups follow in id order, iv_edit_tag, iv_user_authentication and
            // iv_user_avatar, matching constructor parameters imageView through imageView3.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = AppResources.Id.iv_user_authentication;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = AppResources.Id.iv_user_avatar;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView3 != null) {
                        i = AppResources.Id.label_view;
                        // The cast requires the element with label_view to be a DramaLabelView.
                        // Any other class here ends in ClassCastException rather than the
                        // missing-view NullPointerException.
                        DramaLabelView dramaLabelView = (DramaLabelView) ViewBindings.findChildViewById(view, i);
                        if (dramaLabelView != null) {
                            i = AppResources.Id.layout_user_info;
                            // layout_user_info is an inner container, distinct from the root that
                            // becomes rootView.
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (constraintLayout != null) {
                                i = AppResources.Id.ll_artist_info;
                                // The eleven LinearLayout lookups, from ll_artist_info through
                                // ll_user_profession, fill constructor slots linearLayout to
                                // linearLayout11 in this order.
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = AppResources.Id.ll_artist_name;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        i = AppResources.Id.ll_artist_profession;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout3 != null) {
                                            i = AppResources.Id.ll_artist_shool;
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout4 != null) {
                                                i = AppResources.Id.ll_artist_sign;
                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout5 != null) {
                                                    i = AppResources.Id.ll_artist_verify;
                                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (linearLayout6 != null) {
                                                        i = AppResources.Id.ll_artist_verify_info;
                                                        LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                        if (linearLayout7 != null) {
                                                            i = AppResources.Id.ll_user_authentication;
                                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                            if (linearLayout8 != null) {
                                                                // findChildViewById reaches descendants at any
                                                                // depth, so each row is found directly from the root
                                                                // whatever container it sits in.
                                                                i = AppResources.Id.ll_user_info;
                                                                LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                if (linearLayout9 != null) {
                                                                    i = AppResources.Id.ll_user_name;
                                                                    LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (linearLayout10 != null) {
                                                                        i = AppResources.Id.ll_user_profession;
                                                                        LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (linearLayout11 != null) {
                                                                            i = AppResources.Id.toolbar;
                                                                            // Found as BaseToolBar. The company verification
                                                                            // binding uses the same toolbar id constant, but
                                                                            // each bind searches only the root it is given.
                                                                            BaseToolBar baseToolBar = (BaseToolBar) ViewBindings.findChildViewById(view, i);
                                                                            if (baseToolBar != null) {
                                                                                i = AppResources.Id.tv_artist_name;
                                                                                // Six TextView lookups, from tv_artist_name to
                                                                                // tv_user_authentication, fill textView2 through
                                                                                // textView7. textView comes from btn_save, and
                                                                                // textView8 and textView9 come from the two lookups
                                                                                // after tv_user_name.
                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (textView2 != null) {
                                                                                    i = AppResources.Id.tv_artist_profession;
                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (textView3 != null) {
                                                                                        i = AppResources.Id.tv_artist_shool;
                                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (textView4 != null) {
                                                                                            i = AppResources.Id.tv_artist_verify;
                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (textView5 != null) {
                                                                                                i = AppResources.Id.tv_edit_tag;
                                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (textView6 != null) {
                                                                                                    i = AppResources.Id.tv_user_authentication;
                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (textView7 != null) {
                                                                                                        i = AppResources.Id.tv_user_name;
                                                                                                        // Cast to EditText to match the field type. An
                                                                                                        // element with this id that is a plain TextView
                                                                                                        // would fail the cast.
                                                                                                        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                                                                                                        if (editText != null) {
                                                                                                            i = AppResources.Id.tv_user_phone;
                                                                                                            // After the EditText, the chain returns to TextView
                                                                                                            // for tv_user_phone and tv_user_profession.
                                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (textView8 != null) {
                                                                                                                i = AppResources.Id.tv_user_profession;
                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (textView9 != null) {
                                                                                                                    // Reached only after all 27 lookups succeed. The
                                                                                                                    // cast of view to ConstraintLayout fails if bind was
                                                                                                                    // called on a root of another type.
                                                                                                                    return new FragmentEditUserInfoBinding((ConstraintLayout) view, textView, imageView, imageView2, imageView3, dramaLabelView, constraintLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, baseToolBar, textView2, textView3, textView4, textView5, textView6, textView7, editText, textView8, textView9);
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
        // Example: with btn_save and iv_edit_tag present but iv_user_authentication absent, the
        // third check fails and i still holds AppResources.Id.iv_user_authentication.
        // getResourceName turns that id into the package-qualified entry name shown in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentEditUserInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent with attach false, so the returned root is detached and the caller
        // must add it.
        return inflate(layoutInflater, null, false);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, already confirmed as a ConstraintLayout
        // by bind's cast.
        return this.rootView;
    }

    @NonNull
    public static FragmentEditUserInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent. The parent still lets the inflater build matching LayoutParams.
        View viewInflate = layoutInflater.inflate(AppResources.Layout.fragment_edit_user_info, viewGroup, false);
        // The root is added here only when z is true, and that case needs a non-null viewGroup.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // Binding happens after attaching, so when z was true a failed lookup throws with the view
        // already added to viewGroup.
        return bind(viewInflate);
    }
}

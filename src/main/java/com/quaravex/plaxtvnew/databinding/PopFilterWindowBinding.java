/*
 * Binds the pop_filter_window layout: a LinearLayout root that holds a RecyclerView with ID
 * rv_list, confirm and reset TextViews, a title, a LinearLayout with ID ll_outlook_root, and three
 * ConstraintLayout groups for age, height and weight. Each group has a center ImageView, a title
 * TextView and min and max TextViews. bind looks up every child in one fixed chain, stops at the
 * first ID it cannot find and reports that ID in a NullPointerException. The root is stored both
 * as rootView and as llPopRoot.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopFilterWindowBinding implements ViewBinding {
    /**
     * The age group is ageLayoutRoot with ageCenter, tvAgeTitle, tvMinAge and tvMaxAge. The height
     * and weight groups below have the same four-part shape.
     */
    @NonNull
    public final ImageView ageCenter;
    @NonNull
    public final ConstraintLayout ageLayoutRoot;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView btnReset;
    @NonNull
    public final ImageView heightCenter;
    @NonNull
    public final ConstraintLayout heightLayoutRoot;
    /**
     * A separate child found by its own ID, unlike llPopRoot.
     */
    @NonNull
    public final LinearLayout llOutlookRoot;
    /**
     * Same object as rootView. bind passes the root for both, and no ll_pop_root lookup is made.
     */
    @NonNull
    public final LinearLayout llPopRoot;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvAgeTitle;
    @NonNull
    public final TextView tvHeightTitle;
    @NonNull
    public final TextView tvMaxAge;
    @NonNull
    public final TextView tvMaxHeight;
    @NonNull
    public final TextView tvMaxWeight;
    @NonNull
    public final TextView tvMinAge;
    @NonNull
    public final TextView tvMinHeight;
    @NonNull
    public final TextView tvMinWeight;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWeightTitle;
    @NonNull
    public final ImageView weightCenter;
    @NonNull
    public final ConstraintLayout weightLayoutRoot;
    /**
     * Private and returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameters follow the order of the public fields, which is also the lookup order in bind.
     * linearLayout and linearLayout3 receive the same root, and linearLayout2 is the
     * ll_outlook_root child. Changing this order means changing both the call in bind and these
     * assignments together.
     */
    private PopFilterWindowBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView2, @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull RecyclerView recyclerView, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull ImageView imageView3, @NonNull ConstraintLayout constraintLayout3) {
        this.rootView = linearLayout;
        this.ageCenter = imageView;
        this.ageLayoutRoot = constraintLayout;
        this.btnConfirm = textView;
        this.btnReset = textView2;
        this.heightCenter = imageView2;
        this.heightLayoutRoot = constraintLayout2;
        // Assigned from the second LinearLayout parameter, which bind fills with the
        // ll_outlook_root view.
        this.llOutlookRoot = linearLayout2;
        // Assigned from the third LinearLayout parameter, which bind fills with the root, so
        // llPopRoot == rootView.
        this.llPopRoot = linearLayout3;
        this.rvList = recyclerView;
        this.tvAgeTitle = textView3;
        this.tvHeightTitle = textView4;
        this.tvMaxAge = textView5;
        this.tvMaxHeight = textView6;
        this.tvMaxWeight = textView7;
        this.tvMinAge = textView8;
        this.tvMinHeight = textView9;
        this.tvMinWeight = textView10;
        this.tvTitle = textView11;
        this.tvWeightTitle = textView12;
        this.weightCenter = imageView3;
        this.weightLayoutRoot = constraintLayout3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopFilterWindowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopFilterWindowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters and attaching
        // happens through addView below. When attachToParent is true the parent must be non-null,
        // or addView throws.
        View inflate = layoutInflater.inflate(R.layout.pop_filter_window, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PopFilterWindowBinding bind(@NonNull View view) {
        // Every step stores its ID in id before searching below the root, and each later step runs
        // only when the one before succeeded. After a failure, id names the first missing view and
        // no later ID is checked. For example, if tv_min_age is absent, the chain stops with id
        // equal to R.id.tv_min_age and never searches tv_min_height onward.
        int id = R.id.age_center;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.age_layout_root;
            // Each cast trusts the layout to use the declared class for that ID. A view of another
            // class under the same ID throws ClassCastException instead of the missing-view
            // exception.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                // btn_confirm and btn_reset are required like every other child, so a layout
                // without either button cannot be bound.
                id = R.id.btn_confirm;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.btn_reset;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        // The height lookups run in the same pattern as the age ones, with a
                        // center ImageView followed by its ConstraintLayout group.
                        id = R.id.height_center;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.height_layout_root;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout2 != null) {
                                // Bound as a local named linearLayout, which the constructor call
                                // stores as llOutlookRoot, not as the root.
                                id = R.id.ll_outlook_root;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout != null) {
                                    // The root is cast here, where llPopRoot falls in the order,
                                    // with no lookup because the root itself fills that slot. id
                                    // still holds R.id.ll_outlook_root, which was already found,
                                    // so a root that is not a LinearLayout throws
                                    // ClassCastException rather than the missing-view exception.
                                    LinearLayout linearLayout2 = (LinearLayout) view;
                                    // rv_list is required. A layout without it fails here even if
                                    // all the age, height and weight views exist.
                                    id = R.id.rv_list;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (recyclerView != null) {
                                        // Titles and min/max texts are looked up by name order
                                        // (titles, then max values, then min values), not grouped
                                        // by age, height and weight. A missing tv_min_weight is
                                        // therefore reported only after all title and max views
                                        // were found.
                                        id = R.id.tv_age_title;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = R.id.tv_height_title;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView4 != null) {
                                                id = R.id.tv_max_age;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView5 != null) {
                                                    id = R.id.tv_max_height;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView6 != null) {
                                                        id = R.id.tv_max_weight;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView7 != null) {
                                                            id = R.id.tv_min_age;
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView8 != null) {
                                                                id = R.id.tv_min_height;
                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView9 != null) {
                                                                    id = R.id.tv_min_weight;
                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView10 != null) {
                                                                        // tv_title is the window's own title, separate from
                                                                        // the three group titles.
                                                                        id = R.id.tv_title;
                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView11 != null) {
                                                                            id = R.id.tv_weight_title;
                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (textView12 != null) {
                                                                                // The weight group is completed last.
                                                                                // weight_layout_root is the final lookup, so it is
                                                                                // reported only after every other view was found.
                                                                                id = R.id.weight_center;
                                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                if (imageView3 != null) {
                                                                                    id = R.id.weight_layout_root;
                                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (constraintLayout3 != null) {
                                                                                        // linearLayout2, the root, appears twice, as
                                                                                        // rootView and llPopRoot, and linearLayout is the
                                                                                        // outlook child. The order matches the constructor
                                                                                        // parameters; swapping two same-typed arguments
                                                                                        // would still compile but bind the wrong views.
                                                                                        return new PopFilterWindowBinding(linearLayout2, imageView, constraintLayout, textView, textView2, imageView2, constraintLayout2, linearLayout, linearLayout2, recyclerView, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, imageView3, constraintLayout3);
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
        // Reached only through a failed lookup in the nested chain. getResourceName converts the
        // numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

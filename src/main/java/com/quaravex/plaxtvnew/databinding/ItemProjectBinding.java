/*
 * Gives typed access to the eleven child views of the project item layout, whose root is a
 * CardView. Both inflate overloads end in the three-argument one, which inflates the layout
 * unattached, adds it to the parent on request, and hands the root to bind. bind looks up each
 * child by resource id in a fixed order and throws on the first one it cannot find, so an instance
 * exists only when every child was found. All references are final and set once in the private
 * constructor.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.customview.CollectView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding class for the project item layout.
 * This class provides direct access to the views within the layout.
 */
public final class ItemProjectBinding implements ViewBinding {

    /**
     * The same View object that bind received, kept as a CardView so getRoot can return the
     * narrower type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView itemProjectAuthor;

    /**
     * Typed as the app's own CollectView, so the lookup in bind only matches a view of that class
     * at this id.
     */
    @NonNull
    public final CollectView itemProjectCollect;

    @NonNull
    public final TextView itemProjectContent;

    @NonNull
    public final TextView itemProjectDate;

    @NonNull
    public final ImageView itemProjectImageview;

    @NonNull
    public final TextView itemProjectNew;

    @NonNull
    public final TextView itemProjectTitle;

    @NonNull
    public final TextView itemProjectTop;

    /**
     * A LinearLayout child looked up by its own id, not the root.
     */
    @NonNull
    public final LinearLayout itemProjectToplinear;

    @NonNull
    public final TextView itemProjectType;

    /**
     * A separate view from itemProjectType, found through its own id in bind.
     */
    @NonNull
    public final TextView itemProjectType1;

    /**
     * Private, so instances come only from bind; the parameter order must match the argument order
     * at the end of bind or views land in the wrong fields.
     */
    private ItemProjectBinding(
            @NonNull CardView rootView,
            @NonNull TextView itemProjectAuthor,
            @NonNull CollectView itemProjectCollect,
            @NonNull TextView itemProjectContent,
            @NonNull TextView itemProjectDate,
            @NonNull ImageView itemProjectImageview,
            @NonNull TextView itemProjectNew,
            @NonNull TextView itemProjectTitle,
            @NonNull TextView itemProjectTop,
            @NonNull LinearLayout itemProjectToplinear,
            @NonNull TextView itemProjectType,
            @NonNull TextView itemProjectType1
    ) {
        this.rootView = rootView;
        this.itemProjectAuthor = itemProjectAuthor;
        this.itemProjectCollect = itemProjectCollect;
        this.itemProjectContent = itemProjectContent;
        this.itemProjectDate = itemProjectDate;
        this.itemProjectImageview = itemProjectImageview;
        this.itemProjectNew = itemProjectNew;
        this.itemProjectTitle = itemProjectTitle;
        this.itemProjectTop = itemProjectTop;
        this.itemProjectToplinear = itemProjectToplinear;
        this.itemProjectType = itemProjectType;
        this.itemProjectType1 = itemProjectType1;
    }

    /**
     * Narrows the ViewBinding return type to CardView, so callers can use card methods without a
     * cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Creates a new instance of ItemProjectBinding from a view.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of ItemProjectBinding bound to the given view.
     */
    @NonNull
    public static ItemProjectBinding bind(@NonNull View rootView) {
        // Filled only just before a throw, with the id of the view that was not found; it is
        // otherwise unused.
        int id;
        
        int itemProjectAuthorId = AppResources.Id.itemProjectAuthor;
        // ViewBindings.findChildViewById searches the children of rootView and their descendants,
        // not rootView itself, and returns null when nothing with this id is found.
        TextView itemProjectAuthor = ViewBindings.findChildViewById(rootView, itemProjectAuthorId);
        if (itemProjectAuthor == null) {
            id = itemProjectAuthorId;
            // getResourceName turns the numeric id into its full resource name, so the message
            // names the missing view in readable form.
            String errorName = rootView.getResources().getResourceName(id);
            // Failing here ends bind at the first missing view, so later ids are never checked and
            // no half-filled binding is built.
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int itemProjectCollectId = AppResources.Id.itemProjectCollect;
        CollectView itemProjectCollect = ViewBindings.findChildViewById(rootView, itemProjectCollectId);
        if (itemProjectCollect == null) {
            id = itemProjectCollectId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int itemProjectContentId = AppResources.Id.itemProjectContent;
        TextView itemProjectContent = ViewBindings.findChildViewById(rootView, itemProjectContentId);
        if (itemProjectContent == null) {
            id = itemProjectContentId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int itemProjectDateId = AppResources.Id.itemProjectDate;
        TextView itemProjectDate = ViewBindings.findChildViewById(rootView, itemProjectDateId);
        if (itemProjectDate == null) {
            id = itemProjectDateId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int itemProjectImageviewId = AppResources.Id.itemProjectImageview;
        ImageView itemProjectImageview = ViewBindings.findChildViewById(rootView, itemProjectImageviewId);
        if (itemProjectImageview == null) {
            id = itemProjectImageviewId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int itemProjectNewId = AppResources.Id.itemProjectNew;
        TextView itemProjectNew = ViewBindings.findChildViewById(rootView, itemProjectNewId);
        if (itemProjectNew == null) {
            id = itemProjectNewId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int itemProjectTitleId = AppResources.Id.itemProjectTitle;
        TextView itemProjectTitle = ViewBindings.findChildViewById(rootView, itemProjectTitleId);
        if (itemProjectTitle == null) {
            id = itemProjectTitleId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int itemProjectTopId = AppResources.Id.itemProjectTop;
        TextView itemProjectTop = ViewBindings.findChildViewById(rootView, itemProjectTopId);
        if (itemProjectTop == null) {
            id = itemProjectTopId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int itemProjectToplinearId = AppResources.Id.itemProjectToplinear;
        // Only this descendant LinearLayout is bound; the layout's other containers get no field.
        LinearLayout itemProjectToplinear = ViewBindings.findChildViewById(rootView, itemProjectToplinearId);
        if (itemProjectToplinear == null) {
            id = itemProjectToplinearId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int itemProjectTypeId = AppResources.Id.itemProjectType;
        TextView itemProjectType = ViewBindings.findChildViewById(rootView, itemProjectTypeId);
        if (itemProjectType == null) {
            id = itemProjectTypeId;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        int itemProjectType1Id = AppResources.Id.itemProjectType1;
        TextView itemProjectType1 = ViewBindings.findChildViewById(rootView, itemProjectType1Id);
        if (itemProjectType1 == null) {
            id = itemProjectType1Id;
            String errorName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(errorName));
        }
    
        // The cast runs only after every lookup has passed, so a missing child is reported before
        // a wrong root type; a root that is not a CardView throws ClassCastException here.
        return new ItemProjectBinding(
                (CardView) rootView,
                itemProjectAuthor,
                itemProjectCollect,
                itemProjectContent,
                itemProjectDate,
                itemProjectImageview,
                itemProjectNew,
                itemProjectTitle,
                itemProjectTop,
                itemProjectToplinear,
                itemProjectType,
                itemProjectType1
        );
    }

    /**
     * Creates a new instance of ItemProjectBinding from a LayoutInflater.
     *
     * @param inflater The LayoutInflater to use.
     * @return A new instance of ItemProjectBinding.
     */
    @NonNull
    public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root
        // element's layout attributes are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Creates a new instance of ItemProjectBinding from a LayoutInflater.
     *
     * @param inflater The LayoutInflater to use.
     * @param parent The parent view.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return A new instance of ItemProjectBinding.
     */
    @NonNull
    public static ItemProjectBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed even though attachToRoot is false, so the inflater can build
        // fitting layout params for the root; attaching is left to the explicit addView below.
        View root = inflater.inflate(AppResources.Layout.itemProject, parent, false);
        if (attachToParent) {
            // parent is marked nullable, but asking to attach with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        // bind runs after the view is attached, so if a required child is missing the exception
        // comes with the view already added to the parent.
        return bind(root);
    }
}

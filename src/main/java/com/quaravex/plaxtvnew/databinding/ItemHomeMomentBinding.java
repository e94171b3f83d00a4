/*
 * Holds the eleven child views of the item_home_moment layout, whose root is a CardView. The
 * children are five ImageViews, a FrameLayout media container and five TextViews. Inflation
 * creates the card detached, adds it to the parent on request and passes it to bind. bind looks up
 * every child by id in a fixed order, so the holder exists only when all eleven are present.
 * Callers then reach the views through the final public fields and the card through getRoot.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

public final class ItemHomeMomentBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final ImageView ivUserAvatar;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final ImageView ivView;

    /**
     * The only child typed as a FrameLayout rather than an ImageView or TextView, so code can add
     * or swap views inside it through the ViewGroup API.
     */
    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvPublishTime;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvViewCount;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private ItemHomeMomentBinding(@NonNull CardView rootView, @NonNull ImageView ivLike, @NonNull ImageView ivPic, @NonNull ImageView ivUserAvatar, @NonNull ImageView ivVideoPlay, @NonNull ImageView ivView, @NonNull FrameLayout mediaContainer, @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvPublishTime, @NonNull TextView tvUserName, @NonNull TextView tvViewCount) {
        this.rootView = rootView;
        this.ivLike = ivLike;
        this.ivPic = ivPic;
        this.ivUserAvatar = ivUserAvatar;
        this.ivVideoPlay = ivVideoPlay;
        this.ivView = ivView;
        this.mediaContainer = mediaContainer;
        this.tvContent = tvContent;
        this.tvLikeCount = tvLikeCount;
        this.tvPublishTime = tvPublishTime;
        this.tvUserName = tvUserName;
        this.tvViewCount = tvViewCount;
    }

    /**
     * Returns the CardView type instead of plain View, so callers can use card methods on the root
     * without casting.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Inflating without a parent gives the root no parent-derived layout parameters. This form
     * suits a view that will be placed or measured by the caller.
     */
    @NonNull
    public static ItemHomeMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. When it is true, the view is added below
        // with addView, which needs parent to be non-null.
        View root = inflater.inflate(AppResources.Layout.item_home_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeMomentBinding bind(@NonNull View rootView) {
        // Lookups run from iv_like through tv_view_count, each nested inside the previous success.
        // The first null stops the chain, and later ids are never searched.
        int id = AppResources.Id.iv_like;
        ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivLike != null) {
            id = AppResources.Id.iv_pic;
            ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPic != null) {
                id = AppResources.Id.iv_user_avatar;
                ImageView ivUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivUserAvatar != null) {
                    id = AppResources.Id.iv_video_play;
                    ImageView ivVideoPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivVideoPlay != null) {
                        id = AppResources.Id.iv_view;
                        ImageView ivView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivView != null) {
                            // media_container is cast to FrameLayout, so a layout that declares
                            // this id on another view type fails with a ClassCastException instead
                            // of the missing-view error.
                            id = AppResources.Id.media_container;
                            FrameLayout mediaContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (mediaContainer != null) {
                                id = AppResources.Id.tv_content;
                                TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvContent != null) {
                                    id = AppResources.Id.tv_like_count;
                                    TextView tvLikeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvLikeCount != null) {
                                        id = AppResources.Id.tv_publish_time;
                                        TextView tvPublishTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvPublishTime != null) {
                                            id = AppResources.Id.tv_user_name;
                                            TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvUserName != null) {
                                                id = AppResources.Id.tv_view_count;
                                                TextView tvViewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvViewCount != null) {
                                                    // All eleven children were found. The root is cast
                                                    // to CardView, so binding a view whose root has
                                                    // another type throws here.
                                                    return new ItemHomeMomentBinding((CardView) rootView, ivLike, ivPic, ivUserAvatar, ivVideoPlay, ivView, mediaContainer, tvContent, tvLikeCount, tvPublishTime, tvUserName, tvViewCount);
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
        // id still holds the id whose lookup failed. For example, if the first six views are found
        // and tv_content is not, id is tv_content and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

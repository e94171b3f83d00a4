/*
 * Resolves twenty required child views of the item_moment layout and holds them in final fields
 * next to the root ConstraintLayout. Both inflate overloads create the view tree and hand it to
 * bind. bind looks up each id in a fixed order and passes the views to the private constructor. If
 * any one id is absent, no binding is returned and a NullPointerException names the missing view.
 * The fields never change after construction, so one binding can be reused every time the same row
 * view is refilled.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.CustomVideoView;
import com.quaravex.plaxtvnew.ui.view.NineGridImageView;

public final class ItemMomentBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. It is not looked up by id: bind only casts the view
     * it receives.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout btnComment;

    @NonNull
    public final FrameLayout btnLike;

    @NonNull
    public final FrameLayout btnShare;

    @NonNull
    public final LinearLayout interactionContainer;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivUserAvatar;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final ImageView ivVideoThumbnail;

    @NonNull
    public final FrameLayout mediaRoot;

    @NonNull
    public final NineGridImageView nineGridView;

    @NonNull
    public final CustomVideoView player;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvPublishTime;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserRole;

    @NonNull
    public final TextView tvViewCount;

    @NonNull
    public final TextView tvViewFenxiang;

    @NonNull
    public final FrameLayout videoContainer;

    /**
     * Private, so instances only come from bind, which checks every argument for null before
     * calling it.
     */
    private ItemMomentBinding(@NonNull ConstraintLayout rootView1, @NonNull FrameLayout btnComment2,
                              @NonNull FrameLayout btnLike2, @NonNull FrameLayout btnShare2,
                              @NonNull LinearLayout interactionContainer2, @NonNull ImageView ivLike2,
                              @NonNull ImageView ivUserAvatar2, @NonNull ImageView ivVideoPlay2,
                              @NonNull ImageView ivVideoThumbnail2, @NonNull FrameLayout mediaRoot2,
                              @NonNull NineGridImageView nineGridView2, @NonNull CustomVideoView player2,
                              @NonNull TextView tvCommentCount2, @NonNull TextView tvContent2,
                              @NonNull TextView tvLikeCount2, @NonNull TextView tvPublishTime2,
                              @NonNull TextView tvUserName2, @NonNull TextView tvUserRole2,
                              @NonNull TextView tvViewCount2, @NonNull TextView tvViewFenxiang2,
                              @NonNull FrameLayout videoContainer2) {
        rootView = rootView1;
        btnComment = btnComment2;
        btnLike = btnLike2;
        btnShare = btnShare2;
        interactionContainer = interactionContainer2;
        ivLike = ivLike2;
        ivUserAvatar = ivUserAvatar2;
        ivVideoPlay = ivVideoPlay2;
        ivVideoThumbnail = ivVideoThumbnail2;
        mediaRoot = mediaRoot2;
        nineGridView = nineGridView2;
        player = player2;
        tvCommentCount = tvCommentCount2;
        tvContent = tvContent2;
        tvLikeCount = tvLikeCount2;
        tvPublishTime = tvPublishTime2;
        tvUserName = tvUserName2;
        tvUserRole = tvUserRole2;
        tvViewCount = tvViewCount2;
        tvViewFenxiang = tvViewFenxiang2;
        videoContainer = videoContainer2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from, so the root's
     * layout_* attributes stay unresolved until the view is added somewhere.
     */
    @NonNull
    public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false still gives the root layout params generated
        // by parent, without adding the view yet.
        View root = inflater.inflate(AppResources.Layout.item_moment, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; otherwise addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // Each lookup writes its id before searching. When a break leaves the block, id therefore
        // still names the view that was not found, and the code after the block reports it.
        missingId:
        {
            // Lookups stop at the first miss. If both btn_like and tv_content were absent, only
            // btn_like would be reported, because it is checked first.
            id = AppResources.Id.btn_comment;
            // findChildViewById returns its result as the type of the local it is assigned to. A
            // view that has this id but another type fails with a ClassCastException, not with the
            // missing-view message.
            FrameLayout btnComment = ViewBindings.findChildViewById(rootView, id);
            if (btnComment == null) {
                break missingId;
            }

            id = AppResources.Id.btn_like;
            FrameLayout btnLike = ViewBindings.findChildViewById(rootView, id);
            if (btnLike == null) {
                break missingId;
            }

            id = AppResources.Id.btn_share;
            FrameLayout btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = AppResources.Id.interaction_container;
            LinearLayout interactionContainer = ViewBindings.findChildViewById(rootView, id);
            if (interactionContainer == null) {
                break missingId;
            }

            id = AppResources.Id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = AppResources.Id.iv_user_avatar;
            ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = AppResources.Id.iv_video_play;
            ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPlay == null) {
                break missingId;
            }

            id = AppResources.Id.iv_video_thumbnail;
            ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoThumbnail == null) {
                break missingId;
            }

            id = AppResources.Id.media_root;
            FrameLayout mediaRoot = ViewBindings.findChildViewById(rootView, id);
            if (mediaRoot == null) {
                break missingId;
            }

            id = AppResources.Id.nine_grid_view;
            NineGridImageView nineGridView = ViewBindings.findChildViewById(rootView, id);
            if (nineGridView == null) {
                break missingId;
            }

            id = AppResources.Id.player;
            CustomVideoView player = ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            id = AppResources.Id.tv_comment_count;
            TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentCount == null) {
                break missingId;
            }

            id = AppResources.Id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = AppResources.Id.tv_like_count;
            TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = AppResources.Id.tv_publish_time;
            TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishTime == null) {
                break missingId;
            }

            id = AppResources.Id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = AppResources.Id.tv_user_role;
            TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
            if (tvUserRole == null) {
                break missingId;
            }

            id = AppResources.Id.tv_view_count;
            TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
            if (tvViewCount == null) {
                break missingId;
            }

            id = AppResources.Id.tv_view_fenxiang;
            // The local is named tv_view_fenxiang but is passed as the tvViewFenxiang argument.
            // Its position in the constructor call, not its name, decides which field it fills.
            TextView tv_view_fenxiang = ViewBindings.findChildViewById(rootView, id);
            if (tv_view_fenxiang == null) {
                break missingId;
            }

            id = AppResources.Id.video_container;
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly: two views of the
            // same type in swapped places would still compile but fill the wrong fields. The cast
            // requires rootView to be a ConstraintLayout.
            return new ItemMomentBinding((ConstraintLayout) rootView, btnComment, btnLike, btnShare,
                    interactionContainer, ivLike, ivUserAvatar, ivVideoPlay, ivVideoThumbnail,
                    mediaRoot, nineGridView, player, tvCommentCount, tvContent, tvLikeCount,
                    tvPublishTime, tvUserName, tvUserRole, tvViewCount, tv_view_fenxiang,
                    videoContainer);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for a readable message.
        String missingId2 = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller either gets a binding with every field
        // set or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

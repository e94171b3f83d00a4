/*
 * Binds the fragment_moment_detail_xhs layout. inflate builds the view tree from the layout
 * resource, may attach it to a parent, and hands the root to bind. bind looks up 32 child views by
 * id in a fixed order. Only when every one is found does it pass them, with the root, to the
 * private constructor, so each public field of a returned binding holds a non-null view. getRoot
 * gives back the root ConstraintLayout, and a binding holds no other state than these final view
 * references, each set once.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.libbase.widget.ObservableScrollView;
import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.BaseToolBar;
import com.quaravex.plaxtvnew.app.weight.CInputPanel;
import com.quaravex.plaxtvnew.app.weight.CustomVideoView;
import com.quaravex.plaxtvnew.app.weight.DotIndicatorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding class for the layout {@code fragment_moment_detail_xhs}.
 */
public final class FragmentMomentDetailXhsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to ConstraintLayout, so a root of any other type
   * makes bind fail with ClassCastException instead of returning a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID {@code bg_chat_input_cancel}.
   */
  @NonNull
  public final View bgChatInputCancel;

  /**
   * The view with ID {@code chat_input_edit}.
   */
  @NonNull
  public final TextView chatInputEdit;

  /**
   * Holds the view with ID container. Like every field here it is final and assigned only by the
   * constructor, so it refers to the same view for the binding's whole lifetime.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The view with ID {@code figure_indicator_view}.
   */
  @NonNull
  public final TextView figureIndicatorView;

  /**
   * The view with ID {@code image_container}.
   */
  @NonNull
  public final ConstraintLayout imageContainer;

  /**
   * The view with ID {@code image_pager}.
   */
  @NonNull
  public final BannerViewPager imagePager;

  /**
   * View with ID indicator_view, typed DotIndicatorView. If the layout puts a view of an
   * incompatible class under that id, bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final DotIndicatorView indicatorView;

  @NonNull
  public final ConstraintLayout infoContent;

  @NonNull
  public final CInputPanel inputPanel;

  /**
   * The view with ID {@code iv_like}.
   */
  @NonNull
  public final ImageView ivLike;

  /**
   * The view with ID {@code iv_video_thumbnail}.
   */
  @NonNull
  public final ImageView ivVideoThumbnail;

  /**
   * The view with ID {@code iv_view}.
   */
  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout likeBtn;

  @NonNull
  public final LinearLayout llPublishTime;

  @NonNull
  public final ObservableScrollView mainContainer;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final LinearLayout moreMomentRoot;

  /**
   * The view with ID {@code player}.
   */
  @NonNull
  public final CustomVideoView player;

  /**
   * recyclerView and recyclerViewMore come from two separate lookups, of recycler_view and
   * recycler_view_more, and both must exist for bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMore;

  /**
   * The view with ID {@code self_head}.
   */
  @NonNull
  public final ImageView selfHead;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout toComment;

  @NonNull
  public final LinearLayout toCommentBottom;

  /**
   * View with ID toolbar, typed BaseToolBar. The other bindings here bind the same
   * AppResources.Id.toolbar as CustomToolbar, so the type that bind expects is set per layout.
   */
  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Private, so bind is the only way to get an instance. It receives views already checked to be
   * non-null and only stores them, in the same order as the fields.
   */
  private FragmentMomentDetailXhsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgChatInputCancel, @NonNull TextView chatInputEdit,
      @NonNull ConstraintLayout container, @NonNull TextView figureIndicatorView,
      @NonNull ConstraintLayout imageContainer, @NonNull BannerViewPager imagePager,
      @NonNull DotIndicatorView indicatorView, @NonNull ConstraintLayout infoContent,
      @NonNull CInputPanel inputPanel, @NonNull ImageView ivLike,
      @NonNull ImageView ivVideoThumbnail, @NonNull ImageView ivView,
      @NonNull LinearLayout likeBtn, @NonNull LinearLayout llPublishTime,
      @NonNull ObservableScrollView mainContainer,
      @NonNull CoordinatorLayout mainCoordinatorLayout,
      @NonNull FrameLayout mediaContainer, @NonNull LinearLayout moreMomentRoot,
      @NonNull CustomVideoView player, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewMore, @NonNull ImageView selfHead,
      @NonNull LinearLayout shareBtn, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull LinearLayout toComment, @NonNull LinearLayout toCommentBottom,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvContent,
      @NonNull TextView tvLikeCount, @NonNull TextView tvPublishTime,
      @NonNull TextView tvViewCount, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.bgChatInputCancel = bgChatInputCancel;
    this.chatInputEdit = chatInputEdit;
    this.container = container;
    this.figureIndicatorView = figureIndicatorView;
    this.imageContainer = imageContainer;
    this.imagePager = imagePager;
    this.indicatorView = indicatorView;
    this.infoContent = infoContent;
    this.inputPanel = inputPanel;
    this.ivLike = ivLike;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.ivView = ivView;
    this.likeBtn = likeBtn;
    this.llPublishTime = llPublishTime;
    this.mainContainer = mainContainer;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.mediaContainer = mediaContainer;
    this.moreMomentRoot = moreMomentRoot;
    this.player = player;
    this.recyclerView = recyclerView;
    this.recyclerViewMore = recyclerViewMore;
    this.selfHead = selfHead;
    this.shareBtn = shareBtn;
    this.swipeRefresh = swipeRefresh;
    this.toComment = toComment;
    this.toCommentBottom = toCommentBottom;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvPublishTime = tvPublishTime;
    this.tvViewCount = tvViewCount;
    this.videoContainer = videoContainer;
  }

  /**
   * Returns the same root that was passed to bind, narrowed from ViewBinding's View return type to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout_ attributes get no parent
   * to turn into layout params.
   */
  @NonNull
  public static FragmentMomentDetailXhsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMomentDetailXhsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while the attaching is left to the explicit addView. The returned view is therefore the
    // layout root, never the parent.
    View root = inflater.inflate(AppResources.Layout.fragment_moment_detail_xhs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a view is missing, the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any root, such as a view inflated elsewhere, provided it is this layout's root, is a
   * ConstraintLayout and contains every required id.
   */
  @NonNull
  public static FragmentMomentDetailXhsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Labeled block: each step stores its id in id before searching, so a break leaves id naming
    // the view that was not found. Only the first missing view in this order is reported, and
    // later ids are never looked up.
    missingId: {
      id = AppResources.Id.bg_chat_input_cancel;
      // findChildViewById returns a generic type, so this assignment casts. A view with this id
      // but an incompatible class throws ClassCastException here instead of being reported as
      // missing.
      View bgChatInputCancel = ViewBindings.findChildViewById(rootView, id);
      if (bgChatInputCancel == null) {
        break missingId;
      }

      // If bg_chat_input_cancel is found but chat_input_edit is not, the break here leaves id
      // equal to AppResources.Id.chat_input_edit, and the message ends with that view's resource
      // name.
      id = AppResources.Id.chat_input_edit;
      TextView chatInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (chatInputEdit == null) {
        break missingId;
      }

      id = AppResources.Id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.Id.figure_indicator_view;
      TextView figureIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (figureIndicatorView == null) {
        break missingId;
      }

      id = AppResources.Id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = AppResources.Id.image_pager;
      BannerViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = AppResources.Id.indicator_view;
      DotIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = AppResources.Id.info_content;
      ConstraintLayout infoContent = ViewBindings.findChildViewById(rootView, id);
      if (infoContent == null) {
        break missingId;
      }

      id = AppResources.Id.input_panel;
      CInputPanel inputPanel = ViewBindings.findChildViewById(rootView, id);
      if (inputPanel == null) {
        break missingId;
      }

      id = AppResources.Id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = AppResources.Id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = AppResources.Id.iv_view;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = AppResources.Id.like_btn;
      LinearLayout likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = AppResources.Id.ll_publish_time;
      LinearLayout llPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (llPublishTime == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of id names, not the layout's nesting. That order
      // decides which view is named when several are absent; for example, main_container is
      // reported ahead of video_container.
      id = AppResources.Id.main_container;
      ObservableScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = AppResources.Id.main_coordinator_layout;
      CoordinatorLayout mainCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCoordinatorLayout == null) {
        break missingId;
      }

      id = AppResources.Id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = AppResources.Id.more_moment_root;
      LinearLayout moreMomentRoot = ViewBindings.findChildViewById(rootView, id);
      if (moreMomentRoot == null) {
        break missingId;
      }

      id = AppResources.Id.player;
      CustomVideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = AppResources.Id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.Id.recycler_view_more;
      RecyclerView recyclerViewMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMore == null) {
        break missingId;
      }

      id = AppResources.Id.self_head;
      ImageView selfHead = ViewBindings.findChildViewById(rootView, id);
      if (selfHead == null) {
        break missingId;
      }

      id = AppResources.Id.share_btn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = AppResources.Id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = AppResources.Id.to_comment;
      LinearLayout toComment = ViewBindings.findChildViewById(rootView, id);
      if (toComment == null) {
        break missingId;
      }

      id = AppResources.Id.to_comment_bottom;
      LinearLayout toCommentBottom = ViewBindings.findChildViewById(rootView, id);
      if (toCommentBottom == null) {
        break missingId;
      }

      id = AppResources.Id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = AppResources.Id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = AppResources.Id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed. The cast of rootView comes last, so a root that
      // is not a ConstraintLayout passes every lookup and then fails with ClassCastException.
      return new FragmentMomentDetailXhsBinding((ConstraintLayout) rootView, bgChatInputCancel,
          chatInputEdit, container, figureIndicatorView, imageContainer, imagePager, indicatorView,
          infoContent, inputPanel, ivLike, ivVideoThumbnail, ivView, likeBtn, llPublishTime,
          mainContainer, mainCoordinatorLayout, mediaContainer, moreMomentRoot, player,
          recyclerView, recyclerViewMore, selfHead, shareBtn, swipeRefresh, toComment,
          toCommentBottom, toolbar, tvContent, tvLikeCount, tvPublishTime, tvViewCount,
          videoContainer);
    }
    // Runs only after a break. The local missingId does not clash with the label of the same name,
    // because labels have their own namespace. getResourceName throws Resources.NotFoundException
    // if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the package-qualified resource name,
    // for example one ending in id/chat_input_edit, so the id can be read without decoding its
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a comment row layout to ten typed references. The LinearLayoutCompat root holds a comment
 * area, a like control with its count, a user name, a publish time and a more-comments area.
 * inflate creates the layout without attaching it, adds it to the parent only when asked, and
 * passes the root to bind. bind looks each id up in a fixed order and throws an exception naming
 * the first one that is absent. The container field is the root itself, so it needs no lookup.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemCommentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentText;

  /**
   * Refers to the same view as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout likeRoot;

  @NonNull
  public final LinearLayout moreCommentRoot;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView userName;

  /**
   * Private: bind is the only caller and passes only views it has found.
   */
  private ItemCommentNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout commentContainer, @NonNull ImageView commentIcon,
      @NonNull TextView commentText, @NonNull LinearLayoutCompat container,
      @NonNull ImageView ivLike, @NonNull LinearLayout likeRoot,
      @NonNull LinearLayout moreCommentRoot, @NonNull TextView publishTime,
      @NonNull TextView tvLikeCount, @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.commentIcon = commentIcon;
    this.commentText = commentText;
    this.container = container;
    this.ivLike = ivLike;
    this.likeRoot = likeRoot;
    this.moreCommentRoot = moreCommentRoot;
    this.publishTime = publishTime;
    this.tvLikeCount = tvLikeCount;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no LayoutParams until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters and the addView
    // below attaches; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.comment_container;
      ConstraintLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_icon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      // Casting instead of looking up leaves id at R.id.comment_text; a root of another type
      // throws ClassCastException, not the missing-view error.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.like_root;
      LinearLayout likeRoot = ViewBindings.findChildViewById(rootView, id);
      if (likeRoot == null) {
        break missingId;
      }

      id = R.id.more_comment_root;
      LinearLayout moreCommentRoot = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentRoot == null) {
        break missingId;
      }

      id = R.id.publish_time;
      TextView publishTime = ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // Last check: if only user_name is absent, all eight earlier lookups pass and the exception
      // names user_name.
      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemCommentNewBinding((LinearLayoutCompat) rootView, commentContainer, commentIcon,
          commentText, container, ivLike, likeRoot, moreCommentRoot, publishTime, tvLikeCount,
          userName);
    }
    // After a break, id is the view that was not found; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

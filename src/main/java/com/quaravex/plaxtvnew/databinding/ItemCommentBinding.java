/*
 * Binds the comment row layout, a LinearLayoutCompat root holding a comment area and a like area,
 * to ten typed view references found once. inflate builds the layout unattached, adds it to the
 * parent only when asked, and calls bind. bind resolves each id in a fixed order and throws an
 * exception on the first one that is absent. The container field is the root itself rather than a
 * looked-up child, so container and getRoot return the same view.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentText;

  /**
   * Same object as rootView; bind assigns it by casting the root instead of searching by id.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ConstraintLayout likeContainer;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView likeLine;

  @NonNull
  public final TextView likeTemp;

  @NonNull
  public final TextView likeUsers;

  @NonNull
  public final TextView text1;

  /**
   * Private: bind is the only caller and passes only views it has found.
   */
  private ItemCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout commentContainer, @NonNull ImageView commentIcon,
      @NonNull TextView commentText, @NonNull LinearLayoutCompat container,
      @NonNull ConstraintLayout likeContainer, @NonNull ImageView likeIcon,
      @NonNull ImageView likeLine, @NonNull TextView likeTemp, @NonNull TextView likeUsers,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.commentIcon = commentIcon;
    this.commentText = commentText;
    this.container = container;
    this.likeContainer = likeContainer;
    this.likeIcon = likeIcon;
    this.likeLine = likeLine;
    this.likeTemp = likeTemp;
    this.likeUsers = likeUsers;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches it, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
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

      // No lookup happens here, so id still holds R.id.comment_text and this step cannot break out
      // of the block. A root that is not a LinearLayoutCompat throws ClassCastException rather
      // than the missing-view error.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.like_container;
      ConstraintLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.like_line;
      ImageView likeLine = ViewBindings.findChildViewById(rootView, id);
      if (likeLine == null) {
        break missingId;
      }

      id = R.id.like_temp;
      TextView likeTemp = ViewBindings.findChildViewById(rootView, id);
      if (likeTemp == null) {
        break missingId;
      }

      id = R.id.like_users;
      TextView likeUsers = ViewBindings.findChildViewById(rootView, id);
      if (likeUsers == null) {
        break missingId;
      }

      // This is the last check: if only text1 is absent, all eight earlier lookups pass and the
      // exception names text1.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new ItemCommentBinding((LinearLayoutCompat) rootView, commentContainer, commentIcon,
          commentText, container, likeContainer, likeIcon, likeLine, likeTemp, likeUsers, text1);
    }
    // id is the last one tried, which after a break is the missing view; its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

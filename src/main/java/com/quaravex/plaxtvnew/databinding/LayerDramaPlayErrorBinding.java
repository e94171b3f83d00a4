/*
 * Binds the play-error layer: a RelativeLayout root holding an error container and an error image,
 * exposed as typed fields. inflate builds the view tree and passes it to bind, which looks up each
 * required child by id and throws if any is absent, so a returned binding has all three views set.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayerDramaPlayErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout errorRoot;

  @NonNull
  public final ImageView loadingErrorimg;

  private LayerDramaPlayErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout errorRoot, @NonNull ImageView loadingErrorimg) {
    this.rootView = rootView;
    this.errorRoot = errorRoot;
    this.loadingErrorimg = loadingErrorimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerDramaPlayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerDramaPlayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root itself; the parent only
    // supplies layout params, and addView below attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.Layout.layer_drama_play_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerDramaPlayErrorBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.error_root;
      LinearLayout errorRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorRoot == null) {
        break missingId;
      }

      // Reached only once error_root was found; if this lookup fails, id now holds
      // loading_errorimg, and that name ends up in the exception message.
      id = AppResources.Id.loading_errorimg;
      ImageView loadingErrorimg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorimg == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout; any other root type throws ClassCastException.
      return new LayerDramaPlayErrorBinding((RelativeLayout) rootView, errorRoot, loadingErrorimg);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the e-sign layout, a LinearLayout root holding one WebView. inflate builds the view
 * detached and adds it to parent only when asked. bind then looks up the WebView by id and throws
 * when it is absent.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

/**
 * SignH5ActivityBinding 承载电子签页面的 WebView。
 */
public final class SignH5ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webview;

  private SignH5ActivityBinding(@NonNull LinearLayout rootView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignH5ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignH5ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the root itself rather than the parent. When
    // attaching is asked for, parent must be non-null, or addView throws.
    View root = inflater.inflate(AppResources.Layout.sign_h5_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignH5ActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new SignH5ActivityBinding((LinearLayout) rootView, webview);
    }
    // Reached only by breaking out of the labelled block. At that point id still holds the id that
    // failed, so the message names the missing view by its resource name.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}

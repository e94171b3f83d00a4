/*
 * Binds the views of the browser layout, whose root is a LinearLayout, to typed fields so callers
 * reach the toolbar, progress bar, WebView, scroll view and text view without repeated lookups.
 * The inflate overloads create the view tree and hand it to bind. bind looks up each required
 * child by ID in a fixed order and builds the binding only when every lookup succeeds. A failed
 * lookup ends in a NullPointerException naming the first missing resource ID.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;
import com.quaravex.plaxtvnew.app.weight.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * ActivityBrowserBinding 承载浏览器页面，包含 WebView 和顶部工具栏。
 */
public final class ActivityBrowserBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolBar actionBar;

  @NonNull
  public final LinearLayout browser;

  @NonNull
  public final RelativeLayout browserBody;

  @NonNull
  public final ProgressBar browserProgress;

  @NonNull
  public final WebView browserWeb;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvContent;

  private ActivityBrowserBinding(@NonNull LinearLayout rootView, @NonNull BaseToolBar actionBar,
      @NonNull LinearLayout browser, @NonNull RelativeLayout browserBody,
      @NonNull ProgressBar browserProgress, @NonNull WebView browserWeb,
      @NonNull ScrollView scrollview, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.browser = browser;
    this.browserBody = browserBody;
    this.browserProgress = browserProgress;
    this.browserWeb = browserWeb;
    this.scrollview = scrollview;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must attach it, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attachment
    // happens on the next line; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(AppResources.Layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    missingId: {
      id = AppResources.Id.action_bar;
      BaseToolBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // The root is cast rather than searched for; if the inflated root is not a LinearLayout,
      // this line throws ClassCastException instead of the missing-view exception.
      LinearLayout browser = (LinearLayout) rootView;

      id = AppResources.Id.browser_body;
      RelativeLayout browserBody = ViewBindings.findChildViewById(rootView, id);
      if (browserBody == null) {
        break missingId;
      }

      id = AppResources.Id.browser_progress;
      ProgressBar browserProgress = ViewBindings.findChildViewById(rootView, id);
      if (browserProgress == null) {
        break missingId;
      }

      id = AppResources.Id.browser_web;
      WebView browserWeb = ViewBindings.findChildViewById(rootView, id);
      if (browserWeb == null) {
        break missingId;
      }

      id = AppResources.Id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = AppResources.Id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityBrowserBinding((LinearLayout) rootView, actionBar, browser, browserBody,
          browserProgress, browserWeb, scrollview, tvContent);
    }
    // Reached only through a break; for example, if browser_web is absent, id equals
    // AppResources.Id.browser_web and the message ends with its full resource name.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}

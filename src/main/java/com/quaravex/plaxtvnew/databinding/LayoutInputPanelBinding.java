/*
 * Binds the input panel layout, whose eight child views sit under a FrameLayout root. inflate
 * loads AppResources.Layout.layoutInputPanel and defers to bind, which looks up the eight children
 * in declared order and builds the binding only when all are present. The first absent child stops
 * the chain, and its id becomes the NullPointerException message. Fields are final and public, so
 * callers reach views directly and the binding holds no other state.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravex.plaxtvnew.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutInputPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnExpression;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView btnSendTxt;

  @NonNull
  public final EditText chatInputEdit;

  @NonNull
  public final LinearLayout inputNormalTitle;

  @NonNull
  public final TextView mFlagArea;

  @NonNull
  public final TextView mPhoneArea;

  @NonNull
  public final LinearLayout selectCountry;

  private LayoutInputPanelBinding(@NonNull FrameLayout rootView, @NonNull Button btnExpression,
      @NonNull Button btnSend, @NonNull TextView btnSendTxt, @NonNull EditText chatInputEdit,
      @NonNull LinearLayout inputNormalTitle, @NonNull TextView mFlagArea,
      @NonNull TextView mPhoneArea, @NonNull LinearLayout selectCountry) {
    this.rootView = rootView;
    this.btnExpression = btnExpression;
    this.btnSend = btnSend;
    this.btnSendTxt = btnSendTxt;
    this.chatInputEdit = chatInputEdit;
    this.inputNormalTitle = inputNormalTitle;
    this.mFlagArea = mFlagArea;
    this.mPhoneArea = mPhoneArea;
    this.selectCountry = selectCountry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added by hand below rather
    // than by the inflater.
    View root = inflater.inflate(AppResources.Layout.layoutInputPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputPanelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at a break id names exactly the child that
      // failed. For example, if btnSend is missing, btnExpression was found and the message shows
      // btnSend's resource name.
      id = AppResources.Id.btnExpression;
      Button btnExpression = ViewBindings.findChildViewById(rootView, id);
      if (btnExpression == null) {
        break missingId;
      }

      id = AppResources.Id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = AppResources.Id.btnSendTxt;
      TextView btnSendTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnSendTxt == null) {
        break missingId;
      }

      id = AppResources.Id.chatInputEdit;
      EditText chatInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (chatInputEdit == null) {
        break missingId;
      }

      id = AppResources.Id.inputNormalTitle;
      LinearLayout inputNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputNormalTitle == null) {
        break missingId;
      }

      id = AppResources.Id.mFlagArea;
      TextView mFlagArea = ViewBindings.findChildViewById(rootView, id);
      if (mFlagArea == null) {
        break missingId;
      }

      id = AppResources.Id.mPhoneArea;
      TextView mPhoneArea = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneArea == null) {
        break missingId;
      }

      id = AppResources.Id.selectCountry;
      LinearLayout selectCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectCountry == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root that is not a FrameLayout
      // throws ClassCastException rather than NullPointerException.
      return new LayoutInputPanelBinding((FrameLayout) rootView, btnExpression, btnSend, btnSendTxt,
          chatInputEdit, inputNormalTitle, mFlagArea, mPhoneArea, selectCountry);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the layout AppResources.Layout.fragmentArtistDetail into one object holding typed
 * references to its root and to 53 child views. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every child by resource ID in a fixed order and passes the
 * results to the private constructor. If any ID resolves to no view, bind throws a
 * NullPointerException naming that ID instead of returning a partly filled object. The object only
 * stores the references; all reads go through the public final fields and getRoot.
 */
package com.quaravex.plaxtvnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quaravex.plaxtvnew.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every reference is assigned once in the constructor and never reassigned. Holding an instance
 * therefore keeps the whole inflated view tree reachable for as long as the instance itself is
 * reachable.
 */
public final class FragmentArtistDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is kept private and reached through getRoot, which is how the
   * ViewBinding interface exposes it. bind casts the view it receives to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnCollaboration;

  @NonNull
  public final TextView btnDangqi;

  @NonNull
  public final TextView btnHezuo;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView copyDyUrl;

  @NonNull
  public final TextView copyHgUrl;

  @NonNull
  public final TextView copyWbUrl;

  @NonNull
  public final TextView copyXhsUrl;

  @NonNull
  public final LinearLayout flexboxSpecialties;

  @NonNull
  public final ImageView ivArtistShare;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCategorys;

  @NonNull
  public final LinearLayout llDouyin;

  @NonNull
  public final LinearLayout llHongguo;

  @NonNull
  public final LinearLayout llLanguages;

  @NonNull
  public final LinearLayout llSocialMedia;

  @NonNull
  public final LinearLayout llWeibo;

  @NonNull
  public final LinearLayout llXiaohongshu;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView schoolIcon;

  @NonNull
  public final HorizontalScrollView scrollSocialMedia;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast. bind
   * accepts any view type under this ID.
   */
  @NonNull
  public final View tempLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDouyinFans;

  @NonNull
  public final TextView tvDouyinZan;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHongguoFans;

  @NonNull
  public final TextView tvHongguoZan;

  @NonNull
  public final TextView tvJiguan;

  @NonNull
  public final TextView tvLanguages;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSpecialties;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRole;

  @NonNull
  public final TextView tvWeiboFans;

  @NonNull
  public final TextView tvWeiboZan;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvXiaohongshuFans;

  @NonNull
  public final TextView tvXiaohongshuZan;

  @NonNull
  public final ConstraintLayout userContent;

  @NonNull
  public final BannerViewPager videoImagePager;

  /**
   * Private, so bind is the only way to obtain an instance. The arguments are positional and many
   * share a type; 24 of them are TextView. If the order here and the order in the bind call ever
   * diverge, the code can still compile while wiring a field to the wrong view.
   */
  private FragmentArtistDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnCollaboration,
      @NonNull TextView btnDangqi, @NonNull TextView btnHezuo,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ConstraintLayout container,
      @NonNull TextView copyDyUrl, @NonNull TextView copyHgUrl, @NonNull TextView copyWbUrl,
      @NonNull TextView copyXhsUrl, @NonNull LinearLayout flexboxSpecialties,
      @NonNull ImageView ivArtistShare, @NonNull ImageView ivCollect, @NonNull ImageView ivShare,
      @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCategorys, @NonNull LinearLayout llDouyin,
      @NonNull LinearLayout llHongguo, @NonNull LinearLayout llLanguages,
      @NonNull LinearLayout llSocialMedia, @NonNull LinearLayout llWeibo,
      @NonNull LinearLayout llXiaohongshu, @NonNull LinearLayout locationLayout,
      @NonNull CoordinatorLayout mainCoordinatorLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView schoolIcon,
      @NonNull HorizontalScrollView scrollSocialMedia, @NonNull TabLayout tabLayout,
      @NonNull View tempLine, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvAge, @NonNull TextView tvDouyinFans, @NonNull TextView tvDouyinZan,
      @NonNull TextView tvHeight, @NonNull TextView tvHongguoFans, @NonNull TextView tvHongguoZan,
      @NonNull TextView tvJiguan, @NonNull TextView tvLanguages, @NonNull TextView tvLocation,
      @NonNull TextView tvSchool, @NonNull TextView tvSpecialties, @NonNull TextView tvUserName,
      @NonNull TextView tvUserRole, @NonNull TextView tvWeiboFans, @NonNull TextView tvWeiboZan,
      @NonNull TextView tvWeight, @NonNull TextView tvXiaohongshuFans,
      @NonNull TextView tvXiaohongshuZan, @NonNull ConstraintLayout userContent,
      @NonNull BannerViewPager videoImagePager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCollaboration = btnCollaboration;
    this.btnDangqi = btnDangqi;
    this.btnHezuo = btnHezuo;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.copyDyUrl = copyDyUrl;
    this.copyHgUrl = copyHgUrl;
    this.copyWbUrl = copyWbUrl;
    this.copyXhsUrl = copyXhsUrl;
    this.flexboxSpecialties = flexboxSpecialties;
    this.ivArtistShare = ivArtistShare;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.ivUserAvatar = ivUserAvatar;
    this.llBottom = llBottom;
    this.llCategorys = llCategorys;
    this.llDouyin = llDouyin;
    this.llHongguo = llHongguo;
    this.llLanguages = llLanguages;
    this.llSocialMedia = llSocialMedia;
    this.llWeibo = llWeibo;
    this.llXiaohongshu = llXiaohongshu;
    this.locationLayout = locationLayout;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.schoolIcon = schoolIcon;
    this.scrollSocialMedia = scrollSocialMedia;
    this.tabLayout = tabLayout;
    this.tempLine = tempLine;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAge = tvAge;
    this.tvDouyinFans = tvDouyinFans;
    this.tvDouyinZan = tvDouyinZan;
    this.tvHeight = tvHeight;
    this.tvHongguoFans = tvHongguoFans;
    this.tvHongguoZan = tvHongguoZan;
    this.tvJiguan = tvJiguan;
    this.tvLanguages = tvLanguages;
    this.tvLocation = tvLocation;
    this.tvSchool = tvSchool;
    this.tvSpecialties = tvSpecialties;
    this.tvUserName = tvUserName;
    this.tvUserRole = tvUserRole;
    this.tvWeiboFans = tvWeiboFans;
    this.tvWeiboZan = tvWeiboZan;
    this.tvWeight = tvWeight;
    this.tvXiaohongshuFans = tvXiaohongshuFans;
    this.tvXiaohongshuZan = tvXiaohongshuZan;
    this.userContent = userContent;
    this.videoImagePager = videoImagePager;
  }

  /**
   * Returns the same ConstraintLayout instance on every call, so it can be attached to a parent or
   * returned as a fragment or activity content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because the inflater gets no parent, it creates no
   * LayoutParams from the root element's layout_ attributes, and the root receives params only
   * when some container later adds it.
   */
  @NonNull
  public static FragmentArtistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller choose whether the new root joins parent right away. The binding is built the
   * same way in both cases and refers to the freshly inflated root, not to parent.
   */
  @NonNull
  public static FragmentArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build LayoutParams that suit that parent, and is
    // told not to attach. Attaching is left to the next step, so the returned root is always the
    // inflated layout's own root rather than parent.
    View root = inflater.inflate(AppResources.Layout.fragmentArtistDetail, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this dereference throws NullPointerException.
      // parent must be non-null whenever attachment is requested.
      parent.addView(root);
    }
    // Runs whether or not the root was attached, so a missing view makes inflate throw. When
    // attachment was requested, the root has already been added to parent by the time bind throws.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as it contains every required ID and
   * its root is a ConstraintLayout. The views are only looked up, not created, so binding the same
   * tree twice yields two objects that refer to the same views.
   */
  @NonNull
  public static FragmentArtistDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, the break leaves it pointing at
    // the view that was not found, and the code after the block turns it into a readable name.
    int id;
    // The labeled block lets any of the 53 checks jump to the single error path below. Falling
    // through to the end of the block cannot happen, because its last statement returns.
    missingId: {
      // Lookups run in the order of the field declarations. When several views are missing, only
      // the first one in this order is reported.
      id = AppResources.Id.appBarLayout;
      // findChildViewById is generic and the result is assigned to the declared type. A view of an
      // incompatible type under this ID fails with ClassCastException here instead of taking the
      // missing-view path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = AppResources.Id.btnCollaboration;
      ImageView btnCollaboration = ViewBindings.findChildViewById(rootView, id);
      if (btnCollaboration == null) {
        break missingId;
      }

      id = AppResources.Id.btnDangqi;
      TextView btnDangqi = ViewBindings.findChildViewById(rootView, id);
      if (btnDangqi == null) {
        break missingId;
      }

      id = AppResources.Id.btnHezuo;
      TextView btnHezuo = ViewBindings.findChildViewById(rootView, id);
      if (btnHezuo == null) {
        break missingId;
      }

      id = AppResources.Id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = AppResources.Id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.Id.copyDyUrl;
      TextView copyDyUrl = ViewBindings.findChildViewById(rootView, id);
      if (copyDyUrl == null) {
        break missingId;
      }

      id = AppResources.Id.copyHgUrl;
      TextView copyHgUrl = ViewBindings.findChildViewById(rootView, id);
      if (copyHgUrl == null) {
        break missingId;
      }

      id = AppResources.Id.copyWbUrl;
      TextView copyWbUrl = ViewBindings.findChildViewById(rootView, id);
      if (copyWbUrl == null) {
        break missingId;
      }

      id = AppResources.Id.copyXhsUrl;
      TextView copyXhsUrl = ViewBindings.findChildViewById(rootView, id);
      if (copyXhsUrl == null) {
        break missingId;
      }

      id = AppResources.Id.flexboxSpecialties;
      LinearLayout flexboxSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (flexboxSpecialties == null) {
        break missingId;
      }

      id = AppResources.Id.ivArtistShare;
      ImageView ivArtistShare = ViewBindings.findChildViewById(rootView, id);
      if (ivArtistShare == null) {
        break missingId;
      }

      id = AppResources.Id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = AppResources.Id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = AppResources.Id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = AppResources.Id.llCategorys;
      LinearLayout llCategorys = ViewBindings.findChildViewById(rootView, id);
      if (llCategorys == null) {
        break missingId;
      }

      id = AppResources.Id.llDouyin;
      LinearLayout llDouyin = ViewBindings.findChildViewById(rootView, id);
      if (llDouyin == null) {
        break missingId;
      }

      id = AppResources.Id.llHongguo;
      LinearLayout llHongguo = ViewBindings.findChildViewById(rootView, id);
      if (llHongguo == null) {
        break missingId;
      }

      id = AppResources.Id.llLanguages;
      LinearLayout llLanguages = ViewBindings.findChildViewById(rootView, id);
      if (llLanguages == null) {
        break missingId;
      }

      id = AppResources.Id.llSocialMedia;
      LinearLayout llSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (llSocialMedia == null) {
        break missingId;
      }

      id = AppResources.Id.llWeibo;
      LinearLayout llWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llWeibo == null) {
        break missingId;
      }

      id = AppResources.Id.llXiaohongshu;
      LinearLayout llXiaohongshu = ViewBindings.findChildViewById(rootView, id);
      if (llXiaohongshu == null) {
        break missingId;
      }

      id = AppResources.Id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = AppResources.Id.mainCoordinatorLayout;
      CoordinatorLayout mainCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCoordinatorLayout == null) {
        break missingId;
      }

      id = AppResources.Id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.Id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = AppResources.Id.schoolIcon;
      ImageView schoolIcon = ViewBindings.findChildViewById(rootView, id);
      if (schoolIcon == null) {
        break missingId;
      }

      id = AppResources.Id.scrollSocialMedia;
      HorizontalScrollView scrollSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (scrollSocialMedia == null) {
        break missingId;
      }

      id = AppResources.Id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResources.Id.tempLine;
      View tempLine = ViewBindings.findChildViewById(rootView, id);
      if (tempLine == null) {
        break missingId;
      }

      id = AppResources.Id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.Id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = AppResources.Id.tvDouyinFans;
      TextView tvDouyinFans = ViewBindings.findChildViewById(rootView, id);
      if (tvDouyinFans == null) {
        break missingId;
      }

      id = AppResources.Id.tvDouyinZan;
      TextView tvDouyinZan = ViewBindings.findChildViewById(rootView, id);
      if (tvDouyinZan == null) {
        break missingId;
      }

      id = AppResources.Id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = AppResources.Id.tvHongguoFans;
      TextView tvHongguoFans = ViewBindings.findChildViewById(rootView, id);
      if (tvHongguoFans == null) {
        break missingId;
      }

      id = AppResources.Id.tvHongguoZan;
      TextView tvHongguoZan = ViewBindings.findChildViewById(rootView, id);
      if (tvHongguoZan == null) {
        break missingId;
      }

      id = AppResources.Id.tvJiguan;
      TextView tvJiguan = ViewBindings.findChildViewById(rootView, id);
      if (tvJiguan == null) {
        break missingId;
      }

      id = AppResources.Id.tvLanguages;
      TextView tvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguages == null) {
        break missingId;
      }

      id = AppResources.Id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = AppResources.Id.tvSchool;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = AppResources.Id.tvSpecialties;
      TextView tvSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialties == null) {
        break missingId;
      }

      id = AppResources.Id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = AppResources.Id.tvUserRole;
      TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRole == null) {
        break missingId;
      }

      id = AppResources.Id.tvWeiboFans;
      TextView tvWeiboFans = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboFans == null) {
        break missingId;
      }

      id = AppResources.Id.tvWeiboZan;
      TextView tvWeiboZan = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboZan == null) {
        break missingId;
      }

      id = AppResources.Id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = AppResources.Id.tvXiaohongshuFans;
      TextView tvXiaohongshuFans = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaohongshuFans == null) {
        break missingId;
      }

      id = AppResources.Id.tvXiaohongshuZan;
      TextView tvXiaohongshuZan = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaohongshuZan == null) {
        break missingId;
      }

      id = AppResources.Id.userContent;
      ConstraintLayout userContent = ViewBindings.findChildViewById(rootView, id);
      if (userContent == null) {
        break missingId;
      }

      // Passing this last check means all 53 lookups returned a view, so every constructor
      // argument below is non-null.
      id = AppResources.Id.videoImagePager;
      BannerViewPager videoImagePager = ViewBindings.findChildViewById(rootView, id);
      if (videoImagePager == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a ConstraintLayout. It runs only after every
      // lookup has succeeded, so a wrong root type surfaces as ClassCastException rather than as a
      // missing ID.
      return new FragmentArtistDetailBinding((ConstraintLayout) rootView, appBarLayout,
          btnCollaboration, btnDangqi, btnHezuo, collapsingToolbar, container, copyDyUrl,
          copyHgUrl, copyWbUrl, copyXhsUrl, flexboxSpecialties, ivArtistShare, ivCollect, ivShare,
          ivUserAvatar, llBottom, llCategorys, llDouyin, llHongguo, llLanguages, llSocialMedia,
          llWeibo, llXiaohongshu, locationLayout, mainCoordinatorLayout, recyclerView,
          refreshLayout, schoolIcon, scrollSocialMedia, tabLayout, tempLine, toolbar, toolbarTitle,
          tvAge, tvDouyinFans, tvDouyinZan, tvHeight, tvHongguoFans, tvHongguoZan, tvJiguan,
          tvLanguages, tvLocation, tvSchool, tvSpecialties, tvUserName, tvUserRole, tvWeiboFans,
          tvWeiboZan, tvWeight, tvXiaohongshuFans, tvXiaohongshuZan, userContent, videoImagePager);
    }
    // Reached only through a break. For example, if the lookups up to toolbarTitle succeed and
    // tvAge is absent, id still equals AppResources.Id.tvAge here. getResourceName then returns
    // the full package:type/entry name, ending in id/tvAge.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type matches the contract that every field is non-null. The message carries
    // the resource name, not the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

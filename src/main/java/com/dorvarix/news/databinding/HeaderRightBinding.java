/*
 * Exposes the header_right layout through the view binding library: a private LinearLayout root
 * plus thirty-one public view fields, one of which is the root again. inflate builds the tree and
 * passes it to bind. bind fetches thirty views by ID, one after another in a fixed order, and
 * treats each one as required. It stops at the first view it cannot find and throws a
 * NullPointerException naming that view's resource. All checking happens once inside bind, so
 * after construction every field is non-null and never reassigned.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HeaderRightBinding implements ViewBinding {
  /**
   * Returned by getRoot; headerRightLayout refers to the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleRefresh;

  @NonNull
  public final TextView closeSearch;

  @NonNull
  public final ImageView communityDetailMenu;

  @NonNull
  public final TextView communityMenu;

  @NonNull
  public final TextView confirmTextButton;

  /**
   * A LinearLayout found by ID like any other child. Its own children are not bound here.
   */
  @NonNull
  public final LinearLayout customTabLayout;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView followIcon;

  @NonNull
  public final ImageView followInfoIcon;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView hamburgerMenu;

  @NonNull
  public final TextView headerClose;

  @NonNull
  public final ImageView headerPayZoom;

  @NonNull
  public final ImageView headerRefresh;

  @NonNull
  public final TextView headerRight;

  /**
   * The root itself, not a descendant, which is why bind assigns it by cast.
   */
  @NonNull
  public final LinearLayout headerRightLayout;

  @NonNull
  public final TextView headerSearch;

  @NonNull
  public final TextView headerSearchIcon;

  @NonNull
  public final TextView headerSkip;

  @NonNull
  public final LinearLayout llShareLayout;

  @NonNull
  public final TextView msgBtn;

  @NonNull
  public final TextView newsBtn;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields, so callers get that subclass
   * without casting.
   */
  @NonNull
  public final AppCompatTextView notificationBadge;

  @NonNull
  public final TextView notificationCenter;

  /**
   * A ConstraintLayout container bound by ID; only the container is held, not its contents.
   */
  @NonNull
  public final ConstraintLayout notificationCenterBtn;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final TextView settingButton;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView videoHamburgerMenu;

  /**
   * Private; bind is its only caller and supplies views that have already been checked.
   */
  private HeaderRightBinding(@NonNull LinearLayout rootView, @NonNull TextView articleRefresh,
      @NonNull TextView closeSearch, @NonNull ImageView communityDetailMenu,
      @NonNull TextView communityMenu, @NonNull TextView confirmTextButton,
      @NonNull LinearLayout customTabLayout, @NonNull ImageView dialogClose,
      @NonNull TextView follow, @NonNull TextView followIcon, @NonNull ImageView followInfoIcon,
      @NonNull LinearLayout followLayout, @NonNull TextView hamburgerMenu,
      @NonNull TextView headerClose, @NonNull ImageView headerPayZoom,
      @NonNull ImageView headerRefresh, @NonNull TextView headerRight,
      @NonNull LinearLayout headerRightLayout, @NonNull TextView headerSearch,
      @NonNull TextView headerSearchIcon, @NonNull TextView headerSkip,
      @NonNull LinearLayout llShareLayout, @NonNull TextView msgBtn, @NonNull TextView newsBtn,
      @NonNull AppCompatTextView notificationBadge, @NonNull TextView notificationCenter,
      @NonNull ConstraintLayout notificationCenterBtn, @NonNull TextView save,
      @NonNull TextView searchBtn, @NonNull TextView settingButton, @NonNull ImageView shareBtn,
      @NonNull TextView videoHamburgerMenu) {
    // Stores the references without further checks, relying on bind having verified each one.
    this.rootView = rootView;
    this.articleRefresh = articleRefresh;
    this.closeSearch = closeSearch;
    this.communityDetailMenu = communityDetailMenu;
    this.communityMenu = communityMenu;
    this.confirmTextButton = confirmTextButton;
    this.customTabLayout = customTabLayout;
    this.dialogClose = dialogClose;
    this.follow = follow;
    this.followIcon = followIcon;
    this.followInfoIcon = followInfoIcon;
    this.followLayout = followLayout;
    this.hamburgerMenu = hamburgerMenu;
    this.headerClose = headerClose;
    this.headerPayZoom = headerPayZoom;
    this.headerRefresh = headerRefresh;
    this.headerRight = headerRight;
    this.headerRightLayout = headerRightLayout;
    this.headerSearch = headerSearch;
    this.headerSearchIcon = headerSearchIcon;
    this.headerSkip = headerSkip;
    this.llShareLayout = llShareLayout;
    this.msgBtn = msgBtn;
    this.newsBtn = newsBtn;
    this.notificationBadge = notificationBadge;
    this.notificationCenter = notificationCenter;
    this.notificationCenterBtn = notificationCenterBtn;
    this.save = save;
    this.searchBtn = searchBtn;
    this.settingButton = settingButton;
    this.shareBtn = shareBtn;
    this.videoHamburgerMenu = videoHamburgerMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as headerRightLayout.
    return rootView;
  }

  @NonNull
  public static HeaderRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the top view are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then adds the view by
    // hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.header_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRightBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the last ID tried survives the break and can be
    // reported.
    int id;
    missingId: {
      // The lookup order decides which ID the error names. If several views are missing, only the
      // first in this sequence is reported.
      id = R.id.article_refresh;
      TextView articleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (articleRefresh == null) {
        break missingId;
      }

      id = R.id.close_search;
      TextView closeSearch = ViewBindings.findChildViewById(rootView, id);
      if (closeSearch == null) {
        break missingId;
      }

      id = R.id.community_detail_menu;
      ImageView communityDetailMenu = ViewBindings.findChildViewById(rootView, id);
      if (communityDetailMenu == null) {
        break missingId;
      }

      id = R.id.community_menu;
      TextView communityMenu = ViewBindings.findChildViewById(rootView, id);
      if (communityMenu == null) {
        break missingId;
      }

      id = R.id.confirm_text_button;
      TextView confirmTextButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextButton == null) {
        break missingId;
      }

      id = R.id.custom_tab_layout;
      // The lookup is generic and casts on assignment, so a view of a different type under this ID
      // throws ClassCastException rather than reaching the missing-ID path.
      LinearLayout customTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTabLayout == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.follow;
      // findChildViewById returns the first match in child order, so if the layout repeated this
      // ID, the earliest subtree would win.
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.follow_icon;
      TextView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.follow_infoIcon;
      ImageView followInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (followInfoIcon == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.hamburger_menu;
      TextView hamburgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerMenu == null) {
        break missingId;
      }

      id = R.id.header_close;
      TextView headerClose = ViewBindings.findChildViewById(rootView, id);
      if (headerClose == null) {
        break missingId;
      }

      id = R.id.header_payZoom;
      ImageView headerPayZoom = ViewBindings.findChildViewById(rootView, id);
      if (headerPayZoom == null) {
        break missingId;
      }

      id = R.id.header_refresh;
      ImageView headerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (headerRefresh == null) {
        break missingId;
      }

      id = R.id.header_right;
      TextView headerRight = ViewBindings.findChildViewById(rootView, id);
      if (headerRight == null) {
        break missingId;
      }

      // Taken by cast because the child search looks only below the root and would never match the
      // root's own ID. A root that is not a LinearLayout fails with ClassCastException.
      LinearLayout headerRightLayout = (LinearLayout) rootView;

      id = R.id.header_search;
      TextView headerSearch = ViewBindings.findChildViewById(rootView, id);
      if (headerSearch == null) {
        break missingId;
      }

      id = R.id.header_search_icon;
      TextView headerSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchIcon == null) {
        break missingId;
      }

      id = R.id.header_skip;
      TextView headerSkip = ViewBindings.findChildViewById(rootView, id);
      if (headerSkip == null) {
        break missingId;
      }

      id = R.id.llShareLayout;
      LinearLayout llShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (llShareLayout == null) {
        break missingId;
      }

      id = R.id.msg_btn;
      TextView msgBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgBtn == null) {
        break missingId;
      }

      id = R.id.news_btn;
      TextView newsBtn = ViewBindings.findChildViewById(rootView, id);
      if (newsBtn == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      // A view with this ID that is not an AppCompatTextView fails on the implicit cast.
      AppCompatTextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.notification_center;
      TextView notificationCenter = ViewBindings.findChildViewById(rootView, id);
      if (notificationCenter == null) {
        break missingId;
      }

      id = R.id.notification_center_btn;
      // Requires a ConstraintLayout under this ID; any other type fails the cast on assignment.
      ConstraintLayout notificationCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationCenterBtn == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search_btn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.setting_button;
      TextView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // Final required lookup; passing it means all thirty searched views were found.
      id = R.id.video_hamburger_menu;
      TextView videoHamburgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (videoHamburgerMenu == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share the TextView type, so a
      // misplaced one would compile but bind a field to the wrong view.
      return new HeaderRightBinding((LinearLayout) rootView, articleRefresh, closeSearch,
          communityDetailMenu, communityMenu, confirmTextButton, customTabLayout, dialogClose,
          follow, followIcon, followInfoIcon, followLayout, hamburgerMenu, headerClose,
          headerPayZoom, headerRefresh, headerRight, headerRightLayout, headerSearch,
          headerSearchIcon, headerSkip, llShareLayout, msgBtn, newsBtn, notificationBadge,
          notificationCenter, notificationCenterBtn, save, searchBtn, settingButton, shareBtn,
          videoHamburgerMenu);
    }
    // For example, if article_refresh and close_search are found but community_detail_menu is
    // missing, id still holds R.id.community_detail_menu. The exception names that resource, and
    // no later IDs are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the drawer_list_login_header layout to 17 typed child views plus its root. The child views
 * mix LinearLayout, RelativeLayout, ImageView, TextView and FancyButton. inflate builds the layout
 * and hands the root to bind. bind finds each id in a fixed order and throws an exception naming
 * the first one missing; a complete set goes to the private constructor. Unlike the two drawer
 * bindings above, no public field reuses the root, so each one comes from a search of the root's
 * children.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Construction is only possible through bind, so every instance holds all 17 child views.
 */
public final class DrawerListLoginHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawerLogin;

  @NonNull
  public final LinearLayout drawerLoginHeader;

  @NonNull
  public final TextView drawerLoginLogin;

  /**
   * This field and drawerLoginNotYetLogin are separate lookups; both are bound whatever visibility
   * the layout gives them, because findViewById also finds hidden views.
   */
  @NonNull
  public final RelativeLayout drawerLoginLogined;

  @NonNull
  public final RelativeLayout drawerLoginNotYetLogin;

  @NonNull
  public final ImageView drawerLoginUserPhoto;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView loginEmail;

  @NonNull
  public final TextView loginOut;

  /**
   * FancyButton comes from the fancybuttons library. The declared type means the element with
   * login_submit, and likewise logout_submit, must be that class or a subclass.
   */
  @NonNull
  public final FancyButton loginSubmit;

  @NonNull
  public final TextView loginUsername;

  @NonNull
  public final FancyButton logoutSubmit;

  @NonNull
  public final LinearLayout logoutSubmitLayout;

  @NonNull
  public final RelativeLayout menuTabLoginTabLayout;

  @NonNull
  public final TextView menuTabWellcome;

  @NonNull
  public final RelativeLayout userInfoLayout;

  @NonNull
  public final RelativeLayout userInfoLayoutBg;

  /**
   * Reached only from bind once all 17 lookups have returned non-null; it copies references and
   * inspects nothing.
   */
  private DrawerListLoginHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLogin, @NonNull LinearLayout drawerLoginHeader,
      @NonNull TextView drawerLoginLogin, @NonNull RelativeLayout drawerLoginLogined,
      @NonNull RelativeLayout drawerLoginNotYetLogin, @NonNull ImageView drawerLoginUserPhoto,
      @NonNull LinearLayout linearLayout3, @NonNull TextView loginEmail, @NonNull TextView loginOut,
      @NonNull FancyButton loginSubmit, @NonNull TextView loginUsername,
      @NonNull FancyButton logoutSubmit, @NonNull LinearLayout logoutSubmitLayout,
      @NonNull RelativeLayout menuTabLoginTabLayout, @NonNull TextView menuTabWellcome,
      @NonNull RelativeLayout userInfoLayout, @NonNull RelativeLayout userInfoLayoutBg) {
    this.rootView = rootView;
    this.drawerLogin = drawerLogin;
    this.drawerLoginHeader = drawerLoginHeader;
    this.drawerLoginLogin = drawerLoginLogin;
    this.drawerLoginLogined = drawerLoginLogined;
    this.drawerLoginNotYetLogin = drawerLoginNotYetLogin;
    this.drawerLoginUserPhoto = drawerLoginUserPhoto;
    this.linearLayout3 = linearLayout3;
    this.loginEmail = loginEmail;
    this.loginOut = loginOut;
    this.loginSubmit = loginSubmit;
    this.loginUsername = loginUsername;
    this.logoutSubmit = logoutSubmit;
    this.logoutSubmitLayout = logoutSubmitLayout;
    this.menuTabLoginTabLayout = menuTabLoginTabLayout;
    this.menuTabWellcome = menuTabWellcome;
    this.userInfoLayout = userInfoLayout;
    this.userInfoLayoutBg = userInfoLayoutBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerListLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself and lets parent supply layout params; attaching
    // is left to the explicit addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_list_login_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order shown, so only the first missing view is ever reported. For
   * example, if login_email and user_info_layout_bg are both absent, seven checks pass, id becomes
   * R.id.login_email and the break happens there, so user_info_layout_bg is never reached.
   */
  @NonNull
  public static DrawerListLoginHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.drawer_login;
      LinearLayout drawerLogin = ViewBindings.findChildViewById(rootView, id);
      if (drawerLogin == null) {
        break missingId;
      }

      id = R.id.drawer_login_header;
      LinearLayout drawerLoginHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerLoginHeader == null) {
        break missingId;
      }

      id = R.id.drawer_login_login;
      TextView drawerLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (drawerLoginLogin == null) {
        break missingId;
      }

      id = R.id.drawer_login_logined;
      RelativeLayout drawerLoginLogined = ViewBindings.findChildViewById(rootView, id);
      if (drawerLoginLogined == null) {
        break missingId;
      }

      id = R.id.drawer_login_not_yet_login;
      RelativeLayout drawerLoginNotYetLogin = ViewBindings.findChildViewById(rootView, id);
      if (drawerLoginNotYetLogin == null) {
        break missingId;
      }

      id = R.id.drawer_login_user_photo;
      ImageView drawerLoginUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (drawerLoginUserPhoto == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.login_email;
      TextView loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_out;
      TextView loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.login_submit;
      // The generic lookup casts to the variable's type, so a view with this id that is not a
      // FancyButton throws ClassCastException rather than being reported as missing.
      FancyButton loginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginSubmit == null) {
        break missingId;
      }

      id = R.id.login_username;
      TextView loginUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginUsername == null) {
        break missingId;
      }

      id = R.id.logout_submit;
      FancyButton logoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (logoutSubmit == null) {
        break missingId;
      }

      id = R.id.logout_submit_layout;
      LinearLayout logoutSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutSubmitLayout == null) {
        break missingId;
      }

      id = R.id.menu_tab_login_tab_layout;
      RelativeLayout menuTabLoginTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuTabLoginTabLayout == null) {
        break missingId;
      }

      id = R.id.menu_tab_wellcome;
      TextView menuTabWellcome = ViewBindings.findChildViewById(rootView, id);
      if (menuTabWellcome == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      RelativeLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_info_layout_bg;
      RelativeLayout userInfoLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayoutBg == null) {
        break missingId;
      }

      // The cast of the root runs only after all 17 children are found, so a missing child is
      // reported ahead of a wrong root type.
      return new DrawerListLoginHeaderBinding((LinearLayout) rootView, drawerLogin,
          drawerLoginHeader, drawerLoginLogin, drawerLoginLogined, drawerLoginNotYetLogin,
          drawerLoginUserPhoto, linearLayout3, loginEmail, loginOut, loginSubmit, loginUsername,
          logoutSubmit, logoutSubmitLayout, menuTabLoginTabLayout, menuTabWellcome, userInfoLayout,
          userInfoLayoutBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, which includes the package and the id type, rather
    // than the bare number stored in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

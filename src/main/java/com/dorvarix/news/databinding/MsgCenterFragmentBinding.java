/*
 * Binds one screen layout whose LinearLayout root holds thirteen required children: a list, swipe
 * refresh, tabs, a floating button, a login area, settings views, text views and an included
 * header. inflate creates the layout and defers to bind. bind looks up each child in the order the
 * fields are declared and keeps the current id so that a failure names the view. The header is the
 * only child stored as a nested binding rather than a plain view. Every instance comes from bind
 * through the private constructor, so callers can rely on all fields being non-null.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class MsgCenterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertMsgHeader;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * This field holds a nested binding, not a View, so the header's own views are reached through
   * it.
   */
  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final RecyclerView inappRecycleView;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final FancyButton loginBtn;

  @NonNull
  public final RelativeLayout loginCheckLayout;

  @NonNull
  public final TextView loginCheckTxt;

  @NonNull
  public final ConstraintLayout msgSetting;

  @NonNull
  public final TextView msgSettingIcon;

  @NonNull
  public final TextView noMsg;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView test;

  /**
   * The constructor does no checks of its own; bind calls it only after every lookup has
   * succeeded.
   */
  private MsgCenterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertMsgHeader, @NonNull FloatingActionButton fab,
      @NonNull HeaderBinding headerLayout, @NonNull RecyclerView inappRecycleView,
      @NonNull SwipeRefreshLayout laySwipe, @NonNull FancyButton loginBtn,
      @NonNull RelativeLayout loginCheckLayout, @NonNull TextView loginCheckTxt,
      @NonNull ConstraintLayout msgSetting, @NonNull TextView msgSettingIcon,
      @NonNull TextView noMsg, @NonNull TabLayout tabs, @NonNull TextView test) {
    this.rootView = rootView;
    this.alertMsgHeader = alertMsgHeader;
    this.fab = fab;
    this.headerLayout = headerLayout;
    this.inappRecycleView = inappRecycleView;
    this.laySwipe = laySwipe;
    this.loginBtn = loginBtn;
    this.loginCheckLayout = loginCheckLayout;
    this.loginCheckTxt = loginCheckTxt;
    this.msgSetting = msgSetting;
    this.msgSettingIcon = msgSettingIcon;
    this.noMsg = noMsg;
    this.tabs = tabs;
    this.test = test;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; with attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.msg_center_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgCenterFragmentBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Lookups follow declaration order, and the first null breaks out. For example, if both fab
    // and tabs are absent, the exception names fab only.
    missingId: {
      id = R.id.alert_msg_header;
      LinearLayout alertMsgHeader = ViewBindings.findChildViewById(rootView, id);
      if (alertMsgHeader == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // The header root is first found as a plain View and checked for null before it is wrapped.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // HeaderBinding.bind runs before the remaining lookups, so anything it throws surfaces
      // before later missing ids are checked.
      HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

      id = R.id.inapp_recycle_view;
      RecyclerView inappRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (inappRecycleView == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.login_btn;
      FancyButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_check_layout;
      RelativeLayout loginCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckLayout == null) {
        break missingId;
      }

      id = R.id.login_check_txt;
      TextView loginCheckTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckTxt == null) {
        break missingId;
      }

      id = R.id.msg_setting;
      ConstraintLayout msgSetting = ViewBindings.findChildViewById(rootView, id);
      if (msgSetting == null) {
        break missingId;
      }

      id = R.id.msg_setting_icon;
      TextView msgSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgSettingIcon == null) {
        break missingId;
      }

      id = R.id.no_msg;
      TextView noMsg = ViewBindings.findChildViewById(rootView, id);
      if (noMsg == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all thirteen lookups. A missing child is
      // therefore reported before a root of the wrong type would raise ClassCastException.
      return new MsgCenterFragmentBinding((LinearLayout) rootView, alertMsgHeader, fab,
          binding_headerLayout, inappRecycleView, laySwipe, loginBtn, loginCheckLayout,
          loginCheckTxt, msgSetting, msgSettingIcon, noMsg, tabs, test);
    }
    // This is reached only through a break. id still holds the failed lookup, and getResourceName
    // turns it into the readable name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

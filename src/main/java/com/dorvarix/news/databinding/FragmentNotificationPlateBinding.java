/*
 * Typed holder for the views of the fragment_notification_plate layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks up each of eleven child views by id
 * and hands them to the private constructor. The first id not found stops binding with a
 * NullPointerException that names that id's resource.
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

public final class FragmentNotificationPlateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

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

  private FragmentNotificationPlateBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull RecyclerView inappRecycleView,
      @NonNull SwipeRefreshLayout laySwipe, @NonNull FancyButton loginBtn,
      @NonNull RelativeLayout loginCheckLayout, @NonNull TextView loginCheckTxt,
      @NonNull ConstraintLayout msgSetting, @NonNull TextView msgSettingIcon,
      @NonNull TextView noMsg, @NonNull TabLayout tabs, @NonNull TextView test) {
    this.rootView = rootView;
    this.fab = fab;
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
  public static FragmentNotificationPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to resolve against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs; with true
    // it would return parent. The parent still supplies layout parameters, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_notification_plate, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPlateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id holding the first id
    // that was missing, and that id feeds the error message.
    missingId: {
      id = R.id.fab;
      // findChildViewById searches among rootView's child views, so an id on rootView itself would
      // not be found.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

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

      // Reached only when all eleven lookups returned a view.
      return new FragmentNotificationPlateBinding((LinearLayout) rootView, fab, inappRecycleView,
          laySwipe, loginBtn, loginCheckLayout, loginCheckTxt, msgSetting, msgSettingIcon, noMsg,
          tabs, test);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

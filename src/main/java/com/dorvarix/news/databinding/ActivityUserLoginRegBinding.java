/*
 * Binds the login/registration layout: a LinearLayout root with a header row, a TabLayout, an
 * included header and a ViewPager. inflate creates the tree and bind resolves the four required
 * views in order, wrapping the include in a HeaderBinding. A missing view aborts with a
 * NullPointerException naming the first absent id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class ActivityUserLoginRegBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TabLayout tabs;

  /**
   * A nested binding for the included header, so its inner views are reached through it rather
   * than by id.
   */
  @NonNull
  public final HeaderBinding userLoginRegHeader;

  @NonNull
  public final ViewPager viewpager;

  private ActivityUserLoginRegBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull TabLayout tabs,
      @NonNull HeaderBinding userLoginRegHeader, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.header = header;
    this.tabs = tabs;
    this.userLoginRegHeader = userLoginRegHeader;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only affects layout params; attaching is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_login_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginRegBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break leaves the failing id for the message
    // after the block.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.user_login_reg_header;
      View userLoginRegHeader = ViewBindings.findChildViewById(rootView, id);
      if (userLoginRegHeader == null) {
        break missingId;
      }
      // The header is wrapped before viewpager is checked; if viewpager is then missing, this
      // nested binding is discarded and the exception is thrown.
      HeaderBinding binding_userLoginRegHeader = HeaderBinding.bind(userLoginRegHeader);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityUserLoginRegBinding((LinearLayout) rootView, header, tabs,
          binding_userLoginRegHeader, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

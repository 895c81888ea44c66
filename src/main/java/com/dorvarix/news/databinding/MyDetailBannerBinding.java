/*
 * Holds the views of one banner layout whose LinearLayout root contains a ViewPager2 with id
 * hot_tool_viewpager and a LinearLayout with id pagination. inflate creates the layout and defers
 * to bind. bind finds both children in that order and returns a binding only if both are present;
 * otherwise it throws with the name of the first id not found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorvarix.news.R;

public final class MyDetailBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 hotToolViewpager;

  @NonNull
  public final LinearLayout pagination;

  private MyDetailBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 hotToolViewpager, @NonNull LinearLayout pagination) {
    this.rootView = rootView;
    this.hotToolViewpager = hotToolViewpager;
    this.pagination = pagination;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.my_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDetailBannerBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup, so the exception names the view that failed. If the pager
    // is missing, pagination is never searched.
    missingId: {
      id = R.id.hot_tool_viewpager;
      ViewPager2 hotToolViewpager = ViewBindings.findChildViewById(rootView, id);
      if (hotToolViewpager == null) {
        break missingId;
      }

      id = R.id.pagination;
      LinearLayout pagination = ViewBindings.findChildViewById(rootView, id);
      if (pagination == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a root of
      // the wrong type raises ClassCastException.
      return new MyDetailBannerBinding((LinearLayout) rootView, hotToolViewpager, pagination);
    }
    // This is reached only through a break; getResourceName expands the int id into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

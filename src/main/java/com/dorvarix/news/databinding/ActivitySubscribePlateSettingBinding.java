/*
 * View binding for activity_subscribe_plate_setting. inflate loads the layout and hands its root
 * to bind. bind resolves, in a fixed order, the header container, the included header, two
 * RecyclerViews and a TabLayout, and builds the holder only when all five are found. A missing
 * view stops the lookup and raises a NullPointerException carrying that view's resource name, so
 * later views are never checked.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class ActivitySubscribePlateSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final RecyclerView plateRecycleView;

  @NonNull
  public final RecyclerView subscribedRecycleView;

  @NonNull
  public final TabLayout tabs;

  private ActivitySubscribePlateSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull HeaderBinding headerLayout,
      @NonNull RecyclerView plateRecycleView, @NonNull RecyclerView subscribedRecycleView,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.header = header;
    this.headerLayout = headerLayout;
    this.plateRecycleView = plateRecycleView;
    this.subscribedRecycleView = subscribedRecycleView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribePlateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribePlateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root rather than the parent; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscribe_plate_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribePlateSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is updated before each lookup, so after a break it names the view that failed.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header include is located as a plain View and wrapped in its own HeaderBinding.
      HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

      id = R.id.plate_recycle_view;
      RecyclerView plateRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (plateRecycleView == null) {
        break missingId;
      }

      id = R.id.subscribed_recycle_view;
      RecyclerView subscribedRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (subscribedRecycleView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivitySubscribePlateSettingBinding((LinearLayout) rootView, header,
          binding_headerLayout, plateRecycleView, subscribedRecycleView, tabs);
    }
    // For example, if the subscribed list is missing, id is R.id.subscribed_recycle_view and its
    // name appears in the message; tabs is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

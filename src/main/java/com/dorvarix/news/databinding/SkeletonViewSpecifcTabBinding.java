/*
 * Binds the skeleton_view_specifc_tab layout, a LinearLayout root with three required TextViews:
 * tab_icon, tab_left_icon and tab_title. inflate creates the layout and passes it to bind, which
 * finds each id in that order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class SkeletonViewSpecifcTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabIcon;

  @NonNull
  public final TextView tabLeftIcon;

  @NonNull
  public final TextView tabTitle;

  private SkeletonViewSpecifcTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabIcon,
      @NonNull TextView tabLeftIcon, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabLeftIcon = tabLeftIcon;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonViewSpecifcTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonViewSpecifcTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself, so bind always receives the
    // layout's top view. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.skeleton_view_specifc_tab, parent, false);
    // Passing true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonViewSpecifcTabBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress. After a break it names the missing view, for
    // example tab_left_icon when only tab_icon was found.
    int id;
    missingId: {
      id = R.id.tab_icon;
      TextView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_left_icon;
      TextView tabLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabLeftIcon == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, and a non-LinearLayout root raises
      // ClassCastException here.
      return new SkeletonViewSpecifcTabBinding((LinearLayout) rootView, tabIcon, tabLeftIcon,
          tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

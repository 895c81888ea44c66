/*
 * Looks up the FrameLayout with ID adapter_fragment inside the
 * activity_notification_detail_adapter layout and holds it together with the ConstraintLayout
 * root. Both inflate overloads inflate the layout, optionally add it to a parent, and then go
 * through bind. That makes bind the single place where the child view is checked.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ActivityNotificationDetailAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adapterFragment;

  private ActivityNotificationDetailAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adapterFragment) {
    this.rootView = rootView;
    this.adapterFragment = adapterFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root; a
    // non-null parent still supplies layout parameters, and attachment happens by hand below.
    View root = inflater.inflate(R.layout.activity_notification_detail_adapter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // If the lookup fails, the break skips the constructor call and leaves id set to
    // R.id.adapter_fragment for the error message.
    missingId: {
      id = R.id.adapter_fragment;
      FrameLayout adapterFragment = ViewBindings.findChildViewById(rootView, id);
      if (adapterFragment == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityNotificationDetailAdapterBinding((ConstraintLayout) rootView,
          adapterFragment);
    }
    // Reached only through the break; getResourceName turns the numeric ID into its resource name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

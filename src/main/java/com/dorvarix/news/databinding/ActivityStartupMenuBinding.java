/*
 * View binding for the startup menu layout, a FrameLayout root holding a close button and a
 * GuidelineGallery. inflate creates the layout and bind looks up both children by id, throwing if
 * either one is absent.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.view.GuidelineGallery;
import com.dorvarix.news.R;

public final class ActivityStartupMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final GuidelineGallery mygallery;

  private ActivityStartupMenuBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull GuidelineGallery mygallery) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.mygallery = mygallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_startup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before it searches, so breaking out of missingId leaves id naming the
   * first absent view for the exception message. rootView must be a FrameLayout, or the cast
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityStartupMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mygallery;
      GuidelineGallery mygallery = ViewBindings.findChildViewById(rootView, id);
      if (mygallery == null) {
        break missingId;
      }

      return new ActivityStartupMenuBinding((FrameLayout) rootView, closeButton, mygallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

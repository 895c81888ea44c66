/*
 * Wraps the activity_video layout as a view binding whose root is a LinearLayout holding two
 * required LinearLayouts; inflate builds the tree, and bind looks each child up by id once and
 * fails fast if one is absent.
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

import com.dorvarix.news.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout videoView;

  private ActivityVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout videoView) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added afterwards, so attachToParent true needs a non-null
    // parent; either way the returned binding wraps the inflated root.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of the block leaves id on the
    // first missing view, whose resource name goes into the NullPointerException.
    missingId: {
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.video_view;
      LinearLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoBinding((LinearLayout) rootView, linearLayout4, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the video_all_section_header_item layout, exposing its RelativeLayout root and the single
 * header title TextView. inflate builds the view and passes it to bind, which requires the title
 * child. If the title is absent, bind reports it by resource name.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class VideoAllSectionHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView videoAllSectionHeaderTitle;

  /**
   * Reached only from bind, after the title lookup has returned a view.
   */
  private VideoAllSectionHeaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView videoAllSectionHeaderTitle) {
    this.rootView = rootView;
    this.videoAllSectionHeaderTitle = videoAllSectionHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAllSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAllSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachToParent alone decides whether parent gets the
    // view. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.video_all_section_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAllSectionHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, id is always R.id.videoAllSectionHeaderTitle whenever the block is
    // left by break.
    missingId: {
      id = R.id.videoAllSectionHeaderTitle;
      TextView videoAllSectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoAllSectionHeaderTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new VideoAllSectionHeaderItemBinding((RelativeLayout) rootView,
          videoAllSectionHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the header_video_searchbar layout: its root layout, a clear button and
 * a text field. inflate builds the tree and passes its root to bind. bind checks the two required
 * children and throws on the first one that is absent, so a returned binding has every field set.
 * The private constructor is reached only through bind.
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

import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.news.R;

public final class HeaderVideoSearchbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view itself under its layout ID, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout headerVideoSearchBarLayout;

  @NonNull
  public final TextView videoClearSearchBarButton;

  @NonNull
  public final EditTextBackEvent videoSearchBarView;

  private HeaderVideoSearchbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerVideoSearchBarLayout,
      @NonNull TextView videoClearSearchBarButton,
      @NonNull EditTextBackEvent videoSearchBarView) {
    this.rootView = rootView;
    this.headerVideoSearchBarLayout = headerVideoSearchBarLayout;
    this.videoClearSearchBarButton = videoClearSearchBarButton;
    this.videoSearchBarView = videoSearchBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVideoSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVideoSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root proper layout params. Attaching is
    // done separately, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_video_searchbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVideoSearchbarBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
    // before the missing-view checks run.
    RelativeLayout headerVideoSearchBarLayout = (RelativeLayout) rootView;

    // The clear button is checked first. If both children are absent, this is the ID named in the
    // exception.
    TextView videoClearSearchBarButton =
        ViewBindings.findChildViewById(rootView, R.id.videoClearSearchBarButton);
    if (videoClearSearchBarButton == null) {
      // Each missing view throws at its own check rather than sharing one exit. The message format
      // is the same as in the other bindings.
      String missingId =
          rootView.getResources().getResourceName(R.id.videoClearSearchBarButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    EditTextBackEvent videoSearchBarView =
        ViewBindings.findChildViewById(rootView, R.id.videoSearchBarView);
    if (videoSearchBarView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.videoSearchBarView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HeaderVideoSearchbarBinding((RelativeLayout) rootView, headerVideoSearchBarLayout,
        videoClearSearchBarButton, videoSearchBarView);
  }
}

/*
 * Finds the single RecyclerView in the fragment_target_channel layout and holds it, together with
 * the root ConstraintLayout. inflate creates the view tree and hands it to bind. bind looks up the
 * RecyclerView by id among the root's children and fails with a NullPointerException that names
 * the missing id. The cast in bind requires the root to be a ConstraintLayout.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class FragmentTargetChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView videoMenuAssetRecyclerview;

  private FragmentTargetChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView videoMenuAssetRecyclerview) {
    this.rootView = rootView;
    this.videoMenuAssetRecyclerview = videoMenuAssetRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so parent only supplies layout params. The view is
    // added to parent by hand below when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_target_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetChannelBinding bind(@NonNull View rootView) {
    int id;
    // This labelled block lets a failed lookup break out to the error path with id still holding
    // the id that was missing.
    missingId: {
      id = R.id.video_menu_asset_recyclerview;
      RecyclerView videoMenuAssetRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoMenuAssetRecyclerview == null) {
        break missingId;
      }

      return new FragmentTargetChannelBinding((ConstraintLayout) rootView,
          videoMenuAssetRecyclerview);
    }
    // getResourceName returns the full package:type/entry name, so the exception message
    // identifies the exact view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

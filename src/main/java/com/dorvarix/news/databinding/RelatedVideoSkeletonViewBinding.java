/*
 * Holds the five placeholder rows of the related-video loading skeleton, each made of a
 * ConstraintLayout container plus a plain View used as its thumbnail block. Inflate creates the
 * skeleton layout, and bind resolves all ten children by id, skeleton containers first and
 * thumbnails second. Bind fails with the name of the first missing view. The root must be a
 * ConstraintLayout; nothing here animates or hides the placeholders, because the holder only
 * stores references.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class RelatedVideoSkeletonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout videoSkeleton1;

  @NonNull
  public final ConstraintLayout videoSkeleton2;

  @NonNull
  public final ConstraintLayout videoSkeleton3;

  @NonNull
  public final ConstraintLayout videoSkeleton4;

  @NonNull
  public final ConstraintLayout videoSkeleton5;

  /**
   * The thumbnails are typed as plain View, so any view class in the layout is accepted for them,
   * while the skeleton containers must be ConstraintLayouts.
   */
  @NonNull
  public final View videoThumbnail1;

  @NonNull
  public final View videoThumbnail2;

  @NonNull
  public final View videoThumbnail3;

  @NonNull
  public final View videoThumbnail4;

  @NonNull
  public final View videoThumbnail5;

  private RelatedVideoSkeletonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout videoSkeleton1, @NonNull ConstraintLayout videoSkeleton2,
      @NonNull ConstraintLayout videoSkeleton3, @NonNull ConstraintLayout videoSkeleton4,
      @NonNull ConstraintLayout videoSkeleton5, @NonNull View videoThumbnail1,
      @NonNull View videoThumbnail2, @NonNull View videoThumbnail3, @NonNull View videoThumbnail4,
      @NonNull View videoThumbnail5) {
    this.rootView = rootView;
    this.videoSkeleton1 = videoSkeleton1;
    this.videoSkeleton2 = videoSkeleton2;
    this.videoSkeleton3 = videoSkeleton3;
    this.videoSkeleton4 = videoSkeleton4;
    this.videoSkeleton5 = videoSkeleton5;
    this.videoThumbnail1 = videoThumbnail1;
    this.videoThumbnail2 = videoThumbnail2;
    this.videoThumbnail3 = videoThumbnail3;
    this.videoThumbnail4 = videoThumbnail4;
    this.videoThumbnail5 = videoThumbnail5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedVideoSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the skeleton unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedVideoSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching is done by hand, so it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.related_video_skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedVideoSkeletonViewBinding bind(@NonNull View rootView) {
    int id;
    // Containers 1 to 5 are checked before thumbnails 1 to 5. For example, if both videoSkeleton3
    // and videoThumbnail1 are absent, the error names videoSkeleton3, because id holds it when the
    // break happens.
    missingId: {
      id = R.id.videoSkeleton1;
      ConstraintLayout videoSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (videoSkeleton1 == null) {
        break missingId;
      }

      id = R.id.videoSkeleton2;
      ConstraintLayout videoSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (videoSkeleton2 == null) {
        break missingId;
      }

      id = R.id.videoSkeleton3;
      ConstraintLayout videoSkeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (videoSkeleton3 == null) {
        break missingId;
      }

      id = R.id.videoSkeleton4;
      ConstraintLayout videoSkeleton4 = ViewBindings.findChildViewById(rootView, id);
      if (videoSkeleton4 == null) {
        break missingId;
      }

      id = R.id.videoSkeleton5;
      ConstraintLayout videoSkeleton5 = ViewBindings.findChildViewById(rootView, id);
      if (videoSkeleton5 == null) {
        break missingId;
      }

      id = R.id.videoThumbnail1;
      View videoThumbnail1 = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail1 == null) {
        break missingId;
      }

      id = R.id.videoThumbnail2;
      View videoThumbnail2 = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail2 == null) {
        break missingId;
      }

      id = R.id.videoThumbnail3;
      View videoThumbnail3 = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail3 == null) {
        break missingId;
      }

      id = R.id.videoThumbnail4;
      View videoThumbnail4 = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail4 == null) {
        break missingId;
      }

      id = R.id.videoThumbnail5;
      View videoThumbnail5 = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail5 == null) {
        break missingId;
      }

      // The root is cast, not searched, so any root other than a ConstraintLayout throws
      // ClassCastException.
      return new RelatedVideoSkeletonViewBinding((ConstraintLayout) rootView, videoSkeleton1,
          videoSkeleton2, videoSkeleton3, videoSkeleton4, videoSkeleton5, videoThumbnail1,
          videoThumbnail2, videoThumbnail3, videoThumbnail4, videoThumbnail5);
    }
    // The stored id is turned into its resource name, so the NullPointerException reports exactly
    // which placeholder view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

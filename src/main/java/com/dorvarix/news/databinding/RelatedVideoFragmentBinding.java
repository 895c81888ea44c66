/*
 * Holds the views of the related-video screen: a floating action button, a container, a shimmer
 * loading skeleton, the video list and a no-result text. Inflate builds the layout and passes its
 * root to bind. Bind resolves the five children by id in a fixed order and returns the holder only
 * if all of them exist. The root must be a ConstraintLayout and is exposed through getRoot; this
 * class only stores references and changes no view state.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.news.R;

/**
 * Binding class for viewbinding layout.
 */
public final class RelatedVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout llRelatedVideos;

  @NonNull
  public final ShimmerFrameLayout loadingSkeletonShimmerView;

  @NonNull
  public final RecyclerView relatedVideoListRecyclerView;

  @NonNull
  public final TextView tvRelatedVideoNoResult;

  private RelatedVideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout llRelatedVideos,
      @NonNull ShimmerFrameLayout loadingSkeletonShimmerView,
      @NonNull RecyclerView relatedVideoListRecyclerView,
      @NonNull TextView tvRelatedVideoNoResult) {
    this.rootView = rootView;
    this.fab = fab;
    this.llRelatedVideos = llRelatedVideos;
    this.loadingSkeletonShimmerView = loadingSkeletonShimmerView;
    this.relatedVideoListRecyclerView = relatedVideoListRecyclerView;
    this.tvRelatedVideoNoResult = tvRelatedVideoNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent only provides layout params, and
    // addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.related_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedVideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. After a break it therefore holds the first id whose
    // view was not found, checked in this order: fab, llRelatedVideos, loadingSkeletonShimmerView,
    // relatedVideoListRecyclerView, tvRelatedVideoNoResult.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.llRelatedVideos;
      LinearLayout llRelatedVideos = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedVideos == null) {
        break missingId;
      }

      id = R.id.loadingSkeletonShimmerView;
      ShimmerFrameLayout loadingSkeletonShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingSkeletonShimmerView == null) {
        break missingId;
      }

      id = R.id.relatedVideoListRecyclerView;
      RecyclerView relatedVideoListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedVideoListRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvRelatedVideoNoResult;
      TextView tvRelatedVideoNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedVideoNoResult == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root of any type other than ConstraintLayout throws
      // ClassCastException.
      return new RelatedVideoFragmentBinding((ConstraintLayout) rootView, fab, llRelatedVideos,
          loadingSkeletonShimmerView, relatedVideoListRecyclerView, tvRelatedVideoNoResult);
    }
    // The exception carries the resource name, so a layout edit that drops or renames one of these
    // ids fails at bind time with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

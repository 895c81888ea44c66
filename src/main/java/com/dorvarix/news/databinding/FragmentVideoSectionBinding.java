/*
 * Binds the fragment_video_section layout, a RelativeLayout root with eleven required child views.
 * inflate creates the tree, attaches it if asked, and passes the root to bind. bind looks each
 * view up by id in a fixed order and constructs the binding only if all eleven are found. The
 * first missing view stops the search, and a NullPointerException reports its resource name, so
 * later views are never checked.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.news.R;

public final class FragmentVideoSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final RelativeLayout adViewLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView homelistRecycleView;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout sectionLayout;

  @NonNull
  public final RelativeLayout smallBannerLayout;

  @NonNull
  public final TextView videoAllSection;

  @NonNull
  public final RecyclerView videoSectionRecycler;

  private FragmentVideoSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adClose, @NonNull RelativeLayout adViewLayout,
      @NonNull FloatingActionButton fab, @NonNull RecyclerView homelistRecycleView,
      @NonNull SwipeRefreshLayout laySwipe, @NonNull CoordinatorLayout mainContent,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout sectionLayout,
      @NonNull RelativeLayout smallBannerLayout, @NonNull TextView videoAllSection,
      @NonNull RecyclerView videoSectionRecycler) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adViewLayout = adViewLayout;
    this.fab = fab;
    this.homelistRecycleView = homelistRecycleView;
    this.laySwipe = laySwipe;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.sectionLayout = sectionLayout;
    this.smallBannerLayout = smallBannerLayout;
    this.videoAllSection = videoAllSection;
    this.videoSectionRecycler = videoSectionRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params here. Attaching happens in the next step, and
    // bind always receives the inflated layout root.
    View root = inflater.inflate(R.layout.fragment_video_section, parent, false);
    // When attachToParent is true, the caller must pass a parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The labelled block lets every failed lookup share one error path. Each null result breaks
    // out and leaves id set to the view that was missing.
    missingId: {
      // Lookups run in the same order as the constructor's parameters. If ad_close and fab were
      // both absent, only ad_close would be reported.
      id = R.id.ad_close;
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_view_layout;
      RelativeLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.homelist_recycle_view;
      RecyclerView homelistRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (homelistRecycleView == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.section_layout;
      RelativeLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.smallBannerLayout;
      RelativeLayout smallBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallBannerLayout == null) {
        break missingId;
      }

      id = R.id.videoAllSection;
      TextView videoAllSection = ViewBindings.findChildViewById(rootView, id);
      if (videoAllSection == null) {
        break missingId;
      }

      id = R.id.videoSectionRecycler;
      RecyclerView videoSectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoSectionRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout, which is the type getRoot
      // returns.
      return new FragmentVideoSectionBinding((RelativeLayout) rootView, adClose, adViewLayout, fab,
          homelistRecycleView, laySwipe, mainContent, progressBar, sectionLayout,
          smallBannerLayout, videoAllSection, videoSectionRecycler);
    }
    // getResourceName turns the failing id into its package:type/name form, so a missing
    // videoSectionRecycler shows up as id/videoSectionRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

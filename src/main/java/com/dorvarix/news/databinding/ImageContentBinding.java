/*
 * Wraps the image_content layout: a ConstraintLayout root with ad views, a caption, a header, a
 * share button, previous and next page buttons, a page description and an ExtendedViewPager.
 * inflate creates the tree and passes its root to bind. bind looks up all ten children in a fixed
 * order and throws on the first one that is absent, so an instance is only built when every view
 * is present. The fields are final view references and hold no other state.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.view.ExtendedViewPager;
import com.dorvarix.news.R;

public final class ImageContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final TextView caption;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imageShareBtn;

  @NonNull
  public final ImageView nextPage;

  @NonNull
  public final LinearLayout pageController;

  @NonNull
  public final ImageView prevPage;

  @NonNull
  public final TextView totalPageDesc;

  /**
   * Declared as the ExtendedViewPager type so callers can use its own methods without casting.
   */
  @NonNull
  public final ExtendedViewPager viewpager;

  private ImageContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adClose,
      @NonNull RelativeLayout adLayout, @NonNull TextView caption, @NonNull LinearLayout header,
      @NonNull ImageView imageShareBtn, @NonNull ImageView nextPage,
      @NonNull LinearLayout pageController, @NonNull ImageView prevPage,
      @NonNull TextView totalPageDesc, @NonNull ExtendedViewPager viewpager) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adLayout = adLayout;
    this.caption = caption;
    this.header = header;
    this.imageShareBtn = imageShareBtn;
    this.nextPage = nextPage;
    this.pageController = pageController;
    this.prevPage = prevPage;
    this.totalPageDesc = totalPageDesc;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent directly; the parent only supplies layout params.
    // When attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.image_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageContentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that failed.
    int id;
    // The lookups run in a fixed order, from ad_close to viewpager, and the first missing view
    // ends the block. For example, if caption and header are both missing, only caption is
    // reported.
    missingId: {
      id = R.id.ad_close;
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      // The id name adLayout is camel case while the others use underscores. It must match the
      // layout file exactly.
      id = R.id.adLayout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_share_btn;
      ImageView imageShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageShareBtn == null) {
        break missingId;
      }

      id = R.id.next_page;
      ImageView nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.page_controller;
      LinearLayout pageController = ViewBindings.findChildViewById(rootView, id);
      if (pageController == null) {
        break missingId;
      }

      id = R.id.prev_page;
      ImageView prevPage = ViewBindings.findChildViewById(rootView, id);
      if (prevPage == null) {
        break missingId;
      }

      id = R.id.total_page_desc;
      TextView totalPageDesc = ViewBindings.findChildViewById(rootView, id);
      if (totalPageDesc == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ExtendedViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ImageContentBinding((ConstraintLayout) rootView, adClose, adLayout, caption,
          header, imageShareBtn, nextPage, pageController, prevPage, totalPageDesc, viewpager);
    }
    // getResourceName gives the id's full resource name for the exception message. It is called
    // only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

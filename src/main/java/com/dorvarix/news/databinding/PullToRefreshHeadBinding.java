/*
 * Binds the pull_to_refresh_head layout: a LinearLayout root holding an arrow image, a content
 * layout, a last-updated text, a progress bar and a tips text. Callers either inflate it,
 * optionally attaching it to a parent, or hand an existing view to bind. bind looks the five
 * children up in a fixed order and stops at the first one that is missing, so a returned binding
 * has every field filled.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PullToRefreshHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headArrowImageView;

  @NonNull
  public final RelativeLayout headContentLayout;

  @NonNull
  public final TextView headLastUpdatedTextView;

  @NonNull
  public final ProgressBar headProgressBar;

  @NonNull
  public final TextView headTipsTextView;

  private PullToRefreshHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headArrowImageView, @NonNull RelativeLayout headContentLayout,
      @NonNull TextView headLastUpdatedTextView, @NonNull ProgressBar headProgressBar,
      @NonNull TextView headTipsTextView) {
    this.rootView = rootView;
    this.headArrowImageView = headArrowImageView;
    this.headContentLayout = headContentLayout;
    this.headLastUpdatedTextView = headLastUpdatedTextView;
    this.headProgressBar = headProgressBar;
    this.headTipsTextView = headTipsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it supply layout params without adding the view yet.
    // The view is added below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pull_to_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the first missing view is the one reported when a break
    // leaves this block. For example, if the arrow and content layout are found, a missing
    // head_lastUpdatedTextView is reported.
    missingId: {
      id = R.id.head_arrowImageView;
      ImageView headArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (headArrowImageView == null) {
        break missingId;
      }

      id = R.id.head_contentLayout;
      RelativeLayout headContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (headContentLayout == null) {
        break missingId;
      }

      id = R.id.head_lastUpdatedTextView;
      TextView headLastUpdatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (headLastUpdatedTextView == null) {
        break missingId;
      }

      id = R.id.head_progressBar;
      ProgressBar headProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (headProgressBar == null) {
        break missingId;
      }

      id = R.id.head_tipsTextView;
      TextView headTipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (headTipsTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children were found, so a root of
      // another type throws ClassCastException here.
      return new PullToRefreshHeadBinding((LinearLayout) rootView, headArrowImageView,
          headContentLayout, headLastUpdatedTextView, headProgressBar, headTipsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

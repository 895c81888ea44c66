/*
 * Binds the my_detail_recycler_banner layout: a ConstraintLayout root with two required children,
 * a RecyclerView and a LinearLayout, found by id. inflate produces the root and passes it to bind.
 * bind returns a binding only when both children are found, and otherwise throws naming the first
 * one missing.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class MyDetailRecyclerBannerBinding implements ViewBinding {
  /**
   * Reached through getRoot; neither public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hotToolRecyclerview;

  @NonNull
  public final LinearLayout pagination;

  private MyDetailRecyclerBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hotToolRecyclerview, @NonNull LinearLayout pagination) {
    this.rootView = rootView;
    this.hotToolRecyclerview = hotToolRecyclerview;
    this.pagination = pagination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDetailRecyclerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false in the inflate call; addView attaches when asked, and parent must then be
   * non-null.
   */
  @NonNull
  public static MyDetailRecyclerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_detail_recycler_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ConstraintLayout cast happens only in the return, after both lookups succeed. With both
   * views absent, the error names hot_tool_recyclerview, because it is tried first.
   */
  @NonNull
  public static MyDetailRecyclerBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.hot_tool_recyclerview;
      RecyclerView hotToolRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hotToolRecyclerview == null) {
        break missingId;
      }

      id = R.id.pagination;
      LinearLayout pagination = ViewBindings.findChildViewById(rootView, id);
      if (pagination == null) {
        break missingId;
      }

      return new MyDetailRecyclerBannerBinding((ConstraintLayout) rootView, hotToolRecyclerview,
          pagination);
    }
    // id is the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

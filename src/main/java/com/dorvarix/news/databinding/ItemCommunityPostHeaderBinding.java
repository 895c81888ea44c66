/*
 * Holds the views of the item_community_post_header layout. bind finds the creator LinearLayout
 * and the share TextView by id and stores them with the ConstraintLayout root, throwing if either
 * is absent. The inflate overloads inflate the layout and pass its root to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ItemCommunityPostHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCreatorLayout;

  @NonNull
  public final TextView tvShare;

  private ItemCommunityPostHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCreatorLayout, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.llCreatorLayout = llCreatorLayout;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the header's XML layout parameters are not applied and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the header itself. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_community_post_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPostHeaderBinding bind(@NonNull View rootView) {
    // The id of the first missing view ends up in "id" when the block is left early.
    int id;
    // llCreatorLayout is checked first, so if both views are absent the message names
    // llCreatorLayout.
    missingId: {
      id = R.id.llCreatorLayout;
      LinearLayout llCreatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCreatorLayout == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemCommunityPostHeaderBinding((ConstraintLayout) rootView, llCreatorLayout,
          tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

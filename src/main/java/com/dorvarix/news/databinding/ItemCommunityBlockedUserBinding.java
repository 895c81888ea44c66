/*
 * Builds a holder for the item_community_blocked_user row. The layout is inflated, five required
 * children are found by id, and they are kept with the ConstraintLayout root in final fields. Both
 * inflate overloads end in bind, which either returns a complete holder or throws naming the first
 * absent view, so no field is ever null.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public final class ItemCommunityBlockedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnUnblock;

  @NonNull
  public final MaterialCardView iconCardView;

  @NonNull
  public final ImageView ivProfileIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvUserName;

  private ItemCommunityBlockedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnUnblock, @NonNull MaterialCardView iconCardView,
      @NonNull ImageView ivProfileIcon, @NonNull View separator, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnUnblock = btnUnblock;
    this.iconCardView = iconCardView;
    this.ivProfileIcon = ivProfileIcon;
    this.separator = separator;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's XML layout parameters are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because it would then return the parent instead of
    // the row. Passing the parent still lets the row's layout parameters be resolved.
    View root = inflater.inflate(R.layout.item_community_blocked_user, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityBlockedUserBinding bind(@NonNull View rootView) {
    // The id of the first missing view ends up in "id" when the block is left early.
    int id;
    // Lookups run in field order, so if both btnUnblock and ivProfileIcon were absent, the error
    // names btnUnblock.
    missingId: {
      id = R.id.btnUnblock;
      TextView btnUnblock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnblock == null) {
        break missingId;
      }

      id = R.id.icon_card_view;
      MaterialCardView iconCardView = ViewBindings.findChildViewById(rootView, id);
      if (iconCardView == null) {
        break missingId;
      }

      id = R.id.ivProfileIcon;
      ImageView ivProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemCommunityBlockedUserBinding((ConstraintLayout) rootView, btnUnblock,
          iconCardView, ivProfileIcon, separator, tvUserName);
    }
    // getResourceName gives the package:type/name form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the community row layout to typed references for its five required children under a
 * ConstraintLayout root. inflate builds the view tree from the layout and hands it to bind. bind
 * finds each child by id and passes them all to the private constructor, which stores them in
 * final fields. Each child is resolved once, so a caller can keep the binding instead of repeating
 * lookups.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class LeaveMessageCommunityRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView communityTitle;

  @NonNull
  public final ImageView communityTitleImage;

  @NonNull
  public final CardView currentCommunity;

  @NonNull
  public final CardView currentTag;

  @NonNull
  public final TextView tag;

  private LeaveMessageCommunityRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView communityTitle, @NonNull ImageView communityTitleImage,
      @NonNull CardView currentCommunity, @NonNull CardView currentTag, @NonNull TextView tag) {
    this.rootView = rootView;
    this.communityTitle = communityTitle;
    this.communityTitleImage = communityTitleImage;
    this.currentCommunity = currentCommunity;
    this.currentTag = currentTag;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveMessageCommunityRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveMessageCommunityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still lets it build
    // the root's layout params from the layout attributes. attachToParent true needs a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.leave_message_community_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveMessageCommunityRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and the first child not found ends the block, so only that one
      // id is reported even when several are absent.
      id = R.id.community_title;
      TextView communityTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityTitle == null) {
        break missingId;
      }

      id = R.id.community_title_image;
      ImageView communityTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (communityTitleImage == null) {
        break missingId;
      }

      id = R.id.current_community;
      CardView currentCommunity = ViewBindings.findChildViewById(rootView, id);
      if (currentCommunity == null) {
        break missingId;
      }

      id = R.id.current_tag;
      CardView currentTag = ViewBindings.findChildViewById(rootView, id);
      if (currentTag == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new LeaveMessageCommunityRowBinding((ConstraintLayout) rootView, communityTitle,
          communityTitleImage, currentCommunity, currentTag, tag);
    }
    // getResourceName turns the int id back into its package:id/name text, so with the current_tag
    // card absent the message ends in id/current_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

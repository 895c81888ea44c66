/*
 * Binds the slide_cancel_view layout: a ConstraintLayout root holding five required TextViews
 * (delete_topic, layout_cancel, no_interest, old_new_or_duplicate and title). inflate creates the
 * layout and bind resolves those ids in that order, throwing a NullPointerException that names the
 * first missing one. The root is exposed twice, through getRoot and through slideLayoutCancel, and
 * both refer to the same object.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class SlideCancelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteTopic;

  @NonNull
  public final TextView layoutCancel;

  @NonNull
  public final TextView noInterest;

  @NonNull
  public final TextView oldNewOrDuplicate;

  /**
   * Filled from the root view itself rather than by a child lookup, so this field can never be
   * reported missing. It is the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout slideLayoutCancel;

  @NonNull
  public final TextView title;

  private SlideCancelViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deleteTopic,
      @NonNull TextView layoutCancel, @NonNull TextView noInterest,
      @NonNull TextView oldNewOrDuplicate, @NonNull ConstraintLayout slideLayoutCancel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.deleteTopic = deleteTopic;
    this.layoutCancel = layoutCancel;
    this.noInterest = noInterest;
    this.oldNewOrDuplicate = oldNewOrDuplicate;
    this.slideLayoutCancel = slideLayoutCancel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideCancelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideCancelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflated root, not the parent, is returned and handed to
    // bind. A non-null parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.slide_cancel_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideCancelViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, the exception names exactly the id that
    // was not found.
    int id;
    missingId: {
      id = R.id.delete_topic;
      TextView deleteTopic = ViewBindings.findChildViewById(rootView, id);
      if (deleteTopic == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      TextView layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.no_interest;
      TextView noInterest = ViewBindings.findChildViewById(rootView, id);
      if (noInterest == null) {
        break missingId;
      }

      id = R.id.old_new_or_duplicate;
      TextView oldNewOrDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (oldNewOrDuplicate == null) {
        break missingId;
      }

      // No lookup and no null check are needed because the root was passed in directly, and id
      // keeps its previous value. This cast runs before the title lookup, so a
      // non-ConstraintLayout root throws ClassCastException here even when title is also missing.
      ConstraintLayout slideLayoutCancel = (ConstraintLayout) rootView;

      // title is the only id checked after the root cast, and a missing title still yields the
      // NullPointerException below.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SlideCancelViewBinding((ConstraintLayout) rootView, deleteTopic, layoutCancel,
          noInterest, oldNewOrDuplicate, slideLayoutCancel, title);
    }
    // Resolves the failing id to its package:type/entry name, for example the entry delete_topic,
    // when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

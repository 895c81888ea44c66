/*
 * Binds the hket_pro_hit_item layout, resolving six required children under a ConstraintLayout
 * root into final fields: a plain View for itemIndication and five TextViews. Callers either use
 * inflate, which creates the tree and delegates to bind, or pass an existing root to bind. A
 * missing child aborts with a NullPointerException naming its ID.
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

public final class HketProHitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a plain View, so the layout may place any view type under this ID.
   */
  @NonNull
  public final View itemIndication;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateForSection;

  @NonNull
  public final TextView tvTitle;

  private HketProHitItemBinding(@NonNull ConstraintLayout rootView, @NonNull View itemIndication,
      @NonNull TextView line, @NonNull TextView tvChannel, @NonNull TextView tvDate,
      @NonNull TextView tvDateForSection, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemIndication = itemIndication;
    this.line = line;
    this.tvChannel = tvChannel;
    this.tvDate = tvDate;
    this.tvDateForSection = tvDateForSection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HketProHitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HketProHitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment so the parent only supplies layout params; addView below attaches
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hket_pro_hit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HketProHitItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by ID.
    int id;
    // id is updated before every lookup, so on break it names the child that was null; children
    // are checked in the order shown, so the first absent one is the one reported.
    missingId: {
      id = R.id.itemIndication;
      View itemIndication = ViewBindings.findChildViewById(rootView, id);
      if (itemIndication == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateForSection;
      TextView tvDateForSection = ViewBindings.findChildViewById(rootView, id);
      if (tvDateForSection == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new HketProHitItemBinding((ConstraintLayout) rootView, itemIndication, line, tvChannel,
          tvDate, tvDateForSection, tvTitle);
    }
    // getResourceName turns the numeric ID into package:id/name form, so a missing tvDate yields a
    // message ending id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

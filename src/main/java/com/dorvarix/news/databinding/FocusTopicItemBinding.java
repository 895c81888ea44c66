/*
 * Binds the focus_topic_item layout, a ConstraintLayout root whose only exposed children are two
 * Guideline views. inflate builds the tree and bind fetches guideline64 and then guideline66. If
 * one is absent it throws NullPointerException naming that id; otherwise it wraps the root and
 * both guidelines.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

/**
 * A view binding class for the layout file <code>focus_topic_item.xml</code>.
 */
public final class FocusTopicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn; keeping a reference lets code adjust
   * the position other views are constrained to.
   */
  @NonNull
  public final Guideline guideline64;

  @NonNull
  public final Guideline guideline66;

  private FocusTopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline64, @NonNull Guideline guideline66) {
    this.rootView = rootView;
    this.guideline64 = guideline64;
    this.guideline66 = guideline66;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind gets this layout's root; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.focus_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusTopicItemBinding bind(@NonNull View rootView) {
    // Ends as guideline66 only if guideline64 was found; a break leaves it at the id just tried.
    int id;
    missingId: {
      id = R.id.guideline64;
      Guideline guideline64 = ViewBindings.findChildViewById(rootView, id);
      if (guideline64 == null) {
        break missingId;
      }

      id = R.id.guideline66;
      Guideline guideline66 = ViewBindings.findChildViewById(rootView, id);
      if (guideline66 == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so missing guidelines are reported by
      // id before any ClassCastException can occur.
      return new FocusTopicItemBinding((ConstraintLayout) rootView, guideline64, guideline66);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the editorial_bonus_header layout, a ConstraintLayout holding date, name and value
 * TextViews plus two Guidelines. inflate creates the view tree without attaching it and passes its
 * root to bind. bind fetches the five children in order and builds the binding only when all are
 * present; otherwise it throws, naming the first missing id. Unlike the editorial_bonus binding,
 * this layout has no code, issue_date or value_type views.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class EditorialBonusHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  private EditorialBonusHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull TextView name,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.date = date;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorialBonusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorialBonusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root for bind, while the parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.editorial_bonus_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorialBonusHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    missingId: {
      // Example: if date is present but guideline1 is absent, id already holds R.id.guideline1
      // when the break runs. The message therefore names guideline1, and the later views are never
      // searched.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is some
      // other type.
      return new EditorialBonusHeaderBinding((ConstraintLayout) rootView, date, guideline1,
          guideline2, name, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

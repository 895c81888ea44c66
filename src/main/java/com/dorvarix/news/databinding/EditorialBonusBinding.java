/*
 * Binds the editorial_bonus row layout: a ConstraintLayout root with six TextViews and two
 * Guidelines, all required. inflate produces a detached view tree and passes its root to bind.
 * bind resolves each child in a fixed order and either returns the binding or throws a
 * NullPointerException naming the first id it could not find. The final public fields stay tied to
 * that one inflated tree for the life of the binding.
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

public final class EditorialBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView date;

  /**
   * The Guidelines draw nothing, but because they carry ids here they must still be present for
   * bind to succeed.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView issueDate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView valueType;

  private EditorialBonusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView code,
      @NonNull TextView date, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull TextView issueDate, @NonNull TextView name, @NonNull TextView value,
      @NonNull TextView valueType) {
    this.rootView = rootView;
    this.code = code;
    this.date = date;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.issueDate = issueDate;
    this.name = name;
    this.value = value;
    this.valueType = valueType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorialBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorialBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate yields the layout root itself; the parent, if given, only
    // supplies layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.editorial_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorialBonusBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before its lookup. For example, if issue_date is the first absent
      // view, the break leaves id at R.id.issue_date and the message names it.
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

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

      id = R.id.issue_date;
      TextView issueDate = ViewBindings.findChildViewById(rootView, id);
      if (issueDate == null) {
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

      id = R.id.value_type;
      TextView valueType = ViewBindings.findChildViewById(rootView, id);
      if (valueType == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root, and the eight children found above fill the
      // constructor in field order.
      return new EditorialBonusBinding((ConstraintLayout) rootView, code, date, guideline1,
          guideline2, issueDate, name, value, valueType);
    }
    // getResourceName turns the int id into its resource name, so the message shows the layout's
    // id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

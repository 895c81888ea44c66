/*
 * Binds the dialog_single_button layout, a ConstraintLayout root holding the TextView tvValue,
 * into typed fields. Either inflate overload inflates the tree without attaching it, optionally
 * adds it to a parent, and calls bind. bind checks the one child and returns a binding whose
 * getRoot is the ConstraintLayout.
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

public final class DialogSingleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout singleDialogBackground;

  @NonNull
  public final TextView tvValue;

  private DialogSingleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout singleDialogBackground, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.singleDialogBackground = singleDialogBackground;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root reaches bind. addView afterwards requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout singleDialogBackground = (ConstraintLayout) rootView;

    int id = R.id.tv_value;
    TextView tvValue = ViewBindings.findChildViewById(rootView, id);
    // A missing tv_value throws a NullPointerException whose message ends with id/tv_value, so no
    // partial binding is returned.
    if (tvValue == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogSingleButtonBinding((ConstraintLayout) rootView, singleDialogBackground,
        tvValue);
  }
}

/*
 * Binds a small warning layout that holds a single required text view under a ConstraintLayout
 * root. inflate builds the tree and defers to bind, which checks for the warning_text child and
 * wraps it together with the root. Callers read warningText for the message view and use getRoot
 * for the whole tree.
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

public final class LeaveMessageEditTitleExceedMaxWarningToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView warningText;

  private LeaveMessageEditTitleExceedMaxWarningToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveMessageEditTitleExceedMaxWarningToastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveMessageEditTitleExceedMaxWarningToastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. With attachToParent true it is added through addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.leave_message_edit_title_exceed_max_warning_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveMessageEditTitleExceedMaxWarningToastBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Only one child is checked, so any failure in this method reports warning_text.
      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new LeaveMessageEditTitleExceedMaxWarningToastBinding((ConstraintLayout) rootView,
          warningText);
    }
    // Runs only after the break above, so id here always holds R.id.warning_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the start_sign_in_dialog layout, a ConstraintLayout root with one required LinearLayout
 * whose id is sign_in_layout; inflate creates the layout and bind throws a NullPointerException
 * naming that id if it is absent.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class StartSignInDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout signInLayout;

  private StartSignInDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout signInLayout) {
    this.rootView = rootView;
    this.signInLayout = signInLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartSignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartSignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the dialog root itself. A non-null parent still
    // provides LayoutParams for it.
    View root = inflater.inflate(R.layout.start_sign_in_dialog, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartSignInDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sign_in_layout;
      // A view with this id that is not a LinearLayout raises ClassCastException on assignment,
      // not the missing-view exception.
      LinearLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }

      // The cast of the root happens only after the child lookup succeeds, so a wrong root type
      // surfaces here.
      return new StartSignInDialogBinding((ConstraintLayout) rootView, signInLayout);
    }
    // Only a missing sign_in_layout leads here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

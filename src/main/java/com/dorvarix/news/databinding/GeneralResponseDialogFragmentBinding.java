/*
 * Binds the general_response_dialog_fragment layout, whose root is a MaterialCardView holding a
 * ConstraintLayout and a description text view. bind looks up the two children by id and throws
 * with the resource name of the first one missing. The root is exposed twice: as the private
 * rootView returned by getRoot, and as the public dialogCardView field.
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

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public final class GeneralResponseDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final MaterialCardView dialogCardView;

  @NonNull
  public final TextView tvDesc;

  private GeneralResponseDialogFragmentBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clDialog, @NonNull MaterialCardView dialogCardView,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.dialogCardView = dialogCardView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralResponseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralResponseDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.general_response_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralResponseDialogFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // clDialog is checked before the root cast below, so a missing clDialog is reported even if
      // the root's type is also wrong.
      id = R.id.clDialog;
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      // dialogCardView is the root, not a child, so it is taken by casting rather than looked up;
      // findChildViewById searches only below the root and would not find it. A root of another
      // type fails here with ClassCastException.
      MaterialCardView dialogCardView = (MaterialCardView) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new GeneralResponseDialogFragmentBinding((MaterialCardView) rootView, clDialog,
          dialogCardView, tvDesc);
    }
    // id is still R.id.clDialog or R.id.tvDesc, whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

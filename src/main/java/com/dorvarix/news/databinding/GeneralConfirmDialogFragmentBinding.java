/*
 * Binds the general_confirm_dialog_fragment layout, a FrameLayout root whose descendants include a
 * ConstraintLayout, title and description text, cancel and confirm text views, and two separator
 * views. bind resolves these seven children by id in a fixed order and constructs the binding only
 * if every one is found. The first missing id ends the search and is reported by resource name.
 * inflate builds the tree without attaching it, adds it to the parent on request, and goes through
 * the same bind, so both entry points require the same views.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class GeneralConfirmDialogFragmentBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a FrameLayout. It is not one of the seven looked-up
   * views, since findChildViewById searches only below the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout generalAlertDialogLayout;

  /**
   * The two separators are typed as plain View, so a view of any class with these ids satisfies
   * the lookup.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTitle;

  private GeneralConfirmDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout generalAlertDialogLayout, @NonNull View separator1,
      @NonNull View separator2, @NonNull TextView tvDialogDesc, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.generalAlertDialogLayout = generalAlertDialogLayout;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralConfirmDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralConfirmDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.general_confirm_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralConfirmDialogFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks to the shared error path with id still holding the missing view's id.
    // For example, a layout without tvDialogDesc fails after five successful lookups, and
    // tvDialogTitle is never checked.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.general_alert_dialog_layout;
      ConstraintLayout generalAlertDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalAlertDialogLayout == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tvDialogDesc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout root has that type. The children are passed in
      // constructor-parameter order.
      return new GeneralConfirmDialogFragmentBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          generalAlertDialogLayout, separator1, separator2, tvDialogDesc, tvDialogTitle);
    }
    // Turns whichever id failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

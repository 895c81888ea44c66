/*
 * Holds typed references to the views of the confirm_dialog layout, whose root is a LinearLayout.
 * inflate builds the layout, optionally attaches it to a parent, and then passes the root to bind.
 * bind finds each child by id and fails on the first one missing, naming its resource. The
 * resulting object never changes, and getRoot returns the same view that the dialog field refers
 * to.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final LinearLayout dialogButton;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogMsg2;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout signMsg;

  @NonNull
  public final LinearLayout twoMsg;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull LinearLayout dialog, @NonNull LinearLayout dialogButton,
      @NonNull TextView dialogMsg, @NonNull TextView dialogMsg2, @NonNull TextView dialogTitle,
      @NonNull LinearLayout signMsg, @NonNull LinearLayout twoMsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialog = dialog;
    this.dialogButton = dialogButton;
    this.dialogMsg = dialogMsg;
    this.dialogMsg2 = dialogMsg2;
    this.dialogTitle = dialogTitle;
    this.signMsg = signMsg;
    this.twoMsg = twoMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against a container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view as the layout's own
    // root rather than the parent, so bind searches the right tree. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // The labelled block gives every failed lookup one shared error path; the return inside it
    // runs only when all lookups succeed.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // dialog is the root itself, so it needs no lookup or null check; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout dialog = (LinearLayout) rootView;

      id = R.id.dialog_button;
      LinearLayout dialogButton = rootView.findViewById(id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialog_msg2;
      TextView dialogMsg2 = rootView.findViewById(id);
      if (dialogMsg2 == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.sign_msg;
      LinearLayout signMsg = rootView.findViewById(id);
      if (signMsg == null) {
        break missingId;
      }

      id = R.id.two_msg;
      LinearLayout twoMsg = rootView.findViewById(id);
      if (twoMsg == null) {
        break missingId;
      }

      return new ConfirmDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm, dialog,
          dialogButton, dialogMsg, dialogMsg2, dialogTitle, signMsg, twoMsg);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null. For
    // example, if only btn_confirm is absent, the message names btn_confirm and not btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the alert_box_dialog layout, whose root is a ConstraintLayout, exposing its three buttons,
 * message text, card and containing layouts as typed fields. Either inflate method creates the
 * view and hands it to bind; bind can also wrap a view that was inflated elsewhere. bind resolves
 * all eight children before calling the private constructor, so a binding exists only when the
 * whole layout matched.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class AlertBoxDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCenter;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final LinearLayout dialogButton;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final CardView popupLayout;

  @NonNull
  public final LinearLayout signMsg;

  /**
   * Only bind calls this, after each of its eight lookups has succeeded.
   */
  private AlertBoxDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCenter,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull LinearLayout dialog,
      @NonNull LinearLayout dialogButton, @NonNull TextView dialogMsg,
      @NonNull CardView popupLayout, @NonNull LinearLayout signMsg) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.dialog = dialog;
    this.dialogButton = dialogButton;
    this.dialogMsg = dialogMsg;
    this.popupLayout = popupLayout;
    this.signMsg = signMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static AlertBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled here with addView instead of by the inflater, so the view bind
   * receives is always the layout root rather than the parent; a true flag with a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static AlertBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_box_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched among the descendants of rootView, and a null result jumps straight to the
   * error path. The final cast requires the inflated root to be a ConstraintLayout.
   */
  @NonNull
  public static AlertBoxDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_center;
      Button btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_button;
      LinearLayout dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.popup_layout;
      CardView popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.sign_msg;
      LinearLayout signMsg = ViewBindings.findChildViewById(rootView, id);
      if (signMsg == null) {
        break missingId;
      }

      // Every local passed here has passed its null check, which is what lets all the fields be
      // declared non-null.
      return new AlertBoxDialogBinding((ConstraintLayout) rootView, btnCenter, btnLeft, btnRight,
          dialog, dialogButton, dialogMsg, popupLayout, signMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly at bind time instead of letting a null field cause a later failure somewhere
    // else.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

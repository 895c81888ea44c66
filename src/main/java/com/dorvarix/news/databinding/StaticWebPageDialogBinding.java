/*
 * Wraps the static_web_page_dialog layout so callers reach its three buttons, its linear layouts
 * and its card view through typed fields instead of repeated id lookups. Either inflate overload
 * builds the view tree and hands its root to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind looks up each required child by id and calls the private constructor
 * only after every lookup has succeeded, so a returned binding never holds a null field.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class StaticWebPageDialogBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object as staticWebPage.
   */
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
  public final CardView popupLayout;

  @NonNull
  public final LinearLayout signMsg;

  /**
   * Set from the cast root in bind, not from a child lookup, so this field and getRoot give one
   * and the same view.
   */
  @NonNull
  public final ConstraintLayout staticWebPage;

  private StaticWebPageDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCenter,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull LinearLayout dialog,
      @NonNull LinearLayout dialogButton, @NonNull CardView popupLayout,
      @NonNull LinearLayout signMsg, @NonNull ConstraintLayout staticWebPage) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.dialog = dialog;
    this.dialogButton = dialogButton;
    this.popupLayout = popupLayout;
    this.signMsg = signMsg;
    this.staticWebPage = staticWebPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticWebPageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to the inflater only so the root gets layout params suited to it, and
   * attaching happens separately; attachToParent true needs a non-null parent because addView is
   * called on it.
   */
  @NonNull
  public static StaticWebPageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.static_web_page_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticWebPageDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    // Lookups run in a fixed order, so when several ids are absent the error names the first one
    // tried, btn_center before btn_left and so on.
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

      // Cast rather than looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout staticWebPage = (ConstraintLayout) rootView;

      return new StaticWebPageDialogBinding((ConstraintLayout) rootView, btnCenter, btnLeft,
          btnRight, dialog, dialogButton, popupLayout, signMsg, staticWebPage);
    }
    // getResourceName turns the int id into a readable name of the form package:id/btn_left, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the vertical_alert_box_dialog layout to typed fields: three buttons, two text views, a
 * CardView, several LinearLayouts and the root. Both inflate overloads build the tree and delegate
 * to bind. bind looks up ten children in a fixed order and throws on the first one absent.
 * wholeDismissLayout is the root cast to ConstraintLayout, so it and rootView are the same object.
 * Callers get both names for the one view.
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

public final class VerticalAlertBoxDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final Button btnTop;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final LinearLayout dialogButton;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogTopic;

  @NonNull
  public final CardView globalPopupLayout;

  @NonNull
  public final LinearLayout signMsg;

  @NonNull
  public final Button verticalBtnCenter;

  /**
   * Assigned from the root in bind, never from a child lookup, so touching it touches the
   * outermost view.
   */
  @NonNull
  public final ConstraintLayout wholeDismissLayout;

  /**
   * Private, so every instance passes through bind's checks. The argument order matches the order
   * of the fields.
   */
  private VerticalAlertBoxDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addView, @NonNull Button btnBottom, @NonNull Button btnTop,
      @NonNull LinearLayout dialog, @NonNull LinearLayout dialogButton, @NonNull TextView dialogMsg,
      @NonNull TextView dialogTopic, @NonNull CardView globalPopupLayout,
      @NonNull LinearLayout signMsg, @NonNull Button verticalBtnCenter,
      @NonNull ConstraintLayout wholeDismissLayout) {
    this.rootView = rootView;
    this.addView = addView;
    this.btnBottom = btnBottom;
    this.btnTop = btnTop;
    this.dialog = dialog;
    this.dialogButton = dialogButton;
    this.dialogMsg = dialogMsg;
    this.dialogTopic = dialogTopic;
    this.globalPopupLayout = globalPopupLayout;
    this.signMsg = signMsg;
    this.verticalBtnCenter = verticalBtnCenter;
    this.wholeDismissLayout = wholeDismissLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalAlertBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalAlertBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned root is the dialog layout rather
    // than the parent. When attachToParent is true the root is added explicitly, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.vertical_alert_box_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalAlertBoxDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Every break below leaves id set to the first child that was not found. Falling through means
    // all ten were present.
    missingId: {
      id = R.id.add_view;
      LinearLayout addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_top;
      Button btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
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

      id = R.id.dialog_topic;
      TextView dialogTopic = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopic == null) {
        break missingId;
      }

      // The generic lookup infers CardView from the assignment. A view with this id but another
      // type throws ClassCastException instead of the missing-view error.
      id = R.id.global_popup_layout;
      CardView globalPopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalPopupLayout == null) {
        break missingId;
      }

      id = R.id.sign_msg;
      LinearLayout signMsg = ViewBindings.findChildViewById(rootView, id);
      if (signMsg == null) {
        break missingId;
      }

      id = R.id.vertical_btn_center;
      Button verticalBtnCenter = ViewBindings.findChildViewById(rootView, id);
      if (verticalBtnCenter == null) {
        break missingId;
      }

      // No lookup is needed and no break is possible. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout wholeDismissLayout = (ConstraintLayout) rootView;

      // rootView and wholeDismissLayout are passed the same object, so both fields refer to one
      // view.
      return new VerticalAlertBoxDialogBinding((ConstraintLayout) rootView, addView, btnBottom,
          btnTop, dialog, dialogButton, dialogMsg, dialogTopic, globalPopupLayout, signMsg,
          verticalBtnCenter, wholeDismissLayout);
    }
    // For example, if add_view is absent the first check breaks and the message carries that
    // resource name. If only vertical_btn_center is missing, every earlier check passes and its
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

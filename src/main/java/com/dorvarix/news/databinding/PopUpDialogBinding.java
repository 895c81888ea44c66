/*
 * Holds direct references to the views of the pop_up_dialog layout, whose root is a LinearLayout.
 * Inflation never lets the inflater attach the view; when asked, the root is added to the parent
 * afterwards and then handed to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only when all are found. The first id that is missing is reported through a
 * NullPointerException naming that resource. The dialog field is the root itself rather than a
 * looked-up child.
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
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PopUpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final View btn1Border;

  @NonNull
  public final Button btn2;

  @NonNull
  public final View btn2Border;

  @NonNull
  public final Button btnCancal;

  @NonNull
  public final View cancalBorder;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final TextView headerMsg;

  @NonNull
  public final LinearLayout signMsg;

  @NonNull
  public final LinearLayout verticalBtn;

  private PopUpDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull View btn1Border, @NonNull Button btn2, @NonNull View btn2Border,
      @NonNull Button btnCancal, @NonNull View cancalBorder, @NonNull LinearLayout dialog,
      @NonNull TextView headerMsg, @NonNull LinearLayout signMsg,
      @NonNull LinearLayout verticalBtn) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn1Border = btn1Border;
    this.btn2 = btn2;
    this.btn2Border = btn2Border;
    this.btnCancal = btnCancal;
    this.cancalBorder = cancalBorder;
    this.dialog = dialog;
    this.headerMsg = headerMsg;
    this.signMsg = signMsg;
    this.verticalBtn = verticalBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the inflater apply the parent's layout params while leaving the
    // adding to the next step, so root is always the inflated view and never the parent.
    View root = inflater.inflate(R.layout.pop_up_dialog, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor; id always holds the
    // last id tried, which is the missing one when the block is left early.
    missingId: {
      id = R.id.btn_1;
      // findChildViewById searches the descendants of the root's children and never matches the
      // root itself.
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_1_border;
      View btn1Border = ViewBindings.findChildViewById(rootView, id);
      if (btn1Border == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_2_border;
      View btn2Border = ViewBindings.findChildViewById(rootView, id);
      if (btn2Border == null) {
        break missingId;
      }

      id = R.id.btn_cancal;
      Button btnCancal = ViewBindings.findChildViewById(rootView, id);
      if (btnCancal == null) {
        break missingId;
      }

      id = R.id.cancal_border;
      View cancalBorder = ViewBindings.findChildViewById(rootView, id);
      if (cancalBorder == null) {
        break missingId;
      }

      // The root is taken as dialog because the lookup above cannot return the root; the cast
      // fails if the view passed in is not a LinearLayout.
      LinearLayout dialog = (LinearLayout) rootView;

      id = R.id.headerMsg;
      TextView headerMsg = ViewBindings.findChildViewById(rootView, id);
      if (headerMsg == null) {
        break missingId;
      }

      id = R.id.sign_msg;
      LinearLayout signMsg = ViewBindings.findChildViewById(rootView, id);
      if (signMsg == null) {
        break missingId;
      }

      id = R.id.vertical_btn;
      LinearLayout verticalBtn = ViewBindings.findChildViewById(rootView, id);
      if (verticalBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every constructor argument is non-null as
      // annotated.
      return new PopUpDialogBinding((LinearLayout) rootView, btn1, btn1Border, btn2, btn2Border,
          btnCancal, cancalBorder, dialog, headerMsg, signMsg, verticalBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

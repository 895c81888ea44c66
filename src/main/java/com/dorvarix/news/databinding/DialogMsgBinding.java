/*
 * Binds the dialog_msg layout, a LinearLayout root with one TextView, into typed fields. bind
 * casts the root, requires the dialog_msg child, and the private constructor stores both. The
 * inflate overloads build the tree and delegate to bind.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class DialogMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final TextView dialogMsg;

  private DialogMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialog,
      @NonNull TextView dialogMsg) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.dialogMsg = dialogMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout dialog = (LinearLayout) rootView;

    int id = R.id.dialog_msg;
    TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
    // With one required child there is no labelled block: the exception is thrown inline and names
    // id/dialog_msg.
    if (dialogMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogMsgBinding((LinearLayout) rootView, dialog, dialogMsg);
  }
}

/*
 * Binds the notification_dialog_single_button layout, a ConstraintLayout root holding one required
 * TextView, without using the data binding runtime. inflate inflates detached, adds the root to
 * the parent only when asked, and then runs bind, which fails fast if the TextView is absent.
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

public final class NotificationDialogSingleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root, exposed under its layout name.
   */
  @NonNull
  public final ConstraintLayout singleDialogBackground;

  @NonNull
  public final TextView tvValue;

  private NotificationDialogSingleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout singleDialogBackground, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.singleDialogBackground = singleDialogBackground;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the returned binding always wraps the inflated view
    // and not the parent.
    View root = inflater.inflate(R.layout.notification_dialog_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDialogSingleButtonBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the view passed in is not a ConstraintLayout.
    ConstraintLayout singleDialogBackground = (ConstraintLayout) rootView;

    TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tv_value);
    if (tvValue == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_value);
      // Thrown as a NullPointerException carrying the resource name of tv_value, which makes the
      // broken layout easy to find.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NotificationDialogSingleButtonBinding((ConstraintLayout) rootView, singleDialogBackground, tvValue);
  }
}

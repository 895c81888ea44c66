/*
 * Holds direct references to the views of the popuplayout layout, whose root is a ConstraintLayout
 * containing a LinearLayout, a CardView and two text views. Inflation never lets the inflater
 * attach the view; when asked, the root is added to the parent afterwards and then passed to bind.
 * bind resolves the four child ids in order and constructs the binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PopuplayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final CardView globalPopupLayout;

  @NonNull
  public final TextView popupMsg24Hr;

  @NonNull
  public final TextView popupMsg7Day;

  private PopuplayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout dialog,
      @NonNull CardView globalPopupLayout, @NonNull TextView popupMsg24Hr,
      @NonNull TextView popupMsg7Day) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.globalPopupLayout = globalPopupLayout;
    this.popupMsg24Hr = popupMsg24Hr;
    this.popupMsg7Day = popupMsg7Day;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the parent's layout params but returns the inflated view itself, leaving
    // attachment to the next step.
    View root = inflater.inflate(R.layout.popuplayout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuplayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block is left early with id still set to the id that was not found.
    missingId: {
      id = R.id.dialog;
      // Here dialog is a child found by id, and the search never matches the root itself.
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.global_popup_layout;
      CardView globalPopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (globalPopupLayout == null) {
        break missingId;
      }

      id = R.id.popup_msg_24_hr;
      TextView popupMsg24Hr = ViewBindings.findChildViewById(rootView, id);
      if (popupMsg24Hr == null) {
        break missingId;
      }

      id = R.id.popup_msg_7_day;
      TextView popupMsg7Day = ViewBindings.findChildViewById(rootView, id);
      if (popupMsg7Day == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new PopuplayoutBinding((ConstraintLayout) rootView, dialog, globalPopupLayout,
          popupMsg24Hr, popupMsg7Day);
    }
    // The numeric id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the leave-message bottom sheet: a ConstraintLayout root with a cancel
 * text, a customer-service row, a radio group, a text view and a plain view. inflate builds the
 * tree unattached, adds it to the parent only when asked, and calls bind. bind looks up the five
 * children by ID in a fixed order. The first one it cannot find ends the lookup with a
 * NullPointerException carrying that view's resource name.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class LeaveMessageBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetCancelButton;

  @NonNull
  public final LinearLayout btnCustomerService;

  @NonNull
  public final RadioGroup communityRadioGroup;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final View view26;

  private LeaveMessageBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetCancelButton, @NonNull LinearLayout btnCustomerService,
      @NonNull RadioGroup communityRadioGroup, @NonNull TextView textView80,
      @NonNull View view26) {
    this.rootView = rootView;
    this.bottomSheetCancelButton = bottomSheetCancelButton;
    this.btnCustomerService = btnCustomerService;
    this.communityRadioGroup = communityRadioGroup;
    this.textView80 = textView80;
    this.view26 = view26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only provides layout params. The addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.leave_message_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveMessageBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up. When a lookup breaks out, it identifies the missing
    // view.
    int id;
    missingId: {
      // Lookups run in this order, so the error reports the first absent view even if several are
      // missing.
      id = R.id.bottom_sheet_cancel_button;
      TextView bottomSheetCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCancelButton == null) {
        break missingId;
      }

      id = R.id.btnCustomerService;
      LinearLayout btnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.community_radio_group;
      RadioGroup communityRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (communityRadioGroup == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new LeaveMessageBottomSheetBinding((ConstraintLayout) rootView, bottomSheetCancelButton,
          btnCustomerService, communityRadioGroup, textView80, view26);
    }
    // For example, if textView80 is absent, the message ends with package:id/textView80.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

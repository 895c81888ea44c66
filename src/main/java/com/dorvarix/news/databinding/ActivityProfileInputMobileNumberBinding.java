/*
 * Wraps the mobile-number input screen's inflated view tree in one object that holds a typed
 * reference to each of its ten required views, one of which is the nested header binding. inflate
 * always inflates without attaching, optionally adds the result to the parent, and then calls
 * bind. bind searches the root for each id in order, wraps the included header through
 * HeaderBinding, and builds the object only when every search succeeds. On the first failed search
 * it throws a NullPointerException naming that id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ActivityProfileInputMobileNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMobileInput;

  @NonNull
  public final EditText etMobileInput;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout llMobileRegion;

  /**
   * A nested binding built from the view found under the mobile_input_header id, not a view
   * itself.
   */
  @NonNull
  public final HeaderBinding mobileInputHeader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMobileRegion;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so instances come only from bind once every view has been found; it stores each
   * argument without checking it.
   */
  private ActivityProfileInputMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clMobileInput,
      @NonNull EditText etMobileInput, @NonNull LinearLayout header,
      @NonNull LinearLayout llMobileRegion, @NonNull HeaderBinding mobileInputHeader,
      @NonNull TextView tvDescription, @NonNull TextView tvMobileRegion, @NonNull TextView tvNext,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clMobileInput = clMobileInput;
    this.etMobileInput = etMobileInput;
    this.header = header;
    this.llMobileRegion = llMobileRegion;
    this.mobileInputHeader = mobileInputHeader;
    this.tvDescription = tvDescription;
    this.tvMobileRegion = tvMobileRegion;
    this.tvNext = tvNext;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileInputMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileInputMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the root is added at most once, by addView below.
    View root = inflater.inflate(R.layout.activity_profile_input_mobile_number, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileInputMobileNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out so that id can be reported.
    int id;
    // The block ends in a return, so the code after it runs only after a break, and then id holds
    // the failed lookup. For example, with cl_header present and cl_mobile_input absent, id is
    // R.id.cl_mobile_input.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_mobile_input;
      ConstraintLayout clMobileInput = ViewBindings.findChildViewById(rootView, id);
      if (clMobileInput == null) {
        break missingId;
      }

      id = R.id.et_mobile_input;
      // A descendant of the wrong class throws ClassCastException here rather than being reported
      // as missing.
      EditText etMobileInput = ViewBindings.findChildViewById(rootView, id);
      if (etMobileInput == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_mobile_region;
      LinearLayout llMobileRegion = ViewBindings.findChildViewById(rootView, id);
      if (llMobileRegion == null) {
        break missingId;
      }

      id = R.id.mobile_input_header;
      View mobileInputHeader = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from HeaderBinding.bind is thrown
      // before tv_description and the later ids are checked.
      HeaderBinding binding_mobileInputHeader = HeaderBinding.bind(mobileInputHeader);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_mobile_region;
      TextView tvMobileRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileRegion == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityProfileInputMobileNumberBinding((ConstraintLayout) rootView, clHeader,
          clMobileInput, etMobileInput, header, llMobileRegion, binding_mobileInputHeader,
          tvDescription, tvMobileRegion, tvNext, tvWarning);
    }
    // Turns the failed numeric id into its resource name, so the message names the view instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the views of the activity_contact_us layout to typed fields. inflate builds the tree, bind
 * finds eight views under its LinearLayout root, and the private constructor stores them. The
 * included header is not kept as a plain View. It is wrapped by HeaderBinding.bind, so callers
 * reach its children through contactUsHeader. If any lookup returns null, bind stops and throws a
 * NullPointerException that carries the resource name of that view.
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

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the view found under contact_us_header, not the View itself.
   */
  @NonNull
  public final HeaderBinding contactUsHeader;

  @NonNull
  public final TextView email1;

  @NonNull
  public final TextView email2;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final LinearLayout subSection;

  @NonNull
  public final TextView tel1;

  @NonNull
  public final TextView tel2;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBinding contactUsHeader, @NonNull TextView email1, @NonNull TextView email2,
      @NonNull LinearLayout header, @NonNull TextView subHeader, @NonNull LinearLayout subSection,
      @NonNull TextView tel1, @NonNull TextView tel2) {
    this.rootView = rootView;
    this.contactUsHeader = contactUsHeader;
    this.email1 = email1;
    this.email2 = email2;
    this.header = header;
    this.subHeader = subHeader;
    this.subSection = subSection;
    this.tel1 = tel1;
    this.tel2 = tel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for standalone use, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand below instead of through inflate's attach flag, so the value
    // returned is the layout root that bind expects. Passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still set to the id just tried, and the code after the
    // block reports that id. For example, if email1 and email2 are found but header is null, the
    // message names header, and tel1 and tel2 are never looked up.
    missingId: {
      id = R.id.contact_us_header;
      View contactUsHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactUsHeader == null) {
        break missingId;
      }
      // Runs right after its null check and before the other lookups, so the nested binding is
      // created even if a later lookup then fails.
      HeaderBinding binding_contactUsHeader = HeaderBinding.bind(contactUsHeader);

      id = R.id.email1;
      TextView email1 = ViewBindings.findChildViewById(rootView, id);
      if (email1 == null) {
        break missingId;
      }

      id = R.id.email2;
      TextView email2 = ViewBindings.findChildViewById(rootView, id);
      if (email2 == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.sub_section;
      LinearLayout subSection = ViewBindings.findChildViewById(rootView, id);
      if (subSection == null) {
        break missingId;
      }

      id = R.id.tel1;
      TextView tel1 = ViewBindings.findChildViewById(rootView, id);
      if (tel1 == null) {
        break missingId;
      }

      id = R.id.tel2;
      TextView tel2 = ViewBindings.findChildViewById(rootView, id);
      if (tel2 == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityContactUsBinding((LinearLayout) rootView, binding_contactUsHeader, email1,
          email2, header, subHeader, subSection, tel1, tel2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

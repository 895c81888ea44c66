/*
 * Wraps the imoney_select_date layout so callers get its four required child views as typed
 * fields, with the ConstraintLayout root available through getRoot. inflate creates the tree and
 * forwards it to bind. bind searches for controll_calendar, dateSpinner, imageSpinner and text in
 * that order and calls the private constructor once all four are found.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class ImoneySelectDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout controllCalendar;

  @NonNull
  public final RelativeLayout dateSpinner;

  @NonNull
  public final TextView imageSpinner;

  @NonNull
  public final TextView text;

  /**
   * Reachable only from bind, which passes non-null views only.
   */
  private ImoneySelectDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout controllCalendar, @NonNull RelativeLayout dateSpinner,
      @NonNull TextView imageSpinner, @NonNull TextView text) {
    this.rootView = rootView;
    this.controllCalendar = controllCalendar;
    this.dateSpinner = dateSpinner;
    this.imageSpinner = imageSpinner;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImoneySelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImoneySelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that root is the layout root and not the parent.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.imoney_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImoneySelectDateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed search the same exit, and id records which one failed.
    // For example, if dateSpinner is missing, the error names it and imageSpinner and text are
    // never looked up.
    missingId: {
      id = R.id.controll_calendar;
      ConstraintLayout controllCalendar = (ConstraintLayout) rootView.findViewById(id);
      if (controllCalendar == null) {
        break missingId;
      }

      id = R.id.dateSpinner;
      RelativeLayout dateSpinner = (RelativeLayout) rootView.findViewById(id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.imageSpinner;
      TextView imageSpinner = (TextView) rootView.findViewById(id);
      if (imageSpinner == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException only once every child has been found.
      return new ImoneySelectDateBinding((ConstraintLayout) rootView, controllCalendar, dateSpinner,
          imageSpinner, text);
    }
    // The resource name of the last id tried becomes the text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

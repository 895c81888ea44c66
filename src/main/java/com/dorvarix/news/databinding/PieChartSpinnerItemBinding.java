/*
 * Wraps the pie_chart_spinner_item layout, whose root view is itself the single TextView, so there
 * are no children to look up.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class PieChartSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PieChartSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PieChartSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PieChartSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the TextView itself rather than parent.
    View root = inflater.inflate(R.layout.pie_chart_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PieChartSpinnerItemBinding bind(@NonNull View rootView) {
    // Checked by hand because the cast below would let null through and give a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view type throws ClassCastException.
    return new PieChartSpinnerItemBinding((TextView) rootView);
  }
}

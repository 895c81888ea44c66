/*
 * Wraps the search_spinner_dropdown_item layout, whose whole content is one TextView, so bind only
 * checks the root and casts it.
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

public final class SearchSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SearchSpinnerDropdownItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException whose message is
    // "rootView", before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; getRoot later returns this
    // same view.
    return new SearchSpinnerDropdownItemBinding((TextView) rootView);
  }
}

/*
 * Binds the e_book_filter_view layout, whose LinearLayout root holds one required TextView,
 * filterText. inflate produces the view, and bind checks for that child before constructing the
 * binding.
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

public final class EBookFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterText;

  private EBookFilterViewBinding(@NonNull LinearLayout rootView, @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EBookFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EBookFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps root as the layout's own root rather
    // than the parent, so bind receives the view it expects.
    View root = inflater.inflate(R.layout.e_book_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EBookFilterViewBinding bind(@NonNull View rView) {
    // With a single required child no labelled block is needed: a failed lookup throws at once,
    // naming the id through getResourceName.
    TextView filterText = ViewBindings.findChildViewById(rView, R.id.filterText);
    if (filterText == null) {
      String missingId = rView.getResources().getResourceName(R.id.filterText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a LinearLayout; any other root type makes bind fail with
    // ClassCastException.
    return new EBookFilterViewBinding((LinearLayout) rView, filterText);
  }
}

/*
 * Binds the alert_complate_item layout, a LinearLayout root holding one required TextView; inflate
 * passes the new view to bind, which throws an exception naming the id if that TextView is missing
 * and otherwise builds the binding.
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

public final class AlertComplateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView complate;

  private AlertComplateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView complate) {
    this.rootView = rootView;
    this.complate = complate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertComplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent only after inflating with attachment off, so bind gets the layout
   * root; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static AlertComplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_complate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child, the id reported on failure is always complate, and the root must
   * be a LinearLayout for the cast.
   */
  @NonNull
  public static AlertComplateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.complate;
      TextView complate = ViewBindings.findChildViewById(rootView, id);
      if (complate == null) {
        break missingId;
      }

      return new AlertComplateItemBinding((LinearLayout) rootView, complate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

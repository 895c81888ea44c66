/*
 * Wraps a layout whose only exposed view is its root TextView, and gives typed access to it
 * through getRoot. Both inflate overloads end in bind, which casts the root view and does no child
 * lookups.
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

public final class MarketSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private MarketSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand, so the inflater returns
    // the new root rather than the parent. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.market_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a TextView.
    return new MarketSpinnerItemBinding((TextView) rootView);
  }
}

/*
 * Wraps a layout whose root is a single TextView as a view binding. inflate loads the layout, adds
 * it to the parent itself when asked, and hands the root to bind. bind casts the root and keeps it
 * for getRoot.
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

public final class ItemHotSearchDefaultTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemHotSearchDefaultTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchDefaultTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchDefaultTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the view. When attachToParent is true, addView does
    // it below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_hot_search_default_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchDefaultTextBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new ItemHotSearchDefaultTextBinding((TextView) rootView);
  }
}

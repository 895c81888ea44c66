/*
 * Gives view-binding access to a layout whose root is a single TextView. inflate loads it without
 * attaching, adds it to the parent only on request, and passes the root to bind, which casts and
 * stores it.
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

public final class ItemHotSearchSpinnterTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemHotSearchSpinnterTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchSpinnterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchSpinnterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always detaches. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_hot_search_spinnter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchSpinnterTextBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, hence the manual null test.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast.
    return new ItemHotSearchSpinnterTextBinding((TextView) rootView);
  }
}

/*
 * Wraps the fragment_top_20_target layout, whose ConstraintLayout root holds one required
 * RecyclerView. inflate builds the tree without attaching it, adds it to the parent only when
 * asked, and hands the root to bind. bind looks up the list by id and throws with the id's
 * resource name if it is absent.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class FragmentTop20TargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hkFgStockList;

  private FragmentTop20TargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hkFgStockList) {
    this.rootView = rootView;
    this.hkFgStockList = hkFgStockList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTop20TargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTop20TargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the view layout params from the parent.
    // The returned view is still the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_top_20_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTop20TargetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.hk_fg_stock_list;
      // findChildViewById searches below the root for the id. A null result jumps out of the
      // labelled block to the error path.
      RecyclerView hkFgStockList = ViewBindings.findChildViewById(rootView, id);
      if (hkFgStockList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new FragmentTop20TargetBinding((ConstraintLayout) rootView, hkFgStockList);
    }
    // This line is reached only after a failed lookup, and id still holds that view's id. The
    // message therefore ends with the resource name, for example one ending in
    // id/hk_fg_stock_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

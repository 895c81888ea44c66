/*
 * Wraps the hk_fg_top_index layout: it either inflates that layout or accepts an already inflated
 * root, then finds its one required RecyclerView child and keeps typed references to the root and
 * that list. Callers go through inflate, which always ends in bind, or call bind directly on a
 * view from that layout. Either way a missing child stops construction with an exception.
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

public final class HkFgTopIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hkStockIndexRecyclerview;

  private HkFgTopIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hkStockIndexRecyclerview) {
    this.rootView = rootView;
    this.hkStockIndexRecyclerview = hkStockIndexRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkFgTopIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkFgTopIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the parent supply layout params while
    // attaching stays the caller's choice; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.hk_fg_top_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkFgTopIndexBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.hk_stock_index_recyclerview;
      RecyclerView hkStockIndexRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hkStockIndexRecyclerview == null) {
        break missingId;
      }

      return new HkFgTopIndexBinding((ConstraintLayout) rootView, hkStockIndexRecyclerview);
    }
    // id still holds the lookup that failed, so the message names that resource, for example
    // ending in id/hk_stock_index_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

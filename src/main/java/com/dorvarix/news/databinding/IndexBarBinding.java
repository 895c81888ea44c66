/*
 * Gives typed access to the index_bar layout, whose RelativeLayout root is also exposed as the
 * index field. Both inflate overloads inflate the layout without attaching, optionally add it to a
 * parent, and pass the root to bind. bind casts the root and then finds six descendants by id, one
 * of which is a ScrollTextView. Any failed lookup becomes a NullPointerException naming the
 * resource, and the finished instance keeps every reference in final fields.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.android.text.iet.widget.view.ScrollTextView;
import com.dorvarix.news.R;

/**
 * Instances are immutable. Every view reference is fixed at construction, and getRoot returns the
 * same object as index.
 */
public final class IndexBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout index;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ScrollTextView stockIndex;

  @NonNull
  public final TextView stop;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to build one, and all arguments reach it non-null.
   */
  private IndexBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout index,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout linearLayout9, @NonNull ScrollTextView stockIndex,
      @NonNull TextView stop, @NonNull TextView textView) {
    this.rootView = rootView;
    this.index = index;
    this.linearLayout10 = linearLayout10;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.stockIndex = stockIndex;
    this.stop = stop;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller must place getRoot() in a container before it can
    // be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means root is the layout's own RelativeLayout rather than the parent, which
    // bind relies on. An attach is done afterwards and throws if parent is null.
    View root = inflater.inflate(R.layout.index_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexBarBinding bind(@NonNull View rootView) {
    // index is the root, cast before the lookups. A root that is not a RelativeLayout fails here
    // with ClassCastException.
    RelativeLayout index = (RelativeLayout) rootView;

    int id;
    // Lookups run in field order, and a break carries the current id to the throw below. For
    // example, if linearLayout8 is missing, the error names it, and linearLayout9, stockIndex,
    // stop and textView are never searched for.
    missingId: {
      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.stockIndex;
      // If the view with this id is not a ScrollTextView, the cast throws ClassCastException
      // instead of reaching the missing-view path.
      ScrollTextView stockIndex = (ScrollTextView) rootView.findViewById(id);
      if (stockIndex == null) {
        break missingId;
      }

      id = R.id.stop;
      TextView stop = (TextView) rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as index.
      return new IndexBarBinding((RelativeLayout) rootView, index, linearLayout10, linearLayout8,
          linearLayout9, stockIndex, stop, textView);
    }
    // The numeric id from the failing step is resolved to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

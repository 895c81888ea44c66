/*
 * Holds typed references to the my_detail_most_like layout: a LinearLayout root containing a
 * RecyclerView and a title. inflate builds the tree detached and calls bind. bind casts the root
 * and then requires both children, throwing with the resource name of the first missing ID.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class MyDetailMostLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled by casting the root.
   */
  @NonNull
  public final LinearLayout mostLikeContainer;

  @NonNull
  public final RecyclerView mostLikeRecyclerView;

  @NonNull
  public final TextView title;

  private MyDetailMostLikeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mostLikeContainer, @NonNull RecyclerView mostLikeRecyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.mostLikeContainer = mostLikeContainer;
    this.mostLikeRecyclerView = mostLikeRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDetailMostLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDetailMostLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: the parent supplies layout params, and addView attaches the view only
    // when asked.
    View root = inflater.inflate(R.layout.my_detail_most_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDetailMostLikeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a LinearLayout fails with
      // ClassCastException before any lookup.
      LinearLayout mostLikeContainer = (LinearLayout) rootView;

      id = R.id.mostLikeRecyclerView;
      RecyclerView mostLikeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mostLikeRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MyDetailMostLikeBinding((LinearLayout) rootView, mostLikeContainer,
          mostLikeRecyclerView, title);
    }
    // Reached only after a break, so id was assigned by the failed lookup: either the
    // RecyclerView's or the title's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

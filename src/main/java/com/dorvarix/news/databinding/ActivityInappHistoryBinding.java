/*
 * Binds R.layout.activity_inapp_history, whose root is a LinearLayout, to a header layout, a
 * RecyclerView, a SwipeRefreshLayout and a TextView named noMsg. inflate delegates to bind, which
 * checks the four ids in order and throws with the name of the first missing one, so no instance
 * is created unless all four were found.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ActivityInappHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView inappRecycleView;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final TextView noMsg;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivityInappHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull RecyclerView inappRecycleView, @NonNull SwipeRefreshLayout laySwipe,
      @NonNull TextView noMsg) {
    this.rootView = rootView;
    this.header = header;
    this.inappRecycleView = inappRecycleView;
    this.laySwipe = laySwipe;
    this.noMsg = noMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInappHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInappHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root that bind expects is returned; parent supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_inapp_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInappHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inapp_recycle_view;
      RecyclerView inappRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (inappRecycleView == null) {
        break missingId;
      }

      // Each id is searched from rootView, so this lookup does not depend on how the recycler and
      // the swipe layout are nested.
      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.no_msg;
      TextView noMsg = ViewBindings.findChildViewById(rootView, id);
      if (noMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeded; another root
      // class fails with ClassCastException.
      return new ActivityInappHistoryBinding((LinearLayout) rootView, header, inappRecycleView,
          laySwipe, noMsg);
    }
    // Example: header and inapp_recycle_view found but laySwipe absent leaves id at R.id.laySwipe,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

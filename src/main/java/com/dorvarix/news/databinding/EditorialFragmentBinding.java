/*
 * Binds the editorial_fragment screen layout. Its LinearLayout root contains a message TextView,
 * two countdown banner LinearLayouts, a RecyclerView, a SwipeRefreshLayout, a CoordinatorLayout
 * and a NestedScrollView. inflate builds the tree without attaching it, then bind looks up all
 * seven children by id in a fixed order. The binding is built only when every lookup succeeds; the
 * first absent child ends the search and is named in a NullPointerException.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class EditorialFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertMsg;

  @NonNull
  public final LinearLayout countdownBannerBg;

  @NonNull
  public final LinearLayout countdownBannerLayout;

  @NonNull
  public final RecyclerView editorialRecycleView;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollView scrollView;

  private EditorialFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView alertMsg,
      @NonNull LinearLayout countdownBannerBg, @NonNull LinearLayout countdownBannerLayout,
      @NonNull RecyclerView editorialRecycleView, @NonNull SwipeRefreshLayout laySwipe,
      @NonNull CoordinatorLayout mainContent, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.alertMsg = alertMsg;
    this.countdownBannerBg = countdownBannerBg;
    this.countdownBannerLayout = countdownBannerLayout;
    this.editorialRecycleView = editorialRecycleView;
    this.laySwipe = laySwipe;
    this.mainContent = mainContent;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root rather than the parent, and bind casts that root
    // to LinearLayout. With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.editorial_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorialFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing.
    int id;
    missingId: {
      // The order of these steps decides the reported id. For example, if countdown_banner_bg and
      // scrollView are both absent, the message names countdown_banner_bg, the earlier one.
      id = R.id.alert_msg;
      TextView alertMsg = ViewBindings.findChildViewById(rootView, id);
      if (alertMsg == null) {
        break missingId;
      }

      id = R.id.countdown_banner_bg;
      LinearLayout countdownBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (countdownBannerBg == null) {
        break missingId;
      }

      id = R.id.countdown_banner_layout;
      LinearLayout countdownBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownBannerLayout == null) {
        break missingId;
      }

      // Lookups search by id anywhere below the root, so views nested inside laySwipe or
      // main_content are found without walking those containers.
      id = R.id.editorial_recycle_view;
      RecyclerView editorialRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (editorialRecycleView == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root, and the seven views found above go to the
      // constructor in field order.
      return new EditorialFragmentBinding((LinearLayout) rootView, alertMsg, countdownBannerBg,
          countdownBannerLayout, editorialRecycleView, laySwipe, mainContent, scrollView);
    }
    // This is reached only through a break, with id naming the absent child; getResourceName
    // converts that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

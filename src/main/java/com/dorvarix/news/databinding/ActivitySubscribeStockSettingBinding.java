/*
 * Binds the subscribe-stock-setting layout to typed references so callers read fields instead of
 * repeating id lookups. Both inflate overloads build the view tree and pass its root to bind,
 * which finds six required descendants by id, wraps the included header in a HeaderBinding and
 * stores everything in final fields. getRoot returns the top LinearLayout that bind was given.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.news.R;

public final class ActivitySubscribeStockSettingBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; it is the same view passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final LinearLayout header;

  /**
   * A nested binding for the included header rather than the raw view, so callers reach the
   * header's own children through it.
   */
  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditTextBackEvent searchView;

  @NonNull
  public final RecyclerView subscribedRecycleView;

  private ActivitySubscribeStockSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearButton, @NonNull LinearLayout header,
      @NonNull HeaderBinding headerLayout, @NonNull NestedScrollView scrollView,
      @NonNull EditTextBackEvent searchView, @NonNull RecyclerView subscribedRecycleView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.header = header;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.subscribedRecycleView = subscribedRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeStockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeStockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so parent only supplies layout params;
    // attaching is done explicitly below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscribe_stock_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeStockSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first required view that was not found. Later lookups are skipped.
    missingId: {
      id = R.id.clearButton;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The include is found as a plain View and null-checked first, then wrapped, so a missing
      // header is reported under header_layout.
      HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditTextBackEvent searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.subscribed_recycle_view;
      RecyclerView subscribedRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (subscribedRecycleView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ActivitySubscribeStockSettingBinding((LinearLayout) rootView, clearButton, header,
          binding_headerLayout, scrollView, searchView, subscribedRecycleView);
    }
    // Converts the numeric id into its full package:type/entry name, so the exception names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the views of the data_top20_fragment layout to typed fields. inflate builds the layout
 * and passes its root to bind. bind looks up eight required children by id and hands them, with
 * the root, to the private constructor. All fields are final and set only there, so a binding
 * exists only when every view was found; otherwise bind throws and no object is created.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class DataTop20FragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleSwitch changeTop20;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView percentChangeText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RecyclerView top20;

  @NonNull
  public final TextView valueText;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DataTop20FragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleSwitch changeTop20, @NonNull SwipeRefreshLayout laySwipe,
      @NonNull TextView numText, @NonNull TextView percentChangeText,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabs, @NonNull RecyclerView top20,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.changeTop20 = changeTop20;
    this.laySwipe = laySwipe;
    this.numText = numText;
    this.percentChangeText = percentChangeText;
    this.scrollView = scrollView;
    this.tabs = tabs;
    this.top20 = top20;
    this.valueText = valueText;
  }

  /**
   * Returns the same LinearLayout that bind received, the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataTop20FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataTop20FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // stays false here and is done below, because inflating with attach set would return the
    // parent instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.data_top20_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataTop20FragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is set just before each lookup, so after a break it still names the view that was not
    // found. For example, a layout lacking both num_text and tabs reports num_text, which is
    // checked first.
    missingId: {
      id = R.id.change_top20;
      ToggleSwitch changeTop20 = ViewBindings.findChildViewById(rootView, id);
      if (changeTop20 == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.num_text;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.percent_change_text;
      TextView percentChangeText = ViewBindings.findChildViewById(rootView, id);
      if (percentChangeText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.top20;
      RecyclerView top20 = ViewBindings.findChildViewById(rootView, id);
      if (top20 == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here even when
      // all children were found.
      return new DataTop20FragmentBinding((LinearLayout) rootView, changeTop20, laySwipe, numText,
          percentChangeText, scrollView, tabs, top20, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

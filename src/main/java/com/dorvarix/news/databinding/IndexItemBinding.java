/*
 * Holds eleven child views of the index_item layout under a LinearLayout root: five
 * AutofitTextViews, a TextView, two Guidelines, a WebView and two ImageViews. inflate creates the
 * views and passes the root to bind, which looks up all eleven ids in declaration order and builds
 * the holder only when each one resolves. The first id that returns null ends the search, and its
 * resource name goes into a NullPointerException, so later ids are never checked. Callers reach
 * the views through the public final fields and the root through getRoot.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

import me.grantland.widget.AutofitTextView;

/**
 * A view binding class for the layout resource {@code index_item.xml}.
 */
public final class IndexItemBinding implements ViewBinding {
  /**
   * This field is kept private and exposed only through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView changeAndPercentChange;

  /**
   * Guidelines are bound like any other view even though they only position siblings in a
   * ConstraintLayout and draw nothing.
   */
  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final WebView miniChart;

  @NonNull
  public final ImageView miniChartImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final AutofitTextView nominal;

  @NonNull
  public final AutofitTextView open;

  @NonNull
  public final AutofitTextView range;

  @NonNull
  public final AutofitTextView turnover;

  @NonNull
  public final ImageView upDownIcon;

  private IndexItemBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView changeAndPercentChange, @NonNull Guideline guideline16,
      @NonNull Guideline guideline17, @NonNull WebView miniChart,
      @NonNull ImageView miniChartImage, @NonNull TextView name,
      @NonNull AutofitTextView nominal, @NonNull AutofitTextView open,
      @NonNull AutofitTextView range, @NonNull AutofitTextView turnover,
      @NonNull ImageView upDownIcon) {
    this.rootView = rootView;
    this.changeAndPercentChange = changeAndPercentChange;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.miniChart = miniChart;
    this.miniChartImage = miniChartImage;
    this.name = name;
    this.nominal = nominal;
    this.open = open;
    this.range = range;
    this.turnover = turnover;
    this.upDownIcon = upDownIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the item's own root, which bind needs, and
    // attaching is done next by hand.
    View root = inflater.inflate(R.layout.index_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id names the one not found.
    int id;
    // A break from any lookup jumps past the return to the throw, with id still naming the failed
    // lookup.
    missingId: {
      id = R.id.changeAndPercentChange;
      AutofitTextView changeAndPercentChange = rootView.findViewById(id);
      if (changeAndPercentChange == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = rootView.findViewById(id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = rootView.findViewById(id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.mini_chart;
      WebView miniChart = rootView.findViewById(id);
      if (miniChart == null) {
        break missingId;
      }

      id = R.id.miniChartImage;
      ImageView miniChartImage = rootView.findViewById(id);
      if (miniChartImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nominal;
      AutofitTextView nominal = rootView.findViewById(id);
      if (nominal == null) {
        break missingId;
      }

      id = R.id.open;
      AutofitTextView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.range;
      AutofitTextView range = rootView.findViewById(id);
      if (range == null) {
        break missingId;
      }

      id = R.id.turnover;
      AutofitTextView turnover = rootView.findViewById(id);
      if (turnover == null) {
        break missingId;
      }

      id = R.id.up_down_icon;
      ImageView upDownIcon = rootView.findViewById(id);
      if (upDownIcon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so a different root type fails with
      // ClassCastException after all eleven lookups pass.
      return new IndexItemBinding((LinearLayout) rootView, changeAndPercentChange, guideline16,
          guideline17, miniChart, miniChartImage, name, nominal, open, range, turnover, upDownIcon);
    }
    // For example, if up_down_icon is absent, ten lookups succeed and the message names that last
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

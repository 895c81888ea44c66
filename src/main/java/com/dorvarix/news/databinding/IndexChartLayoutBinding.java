/*
 * Collects the eighteen views of the index_chart_layout resource into final fields. Its
 * LinearLayout root is returned by getRoot. The inflate overloads create the tree and forward it
 * to bind. bind looks up each child by id in a fixed order, wraps an included section in its own
 * StockFooterBinding, and builds the instance only after every lookup succeeds. Guidelines,
 * AutofitTextViews, a WebView and ImageViews are all required, so a layout variant that drops any
 * of them throws when bound instead of yielding a binding with null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

import me.grantland.widget.AutofitTextView;

public final class IndexChartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeAndPercentChange;

  @NonNull
  public final Guideline glLowHigh;

  @NonNull
  public final Guideline glLowHighData;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AutofitTextView high;

  @NonNull
  public final TextView highName;

  @NonNull
  public final ConstraintLayout indexDataLayout;

  /**
   * This is not a View but a nested binding over the included footer section. Its own views are
   * reached through its fields, and its root is the view found under R.id.indexFooter.
   */
  @NonNull
  public final StockFooterBinding indexFooter;

  @NonNull
  public final TextView lastUpdateTime;

  @NonNull
  public final AutofitTextView low;

  @NonNull
  public final TextView lowName;

  @NonNull
  public final ImageView miniChartImageView;

  @NonNull
  public final WebView miniChartWebview;

  @NonNull
  public final TextView nominal;

  @NonNull
  public final AutofitTextView turnover;

  @NonNull
  public final TextView turnoverName;

  @NonNull
  public final TextView tvIndexName;

  @NonNull
  public final ImageView upDownIcon;

  /**
   * Private, and called only from bind after all nineteen arguments, root included, have been
   * resolved non-null.
   */
  private IndexChartLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeAndPercentChange, @NonNull Guideline glLowHigh,
      @NonNull Guideline glLowHighData, @NonNull LinearLayout header,
      @NonNull AutofitTextView high, @NonNull TextView highName,
      @NonNull ConstraintLayout indexDataLayout, @NonNull StockFooterBinding indexFooter,
      @NonNull TextView lastUpdateTime, @NonNull AutofitTextView low, @NonNull TextView lowName,
      @NonNull ImageView miniChartImageView, @NonNull WebView miniChartWebview,
      @NonNull TextView nominal, @NonNull AutofitTextView turnover, @NonNull TextView turnoverName,
      @NonNull TextView tvIndexName, @NonNull ImageView upDownIcon) {
    this.rootView = rootView;
    this.changeAndPercentChange = changeAndPercentChange;
    this.glLowHigh = glLowHigh;
    this.glLowHighData = glLowHighData;
    this.header = header;
    this.high = high;
    this.highName = highName;
    this.indexDataLayout = indexDataLayout;
    this.indexFooter = indexFooter;
    this.lastUpdateTime = lastUpdateTime;
    this.low = low;
    this.lowName = lowName;
    this.miniChartImageView = miniChartImageView;
    this.miniChartWebview = miniChartWebview;
    this.nominal = nominal;
    this.turnover = turnover;
    this.turnoverName = turnoverName;
    this.tvIndexName = tvIndexName;
    this.upDownIcon = upDownIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree. The caller is responsible for adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout root bind needs. When attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.index_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexChartLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before searching and breaks out on null, so the throw at the end
    // names the first view not found, and no later ids are checked. For example, if glLowHighData
    // is missing, the message names it and header, high and every later lookup are skipped.
    missingId: {
      id = R.id.changeAndPercentChange;
      TextView changeAndPercentChange = (TextView) rootView.findViewById(id);
      if (changeAndPercentChange == null) {
        break missingId;
      }

      id = R.id.glLowHigh;
      // Guidelines are ordinary views in the tree, so they are found and null-checked like any
      // other child, and their absence is just as fatal.
      Guideline glLowHigh = (Guideline) rootView.findViewById(id);
      if (glLowHigh == null) {
        break missingId;
      }

      id = R.id.glLowHighData;
      Guideline glLowHighData = (Guideline) rootView.findViewById(id);
      if (glLowHighData == null) {
        break missingId;
      }

      // This id comes from a different module's R class, not com.dorvarix.news.R. It is still
      // searched within this layout's tree, so the layout must contain a LinearLayout with that
      // id.
      id = com.dorvarix.android.flip.R.id.header;
      LinearLayout header = (LinearLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.high;
      AutofitTextView high = (AutofitTextView) rootView.findViewById(id);
      if (high == null) {
        break missingId;
      }

      id = R.id.highName;
      TextView highName = (TextView) rootView.findViewById(id);
      if (highName == null) {
        break missingId;
      }

      id = R.id.index_data_layout;
      ConstraintLayout indexDataLayout = (ConstraintLayout) rootView.findViewById(id);
      if (indexDataLayout == null) {
        break missingId;
      }

      id = R.id.indexFooter;
      // This lookup is left untyped because the found view is only handed on as the root of the
      // nested binding, not stored directly.
      View indexFooter = rootView.findViewById(id);
      if (indexFooter == null) {
        break missingId;
      }
      // The footer's children are bound right away, before lastUpdateTime and the later ids are
      // looked up. Any exception StockFooterBinding.bind raises therefore propagates out of this
      // method before those lookups run.
      StockFooterBinding binding_indexFooter = StockFooterBinding.bind(indexFooter);

      id = R.id.lastUpdateTime;
      TextView lastUpdateTime = (TextView) rootView.findViewById(id);
      if (lastUpdateTime == null) {
        break missingId;
      }

      id = R.id.low;
      AutofitTextView low = (AutofitTextView) rootView.findViewById(id);
      if (low == null) {
        break missingId;
      }

      id = R.id.lowName;
      TextView lowName = (TextView) rootView.findViewById(id);
      if (lowName == null) {
        break missingId;
      }

      id = R.id.miniChartImageView;
      ImageView miniChartImageView = (ImageView) rootView.findViewById(id);
      if (miniChartImageView == null) {
        break missingId;
      }

      id = R.id.miniChartWebview;
      // A view with this id that is not a WebView makes this cast throw ClassCastException, not
      // the missing-view error.
      WebView miniChartWebview = (WebView) rootView.findViewById(id);
      if (miniChartWebview == null) {
        break missingId;
      }

      id = R.id.nominal;
      TextView nominal = (TextView) rootView.findViewById(id);
      if (nominal == null) {
        break missingId;
      }

      id = R.id.turnover;
      AutofitTextView turnover = (AutofitTextView) rootView.findViewById(id);
      if (turnover == null) {
        break missingId;
      }

      id = R.id.turnoverName;
      TextView turnoverName = (TextView) rootView.findViewById(id);
      if (turnoverName == null) {
        break missingId;
      }

      id = R.id.tvIndexName;
      TextView tvIndexName = (TextView) rootView.findViewById(id);
      if (tvIndexName == null) {
        break missingId;
      }

      id = R.id.upDownIcon;
      ImageView upDownIcon = (ImageView) rootView.findViewById(id);
      if (upDownIcon == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a LinearLayout is detected after
      // all eighteen lookups have succeeded.
      return new IndexChartLayoutBinding((LinearLayout) rootView, changeAndPercentChange, glLowHigh,
          glLowHighData, header, high, highName, indexDataLayout, binding_indexFooter,
          lastUpdateTime, low, lowName, miniChartImageView, miniChartWebview, nominal, turnover,
          turnoverName, tvIndexName, upDownIcon);
    }
    // getResourceName turns the id left by the failed step into its package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

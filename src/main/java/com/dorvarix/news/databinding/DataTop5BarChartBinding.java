/*
 * Connects the views of the data_top5_bar_chart layout, including a horizontal bar chart from the
 * MPAndroidChart library, to typed fields. inflate builds the layout and sends its root to bind.
 * bind finds eleven required children by id in a fixed order and passes them, with the root cast
 * to ConstraintLayout, to the private constructor. Only bind creates instances, so every field is
 * non-null once a binding exists. A missing child stops the lookups and throws with that child's
 * resource name.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.dorvarix.news.R;

public final class DataTop5BarChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextView directionIcon;

  /**
   * Typed as HorizontalBarChart, so the view with id horizontal_bar_chart must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final HorizontalBarChart horizontalBarChart;

  /**
   * Looked up as a ConstraintLayout, so the view with id linearLayout36 must be one.
   */
  @NonNull
  public final ConstraintLayout linearLayout36;

  @NonNull
  public final LinearLayout llStockFooter;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final LinearLayout top20Layout;

  /**
   * Private; bind is the only caller, after all eleven lookups succeed.
   */
  private DataTop5BarChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout9, @NonNull TextView directionIcon,
      @NonNull HorizontalBarChart horizontalBarChart, @NonNull ConstraintLayout linearLayout36,
      @NonNull LinearLayout llStockFooter, @NonNull TextView textView40,
      @NonNull TextView textView73, @NonNull TextView textView81, @NonNull TextView textView83,
      @NonNull TextView textView84, @NonNull LinearLayout top20Layout) {
    this.rootView = rootView;
    this.constraintLayout9 = constraintLayout9;
    this.directionIcon = directionIcon;
    this.horizontalBarChart = horizontalBarChart;
    this.linearLayout36 = linearLayout36;
    this.llStockFooter = llStockFooter;
    this.textView40 = textView40;
    this.textView73 = textView73;
    this.textView81 = textView81;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.top20Layout = top20Layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the ConstraintLayout bind received, not a child found by id.
    return rootView;
  }

  @NonNull
  public static DataTop5BarChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to place the returned root in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataTop5BarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root, which bind needs.
    // The parent only supplies layout params, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.data_top5_bar_chart, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataTop5BarChartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Leaving this block by break means a lookup failed; success always leaves through the return
    // inside it. For example, if only textView81 is absent, the first seven lookups pass, id is
    // left at R.id.textView81, and the exception names it.
    missingId: {
      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.direction_icon;
      TextView directionIcon = ViewBindings.findChildViewById(rootView, id);
      if (directionIcon == null) {
        break missingId;
      }

      id = R.id.horizontal_bar_chart;
      HorizontalBarChart horizontalBarChart = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarChart == null) {
        break missingId;
      }

      id = R.id.linearLayout36;
      ConstraintLayout linearLayout36 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout36 == null) {
        break missingId;
      }

      id = R.id.ll_stock_footer;
      LinearLayout llStockFooter = ViewBindings.findChildViewById(rootView, id);
      if (llStockFooter == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.top20_layout;
      LinearLayout top20Layout = ViewBindings.findChildViewById(rootView, id);
      if (top20Layout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every child
      // was found.
      return new DataTop5BarChartBinding((ConstraintLayout) rootView, constraintLayout9,
          directionIcon, horizontalBarChart, linearLayout36, llStockFooter, textView40, textView73,
          textView81, textView83, textView84, top20Layout);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

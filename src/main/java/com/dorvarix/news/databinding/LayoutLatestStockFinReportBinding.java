/*
 * Holds typed references to the latest stock financial-report layout: a ConstraintLayout root with
 * five children. inflate builds the view tree and then hands it to bind. bind looks up each child
 * by ID in a fixed order and builds the object only when all five are found. The first missing
 * child stops the lookup and throws a NullPointerException that names that view's resource.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class LayoutLatestStockFinReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final FancyButton tvMoreFinReport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHorizontalLine;

  private LayoutLatestStockFinReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvHeaderTitle,
      @NonNull FancyButton tvMoreFinReport, @NonNull TextView tvTitle,
      @NonNull View vHorizontalLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvMoreFinReport = tvMoreFinReport;
    this.tvTitle = tvTitle;
    this.vHorizontalLine = vHorizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLatestStockFinReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLatestStockFinReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params, and it
    // is then added by hand. When attachToParent is true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_latest_stock_fin_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLatestStockFinReportBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and reaches the throw
    // below.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_fin_report;
      FancyButton tvMoreFinReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFinReport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_horizontal_line;
      View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A view of any other type throws ClassCastException.
      return new LayoutLatestStockFinReportBinding((ConstraintLayout) rootView, tvContent,
          tvHeaderTitle, tvMoreFinReport, tvTitle, vHorizontalLine);
    }
    // getResourceName yields the full name, such as package:id/tv_title when the tv_title lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

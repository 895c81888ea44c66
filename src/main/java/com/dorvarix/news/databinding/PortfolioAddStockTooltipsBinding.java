/*
 * Holds references to the three text views of the portfolio_add_stock_tooltips layout, whose root
 * is a FrameLayout. Inflation never lets the inflater attach the view; when requested, the root is
 * added to the parent afterwards and then passed to bind. bind resolves the three ids in order and
 * builds the binding only if all are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PortfolioAddStockTooltipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addStockTipArrow;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipContent1;

  private PortfolioAddStockTooltipsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addStockTipArrow, @NonNull TextView tvTipContent,
      @NonNull TextView tvTipContent1) {
    this.rootView = rootView;
    this.addStockTipArrow = addStockTipArrow;
    this.tvTipContent = tvTipContent;
    this.tvTipContent1 = tvTipContent1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioAddStockTooltipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioAddStockTooltipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while returning the inflated view itself.
    View root = inflater.inflate(R.layout.portfolio_add_stock_tooltips, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioAddStockTooltipsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of this block with id still holding the id that was not found.
    missingId: {
      id = R.id.add_stock_tip_arrow;
      // The search runs below the root's children, so an id on the root itself would not match.
      TextView addStockTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (addStockTipArrow == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_content1;
      TextView tvTipContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent1 == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires a FrameLayout root.
      return new PortfolioAddStockTooltipsBinding((FrameLayout) rootView, addStockTipArrow,
          tvTipContent, tvTipContent1);
    }
    // The numeric id is converted to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

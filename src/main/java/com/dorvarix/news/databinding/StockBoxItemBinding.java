/*
 * Binds the stock_box_item layout: a ConstraintLayout root holding a card view, a linear layout
 * and five AutofitTextView children. inflate creates the tree and hands the root to bind, which
 * looks up each child by id and returns a binding only when all seven lookups succeed. The root
 * serves two roles. It is returned by getRoot and is also stored as indexRecyclerviewParent, so
 * both refer to the same view, and a change made through either shows on both.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import me.grantland.widget.AutofitTextView;

public final class StockBoxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id in bind; it holds the cast root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout indexRecyclerviewParent;

  @NonNull
  public final LinearLayout stockBackgroundOne;

  @NonNull
  public final AutofitTextView stockDifferentOne;

  @NonNull
  public final AutofitTextView stockImageOne;

  @NonNull
  public final CardView stockLayoutOne;

  @NonNull
  public final AutofitTextView stockPercentOne;

  @NonNull
  public final AutofitTextView stockTextOne;

  @NonNull
  public final AutofitTextView stockTitleOne;

  /**
   * Argument order must match the call in bind, since six parameters share a type and a swapped
   * pair would still compile.
   */
  private StockBoxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout indexRecyclerviewParent, @NonNull LinearLayout stockBackgroundOne,
      @NonNull AutofitTextView stockDifferentOne, @NonNull AutofitTextView stockImageOne,
      @NonNull CardView stockLayoutOne, @NonNull AutofitTextView stockPercentOne,
      @NonNull AutofitTextView stockTextOne, @NonNull AutofitTextView stockTitleOne) {
    this.rootView = rootView;
    this.indexRecyclerviewParent = indexRecyclerviewParent;
    this.stockBackgroundOne = stockBackgroundOne;
    this.stockDifferentOne = stockDifferentOne;
    this.stockImageOne = stockImageOne;
    this.stockLayoutOne = stockLayoutOne;
    this.stockPercentOne = stockPercentOne;
    this.stockTextOne = stockTextOne;
    this.stockTitleOne = stockTitleOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static StockBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for layout params; attaching waits for the
    // attachToParent check, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.stock_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockBoxItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      // Special case: the 'rootView' and 'indexRecyclerviewParent' views are identical.
      ConstraintLayout viewParent = (ConstraintLayout) rootView;

      // Lookups start with stock_background_one because the root needs no lookup; a root that is
      // not a ConstraintLayout has already failed at the cast above with ClassCastException.
      id = R.id.stock_background_one;
      LinearLayout stockBackgroundOne = ViewBindings.findChildViewById(rootView, id);
      if (stockBackgroundOne == null) {
        break missingId;
      }

      id = R.id.stock_different_one;
      AutofitTextView stockDifferentOne = ViewBindings.findChildViewById(rootView, id);
      if (stockDifferentOne == null) {
        break missingId;
      }

      id = R.id.stock_image_one;
      AutofitTextView stockImageOne = ViewBindings.findChildViewById(rootView, id);
      if (stockImageOne == null) {
        break missingId;
      }

      id = R.id.stock_layout_one;
      CardView stockLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (stockLayoutOne == null) {
        break missingId;
      }

      id = R.id.stock_percent_one;
      AutofitTextView stockPercentOne = ViewBindings.findChildViewById(rootView, id);
      if (stockPercentOne == null) {
        break missingId;
      }

      id = R.id.stock_text_one;
      AutofitTextView stockTextOne = ViewBindings.findChildViewById(rootView, id);
      if (stockTextOne == null) {
        break missingId;
      }

      id = R.id.stock_title_one;
      AutofitTextView stockTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (stockTitleOne == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as indexRecyclerviewParent, which is
      // what makes the two fields one object.
      return new StockBoxItemBinding((ConstraintLayout) rootView, viewParent, stockBackgroundOne,
          stockDifferentOne, stockImageOne, stockLayoutOne, stockPercentOne, stockTextOne,
          stockTitleOne);
    }
    // id still holds the lookup that broke out, so the message names exactly that view, such as
    // package:id/stock_title_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

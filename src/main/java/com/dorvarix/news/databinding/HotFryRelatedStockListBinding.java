/*
 * Binds the related-stock list layout: a RecyclerView, a delay text view and an included footer.
 * The footer is wrapped in its own StockFooterBinding rather than exposed as a bare view. inflate
 * feeds bind, and bind builds the object only once all three children are found.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HotFryRelatedStockListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hotFryRelatedStockRecyclerView;

  @NonNull
  public final TextView hotFryStockDelay;

  /**
   * A nested binding rather than a View: the footer's own children are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final StockFooterBinding hotFryStockDelayFootor;

  private HotFryRelatedStockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hotFryRelatedStockRecyclerView, @NonNull TextView hotFryStockDelay,
      @NonNull StockFooterBinding hotFryStockDelayFootor) {
    this.rootView = rootView;
    this.hotFryRelatedStockRecyclerView = hotFryRelatedStockRecyclerView;
    this.hotFryStockDelay = hotFryStockDelay;
    this.hotFryStockDelayFootor = hotFryStockDelayFootor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotFryRelatedStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotFryRelatedStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hot_fry_related_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotFryRelatedStockListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hot_fry_related_stock_recycler_view;
      RecyclerView hotFryRelatedStockRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotFryRelatedStockRecyclerView == null) {
        break missingId;
      }

      id = R.id.hot_fry_stock_delay;
      TextView hotFryStockDelay = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockDelay == null) {
        break missingId;
      }

      id = R.id.hot_fry_stock_delay_footor;
      // Looked up as a plain View because only its presence is checked here; its typing is left to
      // the footer binding.
      View hotFryStockDelayFootor = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockDelayFootor == null) {
        break missingId;
      }
      // Delegates to StockFooterBinding.bind, so any failure there comes from that call, not from
      // the missing-id path in this method.
      StockFooterBinding binding_hotFryStockDelayFootor = StockFooterBinding.bind(hotFryStockDelayFootor);

      return new HotFryRelatedStockListBinding((ConstraintLayout) rootView,
          hotFryRelatedStockRecyclerView, hotFryStockDelay, binding_hotFryStockDelayFootor);
    }
    // Reached only through a break, with id naming the first child of the three that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

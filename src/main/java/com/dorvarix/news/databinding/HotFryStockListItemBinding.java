/*
 * Binds the hot_fry_stock_list_item layout, whose root is a CardView. The root doubles as
 * hotFryStockItemCardView, and bind looks up three child views under it (an icon card, a name
 * TextView and an icon ImageView), stopping at the first one that is absent. inflate inflates
 * detached, adds the root to the parent itself when asked, and then calls bind.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public final class HotFryStockListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, since bind casts the root into both.
   */
  @NonNull
  public final CardView hotFryStockItemCardView;

  @NonNull
  public final MaterialCardView hotFryStockListIconCardView;

  @NonNull
  public final TextView hotFryStockName;

  @NonNull
  public final ImageView ivHotStockListIcon;

  private HotFryStockListItemBinding(@NonNull CardView rootView,
      @NonNull CardView hotFryStockItemCardView,
      @NonNull MaterialCardView hotFryStockListIconCardView, @NonNull TextView hotFryStockName,
      @NonNull ImageView ivHotStockListIcon) {
    this.rootView = rootView;
    this.hotFryStockItemCardView = hotFryStockItemCardView;
    this.hotFryStockListIconCardView = hotFryStockListIconCardView;
    this.hotFryStockName = hotFryStockName;
    this.ivHotStockListIcon = ivHotStockListIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotFryStockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotFryStockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.hot_fry_stock_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotFryStockListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed here because the root itself is this card. A root of another type
      // fails this cast with ClassCastException.
      CardView hotFryStockItemCardView = (CardView) rootView;

      // The lookups run in this order, so when several views are missing the exception names the
      // icon card view first.
      id = R.id.hot_fry_stock_list_icon_card_view;
      MaterialCardView hotFryStockListIconCardView = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockListIconCardView == null) {
        break missingId;
      }

      id = R.id.hot_fry_stock_name;
      TextView hotFryStockName = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockName == null) {
        break missingId;
      }

      id = R.id.ivHotStockListIcon;
      ImageView ivHotStockListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHotStockListIcon == null) {
        break missingId;
      }

      return new HotFryStockListItemBinding((CardView) rootView, hotFryStockItemCardView,
          hotFryStockListIconCardView, hotFryStockName, ivHotStockListIcon);
    }
    // getResourceName gives the package-qualified name; for example, a missing hot_fry_stock_name
    // yields a message ending in id/hot_fry_stock_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

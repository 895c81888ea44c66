/*
 * Binds the hot_fry_stock_list_container layout, whose root must be a ConstraintLayout holding a
 * LinearLayout with id hot_fry_stock_list_container. Both inflate overloads end in bind, which
 * looks up that child and either returns a binding holding both views or throws with the missing
 * id's resource name.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HotFryStockListContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout hotFryStockListContainer;

  private HotFryStockListContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout hotFryStockListContainer) {
    this.rootView = rootView;
    this.hotFryStockListContainer = hotFryStockListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotFryStockListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotFryStockListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root stays the inflated view rather than the
    // parent. Attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hot_fry_stock_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotFryStockListContainerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing id, so
    // the code after the block can name it in the exception.
    missingId: {
      id = R.id.hot_fry_stock_list_container;
      LinearLayout hotFryStockListContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockListContainer == null) {
        break missingId;
      }

      return new HotFryStockListContainerBinding((ConstraintLayout) rootView,
          hotFryStockListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

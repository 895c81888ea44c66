/*
 * Binds the my_detail_product_listing_layout layout: it inflates or accepts a ConstraintLayout
 * root, finds its three required child views by id, and returns a binding only when all three are
 * present. The lookups run in the order header, more button, recycler view. The first one missing
 * stops bind with a NullPointerException naming its id, for example
 * "com.dorvarix.news:id/more_btn" when only more_btn is absent.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class MyDetailProductListingLayoutBinding implements ViewBinding {
  /**
   * None of the public fields points at the root; it is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout missionListingHeader;

  @NonNull
  public final LinearLayout moreBtn;

  @NonNull
  public final RecyclerView productListingRecyclerview;

  private MyDetailProductListingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout missionListingHeader, @NonNull LinearLayout moreBtn,
      @NonNull RecyclerView productListingRecyclerview) {
    this.rootView = rootView;
    this.missionListingHeader = missionListingHeader;
    this.moreBtn = moreBtn;
    this.productListingRecyclerview = productListingRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDetailProductListingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; addView does that only when attachToParent is true, and parent must
   * then be non-null.
   */
  @NonNull
  public static MyDetailProductListingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_detail_product_listing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already in the parent.
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only in the return, after all three lookups succeed; any
   * other root type then fails there with ClassCastException.
   */
  @NonNull
  public static MyDetailProductListingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.mission_listing_header;
      ConstraintLayout missionListingHeader = ViewBindings.findChildViewById(rootView, id);
      if (missionListingHeader == null) {
        break missingId;
      }

      id = R.id.more_btn;
      LinearLayout moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.product_listing_recyclerview;
      RecyclerView productListingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (productListingRecyclerview == null) {
        break missingId;
      }

      return new MyDetailProductListingLayoutBinding((ConstraintLayout) rootView,
          missionListingHeader, moreBtn, productListingRecyclerview);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the promotional banner row's root layout and its single image view. inflate builds the
 * view tree and then calls bind, which finds the image by id and throws if the layout lacks it.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ItemPromotionalBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPromotionalBanner;

  private ItemPromotionalBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPromotionalBanner) {
    this.rootView = rootView;
    this.ivPromotionalBanner = ivPromotionalBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind see the inflated root itself. Attaching happens
    // afterwards by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promotional_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionalBannerBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block to the error path below.
    missingId: {
      id = R.id.ivPromotionalBanner;
      ImageView ivPromotionalBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionalBanner == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new ItemPromotionalBannerBinding((ConstraintLayout) rootView, ivPromotionalBanner);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the banner_card_view layout, a ConstraintLayout root with a CardView, a LinearLayout and a
 * ViewPager2, into final fields. inflate creates the tree detached, optionally adds it to parent
 * and then calls bind. bind looks the three children up by id in order and throws a
 * NullPointerException naming the first missing one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorvarix.news.R;

public final class BannerCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final LinearLayout pagination;

  @NonNull
  public final ViewPager2 viewPager;

  private BannerCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView3,
      @NonNull LinearLayout pagination, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.pagination = pagination;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; when attachToParent is
    // true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerCardViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // cardView3 is checked first, then pagination, then view_pager. A view with a matching id but
    // a different class throws ClassCastException at the assignment rather than taking this null
    // path.
    missingId: {
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.pagination;
      LinearLayout pagination = ViewBindings.findChildViewById(rootView, id);
      if (pagination == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout.
      return new BannerCardViewBinding((ConstraintLayout) rootView, cardView3, pagination,
          viewPager);
    }
    // id still holds the id of the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

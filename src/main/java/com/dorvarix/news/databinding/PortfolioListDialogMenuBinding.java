/*
 * Binds the portfolio list menu layout, a RelativeLayout root with two cards, two linear layouts
 * and a cancel text view. Inflating goes through bind, which finds the five children by id in
 * field order and builds the instance. If a child cannot be found, bind throws a
 * NullPointerException naming the first absent id. Afterwards the object only holds those
 * references.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PortfolioListDialogMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cancelCard;

  @NonNull
  public final LinearLayout cancelListLayout;

  @NonNull
  public final TextView cancelName;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final LinearLayout portfolioListLayout;

  private PortfolioListDialogMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cancelCard, @NonNull LinearLayout cancelListLayout,
      @NonNull TextView cancelName, @NonNull CardView cvItem,
      @NonNull LinearLayout portfolioListLayout) {
    this.rootView = rootView;
    this.cancelCard = cancelCard;
    this.cancelListLayout = cancelListLayout;
    this.cancelName = cancelName;
    this.cvItem = cvItem;
    this.portfolioListLayout = portfolioListLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioListDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioListDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so with attachToParent true a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.portfolio_list_dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before looking it up, so the id left when the block is exited belongs
   * to the failed view. For example, if cv_item is absent, cancelCard, cancelListLayout and
   * cancelName pass, and the message names cv_item.
   */
  @NonNull
  public static PortfolioListDialogMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancelCard;
      CardView cancelCard = ViewBindings.findChildViewById(rootView, id);
      if (cancelCard == null) {
        break missingId;
      }

      id = R.id.cancelListLayout;
      LinearLayout cancelListLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelListLayout == null) {
        break missingId;
      }

      id = R.id.cancelName;
      TextView cancelName = ViewBindings.findChildViewById(rootView, id);
      if (cancelName == null) {
        break missingId;
      }

      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.portfolio_list_layout;
      LinearLayout portfolioListLayout = ViewBindings.findChildViewById(rootView, id);
      if (portfolioListLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all five lookups
      // have passed.
      return new PortfolioListDialogMenuBinding((RelativeLayout) rootView, cancelCard,
          cancelListLayout, cancelName, cvItem, portfolioListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

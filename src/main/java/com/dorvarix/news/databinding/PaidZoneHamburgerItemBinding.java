/*
 * Binds the paid_zone_hamburger_item layout to typed references. inflate builds the view tree from
 * that layout and passes its root to bind. bind finds the list, the title and the title underline
 * by id and wraps them, with the root, in an immutable holder. bind can also take a view tree
 * inflated elsewhere, as long as its root is a ConstraintLayout that contains all three ids.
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

public final class PaidZoneHamburgerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hamburgerItemListing;

  @NonNull
  public final TextView hamburgerItemTitle;

  @NonNull
  public final View hamburgerItemTitleBottomLine;

  private PaidZoneHamburgerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hamburgerItemListing, @NonNull TextView hamburgerItemTitle,
      @NonNull View hamburgerItemTitleBottomLine) {
    this.rootView = rootView;
    this.hamburgerItemListing = hamburgerItemListing;
    this.hamburgerItemTitle = hamburgerItemTitle;
    this.hamburgerItemTitleBottomLine = hamburgerItemTitleBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidZoneHamburgerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidZoneHamburgerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params for the root.
    // Attaching happens only afterwards, so parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.paid_zone_hamburger_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidZoneHamburgerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves this block with id still set to the lookup that failed. For example, if the
    // listing is found but the title is not, id holds R.id.hamburger_item_title, and the message
    // names that entry in the package:id/entry form that getResourceName returns.
    missingId: {
      id = R.id.hamburger_item_listing;
      RecyclerView hamburgerItemListing = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerItemListing == null) {
        break missingId;
      }

      id = R.id.hamburger_item_title;
      TextView hamburgerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerItemTitle == null) {
        break missingId;
      }

      id = R.id.hamburger_item_title_bottom_line;
      View hamburgerItemTitleBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerItemTitleBottomLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children were found.
      return new PaidZoneHamburgerItemBinding((ConstraintLayout) rootView, hamburgerItemListing,
          hamburgerItemTitle, hamburgerItemTitleBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout of three parallel stock cards, suffixed One, Two and Three, with seven views per
 * card: a CardView layout, a LinearLayout background, and image, title, text, percent and
 * different views. bind looks up all twenty-one children by id, stopping at the first one missing.
 * The private constructor then stores them in public final fields. Callers reach a card's views
 * through its suffix; the three sets share a naming pattern but no code.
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

public final class ListThreeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three backgrounds are LinearLayouts. The lookup's inferred type must match the layout's
   * widget, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout stockBackgroundOne;

  @NonNull
  public final LinearLayout stockBackgroundThree;

  @NonNull
  public final LinearLayout stockBackgroundTwo;

  /**
   * The different, image, percent, text and title views are typed as plain View. Any widget kind
   * satisfies the lookup, and a caller that needs TextView or ImageView methods must cast,
   * unchecked here.
   */
  @NonNull
  public final View stockDifferentOne;

  @NonNull
  public final View stockDifferentThree;

  @NonNull
  public final View stockDifferentTwo;

  @NonNull
  public final View stockImageOne;

  @NonNull
  public final View stockImageThree;

  @NonNull
  public final View stockImageTwo;

  /**
   * The three card layouts are CardViews, so their lookups are the other typed checks besides the
   * backgrounds.
   */
  @NonNull
  public final CardView stockLayoutOne;

  @NonNull
  public final CardView stockLayoutThree;

  @NonNull
  public final CardView stockLayoutTwo;

  @NonNull
  public final View stockPercentOne;

  @NonNull
  public final View stockPercentThree;

  @NonNull
  public final View stockPercentTwo;

  @NonNull
  public final View stockTextOne;

  @NonNull
  public final View stockTextThree;

  @NonNull
  public final View stockTextTwo;

  @NonNull
  public final View stockTitleOne;

  @NonNull
  public final View stockTitleThree;

  @NonNull
  public final View stockTitleTwo;

  /**
   * Parameters follow field order: alphabetical by group, with suffixes ordered One, Three, Two.
   * Many share the View type, so passing arguments in another order would swap cards without any
   * compile error.
   */
  private ListThreeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout stockBackgroundOne, @NonNull LinearLayout stockBackgroundThree,
      @NonNull LinearLayout stockBackgroundTwo, @NonNull View stockDifferentOne,
      @NonNull View stockDifferentThree, @NonNull View stockDifferentTwo,
      @NonNull View stockImageOne, @NonNull View stockImageThree, @NonNull View stockImageTwo,
      @NonNull CardView stockLayoutOne, @NonNull CardView stockLayoutThree,
      @NonNull CardView stockLayoutTwo, @NonNull View stockPercentOne,
      @NonNull View stockPercentThree, @NonNull View stockPercentTwo, @NonNull View stockTextOne,
      @NonNull View stockTextThree, @NonNull View stockTextTwo, @NonNull View stockTitleOne,
      @NonNull View stockTitleThree, @NonNull View stockTitleTwo) {
    // Each assignment pairs a parameter with the field of the same name; a renamed parameter left
    // unmatched here would leave a field pointing at the wrong card.
    this.rootView = rootView;
    this.stockBackgroundOne = stockBackgroundOne;
    this.stockBackgroundThree = stockBackgroundThree;
    this.stockBackgroundTwo = stockBackgroundTwo;
    this.stockDifferentOne = stockDifferentOne;
    this.stockDifferentThree = stockDifferentThree;
    this.stockDifferentTwo = stockDifferentTwo;
    this.stockImageOne = stockImageOne;
    this.stockImageThree = stockImageThree;
    this.stockImageTwo = stockImageTwo;
    this.stockLayoutOne = stockLayoutOne;
    this.stockLayoutThree = stockLayoutThree;
    this.stockLayoutTwo = stockLayoutTwo;
    this.stockPercentOne = stockPercentOne;
    this.stockPercentThree = stockPercentThree;
    this.stockPercentTwo = stockPercentTwo;
    this.stockTextOne = stockTextOne;
    this.stockTextThree = stockTextThree;
    this.stockTextTwo = stockTextTwo;
    this.stockTitleOne = stockTitleOne;
    this.stockTitleThree = stockTitleThree;
    this.stockTitleTwo = stockTitleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. With attachToParent true it is added through addView, so the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.list_three_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListThreeItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go group by group in the same alphabetical order, with suffixes One, Three, Two,
      // not card by card. With stock_image_two and stock_layout_one both missing, stock_image_two
      // breaks out first and is the only one reported.
      id = R.id.stock_background_one;
      LinearLayout stockBackgroundOne = ViewBindings.findChildViewById(rootView, id);
      if (stockBackgroundOne == null) {
        break missingId;
      }

      id = R.id.stock_background_three;
      LinearLayout stockBackgroundThree = ViewBindings.findChildViewById(rootView, id);
      if (stockBackgroundThree == null) {
        break missingId;
      }

      id = R.id.stock_background_two;
      LinearLayout stockBackgroundTwo = ViewBindings.findChildViewById(rootView, id);
      if (stockBackgroundTwo == null) {
        break missingId;
      }

      // From here through the image views the children are typed View, so these lookups fail only
      // when the id is absent, never because of widget type.
      id = R.id.stock_different_one;
      View stockDifferentOne = ViewBindings.findChildViewById(rootView, id);
      if (stockDifferentOne == null) {
        break missingId;
      }

      id = R.id.stock_different_three;
      View stockDifferentThree = ViewBindings.findChildViewById(rootView, id);
      if (stockDifferentThree == null) {
        break missingId;
      }

      id = R.id.stock_different_two;
      View stockDifferentTwo = ViewBindings.findChildViewById(rootView, id);
      if (stockDifferentTwo == null) {
        break missingId;
      }

      id = R.id.stock_image_one;
      View stockImageOne = ViewBindings.findChildViewById(rootView, id);
      if (stockImageOne == null) {
        break missingId;
      }

      id = R.id.stock_image_three;
      View stockImageThree = ViewBindings.findChildViewById(rootView, id);
      if (stockImageThree == null) {
        break missingId;
      }

      id = R.id.stock_image_two;
      View stockImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (stockImageTwo == null) {
        break missingId;
      }

      // The CardView lookups follow: a widget of another type with one of these ids throws
      // ClassCastException rather than the missing-view error.
      id = R.id.stock_layout_one;
      CardView stockLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (stockLayoutOne == null) {
        break missingId;
      }

      id = R.id.stock_layout_three;
      CardView stockLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (stockLayoutThree == null) {
        break missingId;
      }

      id = R.id.stock_layout_two;
      CardView stockLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (stockLayoutTwo == null) {
        break missingId;
      }

      // Percent, text and title views are again plain View, so only absence can stop the block at
      // these steps.
      id = R.id.stock_percent_one;
      View stockPercentOne = ViewBindings.findChildViewById(rootView, id);
      if (stockPercentOne == null) {
        break missingId;
      }

      id = R.id.stock_percent_three;
      View stockPercentThree = ViewBindings.findChildViewById(rootView, id);
      if (stockPercentThree == null) {
        break missingId;
      }

      id = R.id.stock_percent_two;
      View stockPercentTwo = ViewBindings.findChildViewById(rootView, id);
      if (stockPercentTwo == null) {
        break missingId;
      }

      id = R.id.stock_text_one;
      View stockTextOne = ViewBindings.findChildViewById(rootView, id);
      if (stockTextOne == null) {
        break missingId;
      }

      id = R.id.stock_text_three;
      View stockTextThree = ViewBindings.findChildViewById(rootView, id);
      if (stockTextThree == null) {
        break missingId;
      }

      id = R.id.stock_text_two;
      View stockTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (stockTextTwo == null) {
        break missingId;
      }

      id = R.id.stock_title_one;
      View stockTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (stockTitleOne == null) {
        break missingId;
      }

      id = R.id.stock_title_three;
      View stockTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (stockTitleThree == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-one ids were found.
      id = R.id.stock_title_two;
      View stockTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (stockTitleTwo == null) {
        break missingId;
      }

      // The arguments must stay in constructor order. The cast also requires the root to be a
      // ConstraintLayout, which is checked only after every lookup has succeeded.
      return new ListThreeItemBinding((ConstraintLayout) rootView, stockBackgroundOne,
          stockBackgroundThree, stockBackgroundTwo, stockDifferentOne, stockDifferentThree,
          stockDifferentTwo, stockImageOne, stockImageThree, stockImageTwo, stockLayoutOne,
          stockLayoutThree, stockLayoutTwo, stockPercentOne, stockPercentThree, stockPercentTwo,
          stockTextOne, stockTextThree, stockTextTwo, stockTitleOne, stockTitleThree, stockTitleTwo);
    }
    // The message names only the first missing id in lookup order; with stock_title_two alone
    // absent, it ends in id/stock_title_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

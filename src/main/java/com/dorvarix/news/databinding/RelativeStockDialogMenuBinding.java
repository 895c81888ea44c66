/*
 * Wraps the relative_stock_dialog_menu layout in a binding that holds one typed reference for each
 * view the layout declares with an id. Callers get one of two ways: inflate builds the view tree
 * and hands it to bind, or they call bind directly on a tree they already have. bind looks up each
 * child by id once, in a fixed order. It either returns a binding with every public field non-null
 * or throws, naming the first id it could not find. The fields are final, and the binding keeps no
 * other state.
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

public final class RelativeStockDialogMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addAlertLayout;

  @NonNull
  public final TextView addAlertName;

  @NonNull
  public final TextView addConcernName;

  @NonNull
  public final LinearLayout addPlateLayout;

  @NonNull
  public final LinearLayout addPortfolioLayout;

  @NonNull
  public final TextView addPortfolioName;

  @NonNull
  public final LinearLayout addStockLayout;

  @NonNull
  public final TextView addStockName;

  @NonNull
  public final CardView cancel;

  @NonNull
  public final TextView cancelName;

  @NonNull
  public final LinearLayout cancelRelativeLayout;

  @NonNull
  public final CardView cvItem;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root itself, not by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout relatedStockDialogMiss;

  /**
   * Typed as plain View, like view2 and view3, so bind accepts any widget class under these ids
   * without a cast failure.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private RelativeStockDialogMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addAlertLayout, @NonNull TextView addAlertName,
      @NonNull TextView addConcernName, @NonNull LinearLayout addPlateLayout,
      @NonNull LinearLayout addPortfolioLayout, @NonNull TextView addPortfolioName,
      @NonNull LinearLayout addStockLayout, @NonNull TextView addStockName,
      @NonNull CardView cancel, @NonNull TextView cancelName,
      @NonNull LinearLayout cancelRelativeLayout, @NonNull CardView cvItem,
      @NonNull RelativeLayout relatedStockDialogMiss, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.addAlertLayout = addAlertLayout;
    this.addAlertName = addAlertName;
    this.addConcernName = addConcernName;
    this.addPlateLayout = addPlateLayout;
    this.addPortfolioLayout = addPortfolioLayout;
    this.addPortfolioName = addPortfolioName;
    this.addStockLayout = addStockLayout;
    this.addStockName = addStockName;
    this.cancel = cancel;
    this.cancelName = cancelName;
    this.cancelRelativeLayout = cancelRelativeLayout;
    this.cvItem = cvItem;
    this.relatedStockDialogMiss = relatedStockDialogMiss;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the outermost RelativeLayout. A caller that inflated with attachToParent false must
   * add this view to a container itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeStockDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeStockDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. Passing parent
    // still lets the inflater build layout parameters of the parent's type for the root. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.relative_stock_dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static RelativeStockDialogMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.addAlertLayout;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // The assignment casts the result to LinearLayout, so a view of another class under this id
      // throws ClassCastException instead of reaching the break.
      LinearLayout addAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAlertLayout == null) {
        break missingId;
      }

      id = R.id.addAlertName;
      TextView addAlertName = ViewBindings.findChildViewById(rootView, id);
      if (addAlertName == null) {
        break missingId;
      }

      id = R.id.addConcernName;
      TextView addConcernName = ViewBindings.findChildViewById(rootView, id);
      if (addConcernName == null) {
        break missingId;
      }

      id = R.id.addPlateLayout;
      LinearLayout addPlateLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPlateLayout == null) {
        break missingId;
      }

      id = R.id.addPortfolioLayout;
      LinearLayout addPortfolioLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPortfolioLayout == null) {
        break missingId;
      }

      id = R.id.addPortfolioName;
      TextView addPortfolioName = ViewBindings.findChildViewById(rootView, id);
      if (addPortfolioName == null) {
        break missingId;
      }

      id = R.id.addStockLayout;
      LinearLayout addStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (addStockLayout == null) {
        break missingId;
      }

      id = R.id.addStockName;
      TextView addStockName = ViewBindings.findChildViewById(rootView, id);
      if (addStockName == null) {
        break missingId;
      }

      id = R.id.cancel;
      CardView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelName;
      TextView cancelName = ViewBindings.findChildViewById(rootView, id);
      if (cancelName == null) {
        break missingId;
      }

      id = R.id.cancelRelativeLayout;
      LinearLayout cancelRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelRelativeLayout == null) {
        break missingId;
      }

      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly. A root that is not a RelativeLayout
      // throws ClassCastException here, after the twelve lookups above have succeeded.
      RelativeLayout relatedStockDialogMiss = (RelativeLayout) rootView;

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new RelativeStockDialogMenuBinding((RelativeLayout) rootView, addAlertLayout,
          addAlertName, addConcernName, addPlateLayout, addPortfolioLayout, addPortfolioName,
          addStockLayout, addStockName, cancel, cancelName, cancelRelativeLayout, cvItem,
          relatedStockDialogMiss, view1, view2, view3);
    }
    // getResourceName gives package:type/entry, so the message reads like "Missing required view
    // with ID: com.dorvarix.news:id/view2".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, when id still holds the resource of the lookup that failed.
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

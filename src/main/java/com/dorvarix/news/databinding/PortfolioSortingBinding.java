/*
 * Binds the sorting panel layout, whose root is a LinearLayout, to typed references for six text
 * labels and five images. inflate creates the view and passes it to bind, which looks up all
 * eleven children by id in a fixed order. The constructor runs only when every lookup succeeds, so
 * an instance never holds a null view. The first id not found is converted to its resource name
 * and reported in a NullPointerException.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PortfolioSortingBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the passed view to LinearLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView custom;

  @NonNull
  public final TextView dropRiseChange;

  @NonNull
  public final TextView dropRisePercentChange;

  @NonNull
  public final TextView nominal;

  @NonNull
  public final TextView percentChange;

  @NonNull
  public final ImageView sortBonus;

  @NonNull
  public final ImageView sortBonusPercent;

  @NonNull
  public final ImageView sortDescDropRiseChange;

  @NonNull
  public final ImageView sortDescDropRisePercentChange;

  @NonNull
  public final ImageView sortDescNominal;

  private PortfolioSortingBinding(@NonNull LinearLayout rootView, @NonNull TextView change,
      @NonNull TextView custom, @NonNull TextView dropRiseChange,
      @NonNull TextView dropRisePercentChange, @NonNull TextView nominal,
      @NonNull TextView percentChange, @NonNull ImageView sortBonus,
      @NonNull ImageView sortBonusPercent, @NonNull ImageView sortDescDropRiseChange,
      @NonNull ImageView sortDescDropRisePercentChange, @NonNull ImageView sortDescNominal) {
    this.rootView = rootView;
    this.change = change;
    this.custom = custom;
    this.dropRiseChange = dropRiseChange;
    this.dropRisePercentChange = dropRisePercentChange;
    this.nominal = nominal;
    this.percentChange = percentChange;
    this.sortBonus = sortBonus;
    this.sortBonusPercent = sortBonusPercent;
    this.sortDescDropRiseChange = sortDescDropRiseChange;
    this.sortDescDropRisePercentChange = sortDescDropRisePercentChange;
    this.sortDescNominal = sortDescNominal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. Attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.portfolio_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioSortingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.change;
      // Each step assigns id before its lookup, so a break leaves id naming the missing view. If a
      // found view is not a TextView, the typed assignment throws ClassCastException instead.
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.custom;
      TextView custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.drop_rise_change;
      TextView dropRiseChange = ViewBindings.findChildViewById(rootView, id);
      if (dropRiseChange == null) {
        break missingId;
      }

      id = R.id.drop_rise_percentChange;
      TextView dropRisePercentChange = ViewBindings.findChildViewById(rootView, id);
      if (dropRisePercentChange == null) {
        break missingId;
      }

      id = R.id.nominal;
      TextView nominal = ViewBindings.findChildViewById(rootView, id);
      if (nominal == null) {
        break missingId;
      }

      id = R.id.percentChange;
      TextView percentChange = ViewBindings.findChildViewById(rootView, id);
      if (percentChange == null) {
        break missingId;
      }

      id = R.id.sort_bonus;
      // Lookups switch to ImageView here: the five images come after the six labels, matching the
      // constructor's parameter order.
      ImageView sortBonus = ViewBindings.findChildViewById(rootView, id);
      if (sortBonus == null) {
        break missingId;
      }

      id = R.id.sort_bonus_percent;
      ImageView sortBonusPercent = ViewBindings.findChildViewById(rootView, id);
      if (sortBonusPercent == null) {
        break missingId;
      }

      id = R.id.sort_desc_dropRise_change;
      ImageView sortDescDropRiseChange = ViewBindings.findChildViewById(rootView, id);
      if (sortDescDropRiseChange == null) {
        break missingId;
      }

      id = R.id.sort_desc_dropRise_percentChange;
      ImageView sortDescDropRisePercentChange = ViewBindings.findChildViewById(rootView, id);
      if (sortDescDropRisePercentChange == null) {
        break missingId;
      }

      id = R.id.sort_desc_nominal;
      ImageView sortDescNominal = ViewBindings.findChildViewById(rootView, id);
      if (sortDescNominal == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; it is the only reference not found by a child
      // lookup.
      return new PortfolioSortingBinding((LinearLayout) rootView, change, custom, dropRiseChange,
          dropRisePercentChange, nominal, percentChange, sortBonus, sortBonusPercent,
          sortDescDropRiseChange, sortDescDropRisePercentChange, sortDescNominal);
    }
    // For example, if the ten earlier views exist and sort_desc_nominal does not, id still holds
    // R.id.sort_desc_nominal. The full resource name then ends in id/sort_desc_nominal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

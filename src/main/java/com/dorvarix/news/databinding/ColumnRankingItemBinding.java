/*
 * Binds the column_ranking_item layout: a ConstraintLayout root with a CardView, an ImageView and
 * a TextView for the rank, plus an included listing item that gets its own nested binding. inflate
 * creates the view tree and passes its root to bind, which checks each id in order and throws
 * naming the first one that is absent. Callers fill the listing part through the nested
 * ColumnOverviewListingItemBinding, while the rank views are fields of this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ColumnRankingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColumnOverviewListingItemBinding columnItem;

  @NonNull
  public final CardView rank;

  @NonNull
  public final ImageView rankBackground;

  @NonNull
  public final TextView rankNum;

  private ColumnRankingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColumnOverviewListingItemBinding columnItem, @NonNull CardView rank,
      @NonNull ImageView rankBackground, @NonNull TextView rankNum) {
    this.rootView = rootView;
    this.columnItem = columnItem;
    this.rank = rank;
    this.rankBackground = rankBackground;
    this.rankNum = rankNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for LayoutParams, so bind always gets this item's
    // root.
    View root = inflater.inflate(R.layout.column_ranking_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnRankingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.column_item;
      // Looked up as a plain View because it is the root of an included layout; its typed children
      // are resolved by the nested bind below.
      View columnItem = ViewBindings.findChildViewById(rootView, id);
      if (columnItem == null) {
        break missingId;
      }
      // This runs before the rank lookups, so a failure inside the nested bind surfaces before any
      // rank id is checked.
      ColumnOverviewListingItemBinding binding_columnItem = ColumnOverviewListingItemBinding.bind(columnItem);

      id = R.id.rank;
      CardView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rank_background;
      ImageView rankBackground = ViewBindings.findChildViewById(rootView, id);
      if (rankBackground == null) {
        break missingId;
      }

      id = R.id.rank_num;
      TextView rankNum = ViewBindings.findChildViewById(rootView, id);
      if (rankNum == null) {
        break missingId;
      }

      // The cast requires the item root to be a ConstraintLayout, or it throws ClassCastException.
      return new ColumnRankingItemBinding((ConstraintLayout) rootView, binding_columnItem, rank,
          rankBackground, rankNum);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the subscribed_item layout to typed fields: inflate builds the view tree, then bind looks
 * up seven child views by id and wraps them together with the root. The root must be a
 * RelativeLayout, and it is exposed both through getRoot and as subLayout, which are the same
 * object. If any required child is absent, bind stops at the first missing id in lookup order and
 * throws with that id's resource name. A layout edit that drops or renames one of these ids
 * therefore fails at bind time, not later when the field is used.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class SubscribedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView delIcon;

  @NonNull
  public final LinearLayout plateLayout;

  @NonNull
  public final TextView plateName;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockNum;

  /**
   * Holds the same object as rootView, taken by casting the root in bind rather than by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout subLayout;

  private SubscribedItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvItem,
      @NonNull ImageView delIcon, @NonNull LinearLayout plateLayout,
      @NonNull TextView plateName, @NonNull LinearLayout stockLayout,
      @NonNull TextView stockName, @NonNull TextView stockNum,
      @NonNull RelativeLayout subLayout) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.delIcon = delIcon;
    this.plateLayout = plateLayout;
    this.plateName = plateName;
    this.stockLayout = stockLayout;
    this.stockName = stockName;
    this.stockNum = stockNum;
    this.subLayout = subLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching because LayoutInflater.inflate returns the parent, not the new
    // view, when asked to attach, and bind needs the new view; passing parent still lets it supply
    // layout params.
    View root = inflater.inflate(R.layout.subscribed_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribedItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Each lookup writes id before searching, so after a break the variable still names the view
    // that was not found; checks run in the order shown and only the first missing one is
    // reported.
    missingId: {
      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.delIcon;
      ImageView delIcon = ViewBindings.findChildViewById(rootView, id);
      if (delIcon == null) {
        break missingId;
      }

      id = R.id.plate_layout;
      LinearLayout plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.plate_name;
      TextView plateName = ViewBindings.findChildViewById(rootView, id);
      if (plateName == null) {
        break missingId;
      }

      id = R.id.stock_layout;
      LinearLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_num;
      TextView stockNum = ViewBindings.findChildViewById(rootView, id);
      if (stockNum == null) {
        break missingId;
      }

      // Cast rather than lookup; a root that is not a RelativeLayout throws ClassCastException
      // here, after all seven lookups have succeeded.
      RelativeLayout subLayout = (RelativeLayout) rootView;

      return new SubscribedItemBinding((RelativeLayout) rootView, cvItem, delIcon, plateLayout,
          plateName, stockLayout, stockName, stockNum, subLayout);
    }
    // getResourceName gives the package:type/entry form, so the message carries a readable name
    // instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

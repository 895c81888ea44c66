/*
 * Holds typed references to the views of the plate_msg_item layout: a CardView root with date,
 * headline, icon and stock list children. inflate creates the view tree and hands it to bind,
 * which looks up each child by id and either builds the binding or throws, naming the first id it
 * could not find. The root doubles as cvItem, so getRoot and cvItem return the same CardView.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class PlateMsgItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView dateStr;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView icon;

  @NonNull
  public final LinearLayout stockListLayout;

  private PlateMsgItemBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull TextView dateStr, @NonNull TextView headline, @NonNull TextView icon,
      @NonNull LinearLayout stockListLayout) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.dateStr = dateStr;
    this.headline = headline;
    this.icon = icon;
    this.stockListLayout = stockListLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only supplies layout params, and the view is added
    // afterwards only when attachToParent is true, in which case parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.plate_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a CardView, since it is cast for cvItem before any child is looked up;
   * a wrong root type throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static PlateMsgItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    CardView cvItem = (CardView) rootView;

    int id;
    // Each failed lookup records its id and breaks out, so only the first missing view in this
    // order is reported; for example, if both headline and icon are absent, the message names
    // headline.
    missingId: {
      TextView dateStr = rootView.findViewById(R.id.dateStr);
      if (dateStr == null) {
        id = R.id.dateStr;
        break missingId;
      }

      TextView headline = rootView.findViewById(R.id.headline);
      if (headline == null) {
        id = R.id.headline;
        break missingId;
      }

      TextView icon = rootView.findViewById(coil.svg.R.id.icon);
      if (icon == null) {
        id = coil.svg.R.id.icon;
        break missingId;
      }

      LinearLayout stockListLayout = rootView.findViewById(R.id.stockListLayout);
      if (stockListLayout == null) {
        id = R.id.stockListLayout;
        break missingId;
      }

      return new PlateMsgItemBinding((CardView) rootView, cvItem, dateStr, headline, icon,
          stockListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

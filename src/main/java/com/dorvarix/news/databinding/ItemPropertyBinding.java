/*
 * Holds direct references to the views of the item_property layout, whose root is a CardView, so a
 * caller can fill in one property item without repeated lookups. Both inflate overloads end in
 * bind, which finds every child by id and builds an instance only when all nine are present. The
 * constructor is private, so bind is the only way to get an instance. The fields are final and
 * never change, so a holder can keep one binding per inflated view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class ItemPropertyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llFakeRentLayout;

  @NonNull
  public final LinearLayout llRentLayout;

  @NonNull
  public final LinearLayout llSellLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSize;

  /**
   * Reached only from bind, after every lookup has succeeded, which is why every field can be
   * marked non-null.
   */
  private ItemPropertyBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llFakeRentLayout, @NonNull LinearLayout llRentLayout,
      @NonNull LinearLayout llSellLayout, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvRent, @NonNull TextView tvSell,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llFakeRentLayout = llFakeRentLayout;
    this.llRentLayout = llRentLayout;
    this.llSellLayout = llSellLayout;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvRent = tvRent;
    this.tvSell = tvSell;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so nothing is attached and layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that fit it, while false stops it
    // from attaching the view. The manual addView then attaches the same root that bind receives.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // missing. Only when all nine lookups succeed does control reach the return.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llFakeRentLayout;
      LinearLayout llFakeRentLayout = rootView.findViewById(id);
      if (llFakeRentLayout == null) {
        break missingId;
      }

      id = R.id.llRentLayout;
      LinearLayout llRentLayout = rootView.findViewById(id);
      if (llRentLayout == null) {
        break missingId;
      }

      id = R.id.llSellLayout;
      LinearLayout llSellLayout = rootView.findViewById(id);
      if (llSellLayout == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRent;
      TextView tvRent = rootView.findViewById(id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView tvSell = rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemPropertyBinding((CardView) rootView, ivImage, llFakeRentLayout, llRentLayout,
          llSellLayout, tvDescription, tvName, tvRent, tvSell, tvSize);
    }
    // Turns the numeric id into its full resource name, so a missing tvSize is reported by name
    // rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

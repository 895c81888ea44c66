/*
 * Binds a stock detail info item layout to typed fields: a description text, a header row, and a
 * header image inside a card container next to the header text. inflate builds the tree and passes
 * its root to bind. bind finds the five children in a fixed order and builds the binding only when
 * all are present; otherwise it throws, naming the missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HotFryStockDetailInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotFryStockDesc;

  @NonNull
  public final LinearLayout hotFryStockHeader;

  @NonNull
  public final ImageView hotFryStockHeaderImage;

  /**
   * Typed as CardView, so the layout must declare this id on a CardView or the lookup's generic
   * assignment fails at runtime.
   */
  @NonNull
  public final CardView hotFryStockHeaderImageContainer;

  @NonNull
  public final TextView hotFryStockHeaderText;

  private HotFryStockDetailInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotFryStockDesc, @NonNull LinearLayout hotFryStockHeader,
      @NonNull ImageView hotFryStockHeaderImage,
      @NonNull CardView hotFryStockHeaderImageContainer, @NonNull TextView hotFryStockHeaderText) {
    this.rootView = rootView;
    this.hotFryStockDesc = hotFryStockDesc;
    this.hotFryStockHeader = hotFryStockHeader;
    this.hotFryStockHeaderImage = hotFryStockHeaderImage;
    this.hotFryStockHeaderImageContainer = hotFryStockHeaderImageContainer;
    this.hotFryStockHeaderText = hotFryStockHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotFryStockDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotFryStockDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the explicit addView below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.hot_fry_stock_detail_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotFryStockDetailInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips construction and falls to the exception. id then still holds
    // the id of the lookup that returned null.
    missingId: {
      id = R.id.hot_fry_stock_desc;
      TextView hotFryStockDesc = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockDesc == null) {
        break missingId;
      }

      id = R.id.hot_fry_stock_header;
      LinearLayout hotFryStockHeader = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockHeader == null) {
        break missingId;
      }

      id = R.id.hot_fry_stock_header_image;
      ImageView hotFryStockHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockHeaderImage == null) {
        break missingId;
      }

      id = R.id.hot_fry_stock_header_image_container;
      CardView hotFryStockHeaderImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockHeaderImageContainer == null) {
        break missingId;
      }

      id = R.id.hot_fry_stock_header_text;
      TextView hotFryStockHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockHeaderText == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a ConstraintLayout.
      return new HotFryStockDetailInfoItemBinding((ConstraintLayout) rootView, hotFryStockDesc,
          hotFryStockHeader, hotFryStockHeaderImage, hotFryStockHeaderImageContainer,
          hotFryStockHeaderText);
    }
    // Builds the message from the resource name of the first child not found, for example the
    // header image id if the card container was present but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

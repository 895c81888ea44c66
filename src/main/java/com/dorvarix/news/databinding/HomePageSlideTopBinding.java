/*
 * Holds typed references to six child views of the home_page_slide_top layout, whose root is a
 * RelativeLayout. inflate builds the tree and delegates to bind. bind must find each child by id
 * before the private constructor runs, and otherwise throws with the name of the first missing id.
 * Here bookmarks is an ImageView, unlike the TextView of the same name in
 * HomePageOtherItemBinding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HomePageSlideTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookmarks;

  @NonNull
  public final TextView channel;

  @NonNull
  public final ImageView daimajiaSliderImage;

  @NonNull
  public final TextView displayTime;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final TextView name;

  private HomePageSlideTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bookmarks,
      @NonNull TextView channel, @NonNull ImageView daimajiaSliderImage,
      @NonNull TextView displayTime, @NonNull LinearLayout linearLayout13, @NonNull TextView name) {
    this.rootView = rootView;
    this.bookmarks = bookmarks;
    this.channel = channel;
    this.daimajiaSliderImage = daimajiaSliderImage;
    this.displayTime = displayTime;
    this.linearLayout13 = linearLayout13;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageSlideTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageSlideTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_page_slide_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageSlideTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With bookmarks and channel found but daimajia_slider_image missing, id holds
    // R.id.daimajia_slider_image at the break, and that name is reported.
    missingId: {
      id = R.id.bookmarks;
      // Assigned as ImageView, so a view of another class under this id throws ClassCastException
      // here.
      ImageView bookmarks = ViewBindings.findChildViewById(rootView, id);
      if (bookmarks == null) {
        break missingId;
      }

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      // The underscored id maps to the camel-case field daimajiaSliderImage; renaming the id in
      // the layout changes the constant this line needs.
      id = R.id.daimajia_slider_image;
      ImageView daimajiaSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (daimajiaSliderImage == null) {
        break missingId;
      }

      id = R.id.displayTime;
      TextView displayTime = ViewBindings.findChildViewById(rootView, id);
      if (displayTime == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new HomePageSlideTopBinding((RelativeLayout) rootView, bookmarks, channel,
          daimajiaSliderImage, displayTime, linearLayout13, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

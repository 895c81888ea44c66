/*
 * Wraps an inflated home_page_other_item layout so callers reach its fourteen child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree
 * from that layout and hands it to bind. bind can also be called on a tree inflated elsewhere. It
 * looks up each required child by id in a fixed order and passes them all to the private
 * constructor. If any lookup fails, bind throws instead of returning, so no binding exists with a
 * null field.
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

public final class HomePageOtherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookmarks;

  @NonNull
  public final LinearLayout bookmarksLayout;

  @NonNull
  public final TextView channel;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView displayTime;

  @NonNull
  public final RelativeLayout homepageMoreLayout;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView moreIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView typeIcon;

  @NonNull
  public final TextView typeName;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private HomePageOtherItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bookmarks,
      @NonNull LinearLayout bookmarksLayout, @NonNull TextView channel, @NonNull CardView cvItem,
      @NonNull TextView displayTime, @NonNull RelativeLayout homepageMoreLayout,
      @NonNull LinearLayout imgLayout, @NonNull ImageView imglogo, @NonNull LinearLayout more,
      @NonNull TextView moreIcon, @NonNull TextView name, @NonNull TextView textView49,
      @NonNull TextView typeIcon, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.bookmarks = bookmarks;
    this.bookmarksLayout = bookmarksLayout;
    this.channel = channel;
    this.cvItem = cvItem;
    this.displayTime = displayTime;
    this.homepageMoreLayout = homepageMoreLayout;
    this.imgLayout = imgLayout;
    this.imglogo = imglogo;
    this.more = more;
    this.moreIcon = moreIcon;
    this.name = name;
    this.textView49 = textView49;
    this.typeIcon = typeIcon;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container; use
    // the three-argument form when the view will sit in a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and makes it return the layout's own root rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.home_page_other_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageOtherItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that failed. For
    // example, if bookmarks is found but bookmarksLayout is not, the message names
    // bookmarksLayout. Lookups stop at the first missing view, so only one id is ever reported.
    missingId: {
      id = R.id.bookmarks;
      // The result is cast to the declared type at this assignment, so a view with this id but a
      // different class throws ClassCastException rather than breaking out.
      TextView bookmarks = ViewBindings.findChildViewById(rootView, id);
      if (bookmarks == null) {
        break missingId;
      }

      id = R.id.bookmarksLayout;
      LinearLayout bookmarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksLayout == null) {
        break missingId;
      }

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.displayTime;
      TextView displayTime = ViewBindings.findChildViewById(rootView, id);
      if (displayTime == null) {
        break missingId;
      }

      id = R.id.homepageMoreLayout;
      RelativeLayout homepageMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (homepageMoreLayout == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      TextView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.typeIcon;
      TextView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast fails if rootView is not a
      // LinearLayout.
      return new HomePageOtherItemBinding((LinearLayout) rootView, bookmarks, bookmarksLayout,
          channel, cvItem, displayTime, homepageMoreLayout, imgLayout, imglogo, more, moreIcon,
          name, textView49, typeIcon, typeName);
    }
    // Reports the full resource name, for example com.dorvarix.news:id/bookmarks, rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends here, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

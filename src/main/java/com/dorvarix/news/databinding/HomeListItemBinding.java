/*
 * Wraps the view tree of R.layout.home_list_item, whose root must be a CardView, in an object with
 * twenty-nine public final view fields. inflate builds the tree and hands it to bind. bind fills
 * twenty-eight of those fields by searching the root's descendants in a fixed order, takes cvItem
 * from the root itself, and only then calls the private constructor, which stores the references
 * unchanged. The first ID that is not found stops the search, and bind throws a
 * NullPointerException naming it. Because the fields are final and set once, each instance stays
 * tied to the views that were present when bind ran.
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
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

/**
 * cvItem and getRoot() return the same CardView object, so either one can stand for the whole
 * item.
 */
public final class HomeListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind produces it by casting, so the bound tree's root must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final TextView bookmarkButton;

  @NonNull
  public final TextView bookmarks;

  @NonNull
  public final LinearLayout bookmarksLayout;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView channelLine;

  /**
   * Not a separate child: bind assigns the root view here, so this field is the very object held
   * in rootView.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView displayTime;

  @NonNull
  public final TextView hitRate;

  @NonNull
  public final TextView hitRate2;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout27;

  @NonNull
  public final LinearLayout linearLayout44;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView moreIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView paperIcon;

  @NonNull
  public final LinearLayout paperLayout;

  @NonNull
  public final TextView paperType;

  @NonNull
  public final TextView realTime;

  @NonNull
  public final TextView realTimeClockIcon;

  @NonNull
  public final LinearLayout realTimeLayout;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView textView30;

  /**
   * Private; bind is the only caller. The argument order must match the order bind passes them in,
   * because many parameters share the type TextView or LinearLayout, and a swap would still
   * compile yet bind views to the wrong fields.
   */
  private HomeListItemBinding(@NonNull CardView rootView, @NonNull TextView author,
      @NonNull LinearLayout authorLayout, @NonNull TextView bookmarkButton,
      @NonNull TextView bookmarks, @NonNull LinearLayout bookmarksLayout,
      @NonNull TextView channel, @NonNull TextView channelLine, @NonNull CardView cvItem,
      @NonNull TextView displayTime, @NonNull TextView hitRate, @NonNull TextView hitRate2,
      @NonNull LinearLayout imgLayout, @NonNull ImageView imglogo, @NonNull TextView indicator,
      @NonNull TextView label, @NonNull LinearLayout linearLayout14,
      @NonNull LinearLayout linearLayout27, @NonNull LinearLayout linearLayout44,
      @NonNull TextView more, @NonNull TextView moreIcon, @NonNull TextView name,
      @NonNull TextView paperIcon, @NonNull LinearLayout paperLayout,
      @NonNull TextView paperType, @NonNull TextView realTime,
      @NonNull TextView realTimeClockIcon, @NonNull LinearLayout realTimeLayout,
      @NonNull TextView shareButton, @NonNull TextView textView30) {
    this.rootView = rootView;
    this.author = author;
    this.authorLayout = authorLayout;
    this.bookmarkButton = bookmarkButton;
    this.bookmarks = bookmarks;
    this.bookmarksLayout = bookmarksLayout;
    this.channel = channel;
    this.channelLine = channelLine;
    this.cvItem = cvItem;
    this.displayTime = displayTime;
    this.hitRate = hitRate;
    this.hitRate2 = hitRate2;
    this.imgLayout = imgLayout;
    this.imglogo = imglogo;
    this.indicator = indicator;
    this.label = label;
    this.linearLayout14 = linearLayout14;
    this.linearLayout27 = linearLayout27;
    this.linearLayout44 = linearLayout44;
    this.more = more;
    this.moreIcon = moreIcon;
    this.name = name;
    this.paperIcon = paperIcon;
    this.paperLayout = paperLayout;
    this.paperType = paperType;
    this.realTime = realTime;
    this.realTimeClockIcon = realTimeClockIcon;
    this.realTimeLayout = realTimeLayout;
    this.shareButton = shareButton;
    this.textView30 = textView30;
  }

  /**
   * Gives back the same CardView that bind received, identical to cvItem.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the CardView gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static HomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned View is the CardView itself and not
    // the parent, whose cast to CardView in bind would fail. When attachToParent is true, parent
    // must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.home_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches only below rootView; for that
   * reason the root's own view is taken separately further down rather than looked up.
   */
  @NonNull
  public static HomeListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      // For instance, a tree lacking both bookmarks and label stops at bookmarks, the earlier of
      // the two in this sequence, and only that ID is reported.
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.authorLayout;
      LinearLayout authorLayout = ViewBindings.findChildViewById(rootView, id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.bookmark_button;
      TextView bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.bookmarks;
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

      id = R.id.channel_line;
      TextView channelLine = ViewBindings.findChildViewById(rootView, id);
      if (channelLine == null) {
        break missingId;
      }

      // A lookup would not find the root's own ID, so the root is cast directly with no null
      // check. This cast runs after the first seven lookups. A root that is not a CardView
      // therefore throws ClassCastException here, so a view missing further down the list is never
      // reported, while one missing earlier still is.
      CardView cvItem = (CardView) rootView;

      id = R.id.displayTime;
      TextView displayTime = ViewBindings.findChildViewById(rootView, id);
      if (displayTime == null) {
        break missingId;
      }

      id = R.id.hit_rate;
      TextView hitRate = ViewBindings.findChildViewById(rootView, id);
      if (hitRate == null) {
        break missingId;
      }

      id = R.id.hit_rate2;
      TextView hitRate2 = ViewBindings.findChildViewById(rootView, id);
      if (hitRate2 == null) {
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

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout27;
      LinearLayout linearLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout27 == null) {
        break missingId;
      }

      id = R.id.linearLayout44;
      LinearLayout linearLayout44 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout44 == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.paperIcon;
      TextView paperIcon = ViewBindings.findChildViewById(rootView, id);
      if (paperIcon == null) {
        break missingId;
      }

      id = R.id.paperLayout;
      LinearLayout paperLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperLayout == null) {
        break missingId;
      }

      id = R.id.paperType;
      TextView paperType = ViewBindings.findChildViewById(rootView, id);
      if (paperType == null) {
        break missingId;
      }

      id = R.id.realTime;
      TextView realTime = ViewBindings.findChildViewById(rootView, id);
      if (realTime == null) {
        break missingId;
      }

      id = R.id.realTimeClockIcon;
      TextView realTimeClockIcon = ViewBindings.findChildViewById(rootView, id);
      if (realTimeClockIcon == null) {
        break missingId;
      }

      id = R.id.realTimeLayout;
      LinearLayout realTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (realTimeLayout == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. rootView is cast a second time here
      // and yields the same object as cvItem.
      return new HomeListItemBinding((CardView) rootView, author, authorLayout, bookmarkButton,
          bookmarks, bookmarksLayout, channel, channelLine, cvItem, displayTime, hitRate, hitRate2,
          imgLayout, imglogo, indicator, label, linearLayout14, linearLayout27, linearLayout44,
          more, moreIcon, name, paperIcon, paperLayout, paperType, realTime, realTimeClockIcon,
          realTimeLayout, shareButton, textView30);
    }
    // The numeric ID becomes a name of the form package:id/entry, for example ending in
    // id/bookmarks in the case above, so the exception message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

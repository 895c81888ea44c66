/*
 * Binds the home_list_first_item layout, whose root is a LinearLayout, to fields for its fourteen
 * required children and one optional child. inflate creates the tree and hands it to bind, which
 * searches the root for each ID and returns a populated instance. The exception is linearLayout28,
 * which may be null without failing; any other absent child stops binding with a
 * NullPointerException naming that ID. Callers read the fields directly, and getRoot returns the
 * LinearLayout to use as the item view.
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

public final class HomeListFirstItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @Nullable
  public final LinearLayout linearLayout28;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView shareButton;

  /**
   * Private; bind is the only caller and has already rejected null for every argument except
   * linearLayout28.
   */
  private HomeListFirstItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookmarkButton, @NonNull TextView bookmarks,
      @NonNull LinearLayout bookmarksLayout, @NonNull TextView channel,
      @NonNull TextView channelLine, @NonNull CardView cvItem, @NonNull TextView displayTime,
      @NonNull TextView hitRate, @NonNull TextView hitRate2, @NonNull LinearLayout imgLayout,
      @NonNull ImageView imglogo, @Nullable LinearLayout linearLayout28, @NonNull TextView more,
      @NonNull TextView name, @NonNull TextView shareButton) {
    this.rootView = rootView;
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
    this.linearLayout28 = linearLayout28;
    this.more = more;
    this.name = name;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only lends layout params; attachToParent true then
    // calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.home_list_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListFirstItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by ID.
    int id;
    // Before each required search, id is set to that child's ID, so leaving the block by break
    // reports the child that was absent.
    missingId: {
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

      // Optional: not present in every layout variant.
      LinearLayout linearLayout28 = ViewBindings.findChildViewById(rootView, R.id.linearLayout28);

      // The optional lookup just above neither set id nor broke out, so its absence never throws
      // and never changes which ID a later failure reports.
      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only after all fourteen required children are found; linearLayout28 is passed
      // exactly as found, possibly null.
      return new HomeListFirstItemBinding((LinearLayout) rootView, bookmarkButton, bookmarks,
          bookmarksLayout, channel, channelLine, cvItem, displayTime, hitRate, hitRate2, imgLayout,
          imglogo, linearLayout28, more, name, shareButton);
    }
    // Example: if everything through imglogo resolves but more is absent, id is R.id.more and the
    // message ends with id/more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one channel_add_item entry: a CardView root plus the channel name, arrow, add-all text,
 * the name and submenu LinearLayouts and a plain View have_submenu. bind looks up six children in
 * order, takes cvItem from the root itself, and throws on the first child it cannot find. Both
 * inflate overloads finish by calling bind.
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
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ChannelAddItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addChannelAll;

  @NonNull
  public final TextView channelArrow;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final LinearLayout channelNameLayout;

  /**
   * Holds the same CardView as rootView, taken from the root cast in bind, not from a child
   * lookup.
   */
  @NonNull
  public final CardView cvItem;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View haveSubmenu;

  @NonNull
  public final LinearLayout submenuLayout;

  private ChannelAddItemBinding(@NonNull CardView rootView, @NonNull TextView addChannelAll,
      @NonNull TextView channelArrow, @NonNull TextView channelName,
      @NonNull LinearLayout channelNameLayout, @NonNull CardView cvItem,
      @NonNull View haveSubmenu, @NonNull LinearLayout submenuLayout) {
    this.rootView = rootView;
    this.addChannelAll = addChannelAll;
    this.channelArrow = channelArrow;
    this.channelName = channelName;
    this.channelNameLayout = channelNameLayout;
    this.cvItem = cvItem;
    this.haveSubmenu = haveSubmenu;
    this.submenuLayout = submenuLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; attaching is done below so the inflater returns the
    // card itself for bind.
    View root = inflater.inflate(R.layout.channel_add_item, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelAddItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_channel_all;
      TextView addChannelAll = ViewBindings.findChildViewById(rootView, id);
      if (addChannelAll == null) {
        break missingId;
      }

      id = R.id.channel_arrow;
      TextView channelArrow = ViewBindings.findChildViewById(rootView, id);
      if (channelArrow == null) {
        break missingId;
      }

      id = R.id.channel_name;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.channelNameLayout;
      LinearLayout channelNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelNameLayout == null) {
        break missingId;
      }

      // Runs after four lookups succeed, so a non-CardView root is only detected once
      // add_channel_all through channelNameLayout exist. It then throws ClassCastException instead
      // of the missing-view error.
      CardView cvItem = (CardView) rootView;

      id = R.id.have_submenu;
      View haveSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (haveSubmenu == null) {
        break missingId;
      }

      id = R.id.submenu_layout;
      LinearLayout submenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (submenuLayout == null) {
        break missingId;
      }

      return new ChannelAddItemBinding((CardView) rootView, addChannelAll, channelArrow,
          channelName, channelNameLayout, cvItem, haveSubmenu, submenuLayout);
    }
    // id holds the lookup that broke out. For example, if only submenu_layout is absent, the first
    // five lookups pass and the message names submenu_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

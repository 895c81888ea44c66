/*
 * Holds direct references to the views of the channel_list_item layout, so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds each child by id and throws a NullPointerException naming the first id it cannot
 * find. When bind succeeds, every field is set once, is non-null and never changes.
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

public final class ChannelListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView channelDelete;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final LinearLayout channelNameLayout;

  /**
   * cvItem is the same CardView object that getRoot returns, because bind passes rootView for both
   * arguments.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView orderChange;

  private ChannelListItemBinding(@NonNull CardView rootView, @NonNull ImageView channelDelete,
      @NonNull TextView channelName, @NonNull LinearLayout channelNameLayout,
      @NonNull CardView cvItem, @NonNull TextView orderChange) {
    this.rootView = rootView;
    this.channelDelete = channelDelete;
    this.channelName = channelName;
    this.channelNameLayout = channelNameLayout;
    this.cvItem = cvItem;
    this.orderChange = orderChange;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be resolved against, so
    // use the three-argument overload when the view will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, which is
    // the view bind needs, while parent is still used to build its layout params.
    View root = inflater.inflate(R.layout.channel_list_item, parent, false);
    // Passing true for attachToParent requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.channel_delete;
      ImageView channelDelete = ViewBindings.findChildViewById(rootView, id);
      if (channelDelete == null) {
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

      // The root itself must be a CardView. Any other root class makes this cast throw
      // ClassCastException before order_change is checked.
      CardView cvItem = (CardView) rootView;

      id = R.id.order_change;
      TextView orderChange = ViewBindings.findChildViewById(rootView, id);
      if (orderChange == null) {
        break missingId;
      }

      return new ChannelListItemBinding((CardView) rootView, channelDelete, channelName,
          channelNameLayout, cvItem, orderChange);
    }
    // id still holds the lookup that failed, so the message names that view. If channel_name and
    // order_change are both absent, only channel_name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

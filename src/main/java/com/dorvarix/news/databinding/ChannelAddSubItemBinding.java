/*
 * Binds the channel_add_sub_item layout, which holds pairs of views suffixed one and two: name
 * texts, add texts and LinearLayout menus, with a Guideline, all under a ConstraintLayout root.
 * bind resolves seven children in a fixed order and reuses the root as linearLayout2; every
 * inflate call ends in bind. An instance is only returned once all seven lookups succeed, so
 * callers can use any field without null checks.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ChannelAddSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addSubChannelOne;

  @NonNull
  public final TextView addSubChannelTwo;

  @NonNull
  public final TextView channelNameOne;

  @NonNull
  public final TextView channelNameTwo;

  @NonNull
  public final Guideline guideline11;

  /**
   * Points to the root ConstraintLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout subMenuOne;

  @NonNull
  public final LinearLayout subMenuTwo;

  private ChannelAddSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addSubChannelOne, @NonNull TextView addSubChannelTwo,
      @NonNull TextView channelNameOne, @NonNull TextView channelNameTwo,
      @NonNull Guideline guideline11, @NonNull ConstraintLayout linearLayout2,
      @NonNull LinearLayout subMenuOne, @NonNull LinearLayout subMenuTwo) {
    this.rootView = rootView;
    this.addSubChannelOne = addSubChannelOne;
    this.addSubChannelTwo = addSubChannelTwo;
    this.channelNameOne = channelNameOne;
    this.channelNameTwo = channelNameTwo;
    this.guideline11 = guideline11;
    this.linearLayout2 = linearLayout2;
    this.subMenuOne = subMenuOne;
    this.subMenuTwo = subMenuTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelAddSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent: no attachment and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelAddSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the inflated root even when parent is set, which
    // bind relies on; attaching happens next.
    View root = inflater.inflate(R.layout.channel_add_sub_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelAddSubItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Order is add_sub_channel_one, add_sub_channel_two, channel_name_one, channel_name_two,
    // guideline11, sub_menu_one, sub_menu_two. For example, with both sub menus missing, only
    // sub_menu_one is named.
    missingId: {
      id = R.id.add_sub_channel_one;
      TextView addSubChannelOne = ViewBindings.findChildViewById(rootView, id);
      if (addSubChannelOne == null) {
        break missingId;
      }

      id = R.id.add_sub_channel_two;
      TextView addSubChannelTwo = ViewBindings.findChildViewById(rootView, id);
      if (addSubChannelTwo == null) {
        break missingId;
      }

      id = R.id.channel_name_one;
      TextView channelNameOne = ViewBindings.findChildViewById(rootView, id);
      if (channelNameOne == null) {
        break missingId;
      }

      id = R.id.channel_name_two;
      TextView channelNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTwo == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      // Not a lookup, so id still holds guideline11's ID. A non-ConstraintLayout root throws
      // ClassCastException here, before the two sub menu lookups run.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.sub_menu_one;
      LinearLayout subMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (subMenuOne == null) {
        break missingId;
      }

      id = R.id.sub_menu_two;
      LinearLayout subMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (subMenuTwo == null) {
        break missingId;
      }

      return new ChannelAddSubItemBinding((ConstraintLayout) rootView, addSubChannelOne,
          addSubChannelTwo, channelNameOne, channelNameTwo, guideline11, linearLayout2, subMenuOne,
          subMenuTwo);
    }
    // Resolves the failing id to its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

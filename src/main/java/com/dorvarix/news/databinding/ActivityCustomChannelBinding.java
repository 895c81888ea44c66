/*
 * Maps the twelve views of the activity_custom_channel layout onto typed fields. These are two
 * RecyclerViews, a ToggleSwitch, a SwitchButton, a Toolbar, header texts and layouts. inflate
 * builds the tree and passes its root to bind. bind runs one lookup per field in a fixed order and
 * calls the private constructor only after all twelve succeed. A null result ends bind at once
 * with a NullPointerException that names that view's resource. getRoot returns the RelativeLayout
 * at the top of the tree.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.dorvarix.news.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityCustomChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addChannelRecycleView;

  @NonNull
  public final ToggleSwitch changeChannel;

  @NonNull
  public final TextView changeChannelText;

  @NonNull
  public final RecyclerView channelRecycleView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerBack;

  @NonNull
  public final TextView headerRight;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout showAll;

  @NonNull
  public final SwitchButton showAllBtn;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so a binding exists only after bind has checked every view; the fields are final and
   * keep these references for the binding's lifetime.
   */
  private ActivityCustomChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addChannelRecycleView, @NonNull ToggleSwitch changeChannel,
      @NonNull TextView changeChannelText, @NonNull RecyclerView channelRecycleView,
      @NonNull LinearLayout header, @NonNull TextView headerBack, @NonNull TextView headerRight,
      @NonNull TextView headerText, @NonNull LinearLayout showAll,
      @NonNull SwitchButton showAllBtn, @NonNull TextView textView12, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addChannelRecycleView = addChannelRecycleView;
    this.changeChannel = changeChannel;
    this.changeChannelText = changeChannelText;
    this.channelRecycleView = channelRecycleView;
    this.header = header;
    this.headerBack = headerBack;
    this.headerRight = headerRight;
    this.headerText = headerText;
    this.showAll = showAll;
    this.showAllBtn = showAllBtn;
    this.textView12 = textView12;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_custom_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomChannelBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. For example, if the first eight lookups
    // succeed and show_all returns null, the break leaves id at R.id.show_all, and show_all_btn,
    // textView12 and toolbar are never searched.
    missingId: {
      id = R.id.add_channel_recycle_view;
      RecyclerView addChannelRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (addChannelRecycleView == null) {
        break missingId;
      }

      id = R.id.change_channel;
      // The ToggleSwitch type is taken from this assignment, so a view of another class under
      // change_channel throws ClassCastException instead of reaching the null check.
      ToggleSwitch changeChannel = ViewBindings.findChildViewById(rootView, id);
      if (changeChannel == null) {
        break missingId;
      }

      id = R.id.change_channel_text;
      TextView changeChannelText = ViewBindings.findChildViewById(rootView, id);
      if (changeChannelText == null) {
        break missingId;
      }

      id = R.id.channel_recycle_view;
      RecyclerView channelRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (channelRecycleView == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_back;
      TextView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_right;
      TextView headerRight = ViewBindings.findChildViewById(rootView, id);
      if (headerRight == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.show_all;
      LinearLayout showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      // Searched from rootView like every other lookup, not from showAll, so it is found anywhere
      // in the tree under the root.
      id = R.id.show_all_btn;
      SwitchButton showAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (showAllBtn == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Adjacent parameters of the same
      // type, such as headerBack, headerRight and headerText, would still compile if swapped, so a
      // reordering mistake would bind the wrong view. The cast requires a RelativeLayout root.
      return new ActivityCustomChannelBinding((RelativeLayout) rootView, addChannelRecycleView,
          changeChannel, changeChannelText, channelRecycleView, header, headerBack, headerRight,
          headerText, showAll, showAllBtn, textView12, toolbar);
    }
    // Turns the failing id into its full resource name, in "package:id/entry" form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

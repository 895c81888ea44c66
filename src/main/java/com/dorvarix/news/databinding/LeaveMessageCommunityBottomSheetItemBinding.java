/*
 * Gives typed access to one community row of the leave-message bottom sheet: a ConstraintLayout
 * root with icon and thumbnail images, a row layout, a click-area view, a title, an image card, a
 * radio button and a divider-like view. inflate creates the tree unattached, adds it to the parent
 * on request, and then binds it. bind resolves all eight children by ID in a fixed order. It
 * builds the binding only if every lookup succeeds, and otherwise throws a NullPointerException
 * naming the first missing ID.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public final class LeaveMessageCommunityBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetIconGroup;

  @NonNull
  public final LinearLayout bottomSheetItem;

  @NonNull
  public final View communityBottomSheetGroupSelectClickArea;

  @NonNull
  public final TextView communityRadioTitle;

  @NonNull
  public final ImageView communityThumbail;

  @NonNull
  public final MaterialCardView leaveMsgBottomSheetImage;

  @NonNull
  public final RadioButton selectRadioButton;

  @NonNull
  public final View view25;

  /**
   * Private so that instances come only from bind, which guarantees every reference is non-null.
   */
  private LeaveMessageCommunityBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetIconGroup, @NonNull LinearLayout bottomSheetItem,
      @NonNull View communityBottomSheetGroupSelectClickArea,
      @NonNull TextView communityRadioTitle, @NonNull ImageView communityThumbail,
      @NonNull MaterialCardView leaveMsgBottomSheetImage, @NonNull RadioButton selectRadioButton,
      @NonNull View view25) {
    this.rootView = rootView;
    this.bottomSheetIconGroup = bottomSheetIconGroup;
    this.bottomSheetItem = bottomSheetItem;
    this.communityBottomSheetGroupSelectClickArea = communityBottomSheetGroupSelectClickArea;
    this.communityRadioTitle = communityRadioTitle;
    this.communityThumbail = communityThumbail;
    this.leaveMsgBottomSheetImage = leaveMsgBottomSheetImage;
    this.selectRadioButton = selectRadioButton;
    this.view25 = view25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveMessageCommunityBottomSheetItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveMessageCommunityBottomSheetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach false and then added by hand, so when attachToParent is
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.leave_message_community_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveMessageCommunityBottomSheetItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the throw after the block can name the view that
    // broke out.
    int id;
    // Each null lookup breaks here, which skips construction and goes straight to the error path.
    missingId: {
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID.
      id = R.id.bottom_sheet_icon_group;
      ImageView bottomSheetIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIconGroup == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_item;
      LinearLayout bottomSheetItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItem == null) {
        break missingId;
      }

      // Typed as a plain View, so any widget with this ID satisfies the lookup.
      id = R.id.community_bottom_sheet_group_select_click_area;
      View communityBottomSheetGroupSelectClickArea = ViewBindings.findChildViewById(rootView, id);
      if (communityBottomSheetGroupSelectClickArea == null) {
        break missingId;
      }

      id = R.id.community_radio_title;
      TextView communityRadioTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityRadioTitle == null) {
        break missingId;
      }

      id = R.id.community_thumbail;
      ImageView communityThumbail = ViewBindings.findChildViewById(rootView, id);
      if (communityThumbail == null) {
        break missingId;
      }

      // The result is assigned to MaterialCardView. A view of another type with this ID throws
      // ClassCastException instead of taking the missing-view path.
      id = R.id.leave_msg_bottom_sheet_image;
      MaterialCardView leaveMsgBottomSheetImage = ViewBindings.findChildViewById(rootView, id);
      if (leaveMsgBottomSheetImage == null) {
        break missingId;
      }

      id = R.id.select_radio_button;
      RadioButton selectRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectRadioButton == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root itself must be a ConstraintLayout
      // for the cast to hold.
      return new LeaveMessageCommunityBottomSheetItemBinding((ConstraintLayout) rootView,
          bottomSheetIconGroup, bottomSheetItem, communityBottomSheetGroupSelectClickArea,
          communityRadioTitle, communityThumbail, leaveMsgBottomSheetImage, selectRadioButton,
          view25);
    }
    // getResourceName turns the ID back into a name, such as package:id/view25 if the last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

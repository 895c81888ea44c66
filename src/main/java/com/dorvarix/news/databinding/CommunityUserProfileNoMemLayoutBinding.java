/*
 * Binds the community_user_profile_no_mem_layout view tree, whose root must be a ConstraintLayout,
 * to eight views found by id plus the root itself. inflate builds the tree and passes its root to
 * bind. bind resolves each id in a fixed order and either hands all the views to the private
 * constructor or throws, naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class CommunityUserProfileNoMemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBackButtonFake;

  @NonNull
  public final TextView noMemBack;

  @NonNull
  public final TextView noMemDesc;

  @NonNull
  public final LinearLayout noMemDivider;

  @NonNull
  public final LinearLayout noMemHeader;

  @NonNull
  public final TextView noMemHeaderFake;

  /**
   * This holds the root itself, the same object getRoot returns, not a descendant found by id.
   */
  @NonNull
  public final ConstraintLayout noMemLayout;

  @NonNull
  public final ImageView noMemPic;

  @NonNull
  public final TextView profileBackButton;

  private CommunityUserProfileNoMemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBackButtonFake, @NonNull TextView noMemBack,
      @NonNull TextView noMemDesc, @NonNull LinearLayout noMemDivider,
      @NonNull LinearLayout noMemHeader, @NonNull TextView noMemHeaderFake,
      @NonNull ConstraintLayout noMemLayout, @NonNull ImageView noMemPic,
      @NonNull TextView profileBackButton) {
    this.rootView = rootView;
    this.llBackButtonFake = llBackButtonFake;
    this.noMemBack = noMemBack;
    this.noMemDesc = noMemDesc;
    this.noMemDivider = noMemDivider;
    this.noMemHeader = noMemHeader;
    this.noMemHeaderFake = noMemHeaderFake;
    this.noMemLayout = noMemLayout;
    this.noMemPic = noMemPic;
    this.profileBackButton = profileBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityUserProfileNoMemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityUserProfileNoMemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind casts to
    // ConstraintLayout. Passing true would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.community_user_profile_no_mem_layout, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityUserProfileNoMemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and stop at the first null. id is set before each search, so
    // the code after the block names exactly the view that was not found.
    missingId: {
      id = R.id.ll_back_button_fake;
      LinearLayout llBackButtonFake = ViewBindings.findChildViewById(rootView, id);
      if (llBackButtonFake == null) {
        break missingId;
      }

      id = R.id.no_mem_back;
      TextView noMemBack = ViewBindings.findChildViewById(rootView, id);
      if (noMemBack == null) {
        break missingId;
      }

      id = R.id.no_mem_desc;
      TextView noMemDesc = ViewBindings.findChildViewById(rootView, id);
      if (noMemDesc == null) {
        break missingId;
      }

      id = R.id.no_mem_divider;
      LinearLayout noMemDivider = ViewBindings.findChildViewById(rootView, id);
      if (noMemDivider == null) {
        break missingId;
      }

      id = R.id.no_mem_header;
      LinearLayout noMemHeader = ViewBindings.findChildViewById(rootView, id);
      if (noMemHeader == null) {
        break missingId;
      }

      id = R.id.no_mem_header_fake;
      TextView noMemHeaderFake = ViewBindings.findChildViewById(rootView, id);
      if (noMemHeaderFake == null) {
        break missingId;
      }

      // The root is cast rather than searched. A top-level view of another type throws
      // ClassCastException here, after the first six lookups succeed, instead of the missing-view
      // message.
      ConstraintLayout noMemLayout = (ConstraintLayout) rootView;

      id = R.id.no_mem_pic;
      ImageView noMemPic = ViewBindings.findChildViewById(rootView, id);
      if (noMemPic == null) {
        break missingId;
      }

      id = R.id.profile_back_button;
      TextView profileBackButton = ViewBindings.findChildViewById(rootView, id);
      if (profileBackButton == null) {
        break missingId;
      }

      return new CommunityUserProfileNoMemLayoutBinding((ConstraintLayout) rootView,
          llBackButtonFake, noMemBack, noMemDesc, noMemDivider, noMemHeader, noMemHeaderFake,
          noMemLayout, noMemPic, profileBackButton);
    }
    // The name comes from the id left by the last assignment, e.g. "com.dorvarix.news:id/no_mem_pic"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created when any view is absent, which keeps bind's @NonNull return true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

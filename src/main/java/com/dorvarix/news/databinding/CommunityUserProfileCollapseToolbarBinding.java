/*
 * Wraps an inflated community_user_profile_collapse_toolbar view tree, whose root must be a
 * CollapsingToolbarLayout, and gives callers a typed, non-null field for each named view in it.
 * Control runs from inflate to bind to the private constructor. inflate produces the tree, bind
 * resolves every id against it in a fixed order, and the constructor only stores the results. A
 * binding holds nothing but these final references, so it stays tied to the one tree it was built
 * from; a new tree needs a new call to bind or inflate.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and set once, so the views a binding exposes cannot be replaced after construction.
 */
public final class CommunityUserProfileCollapseToolbarBinding implements ViewBinding {
  /**
   * This is the same object as collapseToolbar. It is kept private and reached through getRoot to
   * satisfy the ViewBinding contract.
   */
  @NonNull
  private final CollapsingToolbarLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout buttonsLayoutFake;

  /**
   * This view is not looked up by id. bind stores the root itself here, so this field and
   * getRoot() refer to one object.
   */
  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final TextView communityMoreButton;

  @NonNull
  public final TextView communityMoreButtonFake;

  @NonNull
  public final TextView editProfileIcon;

  @NonNull
  public final TextView editProfileText;

  @NonNull
  public final Toolbar fakeCollapseAppBar;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llBackButtonFake;

  @NonNull
  public final TextView profileBackButton;

  @NonNull
  public final TextView profileBackButtonFake;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final ConstraintLayout profileRow;

  @NonNull
  public final ConstraintLayout realContent;

  @NonNull
  public final MaterialCardView settingBtn;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView shareButtonFake;

  @NonNull
  public final ImageView smallBadge;

  @NonNull
  public final TextView smallName;

  @NonNull
  public final CardView smallProfile;

  @NonNull
  public final ImageView smallProfilePic;

  @NonNull
  public final ConstraintLayout statusBar;

  @NonNull
  public final LinearLayout toolRow;

  @NonNull
  public final MaterialCardView userImage;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView verifiedBadgeDesc;

  @NonNull
  public final LinearLayout verifiedUser;

  /**
   * Stores each argument without checking it. The non-null promise on the fields depends on bind,
   * which throws before reaching here if any lookup fails.
   */
  private CommunityUserProfileCollapseToolbarBinding(@NonNull CollapsingToolbarLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull LinearLayout buttonsLayoutFake,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull TextView communityMoreButton,
      @NonNull TextView communityMoreButtonFake, @NonNull TextView editProfileIcon,
      @NonNull TextView editProfileText, @NonNull Toolbar fakeCollapseAppBar,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline4,
      @NonNull LinearLayout llBackButton, @NonNull LinearLayout llBackButtonFake,
      @NonNull TextView profileBackButton, @NonNull TextView profileBackButtonFake,
      @NonNull ImageView profilePic, @NonNull ConstraintLayout profileRow,
      @NonNull ConstraintLayout realContent, @NonNull MaterialCardView settingBtn,
      @NonNull TextView shareButton, @NonNull TextView shareButtonFake,
      @NonNull ImageView smallBadge, @NonNull TextView smallName, @NonNull CardView smallProfile,
      @NonNull ImageView smallProfilePic, @NonNull ConstraintLayout statusBar,
      @NonNull LinearLayout toolRow, @NonNull MaterialCardView userImage,
      @NonNull TextView username, @NonNull TextView verifiedBadgeDesc,
      @NonNull LinearLayout verifiedUser) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.buttonsLayoutFake = buttonsLayoutFake;
    this.collapseToolbar = collapseToolbar;
    this.communityMoreButton = communityMoreButton;
    this.communityMoreButtonFake = communityMoreButtonFake;
    this.editProfileIcon = editProfileIcon;
    this.editProfileText = editProfileText;
    this.fakeCollapseAppBar = fakeCollapseAppBar;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.llBackButton = llBackButton;
    this.llBackButtonFake = llBackButtonFake;
    this.profileBackButton = profileBackButton;
    this.profileBackButtonFake = profileBackButtonFake;
    this.profilePic = profilePic;
    this.profileRow = profileRow;
    this.realContent = realContent;
    this.settingBtn = settingBtn;
    this.shareButton = shareButton;
    this.shareButtonFake = shareButtonFake;
    this.smallBadge = smallBadge;
    this.smallName = smallName;
    this.smallProfile = smallProfile;
    this.smallProfilePic = smallProfilePic;
    this.statusBar = statusBar;
    this.toolRow = toolRow;
    this.userImage = userImage;
    this.username = username;
    this.verifiedBadgeDesc = verifiedBadgeDesc;
    this.verifiedUser = verifiedUser;
  }

  /**
   * The return type is narrowed from View to CollapsingToolbarLayout, so callers can use
   * collapsing-toolbar methods without a cast.
   */
  @Override
  @NonNull
  public CollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityUserProfileCollapseToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no LayoutParams from a container
    // and is returned detached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityUserProfileCollapseToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from its XML
    // layout attributes. attachToRoot is always false and attaching is done below, so bind
    // receives the layout's own root and not the parent, which it would otherwise try to cast.
    View root = inflater.inflate(R.layout.community_user_profile_collapse_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException. The view is added before bind runs, so it is already attached
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityUserProfileCollapseToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so when a search returns null and the block is left, id
    // still holds the id that failed. For example, if buttons_layout is found but
    // buttons_layout_fake is not, the exception names buttons_layout_fake and no later id is
    // checked.
    missingId: {
      id = R.id.buttons_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type at this assignment, so a view with the right id but an
      // incompatible class fails with ClassCastException instead of the missing-view message.
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.buttons_layout_fake;
      LinearLayout buttonsLayoutFake = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayoutFake == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. A top-level view that is not a
      // CollapsingToolbarLayout therefore throws ClassCastException after the two buttons_layout
      // lookups succeed and before any later one runs.
      CollapsingToolbarLayout collapseToolbar = (CollapsingToolbarLayout) rootView;

      id = R.id.community_more_button;
      TextView communityMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (communityMoreButton == null) {
        break missingId;
      }

      id = R.id.community_more_button_fake;
      TextView communityMoreButtonFake = ViewBindings.findChildViewById(rootView, id);
      if (communityMoreButtonFake == null) {
        break missingId;
      }

      id = R.id.edit_profile_icon;
      TextView editProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (editProfileIcon == null) {
        break missingId;
      }

      id = R.id.edit_profile_text;
      TextView editProfileText = ViewBindings.findChildViewById(rootView, id);
      if (editProfileText == null) {
        break missingId;
      }

      id = R.id.fake_collapse_app_bar;
      Toolbar fakeCollapseAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeCollapseAppBar == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ll_back_button;
      LinearLayout llBackButton = ViewBindings.findChildViewById(rootView, id);
      if (llBackButton == null) {
        break missingId;
      }

      id = R.id.ll_back_button_fake;
      LinearLayout llBackButtonFake = ViewBindings.findChildViewById(rootView, id);
      if (llBackButtonFake == null) {
        break missingId;
      }

      id = R.id.profile_back_button;
      TextView profileBackButton = ViewBindings.findChildViewById(rootView, id);
      if (profileBackButton == null) {
        break missingId;
      }

      id = R.id.profile_back_button_fake;
      TextView profileBackButtonFake = ViewBindings.findChildViewById(rootView, id);
      if (profileBackButtonFake == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_row;
      ConstraintLayout profileRow = ViewBindings.findChildViewById(rootView, id);
      if (profileRow == null) {
        break missingId;
      }

      id = R.id.real_content;
      ConstraintLayout realContent = ViewBindings.findChildViewById(rootView, id);
      if (realContent == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      MaterialCardView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_button_fake;
      TextView shareButtonFake = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonFake == null) {
        break missingId;
      }

      id = R.id.small_badge;
      ImageView smallBadge = ViewBindings.findChildViewById(rootView, id);
      if (smallBadge == null) {
        break missingId;
      }

      id = R.id.small_name;
      TextView smallName = ViewBindings.findChildViewById(rootView, id);
      if (smallName == null) {
        break missingId;
      }

      id = R.id.small_profile;
      CardView smallProfile = ViewBindings.findChildViewById(rootView, id);
      if (smallProfile == null) {
        break missingId;
      }

      id = R.id.small_profile_pic;
      ImageView smallProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (smallProfilePic == null) {
        break missingId;
      }

      id = R.id.status_bar;
      ConstraintLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tool_row;
      LinearLayout toolRow = ViewBindings.findChildViewById(rootView, id);
      if (toolRow == null) {
        break missingId;
      }

      id = R.id.user_image;
      MaterialCardView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.verified_badge_desc;
      TextView verifiedBadgeDesc = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadgeDesc == null) {
        break missingId;
      }

      id = R.id.verified_user;
      LinearLayout verifiedUser = ViewBindings.findChildViewById(rootView, id);
      if (verifiedUser == null) {
        break missingId;
      }

      // This is reached only when every id lookup has returned a view. rootView goes in both as
      // the root and through collapseToolbar, so those two fields hold the same object.
      return new CommunityUserProfileCollapseToolbarBinding((CollapsingToolbarLayout) rootView,
          buttonsLayout, buttonsLayoutFake, collapseToolbar, communityMoreButton,
          communityMoreButtonFake, editProfileIcon, editProfileText, fakeCollapseAppBar, guideline1,
          guideline2, guideline4, llBackButton, llBackButtonFake, profileBackButton,
          profileBackButtonFake, profilePic, profileRow, realContent, settingBtn, shareButton,
          shareButtonFake, smallBadge, smallName, smallProfile, smallProfilePic, statusBar, toolRow,
          userImage, username, verifiedBadgeDesc, verifiedUser);
    }
    // Converts the failing id into its full resource name for the message. For example, a missing
    // profile_pic gives "com.dorvarix.news:id/profile_pic".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

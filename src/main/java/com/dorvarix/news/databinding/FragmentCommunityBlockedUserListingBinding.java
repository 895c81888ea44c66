/*
 * Holds typed references to the thirteen child views of the
 * fragment_community_blocked_user_listing layout, plus its root returned by getRoot. Callers
 * either inflate the layout through one of the two inflate overloads or pass an existing tree
 * straight to bind. Both paths end in bind, which finds every view by id in a fixed order. A
 * binding is created only when all thirteen views are present; otherwise bind throws, naming the
 * first absent id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.news.R;

/**
 * Each field's class is set by its lookup in bind. For example, R.id.toolbarLeft is a LinearLayout
 * here but is looked up as an AppCompatTextView in FragmentColumnOverviewBinding, so each binding
 * casts to the class in its own layout.
 */
public final class FragmentCommunityBlockedUserListingBinding implements ViewBinding {
  /**
   * This is the root of the inflated or bound tree, cast to ConstraintLayout in bind. Every other
   * field is a descendant found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearSearchBarButton;

  @NonNull
  public final ImageView noneBlockedUserImage;

  @NonNull
  public final ConstraintLayout noneBlockedUserLayout;

  @NonNull
  public final TextView noneBlockedUserText;

  @NonNull
  public final RecyclerView rvBlockedUsers;

  @NonNull
  public final RelativeLayout searchBarLayout;

  @NonNull
  public final EditTextBackEvent searchBarView;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout toolbarLeft;

  @NonNull
  public final AppCompatTextView toolbarLeftIcon;

  @NonNull
  public final AppCompatTextView toolbarLeftText;

  @NonNull
  public final AppCompatTextView toolbarMiddle;

  @NonNull
  public final Toolbar vToolbarView;

  private FragmentCommunityBlockedUserListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearSearchBarButton, @NonNull ImageView noneBlockedUserImage,
      @NonNull ConstraintLayout noneBlockedUserLayout, @NonNull TextView noneBlockedUserText,
      @NonNull RecyclerView rvBlockedUsers, @NonNull RelativeLayout searchBarLayout,
      @NonNull EditTextBackEvent searchBarView, @NonNull View separator,
      @NonNull LinearLayout toolbarLeft, @NonNull AppCompatTextView toolbarLeftIcon,
      @NonNull AppCompatTextView toolbarLeftText, @NonNull AppCompatTextView toolbarMiddle,
      @NonNull Toolbar vToolbarView) {
    this.rootView = rootView;
    this.clearSearchBarButton = clearSearchBarButton;
    this.noneBlockedUserImage = noneBlockedUserImage;
    this.noneBlockedUserLayout = noneBlockedUserLayout;
    this.noneBlockedUserText = noneBlockedUserText;
    this.rvBlockedUsers = rvBlockedUsers;
    this.searchBarLayout = searchBarLayout;
    this.searchBarView = searchBarView;
    this.separator = separator;
    this.toolbarLeft = toolbarLeft;
    this.toolbarLeftIcon = toolbarLeftIcon;
    this.toolbarLeftText = toolbarLeftText;
    this.toolbarMiddle = toolbarMiddle;
    this.vToolbarView = vToolbarView;
  }

  /**
   * Returns the root given to bind, not a new view, so changes made through it show in the live
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form uses no parent and does not attach, so the caller must add getRoot()
   * to a container itself.
   */
  @NonNull
  public static FragmentCommunityBlockedUserListingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since parent.addView is called on it with
   * no check.
   */
  @NonNull
  public static FragmentCommunityBlockedUserListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. If attachToRoot were true, LayoutInflater would
    // return the parent instead of the layout's top view, and bind would then search the wrong
    // tree and cast the wrong root.
    View root = inflater.inflate(R.layout.fragment_community_blocked_user_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose ids match, not only one produced by inflate here. The order of
   * the lookups decides which id is reported when several are absent.
   */
  @NonNull
  public static FragmentCommunityBlockedUserListingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clearSearchBarButton;
      // The id is stored before each search. Without that, the message built after the block would
      // name whatever id was set earlier.
      TextView clearSearchBarButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchBarButton == null) {
        break missingId;
      }

      id = R.id.none_blocked_user_image;
      ImageView noneBlockedUserImage = ViewBindings.findChildViewById(rootView, id);
      if (noneBlockedUserImage == null) {
        break missingId;
      }

      id = R.id.none_blocked_user_layout;
      ConstraintLayout noneBlockedUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (noneBlockedUserLayout == null) {
        break missingId;
      }

      id = R.id.none_blocked_user_text;
      TextView noneBlockedUserText = ViewBindings.findChildViewById(rootView, id);
      if (noneBlockedUserText == null) {
        break missingId;
      }

      id = R.id.rvBlockedUsers;
      RecyclerView rvBlockedUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockedUsers == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      RelativeLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.searchBarView;
      EditTextBackEvent searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbarLeft;
      LinearLayout toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbarLeftIcon;
      AppCompatTextView toolbarLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftIcon == null) {
        break missingId;
      }

      id = R.id.toolbarLeftText;
      AppCompatTextView toolbarLeftText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftText == null) {
        break missingId;
      }

      id = R.id.toolbarMiddle;
      AppCompatTextView toolbarMiddle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMiddle == null) {
        break missingId;
      }

      id = R.id.vToolbarView;
      // This is the last lookup; getting past it means every required view exists.
      Toolbar vToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarView == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a tree with every id present but a root that
      // is not a ConstraintLayout throws ClassCastException, not the missing-id message.
      return new FragmentCommunityBlockedUserListingBinding((ConstraintLayout) rootView,
          clearSearchBarButton, noneBlockedUserImage, noneBlockedUserLayout, noneBlockedUserText,
          rvBlockedUsers, searchBarLayout, searchBarView, separator, toolbarLeft, toolbarLeftIcon,
          toolbarLeftText, toolbarMiddle, vToolbarView);
    }
    // For example, if only searchBarView is absent, the block breaks with id equal to
    // R.id.searchBarView, and the resolved name ends in id/searchBarView.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so code that catches only other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

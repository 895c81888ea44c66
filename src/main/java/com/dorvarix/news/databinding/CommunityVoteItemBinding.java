/*
 * Typed view holder for the community_vote_item layout. It exposes seven of that layout's views as
 * final fields and offers static factories that either inflate the layout or attach to a view that
 * is already inflated. Each overload without a component fills in DataBindingUtil's default
 * component. It then delegates to the form that passes R.layout.community_vote_item to
 * ViewDataBinding, so every path yields a binding for that one layout. The fields are set once in
 * the constructor and never reassigned.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public abstract class CommunityVoteItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final ConstraintLayout voteContentLayout;

  @NonNull
  public final MaterialCardView voteContentRootLayout;

  @NonNull
  public final TextView voteCount;

  @NonNull
  public final ImageView voteImageDot;

  @NonNull
  public final ImageView voteSelectedIcon;

  @NonNull
  public final TextView voteTitle;

  /**
   * Subclasses supply the views they have already located. The super call records the root view
   * and the count of observed local fields before each view is stored in its final field.
   */
  protected CommunityVoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout view, ConstraintLayout voteContentLayout,
      MaterialCardView voteContentRootLayout, TextView voteCount, ImageView voteImageDot,
      ImageView voteSelectedIcon, TextView voteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
    this.voteContentLayout = voteContentLayout;
    this.voteContentRootLayout = voteContentRootLayout;
    this.voteCount = voteCount;
    this.voteImageDot = voteImageDot;
    this.voteSelectedIcon = voteSelectedIcon;
    this.voteTitle = voteTitle;
  }

  /**
   * Uses the default binding component. Root supplies layout parameters and, when attachToRoot is
   * true, also becomes the parent of the inflated view.
   */
  @NonNull
  public static CommunityVoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityVoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityVoteItemBinding>inflateInternal(inflater, R.layout.community_vote_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityVoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityVoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, with no layout parameters from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<CommunityVoteItemBinding>inflateInternal(inflater, R.layout.community_vote_item, null, false, component);
  }

  public static CommunityVoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityVoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type for a
    // view from community_vote_item.
    return (CommunityVoteItemBinding)bind(component, view, R.layout.community_vote_item);
  }
}

/*
 * Typed view holder for the community_vote_layout layout. It exposes ten of that layout's views as
 * final fields, including a RecyclerView in voteContentLayout and a LinearLayout in llVoteLayout.
 * The root itself is not a field here; callers reach it through getRoot. Each inflate or bind
 * overload without a component fills in DataBindingUtil's default component and delegates to the
 * form that passes R.layout.community_vote_layout to ViewDataBinding, so all paths resolve the
 * same layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.news.R;

public abstract class CommunityVoteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ImageView ivEditPen;

  @NonNull
  public final LinearLayout llVoteLayout;

  @NonNull
  public final ImageView textVie5;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final TextView voteCloseIcon;

  @NonNull
  public final RecyclerView voteContentLayout;

  @NonNull
  public final TextView voteEditIcon;

  @NonNull
  public final TextView voteTimeAndCount;

  @NonNull
  public final TextView voteTitle;

  /**
   * Fields are assigned once here and stay final. The subclass decides which located view goes to
   * which parameter.
   */
  protected CommunityVoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout15, ImageView ivEditPen, LinearLayout llVoteLayout,
      ImageView textVie5, TextView tvVote, TextView voteCloseIcon, RecyclerView voteContentLayout,
      TextView voteEditIcon, TextView voteTimeAndCount, TextView voteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout15 = constraintLayout15;
    this.ivEditPen = ivEditPen;
    this.llVoteLayout = llVoteLayout;
    this.textVie5 = textVie5;
    this.tvVote = tvVote;
    this.voteCloseIcon = voteCloseIcon;
    this.voteContentLayout = voteContentLayout;
    this.voteEditIcon = voteEditIcon;
    this.voteTimeAndCount = voteTimeAndCount;
    this.voteTitle = voteTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only lends its
   * layout parameters.
   */
  @NonNull
  public static CommunityVoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityVoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityVoteLayoutBinding>inflateInternal(inflater, R.layout.community_vote_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityVoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityVoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that the caller must attach itself.
    return ViewDataBinding.<CommunityVoteLayoutBinding>inflateInternal(inflater, R.layout.community_vote_layout, null, false, component);
  }

  public static CommunityVoteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityVoteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base bind to this type. The view is expected to
    // come from community_vote_layout.
    return (CommunityVoteLayoutBinding)bind(component, view, R.layout.community_vote_layout);
  }
}

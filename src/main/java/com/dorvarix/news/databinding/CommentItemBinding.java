/*
 * Declares the abstract binding for the comment_item layout. It holds final references to the
 * comment row's views, including the avatar, name and badge, the text and image, time, like and
 * reply controls, and a nested RecyclerView. The static factories all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.comment_item, and the overloads without a
 * component pass DataBindingUtil's default component. CommentItemBindingImpl supplies the view
 * instances from its mapped array.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.news.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorTag;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ConstraintLayout commentConLayout;

  @NonNull
  public final CardView commentLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final RecyclerView layerCommentRecycler;

  @NonNull
  public final TextView like;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView postImage1;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView timeDate;

  @NonNull
  public final ImageView verifyBadgeIcon;

  @NonNull
  public final ConstraintLayout wholeCommentLayout;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field slots. Each view argument
   * is stored unchanged, with no null check, so the subclass must pass them in exactly this
   * parameter order.
   */
  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorTag, TextView comment, ConstraintLayout commentConLayout,
      CardView commentLayout, ConstraintLayout contentLayout, CircleImageView icon,
      LinearLayout imageLayout, RecyclerView layerCommentRecycler, TextView like,
      ImageView likeIcon, LinearLayout likeLayout, TextView likeNum, ImageView menu,
      LinearLayout nameLayout, TextView nickname, ImageView postImage1, TextView reply,
      TextView timeDate, ImageView verifyBadgeIcon, ConstraintLayout wholeCommentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTag = authorTag;
    this.comment = comment;
    this.commentConLayout = commentConLayout;
    this.commentLayout = commentLayout;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.imageLayout = imageLayout;
    this.layerCommentRecycler = layerCommentRecycler;
    this.like = like;
    this.likeIcon = likeIcon;
    this.likeLayout = likeLayout;
    this.likeNum = likeNum;
    this.menu = menu;
    this.nameLayout = nameLayout;
    this.nickname = nickname;
    this.postImage1 = postImage1;
    this.reply = reply;
    this.timeDate = timeDate;
    this.verifyBadgeIcon = verifyBadgeIcon;
    this.wholeCommentLayout = wholeCommentLayout;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root, and root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component, which the other inflate overloads
   * reach with the default component.
   */
  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a container
   * until it is added somewhere.
   */
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, null, false, component);
  }

  /**
   * Binds a view that already exists, and the view must have been inflated from comment_item for
   * the cast below to succeed.
   */
  @NonNull
  public static CommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id and casts the result to this type.
    return (CommentItemBinding)bind(component, view, R.layout.comment_item);
  }
}

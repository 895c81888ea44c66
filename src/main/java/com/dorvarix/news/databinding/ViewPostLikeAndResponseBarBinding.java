/*
 * Looks up the like-and-response bar's child views by ID and holds them as typed final fields.
 * Both inflate overloads end in bind, which checks each required ID in turn. bind returns a
 * binding only when all twelve are found; otherwise it throws with the resource name of the first
 * missing ID. Unlike the other bindings here, it keeps no dirty flags and does no rebinding.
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

/**
 * Final class with a private constructor: bind is the only way to get an instance, so every field
 * is known to be non-null.
 */
public final class ViewPostLikeAndResponseBarBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentTopic;

  @NonNull
  public final ConstraintLayout commentTopicLayout;

  @NonNull
  public final TextView dot;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final ConstraintLayout reactionLayout;

  @NonNull
  public final LinearLayout shadow;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView sorting;

  @NonNull
  public final TextView sortingIcon;

  @NonNull
  public final LinearLayout sortingLayout;

  /**
   * Stores the views bind has already found and checked. No further lookup happens here.
   */
  private ViewPostLikeAndResponseBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comment, @NonNull TextView commentTopic,
      @NonNull ConstraintLayout commentTopicLayout, @NonNull TextView dot,
      @NonNull ImageView likeIcon, @NonNull TextView likeNum,
      @NonNull ConstraintLayout reactionLayout, @NonNull LinearLayout shadow,
      @NonNull TextView share, @NonNull TextView sorting, @NonNull TextView sortingIcon,
      @NonNull LinearLayout sortingLayout) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentTopic = commentTopic;
    this.commentTopicLayout = commentTopicLayout;
    this.dot = dot;
    this.likeIcon = likeIcon;
    this.likeNum = likeNum;
    this.reactionLayout = reactionLayout;
    this.shadow = shadow;
    this.share = share;
    this.sorting = sorting;
    this.sortingIcon = sortingIcon;
    this.sortingLayout = sortingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ViewPostLikeAndResponseBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because parent.addView is called
   * directly.
   */
  @NonNull
  public static ViewPostLikeAndResponseBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so the root of this
    // layout is the view passed to bind. Inflating with attach set to true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.view_post_like_and_response_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView for each required ID, in a fixed order. For example, if
   * comment and comment_topic are found but comment_topic_layout is not, id holds
   * R.id.comment_topic_layout when the block exits, and the exception names that resource.
   */
  @NonNull
  public static ViewPostLikeAndResponseBarBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the ID of the failing lookup is still available for the
    // error message after the break.
    int id;
    // Any null lookup breaks out of this block and skips the return, falling through to the throw.
    // Only the first missing ID is reported.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_topic;
      TextView commentTopic = ViewBindings.findChildViewById(rootView, id);
      if (commentTopic == null) {
        break missingId;
      }

      id = R.id.comment_topic_layout;
      ConstraintLayout commentTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentTopicLayout == null) {
        break missingId;
      }

      id = R.id.dot;
      TextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.reaction_layout;
      ConstraintLayout reactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionLayout == null) {
        break missingId;
      }

      id = R.id.shadow;
      LinearLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sorting;
      TextView sorting = ViewBindings.findChildViewById(rootView, id);
      if (sorting == null) {
        break missingId;
      }

      id = R.id.sorting_icon;
      TextView sortingIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortingIcon == null) {
        break missingId;
      }

      id = R.id.sorting_layout;
      LinearLayout sortingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortingLayout == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded. rootView must be a ConstraintLayout, or this
      // cast fails.
      return new ViewPostLikeAndResponseBarBinding((ConstraintLayout) rootView, comment,
          commentTopic, commentTopicLayout, dot, likeIcon, likeNum, reactionLayout, shadow, share,
          sorting, sortingIcon, sortingLayout);
    }
    // Turns the numeric ID into its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

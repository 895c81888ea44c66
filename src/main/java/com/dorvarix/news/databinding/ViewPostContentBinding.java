/*
 * Gives typed access to the 19 views of the view_post_content layout and offers static ways to
 * create it: inflate it fresh or attach to a view already inflated. Each inflate and bind overload
 * without a component fills in DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart calls ViewDataBinding.inflateInternal or bind with
 * R.layout.view_post_content. The concrete subclass that locates the views passes them into the
 * protected constructor, which only stores them. The fields are final and set once, so a binding
 * always points at the views of the layout it was built from.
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

import com.dorvarix.news.R;

import com.yds.library.MultiImageView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data binding base for the content of a community post: author, time, topic, text, images,
 * and the vote and file areas. It declares no variables.
 */
public abstract class ViewPostContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout communityFileLayout;

  @NonNull
  public final LinearLayout communityVoteLayout;

  /**
   * A circular image view from the CircleImageView library, not a plain ImageView, so image
   * loading must target that type.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ConstraintLayout imageLayout;

  /**
   * The layout offers single-image, two-image and multi-image views. Nothing in this class decides
   * which of them is shown.
   */
  @NonNull
  public final MultiImageView imageMulti;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView oneImage;

  @NonNull
  public final ConstraintLayout oneImageLayout;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final LinearLayout postContentLayout;

  @NonNull
  public final TextView postTopic;

  @NonNull
  public final TextView timeDate;

  @NonNull
  public final ImageView twoImage1;

  @NonNull
  public final ImageView twoImage2;

  @NonNull
  public final LinearLayout twoImageLayout;

  @NonNull
  public final ConstraintLayout upperLayout;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final ImageView verifyBadgeIcon;

  /**
   * Views arrive in the same order as the fields and are stored one to one. _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected ViewPostContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout communityFileLayout,
      LinearLayout communityVoteLayout,
      CircleImageView icon,
      ConstraintLayout imageLayout,
      MultiImageView imageMulti,
      TextView nickname,
      ImageView oneImage,
      ConstraintLayout oneImageLayout,
      TextView postContent,
      LinearLayout postContentLayout,
      TextView postTopic,
      TextView timeDate,
      ImageView twoImage1,
      ImageView twoImage2,
      LinearLayout twoImageLayout,
      ConstraintLayout upperLayout,
      LinearLayout userInfo,
      ConstraintLayout userLayout,
      ImageView verifyBadgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityFileLayout = communityFileLayout;
    this.communityVoteLayout = communityVoteLayout;
    this.icon = icon;
    this.imageLayout = imageLayout;
    this.imageMulti = imageMulti;
    this.nickname = nickname;
    this.oneImage = oneImage;
    this.oneImageLayout = oneImageLayout;
    this.postContent = postContent;
    this.postContentLayout = postContentLayout;
    this.postTopic = postTopic;
    this.timeDate = timeDate;
    this.twoImage1 = twoImage1;
    this.twoImage2 = twoImage2;
    this.twoImageLayout = twoImageLayout;
    this.upperLayout = upperLayout;
    this.userInfo = userInfo;
    this.userLayout = userLayout;
    this.verifyBadgeIcon = verifyBadgeIcon;
  }

  @NonNull
  public static ViewPostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_post_content into root. It attaches the result only when
    // attachToRoot is true, and casts it to this type.
    return ViewDataBinding.<ViewPostContentBinding>inflateInternal(inflater, R.layout.view_post_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPostContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a parent, for views that will be added somewhere later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout is not attached. LayoutInflater also
    // ignores the root's layout params when there is no parent.
    return ViewDataBinding.<ViewPostContentBinding>inflateInternal(inflater, R.layout.view_post_content, null, false, component);
  }

  public static ViewPostContentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPostContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view. The result is cast to
    // this base type.
    return (ViewPostContentBinding)bind(component, view, R.layout.view_post_content);
  }
}

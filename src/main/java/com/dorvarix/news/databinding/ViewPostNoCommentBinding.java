/*
 * Declares the typed view fields for the layout shown when a post has no comments. The inflate
 * overloads go through inflateInternal with R.layout.view_post_no_comment, and the bind overloads
 * wrap a view inflated from it. Overloads without a component pass the default component from
 * DataBindingUtil. The concrete subclass supplies the four views through the protected
 * constructor.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ViewPostNoCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noCommentImage;

  @NonNull
  public final ConstraintLayout noCommentLayout;

  @NonNull
  public final TextView noCommentText;

  @NonNull
  public final TextView toCreatePostText;

  /**
   * Subclasses must pass the views in this order. The two TextViews share a type, so swapping them
   * would compile and mislabel the fields.
   */
  protected ViewPostNoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noCommentImage, ConstraintLayout noCommentLayout, TextView noCommentText,
      TextView toCreatePostText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noCommentImage = noCommentImage;
    this.noCommentLayout = noCommentLayout;
    this.noCommentText = noCommentText;
    this.toCreatePostText = toCreatePostText;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and may be null.
   */
  @NonNull
  public static ViewPostNoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostNoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPostNoCommentBinding>inflateInternal(inflater, R.layout.view_post_no_comment, root, attachToRoot, component);
  }

  /**
   * Creates the views detached. The caller is responsible for adding getRoot() to a container.
   */
  @NonNull
  public static ViewPostNoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostNoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPostNoCommentBinding>inflateInternal(inflater, R.layout.view_post_no_comment, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.view_post_no_comment; the default component is
   * filled in here.
   */
  public static ViewPostNoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPostNoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind call returns the base type, so the cast narrows it to this class.
    return (ViewPostNoCommentBinding)bind(component, view, R.layout.view_post_no_comment);
  }
}

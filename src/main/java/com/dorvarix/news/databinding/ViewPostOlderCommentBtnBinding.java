/*
 * Declares the binding for the layout holding the button for viewing older comments, exposing that
 * TextView as a field. Inflation and binding go through the library with
 * R.layout.view_post_older_comment_btn and the default component, unless a caller uses a
 * deprecated overload that passes its own component.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ViewPostOlderCommentBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkOlderCommentBtn;

  /**
   * A subclass passes the located TextView. The local field count is forwarded unchanged to the
   * parent.
   */
  protected ViewPostOlderCommentBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkOlderCommentBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkOlderCommentBtn = checkOlderCommentBtn;
  }

  /**
   * Attaches the new layout to root only when attachToRoot is true. Otherwise root may be null.
   */
  @NonNull
  public static ViewPostOlderCommentBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostOlderCommentBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPostOlderCommentBtnBinding>inflateInternal(inflater, R.layout.view_post_older_comment_btn, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root to a
   * container.
   */
  @NonNull
  public static ViewPostOlderCommentBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostOlderCommentBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPostOlderCommentBtnBinding>inflateInternal(inflater, R.layout.view_post_older_comment_btn, null, false, component);
  }

  /**
   * Wraps an existing view inflated from R.layout.view_post_older_comment_btn. No new inflation
   * happens.
   */
  public static ViewPostOlderCommentBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPostOlderCommentBtnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base binding returned by the library to this class.
    return (ViewPostOlderCommentBtnBinding)bind(component, view, R.layout.view_post_older_comment_btn);
  }
}

/*
 * Declares the data-binding holder for the comment_input_layout section. That section holds an
 * EditText, several TextViews, icon layouts, a CircularProgressIndicator, two Guidelines and
 * shadow layouts. The class extends ViewDataBinding and stays abstract, leaving setViewModel to
 * the concrete binding that the data binding library picks by layout id. Every inflate overload
 * routes to ViewDataBinding.inflateInternal with the layout id, and every bind overload routes to
 * the inherited bind, so each path yields the view tree together with its binding. The
 * LeaveMessageViewModel held in mViewModel is the only state beyond the view references, and
 * getViewModel reads it back.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel;
import com.dorvarix.news.R;

public abstract class CommentInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addLinkLayout;

  @NonNull
  public final ConstraintLayout addStockLayout;

  @NonNull
  public final LinearLayout addThemeTagIconLayout;

  @NonNull
  public final TextView cancelEditComment;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView linkIcon;

  @NonNull
  public final TextView moneyIcon;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView sendMessage;

  @NonNull
  public final LinearLayout shadow;

  @NonNull
  public final ImageView themeTagIcon;

  @NonNull
  public final ConstraintLayout topicLayout;

  @NonNull
  public final LinearLayout topicShadow;

  @NonNull
  public final TextView tvReplayHeader;

  @Bindable
  protected LeaveMessageViewModel mViewModel;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. The component is the
   * optional object threaded through the inflate and bind overloads below.
   */
  protected CommentInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addLinkLayout, ConstraintLayout addStockLayout,
      LinearLayout addThemeTagIconLayout, TextView cancelEditComment, EditText editText,
      Guideline guideline, Guideline guideline2, ConstraintLayout iconLayout,
      ConstraintLayout layout, TextView linkIcon, TextView moneyIcon,
      CircularProgressIndicator progressBar, TextView sendMessage, LinearLayout shadow,
      ImageView themeTagIcon, ConstraintLayout topicLayout, LinearLayout topicShadow,
      TextView tvReplayHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLinkLayout = addLinkLayout;
    this.addStockLayout = addStockLayout;
    this.addThemeTagIconLayout = addThemeTagIconLayout;
    this.cancelEditComment = cancelEditComment;
    this.editText = editText;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.iconLayout = iconLayout;
    this.layout = layout;
    this.linkIcon = linkIcon;
    this.moneyIcon = moneyIcon;
    this.progressBar = progressBar;
    this.sendMessage = sendMessage;
    this.shadow = shadow;
    this.themeTagIcon = themeTagIcon;
    this.topicLayout = topicLayout;
    this.topicShadow = topicShadow;
    this.tvReplayHeader = tvReplayHeader;
  }

  /**
   * Implemented by the concrete binding for this layout; null is allowed, as the annotation
   * states.
   */
  public abstract void setViewModel(@Nullable LeaveMessageViewModel viewModel);

  @Nullable
  public LeaveMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is whatever was set through
    // DataBindingUtil.setDefaultComponent, or null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight through here rather than
    // handled by a separate addView.
    return ViewDataBinding.<CommentInputLayoutBinding>inflateInternal(inflater, R.layout.comment_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with a null root and attachToRoot false, so the result is
    // detached.
    return ViewDataBinding.<CommentInputLayoutBinding>inflateInternal(inflater, R.layout.comment_input_layout, null, false, component);
  }

  public static CommentInputLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component, matching how the inflate overloads obtain theirs.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id on the given view, and the cast
    // narrows its ViewDataBinding result to this type.
    return (CommentInputLayoutBinding)bind(component, view, R.layout.comment_input_layout);
  }
}

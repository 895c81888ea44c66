/*
 * Declares the data binding for activity_view_post, which exposes a ConstraintLayout, two
 * FrameLayouts and an included header as a HeaderBinding. The data binding library supplies the
 * concrete subclass for that layout id. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which do the inflating or binding.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ActivityViewPostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout communityFragment;

  @NonNull
  public final ConstraintLayout detailPostActivity;

  @NonNull
  public final FrameLayout popUpCommentFragment;

  /**
   * Nested binding of the included header; the subclass supplies it when the view tree is mapped.
   */
  @NonNull
  public final HeaderBinding viewPostHeader;

  /**
   * Subclasses pass the mapped views here; _localFieldCount tells ViewDataBinding how many
   * observable fields they track.
   */
  protected ActivityViewPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout communityFragment, @NonNull ConstraintLayout detailPostActivity,
      @NonNull FrameLayout popUpCommentFragment, @NonNull HeaderBinding viewPostHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityFragment = communityFragment;
    this.detailPostActivity = detailPostActivity;
    this.popUpCommentFragment = popUpCommentFragment;
    this.viewPostHeader = viewPostHeader;
  }

  @NonNull
  public static ActivityViewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link ActivityViewPostBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityViewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_view_post, attaches it to root only when
    // attachToRoot is true, and returns the mapped binding.
    return ViewDataBinding.<ActivityViewPostBinding>inflateInternal(inflater, R.layout.activity_view_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link ActivityViewPostBinding#inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityViewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityViewPostBinding>inflateInternal(inflater, R.layout.activity_view_post, null, false, component);
  }

  @NonNull
  public static ActivityViewPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link ActivityViewPostBinding#bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityViewPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binding by layout id, so the cast succeeds only for a view inflated
    // from activity_view_post.
    return (ActivityViewPostBinding)bind(component, view, R.layout.activity_view_post);
  }
}

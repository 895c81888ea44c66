/*
 * Holds typed references to the views of the search_community_post_fragment layout for the
 * data-binding library. The constructor only stores views that a subclass has already located and
 * cast. The static factories all end in ViewDataBinding.inflateInternal or the inherited bind,
 * keyed by this layout id, and return the result as this type. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.news.R;

public abstract class SearchCommunityPostFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearSearchBarButton;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final SwipeRefreshLayout communitySearchLaySwipe;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final AppCompatImageView noPostResultImage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout searchBarLayout;

  @NonNull
  public final EditTextBackEvent searchBarView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
   * subclass in this package passes 0.
   */
  protected SearchCommunityPostFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clearSearchBarButton, TextView closeBtn,
      SwipeRefreshLayout communitySearchLaySwipe, LinearLayout headerBar,
      AppCompatImageView noPostResultImage, RecyclerView recycleView, ConstraintLayout root,
      RelativeLayout searchBarLayout, EditTextBackEvent searchBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearchBarButton = clearSearchBarButton;
    this.closeBtn = closeBtn;
    this.communitySearchLaySwipe = communitySearchLaySwipe;
    this.headerBar = headerBar;
    this.noPostResultImage = noPostResultImage;
    this.recycleView = recycleView;
    this.root = root;
    this.searchBarLayout = searchBarLayout;
    this.searchBarView = searchBarView;
  }

  @NonNull
  public static SearchCommunityPostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // For example, inflate(inflater) becomes inflateInternal(inflater,
    // R.layout.search_community_post_fragment, null, false, defaultComponent). The new view has no
    // parent, and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCommunityPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the layout root gets no layout
    // parameters from a parent until it is added somewhere.
    return ViewDataBinding.<SearchCommunityPostFragmentBinding>inflateInternal(inflater, R.layout.search_community_post_fragment, null, false, component);
  }

  @NonNull
  public static SearchCommunityPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is true the layout is added to root. When it is
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCommunityPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchCommunityPostFragmentBinding>inflateInternal(inflater, R.layout.search_community_post_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCommunityPostFragmentBinding bind(@NonNull View view) {
    // bind wraps a view that is already inflated. It relies on the view having come from this
    // layout, because the binding is looked up by R.layout.search_community_post_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchCommunityPostFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind takes the component first, then the view and the layout id, and
    // returns a general ViewDataBinding, hence the cast.
    return (SearchCommunityPostFragmentBinding)bind(component, view, R.layout.search_community_post_fragment);
  }
}

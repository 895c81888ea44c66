/*
 * Declares typed access to the my_topic_news_fragment layout: a refresh layout, a scroll view, a
 * filter list, and a main list that is an EmptyRecyclerView. It also covers a placeholder group
 * with an image and an add-topic button, a floating action button, and the top bar. The top bar
 * field is a MyNewsListTopBarBinding rather than a view, so its toggle and text views are reached
 * through topBar. The protected constructor stores every view the subclass extracts. The inflate
 * and bind overloads either build the tree from the layout resource or wrap an existing one,
 * filling in DataBindingUtil's default component when none is given.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.android.text.iet.widget.view.EmptyRecyclerView;
import com.dorvarix.news.R;

public abstract class MyTopicNewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addIcon;

  @NonNull
  public final TextView addText;

  @NonNull
  public final RelativeLayout addTopickBtn;

  @NonNull
  public final LinearLayout emptyTopickContainer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyNewsListTopBarBinding topBar;

  @NonNull
  public final ImageView topickImg;

  /**
   * Arguments follow the alphabetical order of the field names. topBar must be a binding for the
   * my_news_list_top_bar layout, not a view.
   */
  protected MyTopicNewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addIcon, TextView addText, RelativeLayout addTopickBtn,
      LinearLayout emptyTopickContainer, FloatingActionButton fab, RecyclerView filterRecyclerView,
      EmptyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      NestedScrollView scrollView, MyNewsListTopBarBinding topBar, ImageView topickImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.addText = addText;
    this.addTopickBtn = addTopickBtn;
    this.emptyTopickContainer = emptyTopickContainer;
    this.fab = fab;
    this.filterRecyclerView = filterRecyclerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.topickImg = topickImg;
  }

  @NonNull
  public static MyTopicNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTopicNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the new tree as a
    // child.
    return ViewDataBinding.<MyTopicNewsFragmentBinding>inflateInternal(inflater, R.layout.my_topic_news_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyTopicNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTopicNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<MyTopicNewsFragmentBinding>inflateInternal(inflater, R.layout.my_topic_news_fragment, null, false, component);
  }

  public static MyTopicNewsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTopicNewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from my_topic_news_fragment; the result is cast to this type.
    return (MyTopicNewsFragmentBinding)bind(component, view, R.layout.my_topic_news_fragment);
  }
}

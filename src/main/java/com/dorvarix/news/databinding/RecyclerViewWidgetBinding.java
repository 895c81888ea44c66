/*
 * Holds typed references to the views of the recycler_view_widget layout, plus static factories
 * that either inflate that layout or bind an existing view through the data-binding runtime. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.recycler_view_widget.
 * Both bind overloads end in the inherited bind with that same layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The constructor is protected and takes
 * views that are already resolved, so a subclass such as RecyclerViewWidgetBindingImpl must look
 * them up and pass them in the order of its parameter list.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.widget.recyclerView.CarouselVideoPlayerRecyclerView;
import com.dorvarix.news.R;

public abstract class RecyclerViewWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrowBtn;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout llBottomLine;

  @NonNull
  public final LinearLayout llRootLayout;

  @NonNull
  public final TextView moreBtn;

  /**
   * Declared as CarouselVideoPlayerRecyclerView, so the subclass's cast of its slot fails if the
   * layout places a different view type under that id.
   */
  @NonNull
  public final CarouselVideoPlayerRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rightBtnLayout;

  @NonNull
  public final ConstraintLayout stockTitleLayout;

  protected RecyclerViewWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrowBtn, TextView headerTitle, LinearLayout llBottomLine,
      LinearLayout llRootLayout, TextView moreBtn, CarouselVideoPlayerRecyclerView recyclerView,
      LinearLayout rightBtnLayout, ConstraintLayout stockTitleLayout) {
    // The local field count is the number of observable fields the runtime tracks for this
    // binding; the subclass passes 0 and its onFieldChange never reports a change.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBtn = arrowBtn;
    this.headerTitle = headerTitle;
    this.llBottomLine = llBottomLine;
    this.llRootLayout = llRootLayout;
    this.moreBtn = moreBtn;
    this.recyclerView = recyclerView;
    this.rightBtnLayout = rightBtnLayout;
    this.stockTitleLayout = stockTitleLayout;
  }

  @NonNull
  public static RecyclerViewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component; with attachToRoot false
    // the root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the runtime creates; the type argument only shapes
    // the return type and does not check it.
    return ViewDataBinding.<RecyclerViewWidgetBinding>inflateInternal(inflater, R.layout.recycler_view_widget, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached and gets no layout params
    // from any parent.
    return ViewDataBinding.<RecyclerViewWidgetBinding>inflateInternal(inflater, R.layout.recycler_view_widget, null, false, component);
  }

  public static RecyclerViewWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime resolving view against recycler_view_widget, the layout this
    // class describes.
    return (RecyclerViewWidgetBinding)bind(component, view, R.layout.recycler_view_widget);
  }
}

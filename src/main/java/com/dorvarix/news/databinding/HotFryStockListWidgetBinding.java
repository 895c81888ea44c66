/*
 * Binds the hot_fry_stock_list_widget layout, a ConstraintLayout root holding a header, a title
 * icon and title text, a more LinearLayout, a NestedScrollableHost, a RecyclerView, an underline,
 * and views named imageView23 and textView95. bind checks eight child ids one after another and
 * stops at the first absent one, throwing a NullPointerException that names that id. The ninth
 * field, hotFryStockListWidgetBg, is the root itself. The inflate overloads inflate detached,
 * optionally add the root to the parent, and then delegate to bind, so every path to a binding
 * passes those checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.nested.NestedScrollableHost;
import com.dorvarix.news.R;

public final class HotFryStockListWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hotFryStockListHeader;

  /**
   * A view with this id but of another class fails with ClassCastException at its assignment in
   * bind, not with the missing-id exception.
   */
  @NonNull
  public final NestedScrollableHost hotFryStockListNestedScrollView;

  @NonNull
  public final RecyclerView hotFryStockListRecyclerView;

  @NonNull
  public final ImageView hotFryStockListTitleIcon;

  /**
   * This refers to the same view as rootView and is set from the root in bind.
   */
  @NonNull
  public final ConstraintLayout hotFryStockListWidgetBg;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView tvHotFryStockListTitleText;

  @NonNull
  public final LinearLayout widgetUnderline;

  private HotFryStockListWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hotFryStockListHeader,
      @NonNull NestedScrollableHost hotFryStockListNestedScrollView,
      @NonNull RecyclerView hotFryStockListRecyclerView,
      @NonNull ImageView hotFryStockListTitleIcon,
      @NonNull ConstraintLayout hotFryStockListWidgetBg, @NonNull ImageView imageView23,
      @NonNull LinearLayout more, @NonNull TextView textView95,
      @NonNull TextView tvHotFryStockListTitleText, @NonNull LinearLayout widgetUnderline) {
    this.rootView = rootView;
    this.hotFryStockListHeader = hotFryStockListHeader;
    this.hotFryStockListNestedScrollView = hotFryStockListNestedScrollView;
    this.hotFryStockListRecyclerView = hotFryStockListRecyclerView;
    this.hotFryStockListTitleIcon = hotFryStockListTitleIcon;
    this.hotFryStockListWidgetBg = hotFryStockListWidgetBg;
    this.imageView23 = imageView23;
    this.more = more;
    this.textView95 = textView95;
    this.tvHotFryStockListTitleText = tvHotFryStockListTitleText;
    this.widgetUnderline = widgetUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotFryStockListWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotFryStockListWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while the
    // returned view stays the widget root. The manual addView then needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.hot_fry_stock_list_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotFryStockListWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: header, scroll host, recycler view, title icon, imageView23,
    // more, textView95, title text, underline. id is reassigned before each one, so a break leaves
    // it pointing at the first missing view.
    missingId: {
      id = R.id.hot_fry_stock_list_header;
      ConstraintLayout hotFryStockListHeader = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockListHeader == null) {
        break missingId;
      }

      id = R.id.hot_fry_stock_list_nested_scroll_view;
      NestedScrollableHost hotFryStockListNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockListNestedScrollView == null) {
        break missingId;
      }

      id = R.id.hot_fry_stock_list_recycler_view;
      RecyclerView hotFryStockListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockListRecyclerView == null) {
        break missingId;
      }

      id = R.id.hot_fry_stock_list_title_icon;
      ImageView hotFryStockListTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotFryStockListTitleIcon == null) {
        break missingId;
      }

      // This view is taken from the root rather than looked up, so this step cannot fail on a
      // missing id, only on a root that is not a ConstraintLayout.
      ConstraintLayout hotFryStockListWidgetBg = (ConstraintLayout) rootView;

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.tvHotFryStockListTitleText;
      TextView tvHotFryStockListTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvHotFryStockListTitleText == null) {
        break missingId;
      }

      id = R.id.widget_underline;
      LinearLayout widgetUnderline = ViewBindings.findChildViewById(rootView, id);
      if (widgetUnderline == null) {
        break missingId;
      }

      return new HotFryStockListWidgetBinding((ConstraintLayout) rootView, hotFryStockListHeader,
          hotFryStockListNestedScrollView, hotFryStockListRecyclerView, hotFryStockListTitleIcon,
          hotFryStockListWidgetBg, imageView23, more, textView95, tvHotFryStockListTitleText,
          widgetUnderline);
    }
    // This is reached only through a break. For instance, a layout that has the five views checked
    // before more but lacks more ends here with id equal to R.id.more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

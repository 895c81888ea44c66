/*
 * Declares the data binding class for the group_manage_item layout, holding five views: a card, an
 * editable name field and three text views. The class is abstract. Its static inflate and bind
 * methods go through ViewDataBinding and DataBindingUtil, which create the concrete binding for
 * R.layout.group_manage_item and pass the views to the protected constructor. The overloads
 * without a component use the default DataBindingComponent, while the deprecated overloads take
 * the component explicitly.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class GroupManageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeName;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView deleteIcon;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView orderChange;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding as the number of observed fields.
   * The views are stored as final fields in parameter order.
   */
  protected GroupManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeName, CardView cvItem, TextView deleteIcon, EditText name,
      TextView orderChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeName = changeName;
    this.cvItem = cvItem;
    this.deleteIcon = deleteIcon;
    this.name = name;
    this.orderChange = orderChange;
  }

  @NonNull
  public static GroupManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. The view is attached to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupManageItemBinding>inflateInternal(inflater, R.layout.group_manage_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<GroupManageItemBinding>inflateInternal(inflater, R.layout.group_manage_item, null, false, component);
  }

  @NonNull
  public static GroupManageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupManageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding for R.layout.group_manage_item, since the layout
    // id tells the library which binding class to build for the view.
    return (GroupManageItemBinding)bind(component, view, R.layout.group_manage_item);
  }
}

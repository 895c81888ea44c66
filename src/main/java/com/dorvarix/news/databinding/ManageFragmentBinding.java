/*
 * Declares the typed views of manage_fragment for the data binding runtime, with static factories
 * that hand inflation and binding to ViewDataBinding. The class is abstract:
 * ManageFragmentBindingImpl fills the fields by passing views it collected from the tree, and
 * mainLayout is the root itself. The non-deprecated factories supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which name the layout resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.news.R;

public abstract class ManageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addButton;

  @NonNull
  public final TextView addButtonText;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final ConstraintLayout loyaltyMissionLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView manageRecycleView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view21;

  /**
   * Views arrive by position. Reordering these parameters without changing the subclass call would
   * put views in the wrong fields or fail a cast there.
   */
  protected ManageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addButton, TextView addButtonText, LinearLayout groupLayout,
      ConstraintLayout loyaltyMissionLayout, LinearLayout mainLayout,
      RecyclerView manageRecycleView, View view1, View view21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addButtonText = addButtonText;
    this.groupLayout = groupLayout;
    this.loyaltyMissionLayout = loyaltyMissionLayout;
    this.mainLayout = mainLayout;
    this.manageRecycleView = manageRecycleView;
    this.view1 = view1;
    this.view21 = view21;
  }

  @NonNull
  public static ManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The flags and parent go to the runtime as given. The return value is the binding, not the
    // parent, even when attachToRoot is true.
    return ViewDataBinding.<ManageFragmentBinding>inflateInternal(inflater, R.layout.manage_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ManageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to no parent and no attaching, so the returned binding's root is standalone.
    return ViewDataBinding.<ManageFragmentBinding>inflateInternal(inflater, R.layout.manage_fragment, null, false, component);
  }

  @NonNull
  public static ManageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from the layout ID, and the cast assumes that class is a
    // ManageFragmentBinding.
    return (ManageFragmentBinding)bind(component, view, R.layout.manage_fragment);
  }
}

package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.ui.community.leaveMessage.ImageGalleryDisplayModel;
import com.dorvarix.news.R;

/**
 * This class holds all View Bindings for layout: {@link R.layout#item_leave_message_add_image}
 */
public abstract class ItemLeaveMessageAddImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vLeaveImage;

  // variables
  @Nullable
  @Bindable
  protected ImageGalleryDisplayModel mViewModel;

  /**
   * The subclass passes vLeaveImage from its bindings array; the field is final and set only here.
   */
  protected ItemLeaveMessageAddImageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView vLeaveImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLeaveImage = vLeaveImage;
  }

  // variable setters
  public abstract void setViewModel(@Nullable ImageGalleryDisplayModel viewModel);

  /**
   * Returns the model last stored by setViewModel; null until one is set.
   */
  @Nullable
  public ImageGalleryDisplayModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   * Use ItemLeaveMessageAddImageBinding#getRoot() to get the parent View associated with all the Views.
   *
   * @param inflater : the LayoutInflater used to inflate the layout.
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @NonNull
  public static ItemLeaveMessageAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which may be null
    // when none was set.
    return ItemLeaveMessageAddImageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   * Use ItemLeaveMessageAddImageBinding#getRoot() to get the parent View associated with all the Views.
   *
   * @param inflater : the LayoutInflater used to inflate the layout.
   * @param bindingComponent : The binding component registered by the application.
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @Deprecated
  @NonNull
  public static ItemLeaveMessageAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root's layout_* attributes are dropped; the caller supplies layout
    // params when adding it.
    return (ItemLeaveMessageAddImageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_leave_message_add_image, null, false, bindingComponent);
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   * Use ItemLeaveMessageAddImageBinding#getRoot() to get the parent View associated with all the Views.
   *
   * @param inflater : the LayoutInflater used to inflate the layout.
   * @param parent : parent ViewGroup.
   * @param attachToParent
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @NonNull
  public static ItemLeaveMessageAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload with the default component; attaching only happens when
    // parent is non-null and attachToParent is true.
    return ItemLeaveMessageAddImageBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   * Use ItemLeaveMessageAddImageBinding#getRoot() to get the parent View associated with all the Views.
   *
   * @param inflater : the LayoutInflater used to inflate the layout.
   * @param parent : parent ViewGroup.
   * @param attachToParent
   * @param bindingComponent : The binding component registered by the application.
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @Deprecated
  @NonNull
  public static ItemLeaveMessageAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // If parent is null, attachToParent is ignored and the root comes back unattached.
    return (ItemLeaveMessageAddImageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_leave_message_add_image, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds the particular View with the layout.
   *
   * @param view View associated with this layout.
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @NonNull
  public static ItemLeaveMessageAddImageBinding bind(@NonNull View view) {
    // Binds an already inflated view; it must be the root of item_leave_message_add_image.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the particular View with the layout.
   *
   * @param view View associated with this layout.
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @Deprecated
  @NonNull
  public static ItemLeaveMessageAddImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is keyed by item_leave_message_add_image, so a view from another layout does not
    // yield this binding.
    return (ItemLeaveMessageAddImageBinding)bind(bindingComponent, view, R.layout.item_leave_message_add_image);
  }
}

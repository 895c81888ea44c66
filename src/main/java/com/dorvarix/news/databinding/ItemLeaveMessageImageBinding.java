package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.ui.community.leaveMessage.ImageGalleryDisplayModel;
import com.dorvarix.news.R;

/**
 * This class holds all View Bindings for layout: {@link R.layout#item_leave_message_image}
 */
public abstract class ItemLeaveMessageImageBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references, so toggle
   * the group rather than each view.
   */
  @NonNull
  public final Group groupImageInvalid;

  /**
   * Like groupImageInvalid, visibility set here applies to all views this group references.
   */
  @NonNull
  public final Group groupUploadFail;

  @NonNull
  public final TextView ivInvalidDesc;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView ivUploadFailDesc;

  @NonNull
  public final View vInValidLeaveView;

  @NonNull
  public final ImageView vLeaveImage;

  // variables
  @Nullable
  @Bindable
  protected ImageGalleryDisplayModel mViewModel;

  /**
   * Two Groups, two TextViews and three ImageViews share types, so a swapped argument compiles but
   * wires the wrong view.
   */
  protected ItemLeaveMessageImageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Group groupImageInvalid, @NonNull Group groupUploadFail,
      @NonNull TextView ivInvalidDesc, @NonNull ImageView ivReminder, @NonNull ImageView ivRemove,
      @NonNull TextView ivUploadFailDesc, @NonNull View vInValidLeaveView,
      @NonNull ImageView vLeaveImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupImageInvalid = groupImageInvalid;
    this.groupUploadFail = groupUploadFail;
    this.ivInvalidDesc = ivInvalidDesc;
    this.ivReminder = ivReminder;
    this.ivRemove = ivRemove;
    this.ivUploadFailDesc = ivUploadFailDesc;
    this.vInValidLeaveView = vInValidLeaveView;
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
   * Use ItemLeaveMessageImageBinding#getRoot() to get the parent View associated with all the Views.
   *
   * @param inflater : the LayoutInflater used to inflate the layout.
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @NonNull
  public static ItemLeaveMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which may be null.
    return ItemLeaveMessageImageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   * Use ItemLeaveMessageImageBinding#getRoot() to get the parent View associated with all the Views.
   *
   * @param inflater : the LayoutInflater used to inflate the layout.
   * @param bindingComponent : The binding component registered by the application.
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @Deprecated
  @NonNull
  public static ItemLeaveMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root's layout_* attributes are dropped; the caller supplies layout
    // params when adding it.
    return (ItemLeaveMessageImageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_leave_message_image, null, false, bindingComponent);
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   * Use ItemLeaveMessageImageBinding#getRoot() to get the parent View associated with all the Views.
   *
   * @param inflater : the LayoutInflater used to inflate the layout.
   * @param parent : parent ViewGroup.
   * @param attachToParent
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @NonNull
  public static ItemLeaveMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload with the default component; attaching only happens when
    // parent is non-null and attachToParent is true.
    return ItemLeaveMessageImageBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   * Use ItemLeaveMessageImageBinding#getRoot() to get the parent View associated with all the Views.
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
  public static ItemLeaveMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // If parent is null, attachToParent is ignored and the root comes back unattached.
    return (ItemLeaveMessageImageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_leave_message_image, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds the particular View with the layout.
   *
   * @param view View associated with this layout.
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @NonNull
  public static ItemLeaveMessageImageBinding bind(@NonNull View view) {
    // Binds an already inflated view; it must be the root of item_leave_message_image.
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
  public static ItemLeaveMessageImageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is keyed by item_leave_message_image, so a view from another layout does not
    // yield this binding.
    return (ItemLeaveMessageImageBinding)bind(bindingComponent, view, R.layout.item_leave_message_image);
  }
}

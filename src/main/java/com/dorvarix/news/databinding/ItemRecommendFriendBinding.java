/*
 * Declares the three views of the item_recommend_friend layout and the static entry points that
 * produce a binding for it through the data binding library. Every inflate and bind overload ends
 * in one base-class call keyed by R.layout.item_recommend_friend. The library therefore chooses
 * the concrete subclass and passes the views to the protected constructor. The class itself is
 * abstract and holds only the view references.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class ItemRecommendFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icInvited;

  @NonNull
  public final TextView tvNumberInvite;

  @NonNull
  public final TextView tvReferralPoint;

  /**
   * Protected, so only a subclass can build an instance. _localFieldCount goes straight to the
   * base class as the number of observable fields it tracks.
   */
  protected ItemRecommendFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icInvited, TextView tvNumberInvite, TextView tvReferralPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icInvited = icInvited;
    this.tvNumberInvite = tvNumberInvite;
    this.tvReferralPoint = tvReferralPoint;
  }

  @NonNull
  public static ItemRecommendFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so this gives the same result as the
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to the library, driven by attachToRoot; with true, root must be a real
    // container.
    return ViewDataBinding.<ItemRecommendFriendBinding>inflateInternal(inflater, R.layout.item_recommend_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemRecommendFriendBinding>inflateInternal(inflater, R.layout.item_recommend_friend, null, false, component);
  }

  @NonNull
  public static ItemRecommendFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns a general binding for the layout id. The cast holds only when
    // the view was inflated from item_recommend_friend.
    return (ItemRecommendFriendBinding)bind(component, view, R.layout.item_recommend_friend);
  }
}

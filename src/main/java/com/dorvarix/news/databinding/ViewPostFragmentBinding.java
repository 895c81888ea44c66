/*
 * Declares the typed view fields for the post fragment layout and the static entry points that
 * create or attach a binding for it. The inflate overloads all go through inflateInternal with
 * R.layout.view_post_fragment. The bind overloads wrap a view that has already been inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so callers
 * normally use those and leave the deprecated component-taking forms alone. The concrete subclass
 * supplies the constructor arguments.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvarix.news.R;

/**
 * Fields are final and set once in the constructor, so every reference stays fixed for the life of
 * the binding.
 */
public abstract class ViewPostFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addCommentLayout;

  @NonNull
  public final LinearLayout commentEdit;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final ConstraintLayout likeShareLayout;

  @NonNull
  public final ConstraintLayout noContentLayout;

  @NonNull
  public final ImageView noPostImage;

  @NonNull
  public final TextView postNotFoundBackPage;

  @NonNull
  public final TextView postNotFoundText;

  @NonNull
  public final LinearLayout shadow;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final RecyclerView viewPostRecycler;

  /**
   * Subclasses must pass the views in exactly this parameter order. Two parameters of the same
   * type, such as the three ConstraintLayouts, would be swapped silently by a misordered call.
   */
  protected ViewPostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addCommentLayout, LinearLayout commentEdit, SwipeRefreshLayout laySwipe,
      ImageView likeButton, ConstraintLayout likeShareLayout,
      ConstraintLayout noContentLayout, ImageView noPostImage, TextView postNotFoundBackPage,
      TextView postNotFoundText, LinearLayout shadow, TextView shareButton,
      RecyclerView viewPostRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentLayout = addCommentLayout;
    this.commentEdit = commentEdit;
    this.laySwipe = laySwipe;
    this.likeButton = likeButton;
    this.likeShareLayout = likeShareLayout;
    this.noContentLayout = noContentLayout;
    this.noPostImage = noPostImage;
    this.postNotFoundBackPage = postNotFoundBackPage;
    this.postNotFoundText = postNotFoundText;
    this.shadow = shadow;
    this.shareButton = shareButton;
    this.viewPostRecycler = viewPostRecycler;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters, and may be null.
   */
  @NonNull
  public static ViewPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPostFragmentBinding>inflateInternal(inflater, R.layout.view_post_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ViewPostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPostFragmentBinding>inflateInternal(inflater, R.layout.view_post_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.view_post_fragment; binding a view from another
   * layout goes through the same lookup with the wrong layout ID.
   */
  public static ViewPostFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPostFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's bind call to this type.
    return (ViewPostFragmentBinding)bind(component, view, R.layout.view_post_fragment);
  }
}

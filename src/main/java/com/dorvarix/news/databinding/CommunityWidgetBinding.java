/*
 * Typed view holder for the community_widget layout. It exposes nine views as final fields: a
 * CardView, a MaterialCardView, four TextViews, two ConstraintLayouts and a Guideline. The static
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * delegate to the forms that pass R.layout.community_widget to ViewDataBinding. Every path
 * therefore yields a binding for that one layout, and fields are set only in the constructor.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public abstract class CommunityWidgetBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final MaterialCardView commentBtn;

  @NonNull
  public final TextView commentIcon;

  @NonNull
  public final TextView commentNoOfComment;

  @NonNull
  public final TextView communityWidgetContent;

  @NonNull
  public final TextView communityWidgetTitle;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final Guideline guideline62;

  @NonNull
  public final ConstraintLayout imageLayout;

  /**
   * Subclasses pass the located views in field order. The super call stores the root and the
   * observed field count before the fields are assigned.
   */
  protected CommunityWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLayout, MaterialCardView commentBtn, TextView commentIcon,
      TextView commentNoOfComment, TextView communityWidgetContent, TextView communityWidgetTitle,
      ConstraintLayout constraintLayout17, Guideline guideline62, ConstraintLayout imageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.commentBtn = commentBtn;
    this.commentIcon = commentIcon;
    this.commentNoOfComment = commentNoOfComment;
    this.communityWidgetContent = communityWidgetContent;
    this.communityWidgetTitle = communityWidgetTitle;
    this.constraintLayout17 = constraintLayout17;
    this.guideline62 = guideline62;
    this.imageLayout = imageLayout;
  }

  @NonNull
  public static CommunityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component path. Root gives layout parameters and, with attachToRoot true, also
    // becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityWidgetBinding>inflateInternal(inflater, R.layout.community_widget, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement and layout parameters to the
    // caller.
    return ViewDataBinding.<CommunityWidgetBinding>inflateInternal(inflater, R.layout.community_widget, null, false, component);
  }

  public static CommunityWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this type. The view should have been inflated from
    // community_widget.
    return (CommunityWidgetBinding)bind(component, view, R.layout.community_widget);
  }
}

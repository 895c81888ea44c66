/*
 * Binds the resub_alert_message_box layout, giving typed access to four TextViews and the resubBtn
 * CardView under a ConstraintLayout root. inflate builds the tree, optionally adds it to a parent
 * and passes it to bind. bind resolves each id in declaration order and either constructs the
 * binding with all five views or throws a NullPointerException naming the first id that is absent.
 * The binding keeps no state beyond these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ResubAlertMessageBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountSub;

  @NonNull
  public final TextView dismissBtn;

  @NonNull
  public final TextView queryInfoSpan;

  @NonNull
  public final TextView remainSubscribeTime;

  /**
   * Typed as CardView, so the layout must place a CardView or a subclass of it under resub_btn, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CardView resubBtn;

  private ResubAlertMessageBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountSub, @NonNull TextView dismissBtn, @NonNull TextView queryInfoSpan,
      @NonNull TextView remainSubscribeTime, @NonNull CardView resubBtn) {
    this.rootView = rootView;
    this.discountSub = discountSub;
    this.dismissBtn = dismissBtn;
    this.queryInfoSpan = queryInfoSpan;
    this.remainSubscribeTime = remainSubscribeTime;
    this.resubBtn = resubBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResubAlertMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResubAlertMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here. The attachToParent flag is honoured by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.resub_alert_message_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResubAlertMessageBoxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.discount_sub;
      TextView discountSub = ViewBindings.findChildViewById(rootView, id);
      if (discountSub == null) {
        break missingId;
      }

      id = R.id.dismiss_btn;
      // Each lookup casts to its field's type on assignment, so a widget of a different class
      // under dismiss_btn throws ClassCastException instead of reaching the break.
      TextView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.query_info_span;
      TextView queryInfoSpan = ViewBindings.findChildViewById(rootView, id);
      if (queryInfoSpan == null) {
        break missingId;
      }

      id = R.id.remain_subscribe_time;
      TextView remainSubscribeTime = ViewBindings.findChildViewById(rootView, id);
      if (remainSubscribeTime == null) {
        break missingId;
      }

      id = R.id.resub_btn;
      CardView resubBtn = ViewBindings.findChildViewById(rootView, id);
      if (resubBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root cast assumes a
      // ConstraintLayout root.
      return new ResubAlertMessageBoxBinding((ConstraintLayout) rootView, discountSub, dismissBtn,
          queryInfoSpan, remainSubscribeTime, resubBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

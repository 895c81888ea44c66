/*
 * Declares the eleven views of the item_referral_instruction layout: borders and decorations typed
 * as plain View, three text views, a ConstraintLayout container and a LinearLayout row. It also
 * offers static inflate and bind entry points. Each entry point ends in one base-class call keyed
 * by R.layout.item_referral_instruction. The data binding library therefore picks the concrete
 * subclass, which passes the views to the protected constructor in a fixed order. The class is
 * abstract and adds nothing beyond holding the references.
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

import com.dorvarix.news.R;

public abstract class ItemReferralInstructionBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDecoration;

  @NonNull
  public final View guideline2;

  @NonNull
  public final TextView icHketCoin;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final View leftBorder;

  @NonNull
  public final View midBorder;

  @NonNull
  public final View rightBorder;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final View topBorder;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvPointCanGet;

  /**
   * Parameter order must match the arguments the subclass passes. Six of the parameters share the
   * type View, so a swapped argument would still compile and quietly assign the wrong border.
   */
  protected ItemReferralInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDecoration, View guideline2, TextView icHketCoin, ConstraintLayout itemContainer,
      View leftBorder, View midBorder, View rightBorder, LinearLayout rightLayout, View topBorder,
      TextView tvPeopleCount, TextView tvPointCanGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDecoration = bottomDecoration;
    this.guideline2 = guideline2;
    this.icHketCoin = icHketCoin;
    this.itemContainer = itemContainer;
    this.leftBorder = leftBorder;
    this.midBorder = midBorder;
    this.rightBorder = rightBorder;
    this.rightLayout = rightLayout;
    this.topBorder = topBorder;
    this.tvPeopleCount = tvPeopleCount;
    this.tvPointCanGet = tvPointCanGet;
  }

  @NonNull
  public static ItemReferralInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component, so this gives the same result as the
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReferralInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is driven by attachToRoot; with true, root must be a real container.
    return ViewDataBinding.<ItemReferralInstructionBinding>inflateInternal(inflater, R.layout.item_referral_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReferralInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent route below, so the caller still has to add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReferralInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no layout parameters come from a parent and nothing is attached.
    return ViewDataBinding.<ItemReferralInstructionBinding>inflateInternal(inflater, R.layout.item_referral_instruction, null, false, component);
  }

  @NonNull
  public static ItemReferralInstructionBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads, so a view bound here and one inflated above
    // get the same kind of binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReferralInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_referral_instruction; the result is
    // the binding the library creates for that layout id.
    return (ItemReferralInstructionBinding)bind(component, view, R.layout.item_referral_instruction);
  }
}

/*
 * Declares the abstract data-binding type for the hot_fry_stock_list_card_item layout. It holds
 * public final references to twenty-two views of that layout, and its static inflate and bind
 * factories hand the layout id to the ViewDataBinding machinery, which builds the concrete binding
 * and returns it typed as this class. The overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take the
 * component as a plain Object. Subclasses supply the view references through the protected
 * constructor, so each field is set once there and never reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class HotFryStockListCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView downNum;

  @NonNull
  public final ConstraintLayout downSection;

  @NonNull
  public final TextView downText;

  @NonNull
  public final ImageView downTriangle;

  @NonNull
  public final CardView hotFryStockCard;

  @NonNull
  public final ConstraintLayout hotFryStockCardCondition;

  @NonNull
  public final TextView hotFryStockCardDesc;

  @NonNull
  public final LinearLayout hotFryStockCardHeader;

  @NonNull
  public final ImageView hotFryStockCardHeaderImage;

  @NonNull
  public final CardView hotFryStockCardHeaderImageContainer;

  @NonNull
  public final TextView hotFryStockCardHeaderText;

  @NonNull
  public final TextView noChangeNum;

  @NonNull
  public final ConstraintLayout noChangeSection;

  @NonNull
  public final TextView noChangeText;

  @NonNull
  public final View sepBar;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final ConstraintLayout totalSection;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView upNum;

  @NonNull
  public final ConstraintLayout upSection;

  @NonNull
  public final TextView upText;

  @NonNull
  public final ImageView upTriangle;

  /**
   * After the local field count, the parameters follow the alphabetical order of the field names,
   * not the order of the views in the layout. A caller must pass each view in the matching slot,
   * because swapping two views of the same type would compile but bind the wrong widget.
   */
  protected HotFryStockListCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downNum, ConstraintLayout downSection, TextView downText, ImageView downTriangle,
      CardView hotFryStockCard, ConstraintLayout hotFryStockCardCondition,
      TextView hotFryStockCardDesc, LinearLayout hotFryStockCardHeader,
      ImageView hotFryStockCardHeaderImage, CardView hotFryStockCardHeaderImageContainer,
      TextView hotFryStockCardHeaderText, TextView noChangeNum,
      ConstraintLayout noChangeSection, TextView noChangeText, View sepBar, TextView totalNum,
      ConstraintLayout totalSection, TextView totalText, TextView upNum,
      ConstraintLayout upSection, TextView upText, ImageView upTriangle) {
    // The local field count tells the base class how many observable fields to track; the card
    // subclass passes zero here.
    super(_bindingComponent, _root, _localFieldCount);
    this.downNum = downNum;
    this.downSection = downSection;
    this.downText = downText;
    this.downTriangle = downTriangle;
    this.hotFryStockCard = hotFryStockCard;
    this.hotFryStockCardCondition = hotFryStockCardCondition;
    this.hotFryStockCardDesc = hotFryStockCardDesc;
    this.hotFryStockCardHeader = hotFryStockCardHeader;
    this.hotFryStockCardHeaderImage = hotFryStockCardHeaderImage;
    this.hotFryStockCardHeaderImageContainer = hotFryStockCardHeaderImageContainer;
    this.hotFryStockCardHeaderText = hotFryStockCardHeaderText;
    this.noChangeNum = noChangeNum;
    this.noChangeSection = noChangeSection;
    this.noChangeText = noChangeText;
    this.sepBar = sepBar;
    this.totalNum = totalNum;
    this.totalSection = totalSection;
    this.totalText = totalText;
    this.upNum = upNum;
    this.upSection = upSection;
    this.upText = upText;
    this.upTriangle = upTriangle;
  }

  /**
   * This form supplies the default binding component and forwards, so both overloads inflate the
   * same layout id.
   */
  @NonNull
  public static HotFryStockListCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotFryStockListCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.hot_fry_stock_list_card_item under root, attaching it only
    // when attachToRoot is true, and returns the binding created for that layout with the given
    // component.
    return ViewDataBinding.<HotFryStockListCardItemBinding>inflateInternal(inflater, R.layout.hot_fry_stock_list_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static HotFryStockListCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotFryStockListCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so parent-derived layout params are not
    // applied until the caller adds the root to a container.
    return ViewDataBinding.<HotFryStockListCardItemBinding>inflateInternal(inflater, R.layout.hot_fry_stock_list_card_item, null, false, component);
  }

  /**
   * This wraps an already inflated view, which must come from this layout because the layout id is
   * passed along for the lookup.
   */
  public static HotFryStockListCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotFryStockListCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, so the cast narrows it to
    // this type.
    return (HotFryStockListCardItemBinding)bind(component, view, R.layout.hot_fry_stock_list_card_item);
  }
}

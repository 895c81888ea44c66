/*
 * Holds direct references to the views of the top_20_item layout so callers can reach them without
 * repeated lookups. Callers get an instance from one of the inflate methods, which inflate the
 * layout and hand the new root to bind, or they call bind directly on a view already inflated from
 * that layout. bind looks up each child by ID in a fixed order and throws a NullPointerException
 * naming the first required view it cannot find. Only after every required view is found does it
 * call the private constructor, so a returned binding has every non-null field set. The instance
 * keeps no state beyond these final references.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.dorvarix.news.R;

public final class Top20ItemBinding implements ViewBinding {
  /**
   * The inflated root. It is the same object as cvItem, and getRoot returns it typed as CardView
   * so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ToggleSwitch changeChart;

  /**
   * May be null, because bind stores whatever the lookup returns for this view without checking
   * it, so callers must test it before use. The same holds for textView54 and updateLayout.
   */
  @Nullable
  public final TextView condition;

  /**
   * Not a child but the root view itself, cast in bind, so it refers to the same CardView as
   * rootView.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView moreIcon;

  @NonNull
  public final LinearLayout otherDown;

  @NonNull
  public final LinearLayout otherTrans;

  @NonNull
  public final LinearLayout otherUp;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @Nullable
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final RelativeLayout top20FixedADLayout;

  @NonNull
  public final TextView top20Name;

  @NonNull
  public final LinearLayout top20down;

  @NonNull
  public final TextView top20icon;

  @NonNull
  public final LinearLayout top20trans;

  @NonNull
  public final LinearLayout top20up;

  @NonNull
  public final LinearLayout top5down;

  @NonNull
  public final LinearLayout top5trans;

  @NonNull
  public final LinearLayout top5up;

  @Nullable
  public final RelativeLayout updateLayout;

  @NonNull
  public final TextView updateTime;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private Top20ItemBinding(@NonNull CardView rootView, @NonNull ToggleSwitch changeChart,
      @Nullable TextView condition, @NonNull CardView cvItem, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout more, @NonNull TextView moreIcon, @NonNull LinearLayout otherDown,
      @NonNull LinearLayout otherTrans, @NonNull LinearLayout otherUp,
      @NonNull TextView textView33, @NonNull TextView textView34, @Nullable TextView textView54,
      @NonNull TextView textView55, @NonNull RelativeLayout top20FixedADLayout,
      @NonNull TextView top20Name, @NonNull LinearLayout top20down, @NonNull TextView top20icon,
      @NonNull LinearLayout top20trans, @NonNull LinearLayout top20up,
      @NonNull LinearLayout top5down, @NonNull LinearLayout top5trans, @NonNull LinearLayout top5up,
      @Nullable RelativeLayout updateLayout, @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.changeChart = changeChart;
    this.condition = condition;
    this.cvItem = cvItem;
    this.linearLayout11 = linearLayout11;
    this.more = more;
    this.moreIcon = moreIcon;
    this.otherDown = otherDown;
    this.otherTrans = otherTrans;
    this.otherUp = otherUp;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.top20FixedADLayout = top20FixedADLayout;
    this.top20Name = top20Name;
    this.top20down = top20down;
    this.top20icon = top20icon;
    this.top20trans = top20trans;
    this.top20up = top20up;
    this.top5down = top5down;
    this.top5trans = top5trans;
    this.top5up = top5up;
    this.updateLayout = updateLayout;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not turned into
   * layout parameters and the view is left detached. Callers add it to a container themselves.
   */
  @NonNull
  public static Top20ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Top20ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned View is the item root rather
    // than the parent. The parent still supplies layout parameters, and attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.top_20_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only a view inflated from top_20_item or an equivalent layout. The root must be a
   * CardView, and each required ID must be found among its descendants.
   */
  @NonNull
  public static Top20ItemBinding bind(@NonNull View rootView) {
    int id;
    // Every required lookup first writes its ID into id, so a break out of this labeled block
    // leaves id naming the view that was missing. The lookups stop at the first failure.
    missingId: {
      id = R.id.changeChart;
      ToggleSwitch changeChart = ViewBindings.findChildViewById(rootView, id);
      if (changeChart == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      TextView condition = ViewBindings.findChildViewById(rootView, R.id.condition);

      // The root itself is stored as cvItem. A root that is not a CardView fails here with a
      // ClassCastException before any later lookup runs.
      CardView cvItem = (CardView) rootView;

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_icon;
      TextView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.otherDown;
      LinearLayout otherDown = ViewBindings.findChildViewById(rootView, id);
      if (otherDown == null) {
        break missingId;
      }

      id = R.id.otherTrans;
      LinearLayout otherTrans = ViewBindings.findChildViewById(rootView, id);
      if (otherTrans == null) {
        break missingId;
      }

      id = R.id.otherUp;
      LinearLayout otherUp = ViewBindings.findChildViewById(rootView, id);
      if (otherUp == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      TextView textView54 = ViewBindings.findChildViewById(rootView, R.id.textView54);

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.top20_fixedADLayout;
      // The generic lookup returns whatever type the variable expects. If the view with this ID is
      // another class, the assignment throws ClassCastException rather than breaking to the error
      // path.
      RelativeLayout top20FixedADLayout = ViewBindings.findChildViewById(rootView, id);
      if (top20FixedADLayout == null) {
        break missingId;
      }

      id = R.id.top20_name;
      TextView top20Name = ViewBindings.findChildViewById(rootView, id);
      if (top20Name == null) {
        break missingId;
      }

      id = R.id.top20down;
      LinearLayout top20down = ViewBindings.findChildViewById(rootView, id);
      if (top20down == null) {
        break missingId;
      }

      id = R.id.top20icon;
      TextView top20icon = ViewBindings.findChildViewById(rootView, id);
      if (top20icon == null) {
        break missingId;
      }

      id = R.id.top20trans;
      LinearLayout top20trans = ViewBindings.findChildViewById(rootView, id);
      if (top20trans == null) {
        break missingId;
      }

      id = R.id.top20up;
      LinearLayout top20up = ViewBindings.findChildViewById(rootView, id);
      if (top20up == null) {
        break missingId;
      }

      id = R.id.top5down;
      LinearLayout top5down = ViewBindings.findChildViewById(rootView, id);
      if (top5down == null) {
        break missingId;
      }

      id = R.id.top5trans;
      LinearLayout top5trans = ViewBindings.findChildViewById(rootView, id);
      if (top5trans == null) {
        break missingId;
      }

      id = R.id.top5up;
      LinearLayout top5up = ViewBindings.findChildViewById(rootView, id);
      if (top5up == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      RelativeLayout updateLayout = ViewBindings.findChildViewById(rootView, R.id.update_layout);

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // Reached only when no required lookup broke out. Arguments follow the constructor's order,
      // with the root passed both as rootView and as cvItem.
      return new Top20ItemBinding((CardView) rootView, changeChart, condition, cvItem,
          linearLayout11, more, moreIcon, otherDown, otherTrans, otherUp, textView33, textView34,
          textView54, textView55, top20FixedADLayout, top20Name, top20down, top20icon, top20trans,
          top20up, top5down, top5trans, top5up, updateLayout, updateTime);
    }
    // For example, if more is absent, id still holds R.id.more. The message then reads Missing
    // required view with ID: followed by its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the portfolio footer layout, a LinearLayout root holding seven text views. Both inflate
 * methods inflate the layout and pass the root to bind. bind finds each required text view by id
 * and fails with a NullPointerException naming the first id it cannot find. The resulting object
 * only holds the references and returns the root through getRoot.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PortfolioFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView delayFifthteenMin;

  @NonNull
  public final TextView delayFifthteenText;

  @NonNull
  public final TextView delayMsg;

  /**
   * llcreator is not a child: bind stores the root itself here, so it and getRoot refer to the
   * same LinearLayout and this step has no failure path.
   */
  @NonNull
  public final LinearLayout llcreator;

  @NonNull
  public final TextView realTime;

  @NonNull
  public final TextView realTimeText;

  @NonNull
  public final TextView textView38;

  private PortfolioFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView condition,
      @NonNull TextView delayFifthteenMin, @NonNull TextView delayFifthteenText,
      @NonNull TextView delayMsg, @NonNull LinearLayout llcreator, @NonNull TextView realTime,
      @NonNull TextView realTimeText, @NonNull TextView textView38) {
    this.rootView = rootView;
    this.condition = condition;
    this.delayFifthteenMin = delayFifthteenMin;
    this.delayFifthteenText = delayFifthteenText;
    this.delayMsg = delayMsg;
    this.llcreator = llcreator;
    this.realTime = realTime;
    this.realTimeText = realTimeText;
    this.textView38 = textView38;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while attaching stays a
    // separate step below. If attachToParent is true, parent must not be null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.portfolio_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the casts throw ClassCastException. Lookups run in field
   * order, so the reported id is the first absent one in that order; for example, condition is
   * reported before realTime.
   */
  @NonNull
  public static PortfolioFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.delay_fifthteen_min;
      TextView delayFifthteenMin = ViewBindings.findChildViewById(rootView, id);
      if (delayFifthteenMin == null) {
        break missingId;
      }

      id = R.id.delay_fifthteen_text;
      TextView delayFifthteenText = ViewBindings.findChildViewById(rootView, id);
      if (delayFifthteenText == null) {
        break missingId;
      }

      id = R.id.delayMsg;
      TextView delayMsg = ViewBindings.findChildViewById(rootView, id);
      if (delayMsg == null) {
        break missingId;
      }

      LinearLayout llcreator = (LinearLayout) rootView;

      id = R.id.realTime;
      TextView realTime = ViewBindings.findChildViewById(rootView, id);
      if (realTime == null) {
        break missingId;
      }

      id = R.id.realTimeText;
      TextView realTimeText = ViewBindings.findChildViewById(rootView, id);
      if (realTimeText == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      // This line is reached only after all seven text-view lookups succeed.
      return new PortfolioFooterBinding((LinearLayout) rootView, condition, delayFifthteenMin,
          delayFifthteenText, delayMsg, llcreator, realTime, realTimeText, textView38);
    }
    // For an id that has no resource name, getResourceName throws Resources.NotFoundException
    // before this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated reward_sign_in_layout view tree and exposes 43 of its child views, plus the
 * root, as final fields, so callers reach them without repeated lookups. Every instance comes from
 * bind. The one-argument inflate calls the three-argument inflate, which inflates the layout,
 * optionally adds it to the parent and then passes the root to bind. bind looks up each child by
 * ID in a fixed order. It either builds the binding from all of them or throws, naming the first
 * ID it could not find. After construction no reference changes, because every field is final and
 * the constructor is private.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

/**
 * Holds references only and adds no behaviour to the views. Changing a view's visibility or text
 * through a field acts directly on the live view in the tree that bind was given.
 */
public final class RewardSignInLayoutBinding implements ViewBinding {
  /**
   * This is the root ConstraintLayout that bind cast and getRoot returns. It stays private so
   * callers reach it only through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the view with ID accumulate_days. It is the first lookup in bind, so when it is absent
   * the error message names it even if other views are missing too.
   */
  @NonNull
  public final TextView accumulateDays;

  @NonNull
  public final TextView accumulateTitle;

  /**
   * This ConstraintLayout, cl_horizontal_day_point, is looked up from rootView like every other
   * field, not from inside the day containers. A view's nesting in the layout therefore does not
   * change how it is found.
   */
  @NonNull
  public final ConstraintLayout clHorizontalDayPoint;

  /**
   * This is the container for the day_five entry. Days one to six each follow the same four-view
   * pattern: a container, an icon, a no-sign text and a text, each found by its own lookup.
   */
  @NonNull
  public final ConstraintLayout dayFive;

  @NonNull
  public final ImageView dayFiveIcon;

  @NonNull
  public final TextView dayFiveNoSignText;

  @NonNull
  public final TextView dayFiveText;

  @NonNull
  public final ConstraintLayout dayFour;

  @NonNull
  public final ImageView dayFourIcon;

  @NonNull
  public final TextView dayFourNoSignText;

  @NonNull
  public final TextView dayFourText;

  @NonNull
  public final ConstraintLayout dayOne;

  @NonNull
  public final ImageView dayOneIcon;

  @NonNull
  public final TextView dayOneNoSignText;

  @NonNull
  public final TextView dayOneText;

  /**
   * The day_seven entry has only a container and the daySevenNoSign LinearLayout bound here. There
   * is no icon or text field for it as there is for days one to six.
   */
  @NonNull
  public final ConstraintLayout daySeven;

  /**
   * This field is declared as a LinearLayout, unlike the TextView no-sign fields of the other
   * days. The view with ID day_seven_no_sign must therefore be a LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout daySevenNoSign;

  @NonNull
  public final ConstraintLayout daySix;

  @NonNull
  public final ImageView daySixIcon;

  @NonNull
  public final TextView daySixNoSignText;

  @NonNull
  public final TextView daySixText;

  @NonNull
  public final ConstraintLayout dayThree;

  @NonNull
  public final ImageView dayThreeIcon;

  @NonNull
  public final TextView dayThreeNoSignText;

  @NonNull
  public final TextView dayThreeText;

  @NonNull
  public final ConstraintLayout dayTwo;

  @NonNull
  public final ImageView dayTwoIcon;

  @NonNull
  public final TextView dayTwoNoSignText;

  @NonNull
  public final TextView dayTwoText;

  /**
   * The goToSignInBtn and loginSignInBtn fields are both TextView instances. Nothing in this class
   * attaches click listeners to them.
   */
  @NonNull
  public final TextView goToSignInBtn;

  /**
   * These Guideline fields are ConstraintLayout helpers that draw nothing. bind still requires
   * each one, so removing a guideline from the layout makes bind throw for its ID.
   */
  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final Guideline guideline48;

  @NonNull
  public final Guideline guideline49;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline65;

  @NonNull
  public final LinearLayout llAccumulateTitle;

  @NonNull
  public final TextView loginSignInBtn;

  @NonNull
  public final TextView minToMaxScore;

  @NonNull
  public final LinearLayout scoreSum;

  /**
   * bind only finds this RecyclerView. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView signInBubbleRecyclerview;

  @NonNull
  public final TextView tvSignInfo;

  /**
   * Only bind calls this constructor, and it passes the views positionally. Many neighbouring
   * parameters share the type TextView, so swapping two arguments still compiles but silently
   * binds the wrong views. To add a view, change the field, this parameter list and the call in
   * bind at the same position.
   */
  private RewardSignInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accumulateDays, @NonNull TextView accumulateTitle,
      @NonNull ConstraintLayout clHorizontalDayPoint, @NonNull ConstraintLayout dayFive,
      @NonNull ImageView dayFiveIcon, @NonNull TextView dayFiveNoSignText,
      @NonNull TextView dayFiveText, @NonNull ConstraintLayout dayFour,
      @NonNull ImageView dayFourIcon, @NonNull TextView dayFourNoSignText,
      @NonNull TextView dayFourText, @NonNull ConstraintLayout dayOne, @NonNull ImageView dayOneIcon,
      @NonNull TextView dayOneNoSignText, @NonNull TextView dayOneText,
      @NonNull ConstraintLayout daySeven, @NonNull LinearLayout daySevenNoSign,
      @NonNull ConstraintLayout daySix, @NonNull ImageView daySixIcon,
      @NonNull TextView daySixNoSignText, @NonNull TextView daySixText,
      @NonNull ConstraintLayout dayThree, @NonNull ImageView dayThreeIcon,
      @NonNull TextView dayThreeNoSignText, @NonNull TextView dayThreeText,
      @NonNull ConstraintLayout dayTwo, @NonNull ImageView dayTwoIcon,
      @NonNull TextView dayTwoNoSignText, @NonNull TextView dayTwoText,
      @NonNull TextView goToSignInBtn, @NonNull Guideline guideline45,
      @NonNull Guideline guideline46, @NonNull Guideline guideline47,
      @NonNull Guideline guideline48, @NonNull Guideline guideline49,
      @NonNull Guideline guideline50, @NonNull Guideline guideline65,
      @NonNull LinearLayout llAccumulateTitle, @NonNull TextView loginSignInBtn,
      @NonNull TextView minToMaxScore, @NonNull LinearLayout scoreSum,
      @NonNull RecyclerView signInBubbleRecyclerview, @NonNull TextView tvSignInfo) {
    // These are plain reference assignments. No view is inspected or modified here.
    this.rootView = rootView;
    this.accumulateDays = accumulateDays;
    this.accumulateTitle = accumulateTitle;
    this.clHorizontalDayPoint = clHorizontalDayPoint;
    this.dayFive = dayFive;
    this.dayFiveIcon = dayFiveIcon;
    this.dayFiveNoSignText = dayFiveNoSignText;
    this.dayFiveText = dayFiveText;
    this.dayFour = dayFour;
    this.dayFourIcon = dayFourIcon;
    this.dayFourNoSignText = dayFourNoSignText;
    this.dayFourText = dayFourText;
    this.dayOne = dayOne;
    this.dayOneIcon = dayOneIcon;
    this.dayOneNoSignText = dayOneNoSignText;
    this.dayOneText = dayOneText;
    this.daySeven = daySeven;
    this.daySevenNoSign = daySevenNoSign;
    this.daySix = daySix;
    this.daySixIcon = daySixIcon;
    this.daySixNoSignText = daySixNoSignText;
    this.daySixText = daySixText;
    this.dayThree = dayThree;
    this.dayThreeIcon = dayThreeIcon;
    this.dayThreeNoSignText = dayThreeNoSignText;
    this.dayThreeText = dayThreeText;
    this.dayTwo = dayTwo;
    this.dayTwoIcon = dayTwoIcon;
    this.dayTwoNoSignText = dayTwoNoSignText;
    this.dayTwoText = dayTwoText;
    this.goToSignInBtn = goToSignInBtn;
    this.guideline45 = guideline45;
    this.guideline46 = guideline46;
    this.guideline47 = guideline47;
    this.guideline48 = guideline48;
    this.guideline49 = guideline49;
    this.guideline50 = guideline50;
    this.guideline65 = guideline65;
    this.llAccumulateTitle = llAccumulateTitle;
    this.loginSignInBtn = loginSignInBtn;
    this.minToMaxScore = minToMaxScore;
    this.scoreSum = scoreSum;
    this.signInBubbleRecyclerview = signInBubbleRecyclerview;
    this.tvSignInfo = tvSignInfo;
  }

  /**
   * This returns the same object bind received. When the three-argument inflate ran with
   * attachToParent true, the root has also been added as a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and false. With no parent, the inflater has no container to build
   * layout params for the root, so a caller that later adds the root to a container must supply
   * suitable params.
   */
  @NonNull
  public static RewardSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false. Otherwise parent.addView
   * throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static RewardSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here even though attachToRoot is false, so the inflater can still build
    // layout params from it. inflate is called with false because passing true would return the
    // parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.reward_sign_in_layout, parent, false);
    // The root is added only after inflation, and before bind runs. If bind then throws, the root
    // stays attached to the parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast happens only at the constructor call, after
   * every lookup has succeeded, so a wrong root type fails with a ClassCastException rather than a
   * missing-view message.
   */
  @NonNull
  public static RewardSignInLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out to report its ID.
    int id;
    // The id variable is declared outside the labelled block so its value survives a break. Each
    // break skips the return and falls through to the error path. Lookups run in alphabetical
    // order of ID name, for example day_five before day_four before day_one. If day_four_icon and
    // day_two_text were both absent, the loop would reach day_four_icon first and report only that
    // ID.
    missingId: {
      id = R.id.accumulate_days;
      // findChildViewById is generic and casts to the declared type at the assignment. If the view
      // exists but has a different class, a ClassCastException is thrown here instead of the
      // missing-view path being taken.
      TextView accumulateDays = ViewBindings.findChildViewById(rootView, id);
      if (accumulateDays == null) {
        break missingId;
      }

      id = R.id.accumulate_title;
      TextView accumulateTitle = ViewBindings.findChildViewById(rootView, id);
      if (accumulateTitle == null) {
        break missingId;
      }

      id = R.id.cl_horizontal_day_point;
      ConstraintLayout clHorizontalDayPoint = ViewBindings.findChildViewById(rootView, id);
      if (clHorizontalDayPoint == null) {
        break missingId;
      }

      id = R.id.day_five;
      ConstraintLayout dayFive = ViewBindings.findChildViewById(rootView, id);
      if (dayFive == null) {
        break missingId;
      }

      id = R.id.day_five_icon;
      ImageView dayFiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayFiveIcon == null) {
        break missingId;
      }

      id = R.id.day_five_no_sign_text;
      TextView dayFiveNoSignText = ViewBindings.findChildViewById(rootView, id);
      if (dayFiveNoSignText == null) {
        break missingId;
      }

      id = R.id.day_five_text;
      TextView dayFiveText = ViewBindings.findChildViewById(rootView, id);
      if (dayFiveText == null) {
        break missingId;
      }

      id = R.id.day_four;
      ConstraintLayout dayFour = ViewBindings.findChildViewById(rootView, id);
      if (dayFour == null) {
        break missingId;
      }

      id = R.id.day_four_icon;
      ImageView dayFourIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayFourIcon == null) {
        break missingId;
      }

      id = R.id.day_four_no_sign_text;
      TextView dayFourNoSignText = ViewBindings.findChildViewById(rootView, id);
      if (dayFourNoSignText == null) {
        break missingId;
      }

      id = R.id.day_four_text;
      TextView dayFourText = ViewBindings.findChildViewById(rootView, id);
      if (dayFourText == null) {
        break missingId;
      }

      id = R.id.day_one;
      ConstraintLayout dayOne = ViewBindings.findChildViewById(rootView, id);
      if (dayOne == null) {
        break missingId;
      }

      id = R.id.day_one_icon;
      ImageView dayOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayOneIcon == null) {
        break missingId;
      }

      id = R.id.day_one_no_sign_text;
      TextView dayOneNoSignText = ViewBindings.findChildViewById(rootView, id);
      if (dayOneNoSignText == null) {
        break missingId;
      }

      id = R.id.day_one_text;
      TextView dayOneText = ViewBindings.findChildViewById(rootView, id);
      if (dayOneText == null) {
        break missingId;
      }

      // The lookups for the seven entry are day_seven and day_seven_no_sign, which sit between
      // day_one_text and day_six in the alphabetical order. Only these two are checked for that
      // entry.
      id = R.id.day_seven;
      ConstraintLayout daySeven = ViewBindings.findChildViewById(rootView, id);
      if (daySeven == null) {
        break missingId;
      }

      id = R.id.day_seven_no_sign;
      LinearLayout daySevenNoSign = ViewBindings.findChildViewById(rootView, id);
      if (daySevenNoSign == null) {
        break missingId;
      }

      id = R.id.day_six;
      ConstraintLayout daySix = ViewBindings.findChildViewById(rootView, id);
      if (daySix == null) {
        break missingId;
      }

      id = R.id.day_six_icon;
      ImageView daySixIcon = ViewBindings.findChildViewById(rootView, id);
      if (daySixIcon == null) {
        break missingId;
      }

      id = R.id.day_six_no_sign_text;
      TextView daySixNoSignText = ViewBindings.findChildViewById(rootView, id);
      if (daySixNoSignText == null) {
        break missingId;
      }

      id = R.id.day_six_text;
      TextView daySixText = ViewBindings.findChildViewById(rootView, id);
      if (daySixText == null) {
        break missingId;
      }

      id = R.id.day_three;
      ConstraintLayout dayThree = ViewBindings.findChildViewById(rootView, id);
      if (dayThree == null) {
        break missingId;
      }

      id = R.id.day_three_icon;
      ImageView dayThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayThreeIcon == null) {
        break missingId;
      }

      id = R.id.day_three_no_sign_text;
      TextView dayThreeNoSignText = ViewBindings.findChildViewById(rootView, id);
      if (dayThreeNoSignText == null) {
        break missingId;
      }

      id = R.id.day_three_text;
      TextView dayThreeText = ViewBindings.findChildViewById(rootView, id);
      if (dayThreeText == null) {
        break missingId;
      }

      id = R.id.day_two;
      ConstraintLayout dayTwo = ViewBindings.findChildViewById(rootView, id);
      if (dayTwo == null) {
        break missingId;
      }

      id = R.id.day_two_icon;
      ImageView dayTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayTwoIcon == null) {
        break missingId;
      }

      id = R.id.day_two_no_sign_text;
      TextView dayTwoNoSignText = ViewBindings.findChildViewById(rootView, id);
      if (dayTwoNoSignText == null) {
        break missingId;
      }

      id = R.id.day_two_text;
      TextView dayTwoText = ViewBindings.findChildViewById(rootView, id);
      if (dayTwoText == null) {
        break missingId;
      }

      id = R.id.go_to_sign_in_btn;
      TextView goToSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToSignInBtn == null) {
        break missingId;
      }

      // Each guideline is checked like a visible view. A layout edit that deletes or renames any
      // of the seven guideline IDs stops bind from returning a binding.
      id = R.id.guideline45;
      Guideline guideline45 = ViewBindings.findChildViewById(rootView, id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.guideline46;
      Guideline guideline46 = ViewBindings.findChildViewById(rootView, id);
      if (guideline46 == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.guideline48;
      Guideline guideline48 = ViewBindings.findChildViewById(rootView, id);
      if (guideline48 == null) {
        break missingId;
      }

      id = R.id.guideline49;
      Guideline guideline49 = ViewBindings.findChildViewById(rootView, id);
      if (guideline49 == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.guideline65;
      Guideline guideline65 = ViewBindings.findChildViewById(rootView, id);
      if (guideline65 == null) {
        break missingId;
      }

      id = R.id.ll_accumulate_title;
      LinearLayout llAccumulateTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAccumulateTitle == null) {
        break missingId;
      }

      id = R.id.login_sign_in_btn;
      TextView loginSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginSignInBtn == null) {
        break missingId;
      }

      id = R.id.min_to_max_score;
      TextView minToMaxScore = ViewBindings.findChildViewById(rootView, id);
      if (minToMaxScore == null) {
        break missingId;
      }

      id = R.id.score_sum;
      LinearLayout scoreSum = ViewBindings.findChildViewById(rootView, id);
      if (scoreSum == null) {
        break missingId;
      }

      // The type here must match the RecyclerView class used in the layout. As with every lookup,
      // a mismatch surfaces as a ClassCastException rather than a missing-ID report.
      id = R.id.sign_in_bubble_recyclerview;
      RecyclerView signInBubbleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (signInBubbleRecyclerview == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all 43 locals are non-null, which is
      // what the @NonNull field annotations rely on.
      id = R.id.tv_sign_info;
      TextView tvSignInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInfo == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter order exactly. The same positional
      // match applies when views are added or removed.
      return new RewardSignInLayoutBinding((ConstraintLayout) rootView, accumulateDays,
          accumulateTitle, clHorizontalDayPoint, dayFive, dayFiveIcon, dayFiveNoSignText,
          dayFiveText, dayFour, dayFourIcon, dayFourNoSignText, dayFourText, dayOne, dayOneIcon,
          dayOneNoSignText, dayOneText, daySeven, daySevenNoSign, daySix, daySixIcon,
          daySixNoSignText, daySixText, dayThree, dayThreeIcon, dayThreeNoSignText, dayThreeText,
          dayTwo, dayTwoIcon, dayTwoNoSignText, dayTwoText, goToSignInBtn, guideline45, guideline46,
          guideline47, guideline48, guideline49, guideline50, guideline65, llAccumulateTitle,
          loginSignInBtn, minToMaxScore, scoreSum, signInBubbleRecyclerview, tvSignInfo);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    // getResourceName turns it into the "package:type/entry" form, for example
    // "com.dorvarix.news:id/accumulate_days", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown unchecked and is not caught here. It reaches callers of bind or of
    // either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the reward_sign_in_start_layout resource. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id and either
 * returns an instance holding all of them or throws, naming the first id it could not find. Every
 * reference is final and set once in the private constructor, so an instance always reflects the
 * one tree it was bound to. Days one to six each expose the same five views (container, icon,
 * no-sign text, point text, text), while day seven exposes only a container, a no-sign layout and
 * a point text.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class RewardSignInStartLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable from outside only through getRoot; bind casts the view it
   * receives to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accumulateDays;

  @NonNull
  public final TextView accumulateTitle;

  /**
   * Container for the day-five entry. It and its companion views are found by id from the root, so
   * nesting in the layout can change without touching this class as long as the ids and view types
   * stay the same.
   */
  @NonNull
  public final LinearLayout dayFive;

  @NonNull
  public final ImageView dayFiveIcon;

  @NonNull
  public final TextView dayFiveNoSignText;

  @NonNull
  public final TextView dayFivePoint;

  @NonNull
  public final TextView dayFiveText;

  @NonNull
  public final LinearLayout dayFour;

  @NonNull
  public final ImageView dayFourIcon;

  @NonNull
  public final TextView dayFourNoSignText;

  @NonNull
  public final TextView dayFourPoint;

  @NonNull
  public final TextView dayFourText;

  @NonNull
  public final LinearLayout dayOne;

  @NonNull
  public final ImageView dayOneIcon;

  @NonNull
  public final TextView dayOneNoSignText;

  @NonNull
  public final TextView dayOnePoint;

  @NonNull
  public final TextView dayOneText;

  /**
   * Day seven has no icon or text view, and its no-sign part is a LinearLayout rather than the
   * TextView used for days one to six, so code that treats the seven days alike has to handle this
   * entry apart.
   */
  @NonNull
  public final LinearLayout daySeven;

  @NonNull
  public final LinearLayout daySevenNoSign;

  @NonNull
  public final TextView daySevenPoint;

  @NonNull
  public final LinearLayout daySix;

  @NonNull
  public final ImageView daySixIcon;

  @NonNull
  public final TextView daySixNoSignText;

  @NonNull
  public final TextView daySixPoint;

  @NonNull
  public final TextView daySixText;

  @NonNull
  public final LinearLayout dayThree;

  @NonNull
  public final ImageView dayThreeIcon;

  @NonNull
  public final TextView dayThreeNoSignText;

  @NonNull
  public final TextView dayThreePoint;

  @NonNull
  public final TextView dayThreeText;

  @NonNull
  public final LinearLayout dayTwo;

  @NonNull
  public final ImageView dayTwoIcon;

  @NonNull
  public final TextView dayTwoNoSignText;

  @NonNull
  public final TextView dayTwoPoint;

  @NonNull
  public final TextView dayTwoText;

  @NonNull
  public final ConstraintLayout everyDayPoint;

  /**
   * Guidelines are required by bind like any visible view, so deleting one from the layout makes
   * bind throw even if no code reads the field. The numbering has gaps (no 51 to 54, 59 or 62 to
   * 64) because each field mirrors an id in the layout.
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
  public final Guideline guideline55;

  @NonNull
  public final Guideline guideline56;

  @NonNull
  public final Guideline guideline57;

  @NonNull
  public final Guideline guideline58;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final Guideline guideline61;

  @NonNull
  public final Guideline guideline65;

  @NonNull
  public final TextView haveSignedDay;

  @NonNull
  public final TextView minToMaxScore;

  @NonNull
  public final LinearLayout scoreSum;

  @NonNull
  public final TextView signInBtn;

  /**
   * Declared as the androidx CardView, so the view under sign_in_record_table has to be that class
   * or a subclass, or bind fails with a cast error rather than a missing-view error.
   */
  @NonNull
  public final CardView signInRecordTable;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores references and does no checks.
   */
  private RewardSignInStartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accumulateDays, @NonNull TextView accumulateTitle,
      @NonNull LinearLayout dayFive, @NonNull ImageView dayFiveIcon,
      @NonNull TextView dayFiveNoSignText, @NonNull TextView dayFivePoint,
      @NonNull TextView dayFiveText, @NonNull LinearLayout dayFour, @NonNull ImageView dayFourIcon,
      @NonNull TextView dayFourNoSignText, @NonNull TextView dayFourPoint,
      @NonNull TextView dayFourText, @NonNull LinearLayout dayOne, @NonNull ImageView dayOneIcon,
      @NonNull TextView dayOneNoSignText, @NonNull TextView dayOnePoint,
      @NonNull TextView dayOneText, @NonNull LinearLayout daySeven,
      @NonNull LinearLayout daySevenNoSign, @NonNull TextView daySevenPoint,
      @NonNull LinearLayout daySix, @NonNull ImageView daySixIcon,
      @NonNull TextView daySixNoSignText, @NonNull TextView daySixPoint,
      @NonNull TextView daySixText, @NonNull LinearLayout dayThree,
      @NonNull ImageView dayThreeIcon, @NonNull TextView dayThreeNoSignText,
      @NonNull TextView dayThreePoint, @NonNull TextView dayThreeText, @NonNull LinearLayout dayTwo,
      @NonNull ImageView dayTwoIcon, @NonNull TextView dayTwoNoSignText,
      @NonNull TextView dayTwoPoint, @NonNull TextView dayTwoText,
      @NonNull ConstraintLayout everyDayPoint, @NonNull Guideline guideline45,
      @NonNull Guideline guideline46, @NonNull Guideline guideline47,
      @NonNull Guideline guideline48, @NonNull Guideline guideline49,
      @NonNull Guideline guideline50, @NonNull Guideline guideline55,
      @NonNull Guideline guideline56, @NonNull Guideline guideline57,
      @NonNull Guideline guideline58, @NonNull Guideline guideline60,
      @NonNull Guideline guideline61, @NonNull Guideline guideline65,
      @NonNull TextView haveSignedDay, @NonNull TextView minToMaxScore,
      @NonNull LinearLayout scoreSum, @NonNull TextView signInBtn,
      @NonNull CardView signInRecordTable) {
    this.rootView = rootView;
    this.accumulateDays = accumulateDays;
    this.accumulateTitle = accumulateTitle;
    this.dayFive = dayFive;
    this.dayFiveIcon = dayFiveIcon;
    this.dayFiveNoSignText = dayFiveNoSignText;
    this.dayFivePoint = dayFivePoint;
    this.dayFiveText = dayFiveText;
    this.dayFour = dayFour;
    this.dayFourIcon = dayFourIcon;
    this.dayFourNoSignText = dayFourNoSignText;
    this.dayFourPoint = dayFourPoint;
    this.dayFourText = dayFourText;
    this.dayOne = dayOne;
    this.dayOneIcon = dayOneIcon;
    this.dayOneNoSignText = dayOneNoSignText;
    this.dayOnePoint = dayOnePoint;
    this.dayOneText = dayOneText;
    this.daySeven = daySeven;
    this.daySevenNoSign = daySevenNoSign;
    this.daySevenPoint = daySevenPoint;
    this.daySix = daySix;
    this.daySixIcon = daySixIcon;
    this.daySixNoSignText = daySixNoSignText;
    this.daySixPoint = daySixPoint;
    this.daySixText = daySixText;
    this.dayThree = dayThree;
    this.dayThreeIcon = dayThreeIcon;
    this.dayThreeNoSignText = dayThreeNoSignText;
    this.dayThreePoint = dayThreePoint;
    this.dayThreeText = dayThreeText;
    this.dayTwo = dayTwo;
    this.dayTwoIcon = dayTwoIcon;
    this.dayTwoNoSignText = dayTwoNoSignText;
    this.dayTwoPoint = dayTwoPoint;
    this.dayTwoText = dayTwoText;
    this.everyDayPoint = everyDayPoint;
    this.guideline45 = guideline45;
    this.guideline46 = guideline46;
    this.guideline47 = guideline47;
    this.guideline48 = guideline48;
    this.guideline49 = guideline49;
    this.guideline50 = guideline50;
    this.guideline55 = guideline55;
    this.guideline56 = guideline56;
    this.guideline57 = guideline57;
    this.guideline58 = guideline58;
    this.guideline60 = guideline60;
    this.guideline61 = guideline61;
    this.guideline65 = guideline65;
    this.haveSignedDay = haveSignedDay;
    this.minToMaxScore = minToMaxScore;
    this.scoreSum = scoreSum;
    this.signInBtn = signInBtn;
    this.signInRecordTable = signInRecordTable;
  }

  /**
   * Returns the same view that was passed to bind; after inflate with attachToParent false, this
   * is the view the caller still has to add to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent to build layout
   * params from, and nothing is attached; the caller places getRoot itself.
   */
  @NonNull
  public static RewardSignInStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root gets layout params that suit it, and the
   * view is always inflated detached. It is added with addView only when attachToParent is true,
   * and that path uses parent, so a null parent with true fails with a NullPointerException.
   */
  @NonNull
  public static RewardSignInStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than parent, which bind
    // needs so that its cast to ConstraintLayout applies to the right view.
    View root = inflater.inflate(R.layout.reward_sign_in_start_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing the exception is thrown while
    // the view is already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout, not only one made by inflate. Lookups run in
   * alphabetical order of the id names and stop at the first failure: if both day_four_icon and
   * day_two were absent, the exception names day_four_icon, because it is checked earlier.
   */
  @NonNull
  public static RewardSignInStartLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // A successful bind returns from inside the labelled block, so the two statements after it are
    // reached only when a lookup has failed.
    missingId: {
      // id is reassigned before each lookup, so at any break it still holds the id of the view
      // that was not found.
      id = R.id.accumulate_days;
      TextView accumulateDays = ViewBindings.findChildViewById(rootView, id);
      if (accumulateDays == null) {
        break missingId;
      }

      id = R.id.accumulate_title;
      TextView accumulateTitle = ViewBindings.findChildViewById(rootView, id);
      if (accumulateTitle == null) {
        break missingId;
      }

      id = R.id.day_five;
      LinearLayout dayFive = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.day_five_point;
      TextView dayFivePoint = ViewBindings.findChildViewById(rootView, id);
      if (dayFivePoint == null) {
        break missingId;
      }

      id = R.id.day_five_text;
      TextView dayFiveText = ViewBindings.findChildViewById(rootView, id);
      if (dayFiveText == null) {
        break missingId;
      }

      id = R.id.day_four;
      LinearLayout dayFour = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.day_four_point;
      TextView dayFourPoint = ViewBindings.findChildViewById(rootView, id);
      if (dayFourPoint == null) {
        break missingId;
      }

      id = R.id.day_four_text;
      TextView dayFourText = ViewBindings.findChildViewById(rootView, id);
      if (dayFourText == null) {
        break missingId;
      }

      id = R.id.day_one;
      LinearLayout dayOne = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.day_one_point;
      TextView dayOnePoint = ViewBindings.findChildViewById(rootView, id);
      if (dayOnePoint == null) {
        break missingId;
      }

      id = R.id.day_one_text;
      TextView dayOneText = ViewBindings.findChildViewById(rootView, id);
      if (dayOneText == null) {
        break missingId;
      }

      // Only three day_seven ids are required, so the layout can leave out an icon or text for day
      // seven without failing here.
      id = R.id.day_seven;
      LinearLayout daySeven = ViewBindings.findChildViewById(rootView, id);
      if (daySeven == null) {
        break missingId;
      }

      // The lookup result is assigned without any check of its class, so a view of another type
      // under this id throws a ClassCastException at this assignment instead of producing the
      // missing-view message.
      id = R.id.day_seven_no_sign;
      LinearLayout daySevenNoSign = ViewBindings.findChildViewById(rootView, id);
      if (daySevenNoSign == null) {
        break missingId;
      }

      id = R.id.day_seven_point;
      TextView daySevenPoint = ViewBindings.findChildViewById(rootView, id);
      if (daySevenPoint == null) {
        break missingId;
      }

      id = R.id.day_six;
      LinearLayout daySix = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.day_six_point;
      TextView daySixPoint = ViewBindings.findChildViewById(rootView, id);
      if (daySixPoint == null) {
        break missingId;
      }

      id = R.id.day_six_text;
      TextView daySixText = ViewBindings.findChildViewById(rootView, id);
      if (daySixText == null) {
        break missingId;
      }

      id = R.id.day_three;
      LinearLayout dayThree = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.day_three_point;
      TextView dayThreePoint = ViewBindings.findChildViewById(rootView, id);
      if (dayThreePoint == null) {
        break missingId;
      }

      id = R.id.day_three_text;
      TextView dayThreeText = ViewBindings.findChildViewById(rootView, id);
      if (dayThreeText == null) {
        break missingId;
      }

      id = R.id.day_two;
      LinearLayout dayTwo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.day_two_point;
      TextView dayTwoPoint = ViewBindings.findChildViewById(rootView, id);
      if (dayTwoPoint == null) {
        break missingId;
      }

      id = R.id.day_two_text;
      TextView dayTwoText = ViewBindings.findChildViewById(rootView, id);
      if (dayTwoText == null) {
        break missingId;
      }

      id = R.id.every_day_point;
      ConstraintLayout everyDayPoint = ViewBindings.findChildViewById(rootView, id);
      if (everyDayPoint == null) {
        break missingId;
      }

      // Each guideline id is checked in ascending numeric order; a missing one is reported by its
      // name, such as guideline45, like any other view.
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

      id = R.id.guideline55;
      Guideline guideline55 = ViewBindings.findChildViewById(rootView, id);
      if (guideline55 == null) {
        break missingId;
      }

      id = R.id.guideline56;
      Guideline guideline56 = ViewBindings.findChildViewById(rootView, id);
      if (guideline56 == null) {
        break missingId;
      }

      id = R.id.guideline57;
      Guideline guideline57 = ViewBindings.findChildViewById(rootView, id);
      if (guideline57 == null) {
        break missingId;
      }

      id = R.id.guideline58;
      Guideline guideline58 = ViewBindings.findChildViewById(rootView, id);
      if (guideline58 == null) {
        break missingId;
      }

      id = R.id.guideline60;
      Guideline guideline60 = ViewBindings.findChildViewById(rootView, id);
      if (guideline60 == null) {
        break missingId;
      }

      id = R.id.guideline61;
      Guideline guideline61 = ViewBindings.findChildViewById(rootView, id);
      if (guideline61 == null) {
        break missingId;
      }

      id = R.id.guideline65;
      Guideline guideline65 = ViewBindings.findChildViewById(rootView, id);
      if (guideline65 == null) {
        break missingId;
      }

      id = R.id.have_signed_day;
      TextView haveSignedDay = ViewBindings.findChildViewById(rootView, id);
      if (haveSignedDay == null) {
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

      id = R.id.sign_in_btn;
      TextView signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      // Last required id; once it is found, every local is non-null and the instance can be built.
      id = R.id.sign_in_record_table;
      CardView signInRecordTable = ViewBindings.findChildViewById(rootView, id);
      if (signInRecordTable == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, so a root of another
      // type throws ClassCastException here, after all lookups have passed. The arguments must
      // follow the constructor's parameter order, which the compiler checks only by type, so
      // swapping two TextViews would still compile but bind the wrong views.
      return new RewardSignInStartLayoutBinding((ConstraintLayout) rootView, accumulateDays,
          accumulateTitle, dayFive, dayFiveIcon, dayFiveNoSignText, dayFivePoint, dayFiveText,
          dayFour, dayFourIcon, dayFourNoSignText, dayFourPoint, dayFourText, dayOne, dayOneIcon,
          dayOneNoSignText, dayOnePoint, dayOneText, daySeven, daySevenNoSign, daySevenPoint,
          daySix, daySixIcon, daySixNoSignText, daySixPoint, daySixText, dayThree, dayThreeIcon,
          dayThreeNoSignText, dayThreePoint, dayThreeText, dayTwo, dayTwoIcon, dayTwoNoSignText,
          dayTwoPoint, dayTwoText, everyDayPoint, guideline45, guideline46, guideline47, guideline48,
          guideline49, guideline50, guideline55, guideline56, guideline57, guideline58, guideline60,
          guideline61, guideline65, haveSignedDay, minToMaxScore, scoreSum, signInBtn, signInRecordTable);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // ending for example in id/sign_in_btn, so the message names the layout id rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a fully bound instance or an
    // exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

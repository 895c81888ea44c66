/*
 * Binds the hk_fg_stock_connect layout to typed, final references to its child views, so callers
 * can reach each child without their own findViewById calls. Either inflate overload produces the
 * root view and hands it to bind. bind looks up every required child by ID in a fixed order and
 * calls the private constructor only when all of them are found. The first child that cannot be
 * found stops the lookup and is reported by its resource name in a NullPointerException, so an
 * instance never holds a null field. After construction the fields are read-only references into
 * one view tree, whose root getRoot returns.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

/**
 * Holds one reference per ID'd child of the layout, plus the root, and instances come only from
 * bind, either directly or through inflate.
 */
public final class HkFgStockConnectBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline numbering is not contiguous, and each of these eleven fields matches exactly one
   * ID looked up in bind.
   */
  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final Guideline guideline36;

  /**
   * The ten hkStockDesc containers are declared, passed and looked up in alphabetical order of
   * their names, not in numeric order from One to Ten.
   */
  @NonNull
  public final ConstraintLayout hkStockDescEight;

  @NonNull
  public final ConstraintLayout hkStockDescFive;

  @NonNull
  public final ConstraintLayout hkStockDescFour;

  @NonNull
  public final ConstraintLayout hkStockDescNine;

  @NonNull
  public final ConstraintLayout hkStockDescOne;

  @NonNull
  public final ConstraintLayout hkStockDescSeven;

  @NonNull
  public final ConstraintLayout hkStockDescSix;

  @NonNull
  public final ConstraintLayout hkStockDescTen;

  @NonNull
  public final ConstraintLayout hkStockDescThree;

  @NonNull
  public final ConstraintLayout hkStockDescTwo;

  /**
   * Each of these fields is non-null because bind rejects any failed lookup before the constructor
   * can run.
   */
  @NonNull
  public final TextView hkStockInHu;

  @NonNull
  public final TextView hkStockInHuNum;

  @NonNull
  public final TextView hkStockInShenNum;

  @NonNull
  public final TextView huStockConnect;

  @NonNull
  public final TextView huStockConnectNum;

  @NonNull
  public final LinearLayout incomeFour;

  @NonNull
  public final LinearLayout incomeOne;

  @NonNull
  public final LinearLayout incomeThree;

  @NonNull
  public final LinearLayout incomeTwo;

  @NonNull
  public final TextView northHeadline;

  @NonNull
  public final TextView occupy420One;

  @NonNull
  public final TextView occupy420Two;

  @NonNull
  public final TextView occupy520One;

  @NonNull
  public final TextView occupy520Two;

  @NonNull
  public final ProgressBar progressBarFour;

  @NonNull
  public final ProgressBar progressBarOne;

  @NonNull
  public final ProgressBar progressBarThree;

  @NonNull
  public final ProgressBar progressBarTwo;

  @NonNull
  public final LinearLayout progressDataFour;

  @NonNull
  public final LinearLayout progressDataOne;

  @NonNull
  public final LinearLayout progressDataThree;

  @NonNull
  public final LinearLayout progressDataTwo;

  @NonNull
  public final TextView shenStockConnectNum;

  @NonNull
  public final TextView southHeadline;

  /**
   * Private so that bind is the only way to build an instance; it stores each argument unchanged
   * and does no checks of its own, relying on bind having already ruled out nulls.
   */
  private HkFgStockConnectBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline20,
      @NonNull Guideline guideline21, @NonNull Guideline guideline22,
      @NonNull Guideline guideline24, @NonNull Guideline guideline25,
      @NonNull Guideline guideline31, @NonNull Guideline guideline32,
      @NonNull Guideline guideline33, @NonNull Guideline guideline34,
      @NonNull Guideline guideline35, @NonNull Guideline guideline36,
      @NonNull ConstraintLayout hkStockDescEight, @NonNull ConstraintLayout hkStockDescFive,
      @NonNull ConstraintLayout hkStockDescFour, @NonNull ConstraintLayout hkStockDescNine,
      @NonNull ConstraintLayout hkStockDescOne, @NonNull ConstraintLayout hkStockDescSeven,
      @NonNull ConstraintLayout hkStockDescSix, @NonNull ConstraintLayout hkStockDescTen,
      @NonNull ConstraintLayout hkStockDescThree, @NonNull ConstraintLayout hkStockDescTwo,
      @NonNull TextView hkStockInHu, @NonNull TextView hkStockInHuNum,
      @NonNull TextView hkStockInShenNum, @NonNull TextView huStockConnect,
      @NonNull TextView huStockConnectNum, @NonNull LinearLayout incomeFour,
      @NonNull LinearLayout incomeOne, @NonNull LinearLayout incomeThree,
      @NonNull LinearLayout incomeTwo, @NonNull TextView northHeadline,
      @NonNull TextView occupy420One, @NonNull TextView occupy420Two,
      @NonNull TextView occupy520One, @NonNull TextView occupy520Two,
      @NonNull ProgressBar progressBarFour, @NonNull ProgressBar progressBarOne,
      @NonNull ProgressBar progressBarThree, @NonNull ProgressBar progressBarTwo,
      @NonNull LinearLayout progressDataFour, @NonNull LinearLayout progressDataOne,
      @NonNull LinearLayout progressDataThree, @NonNull LinearLayout progressDataTwo,
      @NonNull TextView shenStockConnectNum, @NonNull TextView southHeadline) {
    this.rootView = rootView;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.guideline34 = guideline34;
    this.guideline35 = guideline35;
    this.guideline36 = guideline36;
    this.hkStockDescEight = hkStockDescEight;
    this.hkStockDescFive = hkStockDescFive;
    this.hkStockDescFour = hkStockDescFour;
    this.hkStockDescNine = hkStockDescNine;
    this.hkStockDescOne = hkStockDescOne;
    this.hkStockDescSeven = hkStockDescSeven;
    this.hkStockDescSix = hkStockDescSix;
    this.hkStockDescTen = hkStockDescTen;
    this.hkStockDescThree = hkStockDescThree;
    this.hkStockDescTwo = hkStockDescTwo;
    this.hkStockInHu = hkStockInHu;
    this.hkStockInHuNum = hkStockInHuNum;
    this.hkStockInShenNum = hkStockInShenNum;
    this.huStockConnect = huStockConnect;
    this.huStockConnectNum = huStockConnectNum;
    this.incomeFour = incomeFour;
    this.incomeOne = incomeOne;
    this.incomeThree = incomeThree;
    this.incomeTwo = incomeTwo;
    this.northHeadline = northHeadline;
    this.occupy420One = occupy420One;
    this.occupy420Two = occupy420Two;
    this.occupy520One = occupy520One;
    this.occupy520Two = occupy520Two;
    this.progressBarFour = progressBarFour;
    this.progressBarOne = progressBarOne;
    this.progressBarThree = progressBarThree;
    this.progressBarTwo = progressBarTwo;
    this.progressDataFour = progressDataFour;
    this.progressDataOne = progressDataOne;
    this.progressDataThree = progressDataThree;
    this.progressDataTwo = progressDataTwo;
    this.shenStockConnectNum = shenStockConnectNum;
    this.southHeadline = southHeadline;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so adding it to a container or setting
   * it as content shows the whole bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container; use the three-argument form when a parent is available.
   */
  @NonNull
  public static HkFgStockConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only so it can build matching layout parameters, then
   * attaches the view manually if asked; with attachToParent true the parent must be non-null,
   * since addView is called on it directly.
   */
  @NonNull
  public static HkFgStockConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent, which bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.hk_fg_stock_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing ID throws while the view is already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts a view that must be the ConstraintLayout root of this layout, however it was inflated,
   * and either returns a fully populated binding or throws.
   */
  @NonNull
  public static HkFgStockConnectBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the child that
    // failed, and the error path after the block uses it.
    int id;
    // Labeled block used as a single exit for all failures: each null lookup breaks out to the
    // shared error path, while success returns from inside the block, so code after the block runs
    // only on failure.
    missingId: {
      id = R.id.guideline20;
      // findViewById searches rootView itself and its descendants; if an ID occurs more than once
      // in the tree, whichever view the search reaches first is the one bound.
      Guideline guideline20 = rootView.findViewById(id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = rootView.findViewById(id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = rootView.findViewById(id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.guideline24;
      Guideline guideline24 = rootView.findViewById(id);
      if (guideline24 == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = rootView.findViewById(id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = rootView.findViewById(id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = rootView.findViewById(id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = rootView.findViewById(id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.guideline34;
      Guideline guideline34 = rootView.findViewById(id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = rootView.findViewById(id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.guideline36;
      Guideline guideline36 = rootView.findViewById(id);
      if (guideline36 == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are missing: if guideline36 and
      // hk_stock_desc_eight were both absent, the guideline36 check breaks first and only
      // guideline36 appears in the message.
      id = R.id.hk_stock_desc_eight;
      ConstraintLayout hkStockDescEight = rootView.findViewById(id);
      if (hkStockDescEight == null) {
        break missingId;
      }

      id = R.id.hk_stock_desc_five;
      ConstraintLayout hkStockDescFive = rootView.findViewById(id);
      if (hkStockDescFive == null) {
        break missingId;
      }

      id = R.id.hk_stock_desc_four;
      ConstraintLayout hkStockDescFour = rootView.findViewById(id);
      if (hkStockDescFour == null) {
        break missingId;
      }

      id = R.id.hk_stock_desc_nine;
      ConstraintLayout hkStockDescNine = rootView.findViewById(id);
      if (hkStockDescNine == null) {
        break missingId;
      }

      id = R.id.hk_stock_desc_one;
      ConstraintLayout hkStockDescOne = rootView.findViewById(id);
      if (hkStockDescOne == null) {
        break missingId;
      }

      id = R.id.hk_stock_desc_seven;
      ConstraintLayout hkStockDescSeven = rootView.findViewById(id);
      if (hkStockDescSeven == null) {
        break missingId;
      }

      id = R.id.hk_stock_desc_six;
      ConstraintLayout hkStockDescSix = rootView.findViewById(id);
      if (hkStockDescSix == null) {
        break missingId;
      }

      id = R.id.hk_stock_desc_ten;
      ConstraintLayout hkStockDescTen = rootView.findViewById(id);
      if (hkStockDescTen == null) {
        break missingId;
      }

      id = R.id.hk_stock_desc_three;
      ConstraintLayout hkStockDescThree = rootView.findViewById(id);
      if (hkStockDescThree == null) {
        break missingId;
      }

      id = R.id.hk_stock_desc_two;
      ConstraintLayout hkStockDescTwo = rootView.findViewById(id);
      if (hkStockDescTwo == null) {
        break missingId;
      }

      id = R.id.hk_stock_in_hu;
      TextView hkStockInHu = rootView.findViewById(id);
      if (hkStockInHu == null) {
        break missingId;
      }

      id = R.id.hk_stock_in_hu_num;
      TextView hkStockInHuNum = rootView.findViewById(id);
      if (hkStockInHuNum == null) {
        break missingId;
      }

      id = R.id.hk_stock_in_shen_num;
      TextView hkStockInShenNum = rootView.findViewById(id);
      if (hkStockInShenNum == null) {
        break missingId;
      }

      id = R.id.hu_stock_connect;
      TextView huStockConnect = rootView.findViewById(id);
      if (huStockConnect == null) {
        break missingId;
      }

      id = R.id.hu_stock_connect_num;
      TextView huStockConnectNum = rootView.findViewById(id);
      if (huStockConnectNum == null) {
        break missingId;
      }

      // The same null-check-and-break step repeats for each of the 45 child IDs, so every one of
      // these views must exist in the layout for binding to succeed.
      id = R.id.income_four;
      LinearLayout incomeFour = rootView.findViewById(id);
      if (incomeFour == null) {
        break missingId;
      }

      id = R.id.income_one;
      LinearLayout incomeOne = rootView.findViewById(id);
      if (incomeOne == null) {
        break missingId;
      }

      id = R.id.income_three;
      LinearLayout incomeThree = rootView.findViewById(id);
      if (incomeThree == null) {
        break missingId;
      }

      id = R.id.income_two;
      LinearLayout incomeTwo = rootView.findViewById(id);
      if (incomeTwo == null) {
        break missingId;
      }

      id = R.id.north_headline;
      TextView northHeadline = rootView.findViewById(id);
      if (northHeadline == null) {
        break missingId;
      }

      id = R.id.occupy_420_one;
      TextView occupy420One = rootView.findViewById(id);
      if (occupy420One == null) {
        break missingId;
      }

      id = R.id.occupy_420_two;
      TextView occupy420Two = rootView.findViewById(id);
      if (occupy420Two == null) {
        break missingId;
      }

      id = R.id.occupy_520_one;
      TextView occupy520One = rootView.findViewById(id);
      if (occupy520One == null) {
        break missingId;
      }

      id = R.id.occupy_520_two;
      TextView occupy520Two = rootView.findViewById(id);
      if (occupy520Two == null) {
        break missingId;
      }

      // findViewById is generic, so if a view with this ID is not a ProgressBar, the implicit cast
      // at this assignment throws ClassCastException instead of producing the missing-ID message.
      id = R.id.progressBar_four;
      ProgressBar progressBarFour = rootView.findViewById(id);
      if (progressBarFour == null) {
        break missingId;
      }

      id = R.id.progressBar_one;
      ProgressBar progressBarOne = rootView.findViewById(id);
      if (progressBarOne == null) {
        break missingId;
      }

      id = R.id.progressBar_three;
      ProgressBar progressBarThree = rootView.findViewById(id);
      if (progressBarThree == null) {
        break missingId;
      }

      id = R.id.progressBar_two;
      ProgressBar progressBarTwo = rootView.findViewById(id);
      if (progressBarTwo == null) {
        break missingId;
      }

      id = R.id.progress_data_four;
      LinearLayout progressDataFour = rootView.findViewById(id);
      if (progressDataFour == null) {
        break missingId;
      }

      id = R.id.progress_data_one;
      LinearLayout progressDataOne = rootView.findViewById(id);
      if (progressDataOne == null) {
        break missingId;
      }

      id = R.id.progress_data_three;
      LinearLayout progressDataThree = rootView.findViewById(id);
      if (progressDataThree == null) {
        break missingId;
      }

      id = R.id.progress_data_two;
      LinearLayout progressDataTwo = rootView.findViewById(id);
      if (progressDataTwo == null) {
        break missingId;
      }

      id = R.id.shen_stock_connect_num;
      TextView shenStockConnectNum = rootView.findViewById(id);
      if (shenStockConnectNum == null) {
        break missingId;
      }

      id = R.id.south_headline;
      TextView southHeadline = rootView.findViewById(id);
      if (southHeadline == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new HkFgStockConnectBinding((ConstraintLayout) rootView, guideline20, guideline21,
          guideline22, guideline24, guideline25, guideline31, guideline32, guideline33, guideline34,
          guideline35, guideline36, hkStockDescEight, hkStockDescFive, hkStockDescFour,
          hkStockDescNine, hkStockDescOne, hkStockDescSeven, hkStockDescSix, hkStockDescTen,
          hkStockDescThree, hkStockDescTwo, hkStockInHu, hkStockInHuNum, hkStockInShenNum,
          huStockConnect, huStockConnectNum, incomeFour, incomeOne, incomeThree, incomeTwo,
          northHeadline, occupy420One, occupy420Two, occupy520One, occupy520Two, progressBarFour,
          progressBarOne, progressBarThree, progressBarTwo, progressDataFour, progressDataOne,
          progressDataThree, progressDataTwo, shenStockConnectNum, southHeadline);
    }
    // getResourceName yields the full package:type/entry name of the failing ID, so a missing
    // hk_stock_desc_five container, for example, is reported under that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the portfolio_detail_skeleton_view layout to typed, final fields so callers
 * can reach each placeholder without calling findViewById themselves. The one-argument inflate
 * delegates to the three-argument inflate, which inflates the layout, optionally adds it to a
 * parent and then hands the root to bind. bind looks up every required id under the root in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id's resource. Only when every lookup succeeds does it call the private constructor,
 * so a finished binding never holds a null view.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;
import com.kyleduo.switchbutton.SwitchButton;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Instances are immutable once built: every field is final and assigned exactly once in the
 * constructor, and the only way to get an instance is through bind, either directly or by way of
 * inflate.
 */
public final class PortfolioDetailSkeletonViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FancyButton because the lookup in bind assigns the generic result of
   * findChildViewById to this type, so a view of another class under this id throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final FancyButton addStockSkeleton;

  /**
   * There are eleven divider fields, divider2 through divider12. They are declared in the lexical
   * order of their names, so divider10 to divider12 come before divider2, and the constructor and
   * bind use the same order.
   */
  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  /**
   * The container and its four placeholders (One to Four) are separate fields. Each placeholder is
   * looked up from the root on its own, so bind does not check which container actually holds it.
   */
  @NonNull
  public final ConstraintLayout fifthArticle;

  @NonNull
  public final View fifthArticleFour;

  @NonNull
  public final View fifthArticleOne;

  @NonNull
  public final View fifthArticleThree;

  @NonNull
  public final View fifthArticleTwo;

  /**
   * For each stock row only the One and Three placeholders are bound; no Two field exists for any
   * of the five stock rows.
   */
  @NonNull
  public final ConstraintLayout fifthStock;

  @NonNull
  public final View fifthStockOne;

  @NonNull
  public final View fifthStockThree;

  @NonNull
  public final ConstraintLayout firstArticle;

  @NonNull
  public final View firstArticleFour;

  @NonNull
  public final View firstArticleOne;

  @NonNull
  public final View firstArticleThree;

  @NonNull
  public final View firstArticleTwo;

  @NonNull
  public final ConstraintLayout firstStock;

  @NonNull
  public final View firstStockOne;

  @NonNull
  public final View firstStockThree;

  @NonNull
  public final ConstraintLayout fourthArticle;

  @NonNull
  public final View fourthArticleFour;

  @NonNull
  public final View fourthArticleOne;

  @NonNull
  public final View fourthArticleThree;

  @NonNull
  public final View fourthArticleTwo;

  @NonNull
  public final ConstraintLayout fourthStock;

  @NonNull
  public final View fourthStockOne;

  @NonNull
  public final View fourthStockThree;

  @NonNull
  public final ConstraintLayout secondArticle;

  @NonNull
  public final View secondArticleFour;

  @NonNull
  public final View secondArticleOne;

  @NonNull
  public final View secondArticleThree;

  @NonNull
  public final View secondArticleTwo;

  @NonNull
  public final ConstraintLayout secondStock;

  @NonNull
  public final View secondStockOne;

  @NonNull
  public final View secondStockThree;

  /**
   * A SwitchButton from the kyleduo library; bind gives it the same required-view check as the
   * plain views.
   */
  @NonNull
  public final SwitchButton showMoreSwitch;

  /**
   * A LinearLayout, which means the view behind skeleton_filter must be a LinearLayout or one of
   * its subclasses for bind to succeed.
   */
  @NonNull
  public final LinearLayout skeletonFilter;

  @NonNull
  public final ConstraintLayout skeletonHeader;

  /**
   * A Material TabLayout; like every field here it is fetched once in bind and never looked up
   * again.
   */
  @NonNull
  public final TabLayout skeletonViewTabLayout;

  @NonNull
  public final ConstraintLayout thirdArticle;

  @NonNull
  public final View thirdArticleFour;

  @NonNull
  public final View thirdArticleOne;

  @NonNull
  public final View thirdArticleThree;

  @NonNull
  public final View thirdArticleTwo;

  @NonNull
  public final ConstraintLayout thirdStock;

  @NonNull
  public final View thirdStockOne;

  @NonNull
  public final View thirdStockThree;

  /**
   * Private, so bind is the only caller. It performs no checks of its own and relies on bind
   * having rejected every null lookup first.
   */
  private PortfolioDetailSkeletonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton addStockSkeleton, @NonNull View divider10, @NonNull View divider11,
      @NonNull View divider12, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull View divider7, @NonNull View divider8, @NonNull View divider9,
      @NonNull ConstraintLayout fifthArticle, @NonNull View fifthArticleFour,
      @NonNull View fifthArticleOne, @NonNull View fifthArticleThree,
      @NonNull View fifthArticleTwo, @NonNull ConstraintLayout fifthStock,
      @NonNull View fifthStockOne, @NonNull View fifthStockThree,
      @NonNull ConstraintLayout firstArticle, @NonNull View firstArticleFour,
      @NonNull View firstArticleOne, @NonNull View firstArticleThree, @NonNull View firstArticleTwo,
      @NonNull ConstraintLayout firstStock, @NonNull View firstStockOne,
      @NonNull View firstStockThree, @NonNull ConstraintLayout fourthArticle,
      @NonNull View fourthArticleFour, @NonNull View fourthArticleOne,
      @NonNull View fourthArticleThree, @NonNull View fourthArticleTwo,
      @NonNull ConstraintLayout fourthStock, @NonNull View fourthStockOne,
      @NonNull View fourthStockThree, @NonNull ConstraintLayout secondArticle,
      @NonNull View secondArticleFour, @NonNull View secondArticleOne,
      @NonNull View secondArticleThree, @NonNull View secondArticleTwo,
      @NonNull ConstraintLayout secondStock, @NonNull View secondStockOne,
      @NonNull View secondStockThree, @NonNull SwitchButton showMoreSwitch,
      @NonNull LinearLayout skeletonFilter, @NonNull ConstraintLayout skeletonHeader,
      @NonNull TabLayout skeletonViewTabLayout, @NonNull ConstraintLayout thirdArticle,
      @NonNull View thirdArticleFour, @NonNull View thirdArticleOne, @NonNull View thirdArticleThree,
      @NonNull View thirdArticleTwo, @NonNull ConstraintLayout thirdStock,
      @NonNull View thirdStockOne, @NonNull View thirdStockThree) {
    // The arguments are positional and most share the type View, so swapping two of them in bind
    // or here would still compile but would leave fields pointing at the wrong views.
    this.rootView = rootView;
    this.addStockSkeleton = addStockSkeleton;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.fifthArticle = fifthArticle;
    this.fifthArticleFour = fifthArticleFour;
    this.fifthArticleOne = fifthArticleOne;
    this.fifthArticleThree = fifthArticleThree;
    this.fifthArticleTwo = fifthArticleTwo;
    this.fifthStock = fifthStock;
    this.fifthStockOne = fifthStockOne;
    this.fifthStockThree = fifthStockThree;
    this.firstArticle = firstArticle;
    this.firstArticleFour = firstArticleFour;
    this.firstArticleOne = firstArticleOne;
    this.firstArticleThree = firstArticleThree;
    this.firstArticleTwo = firstArticleTwo;
    this.firstStock = firstStock;
    this.firstStockOne = firstStockOne;
    this.firstStockThree = firstStockThree;
    this.fourthArticle = fourthArticle;
    this.fourthArticleFour = fourthArticleFour;
    this.fourthArticleOne = fourthArticleOne;
    this.fourthArticleThree = fourthArticleThree;
    this.fourthArticleTwo = fourthArticleTwo;
    this.fourthStock = fourthStock;
    this.fourthStockOne = fourthStockOne;
    this.fourthStockThree = fourthStockThree;
    this.secondArticle = secondArticle;
    this.secondArticleFour = secondArticleFour;
    this.secondArticleOne = secondArticleOne;
    this.secondArticleThree = secondArticleThree;
    this.secondArticleTwo = secondArticleTwo;
    this.secondStock = secondStock;
    this.secondStockOne = secondStockOne;
    this.secondStockThree = secondStockThree;
    this.showMoreSwitch = showMoreSwitch;
    this.skeletonFilter = skeletonFilter;
    this.skeletonHeader = skeletonHeader;
    this.skeletonViewTabLayout = skeletonViewTabLayout;
    this.thirdArticle = thirdArticle;
    this.thirdArticleFour = thirdArticleFour;
    this.thirdArticleOne = thirdArticleOne;
    this.thirdArticleThree = thirdArticleThree;
    this.thirdArticleTwo = thirdArticleTwo;
    this.thirdStock = thirdStock;
    this.thirdStockOne = thirdStockOne;
    this.thirdStockThree = thirdStockThree;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which satisfies the ViewBinding contract
   * for callers such as setContentView or a fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated tree is detached. With a null parent the
   * inflater has no parent to build layout params from, so the root's layout attributes are not
   * turned into LayoutParams.
   */
  @NonNull
  public static PortfolioDetailSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams for the root even when attachToParent is false.
   * attachToParent only decides whether the new root is also added to that parent.
   */
  @NonNull
  public static PortfolioDetailSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true, inflate would return the
    // parent rather than the layout's own root, and bind needs the layout root so it can cast it
    // to ConstraintLayout and search under it.
    View root = inflater.inflate(R.layout.portfolio_detail_skeleton_view, parent, false);
    // Attaching is done by hand after inflation. A true flag needs a non-null parent; with a null
    // parent, addView is invoked on null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so when a required view is missing, the view has already
    // been added to the parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose tree holds all the required ids, for example the view
   * a RecyclerView holder or an include tag supplies. The root itself must be a ConstraintLayout.
   */
  @NonNull
  public static PortfolioDetailSkeletonViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message then names.
    int id;
    // A labeled block that works as a single exit for failure. Any break jumps past the return to
    // the throw. When all lookups succeed, the return inside the block leaves the method, so the
    // lines after the block run only on failure.
    missingId: {
      // Each step sets id before the lookup, so the value in id always matches the view being
      // searched for when a null causes the break.
      id = R.id.add_stock_skeleton;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches; the null check below turns that into a jump to the error path.
      FancyButton addStockSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (addStockSkeleton == null) {
        break missingId;
      }

      // The dividers are checked from divider_10 to divider_12 first, then from divider_2 to
      // divider_9, following the lexical order of the field names rather than numeric order.
      id = R.id.divider_10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider_11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider_12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider_5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider_6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider_7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider_8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider_9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      // A container lookup is followed by its four placeholders. A missing placeholder fails the
      // whole bind even when its container was found.
      id = R.id.fifth_article;
      ConstraintLayout fifthArticle = ViewBindings.findChildViewById(rootView, id);
      if (fifthArticle == null) {
        break missingId;
      }

      id = R.id.fifth_article_four;
      View fifthArticleFour = ViewBindings.findChildViewById(rootView, id);
      if (fifthArticleFour == null) {
        break missingId;
      }

      id = R.id.fifth_article_one;
      View fifthArticleOne = ViewBindings.findChildViewById(rootView, id);
      if (fifthArticleOne == null) {
        break missingId;
      }

      id = R.id.fifth_article_three;
      View fifthArticleThree = ViewBindings.findChildViewById(rootView, id);
      if (fifthArticleThree == null) {
        break missingId;
      }

      id = R.id.fifth_article_two;
      View fifthArticleTwo = ViewBindings.findChildViewById(rootView, id);
      if (fifthArticleTwo == null) {
        break missingId;
      }

      // Stock rows check only the one and three ids, matching the fields. A layout that also
      // contains a two view under a stock row is still accepted, because it is simply not looked
      // up.
      id = R.id.fifth_stock;
      ConstraintLayout fifthStock = ViewBindings.findChildViewById(rootView, id);
      if (fifthStock == null) {
        break missingId;
      }

      id = R.id.fifth_stock_one;
      View fifthStockOne = ViewBindings.findChildViewById(rootView, id);
      if (fifthStockOne == null) {
        break missingId;
      }

      id = R.id.fifth_stock_three;
      View fifthStockThree = ViewBindings.findChildViewById(rootView, id);
      if (fifthStockThree == null) {
        break missingId;
      }

      // The rows are processed in lexical order of the ordinal words: fifth, first, fourth,
      // second, third. The first missing id reported therefore depends on this order, not on the
      // order the rows appear on screen.
      id = R.id.first_article;
      ConstraintLayout firstArticle = ViewBindings.findChildViewById(rootView, id);
      if (firstArticle == null) {
        break missingId;
      }

      id = R.id.first_article_four;
      View firstArticleFour = ViewBindings.findChildViewById(rootView, id);
      if (firstArticleFour == null) {
        break missingId;
      }

      id = R.id.first_article_one;
      View firstArticleOne = ViewBindings.findChildViewById(rootView, id);
      if (firstArticleOne == null) {
        break missingId;
      }

      id = R.id.first_article_three;
      View firstArticleThree = ViewBindings.findChildViewById(rootView, id);
      if (firstArticleThree == null) {
        break missingId;
      }

      id = R.id.first_article_two;
      View firstArticleTwo = ViewBindings.findChildViewById(rootView, id);
      if (firstArticleTwo == null) {
        break missingId;
      }

      id = R.id.first_stock;
      ConstraintLayout firstStock = ViewBindings.findChildViewById(rootView, id);
      if (firstStock == null) {
        break missingId;
      }

      id = R.id.first_stock_one;
      View firstStockOne = ViewBindings.findChildViewById(rootView, id);
      if (firstStockOne == null) {
        break missingId;
      }

      id = R.id.first_stock_three;
      View firstStockThree = ViewBindings.findChildViewById(rootView, id);
      if (firstStockThree == null) {
        break missingId;
      }

      id = R.id.fourth_article;
      ConstraintLayout fourthArticle = ViewBindings.findChildViewById(rootView, id);
      if (fourthArticle == null) {
        break missingId;
      }

      id = R.id.fourth_article_four;
      View fourthArticleFour = ViewBindings.findChildViewById(rootView, id);
      if (fourthArticleFour == null) {
        break missingId;
      }

      id = R.id.fourth_article_one;
      View fourthArticleOne = ViewBindings.findChildViewById(rootView, id);
      if (fourthArticleOne == null) {
        break missingId;
      }

      id = R.id.fourth_article_three;
      View fourthArticleThree = ViewBindings.findChildViewById(rootView, id);
      if (fourthArticleThree == null) {
        break missingId;
      }

      id = R.id.fourth_article_two;
      View fourthArticleTwo = ViewBindings.findChildViewById(rootView, id);
      if (fourthArticleTwo == null) {
        break missingId;
      }

      id = R.id.fourth_stock;
      ConstraintLayout fourthStock = ViewBindings.findChildViewById(rootView, id);
      if (fourthStock == null) {
        break missingId;
      }

      id = R.id.fourth_stock_one;
      View fourthStockOne = ViewBindings.findChildViewById(rootView, id);
      if (fourthStockOne == null) {
        break missingId;
      }

      id = R.id.fourth_stock_three;
      View fourthStockThree = ViewBindings.findChildViewById(rootView, id);
      if (fourthStockThree == null) {
        break missingId;
      }

      id = R.id.second_article;
      ConstraintLayout secondArticle = ViewBindings.findChildViewById(rootView, id);
      if (secondArticle == null) {
        break missingId;
      }

      id = R.id.second_article_four;
      View secondArticleFour = ViewBindings.findChildViewById(rootView, id);
      if (secondArticleFour == null) {
        break missingId;
      }

      id = R.id.second_article_one;
      View secondArticleOne = ViewBindings.findChildViewById(rootView, id);
      if (secondArticleOne == null) {
        break missingId;
      }

      id = R.id.second_article_three;
      View secondArticleThree = ViewBindings.findChildViewById(rootView, id);
      if (secondArticleThree == null) {
        break missingId;
      }

      id = R.id.second_article_two;
      View secondArticleTwo = ViewBindings.findChildViewById(rootView, id);
      if (secondArticleTwo == null) {
        break missingId;
      }

      id = R.id.second_stock;
      ConstraintLayout secondStock = ViewBindings.findChildViewById(rootView, id);
      if (secondStock == null) {
        break missingId;
      }

      id = R.id.second_stock_one;
      View secondStockOne = ViewBindings.findChildViewById(rootView, id);
      if (secondStockOne == null) {
        break missingId;
      }

      id = R.id.second_stock_three;
      View secondStockThree = ViewBindings.findChildViewById(rootView, id);
      if (secondStockThree == null) {
        break missingId;
      }

      // The switch, the filter row, the header and the tab layout sit between the second and third
      // rows only because of the alphabetical ordering. Each one is required just like the
      // placeholders.
      id = R.id.show_more_switch;
      SwitchButton showMoreSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showMoreSwitch == null) {
        break missingId;
      }

      id = R.id.skeleton_filter;
      LinearLayout skeletonFilter = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFilter == null) {
        break missingId;
      }

      id = R.id.skeleton_header;
      ConstraintLayout skeletonHeader = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHeader == null) {
        break missingId;
      }

      id = R.id.skeleton_view_tab_layout;
      TabLayout skeletonViewTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonViewTabLayout == null) {
        break missingId;
      }

      id = R.id.third_article;
      ConstraintLayout thirdArticle = ViewBindings.findChildViewById(rootView, id);
      if (thirdArticle == null) {
        break missingId;
      }

      id = R.id.third_article_four;
      View thirdArticleFour = ViewBindings.findChildViewById(rootView, id);
      if (thirdArticleFour == null) {
        break missingId;
      }

      id = R.id.third_article_one;
      View thirdArticleOne = ViewBindings.findChildViewById(rootView, id);
      if (thirdArticleOne == null) {
        break missingId;
      }

      id = R.id.third_article_three;
      View thirdArticleThree = ViewBindings.findChildViewById(rootView, id);
      if (thirdArticleThree == null) {
        break missingId;
      }

      id = R.id.third_article_two;
      View thirdArticleTwo = ViewBindings.findChildViewById(rootView, id);
      if (thirdArticleTwo == null) {
        break missingId;
      }

      id = R.id.third_stock;
      ConstraintLayout thirdStock = ViewBindings.findChildViewById(rootView, id);
      if (thirdStock == null) {
        break missingId;
      }

      id = R.id.third_stock_one;
      View thirdStockOne = ViewBindings.findChildViewById(rootView, id);
      if (thirdStockOne == null) {
        break missingId;
      }

      id = R.id.third_stock_three;
      View thirdStockThree = ViewBindings.findChildViewById(rootView, id);
      if (thirdStockThree == null) {
        break missingId;
      }

      // Reached only when none of the lookups above broke out of the block. The cast of rootView
      // happens last, so a root that is not a ConstraintLayout fails with ClassCastException only
      // after every child lookup has passed.
      return new PortfolioDetailSkeletonViewBinding((ConstraintLayout) rootView, addStockSkeleton,
          divider10, divider11, divider12, divider2, divider3, divider4, divider5, divider6,
          divider7, divider8, divider9, fifthArticle, fifthArticleFour, fifthArticleOne,
          fifthArticleThree, fifthArticleTwo, fifthStock, fifthStockOne, fifthStockThree,
          firstArticle, firstArticleFour, firstArticleOne, firstArticleThree, firstArticleTwo,
          firstStock, firstStockOne, firstStockThree, fourthArticle, fourthArticleFour,
          fourthArticleOne, fourthArticleThree, fourthArticleTwo, fourthStock, fourthStockOne,
          fourthStockThree, secondArticle, secondArticleFour, secondArticleOne, secondArticleThree,
          secondArticleTwo, secondStock, secondStockOne, secondStockThree, showMoreSwitch,
          skeletonFilter, skeletonHeader, skeletonViewTabLayout, thirdArticle, thirdArticleFour,
          thirdArticleOne, thirdArticleThree, thirdArticleTwo, thirdStock, thirdStockOne,
          thirdStockThree);
    }
    // getResources().getResourceName turns the numeric id into its full resource name, so the
    // message is readable. For example, if divider_7 is absent, id still equals R.id.divider_7 and
    // the name ends in id/divider_7.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast with an exception means a caller never receives a partly filled binding whose
    // non-null fields would actually be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

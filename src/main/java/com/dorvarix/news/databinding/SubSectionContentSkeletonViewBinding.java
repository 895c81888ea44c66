/*
 * Inflates the sub_section_content_skeleton_view layout, or takes a view that already holds it,
 * and collects typed references to its back button, its divider views and the child views of each
 * article group into final public fields. Both inflate methods end in bind. bind looks up every
 * expected id under the given root in a fixed order and stops at the first one that is absent.
 * When every lookup succeeds, bind passes the views to the private constructor, which stores them
 * unchanged; otherwise it throws a NullPointerException that names the missing id. The object
 * holds no other state, and getRoot returns the root ConstraintLayout.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

/**
 * Implements ViewBinding, so code can handle it through getRoot alone. Because the constructor is
 * private, instances come only from the static inflate and bind methods below. Every field is
 * final, so the references never change once bind has built the object.
 */
public final class SubSectionContentSkeletonViewBinding implements ViewBinding {
  /**
   * Top view of the layout, private and reachable only through getRoot. bind casts the view it
   * receives to ConstraintLayout before storing it here, so binding a root of any other type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.backBtn, the only id here that is written in camel case. Every other field
   * maps from a snake-case id, such as divider_1 to divider1. It is also the only field typed as
   * TextView.
   */
  @NonNull
  public final TextView backBtn;

  /**
   * divider1 through divider9 are plain Views looked up from divider_1 through divider_9. The
   * field names drop the underscore, so renaming one of these ids in the layout means renaming the
   * matching field, constructor parameter, bind lookup and constructor argument together.
   */
  @NonNull
  public final View divider1;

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
   * Fields are declared in alphabetical order of their names. That is why the eightArticle group
   * comes before the fifth and first groups, and why, within a group, Eight comes before Five,
   * Four and Layout. The constructor parameters, the assignments and the arguments in bind all
   * follow this order. Those lists must stay aligned, because entries of the same type can be
   * swapped by position without any compile error.
   */
  @NonNull
  public final View eightArticleEight;

  @NonNull
  public final View eightArticleFive;

  @NonNull
  public final View eightArticleFour;

  /**
   * Each article group has one ConstraintLayout field, looked up from its *_article_layout id,
   * alongside its plain View fields. bind assigns the findViewById result directly to a
   * ConstraintLayout local, so the layout must declare this id on a ConstraintLayout or a subclass
   * of it.
   */
  @NonNull
  public final ConstraintLayout eightArticleLayout;

  @NonNull
  public final View eightArticleNine;

  @NonNull
  public final View eightArticleOne;

  @NonNull
  public final View eightArticleSeven;

  @NonNull
  public final View eightArticleSix;

  @NonNull
  public final View eightArticleThree;

  @NonNull
  public final View eightArticleTwo;

  @NonNull
  public final View fifthArticleEight;

  @NonNull
  public final View fifthArticleFive;

  @NonNull
  public final View fifthArticleFour;

  @NonNull
  public final ConstraintLayout fifthArticleLayout;

  @NonNull
  public final View fifthArticleNine;

  @NonNull
  public final View fifthArticleOne;

  @NonNull
  public final View fifthArticleSeven;

  @NonNull
  public final View fifthArticleSix;

  @NonNull
  public final View fifthArticleThree;

  @NonNull
  public final View fifthArticleTwo;

  /**
   * The first and fourth article groups differ from the others because they have no Nine view.
   * Their fields run from One to Eight plus Layout, and bind looks up no first_article_nine or
   * fourth_article_nine id.
   */
  @NonNull
  public final View firstArticleEight;

  @NonNull
  public final View firstArticleFive;

  @NonNull
  public final View firstArticleFour;

  @NonNull
  public final ConstraintLayout firstArticleLayout;

  @NonNull
  public final View firstArticleOne;

  @NonNull
  public final View firstArticleSeven;

  @NonNull
  public final View firstArticleSix;

  @NonNull
  public final View firstArticleThree;

  @NonNull
  public final View firstArticleTwo;

  /**
   * Same shape as the first group: eight numbered views with no Nine entry, plus
   * fourthArticleLayout.
   */
  @NonNull
  public final View fourthArticleEight;

  @NonNull
  public final View fourthArticleFive;

  @NonNull
  public final View fourthArticleFour;

  @NonNull
  public final ConstraintLayout fourthArticleLayout;

  @NonNull
  public final View fourthArticleOne;

  @NonNull
  public final View fourthArticleSeven;

  @NonNull
  public final View fourthArticleSix;

  @NonNull
  public final View fourthArticleThree;

  @NonNull
  public final View fourthArticleTwo;

  /**
   * The ninth group is declared after the fourth and before the second because the order is
   * alphabetical, not by article number. Like most groups, it includes a Nine view.
   */
  @NonNull
  public final View ninthArticleEight;

  @NonNull
  public final View ninthArticleFive;

  @NonNull
  public final View ninthArticleFour;

  @NonNull
  public final ConstraintLayout ninthArticleLayout;

  @NonNull
  public final View ninthArticleNine;

  @NonNull
  public final View ninthArticleOne;

  @NonNull
  public final View ninthArticleSeven;

  @NonNull
  public final View ninthArticleSix;

  @NonNull
  public final View ninthArticleThree;

  @NonNull
  public final View ninthArticleTwo;

  @NonNull
  public final View secondArticleEight;

  @NonNull
  public final View secondArticleFive;

  @NonNull
  public final View secondArticleFour;

  @NonNull
  public final ConstraintLayout secondArticleLayout;

  @NonNull
  public final View secondArticleNine;

  @NonNull
  public final View secondArticleOne;

  @NonNull
  public final View secondArticleSeven;

  @NonNull
  public final View secondArticleSix;

  @NonNull
  public final View secondArticleThree;

  @NonNull
  public final View secondArticleTwo;

  /**
   * The seven, six and eight groups use cardinal prefixes in their ids (seven_article_*), while
   * the other groups use ordinals (fifth_article_*). The layout must spell the ids exactly this
   * way, or bind will not find them.
   */
  @NonNull
  public final View sevenArticleEight;

  @NonNull
  public final View sevenArticleFive;

  @NonNull
  public final View sevenArticleFour;

  @NonNull
  public final ConstraintLayout sevenArticleLayout;

  @NonNull
  public final View sevenArticleNine;

  @NonNull
  public final View sevenArticleOne;

  @NonNull
  public final View sevenArticleSeven;

  @NonNull
  public final View sevenArticleSix;

  @NonNull
  public final View sevenArticleThree;

  @NonNull
  public final View sevenArticleTwo;

  @NonNull
  public final View sixArticleEight;

  @NonNull
  public final View sixArticleFive;

  @NonNull
  public final View sixArticleFour;

  @NonNull
  public final ConstraintLayout sixArticleLayout;

  @NonNull
  public final View sixArticleNine;

  @NonNull
  public final View sixArticleOne;

  @NonNull
  public final View sixArticleSeven;

  @NonNull
  public final View sixArticleSix;

  @NonNull
  public final View sixArticleThree;

  @NonNull
  public final View sixArticleTwo;

  @NonNull
  public final View thirdArticleEight;

  @NonNull
  public final View thirdArticleFive;

  @NonNull
  public final View thirdArticleFour;

  @NonNull
  public final ConstraintLayout thirdArticleLayout;

  @NonNull
  public final View thirdArticleNine;

  @NonNull
  public final View thirdArticleOne;

  @NonNull
  public final View thirdArticleSeven;

  @NonNull
  public final View thirdArticleSix;

  @NonNull
  public final View thirdArticleThree;

  @NonNull
  public final View thirdArticleTwo;

  /**
   * Stores each argument into the field of the same name and does nothing else; it performs no
   * checks. It relies on bind having already rejected any missing view before calling it. Being
   * private, it ensures that every instance holds references taken from a single bind pass over
   * one root.
   */
  private SubSectionContentSkeletonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backBtn, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull View divider7, @NonNull View divider8,
      @NonNull View divider9, @NonNull View eightArticleEight, @NonNull View eightArticleFive,
      @NonNull View eightArticleFour, @NonNull ConstraintLayout eightArticleLayout,
      @NonNull View eightArticleNine, @NonNull View eightArticleOne,
      @NonNull View eightArticleSeven, @NonNull View eightArticleSix,
      @NonNull View eightArticleThree, @NonNull View eightArticleTwo,
      @NonNull View fifthArticleEight, @NonNull View fifthArticleFive,
      @NonNull View fifthArticleFour, @NonNull ConstraintLayout fifthArticleLayout,
      @NonNull View fifthArticleNine, @NonNull View fifthArticleOne,
      @NonNull View fifthArticleSeven, @NonNull View fifthArticleSix,
      @NonNull View fifthArticleThree, @NonNull View fifthArticleTwo,
      @NonNull View firstArticleEight, @NonNull View firstArticleFive,
      @NonNull View firstArticleFour, @NonNull ConstraintLayout firstArticleLayout,
      @NonNull View firstArticleOne, @NonNull View firstArticleSeven,
      @NonNull View firstArticleSix, @NonNull View firstArticleThree,
      @NonNull View firstArticleTwo, @NonNull View fourthArticleEight,
      @NonNull View fourthArticleFive, @NonNull View fourthArticleFour,
      @NonNull ConstraintLayout fourthArticleLayout, @NonNull View fourthArticleOne,
      @NonNull View fourthArticleSeven, @NonNull View fourthArticleSix,
      @NonNull View fourthArticleThree, @NonNull View fourthArticleTwo,
      @NonNull View ninthArticleEight, @NonNull View ninthArticleFive,
      @NonNull View ninthArticleFour, @NonNull ConstraintLayout ninthArticleLayout,
      @NonNull View ninthArticleNine, @NonNull View ninthArticleOne,
      @NonNull View ninthArticleSeven, @NonNull View ninthArticleSix,
      @NonNull View ninthArticleThree, @NonNull View ninthArticleTwo,
      @NonNull View secondArticleEight, @NonNull View secondArticleFive,
      @NonNull View secondArticleFour, @NonNull ConstraintLayout secondArticleLayout,
      @NonNull View secondArticleNine, @NonNull View secondArticleOne,
      @NonNull View secondArticleSeven, @NonNull View secondArticleSix,
      @NonNull View secondArticleThree, @NonNull View secondArticleTwo,
      @NonNull View sevenArticleEight, @NonNull View sevenArticleFive,
      @NonNull View sevenArticleFour, @NonNull ConstraintLayout sevenArticleLayout,
      @NonNull View sevenArticleNine, @NonNull View sevenArticleOne,
      @NonNull View sevenArticleSeven, @NonNull View sevenArticleSix,
      @NonNull View sevenArticleThree, @NonNull View sevenArticleTwo, @NonNull View sixArticleEight,
      @NonNull View sixArticleFive, @NonNull View sixArticleFour,
      @NonNull ConstraintLayout sixArticleLayout, @NonNull View sixArticleNine,
      @NonNull View sixArticleOne, @NonNull View sixArticleSeven, @NonNull View sixArticleSix,
      @NonNull View sixArticleThree, @NonNull View sixArticleTwo, @NonNull View thirdArticleEight,
      @NonNull View thirdArticleFive, @NonNull View thirdArticleFour,
      @NonNull ConstraintLayout thirdArticleLayout, @NonNull View thirdArticleNine,
      @NonNull View thirdArticleOne, @NonNull View thirdArticleSeven, @NonNull View thirdArticleSix,
      @NonNull View thirdArticleThree, @NonNull View thirdArticleTwo) {
    // These lines copy references only. Changing a view through a field therefore changes the live
    // view in the hierarchy, not a copy of it.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    // Within each group the assignments follow the same alphabetical order, with Layout in the
    // middle. Keeping a new entry in the matching slot of the field, parameter, assignment, lookup
    // and argument lists makes the lists easy to compare line by line.
    this.eightArticleEight = eightArticleEight;
    this.eightArticleFive = eightArticleFive;
    this.eightArticleFour = eightArticleFour;
    this.eightArticleLayout = eightArticleLayout;
    this.eightArticleNine = eightArticleNine;
    this.eightArticleOne = eightArticleOne;
    this.eightArticleSeven = eightArticleSeven;
    this.eightArticleSix = eightArticleSix;
    this.eightArticleThree = eightArticleThree;
    this.eightArticleTwo = eightArticleTwo;
    this.fifthArticleEight = fifthArticleEight;
    this.fifthArticleFive = fifthArticleFive;
    this.fifthArticleFour = fifthArticleFour;
    this.fifthArticleLayout = fifthArticleLayout;
    this.fifthArticleNine = fifthArticleNine;
    this.fifthArticleOne = fifthArticleOne;
    this.fifthArticleSeven = fifthArticleSeven;
    this.fifthArticleSix = fifthArticleSix;
    this.fifthArticleThree = fifthArticleThree;
    this.fifthArticleTwo = fifthArticleTwo;
    this.firstArticleEight = firstArticleEight;
    this.firstArticleFive = firstArticleFive;
    this.firstArticleFour = firstArticleFour;
    this.firstArticleLayout = firstArticleLayout;
    this.firstArticleOne = firstArticleOne;
    this.firstArticleSeven = firstArticleSeven;
    this.firstArticleSix = firstArticleSix;
    this.firstArticleThree = firstArticleThree;
    this.firstArticleTwo = firstArticleTwo;
    this.fourthArticleEight = fourthArticleEight;
    this.fourthArticleFive = fourthArticleFive;
    this.fourthArticleFour = fourthArticleFour;
    this.fourthArticleLayout = fourthArticleLayout;
    this.fourthArticleOne = fourthArticleOne;
    this.fourthArticleSeven = fourthArticleSeven;
    this.fourthArticleSix = fourthArticleSix;
    this.fourthArticleThree = fourthArticleThree;
    this.fourthArticleTwo = fourthArticleTwo;
    this.ninthArticleEight = ninthArticleEight;
    this.ninthArticleFive = ninthArticleFive;
    this.ninthArticleFour = ninthArticleFour;
    this.ninthArticleLayout = ninthArticleLayout;
    this.ninthArticleNine = ninthArticleNine;
    this.ninthArticleOne = ninthArticleOne;
    this.ninthArticleSeven = ninthArticleSeven;
    this.ninthArticleSix = ninthArticleSix;
    this.ninthArticleThree = ninthArticleThree;
    this.ninthArticleTwo = ninthArticleTwo;
    this.secondArticleEight = secondArticleEight;
    this.secondArticleFive = secondArticleFive;
    this.secondArticleFour = secondArticleFour;
    this.secondArticleLayout = secondArticleLayout;
    this.secondArticleNine = secondArticleNine;
    this.secondArticleOne = secondArticleOne;
    this.secondArticleSeven = secondArticleSeven;
    this.secondArticleSix = secondArticleSix;
    this.secondArticleThree = secondArticleThree;
    this.secondArticleTwo = secondArticleTwo;
    this.sevenArticleEight = sevenArticleEight;
    this.sevenArticleFive = sevenArticleFive;
    this.sevenArticleFour = sevenArticleFour;
    this.sevenArticleLayout = sevenArticleLayout;
    this.sevenArticleNine = sevenArticleNine;
    this.sevenArticleOne = sevenArticleOne;
    this.sevenArticleSeven = sevenArticleSeven;
    this.sevenArticleSix = sevenArticleSix;
    this.sevenArticleThree = sevenArticleThree;
    this.sevenArticleTwo = sevenArticleTwo;
    this.sixArticleEight = sixArticleEight;
    this.sixArticleFive = sixArticleFive;
    this.sixArticleFour = sixArticleFour;
    this.sixArticleLayout = sixArticleLayout;
    this.sixArticleNine = sixArticleNine;
    this.sixArticleOne = sixArticleOne;
    this.sixArticleSeven = sixArticleSeven;
    this.sixArticleSix = sixArticleSix;
    this.sixArticleThree = sixArticleThree;
    this.sixArticleTwo = sixArticleTwo;
    this.thirdArticleEight = thirdArticleEight;
    this.thirdArticleFive = thirdArticleFive;
    this.thirdArticleFour = thirdArticleFour;
    this.thirdArticleLayout = thirdArticleLayout;
    this.thirdArticleNine = thirdArticleNine;
    this.thirdArticleOne = thirdArticleOne;
    this.thirdArticleSeven = thirdArticleSeven;
    this.thirdArticleSix = thirdArticleSix;
    this.thirdArticleThree = thirdArticleThree;
    this.thirdArticleTwo = thirdArticleTwo;
  }

  /**
   * Returns the same ConstraintLayout that bind received. For an inflate result, this is the newly
   * inflated top view, which is attached to the parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Cannot be null here. bind calls findViewById on this same reference before constructing the
    // object, so a null root would already have failed there.
    return rootView;
  }

  /**
   * Inflates without a parent. Because the root is created detached, no parent is available to
   * produce layout params from the XML root's layout attributes.
   */
  @NonNull
  public static SubSectionContentSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload. Since attachToParent is false, that overload never
    // dereferences the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   * A null parent with false is accepted and behaves like the one-argument overload.
   */
  @NonNull
  public static SubSectionContentSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When asked to attach, LayoutInflater returns the
    // parent rather than the inflated view, and bind needs the layout's own root. Passing parent
    // still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.sub_section_content_skeleton_view, parent, false);
    // The root is attached before bind runs. If bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding's getRoot returns this inflated root, never parent, even when attachToParent is
    // true.
    return bind(root);
  }

  /**
   * Works on any view that already contains this layout, not only on views produced by inflate.
   * findViewById searches rootView and all its descendants, so the expected ids only have to
   * appear somewhere in that tree, whatever their nesting. Each field costs one separate search of
   * the tree.
   */
  @NonNull
  public static SubSectionContentSkeletonViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // A Java break may target a labeled block. A successful pass returns from inside the block, so
    // the code after the closing brace runs only when some lookup failed.
    missingId: {
      // id is reassigned before every lookup, so at a break it still holds the id that was just
      // tried. For example, if both divider_3 and six_article_two are absent, the search stops at
      // divider_3 and the error names only that id. The order of these blocks decides which
      // missing id gets reported.
      id = R.id.backBtn;
      TextView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider_5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider_6;
      View divider6 = rootView.findViewById(id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider_7;
      View divider7 = rootView.findViewById(id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider_8;
      View divider8 = rootView.findViewById(id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider_9;
      View divider9 = rootView.findViewById(id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.eight_article_eight;
      View eightArticleEight = rootView.findViewById(id);
      if (eightArticleEight == null) {
        break missingId;
      }

      id = R.id.eight_article_five;
      View eightArticleFive = rootView.findViewById(id);
      if (eightArticleFive == null) {
        break missingId;
      }

      id = R.id.eight_article_four;
      View eightArticleFour = rootView.findViewById(id);
      if (eightArticleFour == null) {
        break missingId;
      }

      // The result goes into a ConstraintLayout local. A view with this id but of another type
      // therefore throws a ClassCastException here, instead of breaking out with a missing-id
      // message.
      id = R.id.eight_article_layout;
      ConstraintLayout eightArticleLayout = rootView.findViewById(id);
      if (eightArticleLayout == null) {
        break missingId;
      }

      id = R.id.eight_article_nine;
      View eightArticleNine = rootView.findViewById(id);
      if (eightArticleNine == null) {
        break missingId;
      }

      id = R.id.eight_article_one;
      View eightArticleOne = rootView.findViewById(id);
      if (eightArticleOne == null) {
        break missingId;
      }

      id = R.id.eight_article_seven;
      View eightArticleSeven = rootView.findViewById(id);
      if (eightArticleSeven == null) {
        break missingId;
      }

      id = R.id.eight_article_six;
      View eightArticleSix = rootView.findViewById(id);
      if (eightArticleSix == null) {
        break missingId;
      }

      id = R.id.eight_article_three;
      View eightArticleThree = rootView.findViewById(id);
      if (eightArticleThree == null) {
        break missingId;
      }

      id = R.id.eight_article_two;
      View eightArticleTwo = rootView.findViewById(id);
      if (eightArticleTwo == null) {
        break missingId;
      }

      id = R.id.fifth_article_eight;
      View fifthArticleEight = rootView.findViewById(id);
      if (fifthArticleEight == null) {
        break missingId;
      }

      id = R.id.fifth_article_five;
      View fifthArticleFive = rootView.findViewById(id);
      if (fifthArticleFive == null) {
        break missingId;
      }

      id = R.id.fifth_article_four;
      View fifthArticleFour = rootView.findViewById(id);
      if (fifthArticleFour == null) {
        break missingId;
      }

      id = R.id.fifth_article_layout;
      ConstraintLayout fifthArticleLayout = rootView.findViewById(id);
      if (fifthArticleLayout == null) {
        break missingId;
      }

      id = R.id.fifth_article_nine;
      View fifthArticleNine = rootView.findViewById(id);
      if (fifthArticleNine == null) {
        break missingId;
      }

      id = R.id.fifth_article_one;
      View fifthArticleOne = rootView.findViewById(id);
      if (fifthArticleOne == null) {
        break missingId;
      }

      id = R.id.fifth_article_seven;
      View fifthArticleSeven = rootView.findViewById(id);
      if (fifthArticleSeven == null) {
        break missingId;
      }

      id = R.id.fifth_article_six;
      View fifthArticleSix = rootView.findViewById(id);
      if (fifthArticleSix == null) {
        break missingId;
      }

      id = R.id.fifth_article_three;
      View fifthArticleThree = rootView.findViewById(id);
      if (fifthArticleThree == null) {
        break missingId;
      }

      id = R.id.fifth_article_two;
      View fifthArticleTwo = rootView.findViewById(id);
      if (fifthArticleTwo == null) {
        break missingId;
      }

      id = R.id.first_article_eight;
      View firstArticleEight = rootView.findViewById(id);
      if (firstArticleEight == null) {
        break missingId;
      }

      id = R.id.first_article_five;
      View firstArticleFive = rootView.findViewById(id);
      if (firstArticleFive == null) {
        break missingId;
      }

      id = R.id.first_article_four;
      View firstArticleFour = rootView.findViewById(id);
      if (firstArticleFour == null) {
        break missingId;
      }

      id = R.id.first_article_layout;
      ConstraintLayout firstArticleLayout = rootView.findViewById(id);
      if (firstArticleLayout == null) {
        break missingId;
      }

      // first_article_layout is followed directly by first_article_one, because this group has no
      // first_article_nine lookup.
      id = R.id.first_article_one;
      View firstArticleOne = rootView.findViewById(id);
      if (firstArticleOne == null) {
        break missingId;
      }

      id = R.id.first_article_seven;
      View firstArticleSeven = rootView.findViewById(id);
      if (firstArticleSeven == null) {
        break missingId;
      }

      id = R.id.first_article_six;
      View firstArticleSix = rootView.findViewById(id);
      if (firstArticleSix == null) {
        break missingId;
      }

      id = R.id.first_article_three;
      View firstArticleThree = rootView.findViewById(id);
      if (firstArticleThree == null) {
        break missingId;
      }

      id = R.id.first_article_two;
      View firstArticleTwo = rootView.findViewById(id);
      if (firstArticleTwo == null) {
        break missingId;
      }

      id = R.id.fourth_article_eight;
      View fourthArticleEight = rootView.findViewById(id);
      if (fourthArticleEight == null) {
        break missingId;
      }

      id = R.id.fourth_article_five;
      View fourthArticleFive = rootView.findViewById(id);
      if (fourthArticleFive == null) {
        break missingId;
      }

      id = R.id.fourth_article_four;
      View fourthArticleFour = rootView.findViewById(id);
      if (fourthArticleFour == null) {
        break missingId;
      }

      id = R.id.fourth_article_layout;
      ConstraintLayout fourthArticleLayout = rootView.findViewById(id);
      if (fourthArticleLayout == null) {
        break missingId;
      }

      // As in the first group, fourth_article_layout is followed directly by fourth_article_one,
      // with no fourth_article_nine lookup.
      id = R.id.fourth_article_one;
      View fourthArticleOne = rootView.findViewById(id);
      if (fourthArticleOne == null) {
        break missingId;
      }

      id = R.id.fourth_article_seven;
      View fourthArticleSeven = rootView.findViewById(id);
      if (fourthArticleSeven == null) {
        break missingId;
      }

      id = R.id.fourth_article_six;
      View fourthArticleSix = rootView.findViewById(id);
      if (fourthArticleSix == null) {
        break missingId;
      }

      id = R.id.fourth_article_three;
      View fourthArticleThree = rootView.findViewById(id);
      if (fourthArticleThree == null) {
        break missingId;
      }

      id = R.id.fourth_article_two;
      View fourthArticleTwo = rootView.findViewById(id);
      if (fourthArticleTwo == null) {
        break missingId;
      }

      id = R.id.ninth_article_eight;
      View ninthArticleEight = rootView.findViewById(id);
      if (ninthArticleEight == null) {
        break missingId;
      }

      id = R.id.ninth_article_five;
      View ninthArticleFive = rootView.findViewById(id);
      if (ninthArticleFive == null) {
        break missingId;
      }

      id = R.id.ninth_article_four;
      View ninthArticleFour = rootView.findViewById(id);
      if (ninthArticleFour == null) {
        break missingId;
      }

      id = R.id.ninth_article_layout;
      ConstraintLayout ninthArticleLayout = rootView.findViewById(id);
      if (ninthArticleLayout == null) {
        break missingId;
      }

      id = R.id.ninth_article_nine;
      View ninthArticleNine = rootView.findViewById(id);
      if (ninthArticleNine == null) {
        break missingId;
      }

      id = R.id.ninth_article_one;
      View ninthArticleOne = rootView.findViewById(id);
      if (ninthArticleOne == null) {
        break missingId;
      }

      id = R.id.ninth_article_seven;
      View ninthArticleSeven = rootView.findViewById(id);
      if (ninthArticleSeven == null) {
        break missingId;
      }

      id = R.id.ninth_article_six;
      View ninthArticleSix = rootView.findViewById(id);
      if (ninthArticleSix == null) {
        break missingId;
      }

      id = R.id.ninth_article_three;
      View ninthArticleThree = rootView.findViewById(id);
      if (ninthArticleThree == null) {
        break missingId;
      }

      id = R.id.ninth_article_two;
      View ninthArticleTwo = rootView.findViewById(id);
      if (ninthArticleTwo == null) {
        break missingId;
      }

      // Lookups visit the groups in the order eight, fifth, first, fourth, ninth, second, seven,
      // six, third. This order is alphabetical, not by article number, so a layout missing ids
      // from several groups reports the first missing id in this order.
      id = R.id.second_article_eight;
      View secondArticleEight = rootView.findViewById(id);
      if (secondArticleEight == null) {
        break missingId;
      }

      id = R.id.second_article_five;
      View secondArticleFive = rootView.findViewById(id);
      if (secondArticleFive == null) {
        break missingId;
      }

      id = R.id.second_article_four;
      View secondArticleFour = rootView.findViewById(id);
      if (secondArticleFour == null) {
        break missingId;
      }

      id = R.id.second_article_layout;
      ConstraintLayout secondArticleLayout = rootView.findViewById(id);
      if (secondArticleLayout == null) {
        break missingId;
      }

      id = R.id.second_article_nine;
      View secondArticleNine = rootView.findViewById(id);
      if (secondArticleNine == null) {
        break missingId;
      }

      id = R.id.second_article_one;
      View secondArticleOne = rootView.findViewById(id);
      if (secondArticleOne == null) {
        break missingId;
      }

      id = R.id.second_article_seven;
      View secondArticleSeven = rootView.findViewById(id);
      if (secondArticleSeven == null) {
        break missingId;
      }

      id = R.id.second_article_six;
      View secondArticleSix = rootView.findViewById(id);
      if (secondArticleSix == null) {
        break missingId;
      }

      id = R.id.second_article_three;
      View secondArticleThree = rootView.findViewById(id);
      if (secondArticleThree == null) {
        break missingId;
      }

      id = R.id.second_article_two;
      View secondArticleTwo = rootView.findViewById(id);
      if (secondArticleTwo == null) {
        break missingId;
      }

      id = R.id.seven_article_eight;
      View sevenArticleEight = rootView.findViewById(id);
      if (sevenArticleEight == null) {
        break missingId;
      }

      id = R.id.seven_article_five;
      View sevenArticleFive = rootView.findViewById(id);
      if (sevenArticleFive == null) {
        break missingId;
      }

      id = R.id.seven_article_four;
      View sevenArticleFour = rootView.findViewById(id);
      if (sevenArticleFour == null) {
        break missingId;
      }

      id = R.id.seven_article_layout;
      ConstraintLayout sevenArticleLayout = rootView.findViewById(id);
      if (sevenArticleLayout == null) {
        break missingId;
      }

      id = R.id.seven_article_nine;
      View sevenArticleNine = rootView.findViewById(id);
      if (sevenArticleNine == null) {
        break missingId;
      }

      id = R.id.seven_article_one;
      View sevenArticleOne = rootView.findViewById(id);
      if (sevenArticleOne == null) {
        break missingId;
      }

      id = R.id.seven_article_seven;
      View sevenArticleSeven = rootView.findViewById(id);
      if (sevenArticleSeven == null) {
        break missingId;
      }

      id = R.id.seven_article_six;
      View sevenArticleSix = rootView.findViewById(id);
      if (sevenArticleSix == null) {
        break missingId;
      }

      id = R.id.seven_article_three;
      View sevenArticleThree = rootView.findViewById(id);
      if (sevenArticleThree == null) {
        break missingId;
      }

      id = R.id.seven_article_two;
      View sevenArticleTwo = rootView.findViewById(id);
      if (sevenArticleTwo == null) {
        break missingId;
      }

      id = R.id.six_article_eight;
      View sixArticleEight = rootView.findViewById(id);
      if (sixArticleEight == null) {
        break missingId;
      }

      id = R.id.six_article_five;
      View sixArticleFive = rootView.findViewById(id);
      if (sixArticleFive == null) {
        break missingId;
      }

      id = R.id.six_article_four;
      View sixArticleFour = rootView.findViewById(id);
      if (sixArticleFour == null) {
        break missingId;
      }

      id = R.id.six_article_layout;
      ConstraintLayout sixArticleLayout = rootView.findViewById(id);
      if (sixArticleLayout == null) {
        break missingId;
      }

      id = R.id.six_article_nine;
      View sixArticleNine = rootView.findViewById(id);
      if (sixArticleNine == null) {
        break missingId;
      }

      id = R.id.six_article_one;
      View sixArticleOne = rootView.findViewById(id);
      if (sixArticleOne == null) {
        break missingId;
      }

      id = R.id.six_article_seven;
      View sixArticleSeven = rootView.findViewById(id);
      if (sixArticleSeven == null) {
        break missingId;
      }

      id = R.id.six_article_six;
      View sixArticleSix = rootView.findViewById(id);
      if (sixArticleSix == null) {
        break missingId;
      }

      id = R.id.six_article_three;
      View sixArticleThree = rootView.findViewById(id);
      if (sixArticleThree == null) {
        break missingId;
      }

      id = R.id.six_article_two;
      View sixArticleTwo = rootView.findViewById(id);
      if (sixArticleTwo == null) {
        break missingId;
      }

      id = R.id.third_article_eight;
      View thirdArticleEight = rootView.findViewById(id);
      if (thirdArticleEight == null) {
        break missingId;
      }

      id = R.id.third_article_five;
      View thirdArticleFive = rootView.findViewById(id);
      if (thirdArticleFive == null) {
        break missingId;
      }

      id = R.id.third_article_four;
      View thirdArticleFour = rootView.findViewById(id);
      if (thirdArticleFour == null) {
        break missingId;
      }

      id = R.id.third_article_layout;
      ConstraintLayout thirdArticleLayout = rootView.findViewById(id);
      if (thirdArticleLayout == null) {
        break missingId;
      }

      id = R.id.third_article_nine;
      View thirdArticleNine = rootView.findViewById(id);
      if (thirdArticleNine == null) {
        break missingId;
      }

      id = R.id.third_article_one;
      View thirdArticleOne = rootView.findViewById(id);
      if (thirdArticleOne == null) {
        break missingId;
      }

      id = R.id.third_article_seven;
      View thirdArticleSeven = rootView.findViewById(id);
      if (thirdArticleSeven == null) {
        break missingId;
      }

      id = R.id.third_article_six;
      View thirdArticleSix = rootView.findViewById(id);
      if (thirdArticleSix == null) {
        break missingId;
      }

      id = R.id.third_article_three;
      View thirdArticleThree = rootView.findViewById(id);
      if (thirdArticleThree == null) {
        break missingId;
      }

      id = R.id.third_article_two;
      View thirdArticleTwo = rootView.findViewById(id);
      if (thirdArticleTwo == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. Arguments are passed by position in the
      // constructor's order, so swapping two View arguments would still compile and bind the wrong
      // views. rootView is cast to ConstraintLayout only here, so a root of the wrong type fails
      // after all lookups have already succeeded.
      return new SubSectionContentSkeletonViewBinding((ConstraintLayout) rootView, backBtn,
          divider1, divider2, divider3, divider4, divider5, divider6, divider7, divider8,
          divider9, eightArticleEight, eightArticleFive, eightArticleFour, eightArticleLayout,
          eightArticleNine, eightArticleOne, eightArticleSeven, eightArticleSix, eightArticleThree,
          eightArticleTwo, fifthArticleEight, fifthArticleFive, fifthArticleFour,
          fifthArticleLayout, fifthArticleNine, fifthArticleOne, fifthArticleSeven,
          fifthArticleSix, fifthArticleThree, fifthArticleTwo, firstArticleEight, firstArticleFive,
          firstArticleFour, firstArticleLayout, firstArticleOne, firstArticleSeven, firstArticleSix,
          firstArticleThree, firstArticleTwo, fourthArticleEight, fourthArticleFive, fourthArticleFour,
          fourthArticleLayout, fourthArticleOne, fourthArticleSeven, fourthArticleSix,
          fourthArticleThree, fourthArticleTwo, ninthArticleEight, ninthArticleFive, ninthArticleFour,
          ninthArticleLayout, ninthArticleNine, ninthArticleOne, ninthArticleSeven, ninthArticleSix,
          ninthArticleThree, ninthArticleTwo, secondArticleEight, secondArticleFive, secondArticleFour,
          secondArticleLayout, secondArticleNine, secondArticleOne, secondArticleSeven, secondArticleSix,
          secondArticleThree, secondArticleTwo, sevenArticleEight, sevenArticleFive, sevenArticleFour,
          sevenArticleLayout, sevenArticleNine, sevenArticleOne, sevenArticleSeven, sevenArticleSix,
          sevenArticleThree, sevenArticleTwo, sixArticleEight, sixArticleFive, sixArticleFour,
          sixArticleLayout, sixArticleNine, sixArticleOne, sixArticleSeven, sixArticleSix,
          sixArticleThree, sixArticleTwo, thirdArticleEight, thirdArticleFive, thirdArticleFour,
          thirdArticleLayout, thirdArticleNine, thirdArticleOne, thirdArticleSeven, thirdArticleSix,
          thirdArticleThree, thirdArticleTwo);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name of
    // the form package:id/entry, for example com.dorvarix.news:id/divider_3 when divider_3 is
    // missing, so the message shows the id as the layout writes it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate get either a
    // binding with every field set or an exception. No partially filled binding is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives callers typed, non-null references to the child views of the
 * news_main_content_skeleton_view layout, so they avoid repeated findViewById calls. The inflate
 * overloads inflate that layout and hand its root to bind. bind can also wrap a root that was
 * inflated some other way. bind looks up every required id in a fixed order and passes all results
 * to the private constructor, which only stores them in final fields, so the finished object never
 * changes. If any required child is absent, bind throws a NullPointerException naming the first
 * missing id, so a partly filled binding is never returned.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

/**
 * Instances come only from bind, because the constructor is private. The root plus 97 public view
 * fields are all fixed at construction. Holding a binding therefore keeps the whole inflated view
 * tree reachable for as long as the binding itself is referenced.
 */
public final class NewsMainContentSkeletonViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException instead of
   * producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider1 through divider9 come from the ids divider_1 through divider_9. Field names follow
   * the ids with the underscores removed and camel case applied. They are typed as plain View, so
   * anything beyond the base View API needs a cast by the caller.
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
   * Each article group is declared in alphabetical order of its suffix (Eight, Five, Four, Layout,
   * Nine, One, Seven, Six, Three, Two), not numeric order. The constructor parameters and bind's
   * lookups follow that same order. This group has all nine numbered views plus its Layout.
   */
  @NonNull
  public final View eightArticleEight;

  @NonNull
  public final View eightArticleFive;

  @NonNull
  public final View eightArticleFour;

  /**
   * The only member of this group typed as ConstraintLayout. bind stores its lookup straight into
   * a ConstraintLayout variable, so a view of another type carrying eight_article_layout fails
   * with a cast error rather than a missing-view error.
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

  /**
   * The fifth group has the full set of ten members: One through Nine plus fifthArticleLayout.
   * They are bound from the ids fifth_article_one through fifth_article_nine and
   * fifth_article_layout.
   */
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
   * The first group has no ...Nine member, so it has nine members instead of ten. Adding such a
   * view to the layout alone changes nothing here. A field, a constructor parameter, an assignment
   * and a lookup in bind would all have to be added together, in matching positions.
   */
  @NonNull
  public final View firstArticleEight;

  @NonNull
  public final View firstArticleFive;

  @NonNull
  public final View firstArticleFour;

  /**
   * Like the other ...Layout fields, this is typed as ConstraintLayout, so callers can use that
   * class's API directly. bind enforces the type when it assigns the lookup result.
   */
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
   * The fourth group, like the first, has no ...Nine member. It stops at fourthArticleEight plus
   * its Layout, nine members in all.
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
   * The ninth group has the full ten members, including ninthArticleNine and ninthArticleLayout.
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

  /**
   * The second group has the full ten members. It is declared after ninth because the groups are
   * ordered alphabetically by prefix: eight, fifth, first, fourth, ninth, second, seven, six,
   * third.
   */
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
   * The seven group has the full ten members. Its names mirror the seven_article_ ids exactly as
   * they stand in the layout.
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

  /**
   * The six group has the full ten members. Every ...Layout field across the groups is typed as
   * ConstraintLayout, while every other view field is typed as plain View.
   */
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

  /**
   * The third group is last in every ordering used here: field declarations, constructor
   * parameters, assignments and lookups in bind. It has the full ten members.
   */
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

  /**
   * This is the final view field. Counting nine dividers, seven ten-member groups and two
   * nine-member groups (first and fourth) gives 97 view fields besides rootView.
   */
  @NonNull
  public final View thirdArticleTwo;

  /**
   * Takes one argument per field, in the exact order the fields are declared. Many neighbouring
   * parameters share the type View, so swapping two arguments in bind's call would still compile
   * but would bind views to the wrong fields. Any reordering must therefore be applied to both
   * sides at once.
   */
  private NewsMainContentSkeletonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull View divider7, @NonNull View divider8, @NonNull View divider9,
      @NonNull View eightArticleEight, @NonNull View eightArticleFive,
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
      @NonNull View firstArticleOne, @NonNull View firstArticleSeven, @NonNull View firstArticleSix,
      @NonNull View firstArticleThree, @NonNull View firstArticleTwo,
      @NonNull View fourthArticleEight, @NonNull View fourthArticleFive,
      @NonNull View fourthArticleFour, @NonNull ConstraintLayout fourthArticleLayout,
      @NonNull View fourthArticleOne, @NonNull View fourthArticleSeven,
      @NonNull View fourthArticleSix, @NonNull View fourthArticleThree,
      @NonNull View fourthArticleTwo, @NonNull View ninthArticleEight,
      @NonNull View ninthArticleFive, @NonNull View ninthArticleFour,
      @NonNull ConstraintLayout ninthArticleLayout, @NonNull View ninthArticleNine,
      @NonNull View ninthArticleOne, @NonNull View ninthArticleSeven, @NonNull View ninthArticleSix,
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
    // Nothing here checks for null. The @NonNull promise rests entirely on bind, which breaks out
    // before calling this constructor whenever any lookup yields null.
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    // The eight group is assigned before fifth and first because assignments follow the
    // alphabetical field order, not the article number.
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
    // The first group assigns nine values here rather than ten, since it has no ...Nine member.
    // The fourth group, assigned next, is the same.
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
    // After this last assignment every final field is set, and nothing in the class can change
    // them later.
    this.thirdArticleTwo = thirdArticleTwo;
  }

  /**
   * Satisfies ViewBinding by returning the very ConstraintLayout that was handed to bind. Because
   * no copy is made, changes made to the root are the same ones visible through the binding's
   * child fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a view that has no container yet. It passes a null parent and
   * attachToParent false, so the inflater has no parent from which to build LayoutParams for the
   * root. Placing the root into a container is left entirely to the caller.
   */
  @NonNull
  public static NewsMainContentSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true, parent.addView
   * is called on it directly.
   */
  @NonNull
  public static NewsMainContentSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachToRoot, even when attaching is requested. A supplied
    // parent still lets the inflater build LayoutParams from the root's layout attributes.
    // Inflating this way also returns the layout's own root rather than the parent, which is what
    // bind's ConstraintLayout cast requires.
    View root = inflater.inflate(R.layout.news_main_content_skeleton_view, parent, false);
    // Attaching is done by hand after inflation instead of through the inflater, so the value
    // returned by inflate stays the layout root.
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child, using the LayoutParams
      // built during inflation.
      parent.addView(root);
    }
    // bind runs after any attach. So when a required id is missing, the root has already been
    // added to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any root view, not only one returned by inflate. rootView must be a ConstraintLayout
   * and must contain every id looked up below, or this method throws instead of returning.
   */
  @NonNull
  public static NewsMainContentSkeletonViewBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress. When a lookup fails and control
    // leaves the block, the error path therefore knows which id to report. Definite assignment
    // holds because every break comes after an assignment to id.
    int id;
    // A labeled block used as a forward jump. Each failed lookup breaks out, skipping the
    // constructor call, and lands on the error path. The return inside the block is the only
    // normal way out of this method.
    missingId: {
      // Every step repeats one pattern: set id, look up the child, stop at the first null. Lookups
      // run in constructor-parameter order, so only the first missing view in that order is
      // reported. Views already found before it are simply dropped.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. All remaining lookups
      // are skipped, so several absent views still produce a single error.
      if (divider1 == null) {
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

      // After the nine dividers come the article groups. For example, a layout lacking only
      // eight_article_five passes ten lookups and fails on the eleventh, reporting that id.
      id = R.id.eight_article_eight;
      View eightArticleEight = ViewBindings.findChildViewById(rootView, id);
      if (eightArticleEight == null) {
        break missingId;
      }

      id = R.id.eight_article_five;
      View eightArticleFive = ViewBindings.findChildViewById(rootView, id);
      if (eightArticleFive == null) {
        break missingId;
      }

      id = R.id.eight_article_four;
      View eightArticleFour = ViewBindings.findChildViewById(rootView, id);
      if (eightArticleFour == null) {
        break missingId;
      }

      id = R.id.eight_article_layout;
      // The generic return type of findChildViewById is inferred from this ConstraintLayout
      // variable, and the result is cast when it is assigned. A wrong view type under this id
      // therefore raises ClassCastException here, not the missing-view exception below.
      ConstraintLayout eightArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (eightArticleLayout == null) {
        break missingId;
      }

      id = R.id.eight_article_nine;
      View eightArticleNine = ViewBindings.findChildViewById(rootView, id);
      if (eightArticleNine == null) {
        break missingId;
      }

      id = R.id.eight_article_one;
      View eightArticleOne = ViewBindings.findChildViewById(rootView, id);
      if (eightArticleOne == null) {
        break missingId;
      }

      id = R.id.eight_article_seven;
      View eightArticleSeven = ViewBindings.findChildViewById(rootView, id);
      if (eightArticleSeven == null) {
        break missingId;
      }

      id = R.id.eight_article_six;
      View eightArticleSix = ViewBindings.findChildViewById(rootView, id);
      if (eightArticleSix == null) {
        break missingId;
      }

      id = R.id.eight_article_three;
      View eightArticleThree = ViewBindings.findChildViewById(rootView, id);
      if (eightArticleThree == null) {
        break missingId;
      }

      id = R.id.eight_article_two;
      View eightArticleTwo = ViewBindings.findChildViewById(rootView, id);
      if (eightArticleTwo == null) {
        break missingId;
      }

      id = R.id.fifth_article_eight;
      View fifthArticleEight = ViewBindings.findChildViewById(rootView, id);
      if (fifthArticleEight == null) {
        break missingId;
      }

      id = R.id.fifth_article_five;
      View fifthArticleFive = ViewBindings.findChildViewById(rootView, id);
      if (fifthArticleFive == null) {
        break missingId;
      }

      id = R.id.fifth_article_four;
      View fifthArticleFour = ViewBindings.findChildViewById(rootView, id);
      if (fifthArticleFour == null) {
        break missingId;
      }

      id = R.id.fifth_article_layout;
      // Same typed lookup as every ...Layout step. The fifth group's container must be a
      // ConstraintLayout.
      ConstraintLayout fifthArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthArticleLayout == null) {
        break missingId;
      }

      id = R.id.fifth_article_nine;
      View fifthArticleNine = ViewBindings.findChildViewById(rootView, id);
      if (fifthArticleNine == null) {
        break missingId;
      }

      id = R.id.fifth_article_one;
      View fifthArticleOne = ViewBindings.findChildViewById(rootView, id);
      if (fifthArticleOne == null) {
        break missingId;
      }

      id = R.id.fifth_article_seven;
      View fifthArticleSeven = ViewBindings.findChildViewById(rootView, id);
      if (fifthArticleSeven == null) {
        break missingId;
      }

      id = R.id.fifth_article_six;
      View fifthArticleSix = ViewBindings.findChildViewById(rootView, id);
      if (fifthArticleSix == null) {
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

      // The first group's lookups contain no first_article_nine step. A layout may lack that id
      // without failing bind, and may include it without it being bound.
      id = R.id.first_article_eight;
      View firstArticleEight = ViewBindings.findChildViewById(rootView, id);
      if (firstArticleEight == null) {
        break missingId;
      }

      id = R.id.first_article_five;
      View firstArticleFive = ViewBindings.findChildViewById(rootView, id);
      if (firstArticleFive == null) {
        break missingId;
      }

      id = R.id.first_article_four;
      View firstArticleFour = ViewBindings.findChildViewById(rootView, id);
      if (firstArticleFour == null) {
        break missingId;
      }

      id = R.id.first_article_layout;
      // Typed ConstraintLayout lookup for the first group. If this view is missing, the error
      // names first_article_layout.
      ConstraintLayout firstArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstArticleLayout == null) {
        break missingId;
      }

      id = R.id.first_article_one;
      View firstArticleOne = ViewBindings.findChildViewById(rootView, id);
      if (firstArticleOne == null) {
        break missingId;
      }

      id = R.id.first_article_seven;
      View firstArticleSeven = ViewBindings.findChildViewById(rootView, id);
      if (firstArticleSeven == null) {
        break missingId;
      }

      id = R.id.first_article_six;
      View firstArticleSix = ViewBindings.findChildViewById(rootView, id);
      if (firstArticleSix == null) {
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

      // The fourth group also skips any ...nine lookup and goes from fourth_article_eight through
      // fourth_article_two.
      id = R.id.fourth_article_eight;
      View fourthArticleEight = ViewBindings.findChildViewById(rootView, id);
      if (fourthArticleEight == null) {
        break missingId;
      }

      id = R.id.fourth_article_five;
      View fourthArticleFive = ViewBindings.findChildViewById(rootView, id);
      if (fourthArticleFive == null) {
        break missingId;
      }

      id = R.id.fourth_article_four;
      View fourthArticleFour = ViewBindings.findChildViewById(rootView, id);
      if (fourthArticleFour == null) {
        break missingId;
      }

      id = R.id.fourth_article_layout;
      ConstraintLayout fourthArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthArticleLayout == null) {
        break missingId;
      }

      id = R.id.fourth_article_one;
      View fourthArticleOne = ViewBindings.findChildViewById(rootView, id);
      if (fourthArticleOne == null) {
        break missingId;
      }

      id = R.id.fourth_article_seven;
      View fourthArticleSeven = ViewBindings.findChildViewById(rootView, id);
      if (fourthArticleSeven == null) {
        break missingId;
      }

      id = R.id.fourth_article_six;
      View fourthArticleSix = ViewBindings.findChildViewById(rootView, id);
      if (fourthArticleSix == null) {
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

      // The ninth group starts the run of full ten-lookup groups that continues through the
      // remainder of the method.
      id = R.id.ninth_article_eight;
      View ninthArticleEight = ViewBindings.findChildViewById(rootView, id);
      if (ninthArticleEight == null) {
        break missingId;
      }

      id = R.id.ninth_article_five;
      View ninthArticleFive = ViewBindings.findChildViewById(rootView, id);
      if (ninthArticleFive == null) {
        break missingId;
      }

      id = R.id.ninth_article_four;
      View ninthArticleFour = ViewBindings.findChildViewById(rootView, id);
      if (ninthArticleFour == null) {
        break missingId;
      }

      id = R.id.ninth_article_layout;
      ConstraintLayout ninthArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninthArticleLayout == null) {
        break missingId;
      }

      // Present in the ninth group but absent from first and fourth. This is a common place for a
      // layout change to break the binding.
      id = R.id.ninth_article_nine;
      View ninthArticleNine = ViewBindings.findChildViewById(rootView, id);
      if (ninthArticleNine == null) {
        break missingId;
      }

      id = R.id.ninth_article_one;
      View ninthArticleOne = ViewBindings.findChildViewById(rootView, id);
      if (ninthArticleOne == null) {
        break missingId;
      }

      id = R.id.ninth_article_seven;
      View ninthArticleSeven = ViewBindings.findChildViewById(rootView, id);
      if (ninthArticleSeven == null) {
        break missingId;
      }

      id = R.id.ninth_article_six;
      View ninthArticleSix = ViewBindings.findChildViewById(rootView, id);
      if (ninthArticleSix == null) {
        break missingId;
      }

      id = R.id.ninth_article_three;
      View ninthArticleThree = ViewBindings.findChildViewById(rootView, id);
      if (ninthArticleThree == null) {
        break missingId;
      }

      id = R.id.ninth_article_two;
      View ninthArticleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ninthArticleTwo == null) {
        break missingId;
      }

      // The second group's ten lookups run in alphabetical suffix order, like every other group.
      id = R.id.second_article_eight;
      View secondArticleEight = ViewBindings.findChildViewById(rootView, id);
      if (secondArticleEight == null) {
        break missingId;
      }

      id = R.id.second_article_five;
      View secondArticleFive = ViewBindings.findChildViewById(rootView, id);
      if (secondArticleFive == null) {
        break missingId;
      }

      id = R.id.second_article_four;
      View secondArticleFour = ViewBindings.findChildViewById(rootView, id);
      if (secondArticleFour == null) {
        break missingId;
      }

      id = R.id.second_article_layout;
      ConstraintLayout secondArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondArticleLayout == null) {
        break missingId;
      }

      id = R.id.second_article_nine;
      View secondArticleNine = ViewBindings.findChildViewById(rootView, id);
      if (secondArticleNine == null) {
        break missingId;
      }

      id = R.id.second_article_one;
      View secondArticleOne = ViewBindings.findChildViewById(rootView, id);
      if (secondArticleOne == null) {
        break missingId;
      }

      id = R.id.second_article_seven;
      View secondArticleSeven = ViewBindings.findChildViewById(rootView, id);
      if (secondArticleSeven == null) {
        break missingId;
      }

      id = R.id.second_article_six;
      View secondArticleSix = ViewBindings.findChildViewById(rootView, id);
      if (secondArticleSix == null) {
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

      // The seven group is looked up with the ids exactly as named in the layout, seven_article_
      // plus the suffix.
      id = R.id.seven_article_eight;
      View sevenArticleEight = ViewBindings.findChildViewById(rootView, id);
      if (sevenArticleEight == null) {
        break missingId;
      }

      id = R.id.seven_article_five;
      View sevenArticleFive = ViewBindings.findChildViewById(rootView, id);
      if (sevenArticleFive == null) {
        break missingId;
      }

      id = R.id.seven_article_four;
      View sevenArticleFour = ViewBindings.findChildViewById(rootView, id);
      if (sevenArticleFour == null) {
        break missingId;
      }

      id = R.id.seven_article_layout;
      ConstraintLayout sevenArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sevenArticleLayout == null) {
        break missingId;
      }

      id = R.id.seven_article_nine;
      View sevenArticleNine = ViewBindings.findChildViewById(rootView, id);
      if (sevenArticleNine == null) {
        break missingId;
      }

      id = R.id.seven_article_one;
      View sevenArticleOne = ViewBindings.findChildViewById(rootView, id);
      if (sevenArticleOne == null) {
        break missingId;
      }

      id = R.id.seven_article_seven;
      View sevenArticleSeven = ViewBindings.findChildViewById(rootView, id);
      if (sevenArticleSeven == null) {
        break missingId;
      }

      id = R.id.seven_article_six;
      View sevenArticleSix = ViewBindings.findChildViewById(rootView, id);
      if (sevenArticleSix == null) {
        break missingId;
      }

      id = R.id.seven_article_three;
      View sevenArticleThree = ViewBindings.findChildViewById(rootView, id);
      if (sevenArticleThree == null) {
        break missingId;
      }

      id = R.id.seven_article_two;
      View sevenArticleTwo = ViewBindings.findChildViewById(rootView, id);
      if (sevenArticleTwo == null) {
        break missingId;
      }

      // The six group's ten lookups follow, again ending with its ...two id.
      id = R.id.six_article_eight;
      View sixArticleEight = ViewBindings.findChildViewById(rootView, id);
      if (sixArticleEight == null) {
        break missingId;
      }

      id = R.id.six_article_five;
      View sixArticleFive = ViewBindings.findChildViewById(rootView, id);
      if (sixArticleFive == null) {
        break missingId;
      }

      id = R.id.six_article_four;
      View sixArticleFour = ViewBindings.findChildViewById(rootView, id);
      if (sixArticleFour == null) {
        break missingId;
      }

      id = R.id.six_article_layout;
      ConstraintLayout sixArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixArticleLayout == null) {
        break missingId;
      }

      id = R.id.six_article_nine;
      View sixArticleNine = ViewBindings.findChildViewById(rootView, id);
      if (sixArticleNine == null) {
        break missingId;
      }

      id = R.id.six_article_one;
      View sixArticleOne = ViewBindings.findChildViewById(rootView, id);
      if (sixArticleOne == null) {
        break missingId;
      }

      id = R.id.six_article_seven;
      View sixArticleSeven = ViewBindings.findChildViewById(rootView, id);
      if (sixArticleSeven == null) {
        break missingId;
      }

      id = R.id.six_article_six;
      View sixArticleSix = ViewBindings.findChildViewById(rootView, id);
      if (sixArticleSix == null) {
        break missingId;
      }

      id = R.id.six_article_three;
      View sixArticleThree = ViewBindings.findChildViewById(rootView, id);
      if (sixArticleThree == null) {
        break missingId;
      }

      id = R.id.six_article_two;
      View sixArticleTwo = ViewBindings.findChildViewById(rootView, id);
      if (sixArticleTwo == null) {
        break missingId;
      }

      // The third group is looked up last, matching its place as the final block of constructor
      // parameters.
      id = R.id.third_article_eight;
      View thirdArticleEight = ViewBindings.findChildViewById(rootView, id);
      if (thirdArticleEight == null) {
        break missingId;
      }

      id = R.id.third_article_five;
      View thirdArticleFive = ViewBindings.findChildViewById(rootView, id);
      if (thirdArticleFive == null) {
        break missingId;
      }

      id = R.id.third_article_four;
      View thirdArticleFour = ViewBindings.findChildViewById(rootView, id);
      if (thirdArticleFour == null) {
        break missingId;
      }

      id = R.id.third_article_layout;
      ConstraintLayout thirdArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdArticleLayout == null) {
        break missingId;
      }

      id = R.id.third_article_nine;
      View thirdArticleNine = ViewBindings.findChildViewById(rootView, id);
      if (thirdArticleNine == null) {
        break missingId;
      }

      id = R.id.third_article_one;
      View thirdArticleOne = ViewBindings.findChildViewById(rootView, id);
      if (thirdArticleOne == null) {
        break missingId;
      }

      id = R.id.third_article_seven;
      View thirdArticleSeven = ViewBindings.findChildViewById(rootView, id);
      if (thirdArticleSeven == null) {
        break missingId;
      }

      id = R.id.third_article_six;
      View thirdArticleSix = ViewBindings.findChildViewById(rootView, id);
      if (thirdArticleSix == null) {
        break missingId;
      }

      id = R.id.third_article_three;
      View thirdArticleThree = ViewBindings.findChildViewById(rootView, id);
      if (thirdArticleThree == null) {
        break missingId;
      }

      // This is the 97th and final lookup. A layout missing only third_article_two therefore fails
      // after all 96 earlier lookups have succeeded.
      id = R.id.third_article_two;
      View thirdArticleTwo = ViewBindings.findChildViewById(rootView, id);
      if (thirdArticleTwo == null) {
        break missingId;
      }

      // Reached only when all 97 lookups returned non-null. The root is cast to ConstraintLayout
      // here, after the children are found, so a wrong root type surfaces as ClassCastException
      // only once every child exists.
      return new NewsMainContentSkeletonViewBinding((ConstraintLayout) rootView, divider1, divider2,
          divider3, divider4, divider5, divider6, divider7, divider8, divider9, eightArticleEight,
          eightArticleFive, eightArticleFour, eightArticleLayout, eightArticleNine, eightArticleOne,
          eightArticleSeven, eightArticleSix, eightArticleThree, eightArticleTwo, fifthArticleEight,
          fifthArticleFive, fifthArticleFour, fifthArticleLayout, fifthArticleNine, fifthArticleOne,
          fifthArticleSeven, fifthArticleSix, fifthArticleThree, fifthArticleTwo, firstArticleEight,
          firstArticleFive, firstArticleFour, firstArticleLayout, firstArticleOne, firstArticleSeven,
          firstArticleSix, firstArticleThree, firstArticleTwo, fourthArticleEight, fourthArticleFive,
          fourthArticleFour, fourthArticleLayout, fourthArticleOne, fourthArticleSeven, fourthArticleSix,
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
    // Reachable only through a break, so id is the failed lookup's id. getResourceName turns it
    // into the full resource name, of the form package:id/divider_3 when divider_3 was the first
    // absent view. That name is easier to act on in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps callers from ever receiving a partly bound
    // object. The message is the fixed prefix followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

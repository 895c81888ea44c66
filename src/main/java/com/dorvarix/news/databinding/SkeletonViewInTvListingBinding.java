/*
 * Holds typed references to the thirty-eight views that the skeleton_view_in_tv_listing layout
 * needs, all found by id beneath a ConstraintLayout root. Either inflate overload creates the
 * layout, optionally adds it to a parent, and passes the new root to bind. bind looks up each id
 * in a fixed order and builds the binding only when every one is present. The first id that cannot
 * be found stops the lookup and surfaces as a NullPointerException naming that resource. All
 * fields are final, so a binding keeps pointing at the same views for as long as it is held.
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

import com.dorvarix.news.R;

public final class SkeletonViewInTvListingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout whose
   * top element is another type fails with a ClassCastException, but only once every child lookup
   * has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first_video ids map to seven fields typed plain View (One through Seven) and one
   * ConstraintLayout. Because these seven are typed View, any widget class carrying the id
   * satisfies the lookup.
   */
  @NonNull
  public final View firstVideoFive;

  @NonNull
  public final View firstVideoFour;

  /**
   * Unlike its siblings, this field is typed ConstraintLayout, so the view carrying
   * first_video_layout must be a ConstraintLayout or a subclass, or the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout firstVideoLayout;

  @NonNull
  public final View firstVideoOne;

  @NonNull
  public final View firstVideoSeven;

  @NonNull
  public final View firstVideoSix;

  @NonNull
  public final View firstVideoThree;

  @NonNull
  public final View firstVideoTwo;

  /**
   * The four_video fields follow the first_video scheme. Fields, constructor parameters and
   * lookups are all ordered alphabetically by name, which is why "four" comes between "first" and
   * "second".
   */
  @NonNull
  public final View fourVideoFive;

  @NonNull
  public final View fourVideoFour;

  /**
   * Also typed ConstraintLayout, with the same type requirement on the view carrying
   * four_video_layout as firstVideoLayout has.
   */
  @NonNull
  public final ConstraintLayout fourVideoLayout;

  @NonNull
  public final View fourVideoOne;

  @NonNull
  public final View fourVideoSeven;

  @NonNull
  public final View fourVideoSix;

  @NonNull
  public final View fourVideoThree;

  @NonNull
  public final View fourVideoTwo;

  /**
   * The second_video fields repeat the same eight-view scheme; a missing id here is only reported
   * if all first_video and four_video ids were found.
   */
  @NonNull
  public final View secondVideoFive;

  @NonNull
  public final View secondVideoFour;

  @NonNull
  public final ConstraintLayout secondVideoLayout;

  @NonNull
  public final View secondVideoOne;

  @NonNull
  public final View secondVideoSeven;

  @NonNull
  public final View secondVideoSix;

  @NonNull
  public final View secondVideoThree;

  @NonNull
  public final View secondVideoTwo;

  /**
   * The third_video fields also repeat the eight-view scheme, with thirdVideoLayout as its one
   * ConstraintLayout.
   */
  @NonNull
  public final View thirdVideoFive;

  @NonNull
  public final View thirdVideoFour;

  @NonNull
  public final ConstraintLayout thirdVideoLayout;

  @NonNull
  public final View thirdVideoOne;

  @NonNull
  public final View thirdVideoSeven;

  @NonNull
  public final View thirdVideoSix;

  @NonNull
  public final View thirdVideoThree;

  @NonNull
  public final View thirdVideoTwo;

  /**
   * There are six LinearLayout fields for the mini bar ids: this unsuffixed one and five suffixed
   * One through Five. Each is required by bind in the same way as the video views.
   */
  @NonNull
  public final LinearLayout tvSkeletonMiniBar;

  @NonNull
  public final LinearLayout tvSkeletonMiniBarFive;

  @NonNull
  public final LinearLayout tvSkeletonMiniBarFour;

  @NonNull
  public final LinearLayout tvSkeletonMiniBarOne;

  @NonNull
  public final LinearLayout tvSkeletonMiniBarThree;

  @NonNull
  public final LinearLayout tvSkeletonMiniBarTwo;

  /**
   * The constructor is private, so every instance is made by bind, the only place where each
   * argument is checked for null. The constructor itself just copies the references.
   */
  private SkeletonViewInTvListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstVideoFive, @NonNull View firstVideoFour,
      @NonNull ConstraintLayout firstVideoLayout, @NonNull View firstVideoOne,
      @NonNull View firstVideoSeven, @NonNull View firstVideoSix, @NonNull View firstVideoThree,
      @NonNull View firstVideoTwo, @NonNull View fourVideoFive, @NonNull View fourVideoFour,
      @NonNull ConstraintLayout fourVideoLayout, @NonNull View fourVideoOne,
      @NonNull View fourVideoSeven, @NonNull View fourVideoSix, @NonNull View fourVideoThree,
      @NonNull View fourVideoTwo, @NonNull View secondVideoFive, @NonNull View secondVideoFour,
      @NonNull ConstraintLayout secondVideoLayout, @NonNull View secondVideoOne,
      @NonNull View secondVideoSeven, @NonNull View secondVideoSix, @NonNull View secondVideoThree,
      @NonNull View secondVideoTwo, @NonNull View thirdVideoFive, @NonNull View thirdVideoFour,
      @NonNull ConstraintLayout thirdVideoLayout, @NonNull View thirdVideoOne,
      @NonNull View thirdVideoSeven, @NonNull View thirdVideoSix, @NonNull View thirdVideoThree,
      @NonNull View thirdVideoTwo, @NonNull LinearLayout tvSkeletonMiniBar,
      @NonNull LinearLayout tvSkeletonMiniBarFive, @NonNull LinearLayout tvSkeletonMiniBarFour,
      @NonNull LinearLayout tvSkeletonMiniBarOne, @NonNull LinearLayout tvSkeletonMiniBarThree,
      @NonNull LinearLayout tvSkeletonMiniBarTwo) {
    this.rootView = rootView;
    this.firstVideoFive = firstVideoFive;
    this.firstVideoFour = firstVideoFour;
    this.firstVideoLayout = firstVideoLayout;
    this.firstVideoOne = firstVideoOne;
    this.firstVideoSeven = firstVideoSeven;
    this.firstVideoSix = firstVideoSix;
    this.firstVideoThree = firstVideoThree;
    this.firstVideoTwo = firstVideoTwo;
    this.fourVideoFive = fourVideoFive;
    this.fourVideoFour = fourVideoFour;
    this.fourVideoLayout = fourVideoLayout;
    this.fourVideoOne = fourVideoOne;
    this.fourVideoSeven = fourVideoSeven;
    this.fourVideoSix = fourVideoSix;
    this.fourVideoThree = fourVideoThree;
    this.fourVideoTwo = fourVideoTwo;
    this.secondVideoFive = secondVideoFive;
    this.secondVideoFour = secondVideoFour;
    this.secondVideoLayout = secondVideoLayout;
    this.secondVideoOne = secondVideoOne;
    this.secondVideoSeven = secondVideoSeven;
    this.secondVideoSix = secondVideoSix;
    this.secondVideoThree = secondVideoThree;
    this.secondVideoTwo = secondVideoTwo;
    this.thirdVideoFive = thirdVideoFive;
    this.thirdVideoFour = thirdVideoFour;
    this.thirdVideoLayout = thirdVideoLayout;
    this.thirdVideoOne = thirdVideoOne;
    this.thirdVideoSeven = thirdVideoSeven;
    this.thirdVideoSix = thirdVideoSix;
    this.thirdVideoThree = thirdVideoThree;
    this.thirdVideoTwo = thirdVideoTwo;
    this.tvSkeletonMiniBar = tvSkeletonMiniBar;
    this.tvSkeletonMiniBarFive = tvSkeletonMiniBarFive;
    this.tvSkeletonMiniBarFour = tvSkeletonMiniBarFour;
    this.tvSkeletonMiniBarOne = tvSkeletonMiniBarOne;
    this.tvSkeletonMiniBarThree = tvSkeletonMiniBarThree;
    this.tvSkeletonMiniBarTwo = tvSkeletonMiniBarTwo;
  }

  /**
   * Returns the same ConstraintLayout that bind received. Adding it to or removing it from a
   * hierarchy moves every view the fields point to along with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload delegates with no parent and no attach. With a null parent, LayoutInflater has
   * no container to build LayoutParams for the root, so the root's layout_width and layout_height
   * are not applied until the caller adds it somewhere with its own params.
   */
  @NonNull
  public static SkeletonViewInTvListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonViewInTvListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, so bind below always
    // receives the layout's top view. A non-null parent is still used to create the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.skeleton_view_in_tv_listing, parent, false);
    // The root is attached by hand after inflation. Calling with attachToParent true and a null
    // parent throws a NullPointerException at addView, so callers must pair true with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever the attach choice, the returned binding holds the same root, and its getRoot is the
    // view that may now be a child of parent.
    return bind(root);
  }

  @NonNull
  public static SkeletonViewInTvListingBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a break leaves the block it still holds the
    // resource that was not found. For example, if first_video_layout is absent, the two earlier
    // lookups succeed and id equals R.id.first_video_layout when the message is built.
    int id;
    // Labeled block: each failed check breaks out to the code that throws, while full success
    // returns from inside. The code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.first_video_five;
      // ViewBindings.findChildViewById searches only beneath rootView's children, so the root
      // itself never matches one of these ids. It returns null if rootView is not a ViewGroup,
      // which makes the first lookup fail.
      View firstVideoFive = ViewBindings.findChildViewById(rootView, id);
      if (firstVideoFive == null) {
        break missingId;
      }

      id = R.id.first_video_four;
      View firstVideoFour = ViewBindings.findChildViewById(rootView, id);
      if (firstVideoFour == null) {
        break missingId;
      }

      id = R.id.first_video_layout;
      // The result is assigned straight to a ConstraintLayout local, so a view of another type
      // under this id throws ClassCastException here instead of being reported as missing.
      ConstraintLayout firstVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstVideoLayout == null) {
        break missingId;
      }

      id = R.id.first_video_one;
      View firstVideoOne = ViewBindings.findChildViewById(rootView, id);
      if (firstVideoOne == null) {
        break missingId;
      }

      id = R.id.first_video_seven;
      View firstVideoSeven = ViewBindings.findChildViewById(rootView, id);
      if (firstVideoSeven == null) {
        break missingId;
      }

      id = R.id.first_video_six;
      View firstVideoSix = ViewBindings.findChildViewById(rootView, id);
      if (firstVideoSix == null) {
        break missingId;
      }

      id = R.id.first_video_three;
      View firstVideoThree = ViewBindings.findChildViewById(rootView, id);
      if (firstVideoThree == null) {
        break missingId;
      }

      id = R.id.first_video_two;
      View firstVideoTwo = ViewBindings.findChildViewById(rootView, id);
      if (firstVideoTwo == null) {
        break missingId;
      }

      id = R.id.four_video_five;
      View fourVideoFive = ViewBindings.findChildViewById(rootView, id);
      if (fourVideoFive == null) {
        break missingId;
      }

      id = R.id.four_video_four;
      View fourVideoFour = ViewBindings.findChildViewById(rootView, id);
      if (fourVideoFour == null) {
        break missingId;
      }

      id = R.id.four_video_layout;
      ConstraintLayout fourVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourVideoLayout == null) {
        break missingId;
      }

      id = R.id.four_video_one;
      View fourVideoOne = ViewBindings.findChildViewById(rootView, id);
      if (fourVideoOne == null) {
        break missingId;
      }

      id = R.id.four_video_seven;
      View fourVideoSeven = ViewBindings.findChildViewById(rootView, id);
      if (fourVideoSeven == null) {
        break missingId;
      }

      id = R.id.four_video_six;
      View fourVideoSix = ViewBindings.findChildViewById(rootView, id);
      if (fourVideoSix == null) {
        break missingId;
      }

      id = R.id.four_video_three;
      View fourVideoThree = ViewBindings.findChildViewById(rootView, id);
      if (fourVideoThree == null) {
        break missingId;
      }

      id = R.id.four_video_two;
      View fourVideoTwo = ViewBindings.findChildViewById(rootView, id);
      if (fourVideoTwo == null) {
        break missingId;
      }

      // The second_video group is checked after four_video. Reordering these blocks would change
      // which id is named when several are absent, but not whether bind succeeds.
      id = R.id.second_video_five;
      View secondVideoFive = ViewBindings.findChildViewById(rootView, id);
      if (secondVideoFive == null) {
        break missingId;
      }

      id = R.id.second_video_four;
      View secondVideoFour = ViewBindings.findChildViewById(rootView, id);
      if (secondVideoFour == null) {
        break missingId;
      }

      id = R.id.second_video_layout;
      ConstraintLayout secondVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondVideoLayout == null) {
        break missingId;
      }

      id = R.id.second_video_one;
      View secondVideoOne = ViewBindings.findChildViewById(rootView, id);
      if (secondVideoOne == null) {
        break missingId;
      }

      id = R.id.second_video_seven;
      View secondVideoSeven = ViewBindings.findChildViewById(rootView, id);
      if (secondVideoSeven == null) {
        break missingId;
      }

      id = R.id.second_video_six;
      View secondVideoSix = ViewBindings.findChildViewById(rootView, id);
      if (secondVideoSix == null) {
        break missingId;
      }

      id = R.id.second_video_three;
      View secondVideoThree = ViewBindings.findChildViewById(rootView, id);
      if (secondVideoThree == null) {
        break missingId;
      }

      id = R.id.second_video_two;
      View secondVideoTwo = ViewBindings.findChildViewById(rootView, id);
      if (secondVideoTwo == null) {
        break missingId;
      }

      id = R.id.third_video_five;
      View thirdVideoFive = ViewBindings.findChildViewById(rootView, id);
      if (thirdVideoFive == null) {
        break missingId;
      }

      id = R.id.third_video_four;
      View thirdVideoFour = ViewBindings.findChildViewById(rootView, id);
      if (thirdVideoFour == null) {
        break missingId;
      }

      id = R.id.third_video_layout;
      ConstraintLayout thirdVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdVideoLayout == null) {
        break missingId;
      }

      id = R.id.third_video_one;
      View thirdVideoOne = ViewBindings.findChildViewById(rootView, id);
      if (thirdVideoOne == null) {
        break missingId;
      }

      id = R.id.third_video_seven;
      View thirdVideoSeven = ViewBindings.findChildViewById(rootView, id);
      if (thirdVideoSeven == null) {
        break missingId;
      }

      id = R.id.third_video_six;
      View thirdVideoSix = ViewBindings.findChildViewById(rootView, id);
      if (thirdVideoSix == null) {
        break missingId;
      }

      id = R.id.third_video_three;
      View thirdVideoThree = ViewBindings.findChildViewById(rootView, id);
      if (thirdVideoThree == null) {
        break missingId;
      }

      id = R.id.third_video_two;
      View thirdVideoTwo = ViewBindings.findChildViewById(rootView, id);
      if (thirdVideoTwo == null) {
        break missingId;
      }

      // The mini bar lookups come last, so a layout missing both a third_video view and a mini bar
      // reports only the third_video id, because the first failure wins.
      id = R.id.tv_skeleton_mini_bar;
      LinearLayout tvSkeletonMiniBar = ViewBindings.findChildViewById(rootView, id);
      if (tvSkeletonMiniBar == null) {
        break missingId;
      }

      id = R.id.tv_skeleton_mini_bar_five;
      LinearLayout tvSkeletonMiniBarFive = ViewBindings.findChildViewById(rootView, id);
      if (tvSkeletonMiniBarFive == null) {
        break missingId;
      }

      id = R.id.tv_skeleton_mini_bar_four;
      LinearLayout tvSkeletonMiniBarFour = ViewBindings.findChildViewById(rootView, id);
      if (tvSkeletonMiniBarFour == null) {
        break missingId;
      }

      id = R.id.tv_skeleton_mini_bar_one;
      LinearLayout tvSkeletonMiniBarOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSkeletonMiniBarOne == null) {
        break missingId;
      }

      id = R.id.tv_skeleton_mini_bar_three;
      LinearLayout tvSkeletonMiniBarThree = ViewBindings.findChildViewById(rootView, id);
      if (tvSkeletonMiniBarThree == null) {
        break missingId;
      }

      id = R.id.tv_skeleton_mini_bar_two;
      LinearLayout tvSkeletonMiniBarTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSkeletonMiniBarTwo == null) {
        break missingId;
      }

      // All thirty-eight lookups have succeeded at this point. The cast of rootView happens only
      // here, so a root of the wrong type is detected only for a layout that has every required
      // child.
      return new SkeletonViewInTvListingBinding((ConstraintLayout) rootView, firstVideoFive,
          firstVideoFour, firstVideoLayout, firstVideoOne, firstVideoSeven, firstVideoSix,
          firstVideoThree, firstVideoTwo, fourVideoFive, fourVideoFour, fourVideoLayout,
          fourVideoOne, fourVideoSeven, fourVideoSix, fourVideoThree, fourVideoTwo, secondVideoFive,
          secondVideoFour, secondVideoLayout, secondVideoOne, secondVideoSeven, secondVideoSix,
          secondVideoThree, secondVideoTwo, thirdVideoFive, thirdVideoFour, thirdVideoLayout,
          thirdVideoOne, thirdVideoSeven, thirdVideoSix, thirdVideoThree, thirdVideoTwo,
          tvSkeletonMiniBar, tvSkeletonMiniBarFive, tvSkeletonMiniBarFour, tvSkeletonMiniBarOne,
          tvSkeletonMiniBarThree, tvSkeletonMiniBarTwo);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the message.
    // It throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here at bind time, rather than later when one of
    // the fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated instance of the skeleton_view_in_listing_type layout and exposes its views as
 * typed final fields. Callers either inflate through one of the two inflate methods or pass an
 * already inflated view to bind. Both paths end in bind, which looks up 37 child IDs in a fixed
 * order and hands them to the private constructor. If any lookup finds nothing, no binding is
 * built; the caller gets a NullPointerException naming the first ID that was absent. Once built,
 * the binding holds only final references, so it always mirrors the view tree it was bound to.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

/**
 * Represents the skeleton view.
 */
public final class SkeletonViewInListingTypeBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first group has seven plain View fields plus firstVideoLayout; these are typed only as
   * View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View firstVideoFive;

  @NonNull
  public final View firstVideoFour;

  /**
   * Typed as ConstraintLayout because bind assigns the lookup result to a ConstraintLayout
   * variable; a view of another class under this ID makes bind throw ClassCastException there.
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
   * The "four" group follows the same pattern as the first: seven View fields and one
   * ConstraintLayout container.
   */
  @NonNull
  public final View fourVideoFive;

  @NonNull
  public final View fourVideoFour;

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
   * The second group likewise holds seven View fields and one ConstraintLayout container.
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
   * The only header view typed as TextView, so callers can set text on it without casting.
   */
  @NonNull
  public final TextView skeletonHeaderBack;

  @NonNull
  public final View skeletonHeaderIcon;

  /**
   * Typed as LinearLayout; bind's lookup fails with ClassCastException if the view under this ID
   * is a different class.
   */
  @NonNull
  public final LinearLayout skeletonHeaderShadow;

  @NonNull
  public final View skeletonHeaderTitle;

  /**
   * The header's ConstraintLayout container; its ID is looked up as skeleton_headerView.
   */
  @NonNull
  public final ConstraintLayout skeletonHeaderView;

  /**
   * The third group mirrors the others: seven View fields and one ConstraintLayout container.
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
   * Private, so bind is the only way to build an instance. Parameters are not checked here; bind
   * passes a value only after it has tested that value for null. Adding a view means keeping this
   * parameter order, the field list and bind's final call in step.
   */
  private SkeletonViewInListingTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstVideoFive, @NonNull View firstVideoFour,
      @NonNull ConstraintLayout firstVideoLayout, @NonNull View firstVideoOne,
      @NonNull View firstVideoSeven, @NonNull View firstVideoSix, @NonNull View firstVideoThree,
      @NonNull View firstVideoTwo, @NonNull View fourVideoFive, @NonNull View fourVideoFour,
      @NonNull ConstraintLayout fourVideoLayout, @NonNull View fourVideoOne,
      @NonNull View fourVideoSeven, @NonNull View fourVideoSix, @NonNull View fourVideoThree,
      @NonNull View fourVideoTwo, @NonNull View secondVideoFive, @NonNull View secondVideoFour,
      @NonNull ConstraintLayout secondVideoLayout, @NonNull View secondVideoOne,
      @NonNull View secondVideoSeven, @NonNull View secondVideoSix,
      @NonNull View secondVideoThree, @NonNull View secondVideoTwo,
      @NonNull TextView skeletonHeaderBack, @NonNull View skeletonHeaderIcon,
      @NonNull LinearLayout skeletonHeaderShadow, @NonNull View skeletonHeaderTitle,
      @NonNull ConstraintLayout skeletonHeaderView, @NonNull View thirdVideoFive,
      @NonNull View thirdVideoFour, @NonNull ConstraintLayout thirdVideoLayout,
      @NonNull View thirdVideoOne, @NonNull View thirdVideoSeven, @NonNull View thirdVideoSix,
      @NonNull View thirdVideoThree, @NonNull View thirdVideoTwo) {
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
    this.skeletonHeaderBack = skeletonHeaderBack;
    this.skeletonHeaderIcon = skeletonHeaderIcon;
    this.skeletonHeaderShadow = skeletonHeaderShadow;
    this.skeletonHeaderTitle = skeletonHeaderTitle;
    this.skeletonHeaderView = skeletonHeaderView;
    this.thirdVideoFive = thirdVideoFive;
    this.thirdVideoFour = thirdVideoFour;
    this.thirdVideoLayout = thirdVideoLayout;
    this.thirdVideoOne = thirdVideoOne;
    this.thirdVideoSeven = thirdVideoSeven;
    this.thirdVideoSix = thirdVideoSix;
    this.thirdVideoThree = thirdVideoThree;
    this.thirdVideoTwo = thirdVideoTwo;
  }

  /**
   * Satisfies ViewBinding; the result is the whole layout, not any of the group containers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. As with LayoutInflater generally, layout
   * parameters on the layout's root element are then not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static SkeletonViewInListingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static SkeletonViewInListingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so inflate returns the layout root rather than the parent; bind
    // needs that root. Attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.skeleton_view_in_listing_type, parent, false);
    if (attachToParent) {
      // The view is added only after inflation succeeds, and before bind checks its children. If
      // bind then throws, the view has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the view must be a ConstraintLayout and must contain all 37 IDs below.
   * Otherwise the call throws instead of returning null.
   */
  @NonNull
  public static SkeletonViewInListingTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each failed check jumps to the statements after this block with id still holding the ID that
    // failed. Only a full pass reaches the return inside the block.
    missingId: {
      // The lookup order fixes which ID is reported when several are absent. For example, if
      // first_video_five and third_video_two are both gone, only first_video_five is named.
      id = R.id.first_video_five;
      // findChildViewById returns null when no matching view is found; that null is what triggers
      // the break.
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
      // The declared type drives the cast of the lookup result, so a wrong view class surfaces
      // here as ClassCastException, not as a missing ID.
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

      id = R.id.skeleton_header_back;
      // The lookup result is cast to TextView at this assignment.
      TextView skeletonHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHeaderBack == null) {
        break missingId;
      }

      id = R.id.skeleton_header_icon;
      View skeletonHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHeaderIcon == null) {
        break missingId;
      }

      id = R.id.skeleton_header_shadow;
      // The lookup result is cast to LinearLayout here, as with the other non-View types.
      LinearLayout skeletonHeaderShadow = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHeaderShadow == null) {
        break missingId;
      }

      id = R.id.skeleton_header_title;
      View skeletonHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHeaderTitle == null) {
        break missingId;
      }

      id = R.id.skeleton_headerView;
      // The lookup result is cast to ConstraintLayout at this assignment.
      ConstraintLayout skeletonHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHeaderView == null) {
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

      // Reached only when all 37 lookups succeeded. rootView itself is cast here, so a root of
      // another class fails with ClassCastException even though every child was found.
      return new SkeletonViewInListingTypeBinding((ConstraintLayout) rootView, firstVideoFive,
          firstVideoFour, firstVideoLayout, firstVideoOne, firstVideoSeven, firstVideoSix,
          firstVideoThree, firstVideoTwo, fourVideoFive, fourVideoFour, fourVideoLayout,
          fourVideoOne, fourVideoSeven, fourVideoSix, fourVideoThree, fourVideoTwo, secondVideoFive,
          secondVideoFour, secondVideoLayout, secondVideoOne, secondVideoSeven, secondVideoSix,
          secondVideoThree, secondVideoTwo, skeletonHeaderBack, skeletonHeaderIcon,
          skeletonHeaderShadow, skeletonHeaderTitle, skeletonHeaderView, thirdVideoFive,
          thirdVideoFour, thirdVideoLayout, thirdVideoOne, thirdVideoSeven, thirdVideoSix,
          thirdVideoThree, thirdVideoTwo);
    }
    // Reached only by a break, so id is the ID that failed. getResourceName turns it into the full
    // resource name for the message, and throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

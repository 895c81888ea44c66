/*
 * Binds the my_detail_skeleton_view layout to typed references. inflate builds the view tree from
 * the layout and hands its root to bind. bind looks up seventeen child views by id and passes
 * them, with the root, to the private constructor. Every lookup must succeed: the first id not
 * found stops the search, and bind throws a NullPointerException naming that resource. Once built,
 * the object holds only final references, so callers read the views straight from its public
 * fields and getRoot.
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

public final class MyDetailSkeletonViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout everydayAttendance;

  @NonNull
  public final LinearLayout getPoints;

  @NonNull
  public final ConstraintLayout headerBar;

  /**
   * The four header bubbles, like myScore and userIcon, are typed as plain View, so only View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View headerBubble1;

  @NonNull
  public final View headerBubble2;

  @NonNull
  public final View headerBubble3;

  @NonNull
  public final View headerBubble4;

  @NonNull
  public final LinearLayout miniBar;

  @NonNull
  public final View myScore;

  @NonNull
  public final LinearLayout recommendedProducts1;

  @NonNull
  public final LinearLayout recommendedProducts2;

  @NonNull
  public final LinearLayout recommendedProducts3;

  @NonNull
  public final LinearLayout recommendedProducts4;

  @NonNull
  public final LinearLayout sevenDays;

  @NonNull
  public final View userIcon;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final LinearLayout userName;

  /**
   * Stores the views found by bind. It is private, so instances come only from bind or the inflate
   * methods, and every field has therefore been checked non-null.
   */
  private MyDetailSkeletonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout everydayAttendance, @NonNull LinearLayout getPoints,
      @NonNull ConstraintLayout headerBar, @NonNull View headerBubble1,
      @NonNull View headerBubble2, @NonNull View headerBubble3, @NonNull View headerBubble4,
      @NonNull LinearLayout miniBar, @NonNull View myScore,
      @NonNull LinearLayout recommendedProducts1, @NonNull LinearLayout recommendedProducts2,
      @NonNull LinearLayout recommendedProducts3, @NonNull LinearLayout recommendedProducts4,
      @NonNull LinearLayout sevenDays, @NonNull View userIcon, @NonNull ConstraintLayout userInfo,
      @NonNull LinearLayout userName) {
    this.rootView = rootView;
    this.everydayAttendance = everydayAttendance;
    this.getPoints = getPoints;
    this.headerBar = headerBar;
    this.headerBubble1 = headerBubble1;
    this.headerBubble2 = headerBubble2;
    this.headerBubble3 = headerBubble3;
    this.headerBubble4 = headerBubble4;
    this.miniBar = miniBar;
    this.myScore = myScore;
    this.recommendedProducts1 = recommendedProducts1;
    this.recommendedProducts2 = recommendedProducts2;
    this.recommendedProducts3 = recommendedProducts3;
    this.recommendedProducts4 = recommendedProducts4;
    this.sevenDays = sevenDays;
    this.userIcon = userIcon;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  /**
   * Returns the same root that was passed to bind, whether or not it has since been attached to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no container to apply to, and
   * the root stays detached until the caller adds it.
   */
  @NonNull
  public static MyDetailSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDetailSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. Passing true would make
    // LayoutInflater return the parent instead, and bind would then search the wrong view. A
    // non-null parent still supplies layout params here.
    View root = inflater.inflate(R.layout.my_detail_skeleton_view, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDetailSkeletonViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the rest, so only
    // the first missing view in this order is reported. For example, if getPoints and miniBar are
    // both absent, the message names getPoints.
    missingId: {
      id = R.id.everydayAttendance;
      LinearLayout everydayAttendance = ViewBindings.findChildViewById(rootView, id);
      if (everydayAttendance == null) {
        break missingId;
      }

      id = R.id.getPoints;
      LinearLayout getPoints = ViewBindings.findChildViewById(rootView, id);
      if (getPoints == null) {
        break missingId;
      }

      id = R.id.headerBar;
      ConstraintLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.headerBubble1;
      View headerBubble1 = ViewBindings.findChildViewById(rootView, id);
      if (headerBubble1 == null) {
        break missingId;
      }

      id = R.id.headerBubble2;
      View headerBubble2 = ViewBindings.findChildViewById(rootView, id);
      if (headerBubble2 == null) {
        break missingId;
      }

      id = R.id.headerBubble3;
      View headerBubble3 = ViewBindings.findChildViewById(rootView, id);
      if (headerBubble3 == null) {
        break missingId;
      }

      id = R.id.headerBubble4;
      View headerBubble4 = ViewBindings.findChildViewById(rootView, id);
      if (headerBubble4 == null) {
        break missingId;
      }

      id = R.id.miniBar;
      LinearLayout miniBar = ViewBindings.findChildViewById(rootView, id);
      if (miniBar == null) {
        break missingId;
      }

      id = R.id.myScore;
      View myScore = ViewBindings.findChildViewById(rootView, id);
      if (myScore == null) {
        break missingId;
      }

      id = R.id.recommendedProducts1;
      LinearLayout recommendedProducts1 = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProducts1 == null) {
        break missingId;
      }

      id = R.id.recommendedProducts2;
      LinearLayout recommendedProducts2 = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProducts2 == null) {
        break missingId;
      }

      id = R.id.recommendedProducts3;
      LinearLayout recommendedProducts3 = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProducts3 == null) {
        break missingId;
      }

      id = R.id.recommendedProducts4;
      LinearLayout recommendedProducts4 = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProducts4 == null) {
        break missingId;
      }

      id = R.id.sevenDays;
      LinearLayout sevenDays = ViewBindings.findChildViewById(rootView, id);
      if (sevenDays == null) {
        break missingId;
      }

      id = R.id.userIcon;
      View userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userInfo;
      ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userName;
      LinearLayout userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have succeeded.
      return new MyDetailSkeletonViewBinding((ConstraintLayout) rootView, everydayAttendance,
          getPoints, headerBar, headerBubble1, headerBubble2, headerBubble3, headerBubble4, miniBar,
          myScore, recommendedProducts1, recommendedProducts2, recommendedProducts3,
          recommendedProducts4, sevenDays, userIcon, userInfo, userName);
    }
    // getResourceName turns the id into its package:type/name form for the message. The String
    // shares its name with the label, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

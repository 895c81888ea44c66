/*
 * Wraps the fragment_new_my_detail layout in one object whose public final fields hold typed
 * references to its views, so callers never look views up by ID themselves. Control runs one way:
 * either inflate overload loads the layout and hands the root to bind, which finds each required
 * ID in a fixed order and passes every result to the private constructor. If any lookup fails,
 * bind stops at that point and throws a NullPointerException naming the ID it was seeking. The
 * fields never change after construction, so one instance stays tied to one inflated hierarchy for
 * its whole life.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

/**
 * The presence of the required views is checked at runtime, so if the associated ID is not found during the binding process, a [NullPointerException] is thrown.
 */
@SuppressWarnings("all")
public final class FragmentNewMyDetailBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and reached through getRoot; bind casts whatever
   * View it receives to ConstraintLayout, so a layout whose root is another type fails with a
   * ClassCastException only at the very end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btnMemberEvent;

  @NonNull
  public final CardView cardPhoto;

  @NonNull
  public final LinearLayout editProfile;

  @NonNull
  public final TextView editProfileIcon;

  @NonNull
  public final TextView editProfileText;

  @NonNull
  public final ConstraintLayout getScorePopUp;

  /**
   * The three guidelines are required like every other field here, so removing one from the layout
   * makes bind throw even though guidelines draw nothing on screen.
   */
  @NonNull
  public final Guideline guideline71;

  @NonNull
  public final Guideline guideline72;

  @NonNull
  public final Guideline guideline73;

  @NonNull
  public final AppCompatTextView icNetworkRetry;

  @NonNull
  public final ImageView imArrowRight;

  @NonNull
  public final ImageView ivMemberEvent;

  @NonNull
  public final LottieAnimationView lavLimitedTimeOffer;

  @NonNull
  public final SwipeRefreshLayout laySwipe;

  @NonNull
  public final MaterialCardView layoutRetry;

  @NonNull
  public final LinearLayout llLoginUserScoreLayout;

  @NonNull
  public final LinearLayout llPreviousSumScoresNumLayout;

  @NonNull
  public final LinearLayout llScoreContent;

  @NonNull
  public final ShimmerFrameLayout loadingSkeletonShimmerView;

  @NonNull
  public final TextView loginAndRegButton;

  @NonNull
  public final TextView missionIcon;

  @NonNull
  public final TextView missionScore;

  @NonNull
  public final TextView myBookmarkImg;

  @NonNull
  public final RelativeLayout myDetailBox;

  @NonNull
  public final RecyclerView myDetailRecyclerView;

  /**
   * Unlike its neighbours this field holds a nested binding object rather than a View; the
   * included skeleton view is reached through that binding's own getRoot and fields.
   */
  @NonNull
  public final MyDetailSkeletonViewBinding myDetailSkeletonView;

  @NonNull
  public final LinearLayout myElectronicFeeBtn;

  @NonNull
  public final ImageView myElectronicFeeImg;

  @NonNull
  public final AppCompatTextView notificationBadge;

  @NonNull
  public final TextView notificationCenter;

  @NonNull
  public final LinearLayout profileCoordinatorLayout;

  @NonNull
  public final LinearLayout rewardBtn;

  @NonNull
  public final ImageView rewardImg;

  @NonNull
  public final ConstraintLayout rewardOptionsLayout;

  @NonNull
  public final LinearLayout scoreRecordBtn;

  @NonNull
  public final ImageView scoreRecordImg;

  @NonNull
  public final ConstraintLayout scoresSummary;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView sumScoresIcon;

  @NonNull
  public final TextView sumScoresNum;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvNetworkRetry;

  @NonNull
  public final TextView tvNoLoginDescription;

  @NonNull
  public final TextView tvPreviousSumScoresNum;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final TextView userIconNoPhoto;

  @NonNull
  public final ImageView userIconWithPhoto;

  @NonNull
  public final ConstraintLayout userSection;

  @NonNull
  public final TextView username;

  private FragmentNewMyDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout btnMemberEvent, @NonNull CardView cardPhoto,
      @NonNull LinearLayout editProfile, @NonNull TextView editProfileIcon,
      @NonNull TextView editProfileText, @NonNull ConstraintLayout getScorePopUp,
      @NonNull Guideline guideline71, @NonNull Guideline guideline72, @NonNull Guideline guideline73,
      @NonNull AppCompatTextView icNetworkRetry, @NonNull ImageView imArrowRight,
      @NonNull ImageView ivMemberEvent, @NonNull LottieAnimationView lavLimitedTimeOffer,
      @NonNull SwipeRefreshLayout laySwipe, @NonNull MaterialCardView layoutRetry,
      @NonNull LinearLayout llLoginUserScoreLayout,
      @NonNull LinearLayout llPreviousSumScoresNumLayout, @NonNull LinearLayout llScoreContent,
      @NonNull ShimmerFrameLayout loadingSkeletonShimmerView,
      @NonNull TextView loginAndRegButton, @NonNull TextView missionIcon,
      @NonNull TextView missionScore, @NonNull TextView myBookmarkImg,
      @NonNull RelativeLayout myDetailBox, @NonNull RecyclerView myDetailRecyclerView,
      @NonNull MyDetailSkeletonViewBinding myDetailSkeletonView,
      @NonNull LinearLayout myElectronicFeeBtn, @NonNull ImageView myElectronicFeeImg,
      @NonNull AppCompatTextView notificationBadge, @NonNull TextView notificationCenter,
      @NonNull LinearLayout profileCoordinatorLayout, @NonNull LinearLayout rewardBtn,
      @NonNull ImageView rewardImg, @NonNull ConstraintLayout rewardOptionsLayout,
      @NonNull LinearLayout scoreRecordBtn, @NonNull ImageView scoreRecordImg,
      @NonNull ConstraintLayout scoresSummary, @NonNull TextView search, @NonNull TextView setting,
      @NonNull TextView sumScoresIcon, @NonNull TextView sumScoresNum,
      @NonNull CollapsingToolbarLayout toolbar, @NonNull TextView tvHelp,
      @NonNull TextView tvMyScore, @NonNull TextView tvNetworkRetry,
      @NonNull TextView tvNoLoginDescription, @NonNull TextView tvPreviousSumScoresNum,
      @NonNull TextView tvValidDate, @NonNull TextView userIconNoPhoto,
      @NonNull ImageView userIconWithPhoto, @NonNull ConstraintLayout userSection,
      @NonNull TextView username) {
    // Plain assignments with no copying or validation; the references point at live views in the
    // inflated hierarchy, so changes made through a field show on screen at once.
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnMemberEvent = btnMemberEvent;
    this.cardPhoto = cardPhoto;
    this.editProfile = editProfile;
    this.editProfileIcon = editProfileIcon;
    this.editProfileText = editProfileText;
    this.getScorePopUp = getScorePopUp;
    this.guideline71 = guideline71;
    this.guideline72 = guideline72;
    this.guideline73 = guideline73;
    this.icNetworkRetry = icNetworkRetry;
    this.imArrowRight = imArrowRight;
    this.ivMemberEvent = ivMemberEvent;
    this.lavLimitedTimeOffer = lavLimitedTimeOffer;
    this.laySwipe = laySwipe;
    this.layoutRetry = layoutRetry;
    this.llLoginUserScoreLayout = llLoginUserScoreLayout;
    this.llPreviousSumScoresNumLayout = llPreviousSumScoresNumLayout;
    this.llScoreContent = llScoreContent;
    this.loadingSkeletonShimmerView = loadingSkeletonShimmerView;
    this.loginAndRegButton = loginAndRegButton;
    this.missionIcon = missionIcon;
    this.missionScore = missionScore;
    this.myBookmarkImg = myBookmarkImg;
    this.myDetailBox = myDetailBox;
    this.myDetailRecyclerView = myDetailRecyclerView;
    this.myDetailSkeletonView = myDetailSkeletonView;
    this.myElectronicFeeBtn = myElectronicFeeBtn;
    this.myElectronicFeeImg = myElectronicFeeImg;
    this.notificationBadge = notificationBadge;
    this.notificationCenter = notificationCenter;
    this.profileCoordinatorLayout = profileCoordinatorLayout;
    this.rewardBtn = rewardBtn;
    this.rewardImg = rewardImg;
    this.rewardOptionsLayout = rewardOptionsLayout;
    this.scoreRecordBtn = scoreRecordBtn;
    this.scoreRecordImg = scoreRecordImg;
    this.scoresSummary = scoresSummary;
    this.search = search;
    this.setting = setting;
    this.sumScoresIcon = sumScoresIcon;
    this.sumScoresNum = sumScoresNum;
    this.toolbar = toolbar;
    this.tvHelp = tvHelp;
    this.tvMyScore = tvMyScore;
    this.tvNetworkRetry = tvNetworkRetry;
    this.tvNoLoginDescription = tvNoLoginDescription;
    this.tvPreviousSumScoresNum = tvPreviousSumScoresNum;
    this.tvValidDate = tvValidDate;
    this.userIconNoPhoto = userIconNoPhoto;
    this.userIconWithPhoto = userIconWithPhoto;
    this.userSection = userSection;
    this.username = username;
  }

  /**
   * Returns the stored root with its ConstraintLayout type narrowed from the interface's View, so
   * callers can hand it straight to a fragment's onCreateView or to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent yet; because it passes a null parent, the
   * root's layout parameters come from no parent and must be set by whoever attaches the view
   * later.
   */
  @NonNull
  public static FragmentNewMyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed here only because attachToParent is false, so the addView branch in
    // the other overload is never reached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds in one step; when attachToParent is true the caller must supply a
   * non-null parent, since that branch calls addView on it.
   */
  @NonNull
  public static FragmentNewMyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking the inflater not to attach lets the parent produce suitable
    // layout parameters for the root, and it makes inflate return the layout's own root rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_new_my_detail, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own root in both
    // cases; letting the inflater attach would return the parent instead, and bind would then
    // search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw here, so a partly built binding never reaches the
    // caller.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose descendants carry these IDs, such as a fragment's
   * existing root view, not only on views produced by inflate. Each lookup goes through
   * ViewBindings.findChildViewById, which returns null rather than throwing when the ID is absent;
   * that null is what triggers the jump to the error path below.
   */
  @NonNull
  public static FragmentNewMyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labelled block acts as a single exit for every failed lookup: each break skips the
    // remaining lookups and the return, landing on the error code after the block. Java keeps
    // labels in a separate namespace from variables, so the String named missingId further down
    // does not clash with this label.
    missingId: {
      // Lookups run in the order the fields are declared, so only the first missing ID is ever
      // reported. For example, if appBar exists but btnMemberEvent does not, id still holds
      // R.id.btnMemberEvent when the second break fires, and every later view goes unchecked.
      id = R.id.appBar;
      // findChildViewById returns the type the local variable asks for, so a view that exists with
      // this ID but has an unrelated class fails with a ClassCastException here, not with the
      // missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnMemberEvent;
      LinearLayout btnMemberEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberEvent == null) {
        break missingId;
      }

      id = R.id.card_photo;
      CardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      LinearLayout editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.edit_profile_icon;
      TextView editProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (editProfileIcon == null) {
        break missingId;
      }

      id = R.id.edit_profile_text;
      TextView editProfileText = ViewBindings.findChildViewById(rootView, id);
      if (editProfileText == null) {
        break missingId;
      }

      id = R.id.get_score_pop_up;
      ConstraintLayout getScorePopUp = ViewBindings.findChildViewById(rootView, id);
      if (getScorePopUp == null) {
        break missingId;
      }

      id = R.id.guideline71;
      Guideline guideline71 = ViewBindings.findChildViewById(rootView, id);
      if (guideline71 == null) {
        break missingId;
      }

      id = R.id.guideline72;
      Guideline guideline72 = ViewBindings.findChildViewById(rootView, id);
      if (guideline72 == null) {
        break missingId;
      }

      id = R.id.guideline73;
      Guideline guideline73 = ViewBindings.findChildViewById(rootView, id);
      if (guideline73 == null) {
        break missingId;
      }

      id = R.id.icNetworkRetry;
      AppCompatTextView icNetworkRetry = ViewBindings.findChildViewById(rootView, id);
      if (icNetworkRetry == null) {
        break missingId;
      }

      id = R.id.imArrowRight;
      ImageView imArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imArrowRight == null) {
        break missingId;
      }

      id = R.id.ivMemberEvent;
      ImageView ivMemberEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberEvent == null) {
        break missingId;
      }

      id = R.id.lavLimitedTimeOffer;
      LottieAnimationView lavLimitedTimeOffer = ViewBindings.findChildViewById(rootView, id);
      if (lavLimitedTimeOffer == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      SwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.layoutRetry;
      MaterialCardView layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.llLoginUserScoreLayout;
      LinearLayout llLoginUserScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLoginUserScoreLayout == null) {
        break missingId;
      }

      id = R.id.llPreviousSumScoresNumLayout;
      LinearLayout llPreviousSumScoresNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousSumScoresNumLayout == null) {
        break missingId;
      }

      id = R.id.llScoreContent;
      LinearLayout llScoreContent = ViewBindings.findChildViewById(rootView, id);
      if (llScoreContent == null) {
        break missingId;
      }

      id = R.id.loadingSkeletonShimmerView;
      ShimmerFrameLayout loadingSkeletonShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingSkeletonShimmerView == null) {
        break missingId;
      }

      id = R.id.login_and_reg_button;
      TextView loginAndRegButton = ViewBindings.findChildViewById(rootView, id);
      if (loginAndRegButton == null) {
        break missingId;
      }

      id = R.id.mission_icon;
      TextView missionIcon = ViewBindings.findChildViewById(rootView, id);
      if (missionIcon == null) {
        break missingId;
      }

      id = R.id.mission_score;
      TextView missionScore = ViewBindings.findChildViewById(rootView, id);
      if (missionScore == null) {
        break missingId;
      }

      id = R.id.my_bookmark_img;
      TextView myBookmarkImg = ViewBindings.findChildViewById(rootView, id);
      if (myBookmarkImg == null) {
        break missingId;
      }

      id = R.id.my_detail_box;
      RelativeLayout myDetailBox = ViewBindings.findChildViewById(rootView, id);
      if (myDetailBox == null) {
        break missingId;
      }

      id = R.id.myDetailRecyclerView;
      RecyclerView myDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myDetailRecyclerView == null) {
        break missingId;
      }

      // The included skeleton layout is first found as a plain View, because only its root is
      // visible from this layout; the typed wrapping happens in the next step.
      id = R.id.myDetailSkeletonView;
      View myDetailSkeletonView = ViewBindings.findChildViewById(rootView, id);
      if (myDetailSkeletonView == null) {
        break missingId;
      }
      // The raw view is passed to the skeleton's own binding class and that binding is what gets
      // stored; any exception thrown by that call leaves bind directly, outside the missingId
      // handling used for the other views.
      MyDetailSkeletonViewBinding binding_myDetailSkeletonView = MyDetailSkeletonViewBinding.bind(myDetailSkeletonView);

      id = R.id.myElectronicFeeBtn;
      LinearLayout myElectronicFeeBtn = ViewBindings.findChildViewById(rootView, id);
      if (myElectronicFeeBtn == null) {
        break missingId;
      }

      id = R.id.my_electronic_fee_img;
      ImageView myElectronicFeeImg = ViewBindings.findChildViewById(rootView, id);
      if (myElectronicFeeImg == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      AppCompatTextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.notification_center;
      TextView notificationCenter = ViewBindings.findChildViewById(rootView, id);
      if (notificationCenter == null) {
        break missingId;
      }

      id = R.id.profileCoordinatorLayout;
      LinearLayout profileCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.rewardBtn;
      LinearLayout rewardBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewardBtn == null) {
        break missingId;
      }

      id = R.id.reward_img;
      ImageView rewardImg = ViewBindings.findChildViewById(rootView, id);
      if (rewardImg == null) {
        break missingId;
      }

      id = R.id.rewardOptionsLayout;
      ConstraintLayout rewardOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardOptionsLayout == null) {
        break missingId;
      }

      id = R.id.scoreRecordBtn;
      LinearLayout scoreRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (scoreRecordBtn == null) {
        break missingId;
      }

      id = R.id.score_record_img;
      ImageView scoreRecordImg = ViewBindings.findChildViewById(rootView, id);
      if (scoreRecordImg == null) {
        break missingId;
      }

      id = R.id.scores_summary;
      ConstraintLayout scoresSummary = ViewBindings.findChildViewById(rootView, id);
      if (scoresSummary == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.sum_scores_icon;
      TextView sumScoresIcon = ViewBindings.findChildViewById(rootView, id);
      if (sumScoresIcon == null) {
        break missingId;
      }

      id = R.id.sum_scores_num;
      TextView sumScoresNum = ViewBindings.findChildViewById(rootView, id);
      if (sumScoresNum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvMyScore;
      TextView tvMyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tvNetworkRetry;
      TextView tvNetworkRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkRetry == null) {
        break missingId;
      }

      id = R.id.tvNoLoginDescription;
      TextView tvNoLoginDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLoginDescription == null) {
        break missingId;
      }

      id = R.id.tvPreviousSumScoresNum;
      TextView tvPreviousSumScoresNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousSumScoresNum == null) {
        break missingId;
      }

      id = R.id.tvValidDate;
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      id = R.id.user_icon_no_photo;
      TextView userIconNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userIconNoPhoto == null) {
        break missingId;
      }

      id = R.id.user_icon_with_photo;
      ImageView userIconWithPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userIconWithPhoto == null) {
        break missingId;
      }

      id = R.id.user_section;
      ConstraintLayout userSection = ViewBindings.findChildViewById(rootView, id);
      if (userSection == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all of the preceding finds returned
      // non-null.
      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Every local passed here has already passed its null check, so the constructor always
      // receives non-null arguments; rootView is cast rather than checked, which is why a root of
      // another type fails at this line.
      return new FragmentNewMyDetailBinding((ConstraintLayout) rootView, appBar, btnMemberEvent,
          cardPhoto, editProfile, editProfileIcon, editProfileText, getScorePopUp, guideline71,
          guideline72, guideline73, icNetworkRetry, imArrowRight, ivMemberEvent, lavLimitedTimeOffer,
          laySwipe, layoutRetry, llLoginUserScoreLayout, llPreviousSumScoresNumLayout, llScoreContent,
          loadingSkeletonShimmerView, loginAndRegButton, missionIcon, missionScore, myBookmarkImg,
          myDetailBox, myDetailRecyclerView, binding_myDetailSkeletonView, myElectronicFeeBtn,
          myElectronicFeeImg, notificationBadge, notificationCenter, profileCoordinatorLayout,
          rewardBtn, rewardImg, rewardOptionsLayout, scoreRecordBtn, scoreRecordImg, scoresSummary,
          search, setting, sumScoresIcon, sumScoresNum, toolbar, tvHelp, tvMyScore, tvNetworkRetry,
          tvNoLoginDescription, tvPreviousSumScoresNum, tvValidDate, userIconNoPhoto,
          userIconWithPhoto, userSection, username);
    }
    // Reached only through a break, so id still holds the ID of the lookup that failed.
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry,
    // which is far more useful in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name, so the exception names the exact
    // view, such as the id entry for btnMemberEvent in the trace above, that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the R.layout.fragment_recommend_friend layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The two-argument-free overloads (`inflate(inflater, root, attach)`, `inflate(inflater)`,
 * `bind(view)`) pass `DataBindingUtil.getDefaultComponent()` to their component-taking twins,
 * which do the real work through `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind`. The
 * constructor is protected, so an instance only comes from a subclass that has already located
 * every view and hands them over in parameter order; each field is final and set once there.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvarix.news.R;

/**
 * Abstract because it declares only the view handles and factories; a subclass must locate the
 * views and drive binding passes.
 */
public abstract class FragmentRecommendFriendBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnRecommendFriendNow;

  @NonNull
  public final ConstraintLayout clRecommendRecord;

  @NonNull
  public final ConstraintLayout clStep4;

  /**
   * A Guideline positions other views inside its ConstraintLayout and is kept here like any other
   * id-bearing view.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final CardView icStep1;

  @NonNull
  public final CardView icStep2;

  @NonNull
  public final CardView icStep3;

  @NonNull
  public final CardView icStep4;

  @NonNull
  public final ConstraintLayout instructionLayout;

  @NonNull
  public final LinearLayout llScoreRecord;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final RecyclerView rvRecommendFriend;

  @NonNull
  public final RecyclerView rvReferralInstruction;

  @NonNull
  public final AppCompatTextView toolbarLeft;

  @NonNull
  public final AppCompatTextView toolbarRight;

  @NonNull
  public final TextView tvAlreadyInvited;

  @NonNull
  public final TextView tvInstructionTitle;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRefereePoint;

  @NonNull
  public final TextView tvReferrerMaxPoint;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvSuccessReferralNumber;

  @NonNull
  public final Toolbar vToolbarView;

  /**
   * Two RecyclerViews and a ViewPager2 are exposed bare; adapters and layout managers have to be
   * supplied by whoever holds this binding.
   */
  @NonNull
  public final ViewPager2 vpPromotionalBanner;

  /**
   * `_localFieldCount` goes straight to `ViewDataBinding` and sizes its table of observed fields.
   * The view arguments are stored unchanged, so their order must match the subclass's call
   * exactly, or a view of the wrong widget type lands in a field.
   */
  protected FragmentRecommendFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnRecommendFriendNow, ConstraintLayout clRecommendRecord,
      ConstraintLayout clStep4, Guideline guideline1, CardView icStep1, CardView icStep2,
      CardView icStep3, CardView icStep4, ConstraintLayout instructionLayout,
      LinearLayout llScoreRecord, LinearLayout normalLayout, RecyclerView rvRecommendFriend,
      RecyclerView rvReferralInstruction, AppCompatTextView toolbarLeft,
      AppCompatTextView toolbarRight, TextView tvAlreadyInvited, TextView tvInstructionTitle,
      TextView tvRecommend, TextView tvRefereePoint, TextView tvReferrerMaxPoint,
      TextView tvStep1, TextView tvStep2, TextView tvStep3, TextView tvSuccessReferralNumber,
      Toolbar vToolbarView, ViewPager2 vpPromotionalBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecommendFriendNow = btnRecommendFriendNow;
    this.clRecommendRecord = clRecommendRecord;
    this.clStep4 = clStep4;
    this.guideline1 = guideline1;
    this.icStep1 = icStep1;
    this.icStep2 = icStep2;
    this.icStep3 = icStep3;
    this.icStep4 = icStep4;
    this.instructionLayout = instructionLayout;
    this.llScoreRecord = llScoreRecord;
    this.normalLayout = normalLayout;
    this.rvRecommendFriend = rvRecommendFriend;
    this.rvReferralInstruction = rvReferralInstruction;
    this.toolbarLeft = toolbarLeft;
    this.toolbarRight = toolbarRight;
    this.tvAlreadyInvited = tvAlreadyInvited;
    this.tvInstructionTitle = tvInstructionTitle;
    this.tvRecommend = tvRecommend;
    this.tvRefereePoint = tvRefereePoint;
    this.tvReferrerMaxPoint = tvReferrerMaxPoint;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvSuccessReferralNumber = tvSuccessReferralNumber;
    this.vToolbarView = vToolbarView;
    this.vpPromotionalBanner = vpPromotionalBanner;
  }

  @NonNull
  public static FragmentRecommendFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `root` and `attachToRoot` keep their `LayoutInflater` meaning: `root` supplies layout
    // params, and with `attachToRoot` true the inflated view is also added to `root`.
    return ViewDataBinding.<FragmentRecommendFriendBinding>inflateInternal(inflater, R.layout.fragment_recommend_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overloads; passing a null root and false means the returned
    // binding's root is detached.
    return ViewDataBinding.<FragmentRecommendFriendBinding>inflateInternal(inflater, R.layout.fragment_recommend_friend, null, false, component);
  }

  @NonNull
  public static FragmentRecommendFriendBinding bind(@NonNull View view) {
    // For a view tree that was inflated from R.layout.fragment_recommend_friend without this
    // class, such as one produced by a plain `LayoutInflater` call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given selects the matching binding class for the view.
    return (FragmentRecommendFriendBinding)bind(component, view, R.layout.fragment_recommend_friend);
  }
}

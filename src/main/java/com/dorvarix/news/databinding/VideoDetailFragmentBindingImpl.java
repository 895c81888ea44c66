/*
 * Binds the video-detail screen's views and keeps two point-count text views in step with the view
 * model's item score. The constructor pulls 48 view slots out of the inflated root, hands most of
 * them to the superclass, and finishes with invalidateAll so that a first binding pass is
 * scheduled. Setting the view model, or a change in its score LiveData, sets bits in the shared
 * mDirtyFlags word under a lock and asks for a rebind. executeBindings then takes and clears that
 * word, reads the score, and writes it as decimal text into both views.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class VideoDetailFragmentBindingImpl extends VideoDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID is mapped to its slot in the bindings array that mapBindings fills. Slots 0
        // through 4 are not listed here; the constructor reads them as tagged views rather than by
        // ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_detail_descLayout, 5);
        sViewsWithIds.put(R.id.chatroom_layout, 6);
        sViewsWithIds.put(R.id.headerLayout, 7);
        sViewsWithIds.put(R.id.header_back, 8);
        sViewsWithIds.put(R.id.header_card_view, 9);
        sViewsWithIds.put(R.id.header_icon, 10);
        sViewsWithIds.put(R.id.header_title, 11);
        sViewsWithIds.put(R.id.video_detail_laySwipe, 12);
        sViewsWithIds.put(R.id.animal_detail_view, 13);
        sViewsWithIds.put(R.id.player_view, 14);
        sViewsWithIds.put(R.id.tvVideoErrorDesc, 15);
        sViewsWithIds.put(R.id.thumbnail_layout, 16);
        sViewsWithIds.put(R.id.thumbnail, 17);
        sViewsWithIds.put(R.id.play_btn_layout, 18);
        sViewsWithIds.put(R.id.play_icon, 19);
        sViewsWithIds.put(R.id.clSimpleModeLayout, 20);
        sViewsWithIds.put(R.id.ivSimpleModeImage, 21);
        sViewsWithIds.put(R.id.cta_button_view, 22);
        sViewsWithIds.put(R.id.cta_text, 23);
        sViewsWithIds.put(R.id.cta_arrow_icon, 24);
        sViewsWithIds.put(R.id.related_videos_laySwipe, 25);
        sViewsWithIds.put(R.id.relatedVideoCoordinatorLayout, 26);
        sViewsWithIds.put(R.id.appBar, 27);
        sViewsWithIds.put(R.id.tlRelatedVideo, 28);
        sViewsWithIds.put(R.id.vpRelatedVideo, 29);
        sViewsWithIds.put(R.id.clMissionSuccessLayout, 30);
        sViewsWithIds.put(R.id.tvSuccessGetPointDesc, 31);
        sViewsWithIds.put(R.id.tvSuccessGetPointAddIcon, 32);
        sViewsWithIds.put(R.id.tvSuccessGetPointIcon, 33);
        sViewsWithIds.put(R.id.tvToMissionListBtn, 34);
        sViewsWithIds.put(R.id.clMissionRewardPointLayout, 35);
        sViewsWithIds.put(R.id.tvMissionGetPointDesc, 36);
        sViewsWithIds.put(R.id.tvMissionGetPointAddIcon, 37);
        sViewsWithIds.put(R.id.tvMissionGetPointIcon, 38);
        sViewsWithIds.put(R.id.progressBarToday, 39);
        sViewsWithIds.put(R.id.tvProgressCountDown, 40);
        sViewsWithIds.put(R.id.tvRewardPointDesc, 41);
        sViewsWithIds.put(R.id.gpCountDownTimer, 42);
        sViewsWithIds.put(R.id.viewEmpty, 43);
        sViewsWithIds.put(R.id.clErrorLayout, 44);
        sViewsWithIds.put(R.id.tvErrorDesc, 45);
        sViewsWithIds.put(R.id.clRefreshBtn, 46);
        sViewsWithIds.put(R.id.ivRefreshIcon, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;

    public VideoDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the size of the bindings array, which is one more than the highest slot index used
        // above (47).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed local fields and matches the single LiveData
     * slot 0 used in executeBindings. Slots 6 and 5 are wrapped with ChatroomLayoutBinding.bind
     * and VideoDescBinding.bind only when present, so a layout without them gives null for those
     * arguments rather than failing.
     */
    private VideoDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[27]
            , bindings[6] != null ? ChatroomLayoutBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.dorvarix.android.customexoplayer.CustomEXOPlayerView) bindings[14]
            , (android.widget.ProgressBar) bindings[39]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[15]
            , bindings[5] != null ? VideoDescBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.view.View) bindings[43]
            , (androidx.viewpager2.widget.ViewPager2) bindings[29]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find this view while mapping; the same is done for the
        // other tagged views below.
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.relativeLayout4.setTag(null);
        this.tvMissionGetPoint.setTag(null);
        this.tvSuccessGetPoint.setTag(null);
        // Stores this binding on the root view so that it can be retrieved from the view later.
        setRootTag(root);
        // Runs last because the binding pass it schedules reads tvMissionGetPoint and
        // tvSuccessGetPoint, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of flag 2 rather than OR. Because executeBindings tests the
                // mask 0x7, which covers bit 0x4, a full recompute still follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id that selects the view model and the same id passed to notifyPropertyChanged.
        // Any other id returns false so that the caller knows the variable does not belong to this
        // binding. A value of the wrong type throws ClassCastException on the cast.
        if (8 == variableId) {
            setViewModel((com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any score-change bit that is already pending. The lock matches the swap in
            // executeBindings, so neither side loses the other's bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers the score LiveData under.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemScore((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemScore(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelItemScore, int fieldId) {
        // Returning true tells the base class that the binding must be refreshed. Flag 0x1 alone
        // is enough to pass the 0x7 test in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A change that arrives during the pass
            // sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelItemScoreJavaLangString = null;
        com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel viewModel = mViewModel;
        java.lang.Long viewModelItemScore = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelItemScore1 = null;
        long androidxDatabindingViewDataBindingSafeUnboxViewModelItemScore = 0;

        // Any of the three bits triggers a recompute. For example, setViewModel alone leaves 0x2,
        // and 0x2 & 0x7 = 2, so this branch runs.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemScore
                    viewModelItemScore1 = viewModel.getItemScore();
                }
                // Points observation slot 0 at whichever LiveData the current view model returns,
                // so replacing the view model moves the observer to the new score.
                updateLiveDataRegistration(0, viewModelItemScore1);


                // If the view model, its LiveData or the value is null, viewModelItemScore stays
                // null and safeUnbox turns it into 0. A null score therefore shows "0", and a
                // value of 150L shows "150".
                if (viewModelItemScore1 != null) {
                    // read viewModel.itemScore.getValue()
                    viewModelItemScore = viewModelItemScore1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemScore.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelItemScore = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemScore);
                // read java.lang.Long.toString(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemScore.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelItemScoreJavaLangString = java.lang.Long.toString(androidxDatabindingViewDataBindingSafeUnboxViewModelItemScore);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views receive the same string. The adapter leaves a view untouched when its
            // text already equals the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMissionGetPoint, androidxDatabindingViewDataBindingSafeUnboxViewModelItemScoreJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuccessGetPoint, androidxDatabindingViewDataBindingSafeUnboxViewModelItemScoreJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemScore
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Turns the inflated article screen into one binding. The static tables say which slots hold
 * included layouts and which views are found by resource ID. The constructor casts or binds each
 * slot into the parent class's fields. The other methods keep four nested include bindings in step
 * with this one. A bit mask records what changed: onFieldChange sets bits, hasPendingBindings
 * reads them, and executeBindings clears them before running each nested binding's pending work.
 * No variables are stored, so pending work comes only from a full invalidation or from the nested
 * bindings.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.BR;
import com.dorvarix.news.R;

public class NewArticleFragmentBindingImpl extends NewArticleFragmentBinding {
    /**
     * Says, per parent slot, which layouts are included and which slots receive their bindings; it
     * is filled once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource IDs to their slots in the bindings array, for views found by ID rather
     * than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending rebind reasons: bits 0 to 3 stand for the four nested include bindings
     * and bit 4 (0x10) for a full invalidation. It starts as all ones and is replaced with 0x10
     * when the constructor calls invalidateAll. It is read and written only under the instance
     * lock.
     */
    private long dirtyFlags = -1L;

    /**
     * Slot 0, the root of the layout; its tag is cleared once it is mapped.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * The nullable binding fields here come from slots 21, 23, 15, 17 and 18 through each type's
     * bind(); each is null when its slot held no view.
     */
    @Nullable
    private final com.dorvarix.news.databinding.PlayerLayoutBinding boundView10;
    /**
     * The LinearLayout and ConstraintLayout fields hold tagged views from slots 11, 3 and 4; in
     * this class they are used only to clear their tags in the constructor.
     */
    @NonNull
    private final LinearLayout boundView11;
    @Nullable
    private final com.dorvarix.news.databinding.SkeletonViewArticleDetailBinding boundView12;
    @NonNull
    private final LinearLayout boundView3;
    @NonNull
    private final ConstraintLayout boundView4;
    @Nullable
    private final com.dorvarix.news.databinding.CountdownBannerBinding boundView5;
    @Nullable
    private final com.dorvarix.news.databinding.LoginBoxBinding boundView6;
    @Nullable
    private final com.dorvarix.news.databinding.ArticleRelatedStockFilterBinding boundView7;

    static {
        // 78 is the size of the bindings array, one slot per mapped view, so indices run from 0 to
        // 77.
        sIncludes = new ViewDataBinding.IncludedLayouts(78);
        // The container in slot 2 includes related_article twice, and their bindings are stored in
        // slots 24 and 25.
        sIncludes.setIncludes(
                2, new String[]{"related_article", "related_article"}, new int[]{24, 25}, new int[]{R.layout.related_article, R.layout.related_article});
        // The container in slot 11 includes the loyalty mission layout and the live banner, whose
        // bindings fill slots 26 and 27.
        sIncludes.setIncludes(
                11, new String[]{"loyalty_general_mission_layout", "live_banner"}, new int[]{26, 27}, new int[]{R.layout.loyalty_general_mission_layout,
                        R.layout.live_banner});
        // Each entry pairs a view ID with the slot in the bindings array that receives the view.
        sViewsWithIds = new SparseIntArray();
        // Slots 13, 14, 16, 19, 20 and 22 hold roots of layouts that the constructor wraps with
        // their own bind() when the slot is not null.
        sViewsWithIds.put(R.id.icArticleFormalTapLayout, 13);
        sViewsWithIds.put(R.id.article_overlay, 14);
        sViewsWithIds.put(R.id.icRelatedKnowledgeWidget, 16);
        sViewsWithIds.put(R.id.stock_webview_chart_layout, 19);
        sViewsWithIds.put(R.id.stock_footer_inner, 20);
        sViewsWithIds.put(R.id.hket_pro_floating_button, 22);
        sViewsWithIds.put(R.id.vLine1, 28);
        sViewsWithIds.put(R.id.relativeLayout6, 29);
        sViewsWithIds.put(R.id.customViewContainer, 30);
        sViewsWithIds.put(R.id.scrollView, 31);
        sViewsWithIds.put(R.id.ad_view_first, 32);
        sViewsWithIds.put(R.id.tvTitle, 33);
        sViewsWithIds.put(R.id.author_and_publish_time, 34);
        sViewsWithIds.put(R.id.author, 35);
        sViewsWithIds.put(R.id.publish_time, 36);
        sViewsWithIds.put(R.id.update_time, 37);
        sViewsWithIds.put(R.id.column_layout, 38);
        sViewsWithIds.put(R.id.column_image_view, 39);
        sViewsWithIds.put(R.id.column_author_name, 40);
        sViewsWithIds.put(R.id.column_name, 41);
        sViewsWithIds.put(R.id.columnist_name_layout, 42);
        sViewsWithIds.put(R.id.columnist_name, 43);
        sViewsWithIds.put(R.id.column_subscription, 44);
        sViewsWithIds.put(R.id.llArticlePaidQuotaView, 45);
        sViewsWithIds.put(R.id.web_container, 46);
        sViewsWithIds.put(R.id.loyaltyRewardNotification, 47);
        sViewsWithIds.put(R.id.textView89, 48);
        sViewsWithIds.put(R.id.loyalty_tv_title, 49);
        sViewsWithIds.put(R.id.tvDesc, 50);
        sViewsWithIds.put(R.id.ll_get_point, 51);
        sViewsWithIds.put(R.id.tvGetPoint, 52);
        sViewsWithIds.put(R.id.mission_score, 53);
        sViewsWithIds.put(R.id.articleQuestionSection, 54);
        sViewsWithIds.put(R.id.tvHelpQuestion, 55);
        sViewsWithIds.put(R.id.tvHelpThankYouMessage, 56);
        sViewsWithIds.put(R.id.positiveArticleHelp, 57);
        sViewsWithIds.put(R.id.negativeArticleHelp, 58);
        sViewsWithIds.put(R.id.article_list_end_indicator, 59);
        sViewsWithIds.put(R.id.ivProvideBreakingWidget, 60);
        sViewsWithIds.put(R.id.llFeedbackLayout, 61);
        sViewsWithIds.put(R.id.llPropertyLayout, 62);
        sViewsWithIds.put(R.id.ad_view_second, 63);
        sViewsWithIds.put(R.id.stock_quote_layout, 64);
        sViewsWithIds.put(R.id.hot_search_stock_layout, 65);
        sViewsWithIds.put(R.id.all_qoute_btn, 66);
        sViewsWithIds.put(R.id.guideline63, 67);
        sViewsWithIds.put(R.id.guideline64, 68);
        sViewsWithIds.put(R.id.hot_search_recyclerview, 69);
        sViewsWithIds.put(R.id.llEndOfArticleAd, 70);
        sViewsWithIds.put(R.id.swipe_down_indicator, 71);
        sViewsWithIds.put(R.id.btnNextArticle, 72);
        sViewsWithIds.put(R.id.no_more_article_indicator, 73);
        sViewsWithIds.put(R.id.fab, 74);
        sViewsWithIds.put(R.id.loading_hint, 75);
        sViewsWithIds.put(R.id.center_line, 76);
        sViewsWithIds.put(R.id.relatedStockViewFlipper, 77);
    }

    /**
     * Collects all 78 slot views from root using the include and ID tables, then hands the array
     * to the private constructor.
     */
    public NewArticleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }

    /**
     * Reads each needed slot from bindings and passes it to the parent constructor. The 4 is the
     * number of observed local fields, matching the four nested bindings that onFieldChange
     * handles. Slots wrapped with bind() become null when they are empty.
     */
    private NewArticleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (android.widget.RelativeLayout) bindings[32], (android.widget.RelativeLayout) bindings[63], (com.dorvarix.news.databinding.RelatedArticleBinding) bindings[25], (android.widget.LinearLayout) bindings[66]
                , (android.view.View) bindings[59], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], bindings[14] != null ? com.dorvarix.news.databinding.PartialArticleOverlayBinding.bind((android.view.View) bindings[14]) : null, (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
                , (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[35], (android.widget.LinearLayout) bindings[34], (com.google.android.material.card.MaterialCardView) bindings[72], (android.view.View) bindings[76]
                , (com.dorvarix.news.databinding.RelatedArticleBinding) bindings[24], (android.widget.TextView) bindings[40], (com.makeramen.roundedimageview.RoundedImageView) bindings[39], (androidx.constraintlayout.widget.ConstraintLayout) bindings[38], (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (android.widget.ImageView) bindings[44], (android.widget.TextView) bindings[43], (android.widget.FrameLayout) bindings[42], (android.widget.LinearLayout) bindings[5], (android.widget.FrameLayout) bindings[30]
                , (android.widget.TextView) bindings[74], (com.dorvarix.news.databinding.LiveBannerBinding) bindings[27], (androidx.constraintlayout.widget.Guideline) bindings[67], (androidx.constraintlayout.widget.Guideline) bindings[68], bindings[22] != null ? com.dorvarix.news.databinding.ArticleHketProFloatingButtonBinding.bind((android.view.View) bindings[22]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[69], (android.widget.LinearLayout) bindings[65], bindings[13] != null ? com.dorvarix.news.databinding.ArticleFormalTapLayoutBinding.bind((android.view.View) bindings[13]) : null, bindings[16] != null ? com.dorvarix.news.databinding.ArticleRelatedKnowledgeWidgetBinding.bind((android.view.View) bindings[16]) : null, (android.widget.ImageView) bindings[60]
                , (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[45], (android.widget.LinearLayout) bindings[70], (android.widget.LinearLayout) bindings[61], (android.widget.LinearLayout) bindings[51]
                , (android.widget.LinearLayout) bindings[62], (android.widget.TextView) bindings[75], (com.facebook.shimmer.ShimmerFrameLayout) bindings[12], (android.widget.LinearLayout) bindings[6], (com.dorvarix.news.databinding.LoyaltyGeneralMissionLayoutBinding) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47], (android.widget.TextView) bindings[49], (android.widget.TextView) bindings[53], (androidx.constraintlayout.widget.ConstraintLayout) bindings[58], (android.widget.TextView) bindings[73]
                , (android.widget.LinearLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[57], (android.widget.TextView) bindings[36], (android.widget.ViewFlipper) bindings[77], (android.widget.RelativeLayout) bindings[29]
                , (com.github.ksoichiro.android.observablescrollview.ObservableScrollView) bindings[31], (android.widget.LinearLayout) bindings[9], bindings[20] != null ? com.dorvarix.news.databinding.StockFooterBinding.bind((android.view.View) bindings[20]) : null, (android.widget.LinearLayout) bindings[64], (android.widget.LinearLayout) bindings[8]
                , bindings[19] != null ? com.dorvarix.news.databinding.StockWebviewChartBinding.bind((android.view.View) bindings[19]) : null, (android.widget.LinearLayout) bindings[71], (android.widget.ImageView) bindings[48], (android.widget.TextView) bindings[50], (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[55], (android.widget.TextView) bindings[56], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[37], (android.view.View) bindings[28]
                , (android.widget.LinearLayout) bindings[46]);
        // Included data bindings are registered as children so their changes reach onFieldChange.
        // Views found by tag have their tags cleared once mapped.
        setContainedBinding(this.aiSuggestArticle);
        this.articleNormalView.setTag(null);
        this.articleRelatedStockFilter.setTag(null);
        setContainedBinding(this.clRelatedArticle);
        this.countdownBannerLayout.setTag(null);
        setContainedBinding(this.fakeLiveBanner);
        this.linearLayout.setTag(null);
        this.loadingSkeletonShimmerView.setTag(null);
        this.loginBoxLayout.setTag(null);
        setContainedBinding(this.loyaltyMissionBanner);
        // Slot 0 is the root ConstraintLayout.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Slots 21, 23, 15, 17 and 18 get bindings built here with bind(); each is left null if
        // its slot is empty.
        this.boundView10 = bindings[21] != null ? com.dorvarix.news.databinding.PlayerLayoutBinding.bind((android.view.View) bindings[21]) : null;
        this.boundView11 = (android.widget.LinearLayout) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = bindings[23] != null ? com.dorvarix.news.databinding.SkeletonViewArticleDetailBinding.bind((android.view.View) bindings[23]) : null;
        this.boundView3 = (android.widget.LinearLayout) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = bindings[15] != null ? com.dorvarix.news.databinding.CountdownBannerBinding.bind((android.view.View) bindings[15]) : null;
        this.boundView6 = bindings[17] != null ? com.dorvarix.news.databinding.LoginBoxBinding.bind((android.view.View) bindings[17]) : null;
        this.boundView7 = bindings[18] != null ? com.dorvarix.news.databinding.ArticleRelatedStockFilterBinding.bind((android.view.View) bindings[18]) : null;
        this.playerLayout.setTag(null);
        this.stockFooter.setTag(null);
        this.stockWebviewChart.setTag(null);
        // Marks root as owned by this binding. invalidateAll then schedules the first full bind,
        // so every field must be assigned before this point.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-invalidation bit, dropping any other bits. It then invalidates each
        // nested binding and requests a rebind, so the next executeBindings refreshes the whole
        // tree.
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        clRelatedArticle.invalidateAll();
        aiSuggestArticle.invalidateAll();
        loyaltyMissionBanner.invalidateAll();
        fakeLiveBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any local bit means pending work. The lock is released before the four nested bindings
        // are asked about their own pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (clRelatedArticle.hasPendingBindings()) {
            return true;
        }
        if (aiSuggestArticle.hasPendingBindings()) {
            return true;
        }
        if (loyaltyMissionBanner.hasPendingBindings()) {
            return true;
        }
        if (fakeLiveBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is stored: both arguments are ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // After the owner is set here, it is passed to each of the four nested bindings so they
        // observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        clRelatedArticle.setLifecycleOwner(lifecycleOwner);
        aiSuggestArticle.setLifecycleOwner(lifecycleOwner);
        loyaltyMissionBanner.setLifecycleOwner(lifecycleOwner);
        fakeLiveBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field index to the handler for its nested binding: 0 aiSuggestArticle, 1
        // fakeLiveBanner, 2 clRelatedArticle, 3 loyaltyMissionBanner. A true result makes the base
        // class request a rebind, and any other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAiSuggestArticle((com.dorvarix.news.databinding.RelatedArticleBinding) object, fieldId);
            case 1:
                return onChangeFakeLiveBanner((com.dorvarix.news.databinding.LiveBannerBinding) object, fieldId);
            case 2:
                return onChangeClRelatedArticle((com.dorvarix.news.databinding.RelatedArticleBinding) object, fieldId);
            case 3:
                return onChangeLoyaltyMissionBanner((com.dorvarix.news.databinding.LoyaltyGeneralMissionLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1. Any specific field id is ignored and
     * returns false, so no rebind is requested for it.
     */
    private boolean onChangeAiSuggestArticle(com.dorvarix.news.databinding.RelatedArticleBinding AiSuggestArticle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the live banner, using bit 0x2.
     */
    private boolean onChangeFakeLiveBanner(com.dorvarix.news.databinding.LiveBannerBinding FakeLiveBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the related-article block in slot 24, using bit 0x4.
     */
    private boolean onChangeClRelatedArticle(com.dorvarix.news.databinding.RelatedArticleBinding ClRelatedArticle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the loyalty mission banner, using bit 0x8.
     */
    private boolean onChangeLoyaltyMissionBanner(com.dorvarix.news.databinding.LoyaltyGeneralMissionLayoutBinding LoyaltyMissionBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit before the children run, so a change flagged while they execute leaves
        // dirtyFlags nonzero for a later pass. For example, a live banner change sets dirtyFlags
        // to 0x2; this call resets it to 0 and runs all four children. No views of this layout are
        // set from the flags.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(clRelatedArticle);
        executeBindingsOn(aiSuggestArticle);
        executeBindingsOn(loyaltyMissionBanner);
        executeBindingsOn(fakeLiveBanner);
    }
    /* flag mapping
        flag 0 (0x1L): aiSuggestArticle
        flag 1 (0x2L): fakeLiveBanner
        flag 2 (0x4L): clRelatedArticle
        flag 3 (0x8L): loyaltyMissionBanner
        flag 4 (0x10L): null
    flag mapping end*/
}

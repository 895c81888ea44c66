/*
 * Renders a paid-quota promotion box for an article detail page from a data-binding layout. The
 * layout is inflated once per instance and `setView` places it in a container. `init` or `setData`
 * then fills it: the button text and title come from the stored preset, with string-resource
 * fallbacks, and the quota count comes from `ArticlePaidQuotasManager`. The button and the whole
 * box share one click handler, which logs a `subscription_tap` event and then opens a URL.
 */
package com.dorvarix.android.text.iet.util.widget.article

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticlePaidQuotasManager
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticlePaidQuotasModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ArticlePaidQuotaLayoutBinding

class ArticlePaidQuotaCreator(private val context: Context) {
    private val TAG = ArticlePaidQuotaCreator::class.java.simpleName
    private var binding: ArticlePaidQuotaLayoutBinding
    private val preferencesUtils = PreferencesUtils.getInstance(context)
    private val quotasManager = ArticlePaidQuotasManager(context)
    /**
     * Read once when the creator is built, and null when the preset has no service; every lookup
     * below falls back to a default when any link in this chain is null.
     */
    private val fullAccessQuotas = preferencesUtils.preset.service?.fullAccessQuotas

    init {
        // Inflated with no parent and without attaching, so the root stays detached until
        // `setView` adds it somewhere.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.article_paid_quota_layout, null, false
        )
    }

    /**
     * Passes every argument unchanged to `setData`; calling either again rebinds the texts and
     * replaces both click listeners.
     */
    fun init(
        firebaseLogUtil: FirebaseLogUtil,
        contentId: String,
        title: String,
        contentImport: String,
        sourceSec: String,
        sectionId: String,
        mainTab: String,
        botTab: String
    ) {
        setData(
            firebaseLogUtil,
            contentId,
            title,
            contentImport,
            sourceSec,
            sectionId,
            mainTab,
            botTab
        )
    }

    fun getView(): View {
        return binding.root
    }

    fun setView(view: LinearLayout) {
        // A view can have only one parent, and `addView` throws if the root is still attached
        // elsewhere, so it is detached first; the cast assumes that parent is a `ViewGroup`.
        if (binding.root.parent != null) {
            (binding.root.parent as ViewGroup).removeView(binding.root)
        }
        // Clears the target container so the quota box ends up as its only child.
        view.removeAllViews()
        view.addView(binding.root)
    }

    fun setData(
        firebaseLogUtil: FirebaseLogUtil,
        contentId: String,
        title: String,
        contentImport: String,
        sourceSec: String,
        sectionId: String,
        mainTab: String,
        botTab: String
    ) {
        val quota = preferencesUtils.articlePaidQuota
        // The stored quota JSON supplies `urlLink`, which the click handler uses both as a guard
        // and as the fallback target.
        val model = ArticlePaidQuotasModel.fromJson(quota)

        // Set button name
        binding.tvMoreBtn.text = fullAccessQuotas?.article?.alertMsgBox?.articleDetailPage?.btnName
            ?: context.getString(R.string.unlimited_reading)

        // OnClick Action
        val onClickAction = View.OnClickListener {
            // Read at tap time rather than in `setData`, so the logged position reflects the quota
            // manager's state when the user taps.
            val articleQuota = quotasManager.getCurrentFirebasePosition().toString()
            FirebaseLogUtil.logFirebaseEvent(
                firebaseLog = firebaseLogUtil,
                eventId = "9113",
                eventName = "subscription_tap",
                contentType = "article",
                screenName = "detail",
                contentId = contentId,
                title = title,
                contentImport = contentImport,
                sourceSec = sourceSec,
                sectionId = sectionId,
                mainTab = mainTab,
                botTab = botTab,
                tapElement = "promotion_box",
                position = articleQuota,
                outBoundUrl = fullAccessQuotas?.article?.alertMsgBox?.articleDetailPage?.url ?: ""
            )
            model.urlLink.let {
                // Nothing is opened when the model's link is null or empty, even if the preset has
                // a URL.
                if (!it.isNullOrEmpty())
                    // The preset URL wins when it is non-empty; an empty one becomes null through
                    // `ifEmpty`, so the model link is used. For example, a preset url of "" with a
                    // model link "a" opens "a".
                    ToPageUtil.openUrlLink(
                        context = context,
                        url = fullAccessQuotas?.article?.alertMsgBox?.articleDetailPage?.url?.ifEmpty { null } ?: it
                    )
            }
        }

        // Both views share the same listener, so a tap anywhere on the box logs once and opens the
        // same URL.
        binding.tvMoreBtn.setOnClickListener(onClickAction)
        binding.root.setOnClickListener(onClickAction)

        // Set title
        binding.tvTitle.text = fullAccessQuotas?.article?.alertMsgBox?.articleDetailPage?.title
            ?: context.resources.getString(R.string.today_free_trial_limit)

        // Set quota
        binding.tvArticleQuota.text = quotasManager.getCurrentQuota().toString()
    }
}

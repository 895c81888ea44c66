/*
 * Inflates a promotional banner layout into a given container at construction and fills it from a
 * display model. setData decides visibility. A banner whose custom open method is the OS settings
 * type is hidden while notifications are enabled. Otherwise the image is loaded with Picasso,
 * using a dark-prefixed URL under the styleTwo skin. Clicks on the image pass the model to the
 * optional listener. checkIfNeedHideOnBack re-checks notification permission later and toggles the
 * banner and divider together.
 */
package com.dorvarix.android.text.iet.util.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgramBannerDisplayModel
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.navigation.OpenType
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ItemBannerLayoutBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class BannerViewCreator(
    private val context: Context,
    private val view: LinearLayout,
    private val callBack: BannerOnItemClickListener? = null
) {
    private val TAG: String = BannerViewCreator::class.java.simpleName
    private var binding: ItemBannerLayoutBinding
    var isUserCurrentVote: Boolean = false
    private val preferencesUtils: PreferencesUtils

    /**
     * The binding is inflated with a null parent and attached through setView, so the container's
     * previous children are removed and the banner becomes its only child.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_banner_layout,
            null,
            false
        )
        preferencesUtils = PreferencesUtils.getInstance(context)
        setView(view)
    }

    fun setData(model: MiniProgramBannerDisplayModel) {
        val bannerBinding = binding
        model.appNav?.let {
            // Only settings-type banners depend on notification state; other banners go straight
            // to the click listener.
            if (it.custom?.openMethod == OpenType.OS_SETTING.displayString) {
                if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    bannerBinding.llPromoBanner.visibility = View.GONE
                    // Returning here skips both the click listener and the image load, so the
                    // banner stays hidden.
                    return
                } else {
                    bannerBinding.llPromoBanner.setBackgroundColor(context.getColor(R.color.backgroundMain))
                    bannerBinding.divider.visibility = View.VISIBLE
                }
            }
            // The listener is attached only when appNav is non-null. With a null appNav the image
            // still loads, but clicks do nothing.
            bannerBinding.ivPromoBanner.setOnClickListener {
                callBack?.onItemClick(model)
            }
        }

        // An empty URL leaves visibility unchanged, so a settings banner can show its background
        // and divider without an image.
        if (model.bannerImageUrl.isNotEmpty()) {
            bannerBinding.llPromoBanner.visibility = View.VISIBLE
            // The shared Picasso instance is used. On load failure the callback retries the plain
            // URL without the dark prefix once, falling back to default_image.
            Picasso.get()
                .load(if (preferencesUtils.skinChange == "styleTwo") ImagePathUtil.insertDarkPrefixToUrl(
                    model.bannerImageUrl
                ) else model.bannerImageUrl)
                .into(bannerBinding.ivPromoBanner, object : Callback.EmptyCallback() {
                    override fun onError(e: Exception?) {
                        Picasso.get().load(model.bannerImageUrl)
                            .error(R.drawable.default_image)
                            .into(bannerBinding.ivPromoBanner)
                    }
                })
        }
    }

    /**
     * if notification is enabled the banner should be hidden
     */
    fun checkIfNeedHideOnBack() {
        val bannerBinding = binding
        // Unlike setData, this ignores the open method and the image URL, so calling it for a
        // non-settings banner also changes that banner's visibility.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            bannerBinding.llPromoBanner.visibility = View.GONE
            bannerBinding.divider.visibility = View.GONE
        } else {
            bannerBinding.llPromoBanner.visibility = View.VISIBLE
            bannerBinding.divider.visibility = View.VISIBLE
        }
    }

    interface BannerOnItemClickListener {
        fun onItemClick(model: MiniProgramBannerDisplayModel)
    }

    private fun getView(): View {
        initView()
        return binding.root
    }

    private fun setView(view: LinearLayout) {
        view.removeAllViews()
        view.addView(getView())
    }

    private fun getDemoData() =
        MiniProgramBannerDisplayModel(
            "https://images.example/app/banner/banner_coupon_phase1.jpeg",
            OpenType.WEBVIEW_URL,
            "https://articles.example:8443/article/3250801/",
            "Hello world",
            "900",
            "",
            false
        )

    private fun initView() {
    }
}

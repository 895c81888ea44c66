/*
 * Builds a favourite-columnist widget for a news list and fills it from a
 * PopularColumnistDisplayModel. setView puts the lazily inflated root into a host LinearLayout.
 * setData hides the widget when there are no columnists. Otherwise it rewrites each columnist's
 * subscription flag by item type, themes the background, wires the overview button and fills a
 * ColumnistAllDetailAdapter. currentModel holds the working copy that the unsubscribe handler
 * shrinks and resubmits, so click callbacks depend on setData having run.
 */
package com.dorvarix.android.text.iet.util.widget.columnist

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import com.dorvarix.android.text.iet.adapter.columnist.ColumnistAllDetailAdapter
import com.dorvarix.android.text.iet.model.columnist.PopularColumnistDisplayModel
import com.dorvarix.android.text.iet.ui.columnist.ColumnistAllDetailFragment
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter.ItemType
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter.NewsListAdapterCallback
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ColumnMyFavouriteColumnistWidgetBinding

class MyFavouriteColumnistCreator(
    val mContext: Context,
    val callback: NewsListAdapterCallback?,
    private val toPageCallback: ColumnistAllDetailFragment.NavCallback?,
    val preferencesUtils: PreferencesUtils,
    val type: ItemType
) {
    /**
     * Inflated once on first access with no parent, so setView and every setData call share the
     * same view tree.
     */
    val binding by lazy { ColumnMyFavouriteColumnistWidgetBinding.inflate(LayoutInflater.from(mContext), null, false) }
    /**
     * Set at the start of setData and read later by the click lambdas, which therefore only work
     * after setData.
     */
    private lateinit var currentModel: PopularColumnistDisplayModel
    fun setView(view: LinearLayout) {
        // Clearing first means repeated calls on the same host leave just this one widget root in
        // it.
        view.removeAllViews()
        view.addView(binding.root)
    }
    var adapter: ColumnistAllDetailAdapter? = null
    fun setData(model: PopularColumnistDisplayModel, activity: Activity) {
        currentModel = model
        if (model.columnistList.isEmpty()) {
            binding.root.isGone = true
            return
        }
        binding.root.isGone = false
        // The hot-widget type marks every columnist unsubscribed; every other type marks all of
        // them subscribed, whatever the incoming flags.
        currentModel = when(type){
            ItemType.COLUMN_HOT_COLUMNIST_WIDGET -> {
                // 檢查應唔應該做 所有columnList.isFavourite == false
                model.copy(columnistList = model.columnistList.map { it.copy(isSubscribed = false) })
            }
            else -> {
                // 強制檢查 所有columnList.isFavourite == true
                model.copy(columnistList = model.columnistList.map { it.copy(isSubscribed = true) })
            }
        }

        with(binding){
            if (currentModel.columnistList.isEmpty()) {
                root.isGone = true
            }
            title.text = currentModel.title
            navButtonText.text = currentModel.buttonText
            // The "styleTwo" skin takes bgDark, any other skin takes bgLight; Color.parseColor
            // throws IllegalArgumentException on a string it cannot parse, such as an empty one.
            if(preferencesUtils.getSkinChange() == "styleTwo"){
                root.setBackgroundColor(Color.parseColor(currentModel.bgDark))
            }else{
                root.setBackgroundColor(Color.parseColor(currentModel.bgLight))
            }

            // currentModel is read at click time, so the page opens with the list as trimmed by
            // any earlier subscription clicks.
            overviewButton.setOnClickListener {
                toPageCallback?.goToColumnist(currentModel, type, model.pageAttribute)
            }

            // Only these two types swap the icon; if loading the drawable throws, the trace is
            // printed and the layout's icon stays.
            if (type == ItemType.COLUMN_HOT_COLUMNIST_WIDGET || type == ItemType.COLUMN_POPULAR_COLUMNIST_WIDGET) {
                try {
                    favColumnIcon.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.updatedsymbolsimgimgmyhot))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A subscription click reports the columnist to the callback with isSubscribed forced
            // true, then drops items equal to it from currentModel and resubmits the shorter list.
            adapter = ColumnistAllDetailAdapter(mContext, activity, false, preferencesUtils, type, onColumnistClicked = {
                callback?.goToTemplateListByName(it.columnName, type)
            }, onColumnistSubscriptionClicked = { columnist ->
                callback?.onMyFavouriteColumnistClick(columnist.copy(isSubscribed = true)) {}
                currentModel = currentModel.copy(columnistList = currentModel.columnistList.filterNot{ it == columnist })
                adapter?.submitList(currentModel.columnistList)
            })
            columnistRecyclerView.adapter = adapter

            // Evaluated once here: with exactly one columnist the overview button is hidden, and
            // later removals do not re-check it.
            overviewButton.isGone = currentModel.columnistList.size == 1

            adapter?.submitList(if(currentModel.columnistList.size > 6){
                currentModel.columnistList.subList(0, 5)
            } else {
                currentModel.columnistList
            })
        }

    }
}

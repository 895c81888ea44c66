package com.dorvarix.android.text.iet.ui.miniProgram

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dorvarix.android.text.iet.model.listing.MainContentResultModel
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgramBannerDisplayModel
import com.dorvarix.android.text.iet.model.miniProgram.MiniProgramStoreDisplayModel
import com.dorvarix.android.text.iet.model.miniProgram.TemplateMiniProgramSection
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.MainContentViewModel
import com.dorvarix.android.text.iet.util.general.JWTUtil
import javax.inject.Inject

/**
 * The mini program store (page 800): the template page of the base class, plus the store's filter
 * bar and promotion banner taken from its rows.
 */
class MiniProgramViewModel @Inject constructor(
    mainContentRepo: MainContentRepo,
    communityGraphqlRepo: CommunityGraphqlRepository,
    loyaltyRepo: LoyaltyRepo,
    private val notificationRepo: NotificationRepo,
    jwtUtil: JWTUtil,
    menuRepo: MenuRepo
) : MainContentViewModel(mainContentRepo, communityGraphqlRepo, loyaltyRepo, jwtUtil, menuRepo) {

    init {
        TAG = "MiniProgramViewModel"
    }

    /**
     * The store's sections, led by one that holds every program, and their names as the filter
     * bar: filter position i shows section i.
     */
    val mpStoreFilterWidget: LiveData<MiniProgramStoreDisplayModel> = combineListModel.map { model ->
        val sections = model.fullList
            .filter { it.type == MP_STORE_WIDGET }
            .flatMap { storeSections(it) }
        val all = TemplateMiniProgramSection(
            name = NewMiniProgramFragment.ALL_SECTION,
            segments = sections.flatMap { it.segments }
        )
        val sectionList = listOf(all) + sections
        MiniProgramStoreDisplayModel(
            filterList = sectionList.map { it.name },
            sectionList = sectionList
        )
    }

    /**
     * The banner row of the page, or null when the page has none.
     */
    val mpStoreBannerWidget: LiveData<MiniProgramBannerDisplayModel> = combineListModel.map { model ->
        model.fullList.firstOrNull { it.type == MP_STORE_BANNER_WIDGET }?.item as? MiniProgramBannerDisplayModel
    }.let { banner ->
        androidx.lifecycle.MediatorLiveData<MiniProgramBannerDisplayModel>().apply {
            addSource(banner) { value = it }
        }
    }

    private fun storeSections(row: MainContentResultModel): List<TemplateMiniProgramSection> =
        (row.item as? List<*>)?.filterIsInstance<TemplateMiniProgramSection>() ?: listOf()

    companion object {
        const val MP_STORE_WIDGET = "mp_store_widget"
        const val MP_STORE_BANNER_WIDGET = "mp_store_banner_widget"
    }
}

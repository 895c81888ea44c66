/*
 * Builds a FocusListing from a TemplateListing. The page id, display name, share data and icon URL
 * are copied across, and each template widget becomes a Widget in the same order. For each widget,
 * the API request data string is parsed through GsonUtil to read a widget index from its header.
 * Nullable source parts are replaced by empty strings, false, empty lists or default-constructed
 * attribute objects, so the FocusListing's widget data sources get these defaults instead of
 * nulls.
 */
package com.dorvarix.android.text.iet.mapper

import com.dorvarix.android.text.iet.model.listing.AppNavigation
import com.dorvarix.android.text.iet.model.listing.Bgcolor
import com.dorvarix.android.text.iet.model.listing.ColumnInfoAttribute
import com.dorvarix.android.text.iet.model.listing.ContentAttribute
import com.dorvarix.android.text.iet.model.listing.ContentBannerAttribute
import com.dorvarix.android.text.iet.model.listing.ContentImageAttribute
import com.dorvarix.android.text.iet.model.listing.FocusListing
import com.dorvarix.android.text.iet.model.listing.TemplateAPI
import com.dorvarix.android.text.iet.model.listing.TemplateButtons
import com.dorvarix.android.text.iet.model.listing.TemplateListing
import com.dorvarix.android.text.iet.model.listing.Widget
import com.dorvarix.android.text.iet.model.listing.WidgetDataSource
import com.dorvarix.android.text.iet.util.general.GsonUtil

/**
 * The mapper keeps no fields, so one instance can map any number of listings.
 */
class TemplateListToFocusListingMapper : Mapper<TemplateListing, FocusListing> {

    override fun map(input: TemplateListing): FocusListing {
        // Only appNavigation gets a default object here. Share and the icon URL are passed through
        // as they come.
        return FocusListing(

            id = input.pageID,
            name = input.displayName,

            widgets = input.template.widgets.map {
                // The data source repeats the widget's staticAttributes as columnInfoAttributes
                // and takes the widget's features as templateButtons. It always sets displayType
                // to an empty string.
                Widget(
                    // The request data is parsed here but its values are not used; the order stays 0.
                    orderNum = it.source?.api?.requestData.orEmpty().let { requestData ->
                        if (requestData.isNotEmpty()) {
                            GsonUtil.jsonToRequestData(requestData)?.header?.pageID
                            val gson = GsonUtil.jsonToRequestData(requestData)
                            (gson?.header?.widgetIndex ?: "0").toInt()
                        }
                        0
                    },

                    id = it.source?.api?.requestData.orEmpty().let {
                        // Missing or empty request data skips parsing and gives id 0.
                        if (it.isEmpty()) {
                            0
                        } else {
                            // A null parse result, header or widgetIndex gives id 0. For example,
                            // request data whose header carries widgetIndex "3" gives id 3, while
                            // a non-numeric index makes toInt throw NumberFormatException.
                            val gson = GsonUtil.jsonToRequestData(it)
                            gson?.header?.widgetIndex?.toInt() ?: 0
                        }
                    },
                    widgetName = it.title.orEmpty(),
                    widgetType = it.widgetType.orEmpty().ifEmpty { "" },
                    infiniteScroll = it.infiniteScroll == true,
                    dataSource = WidgetDataSource(
                        url = it.source?.api?.url ?: "",
                        httpMethod = it.source?.api?.httpMethod ?: "",
                        requestData = it.source?.api?.requestData ?: "",
                        displayType = "",
                        api = it.source?.api ?: TemplateAPI(),
                        contentImageAttribute = it.source?.contentImageAttribute
                            ?: ContentImageAttribute(),
                        contentBannerAttribute = it.source?.contentBannerAttribute
                            ?: ContentBannerAttribute(),
                        supportRotate = it.source?.supportRotate ?: false,
                        columnInfoAttributes = it.staticAttributes ?: listOf(),
                        sourcePairupID = it.source?.sourcePairupID ?: "",
                        apis = it.source?.apis ?: listOf(),
                        contentAttribute = it.source?.contentAttribute
                            ?: ContentAttribute(),
                        columnInfoAttribute = it.source?.columnInfoAttribute
                            ?: ColumnInfoAttribute(),
                        templateButtons = it.features ?: TemplateButtons(),
                        bgcolor = it.bgcolor ?: Bgcolor(),
                        stickOnTop = it.stickOnTop ?: false
                    ),
                    staticAttributes = it.staticAttributes ?: listOf(),
                    groupWidget = it.groupWidget
                )
            },
            appNavigation = input.appNavigation ?: AppNavigation(),

            share = input.templateShare,

            widgetDisplayIconUrl = input.displayIconURL,
        )
    }
}

/*
 * Turns paged loyalty point transactions into a flat list of date headers, record rows and an
 * optional footer, and publishes it through two LiveData streams. getUserTransactionsList fetches
 * page 1 with 15 items, caches the raw response in _loyaltyUserTransactions and posts the built
 * list to userTransaction. loadMoreUserTransactionsList fetches a later page, appends its items to
 * that cache and rebuilds the whole list for userTransactionLoadMore, so it relies on the initial
 * load having filled the cache first. Both paths share convertUserTransactionsToModel, which puts
 * records under one header per calendar day, in order of first appearance. Two further builders
 * produce lists from embedded, unchanging data without calling the repository.
 */
package com.dorvarix.android.text.iet.ui.loyalty.pointsRecord

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.loyalty.LoyaltyPageInfo
import com.dorvarix.android.text.iet.model.loyalty.user.LoyaltyUserTransactions
import com.dorvarix.android.text.iet.model.loyalty.user.LoyaltyUserTransactionsItem
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMission
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel
import com.dorvarix.android.text.iet.util.general.DateUtil
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashSet
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Receives the repository through constructor injection and passes it to LoyaltyViewModel, which
 * provides the getUserTransactions, coroutineExceptionHandler and TAG used below.
 */
class LoyaltyPointsRecordViewModel @Inject constructor(loyaltyRepo: LoyaltyRepo) :
    LoyaltyViewModel(loyaltyRepo) {

    /**
     * Raw transactions gathered across pages, set by the initial load and extended by each
     * non-empty load-more; while it is null, a load-more posts nothing.
     */
    private var _loyaltyUserTransactions: LoyaltyUserTransactions? = null

    /**
     * Carries the list built from the first page only.
     */
    private val _userTransaction = MutableLiveData<LoyaltyMission>()
    val userTransaction: MutableLiveData<LoyaltyMission>
        get() = _userTransaction

    /**
     * Carries the list rebuilt from all pages gathered so far, not only the page just fetched, so
     * an observer can replace its whole list with it.
     */
    private val _userTransactionLoadMore = MutableLiveData<LoyaltyMission>()
    val userTransactionLoadMore: MutableLiveData<LoyaltyMission>
        get() = _userTransactionLoadMore


    /**
     * Parses each createdAt as a day and makes one ITEM_TYPE_DATE header per distinct day. It then
     * scans every item again and adds an ITEM_TYPE_RECORD row under the header for each item on
     * that day, keeping the items' original order within a day. The result carries the response's
     * pageInfo, and a trailing ITEM_FOOTER is added only when isFooter is set and the list is not
     * empty. Any failure is logged, and the partly filled list is returned instead of throwing.
     */
    private fun convertUserTransactionsToModel(
        data: LoyaltyUserTransactions,
        isFooter: Boolean
    ): LoyaltyMission {

        // Initial page info, replaced on the next line by the response's own pageInfo.
        val loyaltyMission = LoyaltyMission(
            pageInfo = LoyaltyPageInfo(
                page = 1,
                size = 15,
                total = 1,
                totalPages = 1
            )
        )
        loyaltyMission.pageInfo = data.pageInfo

        try {

            // The pattern has no time fields, so two items from the same day parse to equal Date
            // values, which lets the set below collapse them into one header.
            val formatter = SimpleDateFormat("yyyyMMdd")
            var loyaltyDateList = ArrayList<Date>()

            data.items.forEach {
                try {
                    // A parse failure only drops this item from the day list, and the loop goes on
                    // with the rest.
                    loyaltyDateList.add(formatter.parse(it.createdAt))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // distinct transaction days, in order of first appearance
            var ss = LinkedHashSet(loyaltyDateList)

            // Example: items dated day A, day B, day A give two headers, A then B; A's header is
            // followed by the first and third items, and B's by the second.
            for (d: Date in ss) {

                val loyaltyMissionItem = LoyaltyMissionItem()
                loyaltyMissionItem.itemType = "ITEM_TYPE_DATE"
                loyaltyMissionItem.dateText = DateUtil.convertDateString(style = 0, str = d)
                loyaltyMission.loyaltyMissionItemList.add(loyaltyMissionItem)

                // Every item is parsed again for every day, so the work grows with days times
                // items.
                for (loyaltyItem: LoyaltyUserTransactionsItem in data.items) {
                    var date: Date? = null

                    try {
                        date = formatter.parse(loyaltyItem.createdAt)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // An item whose parse failed leaves date null and is left out of every group,
                    // so it never appears as a row.
                    if (date != null && DateUtil.isSameDay(d, date)) {
                        try {
                            val loyaltyMissionItem = LoyaltyMissionItem()

                            val title: String
                            val image: String
                            val darkImage: String
                            // Only the first sub-item supplies the title and icons; missing values
                            // become empty strings, and an item with no sub-items still gets a row
                            // with empty text.
                            if (loyaltyItem.items.isNotEmpty()) {
                                title = loyaltyItem.items[0].title ?: ""
                                image = loyaltyItem.items[0].image ?: ""
                                darkImage = loyaltyItem.items[0].metadata?.imageDark ?: ""
                            } else {
                                darkImage = ""
                                title = ""
                                image = ""
                            }

                            loyaltyMissionItem.itemId = loyaltyItem.id ?: ""
                            loyaltyMissionItem.itemIcon = image
                            loyaltyMissionItem.itemDarkModeIcon = darkImage
                            // When no dark icon is given, the light icon is reused, so both modes
                            // show the same image.
                            if (loyaltyMissionItem.itemDarkModeIcon.isEmpty()) {
                                loyaltyMissionItem.itemDarkModeIcon = image
                            }
                            loyaltyMissionItem.itemTitle = title
                            // A missing amount or point gives a score of 0; negative points pass
                            // through unchanged, e.g. point -100 gives itemScore -100.
                            loyaltyMissionItem.itemScore = loyaltyItem.amount?.point?.toLong() ?: 0
                            loyaltyMissionItem.itemType = "ITEM_TYPE_RECORD"
                            loyaltyMission.loyaltyMissionItemList.add(loyaltyMissionItem)
                        } catch (e: Exception) {
                            // A failure while building one row skips only that row, and its day
                            // header stays in the list.
                            e.printStackTrace()
                        }
                    }
                }
            }

            // The size check keeps an empty result from showing a footer on its own.
            if (loyaltyMission.loyaltyMissionItemList.size > 0 && isFooter) {
                val loyaltyMissionItemFooter = LoyaltyMissionItem()
                loyaltyMissionItemFooter.itemType = "ITEM_FOOTER"
                loyaltyMission.loyaltyMissionItemList.add(loyaltyMissionItemFooter)
            }

            Log.d(TAG, "getLoyaltyMissionsList ss:$ss")
            return loyaltyMission
        } catch (e: Exception) {

            Log.e(TAG, "getLoyaltyMissionsList:${e.message}")
            // The list returned here may already hold headers and rows added before the failure.
            return loyaltyMission
        }
    }

    /**
     * Fetches the first page of 15 transactions, caches the raw response for later appends and
     * posts the built list; if the fetch throws, the exception goes to coroutineExceptionHandler
     * and nothing is posted.
     */
    fun getUserTransactionsList() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val dataFormResult =
                getUserTransactions(
                    currentPage = 1,
                    totalItems = 15
                )
            // This must be set before any load-more, since load-more appends to this object and
            // does nothing while it is null.
            _loyaltyUserTransactions = dataFormResult

            // A footer is asked for only when the server reports a single page, e.g. totalPages 3
            // gives no footer because more pages remain to load; totalPages 0 also gives none.
            val total = dataFormResult.pageInfo.totalPages.toInt()
            val loyaltyMission = convertUserTransactionsToModel(
                dataFormResult, total == 1
            )

            // Setting value directly needs the main thread, which viewModelScope's launch
            // provides.
            _userTransaction.value = loyaltyMission
        }
    }

    /**
     * Fetches the given page, appends its items to the cached response, rebuilds the list from all
     * items and posts it. The caller picks page and isFooter, and nothing here checks them against
     * the cached pageInfo, so asking for the same page twice appends its items twice.
     */
    fun loadMoreUserTransactionsList(page: Int, isFooter: Boolean) {
        viewModelScope.launch(coroutineExceptionHandler) {

            val dataFormResult2 =
                getUserTransactions(currentPage = page, totalItems = 15)
            // An empty page posts nothing, so observers see no update.
            if (dataFormResult2.items.isNotEmpty()) {
                try {

                    // The copy is made from the cached list, so the new page's items come after
                    // all earlier ones.
                    val newItems = _loyaltyUserTransactions?.items?.toMutableList()
                    newItems?.addAll(dataFormResult2.items)

                    // The cached object's items are replaced, so the next load-more builds on this
                    // larger list; its pageInfo stays the one from the first page.
                    _loyaltyUserTransactions?.let {
                        it.items = newItems!!
                    }

                    // The rebuild regroups all items, so a day split across two pages ends up
                    // under a single header.
                    _loyaltyUserTransactions?.let {
                        val loyaltyMission =
                            convertUserTransactionsToModel(it, isFooter)
                        _userTransactionLoadMore.value = loyaltyMission
                    }

                } catch (e: Exception) {
                    // A failure while merging or building is printed, and nothing is posted.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Builds a list of the same shape from an embedded JSON response instead of the repository,
     * parsing createdAt with a dashed yyyy-MM-dd pattern. It never adds a footer and keeps the
     * initial page info instead of the JSON's pageInfo.
     */
    private suspend fun convertUserTransactionsToModel1(): LoyaltyMission {

        val loyaltyMission = LoyaltyMission(
            pageInfo = LoyaltyPageInfo(
                page = 1,
                size = 15,
                total = 1,
                totalPages = 1
            )
        )

        try {
            val dataJson =
                "{\n" +
                        "  \"items\": [\n" +
                        "    {\n" +
                        "      \"amount\": {\n" +
                        "        \"point\": 100\n" +
                        "      },\n" +
                        "      \"createdAt\": \"2022-04-04 07:08:14\",\n" +
                        "      \"id\": \"20\",\n" +
                        "      \"items\": [\n" +
                        "        {\n" +
                        "          \"image\": \"https://www.example.com/a.jpg\",\n" +
                        "          \"metadata\": {\n" +
                        "            \"quantity\": \"1\"\n" +
                        "          },\n" +
                        "          \"title\": \"Bottle  1\"\n" +
                        "        }\n" +
                        "      ]\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"amount\": {\n" +
                        "        \"point\": -100\n" +
                        "      },\n" +
                        "      \"createdAt\": \"2022-04-05 07:08:14\",\n" +
                        "      \"id\": \"21\",\n" +
                        "      \"items\": [\n" +
                        "        {\n" +
                        "          \"image\": \"https://www.example.com/a.jpg\",\n" +
                        "          \"metadata\": {\n" +
                        "            \"quantity\": \"1\"\n" +
                        "          },\n" +
                        "          \"title\": \"Bottle  2\"\n" +
                        "        }\n" +
                        "      ]\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"amount\": {\n" +
                        "        \"point\": 100\n" +
                        "      },\n" +
                        "      \"createdAt\": \"2022-04-04 07:08:14\",\n" +
                        "      \"id\": \"22\",\n" +
                        "      \"items\": [\n" +
                        "        {\n" +
                        "          \"image\": \"https://www.example.com/a.jpg\",\n" +
                        "          \"metadata\": {\n" +
                        "            \"quantity\": \"1\"\n" +
                        "          },\n" +
                        "          \"title\": \"Bottle  3\"\n" +
                        "        }\n" +
                        "      ]\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"amount\": {\n" +
                        "        \"point\": 100\n" +
                        "      },\n" +
                        "      \"createdAt\": \"2022-04-06 07:08:14\",\n" +
                        "      \"id\": \"23\",\n" +
                        "      \"items\": [\n" +
                        "        {\n" +
                        "          \"image\": \"https://www.example.com/a.jpg\",\n" +
                        "          \"metadata\": {\n" +
                        "            \"quantity\": \"1\"\n" +
                        "          },\n" +
                        "          \"title\": \"Bottle  4\"\n" +
                        "        }\n" +
                        "      ]\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"amount\": {\n" +
                        "        \"point\": 100\n" +
                        "      },\n" +
                        "      \"createdAt\": \"2022-04-04 07:08:14\",\n" +
                        "      \"id\": \"24\",\n" +
                        "      \"items\": [\n" +
                        "        {\n" +
                        "          \"image\": \"https://www.example.com/a.jpg\",\n" +
                        "          \"metadata\": {\n" +
                        "            \"quantity\": \"1\"\n" +
                        "          },\n" +
                        "          \"title\": \"Bottle  5\"\n" +
                        "        }\n" +
                        "      ]\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"amount\": {\n" +
                        "        \"point\": 100\n" +
                        "      },\n" +
                        "      \"createdAt\": \"2022-04-09 07:08:14\",\n" +
                        "      \"id\": \"25\",\n" +
                        "      \"items\": [\n" +
                        "        {\n" +
                        "          \"image\": \"https://www.example.com/a.jpg\",\n" +
                        "          \"metadata\": {\n" +
                        "            \"quantity\": \"1\"\n" +
                        "          },\n" +
                        "          \"title\": \"Bottle  6\"\n" +
                        "        }\n" +
                        "      ]\n" +
                        "    }\n" +
                        "  ],\n" +
                        "  \"pageInfo\": {\n" +
                        "    \"page\": 1,\n" +
                        "    \"size\": 10,\n" +
                        "    \"total\": 15,\n" +
                        "    \"totalPages\": 2\n" +
                        "  }\n" +
                        "}"

            // The TypeToken gives Gson LoyaltyUserTransactions as the target type to map the JSON
            // fields onto.
            val token: Type = object : TypeToken<LoyaltyUserTransactions>() {}.type
            val data: LoyaltyUserTransactions = Gson().fromJson(dataJson, token)

            // DateFormat.parse reads from the start of the string and ignores the trailing time,
            // so each entry lands on its calendar day. In the embedded data the six entries fall
            // on four days, giving header, 20, 22, 24, header, 21, header, 23, header, 25.
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            Log.d(TAG, "getLoyaltyMissionsList :$data")

            var loyaltyDateList = ArrayList<Date>()

            data.items.forEach {
                try {
                    // Parse failures here are dropped without any log.
                    loyaltyDateList.add(formatter.parse(it.createdAt))
                } catch (e: Exception) {
                }
            }

            var ss = LinkedHashSet(loyaltyDateList)

            for (d: Date in ss) {

                val loyaltyMissionItem = LoyaltyMissionItem()
                loyaltyMissionItem.itemType = "ITEM_TYPE_DATE"
                loyaltyMissionItem.dateText = DateUtil.convertDateString(style = 0, str = d)
                loyaltyMission.loyaltyMissionItemList.add(loyaltyMissionItem)

                for (loyaltyItem: LoyaltyUserTransactionsItem in data.items) {
                    var date: Date? = null

                    try {
                        date = formatter.parse(loyaltyItem.createdAt)
                    } catch (e: Exception) {
                        Log.e(TAG, "error =${e.message}")
                    }

                    if (date != null && DateUtil.isSameDay(d, date)) {
                        try {
                            val loyaltyMissionItem = LoyaltyMissionItem()

                            val title: String?
                            val image: String?
                            if (loyaltyItem.items.isNotEmpty()) {
                                // title stays nullable and is assigned as it is, so a missing
                                // title reaches itemTitle as null rather than an empty string.
                                title = loyaltyItem.items[0].title
                                // the item's own image is read but a fixed demo icon is shown
                                loyaltyItem.items[0].image
                                image =
                                    "https://cdn.pixabay.com/photo/2019/04/04/15/17/smartphone-4103051_960_720.jpg"
                            } else {
                                title = ""
                                image = ""
                            }

                            // itemId is taken without the empty-string fallback used in the main
                            // converter, and no dark-mode icon is set.
                            loyaltyMissionItem.itemId = loyaltyItem.id
                            loyaltyMissionItem.itemIcon = image
                            loyaltyMissionItem.itemTitle = title
                            loyaltyMissionItem.itemScore = loyaltyItem.amount?.point?.toLong() ?: 0
                            loyaltyMissionItem.itemType = "ITEM_TYPE_RECORD"
                            loyaltyMission.loyaltyMissionItemList.add(loyaltyMissionItem)
                        } catch (e: Exception) {
                            Log.e(TAG, "error =${e.message}")

                        }
                    }
                }
            }

            Log.d(TAG, "getLoyaltyMissionsList ss:$ss")
        } catch (e: Exception) {

            Log.e(TAG, "getLoyaltyMissionsList :${e.message}")
        }
        // The success and failure paths return the same object, which may be partly filled.
        return loyaltyMission
    }

    /**
     * Returns five fixed record rows with no date headers or footer, and page info giving 20 pages
     * of 15 and a total of 1000.
     */
    private fun getDemoDataList2(): LoyaltyMission {

        val loyaltyMission = LoyaltyMission(
            pageInfo = LoyaltyPageInfo(
                page = 1,
                size = 15,
                total = 1000,
                totalPages = 20
            )
        )

        val loyaltyMissionItem = LoyaltyMissionItem()
        loyaltyMissionItem.itemId = "21"
        loyaltyMissionItem.itemIcon =
            "https://cdn.pixabay.com/photo/2019/04/04/15/17/smartphone-4103051_960_720.jpg"
        loyaltyMissionItem.itemTitle = "閱讀文章"
        loyaltyMissionItem.itemScore = 20L
        loyaltyMissionItem.itemType = "ITEM_TYPE_RECORD"

        val loyaltyMissionItem2 = LoyaltyMissionItem()
        loyaltyMissionItem2.itemId = "22"
        loyaltyMissionItem2.itemIcon =
            "https://cdn.pixabay.com/photo/2019/04/04/15/17/smartphone-4103051_960_720.jpg"
        loyaltyMissionItem2.itemTitle = "Hketv片"
        loyaltyMissionItem2.itemDesc = "每日到hket專區，觀看影片即可賺取E coins"
        loyaltyMissionItem2.itemScore = 20L
        loyaltyMissionItem2.itemType = "ITEM_TYPE_RECORD"

        val loyaltyMissionItem3 = LoyaltyMissionItem()
        loyaltyMissionItem3.itemId = "23"
        loyaltyMissionItem3.itemIcon =
            "https://cdn.pixabay.com/photo/2019/04/04/15/17/smartphone-4103051_960_720.jpg"
        loyaltyMissionItem3.itemTitle = "閱讀文章"
        loyaltyMissionItem3.itemDesc = "每日閱讀10篇文章"
        loyaltyMissionItem3.itemScore = 20L
        loyaltyMissionItem3.itemType = "ITEM_TYPE_RECORD"

        val loyaltyMissionItem4 = LoyaltyMissionItem()
        loyaltyMissionItem4.itemId = "24"
        loyaltyMissionItem4.itemIcon =
            "https://cdn.pixabay.com/photo/2019/04/04/15/17/smartphone-4103051_960_720.jpg"
        loyaltyMissionItem4.itemTitle = "Hketv片"
        loyaltyMissionItem4.itemDesc = "每日到hket專區，觀看影片即可賺取E coins"
        loyaltyMissionItem4.itemScore = 13456L
        loyaltyMissionItem4.itemType = "ITEM_TYPE_RECORD"

        val loyaltyMissionItem5 = LoyaltyMissionItem()
        loyaltyMissionItem5.itemId = "25"
        loyaltyMissionItem5.itemIcon =
            "https://cdn.pixabay.com/photo/2019/04/04/15/17/smartphone-4103051_960_720.jpg"
        loyaltyMissionItem5.itemTitle = "閱讀文章"
        loyaltyMissionItem5.itemDesc = "每日閱讀10篇文章"
        loyaltyMissionItem5.itemScore = 20L
        loyaltyMissionItem5.itemType = "ITEM_TYPE_RECORD"

        // The order of insertion here is the final order of the list, ids 21 to 25.
        loyaltyMission.loyaltyMissionItemList.add(loyaltyMissionItem)
        loyaltyMission.loyaltyMissionItemList.add(loyaltyMissionItem2)
        loyaltyMission.loyaltyMissionItemList.add(loyaltyMissionItem3)
        loyaltyMission.loyaltyMissionItemList.add(loyaltyMissionItem4)
        loyaltyMission.loyaltyMissionItemList.add(loyaltyMissionItem5)

        return loyaltyMission

    }

    /**
     * Replaces the inherited log tag, so each Log call in this class is labelled with this view
     * model's name.
     */
    init {
        TAG = "PointsRecordViewModel"

    }
}

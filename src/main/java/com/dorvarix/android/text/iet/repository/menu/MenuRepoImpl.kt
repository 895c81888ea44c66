/*
 * Keeps a locally stored copy of the app's menu tree and answers lookups against it.
 * getNewMenuList and saveMenuList first reload the menu URL and HTTP method from preferences
 * through setValue. They then call getTemplateMenuList, which fetches the menu response through
 * jwtUtil, turns its "menu_list" object into MenuNew entries nested four levels deep and writes
 * them through menuDao. The same response's "pageid_menu_mapping" array is stored as a separate
 * table, which getMenuMapByPageId reads. getMenuList and getHardcodedIndividualStockMenu return
 * Menu lists and never touch the stored table.
 */
package com.dorvarix.android.text.iet.repository.menu

import com.dorvarix.android.text.iet.dao.MenuDao
import com.dorvarix.android.text.iet.model.menu.Menu
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.menu.PageIdMenuMap
import com.dorvarix.android.text.iet.network.apiService.menu.MenuService
import com.dorvarix.android.text.iet.util.firebase.APILogger
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.toMap
import org.json.JSONObject

/**
 * preferencesUtils is read once at construction and again on every refresh, so endpoint settings
 * saved later are picked up by the next getNewMenuList or saveMenuList call.
 */
class MenuRepoImpl(
    private val menuService: MenuService,
    private val menuDao: MenuDao,
    private val preferencesUtils: PreferencesUtils,
    private val jwtUtil: JWTUtil,
) : MenuRepo {

    /**
     * Tag passed to APILogger so errors logged from this repository can be told apart.
     */
    private val TAG = "MenuRepoImpl"
    /**
     * Starting values read once at construction. Both callers of getTemplateMenuList run setValue
     * first, which overwrites these fields, so urlGetMenu and menuApiHttpMethod are replaced
     * before any fetch uses them.
     */
    private var domain = preferencesUtils.getAPIEndpoint().endpoints.template.url
    private var urlGetMenu = preferencesUtils.getAPIEndpoint().endpoints.menu.url
    /**
     * HTTP method passed to jwtUtil for the menu request; it stays "get" unless the preset
     * supplies a non-empty value.
     */
    private var menuApiHttpMethod = "get"

    /**
     * Exceptions thrown inside this block are printed and swallowed, and the fields keep the
     * values assigned above.
     */
    init {
        try {
            if (preferencesUtils.getAPIEndpoint().endpoints.template.url.isEmpty()) {
                domain = "https://mobile-api.example"
            }
            // Only a non-empty method string replaces the default; a null preset, service,
            // template or api, or an empty string, leaves "get".
            if (preferencesUtils.getPreset().service?.template?.api?.menuApiHttpMethod?.isNotEmpty() == true) {
                menuApiHttpMethod = preferencesUtils.getPreset().service?.template?.api?.menuApiHttpMethod!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Goes straight to the remote service on each call, with no reading from or writing to the
     * local menu table.
     */
    override suspend fun getMenuList(): List<Menu> {
        return menuService.getMenu()
    }

    /**
     * Cache first: a non-empty stored list is returned as is, with no network call, so a stored
     * menu stays in use until saveMenuList replaces it.
     */
    override suspend fun getNewMenuList(): List<MenuNew> {
        setValue()
        val menuList = menuDao.getMenuList()

        if (menuList.isNotEmpty()) {
            return menuList
        }

        // Reached only when the table is empty. getTemplateMenuList catches its own failures and
        // returns an empty list, so this catch only sees exceptions from the DAO calls.
        try {
            val list = getTemplateMenuList()
            // getTemplateMenuList has already inserted the same list itself; clearing and
            // inserting again leaves the table holding exactly this list.
            menuDao.deleteAll()
            menuDao.insertAll(list)
        } catch (e: Exception) {
            APILogger.errorLog(TAG, "getNewMenuList exception message: ${e.message}")
        }
        // Reads back from the DAO instead of returning list, so the caller gets what is stored;
        // after a failed fetch the table is still empty and an empty list comes back.
        return menuDao.getMenuList()
    }

    /**
     * Forces a refresh whatever is stored, unlike getNewMenuList.
     */
    override suspend fun saveMenuList(): Boolean {
        // Must run before the fetch so urlGetMenu and menuApiHttpMethod reflect the current
        // preferences. It sits outside the try, so an exception here reaches the caller instead of
        // turning into false.
        setValue()
        try {
            val list = getTemplateMenuList()
            // getTemplateMenuList returns an empty list instead of throwing on failure. This check
            // keeps the old cache, and the old menu hash, when the fetch fails or the response is
            // empty.
            if (list.isNotEmpty()) {
                menuDao.deleteAll()
                menuDao.insertAll(list)
                // The menu hash is stored only after the table was replaced, so the saved hash
                // corresponds to the menu now in the table.
                preferencesUtils.setApiEndpointMenuHashCode(preferencesUtils.getAPIEndpoint().endpoints.menu.hashValue)
            }
            // true means no exception was thrown, not that anything changed: an empty fetch still
            // returns true. false comes from DAO or preference failures inside the try, because
            // getTemplateMenuList handles its own.
            return true
        } catch (e: Exception) {
            APILogger.errorLog(TAG, "saveMenuList exception message: ${e.message}")
            return false
        }
    }

    /**
     * Reads the page id to menu key table written by saveMenuPageIdMap, with no network call.
     */
    override suspend fun getPageIdMenuMap(): List<PageIdMenuMap> {
        return menuDao.getPageIdMenuMapList()
    }

    /**
     * Works in two steps: the page id is turned into a menu_list_key through the stored mapping,
     * and then the first top-level entry whose displayArea equals that key is returned. For
     * example, a mapping {pageId "12", menuListKey "home"} plus a top entry with displayArea
     * "home" gives that entry for "12". An unknown page id returns an empty MenuNew before the
     * menu list is read.
     */
    override suspend fun getMenuMapByPageId(pageId: String): MenuNew {
        val idMenuMap = menuDao.getPageIdMenuMapList().firstOrNull {
            it.pageId == pageId
        } ?: return MenuNew()
        // May fetch from the network when the stored menu list is empty.
        val menuList = getNewMenuList()

        // Only top-level entries are compared; their children are not searched for the key.
        return menuList.firstOrNull {
            it.displayArea == idMenuMap.menuListKey
        } ?: MenuNew()
    }

    /**
     * Depth-first search over the four levels the parser builds: top entries, their subMenu, those
     * entries' subMenu, and those entries' subSubMenu. The first entry in list order whose id text
     * equals pageId wins, and a parent is checked before its children. Entries below the top that
     * were parsed without a usable page_id get id 0, so a pageId of "0" can match one of them.
     */
    override suspend fun getMenuByPageId(pageId: String): MenuNew {

        // forEach is inline, so the returns inside these lambdas leave the whole function and end
        // the search at the first match.
        getNewMenuList()
            .forEach { menuNew ->
                if (menuNew.id.toString() == pageId) {
                    return menuNew
                }
                // A top entry's subMenu holds the entries built from menu_list_items; a null list
                // is skipped by the safe call.
                menuNew.subMenu?.forEach { subMenuNew ->
                    if (subMenuNew.id.toString() == pageId) {
                        return subMenuNew
                    }
                    // The next level is also kept in subMenu and holds the entries built from
                    // sub_menu.
                    subMenuNew.subMenu?.forEach { subSubMenuNew ->
                        if (subSubMenuNew.id.toString() == pageId) {
                            return subSubMenuNew
                        }
                        // The deepest level is kept in subSubMenu and was built from sub_sub_menu.
                        subSubMenuNew.subSubMenu?.forEach { leafMenuNew ->
                            if (leafMenuNew.id.toString() == pageId) {
                                return leafMenuNew
                            }
                        }
                    }
                }
            }

        return MenuNew() // Empty menu if no match is found
    }

    /**
     * Reads only the stored table and never fetches. The match is exact equality on displayArea,
     * which the parser fills with the menu_list key, not a prefix test. When nothing matches, an
     * empty MenuNew is returned, so the result is never null despite the nullable type.
     */
    override suspend fun getMenuMapBySignatureCodePrefix(signatureCodePrefix: String?): MenuNew? {
        val menuNew = menuDao.getMenuList().firstOrNull {
            it.displayArea == signatureCodePrefix
        }
        return menuNew ?: MenuNew()
    }

    /**
     * Returns the parsed menu list, or an empty list on a non-success message, a menu_list that is
     * missing or not an object, or an exception while fetching or parsing. Because the casts below
     * throw, a value of the wrong type at any level discards the whole menu. Each menu_list key
     * becomes displayArea on its top entry and on every entry beneath it.
     */
    private suspend fun getTemplateMenuList(): List<MenuNew> {
        try {
            // Uses urlGetMenu and menuApiHttpMethod as last set by setValue.
            val response = jwtUtil.getEncryptResponse(urlGetMenu, menuApiHttpMethod)
            // Only the exact message "success" is parsed; anything else is logged and yields an
            // empty list.
            if (response.message == "success") {
                val map = JSONObject(response.data).toMap()
                // The page id mapping is saved before the menu is parsed, so it is replaced even
                // if menu_list turns out to be missing or malformed.
                saveMenuPageIdMap(map)
                val menuListData = map["menu_list"]
                // menu_list is expected as a JSON object keyed by category; any other shape skips
                // parsing and falls through to the empty list.
                if (menuListData is MutableMap<*, *>) {
                    val menuList = ArrayList<MenuNew>()
                    // Each key/value pair becomes one top-level entry, and the key is carried down
                    // as displayArea for all of its descendants.
                    menuListData.forEach { (key, value) ->
                        (value as MutableMap<*, *>).let {
                            val displayName = it["display_name"]
                            val displayIconUrl = it["display_icon_url"]
                            val menuListItems = it["menu_list_items"]
                            // Missing fields become empty strings rather than null, so
                            // isNewTemplate below is true whenever api_url is absent or empty.
                            val apiUrl = it["api_url"]?.toString() ?: ""
                            val typeCategoryId = it["type_category_id"]?.toString() ?: ""
                            val signatureCode = key?.toString() ?: ""
                            val menuNew = MenuNew(
                                chiName = displayName?.toString() ?: "",
                                iconUrl = displayIconUrl?.toString() ?: "",
                                displayArea = signatureCode,
                                isNewTemplate = apiUrl.isEmpty(),
                                apiURL = apiUrl,
                                typeCategoryId = typeCategoryId,
                            )


                            val divider = ArrayList<Any>()
                            // A category without menu_list_items keeps an empty sub list.
                            divider.addAll(menuListItems as? Collection<Any> ?: emptyList())
                            val subMenu = ArrayList<MenuNew>()
                            divider.forEach { itDivider ->
                                if (itDivider is MutableMap<*, *>) {
                                    val pageArrt = itDivider["page_attribute"] // need transform
                                    val displayIconUrl = itDivider["display_icon_url"]?.toString() ?: ""
                                    val displayName = itDivider["display_name"]?.toString() ?: ""
                                    val timetable = itDivider["timetable"]?.toString() ?: ""
                                    val dividerApiUrl = itDivider["api_url"]?.toString() ?: ""
                                    val typeCategoryIdDivider = itDivider["type_category_id"]?.toString() ?: ""
                                    // Only real JSON booleans are read. A missing flag, or one
                                    // sent as text such as "false", falls back to true. is_paid at
                                    // this level and the next follows the same rule.
                                    val edittable = itDivider["edittable"] as? Boolean ?: true
                                    val isPaid = itDivider["is_paid"] as? Boolean ?: true
                                    var pageIdDivider = 0L
                                    // page_attribute must be an object when present, or the cast
                                    // throws and the whole fetch is dropped. page_id is read by
                                    // its text: "12" gives 12, while "12a" or an empty value
                                    // leaves 0.
                                    pageArrt?.let {
                                        val pageAttribute = pageArrt as MutableMap<*, *>
                                        val tmp = pageAttribute["page_id"]
                                        if (tmp != null && tmp.toString().isNotEmpty()) {
                                            pageIdDivider = tmp.toString().toLongOrNull() ?: 0L
                                        }
                                    }
                                    // sub_menu must be a collection when present, or the cast
                                    // below throws; each object in it becomes one entry of this
                                    // divider's subMenu.
                                    val artMenuList = itDivider["sub_menu"]
                                    val sub = ArrayList<MenuNew>()
                                    val artList = ArrayList<Any>()
                                    artMenuList?.let {
                                        artList.addAll(artMenuList as Collection<Any>)
                                        artList.forEach {
                                            if (it is MutableMap<*, *>) {
                                                // This level and the next read the camel-case key
                                                // "signatureCode", while the keys around it are
                                                // snake_case. The value becomes the entry's
                                                // signatureCode, which getPageIdBySignatureCode
                                                // matches against.
                                                val signatureCodeDivider = it["signatureCode"]?.toString() ?: ""
                                                val artpageArrt = it["page_attribute"] // need transform
                                                val artdisplayIconUrl = it["display_icon_url"]?.toString() ?: ""
                                                val artdisplayName = it["display_name"]?.toString() ?: ""
                                                val artTimetable = it["timetable"]?.toString() ?: ""
                                                val artApiUrl = it["api_url"]?.toString() ?: ""
                                                val artTypeCategoryId = it["type_category_id"]?.toString() ?: ""
                                                val artIsPaid = it["is_paid"] as? Boolean ?: true
                                                var artPageId = 0L
                                                artpageArrt?.let {
                                                    val pageAttribute = artpageArrt as MutableMap<*, *>
                                                    val tmp = pageAttribute["page_id"]
                                                    if (tmp != null && tmp.toString().isNotEmpty()) {
                                                        artPageId = tmp.toString().toLongOrNull() ?: 0L
                                                    }
                                                }

                                                // sub_sub_menu holds the deepest level, and each
                                                // object in it becomes a leaf with no children of
                                                // its own.
                                                val subSubMenuList = it["sub_sub_menu"]
                                                val subSubMenu = ArrayList<MenuNew>()
                                                val subSubList = ArrayList<Any>()

                                                subSubMenuList?.let {
                                                    subSubList.addAll(subSubMenuList as Collection<Any>)
                                                    subSubMenuList.forEach {
                                                        if (it is MutableMap<*, *>) {
                                                            val subSubMenuSignatureCode =
                                                                it["signatureCode"]?.toString() ?: ""
                                                            val subSubMenuPageArrt =
                                                                it["page_attribute"] // need transform
                                                            val subSubMenuDisplayIconUrl =
                                                                it["display_icon_url"]?.toString() ?: ""
                                                            val subSubMenuDisplayName =
                                                                it["display_name"]?.toString() ?: ""
                                                            val subSubMenuTimetable =
                                                                it["timetable"]?.toString() ?: ""
                                                            val subSubMenuApiUrl = it["api_url"]?.toString() ?: ""
                                                            val subSubMenuTypeCategoryId =
                                                                it["type_category_id"]?.toString() ?: ""
                                                            // At this level is_paid is read by its text, so only
                                                            // true or "true" give true and a missing value gives
                                                            // false, unlike the levels above, where a missing
                                                            // value gives true.
                                                            val subSubMenuIsPaid = it["is_paid"]?.toString() == "true"
                                                            var subSubMenuPageId = 0L
                                                            subSubMenuPageArrt?.let {
                                                                val pageAttribute = subSubMenuPageArrt as MutableMap<*, *>
                                                                val tmp = pageAttribute["page_id"]
                                                                if (tmp != null && tmp.toString()
                                                                        .isNotEmpty()
                                                                ) {
                                                                    subSubMenuPageId =
                                                                        tmp.toString().toLongOrNull()
                                                                            ?: 0L
                                                                }
                                                            }

                                                            // Leaves keep the top category key as displayArea,
                                                            // like every other level.
                                                            subSubMenu.add(
                                                                MenuNew(
                                                                    id = subSubMenuPageId,
                                                                    chiName = subSubMenuDisplayName,
                                                                    iconUrl = subSubMenuDisplayIconUrl,
                                                                    apiURL = subSubMenuApiUrl,
                                                                    signatureCode = subSubMenuSignatureCode,
                                                                    displayArea = signatureCode,
                                                                    timetable = subSubMenuTimetable,
                                                                    isNewTemplate = subSubMenuApiUrl.isEmpty(),
                                                                    typeCategoryId = subSubMenuTypeCategoryId,
                                                                    isPaid = subSubMenuIsPaid
                                                                )
                                                            )
                                                        }
                                                    }
                                                }

                                                // Built after its leaves, so subSubMenu already
                                                // holds them.
                                                sub.add(
                                                    MenuNew(
                                                        id = artPageId,
                                                        chiName = artdisplayName,
                                                        iconUrl = artdisplayIconUrl,
                                                        apiURL = artApiUrl,
                                                        signatureCode = signatureCodeDivider,
                                                        displayArea = signatureCode,
                                                        timetable = artTimetable,
                                                        isNewTemplate = artApiUrl.isEmpty(),
                                                        typeCategoryId = artTypeCategoryId,
                                                        subSubMenu = subSubMenu,
                                                        isPaid = artIsPaid
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    // Divider entries carry their sub_menu children in subMenu,
                                    // and editable comes from the "edittable" key read above.
                                    subMenu.add(
                                        MenuNew(
                                            id = pageIdDivider,
                                            chiName = displayName,
                                            iconUrl = displayIconUrl,
                                            apiURL = dividerApiUrl,
                                            displayArea = signatureCode,
                                            timetable = timetable,
                                            isNewTemplate = dividerApiUrl.isEmpty(),
                                            typeCategoryId = typeCategoryIdDivider,
                                            subMenu = sub,
                                            editable = edittable,
                                            isPaid = isPaid
                                        )
                                    )
                                }
                            }
                            // subMenu is set after construction because the divider list is
                            // complete only once every item has been parsed.
                            menuNew.subMenu = subMenu
                            menuList.add(menuNew)
                        }
                    }
                    // The result is written to the DAO here, before returning, without clearing
                    // the table first; both callers then clear and insert again.
                    menuDao.insertAll(menuList)
                    return menuList
                }
            } else {
                // Covers a response that arrived with any message other than "success".
                APILogger.errorLog(TAG, "getTemplateMenuList error message: ${response.message}")
            }
        } catch (e: Exception) {
            APILogger.errorLog(TAG, "getTemplateMenuList exception message: ${e.message}")
        }
        // Reached on a non-success message, an exception, or a menu_list that is not an object.
        return emptyList()
    }

    /**
     * Reads only the stored table and looks at two levels: each top entry, then its direct subMenu
     * entries, with the top entry checked first. Deeper entries are not searched. Returns the
     * match's id as text, or an empty string when nothing matches or the id is null.
     */
    override suspend fun getPageIdBySignatureCode(signatureCode: String): String {
        menuDao.getMenuList().forEach { menu ->
            if ((menu.signatureCode ?: "") == signatureCode) {
                return menu.id?.toString() ?: ""
            }
            val sub = menu.subMenu?.firstOrNull { it.signatureCode == signatureCode }
            if (sub != null) {
                return sub.id?.toString() ?: ""
            }
        }
        return ""
    }

    /**
     * Replaces the stored page id to menu key table from the response's pageid_menu_mapping array.
     * The table is cleared only when at least one entry was read, so a missing, non-array or empty
     * mapping leaves the previous one in place. Missing keys become empty strings, and duplicate
     * page ids are all kept; getMenuMapByPageId uses the first one the DAO returns.
     */
    private fun saveMenuPageIdMap(map: Map<String, *>) {
        val resultData = map["pageid_menu_mapping"] // need transform
        // Only an ArrayList passes this check, so the mapping is read only when the JSON
        // conversion has turned the array into an ArrayList.
        if (resultData is ArrayList<*>) {
            val menuPageIdMap = ArrayList<PageIdMenuMap>()
            resultData.forEach {
                if (it is MutableMap<*, *>) {
                    val pageId = it["page_id"]?.toString() ?: ""
                    val menuListKey = it["menu_list_key"]?.toString() ?: ""
                    menuPageIdMap.add(
                        PageIdMenuMap(
                            pageId = pageId,
                            menuListKey = menuListKey
                        ))
                }
            }
            if (menuPageIdMap.isNotEmpty()) {
                menuDao.deleteAllMenuPageIdMap()
                menuDao.insertAllMenuPageIdMap(menuPageIdMap)
            }
        }
    }

    /**
     * Builds a fixed list from the JSON text below, with no network call and no use of the stored
     * table. The text holds eight entries with ids 1300 to 2000 in steps of 100, each with
     * displayArea "stockPageBar", a null subMenu and its own signatureCode. The first has an empty
     * apiURL, and the others each name a separate endpoint.
     */
    override fun getHardcodedIndividualStockMenu(): List<Menu> {
        val menuStr = "[      {\n" +
                "        \"id\": 1300,\n" +
                "        \"chiName\": \"新聞\",\n" +
                "        \"subMenu\": null,\n" +
                "        \"iconUrl\": null,\n" +
                "        \"apiURL\": \"\",\n" +
                "        \"apiURLType\": \"general\",\n" +
                "        \"typeCategory_webappNewsDaily_id\": null,\n" +
                "        \"signatureCode\": \"market_news\",\n" +
                "        \"displayOnSectionBar\": null,\n" +
                "        \"displayOnPaper\": null,\n" +
                "        \"displayOnColumn\": null,\n" +
                "        \"displayOnInvest\": null,\n" +
                "        \"displayArea\": \"stockPageBar\",\n" +
                "        \"authentication\": \"\",\n" +
                "        \"hamburgerMenuArea\": \"\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 1400,\n" +
                "        \"chiName\": \"大行報告\",\n" +
                "        \"subMenu\": null,\n" +
                "        \"iconUrl\": null,\n" +
                "        \"apiURL\": \"https://textapp.example/iet-app/text-api-iet-v5/stock/getStockFinReport\",\n" +
                "        \"apiURLType\": \"general\",\n" +
                "        \"typeCategory_webappNewsDaily_id\": null,\n" +
                "        \"signatureCode\": \"market_stock_fin_report\",\n" +
                "        \"displayOnSectionBar\": null,\n" +
                "        \"displayOnPaper\": null,\n" +
                "        \"displayOnColumn\": null,\n" +
                "        \"displayOnInvest\": null,\n" +
                "        \"displayArea\": \"stockPageBar\",\n" +
                "        \"authentication\": \"\",\n" +
                "        \"hamburgerMenuArea\": \"\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 1500,\n" +
                "        \"chiName\": \"政府政策\",\n" +
                "        \"subMenu\": null,\n" +
                "        \"iconUrl\": null,\n" +
                "        \"apiURL\": \"https://textapp.example/iet-app/text-api-iet-v5/stock/getGovPolicy4Stock\",\n" +
                "        \"apiURLType\": \"general\",\n" +
                "        \"typeCategory_webappNewsDaily_id\": null,\n" +
                "        \"signatureCode\": \"market_gov_policy_stock\",\n" +
                "        \"displayOnSectionBar\": null,\n" +
                "        \"displayOnPaper\": null,\n" +
                "        \"displayOnColumn\": null,\n" +
                "        \"displayOnInvest\": null,\n" +
                "        \"displayArea\": \"stockPageBar\",\n" +
                "        \"authentication\": \"\",\n" +
                "        \"hamburgerMenuArea\": \"\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 1600,\n" +
                "        \"chiName\": \"業績\",\n" +
                "        \"subMenu\": null,\n" +
                "        \"iconUrl\": null,\n" +
                "        \"apiURL\": \"https://textapp.example/iet-app/text-api-iet-v5/stock/getStockAnnounceNews\",\n" +
                "        \"apiURLType\": \"general\",\n" +
                "        \"typeCategory_webappNewsDaily_id\": null,\n" +
                "        \"signatureCode\": \"market_stock_announce_news\",\n" +
                "        \"displayOnSectionBar\": null,\n" +
                "        \"displayOnPaper\": null,\n" +
                "        \"displayOnColumn\": null,\n" +
                "        \"displayOnInvest\": null,\n" +
                "        \"displayArea\": \"stockPageBar\",\n" +
                "        \"authentication\": \"\",\n" +
                "        \"hamburgerMenuArea\": \"\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 1700,\n" +
                "        \"chiName\": \"資料\",\n" +
                "        \"subMenu\": null,\n" +
                "        \"iconUrl\": null,\n" +
                "        \"apiURL\": \"https://textapp.example/iet-app/text-api-iet-v5/stock/getCompanyBackground\",\n" +
                "        \"apiURLType\": \"general\",\n" +
                "        \"typeCategory_webappNewsDaily_id\": null,\n" +
                "        \"signatureCode\": \"market_info\",\n" +
                "        \"displayOnSectionBar\": null,\n" +
                "        \"displayOnPaper\": null,\n" +
                "        \"displayOnColumn\": null,\n" +
                "        \"displayOnInvest\": null,\n" +
                "        \"displayArea\": \"stockPageBar\",\n" +
                "        \"authentication\": \"\",\n" +
                "        \"hamburgerMenuArea\": \"\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 1800,\n" +
                "        \"chiName\": \"股權變動\",\n" +
                "        \"subMenu\": null,\n" +
                "        \"iconUrl\": null,\n" +
                "        \"apiURL\": \"https://textapp.example/iet-app/text-api-iet-v5/stock/getStockHolding\",\n" +
                "        \"apiURLType\": \"general\",\n" +
                "        \"typeCategory_webappNewsDaily_id\": null,\n" +
                "        \"signatureCode\": \"market_stock_holder\",\n" +
                "        \"displayOnSectionBar\": null,\n" +
                "        \"displayOnPaper\": null,\n" +
                "        \"displayOnColumn\": null,\n" +
                "        \"displayOnInvest\": null,\n" +
                "        \"displayArea\": \"stockPageBar\",\n" +
                "        \"authentication\": \"\",\n" +
                "        \"hamburgerMenuArea\": \"\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 1900,\n" +
                "        \"chiName\": \"派息紀錄\",\n" +
                "        \"subMenu\": null,\n" +
                "        \"iconUrl\": null,\n" +
                "        \"apiURL\": \"https://textapp.example/iet-app/text-api-iet-v5/stock/getStockDividend\",\n" +
                "        \"apiURLType\": \"general\",\n" +
                "        \"typeCategory_webappNewsDaily_id\": null,\n" +
                "        \"signatureCode\": \"market_stock_dividend\",\n" +
                "        \"displayOnSectionBar\": null,\n" +
                "        \"displayOnPaper\": null,\n" +
                "        \"displayOnColumn\": null,\n" +
                "        \"displayOnInvest\": null,\n" +
                "        \"displayArea\": \"stockPageBar\",\n" +
                "        \"authentication\": \"\",\n" +
                "        \"hamburgerMenuArea\": \"\"\n" +
                "    },\n" +
                "    {\n" +
                "        \"id\": 2000,\n" +
                "        \"chiName\": \"沽空紀錄\",\n" +
                "        \"subMenu\": null,\n" +
                "        \"iconUrl\": null,\n" +
                "        \"apiURL\": \"https://textapp.example/iet-app/text-api-iet-v5/stock/getStockShortSell\",\n" +
                "        \"apiURLType\": \"general\",\n" +
                "        \"typeCategory_webappNewsDaily_id\": null,\n" +
                "        \"signatureCode\": \"market_stock_shortsell\",\n" +
                "        \"displayOnSectionBar\": null,\n" +
                "        \"displayOnPaper\": null,\n" +
                "        \"displayOnColumn\": null,\n" +
                "        \"displayOnInvest\": null,\n" +
                "        \"displayArea\": \"stockPageBar\",\n" +
                "        \"authentication\": \"\",\n" +
                "        \"hamburgerMenuArea\": \"\"\n" +
                "    }]"
        // The text is parsed again on every call rather than once.
        return GsonUtil.jsonToMenuList(menuStr)
    }

    /**
     * Reloads request settings from preferences so that each refresh uses the latest saved
     * endpoints, with an empty template URL falling back to the fixed domain. Unlike init, this is
     * not wrapped in a try, so a failing preference read reaches the caller.
     */
    private fun setValue() {
        domain = preferencesUtils.getAPIEndpoint().endpoints.template.url
        if (domain.isEmpty()) {
            domain = "https://mobile-api.example"
        }
        urlGetMenu = preferencesUtils.getAPIEndpoint().endpoints.menu.url
        // Falls back to "get" only when some link of the chain is null. An empty string from the
        // preset is used as is, while init ignores an empty value.
        menuApiHttpMethod = preferencesUtils.getPreset()?.service?.template?.api?.menuApiHttpMethod ?: "get"
    }

}

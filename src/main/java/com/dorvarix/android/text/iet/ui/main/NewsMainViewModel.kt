/*
 * Builds the news main screen's tab list and hamburger menus from the menu repository, and keeps
 * each user's saved tab order in preferences as JSON. loadLocalMainMenuTabs starts from
 * getDefaultMainMenuTabs, which picks the paid or free tab set and may drop paid tabs, then
 * reorders that set by the current user's saved entry from getMenuOrderPreferenceUtil. That reader
 * moves a legacy single-user order for non-paid users into the new format by clearing it and
 * writing it through addMenuOrderPreferenceUtil, which replaces the user's entry and caps the
 * stored list. getHamburgerMenu posts the top and main hamburger menus to LiveData from a
 * background coroutine.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.menu.ReorderMenuModel
import com.dorvarix.android.text.iet.model.menu.UserMenuOrderModel
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import com.dorvarix.android.text.iet.util.general.IntegerUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.util.navigation.MenuKeyType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewsMainViewModel @Inject constructor(
    private val menuRepo: MenuRepo,
    private val mainContentRepo: MainContentRepo,
    private val preferencesUtils: PreferencesUtils,
) : ViewModel() {

    val TAG = NewsMainViewModel::class.java.simpleName

    /**
     * Starts as true, and nothing in this class changes it.
     */
    private val _canShowLiveBanner = MutableLiveData(true)
    var canShowLiveBanner: MutableLiveData<Boolean> = _canShowLiveBanner

    /**
     * Filled only by getHamburgerMenu through postValue; the public vars expose the same
     * MutableLiveData instances.
     */
    private val _hamburgerV2Top = MutableLiveData<MenuNew>()
    var hamburgerV2Top: MutableLiveData<MenuNew> = _hamburgerV2Top
    private val _hamburgerV2Main = MutableLiveData<MenuNew>()
    var hamburgerV2Main: MutableLiveData<MenuNew> = _hamburgerV2Main

    suspend fun getMenuList(): List<MenuNew> {
        return withContext(Dispatchers.IO) {
            menuRepo.getNewMenuList() // TODO: handle when null
        }
    }

    suspend fun getDefaultMainMenuTabs(): List<MenuNew> {
        val isPayUser = LoginUtil.isPayUser()
        val menuList = withContext(Dispatchers.IO) {
            menuRepo.getNewMenuList()
        }
        // The tab set is the subMenu of the menu whose displayArea matches the paid or free key
        // for the current user; if no menu matches or it has no subMenu, the result is an empty
        // list. toMutableList gives a copy, so the removal below does not touch the repository's
        // list.
        val defaultMenuTabs =
            (if (isPayUser) menuList.find { it.displayArea == MenuKeyType.NEWS_MAIN_V2_PAID.key }?.subMenu?.toMutableList()
            else menuList
                .find { it.displayArea == MenuKeyType.NEWS_MAIN_V2_FREE.key }?.subMenu?.toMutableList()) ?: mutableListOf()

        val hideSensitive = IntegerUtil.convertIntToBoolean(
            preferencesUtils.checkVersion.hideSensitiveFunction, true
        )

        // When the check-version flag converts to true (true is the default passed), every tab
        // marked isPaid is removed.
        if (hideSensitive) {
            defaultMenuTabs.removeIf { it.isPaid == true }
        }

        return defaultMenuTabs
    }

    suspend fun loadLocalMainMenuTabs(): List<MenuNew> {
        val userId = LoginUtil.userId
        val isPaidUser = LoginUtil.isPayUser()
        val mainTabs = mutableListOf<MenuNew>()
        val defaultMainMenuTabs = getDefaultMainMenuTabs()
        // Saved entries are matched by the user's id, and only the first match is used.
        val menuOrderModel = getMenuOrderPreferenceUtil().firstOrNull { it.userId == userId }
        val orderedList = menuOrderModel?.menuOrderList

        if (orderedList?.isNotEmpty() == true) {
            // A saved order is reused only if the paid status it was saved with equals the current
            // one; otherwise the default order is used as is.
            val isSamePaid: Boolean = (menuOrderModel?.isPaidUser == isPaidUser)

            if (isSamePaid) {
                // Saved tabs are matched to default tabs by name against chiName, so names that no
                // longer exist are dropped. Example: saved [A, C] with defaults [A, B, C] gives
                // [A, C] here, and the loop below appends B, giving [A, C, B].
                orderedList.forEach { savedTab ->
                    val savedMenu = defaultMainMenuTabs.firstOrNull {
                        it.chiName == savedTab.name
                    }

                    if (savedMenu != null) {
                        mainTabs.add(savedMenu)
                    }
                }
            }
        }

        if (mainTabs.isEmpty()) {
            mainTabs.addAll(
                defaultMainMenuTabs
            )
        } else {
            // user may come to have more tab after update
            defaultMainMenuTabs.forEach { defaultTab ->
                if (mainTabs.map { it.chiName }.contains(defaultTab.chiName).not()) {
                    mainTabs.add(defaultTab)
                    Log.d(TAG, "added tab $defaultTab!")
                }
            }
        }
        Log.d(TAG, "loadLocalMainMenuTabs: ${mainTabs.map { it.chiName }}")
        return mainTabs
    }

    suspend fun getMenuMapByPageId(pageId: String): MenuNew? {
        return withContext(Dispatchers.IO) {
            menuRepo.getMenuMapByPageId(pageId) // TODO: handle when null
        }
    }

    fun getHamburgerMenu() {
        // Runs on the IO dispatcher, so the LiveData values are set with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            getMenuList().forEach {
                if (it.displayArea == MenuKeyType.NEW_HAMBURGER_V2_TOP.key) {
                    Log.d("debugHamburger", "get the menu top")
                    _hamburgerV2Top.postValue(it)
                }
                if (it.displayArea == MenuKeyType.NEW_HAMBURGER_V2_MAIN.key) {
                    Log.d("debugHamburger", "get the menu main")
                    if (IntegerUtil.convertIntToBoolean(preferencesUtils.checkVersion.hideSensitiveFunction, true)) {
                        // The list copy is new but its elements are the same objects, so assigning
                        // mainMenu.subMenu changes the menu that is then posted, removing paid
                        // entries from every second-level list.
                        it.subMenu?.toMutableList()?.forEach { mainMenu ->
                            mainMenu.subMenu = mainMenu.subMenu?.toMutableList()?.apply {
                                removeIf { subMenu ->
                                    subMenu.isPaid == true
                                }
                            }
                        }
                    }
                    _hamburgerV2Main.postValue(it)
                }
            }
        }
    }

    private fun getMenuOrderPreferenceUtil(): MutableList<UserMenuOrderModel> {
        val userId = LoginUtil.userId
        val isPaidUser = LoginUtil.isPayUser()
        val menuOrderList = mutableListOf<UserMenuOrderModel>()
        val menuOrderString: String? = preferencesUtils.allUserMainMenuOrderMap
        val localDbMenuOrder: String? = preferencesUtils.localMainMenuTabs

        // remove local db menu order for non-paid users
        if (!localDbMenuOrder.isNullOrEmpty() && !isPaidUser) {
            // get and remove the old local db main menu order first
            try {
                val localMenuOrder: MutableList<ReorderMenuModel> = Gson().fromJson(
                    localDbMenuOrder,
                    object : TypeToken<List<ReorderMenuModel>>() {}.type
                )
                menuOrderList.add(UserMenuOrderModel(userId, isPaidUser, localMenuOrder))
                // Clearing the legacy value before calling addMenuOrderPreferenceUtil matters:
                // that call reads this method again, and with the value emptied it takes the
                // stored-map branch instead of migrating again without end.
                preferencesUtils.localMainMenuTabs = ""
                addMenuOrderPreferenceUtil(localMenuOrder)
            } catch (e: Exception) {
                Log.e(TAG, "get local db main menu error (legacy): $e")
            }
        } else if (menuOrderString.isNullOrEmpty().not()) {
            try {
                val menuOrder: MutableList<UserMenuOrderModel> = Gson().fromJson(
                    menuOrderString,
                    object : TypeToken<List<UserMenuOrderModel>>() {}.type
                )
                // If parsing fails, the error is logged and an empty list is returned, so callers
                // fall back to the defaults.
                menuOrderList.addAll(menuOrder)
            } catch (e: Exception) {
                Log.e(TAG, "get local db main menu error: $e")
                e.printStackTrace()
            }
        }

        return menuOrderList
    }

    fun addMenuOrderPreferenceUtil(menuOrderList: List<ReorderMenuModel>) {
        val userId = LoginUtil.userId
        val isPaidUser = LoginUtil.isPayUser()
        // Reading through getMenuOrderPreferenceUtil also runs any pending legacy migration first.
        val allUserMenuOrderList = getMenuOrderPreferenceUtil().toMutableList()

        // replace any saved order of the current user
        allUserMenuOrderList.removeIf { it.userId == userId }
        allUserMenuOrderList.add(
            UserMenuOrderModel(
                userId,
                isPaidUser,
                menuOrderList
            )
        )
        Log.d(TAG, "addMenuOrderPreferenceUtil: userId=$userId, menuOrderList=${menuOrderList.map { it.name }}")

        // Keeps at most 11 users. Example: with 12 entries after the add, the earliest entry whose
        // userId is non-empty is dropped, leaving 11; entries with an empty userId are passed over
        // by this search.
        if (allUserMenuOrderList.size > 11) {
            // limit the stored size by removing the first logged-in user (uid.len > 0)
            val removeItemIndex = allUserMenuOrderList.indexOfFirst { it.userId.length > 0 }
            allUserMenuOrderList.removeAt(removeItemIndex)
        }

        // The whole list is written back as one JSON string, overwriting the previous value.
        preferencesUtils.allUserMainMenuOrderMap = Gson().toJson(allUserMenuOrderList)
    }
}

/*
 * Fetches a menu list from MenuRepo on an IO coroutine and publishes it through LiveData, while
 * failures are only logged.
 */
package com.dorvarix.android.text.iet.ui.paidzone

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneHomeList
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaidZoneHamburgerViewModel @Inject constructor(private val menuRepo: MenuRepo) : ViewModel() {
    val TAG = "PaidZoneHamburgertVM"

    var userMutableLiveData = MutableLiveData<PaidZoneHomeList>()
    private val _menuList = MutableLiveData<List<MenuNew>>()
    /**
     * Same object as _menuList, so posts through either reach the same observers.
     */
    var menuList = _menuList

    fun getMenu() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val list = menuRepo.getNewMenuList()
            // postValue is used because this runs off the main thread.
            menuList.postValue(list)
            Log.d(TAG, "getTemplateMenuList:" + list)
        }
    }

    /**
     * If getNewMenuList throws, the coroutine ends here and menuList keeps its previous value.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { context, exception ->
        Log.e(TAG, "Exception:" + exception.printStackTrace())
    }

}

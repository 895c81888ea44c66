/*
 * Loads member settings for a screen: each getter launches a coroutine that fetches one value from
 * SettingRepo and posts it to its own LiveData, which the UI observes. Both URL loads report
 * failures through the shared loadError, while member attribute failures are dropped.
 * updateReadNotificationListToServer separately sends read notification state through
 * UpdateNotificationReadUtil on the IO dispatcher.
 */
package com.dorvarix.android.text.iet.ui.member.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.repository.member.setting.SettingRepo
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.UpdateNotificationReadUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserSettingViewModel @Inject constructor(
    private val settingRepo: SettingRepo, private val notificationRepo: NotificationRepo,
    private val preferencesUtils: PreferencesUtils
) : ViewModel() {
    val TAG = "UserSettingViewModel"

    private val _changePasswordUrl = MutableLiveData<String>()
    val changePasswordUrl: MutableLiveData<String> = _changePasswordUrl

    private val _subscribeUrl = MutableLiveData<String>()
    val subscribeUrl: MutableLiveData<String> = _subscribeUrl

    private val _memberAttribute = MutableLiveData<String>()
    val memberAttribute: MutableLiveData<String> = _memberAttribute

    private val _loadError = MutableLiveData<Exception>()
    /**
     * Both URL loads write to this one LiveData, so an observer can't tell from its value alone
     * which load failed.
     */
    val loadError: MutableLiveData<Exception> = _loadError

    fun getChangePasswordUrl() {
        // viewModelScope runs on the main dispatcher, which assigning LiveData.value requires, and
        // it cancels the load when the ViewModel is cleared.
        viewModelScope.launch {

            // If the repository call throws, the exception is set on loadError and the LiveData
            // keeps its previous value.
            try {
                _changePasswordUrl.value = settingRepo.getChangePasswordUrl()
            } catch (e: Exception) {
                _loadError.value = e
            }
        }
    }

    fun getSubscribeUrl() {
        viewModelScope.launch {

            try {
                _subscribeUrl.value = settingRepo.getSubscribeUrl()
            } catch (e: Exception) {
                _loadError.value = e
            }
        }
    }

    fun getMemberAttribute() {
        viewModelScope.launch {

            try {
                // Any exception is swallowed here, so memberAttribute keeps its old value and
                // loadError is not set.
                _memberAttribute.value = settingRepo.getMemberAttribute()
            } catch (e: Exception) {

            }
        }
    }

    fun updateReadNotificationListToServer() {
        viewModelScope.launch(Dispatchers.IO) {
            // Falls back to an empty domain when preset.service, its notification or serviceDomain
            // is null.
            val domain = preferencesUtils.preset.service?.notification?.serviceDomain ?: ""
            UpdateNotificationReadUtil.updateNotificationRead(
                notificationRepo, domain
            )
        }
    }
}

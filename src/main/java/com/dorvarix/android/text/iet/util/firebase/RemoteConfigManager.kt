/*
 * Merges app configuration from several sources into model objects that callers read.
 * fetchDataFromFirebase runs a Remote Config fetch and, when it succeeds, saves the
 * "BubblePromotion" string into preferences and sets a flag on the start view model. The check
 * methods build a fresh model each time they are called. They copy fields from the companion's
 * Local objects, and for member registration and market they let the matching Preset value win
 * whenever it is non-empty or non-zero. checkNotification layers three sources in turn: an
 * embedded JSON document, the preset categories from preferences, and a stored JSON copy under
 * "NOTIFICATION_FIREBASE". The companion's lateinit objects must be assigned elsewhere before the
 * check methods run; otherwise each field read throws and that field keeps its model default.
 */
package com.dorvarix.android.text.iet.util.firebase

import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.preset.Market
import com.dorvarix.android.text.iet.model.preset.MemberReg
import com.dorvarix.android.text.iet.model.preset.Notification
import com.dorvarix.android.text.iet.model.preset.Recommend
import com.dorvarix.android.text.iet.model.preset.Search
import com.dorvarix.android.text.iet.ui.main.AppStartViewModel
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * PreferencesUtils serves as both the destination for the fetched promotion and the source of the
 * preset service data and the stored notification JSON that checkNotification merges.
 */
class RemoteConfigManager @Inject constructor(internal val preferencesUtils: PreferencesUtils) {
    /**
     * Holds the default Remote Config instance, taken once when the manager is built. Settings,
     * defaults, fetch and reads all go through this one reference, so values activated by
     * fetchAndActivate are the ones getString later returns.
     */
    internal val FirebaseRemoteConfig = Firebase.remoteConfig
    internal val TAG = "RemoteConfig"

    /**
     * These properties are shared by every instance of the manager because they live in the
     * companion. Each Local/Preset pair is read by the check methods below, and a property that
     * was never assigned throws on access instead of returning null.
     */
    companion object {
        lateinit var memberRegLocal: MemberReg
        lateinit var memberRegPreset: MemberReg
        lateinit var marketLocal: Market
        lateinit var marketPreset: Market
        lateinit var searchLocal: Search
        lateinit var searchPreset: Search
        lateinit var recommendLocal: Recommend
    }

    /**
     * The suspend call finishes once the IO block has registered the completion listener, not when
     * the fetch itself finishes. The preference write and remoteConfigBubbleMessageExist therefore
     * change later, on the listener's callback, and a caller that reads them right after this
     * returns may still see the old values.
     */
    suspend fun fetchDataFromFirebase(appStartViewModel : AppStartViewModel) {
        withContext(Dispatchers.IO) {
            async {
                // get config
                val configSettings = remoteConfigSettings {
                    // One hour, so any fetch within 3600 seconds of the last successful one is
                    // answered from the cached values rather than a new network request.
                    minimumFetchIntervalInSeconds = 3600
                }

                // The settings and defaults calls each return a Task that is not awaited here.
                // They are issued before fetchAndActivate so that the fetch uses the one-hour
                // interval.
                FirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
                // Keys that are missing from the remote template resolve to the values in the
                // bundled XML defaults resource.
                FirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

                // Fetches and activates in a single step. On success the fetched values are
                // already active when the listener runs, so getString sees them without a separate
                // activate call.
                FirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // get string
                            val bubblePromotion = FirebaseRemoteConfig.getString("BubblePromotion")
                            // Logs the raw value before the emptiness check, so an empty fetch
                            // result still appears in the log.
                            Log.d(TAG, "bubblePromotion - $bubblePromotion")
                            // An empty value leaves the stored promotion and the view-model flag
                            // as they were, so a promotion saved on an earlier run stays in
                            // preferences.
                            if (bubblePromotion.isNotEmpty()) {
                                preferencesUtils.setBubblePromotion(bubblePromotion)
                                // The flag is set only together with a non-empty stored promotion,
                                // never on its own.
                                appStartViewModel.remoteConfigBubbleMessageExist = true
                            }
                            // Reads back from preferences rather than the local variable. After an
                            // empty fetch this shows whatever was stored before.
                            Log.d(TAG, "bubblePromotion - ${preferencesUtils.bubblePromotion}")
                        } else {
                            // On a failed fetch nothing is written and the flag is not touched.
                            Log.d(TAG, "fail")
                        }
                    }
            }.await()
        }
    }

    /**
     * Each field is merged in its own try block, so a failure on one path does not stop the
     * remaining fields. The local value is copied first and the preset replaces it only when
     * non-empty. For example, local "A" with preset "" gives "A", and local "A" with preset "B"
     * gives "B". If reading the local value throws, the preset line in that block is skipped too,
     * so the field keeps the MemberReg() default even when the preset has a value.
     */
    fun checkMemberReg() : MemberReg {
        val temp = MemberReg()
        try {
            temp.registration.special_reg_url.portfolio_mainpage =  memberRegLocal.registration.special_reg_url.portfolio_mainpage
            if (memberRegPreset.registration.special_reg_url.portfolio_mainpage.isNotEmpty()){
                temp.registration.special_reg_url.portfolio_mainpage = memberRegPreset.registration.special_reg_url.portfolio_mainpage
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.registration.special_reg_url.market_stock_mainpage = memberRegLocal.registration.special_reg_url.market_stock_mainpage
            if (memberRegPreset.registration.special_reg_url.market_stock_mainpage.isNotEmpty()){
                temp.registration.special_reg_url.market_stock_mainpage = memberRegPreset.registration.special_reg_url.market_stock_mainpage
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.registration.special_reg_url.market_top20_mainpage = memberRegLocal.registration.special_reg_url.market_top20_mainpage.toString()
            if (memberRegPreset.registration.special_reg_url.market_top20_mainpage.isNotEmpty()){
                temp.registration.special_reg_url.market_top20_mainpage = memberRegPreset.registration.special_reg_url.market_top20_mainpage.toString()
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.registration.promote_message =  memberRegLocal.registration.promote_message.toString()
            if (memberRegPreset.registration.promote_message.isNotEmpty()){
                temp.registration.promote_message = memberRegPreset.registration.promote_message.toString()
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.loginBanner.title =  memberRegLocal.loginBanner.title.toString()
            if (memberRegPreset.loginBanner.title.isNotEmpty()){
                temp.loginBanner.title = memberRegPreset.loginBanner.title.toString()
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.loginBanner.popup.title =  memberRegLocal.loginBanner.popup.title.toString()
            if (memberRegPreset.loginBanner.popup.title.isNotEmpty()){
                temp.loginBanner.popup.title = memberRegPreset.loginBanner.popup.title.toString()
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            // A null local message list becomes an empty mutable list, so temp never holds null
            // here.
            temp.loginBanner.popup.message = memberRegLocal.loginBanner.popup.message ?: mutableListOf()
            // The preset list replaces the local list as a whole; lists are not combined item by
            // item.
            if (memberRegPreset.loginBanner.popup.message.isNotEmpty()){
                temp.loginBanner.popup.message = memberRegPreset.loginBanner.popup.message ?: mutableListOf()
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.profile.S3_signed_URL =  memberRegLocal.profile.S3_signed_URL.toString()
            if (memberRegPreset.profile.S3_signed_URL.isNotEmpty()){
                temp.profile.S3_signed_URL = memberRegPreset.profile.S3_signed_URL.toString()
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.profile.image_rekogintion_URL =  memberRegLocal.profile.image_rekogintion_URL.toString()
            if (memberRegPreset.profile.image_rekogintion_URL.isNotEmpty()){
                temp.profile.image_rekogintion_URL = memberRegPreset.profile.image_rekogintion_URL.toString()
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.profile.icon.width =  memberRegLocal.profile.icon.width
            // Zero counts as unset for the integer icon sizes. Local 48 with preset 0 keeps 48;
            // local 48 with preset 64 gives 64.
            if (memberRegPreset.profile.icon.width != 0){
                temp.profile.icon.width = memberRegPreset.profile.icon.width
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            // Uses the same zero rule as width: the preset viewer width wins only when it is
            // non-zero.
            temp.profile.icon.viewer_width =  memberRegLocal.profile.icon.viewer_width
            if (memberRegPreset.profile.icon.viewer_width != 0){
                temp.profile.icon.viewer_width = memberRegPreset.profile.icon.viewer_width
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.profile.icon.ratio =  memberRegLocal.profile.icon.ratio.toString()
            if (memberRegPreset.profile.icon.ratio.isNotEmpty()){
                temp.profile.icon.ratio = memberRegPreset.profile.icon.ratio.toString()
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.profile.icon.resize_method =  memberRegLocal.profile.icon.resize_method.toString()
            if (memberRegPreset.profile.icon.resize_method.isNotEmpty()){
                temp.profile.icon.resize_method = memberRegPreset.profile.icon.resize_method
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            // The three terms fields follow the same order: the local value first, then the preset
            // value if it is non-empty.
            temp.terms.subTandC =  memberRegLocal.terms.subTandC
            if (memberRegPreset.terms.subTandC.isNotEmpty()){
                temp.terms.subTandC = memberRegPreset.terms.subTandC
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.terms.termsOfUse =  memberRegLocal.terms.termsOfUse
            if (memberRegPreset.terms.termsOfUse.isNotEmpty()){
                temp.terms.termsOfUse = memberRegPreset.terms.termsOfUse
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.terms.disclaimer =  memberRegLocal.terms.disclaimer
            if (memberRegPreset.terms.disclaimer.isNotEmpty()){
                temp.terms.disclaimer = memberRegPreset.terms.disclaimer
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        return temp
    }

    /**
     * Uses the same local-then-preset merge as checkMemberReg for the banner image URL and the
     * search icon's background colour and image URL. The icon is covered in four variants, normal
     * and pressDown, each with light and dark. Every variant gets its own try block, so a failure
     * on one theme or state does not stop the others from being filled.
     */
    fun checkMarket() : Market {
        val temp = Market()
        try {
            // Local "x.png" with an empty preset gives "x.png"; a non-empty preset URL replaces
            // it.
            temp.bannerImgUrl =  marketLocal.bannerImgUrl
            if (marketPreset.bannerImgUrl.isNotEmpty()){
                temp.bannerImgUrl = marketPreset.bannerImgUrl
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.ui.quote.searchIcon.normal.light.backgroundColor =  marketLocal.ui.quote.searchIcon.normal.light.backgroundColor
            if (marketPreset.ui.quote.searchIcon.normal.light.backgroundColor.isNotEmpty()){
                temp.ui.quote.searchIcon.normal.light.backgroundColor = marketPreset.ui.quote.searchIcon.normal.light.backgroundColor
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.ui.quote.searchIcon.normal.light.url =  marketLocal.ui.quote.searchIcon.normal.light.url
            if (marketPreset.ui.quote.searchIcon.normal.light.url.isNotEmpty()){
                temp.ui.quote.searchIcon.normal.light.url = marketPreset.ui.quote.searchIcon.normal.light.url
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.ui.quote.searchIcon.normal.dark.backgroundColor =  marketLocal.ui.quote.searchIcon.normal.dark.backgroundColor
            if (marketPreset.ui.quote.searchIcon.normal.dark.backgroundColor.isNotEmpty()){
                temp.ui.quote.searchIcon.normal.dark.backgroundColor = marketPreset.ui.quote.searchIcon.normal.dark.backgroundColor
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.ui.quote.searchIcon.normal.dark.url =  marketLocal.ui.quote.searchIcon.normal.dark.url
            if (marketPreset.ui.quote.searchIcon.normal.dark.url.isNotEmpty()){
                temp.ui.quote.searchIcon.normal.dark.url = marketPreset.ui.quote.searchIcon.normal.dark.url
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            // The pressDown blocks mirror the normal blocks field for field, so any change to one
            // state usually has to be made in the other as well.
            temp.ui.quote.searchIcon.pressDown.light.backgroundColor =  marketLocal.ui.quote.searchIcon.pressDown.light.backgroundColor
            if (marketPreset.ui.quote.searchIcon.pressDown.light.backgroundColor.isNotEmpty()){
                temp.ui.quote.searchIcon.pressDown.light.backgroundColor = marketPreset.ui.quote.searchIcon.pressDown.light.backgroundColor
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.ui.quote.searchIcon.pressDown.light.url =  marketLocal.ui.quote.searchIcon.pressDown.light.url
            if (marketPreset.ui.quote.searchIcon.pressDown.light.url.isNotEmpty()){
                temp.ui.quote.searchIcon.pressDown.light.url = marketPreset.ui.quote.searchIcon.pressDown.light.url
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.ui.quote.searchIcon.pressDown.dark.backgroundColor =  marketLocal.ui.quote.searchIcon.pressDown.dark.backgroundColor
            if (marketPreset.ui.quote.searchIcon.pressDown.dark.backgroundColor.isNotEmpty()){
                temp.ui.quote.searchIcon.pressDown.dark.backgroundColor = marketPreset.ui.quote.searchIcon.pressDown.dark.backgroundColor
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        try {
            temp.ui.quote.searchIcon.pressDown.dark.url =  marketLocal.ui.quote.searchIcon.pressDown.dark.url
            if (marketPreset.ui.quote.searchIcon.pressDown.dark.url.isNotEmpty()){
                temp.ui.quote.searchIcon.pressDown.dark.url = marketPreset.ui.quote.searchIcon.pressDown.dark.url
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        return temp
    }

    /**
     * Copies only from recommendLocal; no preset takes part and no emptiness check is made, so
     * empty strings or zeros in the local object pass through unchanged. Exceptions are swallowed
     * without a stack trace, so if recommendLocal was never assigned, every field silently keeps
     * its Recommend() default.
     */
    fun checkRecommend() : Recommend {
        val temp = Recommend()
        try {
            // Each of the following fields is read in its own try block, so one failed read leaves
            // only that field at its default.
            temp.testEnrolled =  recommendLocal.testEnrolled
        } catch (e : Exception) {
        }
        try {
            temp.payload.target.platform =  recommendLocal.payload.target.platform
        } catch (e : Exception) {
        }
        try {
            temp.payload.target.channelId =  recommendLocal.payload.target.channelId
        } catch (e : Exception) {
        }
        try {
            temp.payload.target.sectionId =  recommendLocal.payload.target.sectionId
        } catch (e : Exception) {
        }
        try {
            temp.payload.tmParams.contentFrom =  recommendLocal.payload.tmParams.contentFrom
        } catch (e : Exception) {
        }
        try {
            temp.payload.tmParams.contentTo =  recommendLocal.payload.tmParams.contentTo
        } catch (e : Exception) {
        }
        try {
            temp.payload.tmParams.videoFrom =  recommendLocal.payload.tmParams.videoFrom
        } catch (e : Exception) {
        }
        try {
            temp.payload.tmParams.videoTo =  recommendLocal.payload.tmParams.videoTo
        } catch (e : Exception) {
        }
        return temp
    }

    /**
     * Builds a notification configuration in three layers: parsed built-in JSON, then the preset
     * category list, then per-category fields from the stored Firebase JSON. Every call parses the
     * embedded document again, so callers get a new object each time and changes to an earlier
     * result do not carry over.
     */
    fun checkNotification(): Notification {
        val gson = Gson()
        // The anonymous TypeToken subclass captures Notification as a reflective Type, which Gson
        // needs to build the generic fromJson result.
        val type = object : TypeToken<Notification>() {}.type
        // built-in defaults, overridden below by the preset and the Firebase copy
        val default = gson.fromJson<Notification>("{\n                \"service_domain\": \"https://mobile.example/textapp/notification-service\",\n                \"popup_config\": {\n                    \"ios\": {\n                        \"status\": true,\n                        \"details\": {\n                            \"day_interval\": 7,\n                            \"token\": 3,\n                            \"image\": \"https://images.example/app/NotiCenter/app_noti_popup_iOS.png\",\n                            \"text\": \"\u958b\u5553\u63a8\u9001\u901a\u77e5\uff0c\u5373\u6642\u638c\u63e1\u6700\u65b0\u8cc7\u8a0a\u53ca\u512a\u60e0\",\n                            \"btn_text\": \"\u7acb\u5373\u958b\u5553\"\n                        }\n                    },\n                    \"android\": {\n                        \"status\": true,\n                        \"details\": {\n                            \"day_interval\": 7,\n                            \"token\": 3,\n                            \"image\": \"https://images.example/app/NotiCenter/app_noti_popup_android.png\",\n                            \"text\": \"\u958b\u5553\u63a8\u9001\u901a\u77e5\uff0c\u5373\u6642\u638c\u63e1\u6700\u65b0\u8cc7\u8a0a\u53ca\u512a\u60e0\",\n                            \"btn_text\": \"\u7acb\u5373\u958b\u5553\"\n                        }\n                    },\n                    \"updated_time\": \"2022-11-09 09:59:21\"\n                },\n                \"category_info\": [\n                    {\n                        \"app_notification_category_id\": 1,\n                        \"default_icon_url\": \"https://static.example/textapp/prod/ui/icon/notiIcon/articlePush.png\",\n                        \"default_order\": 1,\n                        \"display_name\": \"\u63a8\u9001\u65b0\u805e\",\n                        \"display_max\": 20,\n                        \"endpoint_target\": \"device\",\n                        \"notification_info\": [\n                            {\n                                \"app_notification_info_id\": 1,\n                                \"type_of_push\": \"device\",\n                                \"default_icon_url\": \"https://static.example/textapp/prod/ui/icon/notiIcon/articlePush.png\",\n                                \"display_name\": \"\u63a8\u9001\u65b0\u805e\"\n                            }\n                        ],\n                        \"delete_function\": {\n                            \"rules\": {\n                                \"by_size\": {\n                                    \"pop_msg\": \"\u6e05\u9664\u6240\u6709\u8a0a\u606f?\",\n                                    \"value\": 150\n                                }\n                            }\n                        }\n                    },\n                    {\n                        \"app_notification_category_id\": 2,\n                        \"default_icon_url\": \"https://static.example/textapp/prod/ui/icon/notiIcon/videoPush.png\",\n                        \"default_order\": 2,\n                        \"display_name\": \"\u63a8\u9001TV\u63d0\u9192\",\n                        \"display_max\": 3,\n                        \"endpoint_target\": \"device\",\n                        \"notification_info\": [\n                            {\n                                \"app_notification_info_id\": 2,\n                                \"type_of_push\": \"device\",\n                                \"default_icon_url\": \"https://static.example/textapp/prod/ui/icon/notiIcon/videoPush.png\",\n                                \"display_name\": \"\u5f71\u7247\"\n                            },\n                            {\n                                \"app_notification_info_id\": 3,\n                                \"type_of_push\": \"device\",\n                                \"default_icon_url\": \"https://static.example/textapp/prod/ui/icon/notiIcon/livePush.png\",\n                                \"display_name\": \"\u76f4\u64ad\u63d0\u9192\"\n                            }\n                        ],\n                        \"delete_function\": {\n                            \"rules\": {\n                                \"by_size\": {\n                                    \"pop_msg\": \"\u6e05\u9664\u6240\u6709\u8a0a\u606f?\",\n                                    \"value\": 150\n                                }\n                            }\n                        }\n                    },\n                    {\n                        \"app_notification_category_id\": 3,\n                        \"default_icon_url\": \"https://static.example/textapp/prod/ui/icon/notiIcon/stockNews.png\",\n                        \"default_order\": 3,\n                        \"display_name\": \"\u80a1\u7968\u8ffd\u8e64\",\n                        \"display_max\": 20,\n                        \"endpoint_target\": \"app_user\",\n                        \"notification_info\": [\n                            {\n                                \"app_notification_info_id\": 4,\n                                \"type_of_push\": \"app_user\",\n                                \"default_icon_url\": \"https://static.example/textapp/prod/ui/icon/notiIcon/stockNews.png\",\n                                \"display_name\": \"\u8ffd\u8e64\u80a1\u7968\"\n                            },\n                            {\n                                \"app_notification_info_id\": 5,\n                                \"type_of_push\": \"app_user\",\n                                \"default_icon_url\": \"https://static.example/textapp/prod/ui/icon/notiIcon/stockNews.png\",\n                                \"display_name\": \"\u8ffd\u8e64\u677f\u584a\"\n                            }\n                        ],\n                        \"delete_function\": {\n                            \"rules\": {\n                                \"by_size\": {\n                                    \"pop_msg\": \"\u6e05\u9664\u6240\u6709\u8a0a\u606f?\",\n                                    \"value\": 150\n                                }\n                            }\n                        }\n                    },\n                    {\n                        \"app_notification_category_id\": 4,\n                        \"default_icon_url\": \"https://static.example/textapp/prod/ui/icon/notiIcon/PriceAlert.png\",\n                        \"default_order\": 4,\n                        \"display_name\": \"\u80a1\u7968\u63d0\u9192\",\n                        \"display_max\": 20,\n                        \"endpoint_target\": \"app_user\",\n                        \"notification_info\": [\n                            {\n                                \"app_notification_info_id\": 6,\n                                \"type_of_push\": \"app_user\",\n                                \"default_icon_url\": \"https://static.example/textapp/prod/ui/icon/notiIcon/PriceAlert.png\",\n                                \"display_name\": \"\u5230\u50f9\u63d0\u793a\"\n                            },\n                            {\n                                \"app_notification_info_id\": 7,\n                                \"type_of_push\": \"app_user\",\n                                \"default_icon_url\": \"https://static.example/textapp/prod/ui/icon/notiIcon/abnormalAlert.png\",\n                                \"display_name\": \"\u7570\u52d5\u63d0\u793a\"\n                            }\n                        ],\n                        \"delete_function\": {\n                            \"rules\": {\n                                \"by_size\": {\n                                    \"pop_msg\": \"\u6e05\u9664\u6240\u6709\u8a0a\u606f?\",\n                                    \"value\": 150\n                                }\n                            }\n                        }\n                    }\n                ]\n            }", type)
        try {
            // A missing preset list keeps the built-in categories. An empty preset list replaces
            // them entirely, so the Firebase overlay below then has nothing to index into.
            default.categoryInfo =  preferencesUtils.preset.service?.notification?.categoryInfo ?: default.categoryInfo
        } catch (e : Exception) {
        }
        // Parses the string stored under "NOTIFICATION_FIREBASE" and overlays it by list position,
        // not by category id. Stored item i writes its id, displayMax and deleteFunction onto
        // default category i, and all other fields keep the built-in or preset values. With two
        // stored items and four default categories, the first two are updated and the last two
        // keep their earlier values. Any exception from reading, parsing or indexing is swallowed,
        // and categories already updated by then stay updated.
        try {
            gson.fromJson<Notification>(
                preferencesUtils.getStringProperty(
                    "NOTIFICATION_FIREBASE"),
                type).categoryInfo.forEachIndexed { index, it ->
                default.categoryInfo[index].appNotificationCategoryId = it.appNotificationCategoryId
                // For example, a built-in displayMax of 20 becomes whatever the stored entry at
                // that position holds, including zero.
                default.categoryInfo[index].displayMax = it.displayMax
                // The delete rules object is replaced as a whole, so a stored entry without one
                // takes whatever Gson gives that field, not the built-in rule.
                default.categoryInfo[index].deleteFunction = it.deleteFunction
            }
        } catch (e : Exception) {
        }
        // Returns the merged object; default is the built-in parse with the overlays applied
        // above.
        return default!!
    }
}

/*
 * Runs the app's start-up work and keeps its results in preferences, Room tables and LiveData.
 * Suspend entry points run the init, preset and countdown-banner fetches. saveMenuList and
 * fire-and-forget methods on viewModelScope fetch the menu, error messages, download, paper and
 * offline info. setPresetData splits a fetched preset into preference entries, then
 * storeNotificationCategoryToRoomDB mirrors its notification categories into Room.
 * createUpdateReadStatusList builds read-status rows from whatever category rows exist when it
 * runs. Static resources arrive as a zip that is written into filesDir, extracted there and
 * checked for article/index.json, whose text is saved to preferences.
 */
package com.dorvarix.android.text.iet.ui.main

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.dorvarix.android.text.iet.BuildConfig
import com.dorvarix.android.text.iet.model.appStart.ForceUpdateDialogModel
import com.dorvarix.android.text.iet.model.notification.Category
import com.dorvarix.android.text.iet.model.notification.NotificationReadStatus
import com.dorvarix.android.text.iet.model.notification.NotificationType
import com.dorvarix.android.text.iet.model.preset.DeviceRegister
import com.dorvarix.android.text.iet.model.preset.Preset
import com.dorvarix.android.text.iet.repository.appstart.AppStartRepo
import com.dorvarix.android.text.iet.repository.columnist.ColumnistRepo
import com.dorvarix.android.text.iet.repository.countdownBanner.CountdownBannerRepo
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioFinanceRepo
import com.dorvarix.android.text.iet.repository.stock.StockRepo
import com.dorvarix.android.text.iet.util.general.FernetEncryptionUtil
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.worker.IconWorker
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lingala.zip4j.core.ZipFile
import okhttp3.ResponseBody

/**
 * Every dependency comes in through the injected constructor; the repos do the network and
 * database work, and preferencesUtils holds the values that later start-up steps read back.
 */
class AppStartViewModel
@Inject
constructor(
    internal val appStartRepo: AppStartRepo,
    internal val portfolioFinanceRepo: PortfolioFinanceRepo,
    internal val stockRepo: StockRepo,
    internal val preferencesUtils: PreferencesUtils,
    private val menuRepo: MenuRepo,
    internal val countdownBannerRepo: CountdownBannerRepo,
    internal val notificationRepo: NotificationRepo,
    private val columnistRepo: ColumnistRepo,
    internal val fernetEncryptionUtil: FernetEncryptionUtil
) : ViewModel() {

    val TAG: String = "AppStartViewModel"

    // Set at the start of downLoadStaticResources and read by both writeResponseBodyToDisk and
    // unzip, so the file that is written and the file that is extracted share one name.
    private var zipName: String = ""
    val staticResource = MutableLiveData<String>()
    var remoteConfigBubbleMessageExist = false
    val stockMapper = MutableLiveData<String>()
    val FEATURED_COMBINATION = "精選組合"

    // Written only through postValue from coroutines; observers read the read-only
    // downloadInfoStr, which getUserDownloadInfo fills with the same string it saves to
    // preferences.
    private val _downloadInfoStr: MutableLiveData<String> = MutableLiveData<String>()
    val downloadInfoStr: LiveData<String>
        get() = _downloadInfoStr

    // Filled by getPaperInfo with the same string it stores through setPaperInfo.
    private val _paperInfoStr: MutableLiveData<String> = MutableLiveData<String>()
    val paperInfoStr: LiveData<String>
        get() = _paperInfoStr

    // Filled by downloadOfflineInfo, which posts without checking for success.
    private val _offlineInfoStr: MutableLiveData<String> = MutableLiveData<String>()
    val offlineInfoStr: LiveData<String>
        get() = _offlineInfoStr

    // Internal rather than private, so code in the same module can post a dialog model; the UI
    // observes forceUpdateDialogModel.
    internal val _forceUpdateDialogModel = MutableLiveData<ForceUpdateDialogModel>()
    val forceUpdateDialogModel: LiveData<ForceUpdateDialogModel>
        get() = _forceUpdateDialogModel

    // Attached only to the launches that pass it; an exception thrown there is printed instead of
    // reaching the thread's default handler.
    private val coroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }

    // coroutineScope waits for every child, so the Job returned here has already completed once
    // this function returns; the caller waits by suspending, not by calling join.
    suspend fun getAPIAppInit(): Job {
        return coroutineScope {
            launch {
                fetchAppInit()
            }
        }
    }

    suspend fun getPreset(): Job {
        return coroutineScope {
            launch {
                // The ViewModel is passed explicitly because inside launch `this` is the
                // CoroutineScope.
                getPresetData(this@AppStartViewModel)
            }
        }
    }

    // Runs on IO inside viewModelScope, so the task is cancelled when the ViewModel is cleared; no
    // exception handler is attached.
    internal fun saveDeviceRegister(deviceRegister: DeviceRegister) {
        viewModelScope.launch(Dispatchers.IO) {
            saveDeviceRegisterTask(deviceRegister)
        }
    }

    // The list is fetched on IO and handed to the main thread only when it is non-null; failures
    // go to coroutineExceptionHandler.
    fun saveFavouriteColumnist() {
        viewModelScope
            .launch(Dispatchers.IO + coroutineExceptionHandler) {
                val columnistFavouriteList = columnistRepo.getMyFavouriteColumnist()
                if (columnistFavouriteList != null) {
                    withContext(Dispatchers.Main) {
                        saveFavouriteColumnistOnMain(columnistFavouriteList)
                    }
                }
            }
    }

    // The whole body sits in one try, so an exception at any step silently skips every later step,
    // including the category sync and the icon work.
    fun setPresetData(preset: Preset) {
        try {
            // A missing service skips each save below that reads service!!, and the later steps
            // still run.
            if (preset.service?.member?.loginBanner?.title == "") {
            } else if (preset.service != null && preset.service?.member?.registration?.special_reg_url?.portfolio_mainpage != "") {
                preferencesUtils.setMemberReg(Gson().toJson(preset.service!!.member),
                    "preset")
            }
            // Search settings are saved unless recent.key or fullList.all.stock equals 0; a null
            // along either chain is not 0, so it still saves.
            if (preset.service == null || preset.service?.search?.displayResultQuantity?.recent?.key == 0) {
            } else if (preset.service?.search?.displayResultQuantity?.fullList?.all?.stock == 0) {
            } else {
                preferencesUtils.setSearch(Gson().toJson(preset.service!!.search),
                    "preset")
            }
            // Market settings are saved only if the banner URL and all four search-icon background
            // colours (normal and pressDown, light and dark) differ from "".
            if (preset.service == null || preset.service?.market?.bannerImgUrl == "") {
            } else if (preset.service?.market?.ui?.quote?.searchIcon?.normal?.light?.backgroundColor == "") {
            } else if (preset.service?.market?.ui?.quote?.searchIcon?.normal?.dark?.backgroundColor == "") {
            } else if (preset.service?.market?.ui?.quote?.searchIcon?.pressDown?.light?.backgroundColor == "") {
            } else if (preset.service?.market?.ui?.quote?.searchIcon?.pressDown?.dark?.backgroundColor == "") {
            } else {
                preferencesUtils.setMarket(Gson().toJson(preset.service!!.market),
                    "preset")
            }
            // One more than the preset count is stored: a preset value of 5 saves 6. A null
            // anywhere in the chain skips the save.
            preset.service?.portfolio?.displayPortfolioQuantity?.let { it + 1 }
                ?.let { preferencesUtils.setDisplayPortfolioQuantity(it) }
            preset.service?.content?.video?.live?.chatroom?.viewCount?.let {
                GsonUtil.convertViewCountToString(
                    it)
            }?.let { preferencesUtils.setViewCount(it) }
            // Gson serialises a missing setting or badge as the text "null", so this entry is
            // written on every call.
            preferencesUtils.setDisplayTabBadge(Gson().toJson(preset.setting?.badge))
            preset.setting?.loyalty?.let { Gson().toJson(it) }
                ?.let { preferencesUtils.setLoyaltyPreset(it) }
            // The full preset is saved before storeNotificationCategoryToRoomDB, which reads
            // categories from preferencesUtils.getPreset() rather than from this argument.
            preferencesUtils.setPresetString(GsonUtil.convertPresetToString(preset))
            preferencesUtils.resetRewardData()
            preferencesUtils.resetUniversalVolume()
            storeNotificationCategoryToRoomDB()
            // The season's launcher icon: IconWorker switches the alias once the app is off screen.
            preset.setting?.appIcon?.imageKey?.takeIf { it.isNotEmpty() }?.let {
                // REPLACE cancels any pending IconWorker request under the same unique name, so
                // only the latest non-empty imageKey is applied.
                WorkManager.getInstance().enqueueUniqueWork("IconWorker", ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequest.Builder(IconWorker::class.java)
                        .setInputData(Data.Builder().putString("app_icon", it).build()).build())
            }
        } catch (e: Exception) {
            e.message
        }

        return
    }

    // Runs only when the preset has a portfolio section and the stored flag is not true (null
    // counts as unset). The task runs in a fresh scope not tied to the ViewModel, so this returns
    // without waiting and the work outlives a cleared ViewModel.
    suspend fun setDefaultStockToPortfolio(preset: Preset) {
        if (preset.service?.portfolio != null && preferencesUtils.getPortfolioStockPreset() != true) {
            var defaultStockListOrderedSet: List<String> = listOf()
            CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
                setDefaultStockToPortfolioTask(defaultStockListOrderedSet, preset)
            }
        }
        return
    }

    // Returns true only when the fetch, the write to disk, the extraction and the check for
    // article/index.json all succeed; a failed fetch returns false before anything is written.
    suspend fun downLoadStaticResources(url: String, context: Context): Boolean {
        // The zip name comes from the stored static-resource destination, not from the url
        // argument.
        zipName = StringUtil.subStringForZipFileName(preferencesUtils.getStaticResource().destination)
        val responseBody: ResponseBody
        try {
            responseBody = appStartRepo.downLoadStaticResources(url)
        } catch (e: Exception) {
            return false
        }
        var result = false
        try {
            if (writeResponseBodyToDisk(responseBody, context)) {
                result = unzip(context.filesDir.absolutePath, zipName, context)
            }
        } catch (e: Exception) {
        }
        return result
    }

    // Streams the body into filesDir/zipName and overwrites any earlier file. An IOException while
    // copying returns false; the streams are closed in finally, and a failing close can still
    // throw, hence @Throws.
    @Throws(IOException::class)
    private fun writeResponseBodyToDisk(body: ResponseBody, context: Context): Boolean {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {

            val destinationPathFile = context.filesDir.absolutePath
            val outputDir: File = File(destinationPathFile)
            // filesDir normally exists; mkdirs only covers the case where it does not.
            if (!outputDir.exists()) {
                outputDir.mkdirs()
            }
            val staticResourceZipChildFile: File = File(outputDir, zipName)
            val assetManager: File =
                File(context.getExternalFilesDir(null).toString() + "  " + File.separator)

            val fileReader = ByteArray(4096)

            body.contentLength()

            inputStream = body.byteStream()
            outputStream = FileOutputStream(staticResourceZipChildFile)

            // read returns up to 4096 bytes or -1 at the end, and only the returned count is
            // written, so a short last chunk (for example 1000 bytes) writes exactly 1000.
            while (true) {
                val read = inputStream.read(fileReader)

                if (read == -1) {
                    break
                }

                outputStream.write(fileReader, 0, read)
            }

            outputStream.flush()

            return true
        } catch (e: IOException) {
            return false
        } finally {
            if (inputStream != null) {
                inputStream.close()
            }
            if (outputStream != null) {
                outputStream.close()
            }
        }
    }

    // The url argument is a directory path: the zip is read from it and extracted back into it.
    // When the zip exists it is deleted in finally, whether or not extraction worked.
    private fun unzip(url: String, zipName: String, context: Context): Boolean {
        val zipFile = File(url, zipName)
        val zip: ZipFile = ZipFile(zipFile)
        var result = false
        if (zipFile.exists()) {
            try {
                zip.extractAll(url)
                val feedURL =
                    if (BuildConfig.ENV.equals("uat", true)) {
                        File("$url/article", "index.json")
                    } else {
                        File("$url/article", "index.json")
                    }
                // If index.json is missing, this throws into the outer catch and the result stays
                // false. The file is read through a read-only memory map and decoded with the
                // platform default charset.
                val stream = FileInputStream(feedURL)
                var articleSrc: String? = null
                try {
                    val fc = stream.getChannel()
                    val bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                    articleSrc = Charset.defaultCharset().decode(bb).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    stream.close()
                }
                // A failed decode leaves articleSrc null, so the previously stored article source
                // is kept.
                articleSrc?.let { preferencesUtils.setArticleDetailSrc(it) }

                val cssFile =
                    if (BuildConfig.ENV.equals("uat", true)) {
                        File("$url/index/article/css", "webapp_dark.css")
                    } else {
                        File("$url/article/css", "webapp_dark.css")
                    }

                // Success means only that index.json exists after extraction.
                result = feedURL.exists()

            } catch (e: Exception) {

            } finally {
                zipFile.delete()
            }
        }
        return result
    }

    // Same pattern as getAPIAppInit: the returned Job is complete once this returns.
    suspend fun getCountdownBanner(): Job {
        return coroutineScope {
            launch {
                fetchCountdownBanner()
            }
        }
    }

    // Unlike the other suspend entry points, this returns the Job at once; the work runs in a
    // scope not tied to viewModelScope.
    suspend fun saveMenuList(): Job {
        return CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            val version = preferencesUtils.getAPIEndpoint().endpoints.menu.hashValue
            // A stored hash equal to the endpoint's menu hash means the cached menu is current, so
            // ready is posted without fetching.
            if (preferencesUtils.getAPIEndpointMenuHashCode() == version) {
                withContext(Dispatchers.Main) {
                    postMenuReadyTrue()
                }
                return@launch
            }
            // The repo stores the hash once it has cached the fetched menu, so a failed or empty
            // fetch is tried again on a later call.
            val result = menuRepo.saveMenuList()

            // postMenuReady runs on the main thread with whatever result the repo returned.
            withContext(Dispatchers.Main) {
                postMenuReady(result)
            }
        }
    }

    // Syncs the category table with the preset's categoryInfo. An empty table gets every preset
    // category, all marked read. With equal counts, defaultOrder is updated for matching ids,
    // missing ids are inserted and ids absent from the preset are deleted.
    fun storeNotificationCategoryToRoomDB() {
        // Exceptions go to coroutineExceptionHandler. A null categoryInfoList counts as size 0, so
        // a non-empty table falls through to the last branch and every row is deleted.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {

            val categoryInfoList = preferencesUtils.getPreset().service?.notification?.categoryInfo
            val categoryListRoom = notificationRepo.searchAllCategory()
            if (categoryListRoom.isEmpty()) {
                val categoryList: ArrayList<Category> = arrayListOf()
                categoryInfoList?.forEach {
                    val category: Category = Category()
                    category.id = it.appNotificationCategoryId
                    category.read = true
                    category.defaultOrder = it.defaultOrder
                    category.type = it.endpointTarget
                    categoryList.add(category)
                }
                if (categoryList.isNotEmpty()) {
                    notificationRepo.insertCategory(categoryList)
                }
                return@launch
            } else {
                // The table is queried again here, so this branch works on a fresh read.
                val categoryRoom = notificationRepo.searchAllCategory()
                // With room ids {1,2,3} and preset ids {1,2,4}: rows 1 and 2 get the preset
                // defaultOrder if it differs, 4 is inserted as read, and 3 is deleted.
                if (categoryInfoList != null && categoryRoom.size == categoryInfoList.size) {
                    categoryInfoList.forEach { categoryDetail ->
                        val idList = arrayListOf<Int>()
                        // The id list is rebuilt from the table for each preset entry, so a row
                        // inserted earlier in this loop counts as present.
                        notificationRepo.searchAllCategory().forEach {
                            idList.add(it.id)
                        }
                        if (idList.contains(categoryDetail.appNotificationCategoryId)) {
                            val category =
                                notificationRepo.searchCategoryById(categoryDetail.appNotificationCategoryId) ?: return@forEach
                            if (category.defaultOrder != categoryDetail.defaultOrder) {
                                category.defaultOrder = categoryDetail.defaultOrder
                                notificationRepo.updateSingleCategory(category)
                            }
                        } else {
                            val category: Category = Category()
                            category.id = categoryDetail.appNotificationCategoryId
                            category.read = true
                            category.defaultOrder = categoryDetail.defaultOrder
                            category.type = categoryDetail.endpointTarget
                            notificationRepo.insertSingleCategory(category)
                        }
                    }
                    // Uses the list read before the loop, so rows inserted above are never
                    // candidates for deletion.
                    categoryRoom.forEach { roomCategory ->
                        if (categoryInfoList.none { info -> info.appNotificationCategoryId == roomCategory.id }) {
                            notificationRepo.deleteSingleCategoryById(roomCategory.id)
                        }
                    }
                    return@launch
                } else if (categoryRoom.size < (categoryInfoList?.size ?: 0)) {
                    val roomCategoryIdList = arrayListOf<Int>()
                    categoryRoom.forEach {
                        roomCategoryIdList.add(it.id)
                    }
                    val newCategoryIdList = arrayListOf<Int>()
                    categoryInfoList?.forEach {
                        newCategoryIdList.add(it.appNotificationCategoryId)
                    }
                    newCategoryIdList.forEach { newId ->
                        if (categoryInfoList != null && !roomCategoryIdList.contains(newId)) {
                            categoryInfoList.forEach {
                                if (newId == it.appNotificationCategoryId) {
                                    val category: Category = Category()
                                    category.id = it.appNotificationCategoryId
                                    category.read = true
                                    category.defaultOrder = it.defaultOrder
                                    category.type = it.endpointTarget
                                    notificationRepo.insertSingleCategory(category)
                                }
                            }
                        }
                    }
                    return@launch
                } else {
                    val roomCategoryIdList = arrayListOf<Int>()
                    categoryRoom.forEach {
                        roomCategoryIdList.add(it.id)
                    }
                    val newCategoryIdList = arrayListOf<Int>()
                    categoryInfoList?.forEach {
                        newCategoryIdList.add(it.appNotificationCategoryId)
                    }
                    roomCategoryIdList.forEach { roomId ->
                        if (!newCategoryIdList.contains(roomId)) {
                            notificationRepo.deleteSingleCategoryById(roomId)
                        }
                    }
                    return@launch
                }
            }
        }
    }

    // Keeps one read-status row per category row. With no rows yet, each category gets one, marked
    // true with 0, typed DEVICE_BASE when its type is "device" and USER_BASE otherwise.
    fun createUpdateReadStatusList() {
        viewModelScope.launch(Dispatchers.IO) {
            val readStatusList = notificationRepo.getReadStatusList()
            if (readStatusList.isNullOrEmpty()) {
                var typeDefault: NotificationType = NotificationType.USER_BASE
                val read_status_list_default: ArrayList<NotificationReadStatus> = arrayListOf()
                val category_list: List<Category> = notificationRepo.searchAllCategory()
                category_list.forEach {
                    typeDefault = if (it.type == "device") {
                        NotificationType.DEVICE_BASE
                    } else {
                        NotificationType.USER_BASE
                    }
                    val data =
                        NotificationReadStatus(it.id,
                            true,
                            0,
                            typeDefault)

                    read_status_list_default.add(data)
                }

                notificationRepo.insertReadStatusList(read_status_list_default)
            } else {
                // With existing rows: categories {1,2,3} and statuses {2,4} insert 1 and 3, then
                // delete 4.
                var typeDefault: NotificationType = NotificationType.USER_BASE
                val categoryList: List<Category> = notificationRepo.searchAllCategory()
                categoryList.forEach { category ->
                    if (readStatusList.all { it.id != category.id }) {
                        typeDefault = if (category.type == "device") {
                            NotificationType.DEVICE_BASE
                        } else {
                            NotificationType.USER_BASE
                        }
                        val readStatus =
                            NotificationReadStatus(category.id, true, 0, typeDefault)
                        notificationRepo.insertReadStatus(readStatus)
                    }
                }

                readStatusList.forEach { readStatus ->
                    if (categoryList.all { it.id != readStatus.id }){
                        notificationRepo.deleteReadStatus(readStatus.id)
                    }
                }
            }
        }

    }

    // Every read-status row is set to true with 0; the category rows are left as they are.
    fun clearReadStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            val readStatusList = notificationRepo.getReadStatusList()
            readStatusList.forEach {
                notificationRepo.updateReadStatusList(true, it.id, 0)
            }
        }
    }

    // True when the stored preset lacks either its service or its setting section.
    fun isNeedRefreshPresetData(): Boolean {
        val preset = preferencesUtils.getPreset()
        return (preset.service == null || preset.setting == null)
    }

    // Runs on viewModelScope's default dispatcher, and exceptions go to the handler. Only the
    // "data" object is kept, stored in map string form: {"data":{"k":"v"}} stores "{k=v}". A map
    // whose values are all null is not stored.
    fun getErrorMessage() {
        viewModelScope
            .launch(coroutineExceptionHandler) {
                val it = appStartRepo.getErrorMessage()
                if (it.isSuccess) {
                    // A failed result becomes "".
                    val result = it.getOrNull().orEmpty()
                    val response = Gson().fromJson(result, Map::class.java)
                    val map = response["data"]
                    if (map != null && map is Map<*, *>) {
                        if (map.values.any { it != null }) {
                            preferencesUtils.setErrorMessage(map.toString())
                        }
                    }
                }
                // A failure is logged; the preference keeps its earlier value.
                if (it.exceptionOrNull() != null) {
                    Log.e(TAG, "getErrorMessage error:${it.exceptionOrNull()}")
                }
            }
    }


    // Fire-and-forget: the repo result is not read, and exceptions go to the handler.
    fun generateAiListInServer() {
        viewModelScope.launch(coroutineExceptionHandler) {
             appStartRepo.generateAIListInServer()
        }
    }

    // On failure neither the preference nor the LiveData changes; on success both get the same
    // string.
    fun getUserDownloadInfo() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val it = appStartRepo.getUserDownInfo()
            if (it.isSuccess) {
                val result = it.getOrNull().orEmpty()
                preferencesUtils.setUserDownloadInfo(result)
                _downloadInfoStr.postValue(result)
            }
        }
    }

    // Same flow as getUserDownloadInfo, for paper info.
    fun getPaperInfo() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val it = appStartRepo.getPaperInfo()
            if (it.isSuccess) {
                val result = it.getOrNull().orEmpty()
                preferencesUtils.setPaperInfo(result)
                _paperInfoStr.postValue(result)
            }
        }
    }

    // With no success check, whatever the repo returns is both stored and posted.
    fun downloadOfflineInfo() {
        viewModelScope.launch(coroutineExceptionHandler) {
            val it = appStartRepo.getOfflineDownloadInfo()
            preferencesUtils.setOfflineDownloadInfo(it)
            _offlineInfoStr.postValue(it)
        }
    }

    // downloadTask takes these same values in a different order (textPath, fileName, url,
    // zipPassword, date, imagePath), so keep the mapping in step when changing either signature.
    fun startDownloadTask(url: URL, textPath: String, imagePath: String, fileName: String, zipPassword: String, date: String) {
        viewModelScope.launch(Dispatchers.IO) {
            downloadTask(textPath, fileName, url, zipPassword, date, imagePath)
        }
    }
}

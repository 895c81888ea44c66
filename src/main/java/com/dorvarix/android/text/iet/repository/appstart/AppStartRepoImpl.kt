/*
 * Fetches start-up data from a remote API: init status, presets, version checks, error messages,
 * paper and download info, and offline download info. Most calls go through JWTUtil, which returns
 * a Result holding the raw response string. The methods here parse that string with Gson or
 * org.json and either map it to model objects or pass it through. Endpoint URLs come from the
 * endpoint config in PreferencesUtils when it is set, and otherwise from the fixed domain field. A
 * few plain requests go straight to AppStartService and treat an HTML body as a failure.
 */
package com.dorvarix.android.text.iet.repository.appstart

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.appStart.AppInit
import com.dorvarix.android.text.iet.model.appStart.ForceUpdateDialogStatus
import com.dorvarix.android.text.iet.model.appStart.ForceUpdateModel
import com.dorvarix.android.text.iet.model.checkVersion.CheckVersionData
import com.dorvarix.android.text.iet.model.preset.Preset
import com.dorvarix.android.text.iet.network.apiService.AppStartService
import com.dorvarix.android.text.iet.network.apiService.JWTAuthorizationService
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.util.general.FernetEncryptionUtil
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import okhttp3.ResponseBody
import org.json.JSONObject

class AppStartRepoImpl(
    private val appStartService: AppStartService,
    private val jWTAuthorizationService: JWTAuthorizationService,
    private val preferencesUtils: PreferencesUtils,
    private val fernetEncryptionUtil: FernetEncryptionUtil,
    private val jwtUtil: JWTUtil,
):AppStartRepo {
    private val TAG = "AppStartRepoImpl"
    /**
     * Base URL for the fallback endpoints. apiAppInit is built from it once at construction, so
     * changing domain later would not update apiAppInit.
     */
    private var domain = "https://mobile-api.publisher.example"
    private var apiAppInit = "$domain/app/init"

    override suspend fun getAPIAppInit(): Result<AppInit> {
        try {
            // A failed request becomes an empty string. JSONObject then throws, and the catch
            // below turns that into a failed Result.
            val result =  jwtUtil.getEncryptResponseString(apiAppInit)
            var jsonString = result.getOrNull() ?:""
            JSONObject(jsonString!!).let {
                // The status is read with getString, so a numeric status is compared by its text,
                // e.g. 200 matches "200".
                when(it.getString("status")){
                    "400" -> { //需強制更新
                        // Only status 400 parses data into a ForceUpdateModel. Statuses 200 and
                        // 426 keep data as the raw string.
                        val listType = object : TypeToken<ForceUpdateModel?>() {}.type
                        val data: ForceUpdateModel = Gson().fromJson(it.getString("data"), listType)
                        return Result.success(AppInit(ForceUpdateDialogStatus.FORCE_UPDATE,
                            it.getString("error"),
                            forceUpdateModel = data))
                    }
                    "200"->{
                        return Result.success(AppInit(ForceUpdateDialogStatus.NORMAL, it.getString("error"), it.getString("data")))
                    }
                    "426"->{
                        // 426 gives WARNING with the same fields as 200. Any status other than
                        // 400, 200 or 426 ends as a failed Result.
                        return Result.success(AppInit(ForceUpdateDialogStatus.WARNING, it.getString("error"), it.getString("data")))
                    }
                    else -> return Result.failure(NullPointerException())
                }
            }
        }catch (th: Exception){
            return Result.failure(th)
        }
    }

    override suspend fun getPreset(): Preset {
        // An endpoint URL that is null or empty in the stored config falls back to the domain
        // path.
        val url = preferencesUtils.apiEndpoint?.endpoints?.preset?.url.takeIf { !it.isNullOrEmpty() }
            ?: "$domain/preset/getDetail"

        return jwtUtil.getEncryptResponseString(url).let {
            // A failed request gives an empty string, which Gson parses to null. That case, or a
            // missing data key, returns a default Preset.
            val data = Gson().fromJson(it.getOrNull() ?: "", Map::class.java)?.get("data")
            if (null != data) { GsonUtil.jsonToPreset(Gson().toJson(data)) } else { Preset() }
        }
    }

    override suspend fun downLoadStaticResources(url: String): ResponseBody = appStartService.downLoadStaticResources(url)

    override suspend fun checkVersion(): Result<CheckVersionData> {
        return try {
            val url = preferencesUtils.apiEndpoint?.endpoints?.appRelease?.url.takeIf { !it.isNullOrEmpty() }
                ?:"${domain}/appRelease/version/checkVersion"
            // This uses getResponse rather than the encrypted variant, and the success value is
            // cast to String.
            jwtUtil.getResponse(url).let {
                // Starts as a failure with an empty message. A failed request, or a body with no
                // status key, leaves it unchanged.
                var checkVersionResult:Result<CheckVersionData> =  Result.failure(Exception(""))
                if (it.isSuccess) {
                    val jsonString = it.getOrNull()as String

                    val map = Gson().fromJson(jsonString, Map::class.java)
                    val data = map["data"]

                    map["status"]?.let { status ->
                        when (status) {
                            // Gson parses untyped numbers into Double, so 200 arrives as 200.0.
                            // The Int case matches if an integer is present.
                            200.0, 200 -> {
                                //API request is successful
                                checkVersionResult =  Result.success(GsonUtil.jsonToCheckVersion(data.toString()))
                            }

                            else -> {
                                //any other status fails with the server's error
                                checkVersionResult =  Result.failure(Exception( map["error"].toString()))
                            }
                        }
                    }

                }
                checkVersionResult
            }
        }catch (throwable:Exception){
            Result.failure(throwable)
        }
    }

    override suspend fun getErrorMessage(): Result<String> {
        // the template URL is only read; the error-message URL is always requested
        preferencesUtils.apiEndpoint.endpoints.template.url.isEmpty()
        var getUrl = preferencesUtils.apiEndpoint.endpoints.errorMsg.url
        return jwtUtil.getEncryptResponseString(getUrl, "get")

    }

    override suspend fun generateAIListInServer(): Result<String> {
        val params = mutableMapOf<String, Any>()
        // Posts an empty body map to the recommender path and returns the Result unchanged.
        var apiPath = "${domain}/recommender/AI/user/genList"

        val result= jwtUtil.getEncryptResponseString(apiPath, "post", bodyInMap = params)
        return result

    }

    override suspend fun getUserDownInfo(): Result<String> {
        // This URL is fixed and not built from domain. The request goes through AppStartService,
        // not JWTUtil.
        var url = "https://textapp.publisher.example/iet-app/text-api-iet-v5/user-download-info"

        val down_info = try {
            appStartService.postData(url)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure(e)
        }
        try {
            // A body containing the literal <html> is reported as a failure carrying the URL. Any
            // other body is returned as raw text.
            if (down_info.contains("<html>")) {
                return Result.failure(Exception("error:$url"))
            } else {
                return Result.success(down_info)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure(e)
        }

    }

    override suspend fun getPaperInfo(): Result<String> {
        var url = ""
        val down_info = try {
            url = Constant.NEW_URL_PAPER_INFO
            // The TYPE placeholder in the constant is replaced with paper before the GET request.
            url = url.replace("TYPE", "paper")
            appStartService.getData(url)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure(e)
        }
        try {
            if (down_info.contains("<html>")) {
                return Result.failure(Exception("error:$url"))
            } else {
                return Result.success(down_info)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure(e)
        }
    }
    /**
     * Applies the same HTML check as the fixed-URL methods to any URL the caller gives.
     */
    override suspend fun getJsonData(url: String): Result<String> {
        val down_info = try {
            appStartService.getData(url)
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure(e)
        }
        try {
            if (down_info.contains("<html>")) {
                return Result.failure(Exception("error:$url"))
            } else {
                return Result.success(down_info)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return Result.failure(e)
        }
    }

    override suspend fun getOfflineDownloadInfo(): String {
        val apiPath = "${domain}/offline/download/info"

        // Parses the stored paper info JSON. Missing or empty stored text gives null, and then no
        // last paper is found.
        val paperInfo: Map<String, Any>? = Gson().fromJson(preferencesUtils.paperInfo, object : TypeToken<Map<String, Any>>() {}.type)
        // date of the last stored paper, if any
        val lastPaper = (paperInfo?.get("paper") as? List<*>)?.lastOrNull() as? Map<*, *>

        // If the last paper has no date, today's date is sent in yyyyMMdd form, so the date
        // parameter is never empty.
        val param = mutableMapOf<String, Any>(
            "date" to (lastPaper?.get("date")?.toString() ?: "").run { takeIf { isNullOrEmpty() }?.let {
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")).toString()
            } ?: this },
        )
        var result:String= ""

        // Every query value is turned into a string. Only the data field of the response is kept,
        // re-serialized to JSON.
        jwtUtil.getEncryptResponseString(apiPath, "get", queryParams = param.mapValues { it.value.toString() }).onSuccess {
            result =  Gson().toJson(Gson().fromJson<Map<String, Any>>(it, object : TypeToken<Map<String, Any>>() {}.type)["data"])
        }.onFailure {
            Log.e(TAG, "getOfflineDownloadInfo onFailure: $it")
            it.printStackTrace()
        }

        // On failure the error is only logged, and the empty initial string is returned.
        return result
    }

}

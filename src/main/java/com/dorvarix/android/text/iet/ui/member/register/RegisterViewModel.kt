/*
 * Runs member sign-up and then logs the new member in. register() stores the device details in
 * fields, sends the registration request and passes the raw response to registerWithAutoLogin().
 * That method logs in only when the body reads "success" and then hands the Login to
 * onLoginResponse(), which saves the session to preferences. Progress and results reach the UI
 * through registerState. Because the login step reads the device fields that register() sets, it
 * sees empty strings unless register() runs first. Email duplicate checks, nickname checks and
 * interest loading are separate helpers that post to their own LiveData.
 */
package com.dorvarix.android.text.iet.ui.member.register

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.dorvarix.android.text.iet.model.login.Login
import com.dorvarix.android.text.iet.model.member.NickNameResponse
import com.dorvarix.android.text.iet.model.myDetail.InterestModel
import com.dorvarix.android.text.iet.repository.appstart.AppStartRepo
import com.dorvarix.android.text.iet.repository.member.MemberEventRepo
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioFinanceRepo
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class RegisterViewModel @Inject constructor(
    private val repository: MemberEventRepo,
    private val preferencesUtils: PreferencesUtils,
    private val portfolioFinanceRepo: PortfolioFinanceRepo,
    application: Application,
    private val appStartRepo: AppStartRepo,
) : AndroidViewModel(application) {

    /**
     * Each message is assigned just before it is posted. Reading one before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var registerSuccess: String
    lateinit var registerFailed: String
    lateinit var loginFailed: String
    lateinit var networkFailed: String
    /**
     * Cached by register() so that the later login and preference steps can reuse them without
     * receiving them as parameters. They stay empty until register() runs.
     */
    private var screenWidth = ""
    private var screenHeight = ""
    private var deviceUuid = ""
    private var osVersion = ""
    private var appVersion = ""
    private var deviceModel = ""
    private var clientIp = ""
    /**
     * Sent with the login request. When true, the stored first-login flag is cleared after a
     * successful login.
     */
    private var firstLogin: Boolean = false
    private var updateCOVID19 = true
    private val TAG = "Login"
    /**
     * Holds the latest nickname check so that a newer call can cancel it.
     */
    private var job: Job? = null

    /**
     * Observers see Empty at the start, then Loading once register() launches, and finally either
     * Success or Error with a user-facing message.
     */
    sealed class RegisterState {
        object Empty : RegisterState()
        object Loading : RegisterState()
        data class Success(var message: String) : RegisterState()
        data class Error(var message: String) : RegisterState()
    }

    /**
     * collectionPoint is the string tied to each type. NULL maps to an empty string.
     */
    enum class MemberType(val collectionPoint: String) {
        MEMBER_RIGHTS_IET("iet"),
        MEMBER_RIGHTS_TOPICK("topick"),
        NULL(""),
    }

    var memberType: MutableLiveData<MemberType> = MutableLiveData(MemberType.NULL)

    var regEmail: MutableLiveData<String> =
        MutableLiveData<String>()

    val interestList = MutableLiveData<List<InterestModel>>()
    val registerState =
        MutableLiveData<RegisterState>(RegisterState.Empty)
    var nickNameResponse: MutableLiveData<NickNameResponse> =
        MutableLiveData<NickNameResponse>()

    /**
     * postValue applies the change later on the main thread, so a read right after this call may
     * still return the old type.
     */
    fun setMemberType(updateMemberType: MemberType) {
        memberType.postValue(updateMemberType)
    }

    /**
     * Sets the value at once, which requires the main thread. It falls back to the argument only
     * if the stored value is null.
     */
    fun onRegEmailChange(email: String): String {
        regEmail.value = email
        return regEmail.value ?: email
    }

    /**
     * Any exception yields true, so a failed lookup counts as a duplicate and the email is
     * rejected.
     */
    suspend fun isDuplicateEmail(email: String, clientKey: String): Boolean {
        return try {
            val result = repository.isDuplicateEmail(email, clientKey)
            Log.d("isDuplicateEmail", result.toString())
            result
        } catch (e: Exception) {
            true
        }
    }

    /**
     * The coroutine resumes on the main thread, so the list is assigned directly. On failure the
     * error is ignored and the previous list stays in place.
     */
    fun getAllInterest(clientKey: String) {
        val data: MutableLiveData<List<InterestModel>> = interestList
        viewModelScope.launch {
            try {
                val result = repository.getAllInterest(clientKey)
                data.value = result
                println("test interestList.value :" + interestList.value.toString())
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Takes both the encrypted and the original password. The encrypted one goes to the server and
     * to login, and both are later saved by onLoginResponse().
     */
    fun register(
        email: String, encryptPassword: String, name: String, optout: Boolean, role: String,
        interest: String, yob: String, mob: String, income: String, education: String,
        number_of_children: String,
        children_age: String, currentAsset: String, clientKey: String, originalPassword: String,
        screenHeight: String, screenWidth: String, deviceUuid: String,
        osVersion: String, appVersion: String, deviceModel: String, clientIp: String,
        member_rights_iet: String?, member_rights_topick: String?, collection_point: String
    ) {
        this.screenHeight = screenHeight
        this.screenWidth = screenWidth
        this.deviceUuid = deviceUuid
        this.osVersion = osVersion
        this.appVersion = appVersion
        this.deviceModel = deviceModel
        this.clientIp = clientIp
        // Loading is set inside the coroutine, before the network call. The UI therefore shows
        // progress until one of the Error or Success branches replaces it.
        viewModelScope.launch {
            try {
                registerState.value = RegisterState.Loading
                // Null member-rights values are sent as empty strings.
                val response = repository.register(
                    email, encryptPassword, name, optout, role, interest,
                    yob, mob, income, education, number_of_children,
                    children_age, currentAsset, clientKey, member_rights_iet.orEmpty(),
                    member_rights_topick.orEmpty(), collection_point
                )
                registerWithAutoLogin(response, originalPassword, email, encryptPassword)
            } catch (e: Exception) {
                e.printStackTrace()
                networkFailed = getString(R.string.login_error_msg3)
                registerState.value = RegisterState.Error(networkFailed)
            }
        }
    }

    suspend fun registerWithAutoLogin(
        response: ResponseBody,
        originalPassword: String,
        email: String,
        encryptPassword: String
    ) {
        try {
            // string() consumes the body, so it can be read only once. Only the exact text
            // "success" leads to login; any other body, such as "fail", posts the
            // registration-failed message.
            if (response.string() == "success") {
                // Uses the device fields cached by register(), with a fixed platform label and a
                // fixed "54" argument.
                val loginResponse = repository.login(
                    email,
                    encryptPassword,
                    clientIp,
                    "Android",
                    appVersion,
                    osVersion,
                    deviceModel,
                    screenHeight,
                    screenWidth,
                    "54",
                    firstLogin,
                    updateCOVID19
                )
                onLoginResponse(loginResponse, email, originalPassword, encryptPassword)
            } else {
                registerFailed = getString(R.string.error_msg_register_fail)
                registerState.value = RegisterState.Error(
                    registerFailed
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            networkFailed = getString(R.string.login_error_msg3)
            registerState.value = RegisterState.Error(networkFailed)
        }
    }

    /**
     * A non-blank server error is posted as-is. Otherwise both userId and token must be non-empty,
     * or the generic login error is posted.
     */
    fun onLoginResponse(
        login: Login,
        email: String,
        password: String,
        encryptPassword: String
    ) {
        Log.d(TAG, "onLoginResponse login = " + login)
        try {
            if (login.error.isNotBlank()) {
                registerState.value = RegisterState.Error(login.error)
            } else {
                if (login.userId.isNotEmpty() && login.token.isNotEmpty()) {
                    // This call is not awaited, so the preferences are saved and Success is posted
                    // without waiting for it.
                    viewModelScope.launch {
                        appStartRepo.generateAIListInServer()
                    }

                    // A null community token is stored as an empty string.
                    preferencesUtils.setLogin(
                        screenHeight,
                        deviceUuid,
                        email,
                        osVersion,
                        screenWidth, appVersion, "Android", deviceModel, clientIp, encryptPassword,
                        login.userId, login.token, password, login.plusRedirectToken,
                        login.userPrompts.toString(), login.plusCommunityToken ?: "", "", ""
                    )
                    // Each of these fields is written only when non-empty, so an empty value from
                    // the server leaves the previously stored value unchanged.
                    if (login.iet.userType.isNotEmpty()) {
                        preferencesUtils.setUserType(login.iet.userType)
                    }
                    if (login.iet.description.isNotEmpty()) {
                        preferencesUtils.setLoginDescription(login.iet.description)
                    }
                    if (login.iet.roleName.isNotEmpty()) {
                        preferencesUtils.setRoleName(login.iet.roleName)
                    }
                    if (login.im.roleName.isNotEmpty()) {
                        preferencesUtils.setImRoleName(login.im.roleName)
                    }
                    if (login.im.userType.isNotEmpty()) {
                        preferencesUtils.setIMUserType(login.im.userType)
                    }
                    if (login.im.description.isNotEmpty()) {
                        preferencesUtils.setIMLoginDescription(login.im.description)
                    }
                    // Non-blank errors returned earlier, so this branch runs only for a
                    // whitespace-only error string such as " ".
                    if (login.error.isNotEmpty()) {
                        preferencesUtils.setDownloadPermissionError(login.error)
                    }
                    if (!login.tempUser_alert.isNullOrEmpty()) {
                        preferencesUtils.setTempUserAlert(login.tempUser_alert)
                    }
                    if (!login.plusRedirectToken.isNullOrEmpty()) {
                        preferencesUtils.setPlusRedirectToken(login.plusRedirectToken)
                    }
                    if (!login.plusCommunityToken.isNullOrEmpty()) {
                        preferencesUtils.setPlusCommunityToken(login.plusCommunityToken ?: "")
                    }
                    // The prompts are saved here as JSON, in addition to the toString() form
                    // already passed to setLogin().
                    preferencesUtils.setUserPrompts(Gson().toJson(login.userPrompts))


                    //reSub start
                    if (login.userPrompts.iet.pop != null) {
                        val cRId = login.userPrompts.iet.pop?.popInfo?.id

                        if (cRId.isNullOrEmpty()) {
                            (this.getApplication() as IetApp).resetCurrentUserReSubPopUpRecordOnNullResponse(
                                preferencesUtils,
                                login.userId
                            )
                        }

                    } else {
                        (this.getApplication() as IetApp).resetCurrentUserReSubPopUpRecordOnNullResponse(
                            preferencesUtils,
                            login.userId
                        )
                    }
                    //reSub over
                    preferencesUtils.setIsTempUser(login.tempUser)
                    preferencesUtils.setTempUserIsExpired(login.tempUser_isExpired)
                    preferencesUtils.setEditorial(login.editorial)
                    // Clears the stored flag only when this session was sent as a first login.
                    if (firstLogin) {
                        preferencesUtils.setFirstLogin(false)
                    }
                    println("register_success " + R.string.register_success)
                    registerSuccess = getString(R.string.register_success)
                    // Success is posted before the portfolio upload starts. Upload failures are
                    // swallowed and never change registerState.
                    registerState.value = RegisterState.Success(registerSuccess)

                    // Update portfolio
                    viewModelScope.launch {
                        try {
                            portfolioFinanceRepo.uploadPortfolioList()
                        } catch (e: Exception) {
                        }
                    }


                } else {
                    loginFailed = getString(R.string.login_error_msg4)
                    registerState.value = RegisterState.Error(loginFailed)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            networkFailed = getString(R.string.login_error_msg3)
            registerState.value = RegisterState.Error(
                networkFailed
            )
        }
    }

    /**
     * Resolves a string resource id through the application's resources. An unknown id throws
     * Resources.NotFoundException.
     */
    fun getString(loginStateResult: Int): String {
        return this.getApplication<Application>().resources.getString(loginStateResult)
    }

    fun checkNickName(nickName: String, email: String) {
        // Cancelling the previous check means only the latest nickname updates nickNameResponse.
        // The cancelled coroutine's CancellationException is an Exception, so the catch below logs
        // it.
        job?.cancel()
        job = viewModelScope.launch {
            val data: MutableLiveData<NickNameResponse> = nickNameResponse
            try {
                data.value = repository.checkNickName(nickName, email)
                println("check nickNameResponse.value : " + nickNameResponse.value!!)
            } catch (e: Exception) {
                Log.d(TAG, e.message.toString())
                e.printStackTrace()
            }
        }
    }

}

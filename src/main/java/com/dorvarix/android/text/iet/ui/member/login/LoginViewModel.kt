/*
 * Runs the login screen's sign-in flow. Email and password arrive through LiveData setters, login
 * encrypts the password, and the member login request runs in viewModelScope; progress and outcome
 * are published through a LoginState LiveData. login copies the device details into fields before
 * launching, because onLoginResponse later writes them to preferences together with the tokens and
 * role data from the response. After a successful login, background jobs start whose failures are
 * caught, so they never change the reported state. The remaining methods each run their own
 * preference or repository housekeeping in a separate coroutine.
 */
package com.dorvarix.android.text.iet.ui.member.login

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.dorvarix.android.text.iet.model.login.Login
import com.dorvarix.android.text.iet.repository.appstart.AppStartRepo
import com.dorvarix.android.text.iet.repository.columnist.ColumnistRepo
import com.dorvarix.android.text.iet.repository.community.CommunityRepo
import com.dorvarix.android.text.iet.repository.member.MemberEventRepo
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioFinanceRepo
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.util.EncryptUtil
import com.dorvarix.news.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val preferencesUtils: PreferencesUtils,
    private val memberEventRepo: MemberEventRepo,
    private val communityRepo: CommunityRepo,
    private val portfolioFinanceRepo: PortfolioFinanceRepo,
    private val loginUtil: LoginUtil,
    private val notificationRepo: NotificationRepo,
    private val columnistRepo: ColumnistRepo,

    application: Application, private val appStartRepo: AppStartRepo,
    ) : AndroidViewModel(application) {
    private  val TAG = "LoginFragment"
    private val FLIPAPP_KEY = "FLIPAPP_KEY_PLACEHOLDER"
    /**
     * Set by login and read in onLoginResponse, where a true value clears
     * preferencesUtils.firstLogin after a successful login.
     */
    private var firstLogin: Boolean = false

    /**
     * These messages are filled from string resources just before being published, so reading one
     * before that path has run throws UninitializedPropertyAccessException.
     */
    lateinit var loginSuccess: String
    lateinit var loginFailed: String
    lateinit var networkFailed: String

    /**
     * Both fields get the same encrypted value in login, but onLoginResponse blanks
     * savedEncryptPassword when savePassword is false, while encryptPassword is always stored.
     */
    private var encryptPassword = ""
    private var savedEncryptPassword = ""

    private var screenWidth = 0
    private var screenHeight = 0
    private var deviceUuid = ""
    private var osVersion = ""
    private var appVersion = ""
    private var deviceModel = ""
    private var clientIp = ""

    private var plusRedirectToken = ""



    /**
     * A null value in either input is sent and stored as an empty string.
     */
    private val _email: MutableLiveData<String> = MutableLiveData()
    val _password: MutableLiveData<String> = MutableLiveData()
    /**
     * Moves from Empty to Loading when a login starts, then to Success or Error.
     */
    private val loginState: MutableLiveData<LoginState> = MutableLiveData(LoginState.Empty)

    /**
     * Success and Error carry the user-facing message text shown for the outcome.
     */
    sealed class LoginState {
        object Empty : LoginState()
        object Loading : LoginState()
        data class Success(var message: String) : LoginState()
        data class Error(var message: String) : LoginState()
    }


    fun onEmailChange(email: String) {
        _email.value = email
    }

    fun onPasswordChange(password: String) {
        _password.value = password
    }

    /**
     * screenHeight and screenWidth must parse as Int: "1920" becomes 1920, but "1920.0" throws
     * NumberFormatException here, before any coroutine starts or the state changes.
     */
    fun login (clientIp: String,
               userAgent: String,
               appVersion: String,
               deviceId: String,
               osVersion: String,
               deviceModel: String,
               screenHeight: String,
               screenWidth: String,
               appId: String,
               fristLogin: Boolean,
               updateCOVID19: Boolean,
               savePassword: Boolean
    ){

        // Encryption runs on the caller's thread; if it fails it yields "", and the login request
        // still goes out with that empty value.
        encryptPassword = getEncryptContent(_password.value ?:"")
        savedEncryptPassword = getEncryptContent(_password.value ?:"")

        this.screenHeight = screenHeight.toInt()
        this.screenWidth = screenWidth.toInt()
        this.deviceUuid = deviceId
        this.osVersion = osVersion
        this.appVersion = appVersion
        this.deviceModel = deviceModel
        this.clientIp = clientIp
        this.plusRedirectToken = plusRedirectToken
        this.firstLogin = fristLogin


        // viewModelScope launches on the main dispatcher, which lets loginState.value be set
        // directly inside this block.
        viewModelScope.launch {
            loginState.value = LoginState.Loading
            try {
                // The repository receives the screen sizes as the original strings, not the parsed
                // integers.
                val login = memberEventRepo.login(
                    _email.value ?: "",
                    encryptPassword,
                    clientIp,
                    userAgent,
                    appVersion,
                    osVersion,
                    deviceModel,
                    screenHeight,
                    screenWidth,
                    appId,
                    fristLogin,
                    updateCOVID19,
                )
                println("viewmodel login = $login")
                onLoginResponse(login, savePassword)

            } catch (e: Exception) {
                e.printStackTrace()
                networkFailed = getString(R.string.login_error_msg3)
                loginState.value = LoginState.Error(networkFailed)
            }
        }
    }


    fun getEncryptContent(password: String): String {
        return getEncryptContent(FLIPAPP_KEY, password)
    }

    /**
     * The key is passed through EncryptUtil.MD5 to form the key used to encrypt the password. That
     * call sits outside the try, so an exception from it propagates, while an encryption failure
     * returns "". The result is trimmed.
     */
    private fun getEncryptContent(key: String, password: String): String {
        var encryptPassword = ""
        val dynamicKey = EncryptUtil.MD5(key)
        try{
            encryptPassword = EncryptUtil.encryptPassword(password, dynamicKey)
        }catch(e: Exception){
            e.printStackTrace()
            return ""
        }
        try {
            Log.d(TAG, "test encryptPassword")
        }catch(e: Exception){
            e.printStackTrace()
        }
        return encryptPassword.trim()
    }

    /**
     * Checks run in order. A non-blank server error wins; next, a missing userId or token gives
     * login_error_msg4 (error "", userId "", token "abc" ends here). Only then are preferences
     * written and Success published.
     */
    fun onLoginResponse(login: Login, savePassword : Boolean) {
        Log.d(TAG, "onLoginResponse login = $login")
        try {
            if (login.error.isNotBlank()) {
                loginState.value = LoginState.Error(login.error)
                return
            }

            if (login.userId.isEmpty() || login.token.isEmpty()) {
                loginFailed = getString(R.string.login_error_msg4)
                loginState.value = LoginState.Error(loginFailed)
                return
            }

            // Started without waiting, so the generation request runs alongside the preference
            // writes that follow.
            updateAIGenList()

            // When the password is not being saved, this local email becomes "" and is passed as
            // the last argument, while the actual email is still passed earlier in the call.
            var email : String? = _email.value
            if(!savePassword){
                savedEncryptPassword = ""
                email = ""
            }
            preferencesUtils.setLogin(
                screenHeight.toString(),
                deviceUuid,
                _email.value ?: "",
                osVersion,
                screenWidth.toString(),
                appVersion,
                "Android",
                deviceModel,
                clientIp,
                encryptPassword,
                login.userId,
                login.token,
                _password.value ?: "",
                login.plusRedirectToken,
                login.userPrompts?.toString() ?: "",
                login.plusCommunityToken ?:"",
                savedEncryptPassword,
                email
            )

            // A field is written only when the response value is non-empty, so a blank value keeps
            // whatever was stored before.
            if (!login.iet.userType.isNullOrEmpty()) preferencesUtils.userType = login.iet.userType
            if (!login.iet.description.isNullOrEmpty()) preferencesUtils.loginDescription = login.iet.description
            if (!login.iet.roleName.isNullOrEmpty()) preferencesUtils.roleName = login.iet.roleName

            if (!login.im.roleName.isNullOrEmpty()) preferencesUtils.imRoleName = login.im.roleName
            if (!login.im.userType.isNullOrEmpty()) preferencesUtils.setIMUserType(login.im.userType)
            if (!login.im.description.isNullOrEmpty()) preferencesUtils.setIMLoginDescription(login.im.description)

            if (!login.error.isNullOrEmpty()) preferencesUtils.downloadPermissionError = login.error
            if (!login.tempUser_alert.isNullOrEmpty()) preferencesUtils.tempUserAlert = login.tempUser_alert
            if (!login.plusRedirectToken.isNullOrEmpty()) preferencesUtils.plusRedirectToken = login.plusRedirectToken
            if (!login.plusCommunityToken.isNullOrEmpty()) preferencesUtils.plusCommunityToken = login.plusCommunityToken
            // Serialized with Gson so the whole prompts object can be stored as a single
            // preference string.
            preferencesUtils.setUserPrompts(Gson().toJson(login.userPrompts))

            // A null or empty pop info id triggers a reset of this user's re-subscription pop-up
            // record in the application.
            if (login.userPrompts.iet.pop?.popInfo?.id.isNullOrEmpty()){
                getApplication<IetApp>().resetCurrentUserReSubPopUpRecordOnNullResponse(preferencesUtils, login.userId)
            }

            preferencesUtils.isTempUser = login.tempUser
            preferencesUtils.tempUserIsExpired = login.tempUser_isExpired
            preferencesUtils.setEditorial( login.editorial)
            preferencesUtils.setIsCommunityUser( login.isCommunityUser)
            // The flag is cleared only when this login was marked as a first login.
            if (firstLogin) preferencesUtils.firstLogin = false
            loginSuccess = getString(R.string.login_success)
            // Success is published before the portfolio upload starts, so the upload never delays
            // or changes the result.
            loginState.value = LoginState.Success(loginSuccess)

            // Any upload failure is caught and dropped.
            viewModelScope.launch {
                try {
                    portfolioFinanceRepo.uploadPortfolioList()
                } catch (e: Exception) {
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()

            networkFailed = getString(R.string.login_error_msg3)
            loginState.value = LoginState.Error(networkFailed)
        }
    }

    /**
     * Fire-and-forget: the caller is not told the outcome, and exceptions are only logged.
     */
    fun updateAIGenList() {
        viewModelScope.launch {
            try {
                appStartRepo.generateAIListInServer()
            } catch (e: Exception) {
                Log.d(TAG, e.message.toString())
            }
        }
    }

    /**
     * Looks up the resource id in the application's resources; an unknown id throws
     * Resources.NotFoundException.
     */
    fun getString(loginStateResult: Int): String {
        return getApplication<Application>().resources.getString(loginStateResult)
    }



    /**
     * Returns the mutable LiveData itself, so callers can observe the state and can also set it.
     */
    fun getLoginState(): MutableLiveData<LoginState> {
        return loginState
    }


    /**
     * Queries the community right only for a logged-in user who is not yet a community user, and
     * stores the returned value; exceptions are ignored.
     */
    fun updateUserEngageCommunity(){
        viewModelScope.launch {
            try {
                if(loginUtil.isLogin() && !loginUtil.isCommunityUser()){
                    val result = communityRepo.updateCommunityRight()
                    preferencesUtils.setIsCommunityUser(result)
                    Log.d(TAG,"result" + "result:$result")
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Runs on the IO dispatcher; errors are logged with their message and go no further.
     */
    fun cleanAllNotificationUserBaseData(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                notificationRepo.cleanAllUserBaseData()
            } catch (e: Exception) {
                Log.e(TAG, "clearAllNotification error :${e.message}")
            }
        }
    }

    /**
     * Replaces the favourite subscriptions with an empty JSON object on the IO dispatcher.
     */
    fun cleanAllSavedColumnist(){
        viewModelScope.launch(Dispatchers.IO) {
            preferencesUtils.setMyFavouriteSubscriptions("{}")
        }
    }
}

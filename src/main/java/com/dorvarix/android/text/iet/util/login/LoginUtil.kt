/*
 * Loads the signed-in member's data from PreferencesUtils into companion fields shared by every
 * instance and caller. Instance methods re-read preferences, write the result into those fields
 * and return it. The companion getters return the last cached values without touching preferences.
 * Login state comes from a non-empty user_id, and goToLogin opens the login screen.
 */
package com.dorvarix.android.text.iet.util.login

import android.content.Context
import android.content.Intent
import com.dorvarix.android.text.iet.repository.member.MemberEventRepo
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
class LoginUtil @Inject constructor(
    private val preferencesUtils: PreferencesUtils,
    private val memberEventRepo: MemberEventRepo
) {

    /**
     * Full refresh of every cached field; the result is whether user_id is non-empty.
     */
    fun getLoginStatus(): Boolean {
        userName = preferencesUtils.getStringProperty("email")
        userId = preferencesUtils.getStringProperty("user_id")
        email = preferencesUtils.getStringProperty("email")
        // Paid status is a case-insensitive match of each stored user type against pay-user.
        isIetPaidUser =
            preferencesUtils.getUserType().equals("pay-user", true)
        isImPaidUser =
            preferencesUtils.getIMUserType().equals("pay-user", true)
        token = preferencesUtils.getStringProperty("token")
        plusRedirectToken = preferencesUtils.getStringProperty("plusRedirectToken")
        nickname = preferencesUtils.getStringProperty("nickname")
        plusCommunityToken = preferencesUtils.getStringProperty("plus_community_token")
        isTempUser = preferencesUtils.getIsTempUser()
        isLogin = userId != null && userId.isNotEmpty()
        // A user who is not logged in is always treated as temporary. For example, an empty
        // user_id gives isLogin false and isTempUser true whatever the stored flag says.
        isTempUser = if (isLogin) {
            isTempUser
        } else {
            true
        }
        deviceId = preferencesUtils.getStringProperty("device_id")

        return isLogin
    }

    fun isLogin(): Boolean {
        return getLoginStatus()
    }

    fun isTempUser(): Boolean {
        // Uses the cached userId rather than preferences, so it is only as current as the last
        // userId() or getLoginStatus() call.
        isLogin = userId.isNotEmpty()
        return if (isLogin) {
            isTempUser
        } else {
            true
        }
    }

    /**
     * This accessor and those after it store the freshly read value in the shared companion field
     * before returning it.
     */
    fun plusCommunityToken(): String {
        plusCommunityToken = preferencesUtils.getStringProperty("plus_community_token")
        return if (plusCommunityToken.isNotEmpty()) plusCommunityToken else ""
    }

    fun userId(): String {
        userId = preferencesUtils.getStringProperty("user_id")
        return if (userId.isNotEmpty()) userId else ""
    }

    fun userNickName(): String {
        nickname = preferencesUtils.getStringProperty("nickname")
        return if (nickname.isNotEmpty()) nickname else ""
    }

    fun token(): String {
        token = preferencesUtils.getStringProperty("token")
        return if (token.isNotEmpty()) token else ""

    }

    fun userEmail(): String {
        email = preferencesUtils.getStringProperty("email")
        return if (email.isNotEmpty()) email else ""

    }

    fun isCommunityUser(): Boolean {
        isCommunityUser = preferencesUtils.getBooleanProperty("is_community_user")
        return isCommunityUser

    }


    /**
     * Reads both user types straight from preferences instead of the cached paid flags, and leaves
     * those flags unchanged.
     */
    fun getUserTypeLabel(context: Context): String{
        val isIetPaidUser =
            preferencesUtils.getUserType().equals("pay-user", true)
        val isImPaidUser =
            preferencesUtils.getIMUserType().equals("pay-user", true)
        return (if (isIetPaidUser || isImPaidUser) context.resources.getString(R.string.pay_user) else context.resources.getString(R.string.free_user))

    }

    suspend fun fetchMemberAttribute() {
        try {
            // Any exception other than cancellation is swallowed, so callers carry on with
            // whatever is already in preferences.
            memberEventRepo.getMemberAttribute()
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being swallowed by the
            // generic catch below.
            throw e
        } catch (e: Exception) {
            // Failures are ignored; cached member data is used instead
        }
    }

    suspend fun getNickNameOrEmail(): String {
        fetchMemberAttribute()
        // isLogin() reloads all cached fields. A logged-out user gets the reloaded email; a
        // logged-in one gets the nickname, or the email when the nickname is empty.
        return if (!isLogin()) {
            email
        } else {
            nickname.ifEmpty { email }
        }
    }

    companion object {

        var userName: String = ""
        var userId: String = ""
        var email: String = ""
        var token: String = ""
        var plusRedirectToken: String = ""
        var nickname: String = ""
        var plusCommunityToken: String = ""
        var deviceId: String = ""
        var isCommunityUser: Boolean = false
        @JvmField var isLogin: Boolean = false
        @JvmField var isTempUser: Boolean = true
        @JvmField var isIetPaidUser: Boolean = false
        @JvmField var isImPaidUser: Boolean = false

        // The cached flags are read as calls too, e.g. LoginUtil.isLogin().
        fun isLogin(): Boolean = isLogin
        fun isTempUser(): Boolean = isTempUser
        fun isIetPaidUser(): Boolean = isIetPaidUser
        fun isImPaidUser(): Boolean = isImPaidUser

        fun goToLogin(context: Context, stayOnThePage: Boolean = false) {
            try {
                val camIntent = Intent(context, UserLoginRegActivity::class.java)
                // The login screen receives STAY_ON_THE_PAGE, and the transition slides it in from
                // the bottom while the current screen fades out.
                camIntent.putExtra("STAY_ON_THE_PAGE", stayOnThePage)

                context.startActivity(camIntent)
                PreferencesUtils.getActivity(context).overridePendingTransition(
                    R.anim.slide_in_bottom, R.anim.fade_out
                )
            } catch (ex: Exception) {
                // A failure to start the activity is printed and dropped, so the caller stays on
                // its current screen.
                ex.printStackTrace()
            }

        }

        fun isPayUser(): Boolean {
            // Uses the cached flags, so it reflects the last getLoginStatus() call rather than
            // current preferences.
            return isIetPaidUser || isImPaidUser
        }
    }
}

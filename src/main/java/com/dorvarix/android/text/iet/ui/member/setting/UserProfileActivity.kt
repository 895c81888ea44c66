/*
 * Runs the member profile settings screen: a header, a profile-photo widget, the nickname, and
 * rows for changing the password, viewing subscriptions, editing details and logging out. onCreate
 * builds the views, registers observers on UserSettingViewModel and then fetches, so LiveData
 * results fill the nickname and the two URLs that the row clicks open in a web view. A result with
 * request code CHOOSE_PIC carries an image path, which is uploaded to a signed URL, checked by a
 * recognition endpoint, and only then saved through ProfilePicPlusViewModel. Logout asks for
 * confirmation and runs LogoutAsyncTask, and its callback clears the login state and opens the
 * main page.
 */
package com.dorvarix.android.text.iet.ui.member.setting

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.text.iet.base.LogoutAsyncTask
import com.dorvarix.android.text.iet.model.login.LoginEvent
import com.dorvarix.android.text.iet.model.login.LoginEventType
import com.dorvarix.android.text.iet.model.myDetail.MemberAttribute
import com.dorvarix.android.text.iet.di.singleton.NetworkModule
import com.dorvarix.android.text.iet.ui.member.login.LoginViewModel
import com.dorvarix.android.text.iet.ui.member.profileEdit.UserProfileEditActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.TTFUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.util.widget.SetProfilePhoto
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityUserProfileBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File

@AndroidEntryPoint
class UserProfileActivity : Hilt_UserProfileActivity(), SetProfilePhoto.SetProfilePhotoCallBack {
  /**
   * Used as the request code when opening UserProfileEditActivity, so that screen's result reaches
   * onActivityResult through the generic RESULT_OK check.
   */
  var RESULT_SUCCESS = 12
  val settingViewModel by viewModels<UserSettingViewModel>()
  lateinit var setProfilePhoto: SetProfilePhoto
  /**
   * Both URLs stay empty until their observers fire, so a tap on either row before the fetch
   * completes opens the web view with "".
   */
  private var changePasswordURL = ""
  private var subscribeURL = ""
  private val CHOOSE_PIC = 13
  private val PREVIEW_PIC = 14
  /**
   * BACK is compared against resultCode, not requestCode, in onActivityResult.
   */
  private val BACK = 15
  private val GALLERY_REQUEST_CODE = 16
  /**
   * Holds the path from the last CHOOSE_PIC result, or "" when the "image" extra is missing.
   */
  var imagePath: String = ""
  /**
   * Null until the first memberAttribute JSON parses, and unchanged when a later parse throws.
   */
  private var mMemberAttribute: MemberAttribute? = null
  val profilePicViewModel by viewModels<ProfilePicViewModel>()
  val profilePicPlusViewModel by viewModels<ProfilePicPlusViewModel>()
  private val loginViewModel by viewModels<LoginViewModel>()
  /**
   * Read only when building the recognition URL, while the signed-URL request reads
   * preferencesUtils.
   */
  val mPreferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(this)
  lateinit var binding: ActivityUserProfileBinding

  /**
   * Logs a screen view each time the screen comes to the front, including returns from the edit
   * screen or a web view.
   */
  override fun onResume() {
    super.onResume()
    Log.d(TAG, "onResume")
    FirebaseLogHelper(this).apply {
      putString("screen_name", "profile_list")
      logEvent()
    }
  }

  /**
   * preferencesUtils must be set before SetProfilePhoto is built and before initHeader, which
   * dereferences it with !!. The photo view is added before initProPic changes its state.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityUserProfileBinding.inflate(layoutInflater)
    setContentView(binding.root)
    preferencesUtils = PreferencesUtils.getInstance(this)
    setProfilePhoto = SetProfilePhoto(this, this, preferencesUtils, this, null)
    initHeader()
    binding.profilePhoto.addView(setProfilePhoto.getView())
    initContact()
    initObserver()
    initFetch()
    initProPic()
  }

  /**
   * A signed-in user gets the no-photo state made unclickable and the profile picture loaded.
   * Otherwise the widget is put in its not-logged-in state.
   */
  private fun initProPic() {
    if (loginUtil.isLogin()) {
      try {
        lifecycleScope.launch {
          setProfilePhoto.clickableNoPhoto(false)
          // collectLatest keeps collecting in lifecycleScope until the activity is destroyed. Each
          // state is only logged here.
          profilePicPlusViewModel.getProfilePic()
            .collectLatest { state ->
              Log.d(TAG, "getProfilePic: $state")
            }
        }
      } catch (e: Exception) {
        Toast.makeText(this, "未知錯誤", Toast.LENGTH_SHORT).show()
      }
    } else {
      setProfilePhoto.setNoLogin()
    }
  }

  private fun initHeader() {
    binding.userProfileHeader.apply {
      // The back arrow in the header just finishes this activity.
      HeaderUtil.headerTypeSetUp(this@UserProfileActivity, this, "normalBack", preferencesUtils!!)
      this.hidLeft.headerBack.setOnClickListener {
        finish()
      }
      hidMid.headerImage.visibility = View.VISIBLE
    }
  }

  private fun initObserver() {
    settingViewModel.changePasswordUrl.observe(this) {
      changePasswordURL = it
      Log.d(TAG, "changePasswordURL = $it")
    }
    settingViewModel.subscribeUrl.observe(this) {
      subscribeURL = it
      Log.d(TAG, "subscribeURL = $it")
    }

    // A parse failure shows the connection_error toast and leaves the nickname text as it was.
    settingViewModel.memberAttribute.observe(this) {
      try {
        mMemberAttribute = GsonUtil.jsonToMemberAttribute(it)
        // A null attribute or nickname shows an empty field.
        binding.nicknameEdit.text = mMemberAttribute?.nickname?.toString() ?: ""
      } catch (e: Exception) {
        Toast.makeText(this, resources.getString(R.string.connection_error), Toast.LENGTH_SHORT)
          .show()
      }
    }
  }

  /**
   * Runs from onCreate and again after any child activity returns RESULT_OK, so changes made
   * elsewhere are reloaded.
   */
  private fun initFetch() {
    settingViewModel.getChangePasswordUrl()
    settingViewModel.getSubscribeUrl()
    settingViewModel.getMemberAttribute()
  }

  private fun initContact() {
    binding.apply {
      // right-arrow glyph from the icon font
      TTFUtil.setTTFView(profileChangePwRightIcon, '\ue906', resources)
      TTFUtil.setTTFView(profileDetailRightIcon, '\ue906', resources)
      TTFUtil.setTTFView(profileLogoutRightIcon, '\ue906', resources)
      TTFUtil.setTTFView(profileOrderRecordRightIcon, '\ue906', resources)
      // Only logs the tap and opens the confirmation dialog. Logout starts from the dialog's
      // positive button.
      profileLogoutLayout.setOnClickListener {
        //event
        FirebaseLogHelper(this@UserProfileActivity).apply {
          putString("screen_name", "sign_up")
          logEvent("logout")
        }
        setLogoutDialog()

      }
      // Two events are logged: one as the web-view screen view and one as a tap on the profile
      // list.
      profileChangePwLayout.setOnClickListener {
        //event
        FirebaseLogHelper(this@UserProfileActivity).apply {
          putString("screen_name", "iab_change_pw")
          logEvent()
        }
        FirebaseLogHelper(this@UserProfileActivity).apply {
          putString("screen_name", "profile_list")
          logEvent("change_pw")
        }
        ToPageUtil.openWebView(this@UserProfileActivity, changePasswordURL, "", false)
      }
      profileOrderRecordLayout.setOnClickListener {
        //event
        FirebaseLogHelper(this@UserProfileActivity).apply {
          putString("screen_name", "iab_sub_package")
          logEvent()
        }
        FirebaseLogHelper(this@UserProfileActivity).apply {
          putString("screen_name", "profile_list")
          logEvent("sub_package")
        }
        ToPageUtil.openWebView(this@UserProfileActivity, subscribeURL, "", false)
      }
      profileDetailLayout.setOnClickListener {
        //event
        FirebaseLogHelper(this@UserProfileActivity).apply {
          putString("screen_name", "profile_list")
          logEvent("profile_detail_tap")
        }
        val intent = Intent(
          this@UserProfileActivity
          , UserProfileEditActivity::class.java
        )
        startActivityForResult(intent, RESULT_SUCCESS)
      }

    }
  }

  /**
   * The negative button only dismisses the dialog.
   */
  private fun setLogoutDialog() {
    val alertDialog = AlertDialog.Builder(this)
    alertDialog.setTitle("確定要退出登錄嗎")
    alertDialog.setPositiveButton(R.string.yes) { dialog, _ ->

      val preferences = PreferencesUtils.getInstance(this@UserProfileActivity)
      // The credentials are read before LogoutAsyncTask starts, because its callback later removes
      // the token and login data.
      val userId = preferences.getStringProperty("user_id")
      val deviceUUID = preferences.getStringProperty("deviceUuid")
      val token = preferences.getStringProperty("token")
      val appVersion = preferences.getStringProperty("appVersion")
      // The read-notification list is pushed while the user is still logged in.
      settingViewModel.updateReadNotificationListToServer()

      val callback =
        LogoutAsyncTask.LogoutAsyncCallback {
          dialog.dismiss()
          LoginUtils.logout(this)

          EventBus.getDefault().post(LoginEvent("", LoginEventType.ON_LOGOUT))
          loginViewModel.cleanAllNotificationUserBaseData()
          //reset the saved token
          PreferencesUtils.getInstance(this@UserProfileActivity).apply {
            removeToken()
            removeLogin()

            LoginUtils.getLoginStatus(applicationContext)
            loginUtil.getLoginStatus()

            fcmUtil.registerFCM()

            Toast.makeText(this@UserProfileActivity, resources.getString(R.string.logout_success), Toast.LENGTH_SHORT).show()

            val goHomePage = getHomepageChange()!!
            startActivity(ToPageUtil.goMainPageWithHomePageChange(this@UserProfileActivity,goHomePage,0, true))
            // On API 34 and later the transition is set with overrideActivityTransition, as the
            // open transition. Older versions use overridePendingTransition.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
              overrideActivityTransition(OVERRIDE_TRANSITION_OPEN,R.anim.slide_in_bottom,R.anim.fade_out,resources.getColor(R.color.backgroundMain))
            } else {
              overridePendingTransition(R.anim.slide_in_bottom,R.anim.fade_out)
            }
          }
        }
      LogoutAsyncTask(
        this,
        callback,
        deviceUUID,
        userId,
        token,
        appVersion
      ).execute()

      // Called right after the task starts, not inside the callback, so it does not wait for the
      // logout to finish.
      loginViewModel.updateAIGenList()
    }
    alertDialog.setNegativeButton(R.string.no) { dialog, _ ->
      dialog.dismiss()
    }
    alertDialog.show()
  }

  override fun onBackPressed() {
    super.onBackPressed()
    finish()
  }

  /**
   * Two separate checks run here. Any RESULT_OK first refetches the settings whatever the request
   * code, and then the CHOOSE_PIC or PREVIEW_PIC branch runs. For example, returning from the edit
   * screen with request code 12 and RESULT_OK only refetches.
   */
  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == RESULT_OK) {
      initFetch()
    }

    if (requestCode == CHOOSE_PIC) {

      if (resultCode == Activity.RESULT_OK) {
        if (data != null) {
          try {
            imagePath = data.getStringExtra("image") ?: ""

            // Both an empty path and the literal text "null" fall through to notProperFormat.
            if (imagePath != "" && imagePath != "null" && imagePath != null) {
              lifecycleScope.launch() {
                // Asks the endpoint stored in memberReg for a signed upload URL, with the body
                // {"usage":"post"}. The response must have both uploadURL and imageURL non-empty,
                // otherwise the photo widget shows "default".
                profilePicViewModel.genProfilePicUrl(
                  "${preferencesUtils.memberReg.profile.S3_signed_URL}/getS3SignedURL",
                  "{\"usage\":\"post\"}"
                ).collectLatest {
                  if (it.uploadURL == "" || it.imageURL == "" || it.uploadURL == null || it.imageURL == null) {
                    setProfilePhoto.failMsg("default")
                  } else {
                    val file = File(imagePath)
                    val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())

                    profilePicViewModel.uploadProfilePic(it.uploadURL, requestBody)
                    // Upload success is read from the shared NetworkModule.resultCode, not from
                    // what uploadProfilePic returns. Any other code reports "default".
                    if (NetworkModule.resultCode == 200) {
                      System.out.println("result code:${NetworkModule.resultCode}")
                      try {
                        val rekogintionURL =
                          "${mPreferencesUtils.memberReg.profile.image_rekogintion_URL}/imageRekogintion"
                        // The recognition check is sent the public imageURL, not the upload URL.
                        val imgURL = "{\"imageURL\":\"${it.imageURL}\"}"
                        val getImgResult =
                          profilePicViewModel.getImageInfo(rekogintionURL, imgURL)
                        // Only status "OK" with statusCode 200 saves the image URL to the profile.
                        if (getImgResult.status == "OK" && getImgResult.statusCode == 200) {
                          profilePicPlusViewModel.updateProfilePic(it.imageURL)
                            .collectLatest { state ->
                              Log.d(TAG, "updateProfilePic: $state")
                            }
                        } else {
                          setProfilePhoto.failMsg("imageRegFail")
                        }
                      } catch (e: java.lang.Exception) {
                        setProfilePhoto.failMsg("default")
                        Log.e("image", e.message.toString())
                      } finally {
                        // Reset to 0 after each check, so a later upload is not judged by this
                        // one's code.
                        NetworkModule.resultCode = 0
                      }
                    } else {
                      setProfilePhoto.failMsg("default")
                    }
                  }

                }
              }
            } else {
              // Reached when the path is empty or "null".
              setProfilePhoto.failMsg("notProperFormat")
            }

          } catch (e: Exception) {

            // Catches failures while reading the extra or launching the coroutine.
            setProfilePhoto.failMsg("default")
            e.printStackTrace()
          }
        } else {
          Log.d(TAG, "resultCode is null")
        }
      } else if (resultCode == BACK) {
        Log.d(TAG, "Back from CropProfilePictureActivity")
      }
    }
    else if (requestCode == PREVIEW_PIC) {
      // A preview result only logs a BACK return and changes nothing.
      if (resultCode == BACK) {
        Log.d(TAG, "Back from CropProfilePictureActivity")
      }
    }

  }

  /**
   * Clears the photo by saving an empty URL as the profile picture.
   */
  override fun removePic() {
    lifecycleScope.launch {
      profilePicPlusViewModel.updateProfilePic("")
        .collectLatest { state ->
          Log.d(TAG, "removePic: $state")
        }
    }
  }

  companion object {
    const val TAG = "UserProfileActivity"
  }
}

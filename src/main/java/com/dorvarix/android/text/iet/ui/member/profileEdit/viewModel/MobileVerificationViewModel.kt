/*
 * Drives a phone-number verification screen and, separately, completes a loyalty mission tied to
 * mobile verification. Screen callbacks enter through Input, run repository calls in
 * viewModelScope coroutines, and report their results through Output LiveData that the UI
 * observes. The number-check step sets a shared isRetry flag so that a result with no body is
 * retried once before it is reported as INVALID. The loyalty path runs in order: the mission list
 * is fetched, a ticket is requested for the first matching mission, and the mission is completed
 * with that ticket. The banner LiveData is set only when both calls succeed.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.mapper.Mapper
import com.dorvarix.android.text.iet.model.CommonAPIResponse
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionTicket
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionsList
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMission
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.model.setting.VerifyMobile
import com.dorvarix.android.text.iet.model.setting.VerifyMobileStatus
import com.dorvarix.android.text.iet.network.apiModel.ApiResult
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.repository.member.setting.MobileVerificationRepo
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MobileVerificationViewModel {

    /**
     * Splits the view model into a write side and a read side, so the screen can hold only the
     * part it needs.
     */
    interface MobileVerificationViewModelType {
        val input: MobileVerificationViewModel.Input
        val output: MobileVerificationViewModel.Output
    }

    interface Input {
        fun onNextClick(mobileNumber:String,mobilePrefix:String)
        fun onVerifyClick(mobile:String, email: String, otp:String)
    }

    interface Output {
        fun isVerifyMobileNumber(): LiveData<VerifyMobile>
        fun isVerifyOTPCode(): LiveData<Boolean>
        fun isLoading(): LiveData<Boolean>
        fun getLoyaltyMission(): LiveData<LoyaltyMissionItem>
        fun getShowMissionCompleteBanner(): LiveData<Boolean>
    }

    /**
     * Implements all three interfaces itself, so input and output both refer to this same
     * instance.
     */
    class ViewModel @Inject constructor(private val repo: MobileVerificationRepo,
                                        private val preferencesUtils: PreferencesUtils,
                                        internal val loyaltyRepo: LoyaltyRepo,
                                        private val mapToLoyaltyMission: Mapper<LoyaltyMissionsList, LoyaltyMission>
    ):
        androidx.lifecycle.ViewModel(), MobileVerificationViewModelType, Input, Output
    {
        private val TAG = "MobileVerifViewModel"

        override var input: Input =this

        override var output: Output = this

        // Shared by nested calls of onNextClick: it is set before the single retry and cleared
        // when that retry ends, or when any call reaches the end of its body.
        private var isRetry = false

        // Used only by the mission-completion coroutine, so errors thrown there, including a
        // failed ticket cast, are logged rather than thrown.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
            e.printStackTrace()
            Log.e("CommonPostListing", "Exception:${e}")
        }

        private val _isVerifyMobileNumber = MutableLiveData<VerifyMobile>()
        override fun isVerifyMobileNumber(): LiveData<VerifyMobile> = _isVerifyMobileNumber

        private val _isVerifyOTPCode = MutableLiveData<Boolean>()
        override fun isVerifyOTPCode(): LiveData<Boolean> = _isVerifyOTPCode

        private val _isLoading = MutableLiveData<Boolean>()
        override fun isLoading(): LiveData<Boolean> = _isLoading

        private val _loyaltyMission = MutableLiveData<LoyaltyMissionItem>()
        override fun getLoyaltyMission(): LiveData<LoyaltyMissionItem> = _loyaltyMission

        internal val _showMissionCompleteBanner = MutableLiveData<Boolean>()
        override fun getShowMissionCompleteBanner(): LiveData<Boolean> = _showMissionCompleteBanner

        // Posts exactly one VerifyMobile result per user click, retry included, and wraps the call
        // with loading true/false signals.
        override fun onNextClick(mobileNumber:String,mobilePrefix:String) {
            viewModelScope.launch {
                val errorMessage: String
                Log.d(TAG, "start onNextClick")
                _isLoading.postValue(true)
                val response = repo.verifyMobilePhoneNumber(mobileNumber, mobilePrefix)
                Log.d(TAG, "response: $response")
                try {
                    // Only the code after the repository call is inside the try; a failed Result
                    // and any exception both post INVALID without a message.
                    if (response.isSuccess) {
                        val result = response.getOrNull()
                        if(result != null) {
                            // The numeric status is turned into a string to look up a configured
                            // message, e.g. status 902 looks up "902"; an unmatched code gives "".
                            errorMessage = getErrorMessages(result.status.toString())
                            Log.d("onNextClick", "result.status: ${result.status}")
                            Log.d("onNextClick", "errorMessage: $errorMessage")
                            // Statuses 902, 901 and 903 carry the looked-up message; 200 and any
                            // other status are posted without one.
                            when (result.status) {
                                200 -> {
                                    _isVerifyMobileNumber.postValue(VerifyMobile(VerifyMobileStatus.SUCCESS))

                                }

                                902 -> {
                                    _isVerifyMobileNumber.postValue(VerifyMobile(
                                        VerifyMobileStatus.REGISTERED, errorMessage = errorMessage))
                                }

                                901 -> {
                                    _isVerifyMobileNumber.postValue(VerifyMobile(
                                        VerifyMobileStatus.TOO_MUNCH_DUPLICATE, errorMessage = errorMessage))
                                }
                                903 -> {
                                    _isVerifyMobileNumber.postValue(VerifyMobile(
                                        VerifyMobileStatus.DUPLICATE, errorMessage = errorMessage))
                                }

                                else -> {
                                    _isVerifyMobileNumber.postValue(VerifyMobile(VerifyMobileStatus.INVALID))
                                }
                            }
                        }else{
                            // No response body: retry once before reporting invalid
                            if (!isRetry) {
                                isRetry = true
                                Log.d(TAG, "Retry!")
                                // Starts a new coroutine for the same input, which now sees
                                // isRetry as true, so a second empty body ends the chain instead
                                // of recursing again.
                                onNextClick(mobileNumber, mobilePrefix)
                            } else {
                                isRetry = false
                                _isVerifyMobileNumber.postValue(VerifyMobile(VerifyMobileStatus.INVALID))
                                _isLoading.postValue(false)
                            }

                            // Skips the shared cleanup below; the retried call or the else branch
                            // above is then the one that clears loading and the flag.
                            return@launch
                        }

                    } else _isVerifyMobileNumber.postValue(VerifyMobile(VerifyMobileStatus.INVALID))
                } catch (e: Exception) {
                    _isVerifyMobileNumber.postValue(VerifyMobile(VerifyMobileStatus.INVALID))
                }
                _isLoading.postValue(false)
                isRetry = false
            }
        }

        // Posts true only when a body is present and its status is 200; a failed Result or missing
        // body posts false.
        override fun onVerifyClick(mobile: String, email: String, otp: String) {
            viewModelScope.launch {
                _isLoading.postValue(true)
                val response: Result<CommonAPIResponse> = repo.verificationOTPCode(mobile, email, otp)
                val result = response.getOrNull()
                try {
                    if (result != null) {
                        if (result.status == 200) {
                            _isVerifyOTPCode.postValue(true)
                        } else {
                            _isVerifyOTPCode.postValue(false)
                        }
                    } else _isVerifyOTPCode.postValue(false)
                    // The loading flag is cleared on both the normal path and the exception path;
                    // when an exception is caught, no OTP result is posted.
                    _isLoading.postValue(false) } catch (e: Exception){
                    _isLoading.postValue(false)
                }
            }
        }

        // Returns the message of the first verification entry whose code matches errorCode without
        // regard to case, or "" when preferences hold no messages or none match.
        private fun getErrorMessages(errorCode: String): String {
            val data = preferencesUtils.getErrorMessage()?.verification
            data?.forEach{
                if (it.errorCode.lowercase() == errorCode.lowercase()) return it.errorMessage
            }
            return ""
        }

        // Requests a ticket for the mission and then completes the mission with it, showing the
        // banner only when the completion call succeeds.
        private fun completeLoyaltyMobileVerificationMission(mission: LoyaltyMissionItem) {
            viewModelScope.launch(coroutineExceptionHandler) {
                // Returns early for an already completed mission, so no ticket is requested; this
                // repeats the check made by the auto-submit caller.
                if(mission.missionCompleted > 0L){
                    return@launch
                }
                var complete : ApiResult<*>
                var ticket : ApiResult<*>

                ticket = loyaltyRepo.getMissionsTicket(mission.itemId)

                if(ticket is ApiResult.Success<*>){
                    // The ticket payload is cast to LoyaltyMissionTicket; if that cast fails, the
                    // exception goes to coroutineExceptionHandler and nothing is posted.
                    complete = loyaltyRepo.completeMission(mission.itemId, ticket.data as LoyaltyMissionTicket)
                }else {
                    if(ticket is ApiResult.Failure)
                    {
                        Log.d("getLoyaltyMissionList", "get ticket error: ${ticket.error}")
                    }
                    return@launch
                }

                if(complete is ApiResult.Success<*>){
                    _showMissionCompleteBanner.postValue(true)
                }else if(complete is ApiResult.Failure){
                    Log.d("getLoyaltyMissionList","complete mission error: ${complete.error}")
                }

            }
        }


        // Suspends until the mission list arrives and returns the mobile-verification mission, or
        // null on a failed call, a thrown exception or no matching item.
        suspend fun getLoyaltyMissionList(): LoyaltyMissionItem? {

            try {
                val result = loyaltyRepo.getMissionsListById(1, 15, event = "mobile_verification", stockCode = "")
                return if (result is ApiResult.Success) {

                    Log.d("getLoyaltyMissionList", result.data.toString())
                    // Keeps only the first mapped item whose eventName is "mobile_verification";
                    // later matches are ignored.
                    val item = mapToLoyaltyMission.map(result.data).loyaltyMissionItemList.firstOrNull {
                        it.eventName == "mobile_verification"
                    }

                    // Posted even when item is null, so observers also see the case where the
                    // mission is missing; the catch path below posts nothing.
                    _loyaltyMission.postValue(item)

                    item

                }else {
                    if (result is ApiResult.Failure) {
                        Log.d("getLoyaltyMissionList","get mission list error: ${result.error}")
                    }
                    null
                }
            }catch (e:Exception) {
                return null
            }


        }

        /* trigger auto complete mission*/
        fun autoSubmitMissionForPreviousVerifiedUser(){
            // Runs the whole flow on the IO dispatcher, which postValue supports because it
            // delivers the value to the main thread.
            viewModelScope.launch (Dispatchers.IO) {
                 Log.d("UserProfileEdit", "verifiedB4, help user auto submit now")

                val missionResult = withContext(Dispatchers.IO) {getLoyaltyMissionList()}


                Log.d("UserProfileEdit", "$missionResult")

                // Submits only when missionCompleted is exactly 0L, so a null result or any other
                // value leaves the mission untouched.
                missionResult?.let {mission ->
                    if (mission.missionCompleted == 0L) {
                        Log.d("UserProfileEdit", "$mission, submit this")
                        completeLoyaltyMobileVerificationMission(mission)
                    }
                }

            }
        }

        /* show the mission complete banner for testing*/
        fun testTriggerBanner(){
            // Sets the banner flag directly, without any mission or repository call.
            _showMissionCompleteBanner.postValue(true)
        }
    }
}

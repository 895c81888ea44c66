/*
 * Holds the profile-editing screen's state as LiveData and runs the repository calls that load,
 * check and save the member's attributes. The load methods fill memberAttribute on the main
 * dispatcher. The save path at updateMemberAttributeWithoutFinish starts from that loaded value,
 * so it needs a completed load first. Results of saving and of description checks go into nullable
 * LiveData, and resetAlertAndUpdateResult returns them to null, which keeps a handled result apart
 * from a new one.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.dorvarix.android.text.iet.model.member.MemberDescCheckingResponse
import com.dorvarix.android.text.iet.model.myDetail.InterestModel
import com.dorvarix.android.text.iet.model.myDetail.MemberAttribute
import com.dorvarix.android.text.iet.repository.member.profileEdit.UserProfileEditRepo
import com.dorvarix.android.text.iet.util.login.LoginUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class UserProfileEditViewModel @Inject constructor(
        private val userProfileEditRepo: UserProfileEditRepo,
        private val loginUtil: LoginUtil
) : ViewModel(){

    val TAG = "UserProfileEditViewModel"
    var memberAttribute = MutableLiveData<MemberAttribute>()
    var upDateMemberAttribute = MutableLiveData<Boolean>()
    /**
     * Null means no pending result; otherwise it holds the outcome of the latest
     * updateMemberAttributeWithoutFinish call.
     */
    var updateMemberAttributeResult = MutableLiveData<Boolean>(null)
    var checkDescResult = MutableLiveData<MemberDescCheckingResponse?>(null)
    /**
     * A plain field set only by fetchMemberAttribute, before memberAttribute is assigned, so it is
     * already filled when observers of memberAttribute are notified.
     */
    var interestTap : List<InterestModel> = emptyList()

    fun fetchMemberAttribute(){
        viewModelScope.launch {
            try {
                interestTap = userProfileEditRepo.getInterestTap()
                // Any exception from either call is swallowed, leaving both values unchanged with
                // no error signal.
                memberAttribute.value = userProfileEditRepo.getMemberAttribute()
            }catch (e: Exception){

            }
        }
    }

    fun updateMemberAttribute(jsonObjectString: String){
        viewModelScope.launch {
            try {
                upDateMemberAttribute.value = userProfileEditRepo.updateMember(jsonObjectString)
            }catch (e: Exception){
                // A thrown call reports false, the same as a refused update.
                upDateMemberAttribute.value = false
            }
        }
    }

    fun updateMemberAttributeWithoutFinish(desc: String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val memberAttribute = memberAttribute.value?.copy()
                memberAttribute?.last_update = System.currentTimeMillis()
                memberAttribute?.description = desc
                // A null memberAttribute becomes the JSON text "null", which JSONObject rejects;
                // the exception is caught and false is posted. The timestamp and description are
                // set on a copy before the server call, whatever its outcome.
                val result = userProfileEditRepo.updateMember(
                        Gson().toJson(memberAttribute).let { JSONObject(it).toString() }
                        )

                withContext(Dispatchers.Main) {
                    if (result) {
                        // On success the edited copy replaces the observed value; on failure
                        // observers keep the earlier attribute.
                        if (memberAttribute != null) {
                            this@UserProfileEditViewModel.memberAttribute.postValue(memberAttribute)
                        }
                    }

                    //Show Alert
                    updateMemberAttributeResult.postValue(result)
                }

            }catch (e: Exception) {
                // Failures before or during the request report false, so the observer always
                // receives an outcome.
                updateMemberAttributeResult.postValue(false)
            }
        }
    }

    fun getProfileDesc(){
        viewModelScope.launch {
            try {
                val response = userProfileEditRepo.getMemberAttribute()
                memberAttribute.value = response
            }catch (e: Exception){

            }
        }
    }

    /**
     * Sends the description, wrapped as a JSON object under "description", to the repository's
     * check along with the logged-in user's email.
     */
    fun checkProfileDescValidity(desc: String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val descObj = mapOf(
                        "description" to desc
                )
                val json = Gson().toJson(descObj)
                val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), json)
                val result = userProfileEditRepo.checkDescription(loginUtil.userEmail(), requestBody) as MemberDescCheckingResponse?
                Log.d("debugCheckDesc", "result is $result")
                // A null response is posted as null, the same as the cleared state; an exception
                // skips this post and keeps the previous value.
                checkDescResult.postValue(result)
            }catch (e: Exception) {
            }
        }
    }

    /**
     * Both clears use postValue, so they take effect later on the main thread, not when this
     * returns.
     */
    fun resetAlertAndUpdateResult(){
        checkDescResult.postValue(null)
        updateMemberAttributeResult.postValue(null)
    }
}

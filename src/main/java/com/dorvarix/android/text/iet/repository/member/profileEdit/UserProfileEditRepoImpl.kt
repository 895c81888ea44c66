/*
 * Implements profile editing by delegating every call to UserProfileEditService and turning null
 * or string replies into fixed defaults or Booleans.
 */
package com.dorvarix.android.text.iet.repository.member.profileEdit

import com.dorvarix.android.text.iet.model.member.MemberDescCheckingResponse
import com.dorvarix.android.text.iet.model.myDetail.InterestModel
import com.dorvarix.android.text.iet.model.myDetail.MemberAttribute
import com.dorvarix.android.text.iet.network.apiService.member.profileEdit.UserProfileEditService
import okhttp3.RequestBody

class UserProfileEditRepoImpl constructor(private val userProfileEditService: UserProfileEditService) :
    UserProfileEditRepo {

    override suspend fun getMemberAttribute(): MemberAttribute {
        // A null reply becomes a default-constructed MemberAttribute, so callers never receive
        // null.
        return userProfileEditService.getMemberAttribute() ?: MemberAttribute()
    }

    override suspend fun updateMember(jsonObjectString: String): Boolean {
        // The update counts as saved only when the reply is exactly "true". Any other string
        // returns false.
        return userProfileEditService.updateMember(jsonObjectString) == "true"
    }

    override suspend fun getInterestTap(): MutableList<InterestModel> {
        // A null list becomes empty. The copy is returned as a MutableList, which the override
        // allows.
        return userProfileEditService.getInterestTap().orEmpty().toMutableList()
    }

    override suspend fun checkDescription(email: String, body: RequestBody): MemberDescCheckingResponse {
        return userProfileEditService.checkDescription(email, body)
    }
}

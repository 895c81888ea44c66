/*
 * Declares the suspend calls for editing a member profile. These load attributes, save a
 * JSON-encoded update, load interest options, and check a description for a given email.
 */
package com.dorvarix.android.text.iet.repository.member.profileEdit

import com.dorvarix.android.text.iet.model.member.MemberDescCheckingResponse
import com.dorvarix.android.text.iet.model.myDetail.InterestModel
import com.dorvarix.android.text.iet.model.myDetail.MemberAttribute
import okhttp3.RequestBody

interface UserProfileEditRepo {
    suspend fun getMemberAttribute(): MemberAttribute
    suspend fun updateMember(jsonObjectString: String): Boolean
    suspend fun getInterestTap(): List<InterestModel>
    suspend fun checkDescription(email: String, body: RequestBody): MemberDescCheckingResponse
}

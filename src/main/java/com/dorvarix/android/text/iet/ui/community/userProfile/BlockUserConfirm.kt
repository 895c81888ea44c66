/*
 * Blocks the profile's user through the view model and reports the outcome: a dialog and the
 * blocked layout on success, a retry toast otherwise.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.dorvarix.android.text.iet.widget.dialog.GeneralResponseDialogFragment
import com.dorvarix.news.R
import kotlinx.coroutines.flow.collectLatest

//Block user
suspend fun CommunityUserProfileFragment.blockUser(fragmentManager: FragmentManager){

      // Suspends until the flow completes; every emitted boolean is handled in turn.
      communityPostListingViewModel.blockCommunityUser(userInfo?.id ?: "",userInfo?.name ?: "").collectLatest {
          if(it){
              GeneralResponseDialogFragment.newInstance(
                  resources.getString(R.string.community_block_user_success).replace("{username}", userInfo?.name ?: "")
              ).show(fragmentManager,"CommunityBlockUserResponseDialog")

              // Only success switches the profile to its blocked layout; failure leaves it
              // unchanged.
              showBlockedUserLayout(true)
          }else{
              Toast.makeText(context,R.string.no_network_try_again,Toast.LENGTH_LONG).show()
          }
      }
}

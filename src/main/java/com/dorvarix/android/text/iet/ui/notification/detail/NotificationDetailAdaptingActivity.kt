/*
 * Hosts one notification detail fragment, chosen from the launching intent's extras. onCreate
 * reads a parcelable category model, a title and a type string from the extras. It then compares
 * the type with the names of NotificationDetailFragmentType. The matching fragment gets the model
 * and title through its createBundle helper and is placed into the adapter_fragment container. A
 * missing or unrecognised type closes the activity.
 */
package com.dorvarix.android.text.iet.ui.notification.detail

import android.os.Bundle
import android.view.LayoutInflater

import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.NotificationCatCombinedList
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityNotificationDetailAdapterBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationDetailAdaptingActivity : Hilt_NotificationDetailAdaptingActivity() {

    /**
     * The constant names of these values, such as "DETAIL", are the strings expected under
     * NOTIFICATION_DETAIL_TYPE.
     */
    enum class NotificationDetailFragmentType {
        DETAIL, DETAIL_FOLLOW
    }

    companion object {
        const val NOTIFICATION_DETAIL_TYPE = "NOTIFICATION_DETAIL_TYPE"
    }

    private lateinit var binding: ActivityNotificationDetailAdapterBinding

    private var model : NotificationCatCombinedList? = null
    private var name : String = ""
    private var fragmentType : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationDetailAdapterBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // With no extras, model stays null, name stays empty and fragmentType stays null, which
        // leads to the else branch below.
        intent.extras?.let {
            model = it.getParcelable("KEY_CAT_MODEL")
            name = it.getString("KEY_DETAIL_TITLE","")
            fragmentType = it.getString(NOTIFICATION_DETAIL_TYPE,"")
        }

        // The enum's toString() gives the constant name, so a type of "DETAIL_FOLLOW" selects the
        // follow fragment. The match is case-sensitive.
        when(fragmentType){
            NotificationDetailFragmentType.DETAIL.toString() -> {
                val fragment = NotificationDetailFragment()
                val bundle = NotificationDetailFragment.createBundle(model,name)
                fragment.arguments = bundle
                // replace() removes whatever fragment is already in the container before adding
                // this one.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.adapter_fragment,fragment)
                    .commit()
            }
            NotificationDetailFragmentType.DETAIL_FOLLOW.toString() -> {
                val fragment = NotificationDetailFollowFragment()
                val bundle = NotificationDetailFollowFragment.createBundle(model,name)
                fragment.arguments = bundle
                supportFragmentManager.beginTransaction()
                    .replace(R.id.adapter_fragment,fragment)
                    .commit()
            }
            else -> {
                // An empty or unknown type shows nothing and ends the activity.
                finish()
            }
        }
    }

}

/*
 * Hosts the loyalty screens in a navigation graph and shows a mission bottom sheet on request.
 * onCreate must run first, because it sets both the binding, whose container holds the sheet, and
 * navController, which onBackPressed reads. If the nav host fragment is missing or of another
 * type, onCreate returns before navController is assigned.
 */
package com.dorvarix.android.text.iet.ui.loyalty

import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionBottomSheetFragment
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityLoyaltyBinding

/**
 * Main activity of loyalty
 */
class LoyaltyActivity : BaseSlidingMenuFragmentActivity() {

    private lateinit var binding: ActivityLoyaltyBinding
    private lateinit var navController: NavController
    private var missionBottomSheetFragment: MissionBottomSheetFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_loyalty)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment ?: return
        val inflater = navHostFragment.navController.navInflater
        val graph: NavGraph = inflater.inflate(R.navigation.navigation_graph)

        // The start destination is set before the graph is handed to the controller. This makes
        // navigation open on mission_listing whatever start the XML declares.
        graph.setStartDestination(R.id.mission_listing)
        navHostFragment.navController.graph = graph

        navController = navHostFragment.navController

    }

    override fun onBackPressed() {
        // The back stack also holds the graph's own entry, so a size above 2 means a page sits
        // above the listing. For example, graph, listing and detail give a size of 3, and back
        // pops to the listing.
        if (navController.currentBackStack.value.isNotEmpty() && navController.currentBackStack.value.size > 2) {
            navController.popBackStack()
        } else {
            // Pops a page that a fragment added over the listing, or else finishes.
            super.onBackPressed()
        }
    }

    /**
     * Toggles the sheet. A visible sheet is closed and the given item is ignored; otherwise a new
     * fragment is built for missionItem and replaces the stored reference.
     */
    fun initMissionBottomSheet(missionItem: LoyaltyMissionItem) {
        try {
            if (missionBottomSheetFragment?.isVisible == true) {
                missionBottomSheetFragment!!.close()
            } else {
                // The sheet goes into bottomSheetBehaviorContainer; exceptions while creating or
                // showing it are logged.
                missionBottomSheetFragment = MissionBottomSheetFragment(missionItem)
                missionBottomSheetFragment!!.show(this, binding.bottomSheetBehaviorContainer.id)
            }
        } catch (e: Exception) {
            Log.e("LoyaltyActivity", "Unable to show mission bottom sheet", e)
        }
    }
}

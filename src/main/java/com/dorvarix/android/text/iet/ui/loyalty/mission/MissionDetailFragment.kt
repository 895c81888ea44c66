/*
 * A base fragment that shows its view-binding layout and adds itself to, or removes itself from,
 * an activity container through fragment transactions.
 */
package com.dorvarix.android.text.iet.ui.loyalty.mission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorvarix.news.databinding.FragmentMissionDetailBinding

open class MissionDetailFragment : Fragment() {

    /**
     * Inflated on first use and kept for the life of the instance, so onCreateView returns the
     * same root every time.
     */
    protected val mBinding by lazy {
        FragmentMissionDetailBinding.inflate(layoutInflater)
    }

    protected val TAG = javaClass.name

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return mBinding.root
    }

    /**
     * Adds the fragment under TAG, the runtime class name, so each subclass gets its own tag, and
     * commits even after the activity has saved its state.
     */
    fun show(activity: FragmentActivity, containerId: Int) {
        activity.supportFragmentManager
            .beginTransaction()
            .add(containerId, this, TAG)
            .commitAllowingStateLoss()
    }

    open fun close() {
        requireActivity().supportFragmentManager
            .beginTransaction()
            .remove(this)
            .commitAllowingStateLoss()
    }
}

/*
 * Loads the locally stored main menu tabs through the shared activity view model and splits them
 * into two groups. Non-editable tabs become static rows. Editable tabs go into a RecyclerView
 * whose rows can be reordered by dragging. After every move, the fixed tabs and then the
 * reorderable tabs are written back as the new menu order. Setup runs in sequence: onViewCreated,
 * then initMenu in a coroutine, then initView, then initRecyclerView. onPause reports the current
 * order as an analytics event.
 */
package com.dorvarix.android.text.iet.ui.menu

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.LayoutManager.ItemMoveCallback
import com.dorvarix.android.text.iet.adapter.menu.ReorderMenuListAdapter
import com.dorvarix.android.text.iet.model.menu.ReorderMenuModel
import com.dorvarix.android.text.iet.ui.main.NewsMainViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.widget.view.loadSvg
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HamburgerMenuListFragmentBinding
import com.dorvarix.news.databinding.ReorderMenuListItemBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReorderMenuListFragment: Hilt_ReorderMenuListFragment() {

	companion object {
		fun newInstance()
				= ReorderMenuListFragment()
	}

	@Inject lateinit var preferencesUtils: PreferencesUtils
	@Inject lateinit var firebaseLogUtil: FirebaseLogUtil
	private val TAG: String = "ReorderMenuListFragment"
	private lateinit var binding: HamburgerMenuListFragmentBinding
	private lateinit var mContext: Context
	private lateinit var mActivity: Activity
	private val newsMainViewModel: NewsMainViewModel by activityViewModels()

	/**
	 * Full menu order; after the first move it always lists every fixed tab before every
	 * reorderable one, even if they were interleaved when loaded.
	 */
	private var mainMenuTabs: MutableList<ReorderMenuModel> = mutableListOf()
	private var fixedMenuTabs: MutableList<ReorderMenuModel> = mutableListOf()
	private var recyclerMenuTabs: MutableList<ReorderMenuModel> = mutableListOf()

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		mContext = requireContext()
		mActivity = requireActivity()
		binding = HamburgerMenuListFragmentBinding.inflate(layoutInflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		initMenu()
	}

	private fun initMenu() {
		// The launch is tied to the fragment's lifecycle scope. Missing fields fall back to id 0
		// and empty strings, and a missing editable flag defaults to true, making that tab
		// draggable.
		lifecycleScope.launch {
			mainMenuTabs.clear()
			newsMainViewModel.loadLocalMainMenuTabs().forEach {
				mainMenuTabs.add(
					ReorderMenuModel(
						it.id?.toInt() ?: 0,
						it.chiName ?: "",
						it.iconUrl ?: "",
						it.apiURL ?: "",
						it.editable ?: true
					)
				)
			}
			Log.d(TAG, "initMenu mainMenuTabs: ${mainMenuTabs.map { it.name }}")
			initView()
		}
	}

	private fun initView() {
		fixedMenuTabs.clear()
		recyclerMenuTabs.clear()
		// Each model goes to exactly one group, and both groups keep their loaded relative order.
		mainMenuTabs.forEach { model ->
			if (!model.editable) {
				fixedMenuTabs.add(model)
				val itemLayoutBinding = ReorderMenuListItemBinding.inflate(LayoutInflater.from(mContext), null, false)
				val menuIcon = itemLayoutBinding.menuIcon
				// The suffix check ignores case, so "a.SVG" is loaded as SVG. An empty URL uses
				// the default icon directly. Any other URL loads through Picasso, which falls back
				// to the same icon on error.
				if (model.iconUrl.endsWith(".svg", ignoreCase = true)) {
					menuIcon.loadSvg(model.iconUrl, R.drawable.hamburger_menu_v2_default_icon)
				} else if (model.iconUrl.isEmpty()) {
					menuIcon.setImageResource(R.drawable.hamburger_menu_v2_default_icon)
				} else {
					Picasso.get().load(model.iconUrl).error(R.drawable.hamburger_menu_v2_default_icon).into(menuIcon)
				}
				itemLayoutBinding.menuTitle.text = model.name
				// Hiding the handle leaves fixed rows with no way to start a drag.
				itemLayoutBinding.draggableView.isVisible = false
				binding.fixedItemsLayout.addView(itemLayoutBinding.root)
			} else {
				recyclerMenuTabs.add(model)
			}
		}
		initRecyclerView()
	}

	private fun initRecyclerView() {
		// With no editable tabs, no adapter or touch helper is attached, so onRowMoved and
		// savePreference never run.
		if (recyclerMenuTabs.isEmpty()) {
			Log.e(TAG,"recyclerItemList isEmpty! return!")
			return
		}
		binding.generalRecyclerView.layoutManager = LinearLayoutManager(mContext)

		val adapter  = ReorderMenuListAdapter(recyclerMenuTabs)

		val callback: ItemTouchHelper.Callback = ItemMoveCallback(object : ItemMoveCallback.ItemTouchHelperContract {
			override fun onRowMoved(fromPosition: Int, toPosition: Int) {
				Log.d(TAG, "onRowMoved fromPosition $fromPosition to $toPosition")
				// Adjacent swaps slide the moved item into place while shifting the rows between
				// by one. For example, a move from 1 to 3 swaps (1,2) then (2,3), and a move from
				// 3 to 1 swaps (3,2) then (2,1).
				if (fromPosition < toPosition) {
					for (i in fromPosition until toPosition) {
						Collections.swap(
							recyclerMenuTabs,
							i,
							i + 1
						)
					}
				} else {
					for (i in fromPosition downTo toPosition + 1) {
						Collections.swap(
							recyclerMenuTabs,
							i,
							i - 1
						)
					}
				}
				// The list is already reordered before this notification, so the adapter and its
				// data stay in step. The order is saved on every individual move callback.
				adapter.notifyItemMoved(fromPosition, toPosition)
				savePreference()
			}
		})

		val helper = ItemTouchHelper(callback)

		// Forwards drag starts from the adapter's rows to the touch helper.
		adapter.setCallback(object : ReorderMenuListAdapter.ReorderMenuListCallback{
			override fun startDrag(viewHolder: RecyclerView.ViewHolder) {
				helper.startDrag(viewHolder)
			}
		})

		binding.generalRecyclerView.adapter = adapter
		helper.attachToRecyclerView(binding.generalRecyclerView)
	}

	/**
	 * Rebuilds mainMenuTabs as fixed tabs followed by the current recycler order and hands that
	 * list to the view model.
	 */
	private fun savePreference() {
		mainMenuTabs.clear()
		mainMenuTabs.addAll(fixedMenuTabs)
		mainMenuTabs.addAll(recyclerMenuTabs)
		Log.d(TAG, "savePreference: ${mainMenuTabs.map { "(" + it.name + "," + it.pageId + ")" }}")
		newsMainViewModel.addMenuOrderPreferenceUtil(mainMenuTabs)
	}

	/**
	 * Logs tab names joined by commas; if nothing was moved, this is still the loaded order.
	 */
	override fun onPause() {
		super.onPause()
		Log.d(TAG, "onPause")
		firebaseLogUtil.clear()
				.putString("screen_name", "category_setting")
				.putString("category_seq", mainMenuTabs.joinToString(",") { it.name })
				.putString("event_id", "1057")
				.logEvent("category_restructure_leave")

	}
}

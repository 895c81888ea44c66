/*
 * Shows a hamburger menu screen from menu data held by a view model. After the view is created,
 * the fragment attaches observers to two LiveData streams and then asks the view model to load the
 * menu. The "top" stream fills up to four fixed icon slots, giving each an icon and a tap handler
 * that opens a page. The "main" stream fills a vertical RecyclerView with its submenu items. The
 * binding is inflated lazily on first use, and its root becomes the fragment's view.
 */
package com.dorvarix.android.text.iet.ui.menu

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.text.iet.adapter.menu.HamburgerV2MenuListAdapter
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.main.NewsMainViewModel
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.navigation.OpenType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.android.text.iet.widget.view.loadSvg
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentHamburgerMenuTopMainListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HamburgerMenuListFragment : Hilt_HamburgerMenuListFragment() {

    /**
     * Inflated without a parent on first access, which happens in onCreateView. Later accesses
     * reuse the same instance.
     */
    private val binding by lazy { FragmentHamburgerMenuTopMainListBinding.inflate(layoutInflater)}

    /**
     * viewModels() scopes this view model to the fragment, so the menu data comes from this
     * fragment's own getHamburgerMenu call.
     */
    private val newsMainViewModel: NewsMainViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        // Observers are attached before the load is requested. LiveData also hands its latest
        // value to any new observer, so a value set before observation still reaches the handlers.
        initMenu()

    }


    private fun initObserver() {

        // Tied to viewLifecycleOwner, so callbacks stop once the view is destroyed. Null emissions
        // are skipped rather than clearing the slots.
        newsMainViewModel.hamburgerV2Top.observe(viewLifecycleOwner) {
            if (it != null) initNewsHamburgerV2Top(it)
        }

        newsMainViewModel.hamburgerV2Main.observe(viewLifecycleOwner) {
            if (it != null) initNewsHamburgerV2Main(it)
        }


    }

    private fun initMenu() {
        newsMainViewModel.getHamburgerMenu()
    }

    private fun initNewsHamburgerV2Top(menu: MenuNew) {

        // Only indices 0 to 3 map to slots. With six items, items 0–3 fill buIcon1–buIcon4 and
        // items 4 and 5 are ignored. With two items, buIcon3 and buIcon4 keep whatever they showed
        // before. A null subMenu changes nothing.
        menu.subMenu?.forEachIndexed { i, mn ->

            when (i){
                0 -> {
                    // A null iconUrl is passed as an empty string, together with the placeholder
                    // drawable.
                    binding.fixedBuIcon.buIcon1.loadSvg(
                        mn.iconUrl ?: "",
                        R.drawable.hot_fry_stock_placeholder
                    )

                    // The listener captures this item, and a later emission replaces it with a
                    // listener for the new item. All four slots open a page by the item's id with
                    // the same source, title and tab strings. Only the slot view differs from one
                    // branch to the next.
                    binding.fixedBuIcon.buIcon1.setOnClickListener {

                        ToPageUtil.openPageId(
                            requireContext(),
                            OpenPageDisplayModel(
                                openType = OpenType.PAGE_ID,
                                pageId = mn.id.toString(),
                            ),
                            fromWhereEnum = FromWhereEnum.maStore,
                            title = getString(R.string.all_channel),
                            mainTab = getString(R.string.ham_menu_title)
                        )
                    }
                }
                1 -> {
                    binding.fixedBuIcon.buIcon2.loadSvg(
                        mn.iconUrl ?: "",
                        R.drawable.hot_fry_stock_placeholder
                    )

                    binding.fixedBuIcon.buIcon2.setOnClickListener {

                        ToPageUtil.openPageId(
                            requireContext(),
                            OpenPageDisplayModel(
                                openType = OpenType.PAGE_ID,
                                pageId = mn.id.toString(),
                            ),
                            fromWhereEnum = FromWhereEnum.maStore,
                            title = getString(R.string.all_channel),
                            mainTab = getString(R.string.ham_menu_title)
                        )
                    }
                }
                2 -> {
                    binding.fixedBuIcon.buIcon3.loadSvg(
                        mn.iconUrl ?: "",
                        R.drawable.hot_fry_stock_placeholder
                    )

                    binding.fixedBuIcon.buIcon3.setOnClickListener {

                        ToPageUtil.openPageId(
                            requireContext(),
                            OpenPageDisplayModel(
                                openType = OpenType.PAGE_ID,
                                pageId = mn.id.toString(),
                            ),
                            fromWhereEnum = FromWhereEnum.maStore,
                            title = getString(R.string.all_channel),
                            mainTab = getString(R.string.ham_menu_title)
                        )
                    }
                }
                3 -> {
                    binding.fixedBuIcon.buIcon4.loadSvg(
                        mn.iconUrl ?: "",
                        R.drawable.hot_fry_stock_placeholder
                    )

                    binding.fixedBuIcon.buIcon4.setOnClickListener {
                        ToPageUtil.openPageId(
                            requireContext(),
                            OpenPageDisplayModel(
                                openType = OpenType.PAGE_ID,
                                pageId = mn.id.toString(),
                            ),
                            fromWhereEnum = FromWhereEnum.maStore,
                            title = getString(R.string.all_channel),
                            mainTab = getString(R.string.ham_menu_title)
                        )
                    }
                }

            }

        }

    }


    private fun initNewsHamburgerV2Main(menu: MenuNew) {

        // Each emission builds a new layout manager and adapter and swaps them in, so items from
        // the previous adapter are not carried over.
        with(binding) {
            // general channel


            generalRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val adapter = HamburgerV2MenuListAdapter(requireActivity(),requireContext())
            generalRecyclerView.adapter = adapter
            // Turns off the RecyclerView's own nested scrolling so that scrolling is left to the
            // enclosing layout.
            generalRecyclerView.isNestedScrollingEnabled = false




            Log.d("debugHamburger","menu main v2 length is ${menu.subMenu?.size}")
            // The whole subMenu is passed as it is, with no filtering or item limit, unlike the
            // four-slot top menu.
            adapter.submitList(menu.subMenu)



        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle, because all of its data comes from the
         * view model.
         */
        fun newInstance() =
                HamburgerMenuListFragment()
    }

}

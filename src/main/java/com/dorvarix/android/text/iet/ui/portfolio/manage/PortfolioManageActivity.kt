/*
 * Hosts a two-page pager for managing a portfolio: stock management first, the portfolio list
 * second. The portfolio id, order and starting tab come from intent extras, and the pages depend
 * on them, so onCreate reads the extras before building the header and pages. The header back
 * button returns whether the list page reports a change. The system back press always returns
 * true. Each resume logs a screen event.
 */
package com.dorvarix.android.text.iet.ui.portfolio.manage

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityPortfolioManageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PortfolioManageActivity : Hilt_PortfolioManageActivity() {

  lateinit var binding: ActivityPortfolioManageBinding
  private var portfolioId: String? = null
  private var portfolioOrder: Int = 0
  private var tabPosition: Int = 0
  private val fragmentList = mutableListOf<Fragment>()

  /**
   * Left empty because onCreate inflates the layout through DataBindingUtil.
   */
  override fun setContentView() {
    // no op
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_portfolio_manage)

    // Without extras, the id stays null and the order and tab stay 0.
    intent.extras?.let {
      portfolioId = it.getString("portfolioId")
      portfolioOrder = it.getInt("portfolioOrder")
      tabPosition = it.getInt("tabPosition", 0)
    }

    initHeader()
    initView()
  }

  override fun onResume() {
    super.onResume()
    firebaseLogUtil
        .clear()
        .putString("screen_name", "portfo_tab_edit")
        .putString("content_type", "portfo")
        .putString("top_tab", "組合")
        .putString("bot_tab", "組合")
        .logEvent()
  }

  override fun onBackPressed() {
    val resultIntent = Intent().apply { putExtra("isPortfolioManageBack", true) }
    setResult(RESULT_OK, resultIntent)
    finish()
  }

  private fun initHeader() {
    binding.portfoManageHeader.apply {
      HeaderUtil.headerTypeSetUp(this@PortfolioManageActivity, this, "normalBack", preferencesUtils)

      hidLeft?.headerBack?.setOnClickListener {
        // This relies on initView adding PortfolioManageFragment at index 1. Reordering the pages
        // breaks this cast.
        val fragment = fragmentList[1] as PortfolioManageFragment
        val isChange = fragment.isPortfolioListChange
        val resultIntent = Intent().apply { putExtra("isPortfolioManageBack", isChange) }
        setResult(RESULT_OK, resultIntent)
        finish()
      }
      hidMid?.headerText?.text = "管理"
    }
  }

  private fun initView() {
    // Clearing first keeps a repeated call from adding duplicate pages.
    fragmentList.clear()

    fragmentList.add(
        com.dorvarix.android.text.iet.ui.portfolio.manage.StockManageFragment.newInstance(this, portfolioOrder, portfolioId))

    fragmentList.add(PortfolioManageFragment.newInstance(this))

    // The cast holds because mutableListOf creates an ArrayList on the JVM.
    binding.viewpager.adapter = BasicPagerAdapter(this, fragmentList as ArrayList<Fragment>)
    // Tab titles are picked by position, so they must follow the order of fragmentList.
    TabLayoutMediator(binding.tabs, binding.viewpager) { tab: TabLayout.Tab, position: Int ->
      when (position) {
        0 -> tab.text = getString(R.string.stock_manage)
        1 -> tab.text = getString(R.string.portfolio_manage)
      }
    }.attach()

    // Switch to the requested tab once the pager is laid out
    binding.viewpager.post { binding.viewpager.setCurrentItem(tabPosition, true) }
  }
}

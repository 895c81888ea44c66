/*
 * Opens a stock setting screen. It reads the stock code, setting type, portfolio id and record id
 * from the extras and shows a StockSettingFragment built from them. Back closes the activity at
 * once.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting

import android.os.Bundle
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.news.R

class NewStockSettingActivity : BaseSlidingMenuFragmentActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_new_stock_setting)
    // With no extras, no fragment is added and the container stays empty.
    intent.extras?.let { bundle ->
      val stockCode: String? = bundle.getString("stockId")
      val settingType = bundle.getSerializable("KEY_STOCK_SETTING_TYPE")
      val portfolioId = bundle.getString("portfolioId", null)
      val recordId = bundle.getString("KEY_RECORD_ID", null)
      // A missing stockId becomes an empty string. The setting type extra must be a
      // StockSettingType for the cast to succeed.
      initFragment(
          stockCode ?: "",
          portfolioId,
          recordId,
          settingType as StockSettingFragment.Companion.StockSettingType)
    }
  }

  private fun initFragment(
      stockCode: String,
      portfolioId: String?,
      recordId: String?,
      stockSettingType: StockSettingFragment.Companion.StockSettingType
  ) {
    val fragment = StockSettingFragment()
    fragment.arguments =
        StockSettingFragment.createBundle(stockCode, portfolioId, recordId, stockSettingType)
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    // The transaction is added to the back stack, but onBackPressed finishes the activity rather
    // than popping it.
    fragmentTransaction.replace(R.id.newStockSettingFragment, fragment).addToBackStack("")
    fragmentTransaction.commit()
  }

  override fun onBackPressed() {
    finish()
  }
}

/*
 * Turns each add-portfolio result into a toast. An Error and a Success whose data is the string
 * fail show the same toast. Any other Success shows a different toast and then calls initTabs on
 * the fragment, and Loading does nothing.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider

import android.widget.Toast
import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.FlowCollector

internal class AddPortfolioCollector(private val fragment: PortfolioFragment) :FlowCollector<Result<String>>{
    override suspend fun emit(value: Result<String>) {
        when (value) {
            is Result.Error -> {
                Toast.makeText(fragment.mContext,"新增組合錯誤",Toast.LENGTH_SHORT).show()
            }
            is Result.Loading -> {

            }
            is Result.Success -> {
                if(value.data == "fail") {
                    Toast.makeText(fragment.mContext, "新增組合錯誤", Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(fragment.mContext,"新增組合成功",Toast.LENGTH_SHORT).show()
                    fragment.initTabs()
                }
            }
        }
    }
}

/*
 * Routes a fetched response to the fragment: for type "stockChart", non-blank text draws the chart
 * and blank text hides it; any other type is ignored.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.util.general.UrlUtil

class ResponseStringCallback(
    private val type: String,
    private val fragment: NewArticleFragment
) : UrlUtil.FetchApiCallback {
    override fun responseString(response: String) {
        try{
            if(type=="stockChart"){
                // Whitespace-only responses count as blank and hide the chart.
                if(!response.isBlank()){
                    fragment.setStockChart(response)
                }
                else{
                    fragment.setStockChartGone()
                }
            }
        }
        catch (e:Exception){
            // Failures while showing the chart are ignored
        }
    }
}

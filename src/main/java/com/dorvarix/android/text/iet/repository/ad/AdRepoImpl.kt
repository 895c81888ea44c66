/*
 * Serves ads and campaigns straight from AdService. It also turns the comma-separated audience
 * string into an Audience, whose date is the first field and whose values are the remaining
 * fields.
 */
package com.dorvarix.android.text.iet.repository.ad

import android.util.Log
import com.dorvarix.android.text.iet.model.ad.Ad
import com.dorvarix.android.text.iet.network.apiModel.ad.Audience
import com.dorvarix.android.text.iet.network.apiService.ad.AdService

class AdRepoImpl
constructor(val adService: AdService) : AdRepo {

    override suspend fun ads(): List<Ad> {
        return adService.ads()
    }

    override suspend fun getAudiences(): Audience {
        // Audience
        var audienceString = adService.getAudience()
        // Strips every double quote, so a JSON-quoted string splits the same way as plain text.
        if(audienceString.contains("\"")){
            audienceString = audienceString.replace("\"","")
        }
        Log.d("AdUtil", "audienceString = $audienceString")

        val audience = Audience()
        val audienceElements = audienceString.split(",")
        val values: MutableList<String> = mutableListOf()
        var index = 0
        audienceElements.forEach {
            // For example, "d,a,b" gives date d and values [a, b]. An empty string splits to one
            // empty field, so the date is empty and there are no values.
            if (index == 0) {
                audience.date = audienceElements[0]
            } else {
                values +=  it
            }
            index++
        }

        audience.value = values

        return audience
    }

    override suspend fun getCampaigns(): String {
        return adService.getCampaigns()
    }

}

/*
 * Implements MyTopicRepo by delegating each call unchanged to MyTopicService. It adds no caching,
 * mapping or error handling, so service exceptions propagate to the caller.
 */
package com.dorvarix.android.text.iet.repository

import com.dorvarix.android.text.iet.model.MySelectedTopic
import com.dorvarix.android.text.iet.model.MyTopic
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import com.dorvarix.android.text.iet.network.apiService.MyTopicService
import okhttp3.ResponseBody

class MyTopicRepoImpl
constructor(private val myTopicService: MyTopicService) :
    MyTopicRepo {
    override suspend fun getMyNewsList(): List<MyTopic> {
        return myTopicService.getMyNewsList()
    }

    override suspend fun getMyNewsSelectList(): List<MySelectedTopic> {
        return myTopicService.getMyNewsSelectList()
    }

    // The id and page number are forwarded as given, and no bounds are checked here.
    override suspend fun getMyNewsArticleById(id: Int, pageNo: Int): ArticleListing {
        return myTopicService.getMyNewsArticleById(id, pageNo)
    }

    override suspend fun getAllMyNewsArticle(pageNo: Int): ArticleListing {
        return myTopicService.getAllMyNewsArticle(pageNo)
    }

    // The raw ResponseBody is returned unparsed, so the caller must read and close it.
    override suspend fun checkAddSelectNews(myNewsId: String): ResponseBody {
        return myTopicService.checkAddSelectNews(myNewsId)
    }

}

/*
 * Defines the data source for user topics: the topic list, selected topics, paged articles for one
 * topic or for all topics, and a selection check that returns the raw response body.
 */
package com.dorvarix.android.text.iet.repository

import com.dorvarix.android.text.iet.model.MySelectedTopic
import com.dorvarix.android.text.iet.model.MyTopic
import com.dorvarix.android.text.iet.model.listing.ArticleListing
import okhttp3.ResponseBody

interface MyTopicRepo {
    suspend fun getMyNewsList(): List<MyTopic>

    suspend fun getMyNewsSelectList(): List<MySelectedTopic>

    suspend fun getMyNewsArticleById(id: Int, pageNo: Int): ArticleListing

    suspend fun getAllMyNewsArticle(pageNo: Int): ArticleListing

    suspend fun checkAddSelectNews(myNewsId: String): ResponseBody
}

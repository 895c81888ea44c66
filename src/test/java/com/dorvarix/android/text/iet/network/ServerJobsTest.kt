/*
 * Runs the app's network code in Robolectric against the server the rule provides. service()
 * builds a Retrofit client for each API interface, with an interceptor that appends the client
 * key, device and the current member's userId and token to every request. loginMember fills those
 * two fields, so the member tests call it before their first member request. Each test then calls
 * a repository, a paging source or a service and compares the IDs, names or strings that come
 * back. The last test sends one Apollo query with an API key header read from the sample data.
 */
package com.dorvarix.android.text.iet.network

import androidx.paging.PagingSource
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.network.okHttpClient
import com.dorvarix.android.text.iet.network.apiService.EBookService
import com.dorvarix.android.text.iet.network.apiService.MemberService
import com.dorvarix.android.text.iet.network.apiService.MyFollowService
import com.dorvarix.android.text.iet.network.apiService.MyTopicService
import com.dorvarix.android.text.iet.network.apiService.PaidZoneService
import com.dorvarix.android.text.iet.network.apiService.SearchService
import com.dorvarix.android.text.iet.network.apiService.stock.StockService
import com.dorvarix.android.text.iet.repository.MyFollowRepoImpl
import com.dorvarix.android.text.iet.repository.MyTopicRepoImpl
import com.dorvarix.android.text.iet.repository.ebook.EBookRepoImpl
import com.dorvarix.android.text.iet.repository.paidzone.PaidZoneRepoImpl
import com.dorvarix.android.text.iet.ui.eBook.EBookPagingSource
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.util.EncryptUtil
import com.dorvarix.community.SearchCommunityPostsQuery
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import standin.StandInRule

/**
 * Jobs the app's built network code does against the stand-in server, on the app's own URLs:
 * its Retrofit services, repositories and paging source, and its Apollo 3 operation. The
 * interceptor here adds the client key and identity the app's AuthInterceptor (not in the build yet) adds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerJobsTest {
    /**
     * The server runs for each test and answers the base URL used below.
     */
    @get:Rule
    val server = StandInRule()

    /**
     * Empty until loginMember sets them; the interceptor sends whatever they hold at the time of
     * each request.
     */
    private var userId = ""
    private var token = ""

    /**
     * ScalarsConverterFactory is added before Gson, so endpoints that return String get the raw
     * body, and every other type is parsed as JSON.
     */
    private fun <T> service(type: Class<T>): T = Retrofit.Builder().baseUrl("https://textapp.news.example/iet-app/text-api-iet-v5/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().addQueryParameter("clientKey", Constant.getEncryptLogin())
                .addQueryParameter("userId", userId).addQueryParameter("token", token).addQueryParameter("deviceId", "test-device-2")
            // Resends the request with the extra query parameters added to its URL.
            chain.proceed(chain.request().newBuilder().url(url.build()).build())
        }.build())
        .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build().create(type)

    private fun loginMember() = runBlocking {
        // Reads the static FLIPAPP_KEY field by reflection, passing null as the instance because
        // the field is static.
        val key = EncryptUtil::class.java.getDeclaredField("FLIPAPP_KEY").apply { isAccessible = true }.get(null) as String
        // The password is encrypted with the MD5 of that key and trimmed, then sent with fixed
        // device details.
        val login = service(MemberService::class.java).login("member@sample.example", EncryptUtil.encryptPassword("Sample-Pass-1", EncryptUtil.MD5(key)).trim(),
            "127.0.0.1", "Android", "5.0.0", "15", "robolectric", "1920", "1080", "54", false, false)
        // Later requests from any service() client carry this member's identity.
        userId = login.userId
        token = login.token
    }

    @Test
    fun theEBookShelfFiltersSlidesAndPages() = runBlocking {
        val books = service(EBookService::class.java)
        val shelf = EBookRepoImpl(books)
        // The filters are compared as type:value pairs in the order the repository returns them;
        // "all" has an empty value.
        assertEquals(listOf("all:", "bookCate:free", "bookCate:paid", "bookCate:member", "bookAccess:magazine", "bookAccess:report"),
            shelf.getEBookFilterList().map { "${it.type}:${it.value}" })
        assertEquals(listOf(802, 801), shelf.getSliderEBookList().map { it.bookNo })
        // Loads page 1 with a size of 6, using a refresh with no key. The cast fails if the source
        // returns anything but a Page.
        fun firstPage(cate: String, access: String, sort: String) = runBlocking {
            (EBookPagingSource(cate, access, sort, 1, 6, books).load(PagingSource.LoadParams.Refresh(null, 6, false)) as PagingSource.LoadResult.Page).data.map { it.bookNo }
        }
        // In descending order all three books come back, newest number first.
        assertEquals(listOf(803, 802, 801), firstPage("", "", "desc"))
        // The magazine filter leaves 801 and 803, in ascending order, dropping 802.
        assertEquals(listOf(801, 803), firstPage("", "magazine", "asc"))
    }

    @Test
    fun aMembersTopicsChosenComeBackWithTheirArticles() = runBlocking {
        loginMember()
        val topics = MyTopicRepoImpl(service(MyTopicService::class.java))
        // Before any change, the member's chosen topic is 2, with the article 3901002.
        assertEquals(listOf(2), topics.getMyNewsSelectList().map { it.myNewsId })
        assertEquals(listOf(3901002L), topics.getAllMyNewsArticle(1).segments.map { it.id })
        // The comma list with a trailing comma replaces the chosen topics with 1 and 3, as the
        // next lines show.
        topics.checkAddSelectNews("1,3,")
        assertEquals(listOf(1, 3), topics.getMyNewsSelectList().map { it.myNewsId })
        assertEquals(listOf(3901001L, 3901003L), topics.getAllMyNewsArticle(1).segments.map { it.id })
        // Topic 4, page 1, lists only 3901001.
        assertEquals(listOf(3901001L), topics.getMyNewsArticleById(4, 1).segments.map { it.id })
    }

    @Test
    fun aMemberReadsTheNewsOfTheSectorsAndStocksTheyFollow() = runBlocking {
        loginMember()
        val follow = MyFollowRepoImpl(service(MyFollowService::class.java))
        assertEquals(listOf("科網股"), follow.getFollowRelatedSector().map { it.sectorName })
        assertEquals(listOf(3901001L), follow.getFollowSectorNewsBySectorId("1").map { it.id })
        assertEquals(listOf(3901002L), follow.getFollowStockArticleList().map { it.id })
        val sector = follow.getSectorSummay("1")
        // The sector summary's change and rise count arrive as strings, "1.750" and "2".
        assertEquals(listOf("1.750", "2"), listOf(sector.percentageChange, sector.numOfStockRise))
    }

    @Test
    fun thePaidZoneListsItsBlocksAndTheArticlesOfEach() = runBlocking {
        val zone = PaidZoneRepoImpl(service(PaidZoneService::class.java))
        val blocks = zone.getHomeList().details
        // The home list's blocks come in this order, so blocks[2] is the topic slider, whose url
        // fetches the articles below.
        assertEquals(listOf("bannerSlider", "miniProgramMenu", "topicSlider"), blocks.map { it.type })
        // single() fails unless the banner list has exactly one entry.
        assertEquals("paid_wealth", zone.getBannerList().single().signatureCode)
        assertEquals(listOf(3901004L), zone.getArticle(blocks[2].url, "1").segments.map { it.id })
    }

    @Test
    fun aStocksHoldersComeLargestFirstWithTheirChange() = runBlocking {
        val holders = service(StockService::class.java).getStockHolder("00700", 1, 20)
        // Holders are listed largest first; a change can be negative, as "-2.128" shows.
        assertEquals(listOf("甲投資基金", "乙資產管理"), holders.map { it.shareholder })
        assertEquals(listOf("-2.128", "15.000"), holders.map { it.changePercentage })
        assertEquals("25.000", holders[0].updatedPercentage)
    }

    @Test
    fun anArticleSearchFindsTheHeadlinesWithTheWord() = runBlocking {
        // Searches "科網" with an empty second argument and a null third, on page "1".
        assertEquals(listOf(3901001L), service(SearchService::class.java).getSearchArticle("科網", "", null, "1").segments.map { it.id })
    }

    @Test
    fun theCommunityListsATagsPostsThroughTheAppsApolloOperation() = runBlocking {
        // the key the sample's endpoint map hands out (GraphqlApi sends it as x-api-key)
        val key = JsonParser.parseString(File("stubs/server/data/app.json").readText()).asJsonObject.get("community_api_key").asString
        // The interceptor adds the key from app.json as the x-api-key header on every request.
        val apollo = ApolloClient.Builder().serverUrl("https://api.example/graphql")
            .okHttpClient(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().addHeader("x-api-key", key).build()) }.build())
            .build()
        // Asks for page 0 of the posts tagged "tag-hkstock"; dataAssertNoErrors throws if the
        // response carries GraphQL errors, and the !! fails on a null result.
        val posts = apollo.query(SearchCommunityPostsQuery(deviceId = "test-device-2", page = 0, tagId = Optional.present("tag-hkstock"))).execute()
            .dataAssertNoErrors.searchCommunityPosts!!
        assertEquals(3, posts.total)
        // The three posts come back in the order the server lists them, each non-null.
        assertEquals(listOf("騰訊業績前瞻", "大市會唔會再升？", "新手請教"), posts.list!!.map { it!!.title })
    }
}

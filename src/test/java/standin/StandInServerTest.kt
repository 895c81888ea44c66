package standin

import com.dorvarix.android.text.iet.helper.fernet.FernetDecodeAboveOrEqualAndroid8
import com.dorvarix.android.text.iet.model.bookmark.BookmarkCheckBody
import com.dorvarix.android.text.iet.model.bookmark.BookmarkCheckBodyDetail
import com.dorvarix.android.text.iet.model.bookmark.BookmarkCreateDeleteBody
import com.dorvarix.android.text.iet.network.apiService.JWTAuthorizationService
import com.dorvarix.android.text.iet.network.apiService.MemberService
import com.dorvarix.android.text.iet.network.apiService.member.bookmark.BookmarkService
import com.dorvarix.android.text.iet.network.apiService.member.profileEdit.UserProfileEditService
import com.dorvarix.android.text.iet.network.apiService.portfolio.PortfolioFinanceService
import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.util.EncryptUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The stand-in server answers requests shaped as the app's code sends them: through the app's
 * own Retrofit interfaces, on the app's own URLs, resolved by the test JVM's hosts file and
 * trusted through the build's trust store, with the query parameters and headers its
 * AuthInterceptor adds and the client key and password forms its own EncryptUtil makes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StandInServerTest {
    @get:Rule
    val server = StandInRule()

    private val device = "test-device-1"
    private var userId = ""
    private var token = ""

    /** OkHttp as the app's AuthInterceptor shapes requests: identity and client key as query parameters and headers. */
    private fun client(): OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        val url = request.url.newBuilder()
            .addQueryParameter("appVersion", "5.0.0").addQueryParameter("os", "android")
            .addQueryParameter("clientKey", Constant.getEncryptLogin())
        if (request.method == "POST" || userId.isNotEmpty()) url.addQueryParameter("token", token).addQueryParameter("deviceId", device).addQueryParameter("userId", userId)
        chain.proceed(request.newBuilder().url(url.build())
            .addHeader("userId", userId).addHeader("token", token).addHeader("deviceId", device).addHeader("device_id", device)
            .addHeader("clientKey", Constant.getEncryptLogin()).addHeader("client_key", "its-mobile").build())
    }.build()

    private fun <T> service(base: String, type: Class<T>): T = Retrofit.Builder().baseUrl(base).client(client())
        .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build().create(type)

    private val text = "https://textapp.news.example/iet-app/text-api-iet-v5/"
    private val financial = "https://textapp.news.example/"

    private fun json(s: String): JsonObject = JsonParser.parseString(s).asJsonObject

    /** A Fernet answer read as the app reads it: its decoder, given the key name or key the app holds. */
    private fun fernet(key: String, token: String): String = FernetDecodeAboveOrEqualAndroid8().decryptString(key, token)

    /** A mobile-api GET as JWTUtil makes it: with the stored token, and once more with a token the answer hands out. */
    private var jwt = ""
    private fun mobileApi(url: String, headers: Map<String, String> = mapOf(), query: Map<String, String> = mapOf()): JsonObject = runBlocking {
        val svc = service(financial, JWTAuthorizationService::class.java)
        var answer = json(svc.getEncryptResponseString(url, jwt, headerParam = headers, queryParams = query))
        val data = answer.get("data")
        if (data != null && data.isJsonObject && data.asJsonObject.has("token")) {
            jwt = data.asJsonObject.get("token").asString
            answer = json(svc.getEncryptResponseString(url, jwt, headerParam = headers, queryParams = query))
        }
        answer
    }

    private fun login(password: String) = runBlocking {
        // LoginViewModel sends the password through EncryptUtil.encryptPassword under the key EncryptUtil keeps.
        val key = EncryptUtil::class.java.getDeclaredField("FLIPAPP_KEY").apply { isAccessible = true }.get(null) as String
        service(text, MemberService::class.java).login("member@sample.example", EncryptUtil.encryptPassword(password, EncryptUtil.MD5(key)).trim(),
            "127.0.0.1", "Android", "5.0.0", "15", "robolectric", "1920", "1080", "54", false, false)
    }

    private fun loginMember() {
        val l = login("Sample-Pass-1")
        userId = l.userId
        token = l.token
    }

    @Test
    fun appStartGoesThroughInitPresetMenuAndPageToHeadlines() {
        val init = mobileApi("https://mobile-api.publisher.example/app/init")
        assertEquals(200, init.get("status").asInt)
        val endpoints = json(fernet("iet-url-secret", init.get("data").asString)).getAsJsonObject("endpoints")
        val preset = mobileApi(endpoints.getAsJsonObject("preset").get("url").asString).getAsJsonObject("data")
        val key = preset.getAsJsonObject("setting").get("encryption_key").asString
        val menu = json(fernet(key, mobileApi(endpoints.getAsJsonObject("menu").get("url").asString).get("data").asString))
        val tab = menu.getAsJsonObject("menu_list").getAsJsonObject("news_main_v2_free").getAsJsonArray("menu_list_items")[0].asJsonObject
        val pageId = tab.getAsJsonObject("page_attribute").get("page_id").asString
        val page = json(fernet(key, mobileApi(endpoints.getAsJsonObject("template").get("url").asString + "/template/get/" + pageId).get("data").asString))
        val listUrl = page.getAsJsonObject("template").getAsJsonArray("widgets")[0].asJsonObject.getAsJsonObject("source").getAsJsonObject("api").get("url").asString
        val list = json(OkHttpClient().newCall(Request.Builder().url(listUrl).header("pageNum", "1").build()).execute().body!!.string())
        assertEquals("港股半日升一百四十點 科網股領漲", list.getAsJsonArray("segments")[0].asJsonObject.get("headline").asString)
        val article = json(fernet(key, mobileApi(endpoints.getAsJsonObject("template").get("url").asString + "/article/get/3901001").get("data").asString))
        assertTrue(article.toString().contains("科網股造好"))
    }

    @Test
    fun memberLogsInWithTheAccountTheServerHoldsAndReadsTheirAttributes() = runBlocking {
        assertTrue(login("wrong").error.isNotEmpty())
        loginMember()
        assertEquals("10001", userId)
        assertEquals("pay-user", login("Sample-Pass-1").iet.userType)
        assertEquals("大文", service(text, UserProfileEditService::class.java).getMemberAttribute()!!.nickname)
    }

    @Test
    fun bookmarksCreatedComeBackAndDeletedGo() = runBlocking {
        loginMember()
        val bookmarks = service(text, BookmarkService::class.java)
        assertEquals("success", bookmarks.createBookmark(BookmarkCreateDeleteBody(article = mutableListOf("3901001"))))
        assertEquals(listOf("3901001", "3901003"), bookmarks.getBookmarks(1, "article")!!.bookmarks.map { it.articleId })
        assertEquals(true, bookmarks.checkBookmark(BookmarkCheckBody(listOf(BookmarkCheckBodyDetail("article", "3901001")))).check!![0].bookmark)
        assertEquals("success", bookmarks.deleteBookmarks(BookmarkCreateDeleteBody(article = mutableListOf("3901003"))))
        assertEquals(listOf("3901001"), bookmarks.getBookmarks(1, "article")!!.bookmarks.map { it.articleId })
    }

    @Test
    fun portfolioStocksAddedComeBackWithPrices() = runBlocking {
        loginMember()
        val portfolios = service(financial, PortfolioFinanceService::class.java)
        val mine = portfolios.getPortfolioList().single()
        assertEquals(listOf(700, 5), mine.stock.map { it.stockId })
        assertTrue(portfolios.addPortfolioStock(mine.portfolioId, "9988", "2025-01-15", 80, 100, 0).sucess)
        assertEquals(listOf(700, 5, 9988), portfolios.getPortfolioList().single().stock.map { it.stockId })
        val info = portfolios.getStockInfo("00700,09988", mine.groupId).stockInfo
        assertEquals(listOf("387.60", "81.20"), info.map { it.nominal })
        assertEquals("7.600", info[0].change)
    }

    @Test
    fun aPaidArticleIsWholeOnlyForAPayingMemberOrAQuotaClaim() {
        val key = server.presetKey()
        fun paragraphs(query: Map<String, String>) = json(fernet(key, mobileApi("https://mobile-api.example/article/get/3901004", query = query).get("data").asString))
            .getAsJsonArray("contents")[0].asJsonObject.getAsJsonObject("article").getAsJsonObject("article_information")
            .getAsJsonObject("article_content").getAsJsonArray("split_content_array").size()
        // a guest who says it is paid is not believed
        assertEquals(1, paragraphs(mapOf("iet_user_is_paid" to "false")))
        loginMember()
        assertEquals(4, paragraphs(mapOf("iet_user_is_paid" to "true")))
        userId = ""; token = ""
        // a guest's quota claim counts against the preset's daily quota of its device
        assertEquals(4, paragraphs(mapOf("iet_user_is_paid" to "true")))
    }

    /** The x-api-key as GraphqlApi makes it: the endpoint map's community key through the app's EncryptUtil.decrypt. */
    private val apiKey by lazy {
        val init = mobileApi("https://mobile-api.publisher.example/app/init")
        EncryptUtil.decrypt(json(fernet("iet-url-secret", init.get("data").asString)).getAsJsonObject("endpoints").getAsJsonObject("community").get("key").asString)
    }

    private fun graphql(document: String, variables: String): JsonObject {
        val body = "{\"query\":${com.google.gson.Gson().toJson(document)},\"variables\":$variables}".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url("https://api.example/graphql").header("x-api-key", apiKey).post(body).build()
        return json(OkHttpClient().newCall(request).execute().body!!.string()).getAsJsonObject("data")
    }

    @Test
    fun aMemberPostsVotesAndTheCommunityShowsIt() {
        val plusToken = login("Sample-Pass-1").plusCommunityToken
        // the app's CreateCommunityPostMutation and SearchCommunityPostsQuery / CreateCommunityVoteMutation documents (selection trimmed)
        val created = graphql("mutation createCommunityPost(\$title: String, \$content: String!, \$token: String!, \$userId: String!, \$userName: String!, \$mainTags: [String]!, \$media: String, \$device: String!) { createCommunityPost(title: \$title, content: \$content, token: \$token, userId: \$userId, userName: \$userName, mainTags: \$mainTags, media: \$media) { payload { items { postId title userInfo { name } } } msg status } }",
            "{\"title\":\"請教\",\"content\":\"長線點揀？\",\"token\":\"$plusToken\",\"userId\":\"10001\",\"userName\":\"大文\",\"mainTags\":[\"tag-hkstock\"],\"device\":\"$device\"}")
        assertEquals("ok", created.getAsJsonObject("createCommunityPost").get("status").asString)
        val posts = graphql("query searchCommunityPostsQuery(\$userId: String, \$deviceId: String!, \$page: Int!, \$tagId: String) { searchCommunityPosts(page: \$page, size: 20, pinFirst: false, showDeleted: false, sort: \"desc\", sortBy: \"postDate\", tagId: \$tagId) { total list { postId title hasLiked(userIdCheckLiked: \$userId) } } }",
            "{\"userId\":\"10001\",\"deviceId\":\"$device\",\"page\":0,\"tagId\":\"tag-hkstock\"}").getAsJsonObject("searchCommunityPosts")
        assertEquals("請教", posts.getAsJsonArray("list")[0].asJsonObject.get("title").asString)
        assertEquals(4, posts.get("total").asInt)
        val vote = "mutation createCommunityVoteMutation(\$optionId: String!, \$pollId: String!, \$userId: String!, \$authToken: String!, \$deviceId: String!) { createCommunityVote(optionId: \$optionId, pollId: \$pollId, userId: \$userId, token: \$authToken, deviceId: \$deviceId) { status msg payload { items { pollId optionId } } } }"
        assertEquals("fail", graphql(vote, "{\"optionId\":\"o2\",\"pollId\":\"poll-1\",\"userId\":\"10001\",\"authToken\":\"forged\",\"deviceId\":\"$device\"}").getAsJsonObject("createCommunityVote").get("status").asString)
        assertEquals("ok", graphql(vote, "{\"optionId\":\"o2\",\"pollId\":\"poll-1\",\"userId\":\"10001\",\"authToken\":\"$plusToken\",\"deviceId\":\"$device\"}").getAsJsonObject("createCommunityVote").get("status").asString)
        val poll = graphql("query searchPollDetailByPollIdQuery(\$pollId: String!) { searchPollDetailByPollId(pollId: \$pollId) { totalVoteCount options { optionId voteCount } } }", "{\"pollId\":\"poll-1\"}")
            .getAsJsonObject("searchPollDetailByPollId")
        assertEquals(2, poll.get("totalVoteCount").asInt)
        assertEquals(1, poll.getAsJsonArray("options")[1].asJsonObject.get("voteCount").asInt)
    }

    private fun post(url: String, body: String = ""): JsonObject {
        val request = Request.Builder().url(url).post(body.toRequestBody("application/json".toMediaType())).build()
        return json(client().newCall(request).execute().body!!.string())
    }

    @Test
    fun notificationsMarkedReadStayRead() {
        val service = "https://mobile.news.example/iet-textapp/notification-service"
        fun unread() = post("$service/getNotificationReadSummary").getAsJsonObject("data").getAsJsonObject("summary").get("unread_count").asInt
        assertEquals(2, unread())
        post("$service/updateNotificationRead", "{\"update_read\":[{\"app_notification_category_id\":1,\"app_notification_info_id\":1,\"app_notification_record_id\":[9001],\"app_notification_details_ids\":[]}]}")
        assertEquals(1, unread())
        loginMember()
        assertEquals(4, unread())
    }

    private val loyalty = "https://textapp.news.example/iet-textapp/loyalty-service"

    @Test
    fun aRedemptionSpendsPointsAndLeavesACoupon() {
        loginMember()
        fun balance() = json(client().newCall(Request.Builder().url("$loyalty/user/balance").build()).execute().body!!.string()).get("balance").asLong
        assertEquals(1500, balance())
        post("$loyalty/cart/initialize")
        assertEquals("success", post("$loyalty/cart/items", "{\"productId\":501,\"quantity\":1}").get("status").asString)
        assertEquals("success", post("$loyalty/cart/checkout").get("status").asString)
        assertNotEquals("", post("$loyalty/order/submit", "{\"name\":\"陳大文\",\"deliveryOption\":\"email\"}").get("orderId").asString)
        assertEquals(1200, balance())
        val coupons = json(client().newCall(Request.Builder().url("$loyalty/coupon/list?page=1").build()).execute().body!!.string())
        assertEquals("咖啡兌換券", coupons.getAsJsonArray("items")[0].asJsonObject.get("name").asString)
        assertFalse(server.requests().any { it.endsWith("-> 500") })
    }
}

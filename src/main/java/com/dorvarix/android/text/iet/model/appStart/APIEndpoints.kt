/*
 * Holds the table of service endpoints that app start-up reads from JSON, one property per
 * service, grouped under a single Gson-mapped data class. Each entry is an APIUrlKey, except
 * `template` (a TemplateUrl) and `deviceRegister` (a DeviceRegister). Callers read the endpoint
 * they need by property.
 */
package com.dorvarix.android.text.iet.model.appStart

import com.google.gson.annotations.SerializedName
import com.dorvarix.android.text.iet.model.preset.DeviceRegister

data class APIEndpoints(
    val community: APIUrlKey = APIUrlKey(),
    val loyalty: APIUrlKey = APIUrlKey(),
    val template: TemplateUrl = TemplateUrl(),
    val preset: APIUrlKey = APIUrlKey(),
    @SerializedName("app_release")
    val appRelease: APIUrlKey = APIUrlKey(),
    @SerializedName("device_register")
    val deviceRegister: DeviceRegister? = null,
    @SerializedName("sharing_article_listing")
    val sharingArticleListing: APIUrlKey = APIUrlKey(),
    @SerializedName("sharing_video_listing")
    val sharingVideoListing: APIUrlKey = APIUrlKey(),
    @SerializedName("sharing_article_details")
    val sharingArticleDetails: APIUrlKey = APIUrlKey(),
    @SerializedName("sharing_community_home")
    val sharingCommunityHome: APIUrlKey = APIUrlKey(),
    @SerializedName("sharing_community_category")
    val sharingCommunityCategory: APIUrlKey = APIUrlKey(),
    @SerializedName("sharing_community_themeTag")
    val sharingCommunityThemeTag: APIUrlKey = APIUrlKey(),
    @SerializedName("sharing_community_post")
    val sharingCommunityPost: APIUrlKey = APIUrlKey(),
    @SerializedName("sharing_stock_quote")
    val sharingStockQuote: APIUrlKey = APIUrlKey(),
    @SerializedName("sharing_stock_tag")
    val sharingStockTag: APIUrlKey = APIUrlKey(),
    @SerializedName("sharing_loyalty_product")
    val sharingLoyaltyProduct: APIUrlKey = APIUrlKey(),
    @SerializedName("sharing_video_details")
    val sharingVideoDetails: APIUrlKey = APIUrlKey(),
    @SerializedName("recommender")
    val recommender: APIUrlKey = APIUrlKey(),
    @SerializedName("sharing_loyalty_referral")
    val sharingLoyaltyReferral: APIUrlKey = APIUrlKey(),
    @SerializedName("sharing_community_user")
    val sharingCommunityUser: APIUrlKey = APIUrlKey(),
    @SerializedName("device_topic_retrieve")
    val deviceTopicRetrieve: APIUrlKey = APIUrlKey(),
    @SerializedName("device_endpoint_retrieve")
    val deviceEndpointRetrieve: APIUrlKey = APIUrlKey(),
    @SerializedName("topic_subscriptions")
    val topicSubscription: APIUrlKey = APIUrlKey(),
    @SerializedName("menu")
    val menu: APIUrlKey = APIUrlKey(),
    @SerializedName("error_msg")
    val errorMsg: APIUrlKey = APIUrlKey(),
    @SerializedName("community_push_setting")
    val communityPushSetting: APIUrlKey? = APIUrlKey(),
    @SerializedName("community_app_user_info")
    val communityAppUserInfo: APIUrlKey? = APIUrlKey(),
    @SerializedName("related_knowledge")
    val relatedKnowledge: APIUrlKey? = APIUrlKey(),
    @SerializedName("video_domain")
    val videoDomain: APIUrlKey? = APIUrlKey(),
    @SerializedName("live_media")
    val liveMedia: APIUrlKey? = APIUrlKey(),
    @SerializedName("live_encoder")
    val liveEncoder: APIUrlKey? = APIUrlKey(),
    @SerializedName("chatroom_private_rest")
    val chatroomPrivateRest: APIUrlKey? = APIUrlKey(),
    @SerializedName("chatroom_public_rest")
    val chatroomPublicRest: APIUrlKey? = APIUrlKey(),
    @SerializedName("chatroom_websocket")
    val chatroomWebSocket: APIUrlKey? = APIUrlKey(),
    @SerializedName("sharing_column_listing")
    val sharingColumnListing: APIUrlKey = APIUrlKey()
)

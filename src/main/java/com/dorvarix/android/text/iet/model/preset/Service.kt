/*
 * Maps one JSON object onto nested feature models with Gson. Where a JSON key differs from the
 * Kotlin name, such as stock_mapper, a SerializedName annotation binds the two.
 */
package com.dorvarix.android.text.iet.model.preset

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and Gson keeps the
 * default for any missing key. deviceRegister alone defaults to null. Several keys share the
 * StaticResource shape.
 */
data class Service(
    val content: Content = Content(),
    val portfolio: PortfolioService = PortfolioService(),
    val reward_events: List<RewardEvent> = emptyList(),
    val member: MemberReg = MemberReg(),
    val search: Search = Search(),
    val market: Market = Market(),
    @SerializedName("notification") val notification: Notification? = Notification(),
    val recommend: Recommend = Recommend(),
    val template: Template = Template(),
    @SerializedName("device_register") val deviceRegister: DeviceRegister? = null,
    @SerializedName("BubblePromotion") val bubblePromotion: BubblePromotion? = BubblePromotion(),
    @SerializedName("staticresources") val staticResources: StaticResource? = StaticResource(),
    @SerializedName("stock_mapper") val stockMapper: StaticResource? = StaticResource(),
    @SerializedName("full_access_quotas") val fullAccessQuotas: FullAccessQuotas = FullAccessQuotas(),
    @SerializedName("feedback") val feedback: StaticResource? = StaticResource(),
    @SerializedName("alert_message") val alertMessage: StaticResource? = StaticResource(),
    @SerializedName("paper_download") val paperDownload: PaperDownloadModel? = PaperDownloadModel()
)

/*
 * Turns the server preset into stored app-start settings, with a fixed fallback when the fetched
 * preset is incomplete. load fetches the preset and the check-version data at the same time. It
 * replaces the preset with an embedded JSON copy when service or setting is missing, then
 * serializes each service section with Gson. Each section goes into preferencesUtils, or its
 * DEFAULT_ constant when the section serializes to JSON null. It then refreshes stock-mapper,
 * alert-message and feedback data whose stored update time differs from the preset's. Last, it
 * stores the whole preset and hands it to the view model.
 */
package com.dorvarix.android.text.iet.ui.main

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.dorvarix.android.text.iet.util.general.GsonUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own: every read and write goes through the view model's fetch methods, its
 * preferencesUtils, its appStartRepo and its LiveData, so a single loader can serve repeated
 * loads.
 */
class PresetLoader(
    private val viewModel: AppStartViewModel
) {
    /**
     * Declared as a member extension, so a caller needs this loader as dispatch receiver and a
     * CoroutineScope as extension receiver, for example with(loader) { scope.load() }. The two
     * async fetches are children of that scope. The later writes run in a fixed order: section
     * stores, then the update-time driven downloads, then the full preset string, then the
     * view-model hand-off.
     */
    suspend fun CoroutineScope.load() {
        // One Gson instance serializes every section, so all of them share the same default
        // output, including the "null" text used below to spot missing sections.
        val gson = Gson()
        // Both fetches start before either is awaited, so the preset and check-version requests
        // overlap and the wait is roughly the slower of the two rather than their sum.
        val preset = async { viewModel.fetchPreset() }
        val checkVersion = async { viewModel.fetchCheckVersion() }
        // Held in a var because an incomplete result is swapped for the fallback preset further
        // down; everything after that point reads whichever object ended up here.
        var presetResult = preset.await()
        val checkVersionResult = checkVersion.await()
        // The check-version string is stored only on success with a non-null value; on failure or
        // an empty result the previously stored string is left as it was.
        if (checkVersionResult.isSuccess) {
            checkVersionResult?.getOrNull()?.let { checkVersionModelData ->
                viewModel.preferencesUtils.checkVersionString =
                    GsonUtil.convertCheckVersionToString(checkVersionModelData)
            }
        }

        // Logs the device-register part before any fallback, so a null here shows what the server
        // returned, not what is finally saved.
        Log.d("presetResult", presetResult.service?.deviceRegister.toString())
        // Either missing half triggers the swap, and the whole result is replaced rather than
        // merged. A fetch that returned service but no setting therefore loses its service data
        // too. The fallback text has no keys for the stock mapper, alert message or feedback, so
        // those sections rely on the DEFAULT_ constants below.
        if (presetResult.service == null || presetResult.setting == null) {

            // Fall back to the bundled preset when the fetched one is incomplete
            val mockSetting =
                GsonUtil.jsonToPreset(
                    """{ 
				"setting": {
            "badge": {
                "display_rules": [
                    {
                        "name": "app_start_display"
                    }
                ],
                "targets": [
                    {
                        "signatureCode": "market_stock_mainpage",
                        "display_rules": "app_start_display"
                    },
                    {
                        "signatureCode": "home",
                        "display_rules": "app_start_display"
                    },
                    {
                        "signatureCode": "sectionBar_002",
                        "display_rules": "app_start_display"
                    },
                    {
                        "signatureCode": "sectionBar_003",
                        "display_rules": "app_start_display"
                    },
                    {
                        "signatureCode": "sectionBar_004",
                        "display_rules": "app_start_display"
                    },
                    {
                        "signatureCode": "market_stock_community",
                        "display_rules": "app_start_display"
                    }
                ]
            },
            "community": {
                "portfo-entry-list-cate-id": "SbYFORZGTm66Pf3y8iyUicEHntS14t3P9PXiMLNGhG7TCYRHE1w0Ik0LDgsgcKVT",
                "category_info": [
                    {
                        "name": "投資谷",
                        "category": "0672b027-b21c-4300-8bad-cd85a134930a",
                        "default_tag": "03e6f86d-d9c5-4159-9243-19ddbb248d23"
                    },
                    {
                        "name": "親子谷",
                        "category": "bdc67d88-6ac0-41b7-95bc-e5b3bd04b612",
                        "default_tag": "12e68034-6490-4c43-8e4d-ef45d0e469e7"
                    }
                ]
            },
            "loyalty": {
                "product_detail_page": {
                    "tnc_url": "https://assets.news-app.example/app_loyalty/loyalty_info/loyalty_tnc.html"
                }
            },
            "encryption_key": "<ENCRYPTION_KEY>"
        },
        "service": {
            "portfolio": {
                "initial": {
                    "portfolios": [
                        {
                            "name": "精選組合",
                            "data-types": "dl",
                            "stocks": [
                                {
                                    "code": "2800"
                                },
                                {
                                    "code": "700"
                                },
                                {
                                    "code": "9988"
                                }
                            ]
                        }
                    ]
                },
                "display-portfolio-quantity": 4,
                "max-stock-per-portfolio": 20
            },
            "reward_events": [],
            "content": {
                "video": {
                    "live": {
                        "chatroom": {
                            "view_count": {
                                "url": "https://livechat.news-app.example/prod/livechat/viewCount",
                                "url_authCode": "<URL_AUTH_CODE>",
                                "http_method": "GET",
                                "interval": 10
                            }
                        }
                    }
                }
            },
            "member": {
                "registration": {
                    "promote_message": "",
                    "special_reg_url": {
                        "portfolio_mainpage": "https://bit.ly/3AEvCBu",
                        "market_stock_mainpage": "https://bit.ly/3lWPz06",
                        "market_top20_mainpage": "https://bit.ly/3CHh0lw"
                    }
                },
                "loginBanner": {
                    "title": "免費解鎖功能",
                    "popup": {
                        "title": "登入後可免費使用",
                        "message": [
                            "備份組合到雲端",
                            "即時報價",
                            "4 個投資組合",
                            "股票賺蝕監察器",
                            "股票到價及異動提示",
                            "股票新聞追蹤及自動推送"
                        ]
                    }
                },
                "profile": {
                    "S3_signed_URL": "https://cloudapp03test.news-app.example",
                    "image_rekogintion_URL": "https://cloudapp02test.news-app.example",
                    "icon": {
                        "width": 96,
                        "viewer_width": 512,
                        "ratio": "1-1",
                        "resize_method": "FI"
                    }
                },
                "terms": {
                    "subscription": "https://www.news-app.example/info/subscriptionTandC",
                    "service": "https://www.news-app.example/info/termsOfUse",
                    "disclaimer": "https://www.news-app.example/info/disclaimer"
                }
            },
            "recommend": {
                "test_enrolled": false,
                "payload": {
                    "target": {
                        "platform": "all",
                        "channel_id": [
                            "001",
                            "008"
                        ],
                        "section_id": [
                            "008001",
                            "001005",
                            "003004"
                        ]
                    },
                    "tm_params": {
                        "content_from": 0,
                        "content_to": 5,
                        "video_from": 0,
                        "video_to": 1
                    }
                }
            },
            "search": {
                "display_result_quantity": {
                    "recent": {
                        "key": 5,
                        "stock": 3,
                        "video": 5,
                        "article": 10,
                        "cmtyTheme": 0
                    },
                    "full_list": {
                        "all": {
                            "stock": 3,
                            "video": 10,
                            "cmtyTheme": 0
                        }
                    }
                }
            },
            "market": {
                "bannerImgUrl": "https://textapp.news-app.example/iet-app/image/top_quote_banner.png",
                "ui": {
                    "quote": {
                        "search-icon": {
                            "normal": {
                                "light": {
                                    "url": "https://assets.news-app.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png",
                                    "background-color": "#CC0022"
                                },
                                "dark": {
                                    "url": "https://assets.news-app.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png",
                                    "background-color": "#CC0022"
                                }
                            },
                            "press-down": {
                                "light": {
                                    "url": "https://assets.news-app.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png",
                                    "background-color": "#8E0018"
                                },
                                "dark": {
                                    "url": "https://assets.news-app.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png",
                                    "background-color": "#8E0018"
                                }
                            }
                        }
                    }
                }
            },
            "notification": {
                "service_domain": "https://mobile.news-app.example/iet-textapp/notification-service",
                "popup_config": {
                    "ios": {
                        "status": true,
                        "details": {
                            "day_interval": 7,
                            "token": 3,
                            "image": "https://assets.news-app.example/app/NotiCenter/ietApp_noti_popup_iOS.png",
                            "text": "開啓推送通知，即時掌握最新資訊及優惠",
                            "btn_text": "立即開啓"
                        }
                    },
                    "android": {
                        "status": true,
                        "details": {
                            "day_interval": 7,
                            "token": 3,
                            "image": "https://assets.news-app.example/app/NotiCenter/ietApp_noti_popup_android.png",
                            "text": "開啓推送通知，即時掌握最新資訊及優惠",
                            "btn_text": "立即開啓"
                        }
                    },
                    "updated_time": "2022-11-09 09:59:21"
                },
                "category_info": [
                    {
                        "app_notification_category_id": 1,
                        "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/articlePush.png",
                        "default_order": 1,
                        "display_name": "推送新聞",
                        "display_max": 20,
                        "endpoint_target": "device",
                        "notification_info": [
                            {
                                "app_notification_info_id": 1,
                                "type_of_push": "device",
                                "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/articlePush.png",
                                "display_name": "推送新聞"
                            }
                        ],
                        "delete_function": {
                            "rules": {
                                "by_size": {
                                    "pop_msg": "清除所有訊息?",
                                    "value": 150
                                }
                            }
                        }
                    },
                    {
                        "app_notification_category_id": 2,
                        "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/videoPush.png",
                        "default_order": 2,
                        "display_name": "推送TV提醒",
                        "display_max": 3,
                        "endpoint_target": "device",
                        "notification_info": [
                            {
                                "app_notification_info_id": 2,
                                "type_of_push": "device",
                                "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/videoPush.png",
                                "display_name": "影片"
                            },
                            {
                                "app_notification_info_id": 3,
                                "type_of_push": "device",
                                "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/livePush.png",
                                "display_name": "直播提醒"
                            }
                        ],
                        "delete_function": {
                            "rules": {
                                "by_size": {
                                    "pop_msg": "清除所有訊息?",
                                    "value": 150
                                }
                            }
                        }
                    },
                    {
                        "app_notification_category_id": 3,
                        "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/stockNews.png",
                        "default_order": 3,
                        "display_name": "股票追蹤",
                        "display_max": 20,
                        "endpoint_target": "app_user",
                        "notification_info": [
                            {
                                "app_notification_info_id": 4,
                                "type_of_push": "app_user",
                                "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/stockNews.png",
                                "display_name": "追蹤股票"
                            },
                            {
                                "app_notification_info_id": 5,
                                "type_of_push": "app_user",
                                "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/stockNews.png",
                                "display_name": "追蹤板塊"
                            }
                        ],
                        "delete_function": {
                            "rules": {
                                "by_size": {
                                    "pop_msg": "清除所有訊息?",
                                    "value": 150
                                }
                            }
                        }
                    },
                    {
                        "app_notification_category_id": 4,
                        "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/PriceAlert.png",
                        "default_order": 4,
                        "display_name": "股票提醒",
                        "display_max": 20,
                        "endpoint_target": "app_user",
                        "notification_info": [
                            {
                                "app_notification_info_id": 6,
                                "type_of_push": "app_user",
                                "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/PriceAlert.png",
                                "display_name": "到價提示"
                            },
                            {
                                "app_notification_info_id": 7,
                                "type_of_push": "app_user",
                                "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/abnormalAlert.png",
                                "display_name": "異動提示"
                            }
                        ],
                        "delete_function": {
                            "rules": {
                                "by_size": {
                                    "pop_msg": "清除所有訊息?",
                                    "value": 150
                                }
                            }
                        }
                    }
                ]
            },
            "template": {
                "api": {
                    "get_template_api_http_method": "GET",
                    "get_column_api_http_method": "GET",
                    "get_menu_api_http_method": "GET"
                }
            },
            "device_register": {
                "android": {
                    "app_id": 3,
                    "project_id": 2,
                    "topics": [
                    ]
                },
                "ios": {
                    "app_id": 4,
                    "project_id": 2,
                    "topics": [
                        {
                            "topic_id": 2
                        },
                        {
                            "topic_id": 4
                        }
                    ]
                }
            },
            "BubblePromotion": {
                "portfolioMessage": "即睇今日股市走勢！"
            },
            "staticresources": {
                "update_date": "20230525095707",
                "destination": "https://mobile-static.news-app.example/text/res/index.zip"
            }
        }
		}""".trimIndent().trimMargin()
                )

            // From here on every section, log and store reads the fallback object.
            presetResult = mockSetting

        }

        // Gson turns a null section into the text "null", not a Kotlin null. A missing member
        // section therefore yields "null", which the checks below compare against
        // nullElementString.
        val memberReg = gson.toJson(presetResult.service?.member)
        val search = gson.toJson(presetResult.service?.search)
        val market = gson.toJson(presetResult.service?.market)
        val recommend = gson.toJson(presetResult.service?.recommend)
        val notification = gson.toJson(presetResult.service?.notification)
        // Fill in the default destination when the preset has none
        presetResult.service?.staticResources?.let {
            // The default is written into the preset object itself, before staticResources is
            // serialized. The stored static-resource JSON, the full preset string and the object
            // passed to setPresetData all carry it; moving this after the toJson call would leave
            // the stored section without a destination. Example: a destination of "" passes
            // isNullOrEmpty and is replaced by DEFAULT_STATIC_RESOURCES_DESTINATION. When the
            // staticResources object itself is null, nothing happens here and the default JSON is
            // stored later.
            if (presetResult.service?.staticResources?.destination.isNullOrEmpty()){
                Log.d("presetStaticResLink", presetResult.service?.staticResources?.destination.toString())
                presetResult.service?.staticResources?.destination = DEFAULT_STATIC_RESOURCES_DESTINATION
            }
        }
        // Serialized only after the destination default above, so the string always reflects the
        // patched object.
        val staticResources = gson.toJson(presetResult.service?.staticResources)
        val bubblePromotion = gson.toJson(presetResult.service?.bubblePromotion)
        // Serializing JsonNull gives the same text Gson produces for a null object. That makes
        // nullElementString the marker each "using default" branch tests for.
        val nullElement: JsonElement = JsonNull.INSTANCE
        val nullElementString = gson.toJson(nullElement)
        // These three sections are absent from the fallback JSON text, so after a fallback they
        // are normally serialized here as the null marker.
        val stockMapper = gson.toJson(presetResult.service?.stockMapper)
        val alertMessage = gson.toJson(presetResult.service?.alertMessage)
        val feedback = gson.toJson(presetResult.service?.feedback)
        // The serialized sections are logged before any store, so the log shows the preset's own
        // values even when a default is about to replace them.
        Log.d(viewModel.TAG, "preset memberReg - $memberReg")
        Log.d(viewModel.TAG, "preset search - $search")
        Log.d(viewModel.TAG, "preset market - $market")
        Log.d(viewModel.TAG, "preset recommend - $recommend")
        Log.d(viewModel.TAG, "preset notification - $notification")
        Log.d(viewModel.TAG, "preset staticResources - $staticResources")
        Log.d(viewModel.TAG, "preset bubblePromotion - $bubblePromotion")
        Log.d(viewModel.TAG, "preset stockMapper - $stockMapper")
        Log.d(viewModel.TAG, "preset alertMessage - $alertMessage")
        Log.d(viewModel.TAG, "preset feedback - $feedback")

        // Each of the following blocks uses the same rule: a section whose JSON is empty or equals
        // the null marker is replaced by its companion default, otherwise the serialized preset
        // section is stored. Example: service.member == null gives memberReg == "null", so
        // DEFAULT_MEMBER_REG is written.
        if (memberReg.isNullOrEmpty() || memberReg == nullElementString) {
            Log.d(viewModel.TAG, "setMemberReg - using default")
            viewModel.preferencesUtils.setMemberReg(DEFAULT_MEMBER_REG, "preset")
        } else {
            viewModel.preferencesUtils.setMemberReg(memberReg, "preset")
        }

        // Same null-marker rule as memberReg; both branches pass the "preset" source label, as for
        // member and market.
        if (search.isNullOrEmpty() || search == nullElementString) {
            Log.d(viewModel.TAG, "setSearch - using default")
            viewModel.preferencesUtils.setSearch(DEFAULT_SEARCH, "preset")
        } else {
            viewModel.preferencesUtils.setSearch(search, "preset")
        }

        // Same rule for the market section, with the same "preset" source label.
        if (market.isNullOrEmpty() || market == nullElementString) {
            Log.d(viewModel.TAG, "setMarket - using default")
            viewModel.preferencesUtils.setMarket(DEFAULT_MARKET, "preset")
        } else {
            viewModel.preferencesUtils.setMarket(market, "preset")
        }

        // The recommend setter takes no source label, unlike the three setters above.
        if (recommend.isNullOrEmpty() || recommend == nullElementString) {
            Log.d(viewModel.TAG, "setRecommend - using default")
            viewModel.preferencesUtils.setRecommend(DEFAULT_RECOMMEND)
        } else {
            viewModel.preferencesUtils.setRecommend(recommend)
        }

        // The whole notification section, with service domain, popup config and category list, is
        // stored through the category-info setter in both branches.
        if (notification.isNullOrEmpty() || notification == nullElementString) {
            Log.d(viewModel.TAG, "setNotification - using default")
            viewModel.preferencesUtils.setNotificationCategoryInfoList(DEFAULT_NOTIFICATION)

        } else {
            viewModel.preferencesUtils.setNotificationCategoryInfoList(notification)

        }

        // Uses the same null-marker rule. A null staticResources object skips the destination
        // patch above and lands here, storing DEFAULT_STATIC_RESOURCES.
        if (staticResources.isNullOrEmpty() || staticResources == nullElementString) {
            Log.d(viewModel.TAG, "setStaticResource - using default")
            viewModel.preferencesUtils.setStaticResource(DEFAULT_STATIC_RESOURCES)
        } else {
            Log.d(viewModel.TAG, "setStaticResource - using preset, $staticResources")
            viewModel.preferencesUtils.setStaticResource(staticResources)
            // Only the preset branch publishes to the staticResource LiveData, so observers are
            // not told when the default is stored. postValue can be called from a non-main thread,
            // which this suspend function may be running on.
            viewModel.staticResource.postValue(staticResources)
        }

        // When remote config already supplied the bubble message, the preset's bubble section is
        // not stored at all. Only the bottom-menu profile message is copied over in the else
        // branch.
        if (!viewModel.remoteConfigBubbleMessageExist) {
            Log.d(
                viewModel.TAG,
                "setBubblePromotion - remoteConfig not set, obtain from preset now"
            )
            // The null-marker check applies only on the branch where remote config is absent.
            if (bubblePromotion.isNullOrEmpty() || bubblePromotion == nullElementString) {
                Log.d(viewModel.TAG, "setBubblePromotion - using default")
                viewModel.preferencesUtils.setBubblePromotion(DEFAULT_BUBBLE_PROMOTION)
            } else {
                viewModel.preferencesUtils.setBubblePromotion(bubblePromotion)
            }
        } else {
            Log.d(
                viewModel.TAG,
                "setBubblePromotion - remoteConfig set, skip portfolio message preset value now"
            )
            // Writes onto the object returned by preferencesUtils.bubblePromotion and falls back
            // to the same literal that DEFAULT_BUBBLE_PROMOTION holds for this field. The
            // portfolio message set by remote config is left untouched.
            viewModel.preferencesUtils.bubblePromotion.bottomMenuProfileMessage =
                presetResult.service?.bubblePromotion?.bottomMenuProfileMessage
                    ?: "ET Club 新登場，立即體驗換獎賞"
        }

        // Stores the stock mapper descriptor, either the preset's or the default. The actual
        // mapping data is fetched separately in the update block below.
        if (stockMapper.isNullOrEmpty() || stockMapper == nullElementString) {
            Log.d(viewModel.TAG, "setStockMapper - using default")
            viewModel.preferencesUtils.setStockMapper(DEFAULT_STOCK_MAPPER_RESOURCES)
        } else {
            Log.d(viewModel.TAG, "setStockMapper - using preset, $stockMapper")
            viewModel.preferencesUtils.setStockMapper(stockMapper)
        }

        // The alert-message descriptor is stored the same way. The message list itself is
        // downloaded further down only when its update time changes.
        if (alertMessage.isNullOrEmpty() || alertMessage == nullElementString) {
            Log.d(viewModel.TAG, "ssetAlertMessage - using default")
            viewModel.preferencesUtils.setAlertMessagePreset(DEFAULT_ALERT_MESSAGE_RESOURCES)
        } else {
            Log.d(viewModel.TAG, "setAlertMessage - using preset, $alertMessage")
            viewModel.preferencesUtils.setAlertMessagePreset(alertMessage)
        }

        //Search Stock DB update
        if (viewModel.preferencesUtils.needUpdateSearchStockDB
            || viewModel.preferencesUtils.stockUpdateTime != presetResult.service?.stockMapper?.updateTime
        ) {
            // Runs on the IO dispatcher and is awaited here before the alert and feedback blocks
            // start. The update is triggered either by the needUpdateSearchStockDB flag or by a
            // stored time that differs from the preset's. A preset without a stock mapper gives a
            // null time, which differs from any stored non-null time and so also triggers it.
            withContext(Dispatchers.IO) {
                updateStockMapper(viewModel, presetResult)
            }
        }

        //alert message update
        if (viewModel.preferencesUtils.alertMessageUpdateTime != presetResult.service?.alertMessage?.updateTime) {
            // Downloading needs a non-empty destination. With an update-time mismatch but no
            // destination, nothing is fetched and the stored time stays stale, so the check
            // repeats on the next load.
            if (!presetResult.service?.alertMessage?.destination.isNullOrEmpty()) {
                val alertMessageRes =
                    presetResult.service?.alertMessage?.destination?.let {
                        viewModel.appStartRepo.getJsonData(
                            it
                        )
                    }
                // The list and its update time are written only on success. After a failed
                // download the stored time still differs, so the next load retries.
                alertMessageRes?.let {
                    if (it.isSuccess) {
                        // The successful payload is cast to String and stored unchanged as the
                        // alert message list JSON.
                        val alertMessageJson: String = it.getOrNull() as String
                        viewModel.preferencesUtils.setAlertMessageList(alertMessageJson)
                        viewModel.preferencesUtils.setAlertMessageUpdateTime(
                            presetResult.service?.alertMessage?.updateTime
                        )
                    }
                }
            }
        }

        //Feedback jsonModel update
        val feedbackJsonModelUpdateTime: String? =
            viewModel.preferencesUtils.feedbackJsonModelUpdateTime
        val feedbackNewVersion = presetResult.service?.feedback?.updateTime
        // Compares the stored feedback version with the preset's. When both are null they are
        // equal and no download happens; any other difference triggers a fetch.
        if (feedbackJsonModelUpdateTime != feedbackNewVersion) {
            // This fetch is not guarded by a destination check, unlike the alert-message block. A
            // missing destination falls back to an empty string via the elvis operator.
            val feedBackRes = viewModel.appStartRepo.getJsonData(
                presetResult.service?.feedback?.destination ?: ""
            )
            // As with alert messages, the version is saved only on success, so a failed download
            // is retried on the next load. The update time is written before the feedback JSON
            // itself.
            if (feedBackRes.isSuccess) {
                val feedbackJson = feedBackRes.getOrNull() as String
                viewModel.preferencesUtils.setFeedbackJsonModelUpdateTime(
                    presetResult.service?.feedback?.updateTime
                )
                viewModel.preferencesUtils.setFeedbackPreset(feedbackJson)
                // Reads the value back from preferences, so the log shows what was actually
                // stored.
                Log.d(viewModel.TAG, "feedbackPreset: ${viewModel.preferencesUtils.feedbackPreset}")
            }
        }

        // Stores the final preset object, which may be the fallback and includes any patched
        // static-resource destination. It is written only after all per-section stores and
        // downloads have finished.
        viewModel.preferencesUtils.setPresetString(
            GsonUtil.convertPresetToString(
                presetResult
            )
        )

        // These three calls run last, after every preference write above has been issued.
        viewModel.preferencesUtils.resetRewardData()
        // The object passed here is the same one just serialized into the preset string, including
        // any fallback or destination patch.
        viewModel.setPresetData(presetResult)
        // Passes only the device_register section; with the fallback preset this is the embedded
        // android and ios registration data.
        viewModel.saveDeviceRegister(presetResult.service?.deviceRegister)


        // Reads each stored section back through preferencesUtils, so the log shows the values
        // that are actually persisted, defaults included.
        Log.d(viewModel.TAG, "getMemberReg - " + viewModel.preferencesUtils.memberReg)
        Log.d(viewModel.TAG, "getSearch - " + viewModel.preferencesUtils.search)
        Log.d(viewModel.TAG, "getMarket - " + viewModel.preferencesUtils.market)
        Log.d(viewModel.TAG, "getRecommend - " + viewModel.preferencesUtils.recommend)
        Log.d(viewModel.TAG, "getNotification - " + viewModel.preferencesUtils.notificationCategoryInfoList)
        Log.d(
            viewModel.TAG,
            "getStaticResource - " + viewModel.preferencesUtils.staticResource
        )
        Log.d(
            viewModel.TAG,
            "getBubblePromotion - " + viewModel.preferencesUtils.bubblePromotion
        )
        Log.d(
            viewModel.TAG,
            "getAlertMessage - " + viewModel.preferencesUtils.alertMessageList
        )

    }

    /**
     * Defaults for individual sections. Each is used when the matching preset section serializes
     * as empty or as the Gson null marker. Most repeat the corresponding section of the fallback
     * JSON in load.
     */
    companion object {
        /**
         * Written into the preset object whenever its static-resource destination is null or
         * empty, before that section is serialized.
         */
        private const val DEFAULT_STATIC_RESOURCES_DESTINATION =
            "https://mobile-static.news-app.example/text/res/index.zip"

        /**
         * Same content as the member section of the fallback preset, so member settings match
         * whether the whole preset or only this section fell back.
         */
        private const val DEFAULT_MEMBER_REG = """{
                "registration": {
                    "promote_message": "",
                    "special_reg_url": {
                        "portfolio_mainpage": "https://bit.ly/3AEvCBu",
                        "market_stock_mainpage": "https://bit.ly/3lWPz06",
                        "market_top20_mainpage": "https://bit.ly/3CHh0lw"
                    }
                },
                "loginBanner": {
                    "title": "免費解鎖功能",
                    "popup": {
                        "title": "登入後可免費使用",
                        "message": [
                            "備份組合到雲端",
                            "即時報價",
                            "4 個投資組合",
                            "股票賺蝕監察器",
                            "股票到價及異動提示",
                            "股票新聞追蹤及自動推送"
                        ]
                    }
                },
                "profile": {
                    "S3_signed_URL": "https://cloudapp03test.news-app.example",
                    "image_rekogintion_URL": "https://cloudapp02test.news-app.example",
                    "icon": {
                        "width": 96,
                        "viewer_width": 512,
                        "ratio": "1-1",
                        "resize_method": "FI"
                    }
                },
                "terms": {
                    "subscription": "https://www.news-app.example/info/subscriptionTandC",
                    "service": "https://www.news-app.example/info/termsOfUse",
                    "disclaimer": "https://www.news-app.example/info/disclaimer"
                }
            }"""

        /**
         * Matches the search section of the fallback preset. The counts limit how many items each
         * result group shows in recent and full-list searches.
         */
        private const val DEFAULT_SEARCH = """{
                "display_result_quantity": {
                    "recent": {
                        "key": 5,
                        "stock": 3,
                        "video": 5,
                        "article": 10,
                        "cmtyTheme": 0
                    },
                    "full_list": {
                        "all": {
                            "stock": 3,
                            "video": 10,
                            "cmtyTheme": 0
                        }
                    }
                }
            }"""

        /**
         * Matches the market section of the fallback preset, with separate light and dark entries
         * for the normal and press-down states of the search icon.
         */
        private const val DEFAULT_MARKET = """{
                "bannerImgUrl": "https://textapp.news-app.example/iet-app/image/top_quote_banner.png",
                "ui": {
                    "quote": {
                        "search-icon": {
                            "normal": {
                                "light": {
                                    "url": "https://assets.news-app.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png",
                                    "background-color": "#CC0022"
                                },
                                "dark": {
                                    "url": "https://assets.news-app.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png",
                                    "background-color": "#CC0022"
                                }
                            },
                            "press-down": {
                                "light": {
                                    "url": "https://assets.news-app.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png",
                                    "background-color": "#8E0018"
                                },
                                "dark": {
                                    "url": "https://assets.news-app.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png",
                                    "background-color": "#8E0018"
                                }
                            }
                        }
                    }
                }
            }"""

        /**
         * Matches the recommend section of the fallback preset; the leading space before the brace
         * is whitespace, which JSON parsing ignores.
         */
        private const val DEFAULT_RECOMMEND = """ {
                "test_enrolled": false,
                "payload": {
                    "target": {
                        "platform": "all",
                        "channel_id": [
                            "001",
                            "008"
                        ],
                        "section_id": [
                            "008001",
                            "001005",
                            "003004"
                        ]
                    },
                    "tm_params": {
                        "content_from": 0,
                        "content_to": 5,
                        "video_from": 0,
                        "video_to": 1
                    }
                }
            }"""

        /**
         * Matches the notification section of the fallback preset and is stored through
         * setNotificationCategoryInfoList like the preset's own section.
         */
        private const val DEFAULT_NOTIFICATION = """{
                "service_domain": "https://mobile.news-app.example/iet-textapp/notification-service",
                "popup_config": {
                    "ios": {
                        "status": true,
                        "details": {
                            "day_interval": 7,
                            "token": 3,
                            "image": "https://assets.news-app.example/app/NotiCenter/ietApp_noti_popup_iOS.png",
                            "text": "開啓推送通知，即時掌握最新資訊及優惠",
                            "btn_text": "立即開啓"
                        }
                    },
                    "android": {
                        "status": true,
                        "details": {
                            "day_interval": 7,
                            "token": 3,
                            "image": "https://assets.news-app.example/app/NotiCenter/ietApp_noti_popup_android.png",
                            "text": "開啓推送通知，即時掌握最新資訊及優惠",
                            "btn_text": "立即開啓"
                        }
                    },
                    "updated_time": "2022-11-09 09:59:21"
                },
                "category_info": [
                    {
                        "app_notification_category_id": 1,
                        "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/articlePush.png",
                        "default_order": 1,
                        "display_name": "推送新聞",
                        "display_max": 20,
                        "endpoint_target": "device",
                        "notification_info": [
                            {
                                "app_notification_info_id": 1,
                                "type_of_push": "device",
                                "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/articlePush.png",
                                "display_name": "推送新聞"
                            }
                        ],
                        "delete_function": {
                            "rules": {
                                "by_size": {
                                    "pop_msg": "清除所有訊息?",
                                    "value": 150
                                }
                            }
                        }
                    },
                    {
                        "app_notification_category_id": 2,
                        "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/videoPush.png",
                        "default_order": 2,
                        "display_name": "推送TV提醒",
                        "display_max": 3,
                        "endpoint_target": "device",
                        "notification_info": [
                            {
                                "app_notification_info_id": 2,
                                "type_of_push": "device",
                                "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/videoPush.png",
                                "display_name": "影片"
                            },
                            {
                                "app_notification_info_id": 3,
                                "type_of_push": "device",
                                "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/livePush.png",
                                "display_name": "直播提醒"
                            }
                        ],
                        "delete_function": {
                            "rules": {
                                "by_size": {
                                    "pop_msg": "清除所有訊息?",
                                    "value": 150
                                }
                            }
                        }
                    },
                    {
                        "app_notification_category_id": 3,
                        "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/stockNews.png",
                        "default_order": 3,
                        "display_name": "股票追蹤",
                        "display_max": 20,
                        "endpoint_target": "app_user",
                        "notification_info": [
                            {
                                "app_notification_info_id": 4,
                                "type_of_push": "app_user",
                                "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/stockNews.png",
                                "display_name": "追蹤股票"
                            },
                            {
                                "app_notification_info_id": 5,
                                "type_of_push": "app_user",
                                "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/stockNews.png",
                                "display_name": "追蹤板塊"
                            }
                        ],
                        "delete_function": {
                            "rules": {
                                "by_size": {
                                    "pop_msg": "清除所有訊息?",
                                    "value": 150
                                }
                            }
                        }
                    },
                    {
                        "app_notification_category_id": 4,
                        "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/PriceAlert.png",
                        "default_order": 4,
                        "display_name": "股票提醒",
                        "display_max": 20,
                        "endpoint_target": "app_user",
                        "notification_info": [
                            {
                                "app_notification_info_id": 6,
                                "type_of_push": "app_user",
                                "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/PriceAlert.png",
                                "display_name": "到價提示"
                            },
                            {
                                "app_notification_info_id": 7,
                                "type_of_push": "app_user",
                                "default_icon_url": "https://s3.ap-southeast-1.amazonaws.com/assets03.public03/iet-textapp/prod/ui/icon/notiIcon/abnormalAlert.png",
                                "display_name": "異動提示"
                            }
                        ],
                        "delete_function": {
                            "rules": {
                                "by_size": {
                                    "pop_msg": "清除所有訊息?",
                                    "value": 150
                                }
                            }
                        }
                    }
                ]
            }"""

        /**
         * Static-resource descriptor stored when the preset has no staticResources object. Its
         * update_date value differs from the fallback preset's, and this path does not post to the
         * staticResource LiveData.
         */
        private const val DEFAULT_STATIC_RESOURCES = """{
                    "update_date": "20230519152447",
                    "destination": " https://mobile-static.news-app.example/text/res/index.zip"
                }"""

        /**
         * Unlike the fallback preset's BubblePromotion, this also carries
         * bottomMenuProfileMessage, with the same text load uses when remote config supplied the
         * bubble message.
         */
        private const val DEFAULT_BUBBLE_PROMOTION = """{
                "portfolioMessage": "今日睇左股票未？",
                "bottomMenuProfileMessage": "ET Club 新登場，立即體驗換獎賞"
            }"""

        /**
         * Descriptor stored when the preset has no stock mapper. The fallback JSON has no stock
         * mapper key, so this is the usual path after a fallback.
         */
        private const val DEFAULT_STOCK_MAPPER_RESOURCES = """{
                    "update_date": "20230906070046",
                    "destination": " https://mobile-static.news-app.example/text/data/fin/stock_mapping.json"
                }"""

        /**
         * Descriptor stored when the preset has no alert-message section; its update_date field
         * has the same form as in the stock mapper default.
         */
        private const val DEFAULT_ALERT_MESSAGE_RESOURCES = """{
                    "update_date": "20230906070046",
                    "destination": " https://mobile-static.news-app.example/text/data/alert/alert_message.json"
                }"""
    }
}

/*
 * Runs the app-start step that refreshes remote configuration. It first stores the version-check
 * result. It then continues only when the preset hash from the stored API endpoint differs from
 * the last saved one. In that case it fetches the preset, swaps in a built-in preset when service
 * or setting is missing, and writes each service section to preferencesUtils as JSON, using a
 * hard-coded default text when a section is absent. Next it refreshes the stock database, alert
 * messages and feedback only where their update times changed, and finally stores the whole preset
 * and hands it to the view model.
 */
package com.dorvarix.android.text.iet.ui.main

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.dorvarix.android.text.iet.util.general.GsonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Runs as an extension on the caller's CoroutineScope so that async children belong to that scope.
 * It reads and writes only through the given view model, whose preferencesUtils persists state
 * between app starts.
 */
internal suspend fun CoroutineScope.getPresetData(viewModel: AppStartViewModel) {
    // The child is awaited at once, so this call and the preset fetch below run one after another,
    // never in parallel; an exception thrown inside the child propagates out of this function.
    val checkVersionResult = async { viewModel.checkVersionDeferred() }.await()

    // Only a successful result is saved. A failed check is ignored and the preset step still goes
    // on.
    checkVersionResult.getOrNull()?.let {
        // This runs before the hash comparison, so the version-check string is refreshed on every
        // start, even when the preset itself is skipped.
        viewModel.preferencesUtils.setCheckVersionString(GsonUtil.convertCheckVersionToString(it))
    }

    // Nothing to do when the preset hash has not changed
    val newHashValue = viewModel.preferencesUtils.apiEndpoint.endpoints.preset.hashValue
    // An early return here skips everything below: no preset fetch, no stock database refresh, no
    // alert or feedback download and no setPresetData call. The view model keeps whatever preset
    // it already had.
    if (viewModel.preferencesUtils.apiEndpointPresetHashCode == newHashValue) {
        return
    }

    // One Gson instance serializes every section below. The null checks compare against its own
    // output for JsonNull.
    val gson = Gson()
    // This is a var because it may be replaced by the built-in preset. The sections read from here
    // on come from whichever preset ends up in this variable.
    var preset = async { viewModel.presetDeferred() }.await()
    // The new hash is stored only when the fetched preset has both service and setting, so a
    // later start fetches the preset again otherwise.
    if (preset.service != null && preset.setting != null) {
        // Worked case: service present but setting null, so the hash is not stored. The next start
        // then sees a hash mismatch and fetches again, while this run falls through to the
        // built-in preset.
        viewModel.preferencesUtils.setApiEndpointPresetHashCode(newHashValue)
    }
    // Fall back to the built-in preset when service or setting is missing
    if (preset.service == null || preset.setting == null) {
        // The built-in text holds both setting and service. Its member, search, market, recommend
        // and notification blocks match the defaults written further down. So once this
        // replacement happens, those sections come from here rather than from the per-section
        // fallback texts.
        preset =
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
                    "tnc_url": "https://assets.example/loyalty/loyalty_info/loyalty_tnc.html"
                }
            },
            "encryption_key": "ENCRYPTION_KEY_PLACEHOLDER"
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
                                "url": "https://api.example/prod/livechat/viewCount",
                                "url_authCode": "AUTH_CODE_PLACEHOLDER",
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
                        "portfolio_mainpage": "https://links.example/3AEvCBu",
                        "market_stock_mainpage": "https://links.example/3lWPz06",
                        "market_top20_mainpage": "https://links.example/3CHh0lw"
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
                    "S3_signed_URL": "https://cloudapp03test.example",
                    "image_rekogintion_URL": "https://cloudapp02test.example",
                    "icon": {
                        "width": 96,
                        "viewer_width": 512,
                        "ratio": "1-1",
                        "resize_method": "FI"
                    }
                },
                "terms": {
                    "subscription": "https://www.news.example/info/subscriptionTandC",
                    "service": "https://www.news.example/info/termsOfUse",
                    "disclaimer": "https://www.news.example/info/disclaimer"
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
                "bannerImgUrl": "https://textapp.example/iet-app/image/top_quote_banner.png",
                "ui": {
                    "quote": {
                        "search-icon": {
                            "normal": {
                                "light": {
                                    "url": "https://assets.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png",
                                    "background-color": "#CC0022"
                                },
                                "dark": {
                                    "url": "https://assets.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png",
                                    "background-color": "#CC0022"
                                }
                            },
                            "press-down": {
                                "light": {
                                    "url": "https://assets.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png",
                                    "background-color": "#8E0018"
                                },
                                "dark": {
                                    "url": "https://assets.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png",
                                    "background-color": "#8E0018"
                                }
                            }
                        }
                    }
                }
            },
            "notification": {
                "service_domain": "https://mobile.example/iet-textapp/notification-service",
                "popup_config": {
                    "ios": {
                        "status": true,
                        "details": {
                            "day_interval": 7,
                            "token": 3,
                            "image": "https://assets.example/app/NotiCenter/ietApp_noti_popup_iOS.png",
                            "text": "開啓推送通知，即時掌握最新資訊及優惠",
                            "btn_text": "立即開啓"
                        }
                    },
                    "android": {
                        "status": true,
                        "details": {
                            "day_interval": 7,
                            "token": 3,
                            "image": "https://assets.example/app/NotiCenter/ietApp_noti_popup_android.png",
                            "text": "開啓推送通知，即時掌握最新資訊及優惠",
                            "btn_text": "立即開啓"
                        }
                    },
                    "updated_time": "2022-11-09 09:59:21"
                },
                "category_info": [
                    {
                        "app_notification_category_id": 1,
                        "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/articlePush.png",
                        "default_order": 1,
                        "display_name": "推送新聞",
                        "display_max": 20,
                        "endpoint_target": "device",
                        "notification_info": [
                            {
                                "app_notification_info_id": 1,
                                "type_of_push": "device",
                                "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/articlePush.png",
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
                        "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/videoPush.png",
                        "default_order": 2,
                        "display_name": "推送TV提醒",
                        "display_max": 3,
                        "endpoint_target": "device",
                        "notification_info": [
                            {
                                "app_notification_info_id": 2,
                                "type_of_push": "device",
                                "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/videoPush.png",
                                "display_name": "影片"
                            },
                            {
                                "app_notification_info_id": 3,
                                "type_of_push": "device",
                                "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/livePush.png",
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
                        "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/stockNews.png",
                        "default_order": 3,
                        "display_name": "股票追蹤",
                        "display_max": 20,
                        "endpoint_target": "app_user",
                        "notification_info": [
                            {
                                "app_notification_info_id": 4,
                                "type_of_push": "app_user",
                                "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/stockNews.png",
                                "display_name": "追蹤股票"
                            },
                            {
                                "app_notification_info_id": 5,
                                "type_of_push": "app_user",
                                "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/stockNews.png",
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
                        "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/PriceAlert.png",
                        "default_order": 4,
                        "display_name": "股票提醒",
                        "display_max": 20,
                        "endpoint_target": "app_user",
                        "notification_info": [
                            {
                                "app_notification_info_id": 6,
                                "type_of_push": "app_user",
                                "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/PriceAlert.png",
                                "display_name": "到價提示"
                            },
                            {
                                "app_notification_info_id": 7,
                                "type_of_push": "app_user",
                                "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/abnormalAlert.png",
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
                "destination": "https://mobile-static.example/text/res/index.zip"
            }
        }
		}"""
            )
    }

    // Each service section is serialized separately so that it can be stored under its own
    // preference key. If service itself is null, every section becomes null as well.
    val memberReg = preset.service?.member
    // Gson turns a null object into the same text it produces for JsonNull.INSTANCE. The save
    // checks below rely on that equality to detect a missing section.
    val memberRegString: String = gson.toJson(memberReg)
    val search = preset.service?.search
    val searchString: String = gson.toJson(search)
    val market = preset.service?.market
    val marketString: String = gson.toJson(market)
    val recommend = preset.service?.recommend
    val recommendString: String = gson.toJson(recommend)
    val notification = preset.service?.notification
    val notificationString: String = gson.toJson(notification)

    // Parsing - Static Resource
    preset.service?.staticResources?.let {
        // The destination is filled in on the preset object itself, not on a copy. The stored
        // static-resource string, the preset string saved at the end and the object passed to
        // setPresetData therefore all carry this URL when the fetched value was null or empty.
        if (it.destination.isNullOrEmpty()) {
            it.destination =
                "https://mobile-static.example/text/res/index.zip"
        }
    }
    // This is read after the destination fix above, so the serialized text includes the filled-in
    // destination.
    val staticResource = preset.service?.staticResources
    val staticResourceString: String = gson.toJson(staticResource)

    // Parsing - Bubble Promotion
    val bubblePromotion = preset.service?.bubblePromotion
    val bubblePromotionString: String = gson.toJson(bubblePromotion)

    // Parsing - Stock Mapping
    val stockMapping = preset.service?.stockMapper
    val stockMappingString: String = gson.toJson(stockMapping)

    // No type is declared here, but toJson returns a String, so this check works like the others.
    val alertMessage = preset.service?.alertMessage
    val alertMessageString = gson.toJson(alertMessage)

    val feedback = preset.service?.feedback
    val feedbackString: String = gson.toJson(feedback)

    val paperDownload = preset.service?.paperDownload
    // Only the message of the paper-download section is serialized, not the whole section. A
    // missing section or a missing message both give Gson's null text.
    val paperDownloadMessage: String = gson.toJson(paperDownload?.message)


    // Saving
    if (memberRegString.isNotEmpty() && memberRegString != gson.toJson(JsonNull.INSTANCE)) {
        // The test passes only when the section existed in the preset. Because the preset here has
        // a non-null service, the else branch is reached when the member section itself is absent.
        // The "preset" argument is passed with the member, search and market sections but not with
        // the others below.
        viewModel.preferencesUtils.setMemberReg(memberRegString, "preset")
    } else {
        // This fallback text is the same member block found in the built-in preset, so both
        // fallback paths store the same member config.
        viewModel.preferencesUtils.setMemberReg(
            """{
                "registration": {
                    "promote_message": "",
                    "special_reg_url": {
                        "portfolio_mainpage": "https://links.example/3AEvCBu",
                        "market_stock_mainpage": "https://links.example/3lWPz06",
                        "market_top20_mainpage": "https://links.example/3CHh0lw"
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
                    "S3_signed_URL": "https://cloudapp03test.example",
                    "image_rekogintion_URL": "https://cloudapp02test.example",
                    "icon": {
                        "width": 96,
                        "viewer_width": 512,
                        "ratio": "1-1",
                        "resize_method": "FI"
                    }
                },
                "terms": {
                    "subscription": "https://www.news.example/info/subscriptionTandC",
                    "service": "https://www.news.example/info/termsOfUse",
                    "disclaimer": "https://www.news.example/info/disclaimer"
                }
            }""", "preset"
        )
    }

    if (searchString.isNotEmpty() && searchString != gson.toJson(JsonNull.INSTANCE)) {
        // This uses the same missing-section test as the member section. A present but empty
        // search object still serializes to non-null text and is stored as it is.
        viewModel.preferencesUtils.setSearch(searchString, "preset")
    } else {
        viewModel.preferencesUtils.setSearch(
            """{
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
            }""", "preset"
        )
    }

    // Market config follows the same rule: the fetched section is stored when present, and
    // otherwise the fixed banner and search-icon config below is stored.
    if (marketString.isNotEmpty() && marketString != gson.toJson(JsonNull.INSTANCE)) {
        viewModel.preferencesUtils.setMarket(marketString, "preset")
    } else {
        viewModel.preferencesUtils.setMarket(
            """{
                "bannerImgUrl": "https://textapp.example/iet-app/image/top_quote_banner.png",
                "ui": {
                    "quote": {
                        "search-icon": {
                            "normal": {
                                "light": {
                                    "url": "https://assets.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png",
                                    "background-color": "#CC0022"
                                },
                                "dark": {
                                    "url": "https://assets.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png",
                                    "background-color": "#CC0022"
                                }
                            },
                            "press-down": {
                                "light": {
                                    "url": "https://assets.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png",
                                    "background-color": "#8E0018"
                                },
                                "dark": {
                                    "url": "https://assets.example/iet-textapp/prod/ui/icon/searchIcon/transparent.png",
                                    "background-color": "#8E0018"
                                }
                            }
                        }
                    }
                }
            }""", "preset"
        )
    }

    if (recommendString.isNotEmpty() && recommendString != gson.toJson(JsonNull.INSTANCE)) {
        // Unlike the member, search and market setters, this setter is called without the "preset"
        // source argument on both branches.
        viewModel.preferencesUtils.setRecommend(recommendString)
    } else {
        viewModel.preferencesUtils.setRecommend(
            """ {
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
        )
    }

    if (notificationString.isNotEmpty() && notificationString != gson.toJson(JsonNull.INSTANCE)) {
        // The whole notification section is passed, including service domain and popup config, not
        // just the category list that the setter's name mentions.
        viewModel.preferencesUtils.setNotificationCategoryInfoList(notificationString)
    } else {
        viewModel.preferencesUtils.setNotificationCategoryInfoList(
            """{
                "service_domain": "https://mobile.example/iet-textapp/notification-service",
                "popup_config": {
                    "ios": {
                        "status": true,
                        "details": {
                            "day_interval": 7,
                            "token": 3,
                            "image": "https://assets.example/app/NotiCenter/ietApp_noti_popup_iOS.png",
                            "text": "開啓推送通知，即時掌握最新資訊及優惠",
                            "btn_text": "立即開啓"
                        }
                    },
                    "android": {
                        "status": true,
                        "details": {
                            "day_interval": 7,
                            "token": 3,
                            "image": "https://assets.example/app/NotiCenter/ietApp_noti_popup_android.png",
                            "text": "開啓推送通知，即時掌握最新資訊及優惠",
                            "btn_text": "立即開啓"
                        }
                    },
                    "updated_time": "2022-11-09 09:59:21"
                },
                "category_info": [
                    {
                        "app_notification_category_id": 1,
                        "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/articlePush.png",
                        "default_order": 1,
                        "display_name": "推送新聞",
                        "display_max": 20,
                        "endpoint_target": "device",
                        "notification_info": [
                            {
                                "app_notification_info_id": 1,
                                "type_of_push": "device",
                                "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/articlePush.png",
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
                        "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/videoPush.png",
                        "default_order": 2,
                        "display_name": "推送TV提醒",
                        "display_max": 3,
                        "endpoint_target": "device",
                        "notification_info": [
                            {
                                "app_notification_info_id": 2,
                                "type_of_push": "device",
                                "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/videoPush.png",
                                "display_name": "影片"
                            },
                            {
                                "app_notification_info_id": 3,
                                "type_of_push": "device",
                                "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/livePush.png",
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
                        "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/stockNews.png",
                        "default_order": 3,
                        "display_name": "股票追蹤",
                        "display_max": 20,
                        "endpoint_target": "app_user",
                        "notification_info": [
                            {
                                "app_notification_info_id": 4,
                                "type_of_push": "app_user",
                                "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/stockNews.png",
                                "display_name": "追蹤股票"
                            },
                            {
                                "app_notification_info_id": 5,
                                "type_of_push": "app_user",
                                "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/stockNews.png",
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
                        "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/PriceAlert.png",
                        "default_order": 4,
                        "display_name": "股票提醒",
                        "display_max": 20,
                        "endpoint_target": "app_user",
                        "notification_info": [
                            {
                                "app_notification_info_id": 6,
                                "type_of_push": "app_user",
                                "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/PriceAlert.png",
                                "display_name": "到價提示"
                            },
                            {
                                "app_notification_info_id": 7,
                                "type_of_push": "app_user",
                                "default_icon_url": "https://cdn.example/iet-textapp/prod/ui/icon/notiIcon/abnormalAlert.png",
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
        )
    }

    // The same null-text comparison applies, spread over several lines.
    if (staticResourceString.isNotEmpty() && staticResourceString != gson.toJson(
            JsonNull.INSTANCE
        )
    ) {
        viewModel.preferencesUtils.setStaticResource(staticResourceString)
        // The value is posted to the view model's LiveData only on this branch. When the fallback
        // below is stored, observers of staticResource get no new value from this function.
        viewModel.staticResource.postValue(staticResourceString)
    } else {
        // The fallback is written to preferences only. Its destination text is stored exactly as
        // it appears here.
        viewModel.preferencesUtils.setStaticResource(
            """{
                    "update_date": "20230519152447",
                    "destination": " https://mobile-static.example/text/res/index.zip"
                }"""
        )
    }

    // When the remote config already supplies a bubble message, the preset's bubble promotion is
    // not written at all, so the remote text is not overwritten.
    if (!viewModel.remoteConfigBubbleMessageExist) {
        if (bubblePromotionString.isNotEmpty() && bubblePromotionString != gson.toJson(
                JsonNull.INSTANCE
            )
        ) {
            viewModel.preferencesUtils.setBubblePromotion(bubblePromotionString)
        } else {
            // This fallback sets both the portfolio message and the bottom-menu profile message.
            viewModel.preferencesUtils.setBubblePromotion(
                """{
                "portfolioMessage": "今日睇左股票未？",
                "bottomMenuProfileMessage": "ET Club 新登場，立即體驗換獎賞"
            }"""
            )
        }
    } else {
        // On this branch only the bottom-menu profile message is assigned, on the object that
        // getBubblePromotion returns. The preset's value is used when present, otherwise the fixed
        // text.
        viewModel.preferencesUtils.getBubblePromotion().apply {
            bottomMenuProfileMessage = preset.service?.bubblePromotion?.bottomMenuProfileMessage
                ?: "ET Club 新登場，立即體驗換獎賞"
        }
    }

    // The stock-mapping section holds an update time and a destination. Its update time also
    // decides whether the stock database refresh below runs.
    if (stockMappingString.isNotEmpty() && stockMappingString != gson.toJson(JsonNull.INSTANCE)) {
        viewModel.preferencesUtils.setStockMapper(stockMappingString)
    } else {
        viewModel.preferencesUtils.setStockMapper(
            """{
                    "update_date": "20230906070046",
                    "destination": " https://mobile-static.example/text/data/fin/stock_mapping.json"
                }"""
        )
    }

    // The alert-message section is stored here as config. The alert list itself is downloaded
    // separately further down, keyed on its update time.
    if (alertMessageString.isNotEmpty() && alertMessageString != gson.toJson(JsonNull.INSTANCE)) {
        viewModel.preferencesUtils.setAlertMessagePreset(alertMessageString)
    } else {
        viewModel.preferencesUtils.setAlertMessagePreset(
            """{
                    "update_date": "20230906070046",
                    "destination": " https://mobile-static.example/text/data/alert/alert_message.json"
                }"""
        )
    }

    // The same empty and "null" check applies here. There is no built-in default for this section,
    // unlike the sections above.
    if (paperDownloadMessage.isNotEmpty() && paperDownloadMessage != gson.toJson(JsonNull.INSTANCE)) {
        // When the message is missing, nothing is written, so the previously stored paper-download
        // message stays in place.
        viewModel.preferencesUtils.setPaperDownloadMessage(paperDownloadMessage)
    }

    // The value is true only when no database update is flagged and the stored stock update time
    // equals the preset's. Example: flag false, stored "A", preset "B" gives false, so a refresh
    // runs. If the flag is true, the database is refreshed whatever the times are.
    val isStockUpdateTimeSame =
        viewModel.preferencesUtils.needUpdateSearchStockDB.not() && viewModel.preferencesUtils.stockUpdateTime == preset.service?.stockMapper?.updateTime

    if (!isStockUpdateTimeSame) {
        // withContext suspends until the refresh finishes, so the alert and feedback steps and
        // setPresetData wait for the stock database work. The work itself runs on the IO
        // dispatcher.
        withContext(Dispatchers.IO) {
            // The whole service object is passed, not just the stock mapper. The refresh itself
            // may rely on the stock-mapper destination and update time.
            viewModel.refreshStockDatabase(preset.service)
        }
    }

    // Save Alert Message
    if (viewModel.preferencesUtils.alertMessageUpdateTime != preset.service?.alertMessage?.updateTime) {
        // An alert list is fetched only for a non-empty destination. With a null or empty
        // destination, nothing is downloaded and the stored update time is left as it was.
        preset.service?.alertMessage?.destination?.let { destination ->
            if (destination.isNotEmpty()) {
                // On failure neither the list nor the update time is saved. The stored time then
                // still differs from the preset's, so the next run that reaches this point tries
                // the download again.
                viewModel.appStartRepo.getJsonData(destination).onSuccess { jsonStr ->
                    viewModel.preferencesUtils.setAlertMessageList(jsonStr)
                    // The update time is stored only after the list itself is saved, so a saved
                    // time always comes with the list from that same download.
                    viewModel.preferencesUtils.setAlertMessageUpdateTime(preset.service?.alertMessage?.updateTime)
                }
            }
        }
    }

    // Feedback Module
    if (viewModel.preferencesUtils.feedbackJsonModelUpdateTime != preset.service?.feedback?.updateTime) {
        // Unlike the alert step, this call is made even when the destination is null, by passing
        // an empty string. Whatever getJsonData does with that decides the outcome. As with
        // alerts, nothing is saved unless the call succeeds.
        viewModel.appStartRepo.getJsonData(preset.service?.feedback?.destination ?: "")
            .onSuccess { jsonStr ->
                viewModel.preferencesUtils.setFeedbackJsonModelUpdateTime(
                    preset.service?.feedback?.updateTime
                )
                // The update time is written just before the feedback JSON, inside the same
                // success block, so both are saved only together on a successful fetch.
                viewModel.preferencesUtils.setFeedbackPreset(jsonStr)
            }
    }

    // Set Preset Source
    viewModel.preferencesUtils.setPresetString(GsonUtil.convertPresetToString(preset))
    // Reward data is reset every time a new preset is applied. This only happens when the hash
    // changed, because unchanged hashes return early.
    viewModel.preferencesUtils.resetRewardData()
    // The view model receives the same preset object that was just serialized, including any
    // built-in replacement and the filled-in static-resource destination.
    viewModel.setPresetData(preset)
    // Device registration is read from the final preset. When the built-in preset was used, this
    // is its fixed per-platform app, project and topic config.
    viewModel.saveDeviceRegister(preset.service?.deviceRegister)
}

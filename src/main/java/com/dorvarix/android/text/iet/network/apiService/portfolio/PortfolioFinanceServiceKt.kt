/*
 * Holds path prefixes as const vals so they can be concatenated inside Retrofit annotation
 * arguments.
 */
@file:JvmName("PortfolioFinanceServiceKt")

package com.dorvarix.android.text.iet.network.apiService.portfolio

const val PORTFOLIO_PREFIX = "iet-textapp/finance-service/"
const val PORTFOLIO_STOCK_ALERT_PREFIX="iet-app/text-api-iet-v5/notification/pricereach/"

/*
 * Carries a list of images, their names and a current position, plus optional stock, post and
 * author context, two source flags and a hide callback, in one Serializable value.
 */
package com.dorvarix.android.text.iet.model.community.displaymodel

import com.dorvarix.android.text.iet.ui.portfolio.community.PortfolioCommunityFragment
import java.io.Serializable
import java.util.ArrayList

/**
 * Only the two lists and currentPosition must be given; each other field defaults to false or
 * null.
 */
class ViewImageDisplayModel(
    val imageList: ArrayList<String>,
    val imageNameList: ArrayList<String>,
    val currentPosition: Int,
    val isFromDetail: Boolean = false,
    val mainStockId: String? = null,
    val stockName: String? = null,
    val stockMainTag: String? = null,
    val postIdAndCommentId: String? = null,
    val authorId: String? = null,
    val isFromRecommendPost: Boolean = false,//判断是否来源于推荐圈子
    val showHFCAllBack:PortfolioCommunityFragment.HideHFCallBack? = null,
) : Serializable

package com.dorvarix.android.text.iet.model.article

//news detail image
data class ArticleImage(
        var id: Int = 0
        , var imageId: String = ""
        , var imageName: String = ""
        , var imageNameSmall: String = ""
        , var imageNameLarge: String = ""
        , var caption: String = ""
        , var articleId: Long = 0L
        , var imageType: String = ""
        , var content: String = ""
        , var index: Int = 0
)

/*
 * Converts between the newer API content models and the older article and video models, in both
 * directions, using stateless functions on a singleton object. New-to-old functions flatten nested
 * headline, publish, source and image objects into long positional constructors, and fill fields
 * the newer models lack with blanks, zeros, empty lists or default objects. Old-to-new functions
 * do the reverse: they turn nulls into "", false, 0 or empty lists and rebuild the nested objects.
 * Both directions share small helpers for editorial icons, authors, images, stocks and sectors.
 * Further functions build list segments from article content models, video content models and
 * member events, and rebuild video content models from segments.
 */
package com.dorvarix.android.text.iet.util.general

import com.dorvarix.android.text.iet.model.article.Article
import com.dorvarix.android.text.iet.model.article.ArticleImage
import com.dorvarix.android.text.iet.model.article.ArticleRelated
import com.dorvarix.android.text.iet.model.article.SpareInfo
import com.dorvarix.android.text.iet.model.article.Video
import com.dorvarix.android.text.iet.model.article.VideoLiveData
import com.dorvarix.android.text.iet.model.listing.Ad
import com.dorvarix.android.text.iet.model.listing.AppNavigation
import com.dorvarix.android.text.iet.model.listing.AppNavigationCustom
import com.dorvarix.android.text.iet.model.listing.AppNavigationPage
import com.dorvarix.android.text.iet.model.listing.ArticleAuthor
import com.dorvarix.android.text.iet.model.listing.ArticleContent
import com.dorvarix.android.text.iet.model.listing.ArticleContentModel
import com.dorvarix.android.text.iet.model.listing.ArticleInformation
import com.dorvarix.android.text.iet.model.listing.Attribute
import com.dorvarix.android.text.iet.model.listing.AuthorOfArticle
import com.dorvarix.android.text.iet.model.listing.ContentSource
import com.dorvarix.android.text.iet.model.listing.CustomInformationSector
import com.dorvarix.android.text.iet.model.listing.CustomInformationStock
import com.dorvarix.android.text.iet.model.listing.Dfp
import com.dorvarix.android.text.iet.model.listing.EditoralIconDetails
import com.dorvarix.android.text.iet.model.listing.EditorialIcon
import com.dorvarix.android.text.iet.model.listing.FormalTag
import com.dorvarix.android.text.iet.model.listing.Headline
import com.dorvarix.android.text.iet.model.listing.HighLightLabel
import com.dorvarix.android.text.iet.model.listing.Image
import com.dorvarix.android.text.iet.model.listing.LogClass
import com.dorvarix.android.text.iet.model.listing.Matomo
import com.dorvarix.android.text.iet.model.listing.PublishInformation
import com.dorvarix.android.text.iet.model.listing.RelatedSector
import com.dorvarix.android.text.iet.model.listing.RelatedStock
import com.dorvarix.android.text.iet.model.listing.Share
import com.dorvarix.android.text.iet.model.listing.Tag
import com.dorvarix.android.text.iet.model.listing.UrlClass
import com.dorvarix.android.text.iet.model.listing.VideoAndArticleSegment
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.model.listing.VideoInformation
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.model.listing.WidgetDataSource
import com.dorvarix.android.text.iet.model.matomo.MatomoLog
import com.dorvarix.android.text.iet.model.member.MemberEvent
import com.dorvarix.android.text.iet.model.menu.Menu
import com.dorvarix.android.text.util.StringUtils

/**
 * 處理Article and Video model的轉換
 */
object ModelConverter {

    private val TAG = ModelConverter::class.java.simpleName

    /**
     * New video model to old video model
     *
     * @param newVideo video model from new API
     * @return return old video model
     *
     */
    fun newVideoToOldVideo(newVideo: VideoInformation): Video {
        // Arguments are positional, so each value lands in the Video field at the same position in
        // its constructor. Inserting or moving one value shifts every later field. The cover URL
        // is prefix and cover joined with no separator, e.g. "img/" + "a.jpg" gives "img/a.jpg";
        // oldVideoToNewVideo splits it back at the last slash. Fields the new model does not carry
        // become "", empty lists or fresh Share, VideoSegments and similar default objects. The
        // log source and live-archive flag are copied into a MatomoLog.
        return Video(
            newVideo.id.toLong(),
            newVideo.name,
            "",
            newVideo.headline.main,
            "",
            newVideo.image.prefix + newVideo.image.cover,
            newVideo.publishInformation.timestamp,
            newVideo.publishInformation.dateStr,
            newVideo.publishInformation.timeStr,
            newVideo.publishInformation.isToday,
            "",
            ArrayList(),
            newVideo.source.channelName,
            newVideo.source.channelNameChi,
            newVideo.source.channelId,
            "",
            newVideo.source.sectionId,
            newVideo.source.sectionName,
            "",
            "",
            "",
            Share(),
            newVideo.source.column,
            ArrayList(),
            "",
            VideoSegments(),
            ArrayList(),
            ArrayList(),
            ArrayList(),
            ArrayList(),
            MatomoLog(newVideo.log.matomo.source, newVideo.log.matomo.isLiveArchive),
            newEditorialtoOldEditorial(newVideo.editorialIcon)
        )
    }

    fun newEditorialtoOldEditorial(editorialIcon: EditorialIcon): EditoralIconDetails {
        // Title and icon URL are copied directly. The page id is read from the signature code of
        // the custom navigation page, not from its page field, and is "" when the navigation has
        // no custom block or no page. oldEditorialToNewEditorial writes the old
        // dataSource.signatureCode into that signature code, so after an old-to-new-to-old pass
        // pageId holds what was the old signature code.
        return EditoralIconDetails(
            title = editorialIcon.title,
            iconUrl = editorialIcon.url,
            dataSource = WidgetDataSource(
                pageId = editorialIcon.appNavigation.custom?.page?.signatureCode ?: ""
            )
        )
    }

    /**
     * New article model to old article model
     *
     * @param newArticle article model from new API
     * @return return old article model
     *
     */
    fun newArticleToOldArticle(newArticle: ArticleContentModel): Article {
        // Arguments are positional, so their order must match the Article constructor. The local
        // id is 0 and the status is the fixed string "publish". Null column and null content
        // fields become "" or an empty list. sectionName fills three slots. Both the related
        // stocks and the custom information stocks go through newStockToOldStock, so each list
        // gets its own 0-based index ids. The two title strings are built identically from the
        // main headline, a fixed site suffix and the Chinese channel name. The description is the
        // first 100 characters of readContent.
        return Article(
            0,
            newArticle.articleInformation.id.toLong(),
            newArticle.articleInformation.isPaid,
            "publish",
            newArticle.articleInformation.publishInformation.timestamp,
            newArticle.articleInformation.publishInformation.dateStr,
            newArticle.articleInformation.publishInformation.timeStr,
            newArticle.articleInformation.publishInformation.isToday,
            newArticle.articleInformation.headline.upper,
            newArticle.articleInformation.headline.lower,
            newArticle.articleInformation.headline.main,
            "",
            newAuthorToOldAuthor(newArticle.articleInformation.authors),
            newArticle.articleInformation.source.column ?: "",
            "",
            newArticle.articleInformation.series,
            newArticle.articleInformation.informationProvider,
            newArticle.articleInformation.specialThanks,
            newArticle.articleInformation.articleContent?.content ?: "",
            newArticle.articleInformation.articleContent?.readContent ?: "",
            newArticle.articleInformation.articleContent?.splitContentArray ?: emptyList(),
            newArticle.articleInformation.image.prefix,
            newImagesToOldImages(newArticle.articleInformation),
            newRelatedArticleToOldRelatedArticle(newArticle.relatedArticles),
            newStockToOldStock(newArticle.relatedStocks),
            newStockToOldStock(newArticle.articleInformation.customInformationStocks),
            newSectorToOldSector(newArticle.relatedSectors),
            newArticle.articleInformation.source.sectionName,
            newArticle.articleInformation.source.sectionName,
            newArticle.articleInformation.source.channelName,
            newArticle.articleInformation.source.channelNameChi,
            newArticle.articleInformation.source.channelId,
            false,
            newArticle.articleInformation.source.sectionName,
            "${newArticle.articleInformation.headline.main}  - 香港經濟日報 - ${newArticle.articleInformation.source.channelNameChi}頻道",
            newArticle.articleInformation.articleContent?.readContent?.take(100) ?: "",
            ArrayList(),
            newArticle.articleInformation.inlineVideos.map { newVideoToOldVideo(it) },
            newArticle.articleInformation.source.channelId,
            newArticle.articleInformation.source.channelNameChi,
            newArticle.articleInformation.source.sectionId,
            newArticle.articleInformation.source.sectionName,
            newArticle.ad.dfp.sectionName,
            "${newArticle.articleInformation.headline.main}" + "  - 香港經濟日報 - ${newArticle.articleInformation.source.channelNameChi}頻道",
            "",
            Share(),
            newArticle.articleInformation.publishInformation.timestamp,
            StringUtils.getDisplayTimeAndDate(newArticle.articleInformation.publishInformation.timeStr, newArticle.articleInformation.publishInformation.dateStr),
            0L,
            "",
            ArrayList(),
            ArrayList(),
            newArticle.articleInformation.tag.formalTags.map { it.name },
            ArrayList(),
            ArrayList(),
            newEditorialtoOldEditorial(newArticle.editorialIcon)
        )
    }

    /**
     * Only each author's name is kept; other ArticleAuthor fields stay at their defaults.
     */
    private fun newAuthorToOldAuthor(newAuthors: List<AuthorOfArticle>): List<ArticleAuthor> {
        val list = ArrayList<ArticleAuthor>()
        // Authors are added in input order, so the first listed author stays first; an empty input
        // gives an empty list.
        for (author in newAuthors) {
            list.add(
                ArticleAuthor(
                    name = author.name
                )
            )
        }
        return list
    }

    /**
     * Each related article becomes an ArticleRelated with a local id of 0, the status "publish"
     * and a false flag. The cover file name is kept apart from the image prefix.
     * createNewRelatedArticleFromOld reads these same fields back.
     */
    private fun newRelatedArticleToOldRelatedArticle(newRelatedArticles: List<ArticleInformation>): List<ArticleRelated> {
        val list = ArrayList<ArticleRelated>()
        for (relatedArticle in newRelatedArticles) {
            // The id is widened from Int to Long, so no value is lost in this direction.
            list.add(
                ArticleRelated(
                    0,
                    relatedArticle.id.toLong(),
                    relatedArticle.publishInformation.timestamp,
                    relatedArticle.publishInformation.dateStr,
                    relatedArticle.publishInformation.timeStr,
                    relatedArticle.publishInformation.isToday,
                    relatedArticle.headline.main,
                    relatedArticle.source.channelName,
                    relatedArticle.source.channelNameChi,
                    relatedArticle.source.channelId,
                    0L,
                    "publish",
                    relatedArticle.image.prefix,
                    relatedArticle.image.cover,
                    false,
                    relatedArticle.source.sectionName
                )
            )
        }
        return list
    }

    /**
     * Flattens the three new image lists into one list in a fixed order: slideshow, then article
     * images, then inline images. Each entry is tagged with the type string that
     * oldImagesToNewImages matches on ("slideshow", "images", "inlineimages"), so a round trip
     * sorts the images back into the same lists. Every entry carries the parent article id and a
     * local id of 0. Neither the cover nor the extra images are emitted, so a later
     * oldImagesToNewImages pass finds no "thumbnail" entry and returns an empty cover.
     */
    private fun newImagesToOldImages(newArticle: ArticleInformation): List<ArticleImage> {
        val list = ArrayList<ArticleImage>()
        // Slideshow images come first in the result. For 2 slideshow, 3 article and 1 inline
        // image, the result holds 6 entries at indexes 0-1, 2-4 and 5.
        for (image in newArticle.image.slideshowImages) {
            list.add(
                ArticleImage(
                    0,
                    image.imageId,
                    image.name,
                    image.small,
                    image.large,
                    image.caption,
                    newArticle.id.toLong(),
                    "slideshow",
                    "",
                    0
                )
            )
        }
        // Article images are tagged "images", which oldImagesToNewImages maps back to
        // articleImages.
        for (image in newArticle.image.articleImages) {
            list.add(
                ArticleImage(
                    0,
                    image.imageId,
                    image.name,
                    image.small,
                    image.large,
                    image.caption,
                    newArticle.id.toLong(),
                    "images",
                    "",
                    0
                )
            )
        }
        // Inline images go last, tagged "inlineimages".
        for (image in newArticle.image.inlineImages) {
            list.add(
                ArticleImage(
                    0,
                    image.imageId,
                    image.name,
                    image.small,
                    image.large,
                    image.caption,
                    newArticle.id.toLong(),
                    "inlineimages",
                    "",
                    0
                )
            )
        }
        return list
    }

    /**
     * The id is the entry's position as found by indexOf, which compares with equals. For [A, B,
     * C] the ids are 0, 1 and 2, but two entries that compare equal both get the first one's
     * index. Each indexOf call scans the list from the start. A null id or name becomes "". Called
     * for both related stocks and custom information stocks.
     */
    private fun newStockToOldStock(newRelatedStocks: List<CustomInformationStock>): List<RelatedStock> {
        val list = ArrayList<RelatedStock>()
        for (newStock in newRelatedStocks) {
            list.add(
                RelatedStock(
                    id = newRelatedStocks.indexOf(newStock).toLong(),
                    relatedStockId = newStock.id ?: "",
                    relatedStockName = newStock.name ?: ""
                )
            )
        }
        return list
    }

    /**
     * Uses the same scheme as newStockToOldStock: the id is the indexOf position, so sectors that
     * compare equal share the first one's index. A null id or name becomes "".
     */
    private fun newSectorToOldSector(newSectors: List<CustomInformationSector>): List<RelatedSector> {
        val list = ArrayList<RelatedSector>()
        for (newSector in newSectors) {
            list.add(
                RelatedSector(
                    id = newSectors.indexOf(newSector).toLong(),
                    relatedSectorId = newSector.id ?: "",
                    relatedSectorName = newSector.name ?: ""
                )
            )
        }
        return list
    }

    /**
     * Builds a list segment from an article content model. The headline is the main headline, or
     * the upper headline when main is empty. tvIconImageUrl joins prefix and cover with no
     * separator. The ad section comes from ad.dfp.sectionName. The label is the column, or "" when
     * there is none. Fields with no source in the article get fresh defaults: share, live data,
     * spare info, log, menu, both highlight labels, myNewsId 0 and empty type strings. The
     * editorial icon goes through newEditorialtoOldEditorial.
     */
    fun newArticleContentModelToArticleSegments(newArticle: ArticleContentModel): VideoAndArticleSegment = VideoAndArticleSegment(
        isPaid = newArticle.articleInformation.isPaid,
        publishDate = newArticle.articleInformation.publishInformation.timestamp,
        publishDateStr = newArticle.articleInformation.publishInformation.dateStr,
        publishTimeStr = newArticle.articleInformation.publishInformation.timeStr,
        tvIconImageUrl = "${newArticle.articleInformation.image.prefix}${newArticle.articleInformation.image.cover}",
        imageName = newArticle.articleInformation.image.cover,
        headline = newArticle.articleInformation.headline.main.ifEmpty { newArticle.articleInformation.headline.upper },
        channelName = newArticle.articleInformation.source.channelName,
        channelChiName = newArticle.articleInformation.source.channelNameChi,
        channelCode = newArticle.articleInformation.source.channelId,
        columnName = newArticle.articleInformation.source.column,
        prefix = newArticle.articleInformation.image.prefix,
        sectionId = newArticle.articleInformation.source.sectionId,
        sectionName = newArticle.articleInformation.source.sectionName,
        sectionDFPName = newArticle.ad.dfp.sectionName,
        share = Share(),
        liveData = VideoLiveData(),
        spareInfo = SpareInfo(),
        matomoLog = MatomoLog(),
        showImageType = newArticle.showImageType,
        typeCategoryId = "",
        today = newArticle.articleInformation.publishInformation.isToday,
        partialContent = newArticle.articleInformation.articleContent?.rawReadContent?.run {
            // An empty text returns "" early. Math.min caps the end index, so a 250-character text
            // gives its first 100 characters and a 40-character text stays whole; a null
            // rawReadContent gives "" through the elvis.
            if (this.isNullOrEmpty()) "" else this.substring(0, Math.min(this.length, 100))
        } ?: "",
        contentimport = newArticle.articleInformation.source.channelNameChi,
        contentimportCode = newArticle.articleInformation.source.channelId,
        label = newArticle.articleInformation.source.column ?: "",
        articleId = newArticle.articleInformation.id.toLong(),
        articleAuthors = newAuthorToOldAuthor(newArticle.articleInformation.authors).toMutableList(),
        addMenuDetail = Menu(),
        apiType = "",
        documnetHeadlineType = "",
        documnetHeadline = "",
        myNewsId = 0,
        isHomeHighLight = false,
        highLightLabel = HighLightLabel(),
        hotLabel = HighLightLabel(),
        editoralIconDetails = newEditorialtoOldEditorial(newArticle.editorialIcon),
        addImageSize = false,
        columnistIconUrl = newArticle.articleInformation.source.columnistIconUrl,
        author = newArticle.articleInformation.author,
        authorDisplay = newArticle.articleInformation.authorDisplay
    )

    /**
     * Reverses newArticleToOldArticle. Related articles, stocks and sectors that are null or empty
     * on the old article become empty lists; otherwise each is rebuilt in order. The old
     * sectionDFPName feeds the ad section, and the editorial icon gets the article's channel and
     * section fields as its attribute source.
     */
    fun oldArticleToNewArticle(oldArticle: Article): ArticleContentModel {
        var newRelatedArticles = ArrayList<ArticleInformation>()
        // The isNullOrEmpty guard skips both null and empty lists; forEach keeps the original
        // order.
        if (!oldArticle.articleRelateds.isNullOrEmpty()) {
            oldArticle.articleRelateds?.forEach {
                newRelatedArticles.add(createNewRelatedArticleFromOld(it))
            }
        }
        var newRelatedStocks = ArrayList<CustomInformationStock>()
        // Only the stock id and name are carried over, each defaulting to ""; the local index id
        // from newStockToOldStock is dropped.
        if (!oldArticle.relatedStocks.isNullOrEmpty()) {
            oldArticle.relatedStocks?.forEach {
                newRelatedStocks.add(
                    CustomInformationStock(
                        id = it.relatedStockId ?: "",
                        name = it.relatedStockName ?: ""
                    )
                )
            }
        }
        var newRelatedSectors = ArrayList<CustomInformationSector>()
        // Sectors follow the same pattern as stocks: id and name default to "", and the index id
        // is dropped.
        if (!oldArticle.relatedSector.isNullOrEmpty()) {
            oldArticle.relatedSector?.forEach {
                newRelatedSectors.add(
                    CustomInformationSector(
                        id = it.relatedSectorId ?: "",
                        name = it.relatedSectorName ?: ""
                    )
                )
            }
        }
        // A null editoralIconDetails is replaced by a default EditoralIconDetails, so the icon is
        // always built.
        return ArticleContentModel(
            articleInformation = createNewArticleInfoFromOld(oldArticle),
            relatedArticles = newRelatedArticles,
            relatedStocks = newRelatedStocks,
            relatedSectors = newRelatedSectors,
            ad = Ad(
                dfp = Dfp(
                    sectionName = oldArticle.sectionDFPName ?: ""
                )
            ),
            editorialIcon = oldEditorialToNewEditorial(
                oldEditorial = oldArticle.editoralIconDetails ?: EditoralIconDetails(),
                channelId = oldArticle.channelCode ?: "",
                sectionId = oldArticle.sectionId ?: "",
                column = oldArticle.columnName ?: "",
                sectionName = oldArticle.sectionName ?: "",
                channelName = oldArticle.channelName ?: "",
                channelNameChi = oldArticle.channelChiName ?: ""
            )
        )
    }

    /**
     * The Long articleId is narrowed with toInt, which keeps only the low 32 bits, so ids above
     * 2147483647 become different values. Every nullable old field falls back to "", false, 0L or
     * an empty mutable list. Images are sorted by type through oldImagesToNewImages. Authors keep
     * only authorName, videos go through oldVideoToNewVideo, and each formal tag string becomes a
     * FormalTag.
     */
    private fun createNewArticleInfoFromOld(oldArticle: Article): ArticleInformation = ArticleInformation(
        id = oldArticle.articleId.toInt(),
        isPaid = oldArticle.isPaid,
        headline = Headline(
            upper = oldArticle.upperHeadline ?: "",
            lower = oldArticle.lowerHeadline ?: "",
            main = oldArticle.mainHeadline ?: ""
        ),
        image = oldImagesToNewImages(
            prefix = oldArticle.prefix ?: "",
            oldImages = oldArticle.articleImages ?: emptyList()
        ),
        publishInformation = PublishInformation(
            isToday = oldArticle.today ?: false,
            timeStr = oldArticle.publishTimeStr ?: "",
            dateStr = oldArticle.publishDateStr ?: "",
            timestamp = oldArticle.publishDate ?: 0L
        ),
        authors = if (oldArticle.articleAuthors.isNullOrEmpty()) mutableListOf() else oldArticle.articleAuthors?.map {
            // Each author maps to one AuthorOfArticle in the same order, carrying only the name.
            AuthorOfArticle(
                name = it.authorName
            )
        }?.toMutableList() ?: mutableListOf(),
        source = ContentSource(
            channelId = oldArticle.channelCode ?: "",
            sectionId = oldArticle.sectionId ?: "",
            column = oldArticle.columnName ?: "",
            sectionName = oldArticle.sectionName ?: "",
            channelName = oldArticle.channelName ?: "",
            channelNameChi = oldArticle.channelChiName ?: ""
        ),
        inlineVideos = if (oldArticle.videos.isNullOrEmpty()) mutableListOf() else oldArticle.videos?.map { oldVideoToNewVideo(it) }?.toMutableList()
            ?: mutableListOf(),
        articleContent = ArticleContent(
            splitContentArray = oldArticle.splitContentArr ?: emptyList(),
            content = oldArticle.content ?: "",
            readContent = oldArticle.readContent ?: ""
        ),
        tag = Tag(
            formalTags = if (oldArticle.formalTag.isNullOrEmpty()) mutableListOf() else oldArticle.formalTag?.map {
                // Tag strings are wrapped one-to-one, so ["a", "b"] becomes two FormalTag entries
                // named "a" and "b".
                FormalTag(
                    name = it
                )
            }?.toMutableList() ?: mutableListOf()
        ),
        customInformationStocks = if (oldArticle.customInfomationStocks.isNullOrEmpty()) mutableListOf() else oldArticle.customInfomationStocks?.map {
            // Custom information stocks are rebuilt the same way as related stocks, with id and
            // name defaulting to "".
            CustomInformationStock(
                id = it.relatedStockId ?: "",
                name = it.relatedStockName ?: ""
            )
        }?.toMutableList() ?: mutableListOf(),
        organization = oldArticle.organization ?: "",
        series = oldArticle.series ?: "",
        informationProvider = oldArticle.informationProvider ?: "",
        specialThanks = oldArticle.specialThanks ?: ""
    )

    /**
     * Copies only the fields an ArticleRelated holds: id, main headline, image prefix and cover,
     * publish info, and the channel and section name. All other fields, such as sectionId, column,
     * authors and content, stay at the ArticleInformation defaults. The id is narrowed with toInt,
     * as in createNewArticleInfoFromOld.
     */
    private fun createNewRelatedArticleFromOld(oldRelated: ArticleRelated): ArticleInformation = ArticleInformation(
        id = oldRelated.articleId.toInt(),
        headline = Headline(
            main = oldRelated.headline
        ),
        image = Image(
            prefix = oldRelated.prefix,
            cover = oldRelated.imageName
        ),
        publishInformation = PublishInformation(
            isToday = oldRelated.today,
            timeStr = oldRelated.publishTimeStr,
            dateStr = oldRelated.publishDateStr,
            timestamp = oldRelated.publishDate
        ),
        source = ContentSource(
            channelId = oldRelated.channelCode,
            sectionName = oldRelated.sectionName,
            channelName = oldRelated.channelName,
            channelNameChi = oldRelated.channelChiName
        )
    )

    /**
     * Sorts old images into new lists by imageType, matched case-insensitively. Every image,
     * including thumbnail, extra and unknown types, is also appended to images in input order.
     * Types other than slideshow, inlineimages, images, thumbnail and extra reach only that list.
     * An empty input returns an Image with empty lists and an empty cover.
     */
    private fun oldImagesToNewImages(prefix: String, oldImages: List<ArticleImage>): Image {
        // The cover stays "" unless a thumbnail entry is found.
        var cover = ""
        val slideshowImages = ArrayList<com.dorvarix.android.text.iet.model.listing.ArticleImage>()
        val inlineImages = ArrayList<com.dorvarix.android.text.iet.model.listing.ArticleImage>()
        val articleImages = ArrayList<com.dorvarix.android.text.iet.model.listing.ArticleImage>()
        val extraImages = ArrayList<com.dorvarix.android.text.iet.model.listing.ArticleImage>()
        val images = ArrayList<com.dorvarix.android.text.iet.model.listing.ArticleImage>()
        // An empty input skips the loop and returns empty lists with the given prefix.
        if (oldImages.isNotEmpty()) {
            for (img in oldImages) {
                // The type checks are separate ifs, not an else chain. Because the type strings
                // differ, at most one typed list matches, and the general list below still
                // receives the image.
                if (img.imageType.equals("slideshow", ignoreCase = true))
                    slideshowImages.add(
                        com.dorvarix.android.text.iet.model.listing.ArticleImage(
                            name = img.imageName,
                            small = img.imageNameSmall,
                            large = img.imageNameLarge,
                            imageId = img.imageId,
                            caption = img.caption
                        )
                    )
                if (img.imageType.equals("inlineimages", ignoreCase = true))
                    inlineImages.add(
                        com.dorvarix.android.text.iet.model.listing.ArticleImage(
                            name = img.imageName,
                            small = img.imageNameSmall,
                            large = img.imageNameLarge,
                            imageId = img.imageId,
                            caption = img.caption
                        )
                    )
                if (img.imageType.equals("images", ignoreCase = true))
                    articleImages.add(
                        com.dorvarix.android.text.iet.model.listing.ArticleImage(
                            name = img.imageName,
                            small = img.imageNameSmall,
                            large = img.imageNameLarge,
                            imageId = img.imageId,
                            caption = img.caption
                        )
                    )
                // A thumbnail only sets the cover. It uses the large name if that is non-empty,
                // else the small name if that is non-empty, else the plain name, else "". For
                // example, a large name "" and a small name "s.jpg" give "s.jpg". If several
                // thumbnails appear, the last one wins.
                if (img.imageType.equals("thumbnail", ignoreCase = true)) {
                    cover = if (!img.imageNameLarge.isNullOrEmpty()) img.imageNameLarge
                        ?: "" else if (!img.imageNameSmall.isNullOrEmpty()) img.imageNameSmall
                        ?: "" else img.imageName ?: ""
                }

                // Extra images keep their own list, which is returned as extraImages.
                if (img.imageType.equals("extra", ignoreCase = true))
                    extraImages.add(
                        com.dorvarix.android.text.iet.model.listing.ArticleImage(
                            name = img.imageName,
                            small = img.imageNameSmall,
                            large = img.imageNameLarge,
                            imageId = img.imageId,
                            caption = img.caption
                        )
                    )

                // This list is returned as sortedGalleryImages, keeping input order across all
                // types.
                images.add(
                    com.dorvarix.android.text.iet.model.listing.ArticleImage(
                        name = img.imageName,
                        small = img.imageNameSmall,
                        large = img.imageNameLarge,
                        imageId = img.imageId,
                        caption = img.caption
                    )
                )
            }
        }
        // The prefix is passed through unchanged and is not joined onto any image name.
        return Image(
            prefix = prefix,
            cover = cover,
            inlineImages = inlineImages,
            slideshowImages = slideshowImages,
            articleImages = articleImages,
            extraImages = extraImages,
            sortedGalleryImages = images
        )
    }

    /**
     * Splits the cover URL at its last slash to undo the join done in newVideoToOldVideo:
     * "img/a.jpg" gives prefix "img/" and cover "a.jpg". With no slash, substringBeforeLast
     * returns the whole string, so "a.jpg" gives prefix "a.jpg/" and cover "a.jpg". A null URL
     * gives prefix "/" and cover "". isPaid and isLive are always false here, the id is narrowed
     * with toInt, and a missing log becomes an empty source with isLiveArchive false.
     */
    fun oldVideoToNewVideo(v: Video) = VideoInformation(
        id = v.id.toInt(),
        isPaid = false,
        isLive = false,
        headline = Headline(
            main = v.headline ?: ""
        ),
        image = Image(
            prefix = (v.coverImageUrl ?: "").substringBeforeLast("/") + "/",
            cover = (v.coverImageUrl ?: "").substringAfterLast("/")
        ),
        publishInformation = PublishInformation(
            isToday = v.today,
            timeStr = v.publishTimeStr ?: "",
            dateStr = v.publishDateStr ?: "",
            timestamp = v.publishDate
        ),
        source = ContentSource(
            channelId = v.channelCode ?: "",
            sectionId = v.sectionId ?: "",
            column = v.columnName ?: "",
            sectionName = v.sectionName ?: "",
            channelName = v.channelName ?: "",
            channelNameChi = v.channelChiName ?: ""
        ),
        name = v.name ?: "",
        log = LogClass(
            matomo = Matomo(
                source = v.matomoLog?.source ?: "",
                isLiveArchive = v.matomoLog?.isLiveArchive ?: false
            )
        ),
        editorialIcon = oldEditorialToNewEditorial(
            oldEditorial = v.editoralIconDetails ?: EditoralIconDetails(),
            channelId = v.channelCode ?: "",
            sectionId = v.sectionId ?: "",
            column = v.columnName ?: "",
            sectionName = v.sectionName ?: "",
            channelName = v.channelName ?: "",
            channelNameChi = v.channelChiName ?: ""
        )
    )

    /**
     * Builds a new editorial icon with the given channel and section fields as its attribute
     * source; each defaults to "" when the caller omits it. The navigation always opens as
     * "custom". Its page comes from dataSource.pageId and its signature code from
     * dataSource.signatureCode, and both become "" when dataSource is null.
     */
    private fun oldEditorialToNewEditorial(
        oldEditorial: EditoralIconDetails,
        channelId: String = "",
        sectionId: String = "",
        column: String = "",
        sectionName: String = "",
        channelName: String = "",
        channelNameChi: String = ""
    ): EditorialIcon = EditorialIcon(
        title = oldEditorial.title,
        url = oldEditorial.iconUrl,
        attribute = Attribute(
            source = ContentSource(
                channelId = channelId,
                sectionId = sectionId,
                column = column,
                sectionName = sectionName,
                channelName = channelName,
                channelNameChi = channelNameChi
            )
        ),
        appNavigation = AppNavigation(
            openType = "custom",
            custom = AppNavigationCustom(
                page = AppNavigationPage(
                    page = oldEditorial.dataSource?.pageId ?: "",
                    signatureCode = oldEditorial.dataSource?.signatureCode ?: ""
                )
            )
        )
    )

    /**
     * The video id is parsed with String.toInt: a null id gives 0, but a non-numeric string throws
     * NumberFormatException out of this function. isLive is true when the live status contains
     * "live" in any case, e.g. "LIVE" or "Live", and false when liveData or its status is null.
     * The preview and play URLs prefer videoArticleDetails, then videoUrl, then "". The ad section
     * comes from sectionName, not sectionDFPName.
     */
    fun videoSegmentToContentModel(v: VideoAndArticleSegment) = VideoContentModel(
        videoInformation = VideoInformation(
            id = v.videoId?.toInt() ?: 0,
            isPaid = v.isPaid,
            isLive = v.liveData?.status?.contains("live", ignoreCase = true) ?: false,
            hasChatroom = v.hasChatroom,
            headline = Headline(
                main = v.headline ?: ""
            ),
            image = Image(
                prefix = v.prefix ?: "",
                cover = v.imageName ?: ""
            ),
            publishInformation = PublishInformation(
                isToday = v.today,
                timeStr = v.publishTimeStr ?: "",
                dateStr = v.publishDateStr ?: "",
                timestamp = v.publishDate ?: 0L
            ),
            source = ContentSource(
                channelId = v.channelCode ?: "",
                sectionId = v.sectionId ?: "",
                column = v.columnName ?: "",
                sectionName = v.sectionName ?: "",
                channelName = v.channelName ?: "",
                channelNameChi = v.channelChiName ?: ""
            ),
            name = v.spareInfo?.name ?: "",
            description = "",
            length = v.length ?: "",
            url = UrlClass(
                preview = v.videoArticleDetails?.preview ?: (v.videoUrl ?: ""),
                play = v.videoArticleDetails?.play ?: (v.videoUrl ?: "")
            ),
            orientation = v.orientation,
            log = LogClass(
                matomo = Matomo(
                    source = v.matomoLog?.source ?: "",
                    isLiveArchive = v.matomoLog?.isLiveArchive ?: false
                )
            )
        ),
        ad = Ad(
            dfp = Dfp(
                sectionName = v.sectionName ?: ""
            )
        ),
        editorialIcon = oldEditorialToNewEditorial(
            oldEditorial = v.editoralIconDetails ?: EditoralIconDetails(),
            channelId = v.channelCode ?: "",
            sectionId = v.sectionId ?: "",
            column = v.columnName ?: "",
            sectionName = v.sectionName ?: "",
            channelName = v.channelName ?: "",
            channelNameChi = v.channelChiName ?: ""
        )
    )

    /**
     * Mirrors the VideoAndArticleSegment overload with four differences. isPaid is always false,
     * and isToday is computed by DateUtil.isToday from the date string instead of being copied.
     * Both URLs come from videoUrl alone, and orientation is "". The id is parsed the same way, so
     * a non-numeric videoId throws.
     */
    fun videoSegmentToContentModel(v: VideoSegments) = VideoContentModel(
        videoInformation = VideoInformation(
            id = v.videoId?.toInt() ?: 0,
            isPaid = false,
            isLive = v.liveData?.status?.contains("live", ignoreCase = true) ?: false,
            hasChatroom = v.hasChatroom,
            headline = Headline(
                main = v.headline ?: ""
            ),
            image = Image(
                prefix = v.prefix ?: "",
                cover = v.imageName ?: ""
            ),
            publishInformation = PublishInformation(
                isToday = DateUtil.isToday(v.publishDateStr ?: ""),
                timeStr = v.publishTimeStr ?: "",
                dateStr = v.publishDateStr ?: "",
                timestamp = v.publishDate ?: 0L
            ),
            source = ContentSource(
                channelId = v.channelCode ?: "",
                sectionId = v.sectionId ?: "",
                column = v.columnName ?: "",
                sectionName = v.sectionName ?: "",
                channelName = v.channelName ?: "",
                channelNameChi = v.channelChiName ?: ""
            ),
            name = v.spareInfo?.name ?: "",
            description = "",
            length = v.length ?: "",
            url = UrlClass(
                preview = v.videoUrl ?: "",
                play = v.videoUrl ?: ""
            ),
            orientation = "",
            log = LogClass(
                matomo = Matomo(
                    source = v.matomoLog?.source ?: "",
                    isLiveArchive = v.matomoLog?.isLiveArchive ?: false
                )
            )
        ),
        ad = Ad(
            dfp = Dfp(
                sectionName = v.sectionName ?: ""
            )
        ),
        editorialIcon = oldEditorialToNewEditorial(
            oldEditorial = v.editoralIconDetails ?: EditoralIconDetails(),
            channelId = v.channelCode ?: "",
            sectionId = v.sectionId ?: "",
            column = v.columnName ?: "",
            sectionName = v.sectionName ?: "",
            channelName = v.channelName ?: "",
            channelNameChi = v.channelChiName ?: ""
        )
    )

    /**
     * Builds a "video" segment with a local id of 0 from a video content model. The live status
     * becomes "live" when isLive is set and "" otherwise, and videoSegmentToContentModel reads
     * that back as the same flag. contentimport is filled with the section name. Any exception
     * thrown while building is caught and null is returned, so callers must handle null.
     */
    fun videoContentModelToVideoAndArticleSegment(video: VideoContentModel): VideoAndArticleSegment? {
        try {
            return VideoAndArticleSegment().apply {
                type = "video"
                id = 0
                // The Int id becomes a decimal string, e.g. 12 gives "12", which the toInt in
                // videoSegmentToContentModel parses back.
                videoId = video.videoInformation.id.toString()
                publishDate = video.videoInformation.publishInformation.timestamp
                publishDateStr = video.videoInformation.publishInformation.dateStr
                publishTimeStr = video.videoInformation.publishInformation.timeStr
                imageName = video.videoInformation.image.cover
                headline = video.videoInformation.headline.main
                // Only the play URL is stored; videoSegmentToContentModel uses it for both preview
                // and play when no article details are present.
                videoUrl = video.videoInformation.url.play
                channelName = video.videoInformation.source.channelName
                channelChiName = video.videoInformation.source.channelNameChi
                channelCode = video.videoInformation.source.channelId
                columnName = video.videoInformation.source.column
                contentimport = video.videoInformation.source.sectionName
                prefix = video.videoInformation.image.prefix
                length = video.videoInformation.length
                sectionId = video.videoInformation.source.sectionId
                sectionName = video.videoInformation.source.sectionName
                // Joins prefix and cover with no separator, matching the article segment path.
                tvIconImageUrl = video.videoInformation.image.prefix + video.videoInformation.image.cover
                liveData = VideoLiveData(status = if (video.videoInformation.isLive) "live" else "")
                hasChatroom = video.videoInformation.hasChatroom
                ctaButton = video.videoInformation.ctaButton
                addImageSize = false
                // The icon is converted back to the old form, so its page id comes from the new
                // page's signature code.
                editoralIconDetails = newEditorialtoOldEditorial(video.editorialIcon)
                orientation = video.videoInformation.orientation
            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * publishDate is parsed with toLongOrNull, so "abc" or null gives null instead of throwing.
     * sectionId and typeCategoryId are turned into strings, and a null typeCategoryId becomes "".
     * Authors are split on commas with no trimming: "A, B" gives "A" and " B", null gives an empty
     * list, and "" gives one author with an empty name. A null or non-numeric myNewsId becomes 0.
     * The highlight flag is false, and labels, menu, share and log objects are fresh defaults.
     */
    fun memberEventToArticleSegments(memberEvent: MemberEvent) = VideoAndArticleSegment(
        publishDate = memberEvent.publishDate?.toLongOrNull(),
        publishDateStr = memberEvent.publishDateStr,
        publishTimeStr = memberEvent.publishTimeStr,
        imageName = memberEvent.imageName,
        headline = memberEvent.headline,
        channelName = memberEvent.channelName,
        channelChiName = memberEvent.channelChiName,
        channelCode = memberEvent.channelCode,
        prefix = memberEvent.prefix,
        sectionId = memberEvent.sectionId?.toString(),
        sectionName = memberEvent.sectionName,
        sectionDFPName = memberEvent.sectionDFPName,
        shareDesktopUrl = memberEvent.shareDesktopUrl,
        share = Share(),
        liveData = VideoLiveData(),
        spareInfo = SpareInfo(),
        matomoLog = MatomoLog(),
        typeCategoryId = memberEvent.typeCategoryId?.toString() ?: "",
        today = memberEvent.today,
        partialContent = memberEvent.partialContent ?: "",
        contentimport = memberEvent.contentimport ?: "",
        contentimportCode = memberEvent.contentImportCode ?: "",
        label = memberEvent.label ?: "",
        articleId = memberEvent.articleId?.toLong(),
        articleAuthors = (memberEvent.articleAuthors?.split(",")?.map { ArticleAuthor(
            name = it
        ) } ?: emptyList()).toMutableList(),
        url = memberEvent.url,
        addMenuDetail = Menu(),
        apiType = memberEvent.apiType ?: "",
        documnetHeadlineType = memberEvent.documentHeadlineType ?: "",
        documnetHeadline = memberEvent.documentHeadline ?: "",
        myNewsId = (memberEvent.myNewsId?.toIntOrNull() ?: 0),
        isHomeHighLight = false,
        highLightLabel = HighLightLabel(),
        hotLabel = HighLightLabel(),
        addImageSize = memberEvent.addImageSize
    )
}

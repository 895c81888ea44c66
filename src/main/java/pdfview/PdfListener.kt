package pdfview

/**
 * What a page of [PdfPagesAdapter] reports to its [PdfPlatformView].
 */
interface PdfListener {
    /** The page's zoom or pan changed, so whether the pager may swipe is to be worked out again. */
    fun onInputEnabledChanged()

    /** The page was tapped once. */
    fun onTapped()

    /** A PDF file could not be opened or drawn. */
    fun onError()
}

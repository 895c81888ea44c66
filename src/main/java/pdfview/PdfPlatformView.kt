/*
 * Hosts a Flutter platform view that shows a list of PDF paths as horizontally paged pages in a
 * ViewPager2, using PdfPagesAdapter for the pages. Creation arguments supply the paths, the max
 * scale and the background colour. A per-view method channel reports load, page changes, taps and
 * errors, and accepts goToPage. Paging is turned on or off after each scroll-state change and each
 * listener input change, based on whether the current page's view can still pan sideways.
 */
package pdfview

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView

class PdfPlatformView(
    private val context: Context,
    id: Int,
    map: Map<String, Any?>?,
    messenger: BinaryMessenger
) : PlatformView {
    private val tag = PdfPlatformView::class.java.simpleName
    private val pdfView = ViewPager2(context)
    /**
     * Each instance gets its own channel named by view id, so id 3 talks on "PDFView/3".
     */
    private val channel = MethodChannel(messenger, "PDFView/$id")

    /**
     * Passed to the adapter so page views can ask for paging to be recomputed, report taps and
     * report errors back to Flutter.
     */
    private val listener = object: PdfListener {
        override fun onInputEnabledChanged() {
            pdfView.setUserInputEnabled(computePagingEnabled())
        }
        override fun onTapped() = sendTap()
        override fun onError() {channel.invokeMethod("onError", null)}
    }

    /**
     * Each value is null when the map is null, the key is absent or the value has another type.
     */
    private val pdfPaths = map?.get("pdfPaths") as? List<String>
    private val maxScale = map?.get("maxScale") as? Double
    private val backgroundColorHex = map?.get("backgroundColorHex") as? String
    /**
     * Missing paths become an empty list.
     */
    private val adapter = PdfPagesAdapter(
        context = context,
        pdfPaths = pdfPaths ?: emptyList(),
        maxScale = maxScale,
        listener = listener,
        backgroundColorHex = backgroundColorHex
    )

    override fun onFlutterViewAttached(flutterView: View) {
        super.onFlutterViewAttached(flutterView)
    }

    override fun onFlutterViewDetached() {
        super.onFlutterViewDetached()
    }

    init {
        pdfView.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        pdfView.setAdapter(adapter)
        // All three scroll states recompute paging in the same way, so the pager re-checks whether
        // the newly current page can pan.
        pdfView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        pdfView.setUserInputEnabled(computePagingEnabled())
                    }
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        pdfView.setUserInputEnabled(computePagingEnabled())
                    }
                    ViewPager2.SCROLL_STATE_SETTLING -> {
                        pdfView.setUserInputEnabled(computePagingEnabled())
                    }
                }
            }
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The page is the zero-based adapter position, and the total is null when no paths
                // were given.
                channel.invokeMethod(
                    "onPageChanged",
                    mapOf(
                        "page" to position,
                        "total" to pdfPaths?.size
                    )
                )
            }
        })
        // Keeps one page on each side of the current page attached.
        pdfView.setOffscreenPageLimit(1)
        if (backgroundColorHex != null)
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB".
            pdfView.setBackgroundColor(Color.parseColor(backgroundColorHex))

        // onLoad is sent before the handler is set and always reports page 0.
        channel.invokeMethod("onLoad", mapOf("page" to 0, "total" to pdfPaths?.size))
        channel.setMethodCallHandler { call, result -> handleMethodCall(call, result) }
    }


    private fun handleMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "goToPage" -> {
                try {
                    // A non-integer page throws inside argument and yields ARGUMENT_ERROR. A
                    // missing page gives null, so goToPage does nothing and the call still
                    // succeeds with true.
                    goToPage(call.argument<Int>("page"))
                    result.success(true)
                } catch (e: Exception) { result.error("ARGUMENT_ERROR", "Error retrieving arguments", null) }
            }
            else -> result.notImplemented()
        }
    }

    fun getCurrentViewHolder(): RecyclerView.ViewHolder? {
        return try {
            // Get current page position from ViewPager2
            val currentPage = pdfView.getCurrentItem()
            // Get the internal RecyclerView
            val recyclerView = pdfView[0] as RecyclerView
            // Find ViewHolder at the current position
            recyclerView.findViewHolderForAdapterPosition(currentPage)
        } catch (e: Exception) { null }
    }

    fun goToPage(page: Int?) {
        if (page == null) return
        // Posting defers the jump until queued layout work runs. Passing false jumps without a
        // smooth scroll.
        pdfView.post { pdfView.setCurrentItem(page, false) }
    }

    fun sendTap() {
        try {
            channel.invokeMethod("onTap", null)
        } catch (e: Exception) {
            channel.invokeMethod("onError", null)
        }
    }

    fun resetZoom() {
        val holder = getCurrentViewHolder()
        // If the current holder is a page holder, reset the zoom.
        if (holder is PdfPagesAdapter.PdfPageHolder) {
            val zoomView = holder.getPageView()
            zoomView.resetZoom()
        }
    }

    fun computePagingEnabled(): Boolean {
        val holder = getCurrentViewHolder()
        if (holder is PdfPagesAdapter.PdfPageHolder) {
            val zoomView = holder.getPageView()
            // A zoomed page panned mid-way can scroll both ways, so paging is off. At its left
            // edge canScrollHorizontally(-1) is false, so paging turns back on. An unzoomed page
            // scrolls neither way and allows paging.
            val canZoomLeft = zoomView.canScrollHorizontally(-1)
            val canZoomRight = zoomView.canScrollHorizontally(1)
            // Disable paging while the page can still pan in both directions.
            return !(canZoomLeft && canZoomRight)
        }
        // Anything else? Feel free to allow.
        return true
    }

    override fun getView(): View = pdfView

    override fun dispose() {
        // Only the channel handler is cleared here.
        channel.setMethodCallHandler(null)
    }
}

/*
 * Shows a screen where two download sets, keyed "hket" and "pt", can each be fetched, cancelled or
 * deleted, plus one control that acts on both. onCreate builds the views and reads the stored
 * dates, passwords and sizes. It then marks a set finished when both its extracted text and image
 * directories exist under filesDir/iet_text. A start click queues a "text" and an "images"
 * DownloadAsyncTask on that set's own single-thread executor. Their callbacks move the progress
 * bar and, in onFinishListener, unpack each zip or, after a cancel, wipe the set's folders.
 * Together, the per-set flags, a bar at 100 and the isShutdown set decide whether a click starts,
 * deletes or cancels.
 */
package com.dorvarix.android.text.iet.ui.download

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.daimajia.numberprogressbar.NumberProgressBar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.base.DownloadAsyncTask
import com.dorvarix.android.text.iet.base.ThreadPool
import com.dorvarix.android.text.iet.ui.main.AppStartViewModel
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.ConventJson
import com.dorvarix.android.text.iet.util.general.IetApp
import com.dorvarix.android.text.iet.util.general.LocalFileUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.util.StringUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.DownloadBinding
import net.lingala.zip4j.core.ZipFile
import net.lingala.zip4j.model.FileHeader
import org.json.JSONObject
import java.io.File
import java.math.BigDecimal
import java.net.URL
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DownloadActivity : BaseSlidingMenuFragmentActivity() {
    private var application: IetApp? = null
    lateinit var binding: DownloadBinding
    private var headerback: TextView? = null
    private var downloadNewsIcon: TextView? = null
    private var downloadNewsIcon_a: TextView? = null
    private var downloadNewsIcon_b: TextView? = null
    private var downloadNewsIcon_c: TextView? = null
    private var downloadHketLabel: TextView? = null
    private var downloadPtLabel: TextView? = null
    private var hketIcon: TextView? = null
    private var ptIcon: TextView? = null
    private var allIcon: TextView? = null
    private var hketStatus: TextView? = null
    private var ptStatus: TextView? = null
    private var allDownload: LinearLayout? = null
    private var hketDownload: LinearLayout? = null
    private var ptDownload: LinearLayout? = null
    private var hketProgressBar: NumberProgressBar? = null
    private var ptProgressBar: NumberProgressBar? = null
    private var mtProgressBar: NumberProgressBar? = null
    /**
     * Parsed paper info. initPaperDate takes the hket date from the last entry of its "paper" list
     * and the pt date from the last entry of its "pt" list. It is null when the stored JSON does
     * not parse.
     */
    private var dateMap: Map<String, Any?>? = HashMap()
    /**
     * Per-set download info keyed "hket" and "pt". Each holds "text" and "images" maps with
     * "downloadPath", "password" and "size". The start clicks read it, and a missing set entry
     * makes them show download_fail instead of starting.
     */
    private var downloadInfoMap: Map<String, Any?>? = HashMap()
    /**
     * Read once in onCreate. When it equals "WIFI only", ignoring case, every start click requires
     * a Wi-Fi connection.
     */
    private var downloadLimit: String? = null
    private lateinit var mContext: Context
    /**
     * Date string of the current hket paper, or empty. It names the extracted folders
     * (<hket>_hket_text and <hket>_hket_images) and the zips that onFinishListener unpacks, and
     * each hket DownloadAsyncTask receives it.
     */
    private var hket: String = ""
    /**
     * Sizes keep the "<number>MB" form from the download info. Only the text before the first "MB"
     * is parsed, so "12.5MB" gives 12.5.
     */
    private var hketTextSize: String = ""
    /**
     * Zip passwords that unpackZip applies to an encrypted zip, chosen by set and by type.
     */
    private var hketTextPassword = ""
    private var hketFullSize = ""
    private var hketImageSize = ""
    private var hketImagePassword = ""
    /**
     * Same role as hket for the pt set, taken from the last entry of dateMap's "pt" list.
     */
    private var pt: String = ""
    private var ptTextSize = ""
    private var ptTextPassword = ""
    private var ptFullSize = ""
    private var ptImageSize = ""
    private var ptImagePassword = ""

    /**
     * True while a click on the set's control should start a download. It is cleared when a start
     * queues the tasks or when the set was found already extracted. Every delete, cancel or failed
     * images unpack of that set sets it back. A false flag with the bar at 100 leads to the delete
     * dialog; a false flag with any other bar value leads to the cancel dialog.
     */
    private var hketFlag = true
    private var ptFlag = true
    /**
     * Same role for the control that acts on both sets. It is false while both sets are extracted,
     * and after a combined start that launched at least one set.
     */
    private var allFlag = true
    /**
     * The sets whose executor a cancel shut down with shutdownNow, read by onFinishListener to tell
     * a set's cancelled task from one that completed.
     */
    private val isShutdown = HashSet<String>()
    /** Each set downloads on its own executor, so cancelling one set leaves the other's tasks. */
    private val executorServices = HashMap<String, ExecutorService>()

    private val appStartViewModel: AppStartViewModel by viewModels()
    private val mainContentViewModel: NewsCustomMainContentViewModel by viewModels()

    var localFileUtil: LocalFileUtil? = null

    /**
     * Makes the set a new executor when it has none or its own is shut down. The cancel paths call
     * shutdownNow, and a shut-down ExecutorService rejects new tasks; a new start also ends the
     * set's cancelled state, whose task may have finished without an "images" callback.
     */
    private fun getExecutorService(setId: String): ExecutorService? {
        if (executorServices[setId] == null) {
            Log.d(TAG, "create executor")
            // A single-thread executor runs the work submitted to it one item at a time, in
            // submission order.
            executorServices[setId] = Executors.newSingleThreadExecutor(ThreadPool.getAsyncthreadfactory())
        } else if (executorServices[setId]!!.isShutdown) {
            Log.d(TAG, "create executor")
            executorServices[setId] = Executors.newSingleThreadExecutor(ThreadPool.getAsyncthreadfactory())
            isShutdown.remove(setId)
        }
        return executorServices[setId]
    }

    override fun onDestroy() {
        // The sets' downloads run on to their end, then their executors' threads stop.
        executorServices.values.forEach { it.shutdown() }
        super.onDestroy()
    }

    private var isResume: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DownloadBinding.inflate(layoutInflater);
        setContentView(binding.root)

        mContext = this
        application = getApplication() as IetApp
        downloadLimit = preferencesUtils!!.limitDownload
        localFileUtil = LocalFileUtil(mContext)
        initObserver()
        // The order of these calls matters. initView must run before initNumberProgressBar, which
        // dereferences the icon views with !!. initPaperDate must also run first, so that hket and
        // pt hold the stored dates that name the folders checked there.
        initView()
        initHeader()
        initPaperDate()
        initNumberProgressBar()
        initButtonLayout()
        // Fresh info is requested only with a connection, and the observers from initObserver
        // re-run initPaperDate when it arrives. Without a connection, the screen uses whatever
        // preferencesUtils already holds.
        if(ConnectivityUtil.isConnected(mContext)) {
            appStartViewModel.getUserDownloadInfo()
            appStartViewModel.getPaperInfo()
            appStartViewModel.downloadOfflineInfo()
        }
    }

    /**
     * Each observer ignores the emitted value and re-reads all three stored JSON strings through
     * initPaperDate. Only dates, passwords, sizes and labels are refreshed; the finished state set
     * by initNumberProgressBar is not re-checked.
     */
    private fun initObserver() {
        appStartViewModel.downloadInfoStr.observe(this) {
            initPaperDate()
        }

        appStartViewModel.paperInfoStr.observe(this) {
            initPaperDate()
        }

        appStartViewModel.offlineInfoStr.observe(this) {
            initPaperDate()
        }
    }

    /**
     * Sets up the shared header in its normalBack style. It then makes the back control close this
     * screen and titles the header with downloadNews.
     */
    private fun initHeader() {
        findViewById<View>(R.id.header_root)
        HeaderUtil.headerTypeSetUp(
            this,
            binding.downloadHeader,
            "normalBack",
            preferencesUtils!!
        )
        headerback = findViewById(R.id.header_back) as TextView
        if (headerback != null) {
            headerback!!.setOnClickListener { finish() }
        }
        val headerText: TextView = findViewById(R.id.headerText)
        headerText.text = resources.getText(R.string.downloadNews)
    }

    /**
     * Decides each set's starting state from the file system alone: a set counts as finished only
     * when both its text and image directories for the current date exist. Example: with hket
     * equal to D, it checks filesDir/iet_text/text/hket/D_hket_text and
     * filesDir/iet_text/image/hket/D_hket_images. With an empty date, the names become _hket_text
     * and _hket_images.
     */
    private fun initNumberProgressBar() {
        val hketTextPath =
            filesDir.toString() + "/iet_text/text/hket/" + hket + "_" + "hket" + "_" + "text"
        val hketTextDir = File(hketTextPath)

        val hketPath =
            filesDir.toString() + "/iet_text/image/hket/" + hket + "_" + "hket" + "_" + "images"
        val hketImageDir = File(hketPath)

        val ptImagePath =
            filesDir.toString() + "/iet_text/image/pt/" + pt + "_" + "pt" + "_" + "images"
        val ptImageDir = File(ptImagePath)

        val ptTextPath =
            filesDir.toString() + "/iet_text/text/pt/" + pt + "_" + "pt" + "_" + "text"
        val ptTextDir = File(ptTextPath)


        val hpt =
            ptTextDir.exists() && ptTextDir.isDirectory && ptImageDir.exists() && ptImageDir.isDirectory
        val hknet =
            hketTextDir.exists() && hketTextDir.isDirectory && hketImageDir.exists() && hketImageDir.isDirectory

        hketStatus = findViewById<View>(R.id.paperSize1) as TextView
        hketProgressBar = findViewById<View>(R.id.hketProgressBar) as NumberProgressBar

        // A finished set starts at 100, which later clicks read as the downloaded state. Its flag
        // is cleared, so a click offers deletion instead of a new download.
        hketProgressBar!!.progress = if (hknet) 100 else 0
        if (hknet) {
            hketStatus!!.text = resources.getText(R.string.finishDownload)
            hketFlag = false
        } else {
            hketStatus!!.text = resources.getText(R.string.notDownload)
        }

        // The glyph chosen for a finished set is the same one onFinishListener sets after a
        // successful images unpack.
        hketIcon!!.text = if (hknet) "\ue96a" else "\ue971"

        ptStatus = findViewById<View>(R.id.paperSize3) as TextView
        ptProgressBar = findViewById<View>(R.id.ptProgressBar) as NumberProgressBar
        ptProgressBar!!.progress = if (hpt) 100 else 0
        if (hpt) {
            ptStatus!!.text = resources.getText(R.string.finishDownload)
            ptFlag = false
        } else {
            ptStatus!!.text = resources.getText(R.string.notDownload)
        }
        ptIcon!!.text = if (hpt) "\ue96a" else "\ue971"

        // The combined control counts as finished only when both sets are. One finished set leaves
        // allFlag true, so a combined click can still start the other set.
        if (hpt && hknet) {
            allFlag = false
        }
        allIcon!!.text = if (hpt && hknet) "\ue96a" else "\ue971"
    }

    /**
     * Wires the three controls. Each click branches on its flag and progress bar: a true flag
     * starts a download after the network checks, a false flag with the bar at 100 asks to delete
     * the files, and any other state asks to cancel. Each try block covers only finding the view
     * and setting the listener, not the work done later inside a click.
     */
    private fun initButtonLayout() {
        try {
            allDownload = findViewById<View>(R.id.allDownload) as LinearLayout
            if (allDownload != null) {
                allDownload!!.setOnClickListener { v ->
                    if (allFlag) {
                        // The Wi-Fi rule is checked before general connectivity. Under "WIFI
                        // only", a device on mobile data gets no_wifi and nothing starts.
                        if (downloadLimit.equals("WIFI only",true) && !ConnectivityUtil.isConnectedWifi(
                                mContext
                            )
                        ) {
                            Toast.makeText(mContext, R.string.no_wifi, Toast.LENGTH_LONG).show()
                        } else if (!ConnectivityUtil.isConnected(mContext)) {
                            Toast.makeText(mContext, R.string.no_network, Toast.LENGTH_LONG)
                                .show()
                        } else {
                            // The event is logged through firebaseLogUtil before any set is tried,
                            // so it is logged even when neither set then starts.
                            firebaseLogUtil.clear().putString("screen_name", "listing")
                                .putString("content_type", "article").putString("top_tab", "報章")
                                .putString("bot_tab", "新聞")
                                .putString("tap_element", getString(R.string.download_title))
                                .putString("event_id", "2060").logEvent("download")

                            // allFlag is cleared up front, so a second tap during the start opens
                            // the cancel dialog. started records whether either set actually
                            // began, and the end of this branch recomputes allFlag when neither
                            // did.
                            allFlag = false
                            var started = false
                            val hketDownloadInfo =
                                downloadInfoMap?.get("hket") as? Map<String, Any?>
                            // A set is skipped when its flag is already false or its bar reads
                            // 100, so the combined start only fills in what is missing. Example:
                            // with hket extracted and pt not, only the pt tasks are queued.
                            if (hketFlag && (hketProgressBar == null || hketProgressBar!!.getProgress() != 100)) {
                                if (hketDownloadInfo != null) {
                                    hketStatus?.text =
                                        resources.getText(R.string.downloading)
                                    hketFlag = false

                                    // Each set gets two tasks on its own executor: the text zip
                                    // first, then the images zip. Both receive the image size
                                    // number, so "12.5MB" becomes 12.5. Only the images task gets
                                    // the progress listener, so the bar follows the image
                                    // download.
                                    var downloadAsyncTask: DownloadAsyncTask = DownloadAsyncTask(
                                        mContext,
                                        "text",
                                        hket,
                                        hketImageSize.split("MB")[0].toDouble()
                                    )
                                    downloadAsyncTask!!.setsExecutor(getExecutorService("hket"))
                                    downloadAsyncTask!!.setCurrentSetId("hket")
                                    downloadAsyncTask!!.setOnFinishListener(onFinishListener)
                                    // The finish callback for a "text" task only unpacks and never
                                    // touches the UI. The images task's finish alone decides the
                                    // set's final state.
                                    downloadAsyncTask!!.execute(( hketDownloadInfo["text"] as Map<String, Any?>?)?.get("downloadPath").toString())

                                    downloadAsyncTask = DownloadAsyncTask(
                                        mContext,
                                        "images",
                                        hket,
                                        hketImageSize.split("MB")[0].toDouble()
                                    )
                                    downloadAsyncTask!!.setsExecutor(getExecutorService("hket"))
                                    downloadAsyncTask!!.setCurrentSetId("hket")
                                    downloadAsyncTask!!.setOnProgressUpdateListener(
                                        onProgressUpdateListener
                                    )
                                    downloadAsyncTask!!.setOnFinishListener(onFinishListener)
                                    downloadAsyncTask!!.execute(( hketDownloadInfo["images"] as Map<String, Any?>?)?.get("downloadPath").toString())

                                    // A set whose tasks were queued gets a third glyph, different
                                    // from both glyphs that initNumberProgressBar chooses between.
                                    hketIcon?.text = "\ue970"
                                    started = true
                                } else {
                                    Toast.makeText(
                                        mContext,
                                        R.string.download_fail,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                            // Same steps for pt, on its own executor keyed "pt".
                            val ptDownloadInfo =
                                downloadInfoMap?.get("pt") as Map<String, Any?>?
                            if (ptFlag && (ptProgressBar == null || ptProgressBar!!.getProgress() != 100)) {
                                if (ptDownloadInfo != null) {
                                    ptStatus?.text =
                                        resources.getText(R.string.downloading)
                                    ptFlag = false

                                    var downloadAsyncTask: DownloadAsyncTask = DownloadAsyncTask(
                                        mContext,
                                        "text",
                                        pt,
                                        ptImageSize.split("MB")[0].toDouble()
                                    )
                                    downloadAsyncTask!!.setsExecutor(getExecutorService("pt"))
                                    downloadAsyncTask!!.setCurrentSetId("pt")
                                    downloadAsyncTask!!.setOnFinishListener(onFinishListener)
                                    downloadAsyncTask!!.execute(( ptDownloadInfo["text"] as Map<String, Any?>?)?.get("downloadPath")?.toString())

                                    downloadAsyncTask = DownloadAsyncTask(
                                        mContext,
                                        "images",
                                        pt,
                                        ptImageSize.split("MB")[0].toDouble()
                                    )
                                    downloadAsyncTask!!.setsExecutor(getExecutorService("pt"))
                                    downloadAsyncTask!!.setCurrentSetId("pt")
                                    downloadAsyncTask!!.setOnProgressUpdateListener(
                                        onProgressUpdateListener
                                    )
                                    downloadAsyncTask!!.setOnFinishListener(onFinishListener)
                                    downloadAsyncTask!!.execute(( ptDownloadInfo["images"] as Map<String, Any?>?)?.get("downloadPath")?.toString())

                                    ptIcon?.text = "\ue970"
                                    started = true
                                } else {
                                    Toast.makeText(
                                        mContext,
                                        R.string.download_fail,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                            // The start toast shows when at least one set's tasks started, even
                            // if the other set already showed its own download_fail toast.
                            if (started) {
                                Toast.makeText(
                                    mContext,
                                    R.string.download_start,
                                    Toast.LENGTH_SHORT
                                ).show()
                                allIcon?.text = "\ue970"
                            } else {
                                // Nothing started, so allFlag is recomputed and stays false only
                                // when both bars are at 100. Example: hket finished and pt info
                                // missing give allFlag = !(true && false) = true, so the next tap
                                // tries pt again.
                                allFlag = !(hketProgressBar?.progress == 100 && ptProgressBar?.progress == 100)
                                if (!allFlag) allIcon?.text = "\ue96a"
                            }
                        }
                    } else if (hketProgressBar != null && hketProgressBar!!.progress == 100 && ptProgressBar != null && ptProgressBar!!.progress == 100) {
                        // The combined delete removes the whole text and image folders of both
                        // sets, covering every date kept there and not only the current one. It
                        // then returns both sets and the combined control to the not-downloaded
                        // state.
                        AlertDialog.Builder(this@DownloadActivity)
                            .setTitle(R.string.download_button_delete)
                            .setMessage(R.string.download_delete_confirm)
                            .setPositiveButton(R.string.ok, { dialogInterface: DialogInterface, i: Int ->
                                run {
                                    var file = File(
                                        filesDir.absolutePath + "/iet_text/text/hket"
                                    )
                                    if (file.exists()) {
                                        deleteRecursive(file)
                                    }

                                    file = File(
                                        filesDir.absolutePath + "/iet_text/image/hket"
                                    )
                                    if (file.exists()) {
                                        deleteRecursive(file)
                                    }
                                    hketProgressBar!!.progress = 0
                                    hketFlag = true
                                    hketIcon!!.text = "\ue971"
                                    hketStatus!!.setText(resources.getText(R.string.notDownload))

                                    file = File(
                                        filesDir.absolutePath + "/iet_text/text/pt"
                                    )
                                    if (file.exists()) {
                                        deleteRecursive(file)
                                    }

                                    file = File(
                                        filesDir.absolutePath + "/iet_text/image/pt"
                                    )
                                    if (file.exists()) {
                                        deleteRecursive(file)
                                    }
                                    ptProgressBar!!.progress = 0
                                    ptFlag = true
                                    ptIcon?.text = "\ue971"
                                    ptStatus?.setText(resources.getText(R.string.notDownload))

                                    allFlag = true
                                    allIcon?.text = "\ue971"

                                }
                            })
                            .setNegativeButton(R.string.cancel, { dialogInterface: DialogInterface, i: Int -> })
                            .show()
                    } else {
                        // Cancels both sets. Executors are shut down first, so running tasks are
                        // interrupted. Then each set whose bar is below 100 loses its folders and
                        // returns to not downloaded; a set already at 100 keeps its files.
                        AlertDialog.Builder(this@DownloadActivity)
                            .setTitle(R.string.download_button_pause)
                            .setMessage(R.string.download_cancel_confirm)
                            .setPositiveButton(R.string.ok, { dialogInterface: DialogInterface, i: Int ->
                                run {
                                    // shutdownNow interrupts every task on both sets' executors.
                                    // isShutdown makes onFinishListener treat the resulting finish
                                    // callbacks as cancellations.
                                    for ((setId, executorService) in executorServices) {
                                        // Executors that are already shut down or terminated are
                                        // skipped, so a set cancelled earlier is not added to
                                        // isShutdown again.
                                        if (!executorService.isTerminated && !executorService.isShutdown) {
                                            Log.d(TAG, "shutdownNow")
                                            executorService.shutdownNow()
                                            isShutdown.add(setId)
                                        }
                                    }
                                    // These folders are removed at once. onFinishListener removes
                                    // them again when the cancelled set's images callback arrives,
                                    // and only then shows download_cancel.
                                    if (hketProgressBar == null || hketProgressBar!!.progress != 100) {
                                        var zipdir = File(
                                            filesDir.absolutePath + "/iet_text/text/hket"
                                        )
                                        if (zipdir.exists()) {
                                            deleteRecursive(zipdir)
                                        }
                                        zipdir = File(
                                            filesDir.absolutePath + "/iet_text/image/hket"
                                        )
                                        if (zipdir.exists()) {
                                            deleteRecursive(zipdir)
                                        }
                                        hketProgressBar?.progress = 0
                                        hketFlag = true
                                        hketIcon?.text = "\ue971"
                                        hketStatus?.setText(resources.getText(R.string.notDownload))
                                    }
                                    if (ptProgressBar == null || ptProgressBar!!.progress != 100) {
                                        var zipdir = File(
                                            filesDir.absolutePath + "/iet_text/text/pt"
                                        )
                                        if (zipdir.exists()) {
                                            deleteRecursive(zipdir)
                                        }
                                        zipdir = File(
                                            filesDir.absolutePath + "/iet_text/image/pt"
                                        )
                                        if (zipdir.exists()) {
                                            deleteRecursive(zipdir)
                                        }
                                        ptProgressBar!!.progress = 0
                                        ptFlag = true
                                        ptIcon?.text = "\ue971"
                                        ptStatus?.setText(resources.getText(R.string.notDownload))
                                    }
                                    allFlag = true
                                    allIcon?.text = "\ue971"
                                }
                            })
                            .setNegativeButton(R.string.cancel, { dialogInterface: DialogInterface, i: Int -> })
                            .show()
                    }
                }
            }
        } catch (e: Exception) {
            // Only a failure while finding or wiring the view lands here. For example, the cast to
            // LinearLayout throws when the id resolves to no view or to a view of another type.
            Toast.makeText(mContext, R.string.download_fail, Toast.LENGTH_SHORT).show()
        }
        try {
            hketDownload = findViewById<View>(R.id.hketDownload) as LinearLayout
            if (hketDownload != null) {
                hketDownload!!.setOnClickListener { v ->
                    if (hketFlag) {
                        if (downloadLimit.equals("WIFI only",true) && !ConnectivityUtil.isConnectedWifi(mContext)) {
                            Toast.makeText(mContext, R.string.no_wifi, Toast.LENGTH_LONG).show()
                        } else if (!ConnectivityUtil.isConnected(mContext)) {
                            Toast.makeText(mContext, R.string.no_network, Toast.LENGTH_LONG).show()
                        } else {
                            firebaseLogUtil.clear().putString("screen_name", "listing")
                                .putString("content_type", "article").putString("top_tab", "報章")
                                .putString("bot_tab", "新聞")
                                .putString("tap_element", getString(R.string.hket_title))
                                .putString("event_id", "2060").logEvent("download")

                            // The hket start reads two sources: downloadInfoMap for the text and
                            // image zips, and the stored offline download info, whose "hket" entry
                            // goes to startDownloadTask. That extra request is made before the
                            // null check below, so it runs even when the hket download info is
                            // missing.
                            val hketDownloadInfo =
                                downloadInfoMap?.get("hket") as? Map<String, Any?>
                            val phpDownloadInfo =
                                convertToMap(preferencesUtils!!.offlineDownloadInfo)
                            startDownloadTask(phpDownloadInfo?.get("hket") as? Map<String, Any?>)
                            if (hketDownloadInfo != null) {
                                hketStatus?.text =
                                    resources.getText(R.string.downloading)
                                hketFlag = false

                                // Same two-task sequence as in the combined start, on the "hket"
                                // executor. The start toast here reports only this set.
                                var downloadAsyncTask: DownloadAsyncTask = DownloadAsyncTask(mContext,"text", hket, hketImageSize.split("MB")[0].toDouble())
                                downloadAsyncTask!!.setsExecutor(getExecutorService("hket"))
                                downloadAsyncTask.setCurrentSetId("hket")
                                downloadAsyncTask.setOnFinishListener(onFinishListener)
                                downloadAsyncTask.execute((hketDownloadInfo["text"] as? Map<String, Any?>)?.get("downloadPath")?.toString())

                                downloadAsyncTask = DownloadAsyncTask(mContext,"images", hket, hketImageSize.split("MB")[0].toDouble())
                                downloadAsyncTask!!.setsExecutor(getExecutorService("hket"))
                                downloadAsyncTask.setCurrentSetId("hket")
                                downloadAsyncTask.setOnProgressUpdateListener(onProgressUpdateListener)
                                downloadAsyncTask.setOnFinishListener(onFinishListener)
                                downloadAsyncTask.execute(( hketDownloadInfo["images"] as? Map<String, Any?>)?.get("downloadPath")?.toString())

                                Toast.makeText(
                                    mContext,
                                    R.string.download_start,
                                    Toast.LENGTH_SHORT
                                ).show()
                                hketIcon?.text = "\ue970"
                            } else {
                                Toast.makeText(
                                    mContext,
                                    R.string.download_fail,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }


                        }
                    } else if (hketProgressBar != null && hketProgressBar!!.progress == 100) {
                        // Deleting hket also resets the combined control, because both sets can no
                        // longer be finished.
                        AlertDialog.Builder(this@DownloadActivity)
                            .setTitle(R.string.download_button_delete)
                            .setMessage(R.string.download_delete_confirm)
                            .setPositiveButton(R.string.ok, { dialogInterface: DialogInterface, i: Int ->
                                run {
                                    val file = File(
                                        filesDir.absolutePath + "/iet_text/text/hket"
                                    )
                                    if (file.exists()) {
                                        deleteRecursive(file)
                                    }

                                    val file_i = File(
                                        filesDir.absolutePath + "/iet_text/image/hket"
                                    )
                                    if (file_i.exists()) {
                                        deleteRecursive(file_i)
                                    }
                                    hketProgressBar!!.progress = 0
                                    hketFlag = true
                                    allFlag = true
                                    hketIcon!!.text = "\ue971"
                                    allIcon!!.text = "\ue971"
                                    hketStatus!!.setText(resources.getText(R.string.notDownload))
                                }
                            })
                            .setNegativeButton(R.string.cancel, { dialogInterface: DialogInterface, i: Int -> })
                            .show()
                    } else {
                        // In the flows shown, hketFlag is false with the bar below 100 only after
                        // a start has created the "hket" executor, and the !! calls below rely on
                        // that.
                        AlertDialog.Builder(this@DownloadActivity)
                            .setTitle(R.string.download_button_pause)
                            .setMessage(R.string.download_cancel_confirm)
                            .setPositiveButton(R.string.ok, { dialogInterface: DialogInterface, i: Int ->
                                if (!executorServices["hket"]!!.isTerminated && !executorServices["hket"]!!.isShutdown) {
                                    Log.d(TAG, "shutdownNow")
                                    executorServices["hket"]!!.shutdownNow()
                                    isShutdown.add("hket")
                                }
                                // The folders and the UI are reset right away, so the screen shows
                                // not downloaded before the cancelled task reports back.
                                var file = File(
                                    filesDir.absolutePath + "/iet_text/text/hket"
                                )
                                if (file.exists()) run { deleteRecursive(file) }

                                val file_i = File(
                                    filesDir.absolutePath + "/iet_text/image/hket"
                                )
                                if (file_i.exists()) run { deleteRecursive(file_i) }

                                hketProgressBar!!.progress = 0
                                hketFlag = true
                                allFlag = true
                                hketIcon!!.text = "\ue971"
                                allIcon!!.text = "\ue971"
                                hketStatus!!.setText(resources.getText(R.string.notDownload))
                            })
                            .setNegativeButton(R.string.cancel, { dialogInterface: DialogInterface, i: Int -> })
                            .show()
                    }
                }
            }
        } catch (e: Exception) {
            Toast.makeText(mContext, R.string.download_fail, Toast.LENGTH_SHORT).show()
        }
        try {
            ptDownload = findViewById<View>(R.id.ptDownload) as LinearLayout
            if (ptDownload != null) {
                ptDownload!!.setOnClickListener { v ->
                    if (ptFlag) {
                        if (downloadLimit.equals("WIFI only",true) && !ConnectivityUtil.isConnectedWifi(
                                mContext
                            )
                        ) {
                            Toast.makeText(mContext, R.string.no_wifi, Toast.LENGTH_SHORT).show()
                        } else if (!ConnectivityUtil.isConnected(mContext)) {
                            Toast.makeText(mContext, R.string.no_network, Toast.LENGTH_SHORT).show()
                        } else {
                            firebaseLogUtil.clear().putString("screen_name", "listing")
                                .putString("content_type", "article").putString("top_tab", "報章")
                                .putString("bot_tab", "新聞")
                                .putString(
                                    "tap_element",
                                    getString(R.string.download_subtitle1_pt)
                                )
                                .putString("event_id", "2060").logEvent("download")

                            // Unlike the hket start, the pt start makes no startDownloadTask
                            // request. It only queues the pt text and images tasks.
                            val ptDownloadInfo =
                                downloadInfoMap?.get("pt") as? Map<String, Any?>
                            if (ptDownloadInfo != null) {
                                ptStatus?.text =
                                    resources.getText(R.string.downloading)
                                ptFlag = false

                                var downloadAsyncTask: DownloadAsyncTask = DownloadAsyncTask(mContext,"text", pt, ptImageSize.split("MB")[0].toDouble())
                                downloadAsyncTask!!.setsExecutor(getExecutorService("pt"))
                                downloadAsyncTask.setCurrentSetId("pt")
                                downloadAsyncTask.setOnFinishListener(onFinishListener)
                                downloadAsyncTask.execute((ptDownloadInfo["text"] as? Map<String, Any?>)?.get("downloadPath")?.toString())

                                downloadAsyncTask = DownloadAsyncTask(mContext,"images", pt, ptImageSize.split("MB")[0].toDouble())
                                downloadAsyncTask!!.setsExecutor(getExecutorService("pt"))
                                downloadAsyncTask.setCurrentSetId("pt")
                                downloadAsyncTask.setOnProgressUpdateListener(onProgressUpdateListener)
                                downloadAsyncTask.setOnFinishListener(onFinishListener)
                                downloadAsyncTask.execute(( ptDownloadInfo["images"] as? Map<String, Any?>)?.get("downloadPath").toString())

                                Toast.makeText(mContext, R.string.download_start, Toast.LENGTH_SHORT).show()
                                ptIcon!!.text = "\ue970"
                            } else {
                                Toast.makeText(mContext, R.string.download_fail, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    } else if (ptProgressBar!!.progress == 100) {
                        // Delete for pt mirrors the hket delete and also resets the combined
                        // control.
                        AlertDialog.Builder(this@DownloadActivity)
                            .setTitle(R.string.download_button_delete)
                            .setMessage(R.string.download_delete_confirm)
                            .setPositiveButton(R.string.ok, { dialogInterface: DialogInterface, i: Int ->
                                var file = File(
                                    filesDir.absolutePath + "/iet_text/text/pt"
                                )
                                if (file.exists()) run { deleteRecursive(file) }

                                file = File(
                                    filesDir.absolutePath + "/iet_text/image/pt"
                                )
                                if (file.exists()) run { deleteRecursive(file) }

                                ptProgressBar!!.progress = 0
                                ptFlag = true
                                allFlag = true
                                ptIcon!!.text = "\ue971"
                                allIcon!!.text = "\ue971"

                                ptStatus!!.setText(resources.getText(R.string.notDownload))
                            })
                            .setNegativeButton(R.string.cancel, { dialogInterface: DialogInterface, i: Int -> })
                            .show()
                    } else {
                        // Cancels pt alone, mirroring the hket cancel. The hket executor keeps
                        // running.
                        AlertDialog.Builder(this@DownloadActivity)
                            .setTitle(R.string.download_button_pause)
                            .setMessage(R.string.download_cancel_confirm)
                            .setPositiveButton(R.string.ok, { dialogInterface: DialogInterface, i: Int ->
                                if (!executorServices["pt"]!!.isTerminated && !executorServices["pt"]!!.isShutdown) {
                                    Log.d(TAG, "shutdownNow")
                                    executorServices["pt"]!!.shutdownNow()
                                    isShutdown.add("pt")
                                }
                                var file = File(
                                    filesDir.absolutePath + "/iet_text/text/pt"
                                )
                                if (file.exists()) run { deleteRecursive(file) }

                                file = File(
                                    filesDir.absolutePath + "/iet_text/image/pt"
                                )
                                if (file.exists()) run { deleteRecursive(file) }

                                ptProgressBar!!.progress = 0
                                ptFlag = true
                                allFlag = true
                                ptIcon!!.text = "\ue971"
                                allIcon!!.text = "\ue971"
                                ptStatus!!.setText(resources.getText(R.string.notDownload))
                            })
                            .setNegativeButton(R.string.cancel, { dialogInterface: DialogInterface, i: Int -> })
                            .show()
                    }
                }
            }
        } catch (e: Exception) {
            Toast.makeText(mContext, R.string.download_fail, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Routes progress to a bar by set id, ignoring case. Only images tasks get this listener, so
     * the value comes from the image download. An id other than hket or pt changes nothing.
     */
    private val onProgressUpdateListener = DownloadAsyncTask.OnProgressUpdateListener { seedId, progress ->
        run {
            if (seedId.equals("hket", ignoreCase = true)) {
                hketProgressBar!!.progress = progress
            } else if (seedId.equals("pt", ignoreCase = true)) {
                ptProgressBar!!.progress = progress
            }
        }
    }

    /**
     * Receives the type ("text" or "images") and set id of a finished task. For a cancelled set,
     * unpacking is skipped. Otherwise the zip for that type is unpacked, and only an "images"
     * callback changes the set's UI: it marks the set finished on success or wipes its folders on
     * failure.
     */
    private val onFinishListener = DownloadAsyncTask.OnFinishListener { type, currentSetId ->
        run {
            // A set's flag is cleared by its first "images" finish callback after a cancel, so a
            // "text" callback arriving earlier is still treated as a cancellation.
            if (isShutdown.contains(currentSetId)) {
                // Download was cancelled: clear the flag and remove partial files
                if (currentSetId.equals("hket", ignoreCase = true)) {
                    // Cleanup waits for the images task, the second one queued for the set.
                    // Removing the set id here lets a later start unpack normally.
                    if (type.equals("images", ignoreCase = true)) {
                        isShutdown.remove(currentSetId)
                        val path =
                            filesDir.absolutePath + "/iet_text/text/hket/"
                        val path_p =
                            filesDir.absolutePath + "/iet_text/image/hket/"
                        val file = File(path)
                        if (file.exists()) {
                            deleteRecursive(file)
                        }

                        val file_i = File(path_p)
                        if (file_i.exists()) run { deleteRecursive(file_i) }

                        hketProgressBar!!.progress = 0
                        hketFlag = true
                        allFlag = true
                        hketStatus!!.setText(resources.getText(R.string.notDownload))
                        hketIcon!!.text = "\ue971"
                        allIcon!!.text = "\ue971"
                        Toast.makeText(mContext, R.string.download_cancel, Toast.LENGTH_SHORT).show()
                    }
                } else if (currentSetId.equals("pt", ignoreCase = true)) {
                    if (type.equals("images", ignoreCase = true)) {
                        isShutdown.remove(currentSetId)
                        val path =
                            filesDir.absolutePath + "/iet_text/text/pt/"
                        val path_p =
                            filesDir.absolutePath + "/iet_text/image/pt/"
                        val file = File(path)
                        if (file.exists()) {
                            deleteRecursive(file)
                        }

                        val file_i = File(path_p)
                        if (file_i.exists()) run { deleteRecursive(file_i) }

                        ptProgressBar!!.progress = 0
                        ptFlag = true
                        allFlag = true
                        ptIcon?.text = "\ue971"
                        allIcon?.text = "\ue971"
                        ptStatus?.setText(resources.getText(R.string.notDownload))
                        Toast.makeText(mContext, R.string.download_cancel, Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                // The zip name is built from the set's date, id and type. Example: with hket equal
                // to D and type images, it unpacks D_hket_images.zip inside
                // filesDir/iet_text/image/hket/. A text callback uses
                // filesDir/iet_text/text/hket/D_hket_text.zip instead. An unknown set id leaves
                // the date part empty.
                var path_p = ""
                if (currentSetId.equals("hket", ignoreCase = true)) {
                    path_p = hket
                } else if (currentSetId.equals("pt", ignoreCase = true)) {
                    path_p = pt
                }
                var path =
                    filesDir.absolutePath + "/iet_text/text/" + currentSetId + "/"
                if (type.equals("images", ignoreCase = true)) {
                    path =
                        filesDir.absolutePath + "/iet_text/image/" + currentSetId + "/"
                }
                val zipname = path_p + "_" + currentSetId + "_" + type + ".zip"
                val success = unpackZip(path, zipname, type, currentSetId)
                Log.d(
                    TAG,
                    "success to extact" + path_p + "_" + currentSetId + "_" + type + ".zip" + " zip? " + success
                )
                // A failed text unpack changes nothing here. When the images unpack fails, both of
                // the set's folders are removed, the set returns to not downloaded, and the
                // combined control is reset too.
                if (!success) {
                    if (currentSetId.equals("hket", ignoreCase = true)) {
                        if (type.equals("images", ignoreCase = true)) {
                            val file = File(
                                filesDir.absolutePath + "/iet_text/text/hket"
                            )
                            if (file.exists()) run { deleteRecursive(file) }

                            val file_i = File(
                                filesDir.absolutePath + "/iet_text/image/hket"
                            )
                            if (file_i.exists()) run { deleteRecursive(file_i) }

                            hketProgressBar!!.progress = 0
                            hketFlag = true
                            allFlag = true
                            hketStatus?.setText(resources.getText(R.string.notDownload))
                            hketIcon?.text = "\ue971"
                            allIcon?.text = "\ue971"
                            Toast.makeText(mContext, R.string.download_fail, Toast.LENGTH_SHORT).show()
                        }
                    } else if (currentSetId.equals("pt", ignoreCase = true)) {
                        if (type.equals("images", ignoreCase = true)) {
                            val file = File(
                                filesDir.absolutePath + "/iet_text/text/pt"
                            )
                            if (file.exists()) {
                                deleteRecursive(file)
                            }

                            val file_i = File(
                                filesDir.absolutePath + "/iet_text/image/pt"
                            )
                            if (file_i.exists()) run { deleteRecursive(file_i) }

                            ptProgressBar!!.progress = 0
                            ptFlag = true
                            allFlag = true
                            ptIcon?.text = "\ue971"
                            allIcon?.text = "\ue971"
                            ptStatus?.setText(resources.getText(R.string.notDownload))
                            Toast.makeText(mContext, R.string.download_fail, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    // Success shows only after the images zip unpacks. A text success just leaves
                    // its extracted files in place.
                    if (currentSetId.equals("hket", ignoreCase = true)) {
                        if (type.equals("images", ignoreCase = true)) {
                            hketIcon?.text = "\ue96a"
                            hketProgressBar?.progress = 100
                            hketStatus?.setText(
                                resources
                                    .getText(R.string.finishDownload)
                            )
                        }
                    } else if (currentSetId.equals("pt", ignoreCase = true)) {
                        if (type.equals("images", ignoreCase = true)) {
                            ptIcon?.text = "\ue96a"
                            ptProgressBar?.progress = 100
                            ptStatus?.setText(
                                resources
                                    .getText(R.string.finishDownload)
                            )
                        }
                    }
                    // The combined icon switches to the finished glyph once both bars read 100.
                    // allFlag is left as the last start or reset set it.
                    if (ptProgressBar != null && ptProgressBar!!.progress == 100 && hketProgressBar != null && hketProgressBar!!.progress == 100) {
                        allIcon?.text = "\ue96a"
                    }
                }
            }
        }
    }

    /**
     * Rebuilds dates, passwords and sizes from three JSON strings in preferencesUtils, then
     * refreshes the two labels and the description. Any exception is caught and printed. Fields
     * assigned before the failing step keep their new values, and the rest keep their old ones.
     */
    private fun initPaperDate() {
        try {
            dateMap = convertToMap(preferencesUtils!!.paperInfo)
            downloadInfoMap =
                convertToMap(preferencesUtils!!.userDownloadInfo)

            Log.d(TAG, "initPaperDate downloadInfoMap: $downloadInfoMap")

            var offlineDownloadInfoMap: Map<String, Any?>? =
                convertToMap(preferencesUtils!!.offlineDownloadInfo)

            Log.d(TAG, "initPaperDate offlineDownloadInfo: $offlineDownloadInfoMap")

            // Only the "hket" part of the offline info is kept. Its size is added to the hket
            // total; the pt total has no such part.
            offlineDownloadInfoMap = offlineDownloadInfoMap?.get("hket") as? Map<String, Any?>

            val downloadMessage = preferencesUtils!!.paperDownloadMessage

            Log.d(TAG, "initPaperDate paperDownloadMessage: $downloadMessage")

            // The stored message is JSON text of a single string. Gson decodes it into the plain
            // string shown as the description.
            if (downloadMessage.isNotEmpty()) {
                binding.tvDescription.text = Gson().fromJson<String>(downloadMessage, object : TypeToken<String>() {}.type)
            }


            // Both parsed maps are required. If either stored string does not parse, the dates,
            // passwords and labels stay as they were.
            if (dateMap != null && downloadInfoMap != null) {
                // The hket date comes from the last element of the "paper" list. A missing or
                // empty list gives an empty date.
                val paperInfo = (dateMap!!["paper"] as? List<*>)?.lastOrNull() as? Map<*, *>
                var hketDownloadInfoMap: Map<String, Any?>? = downloadInfoMap!!["hket"] as? Map<String, Any?>

                hket = paperInfo?.get("date")?.toString() ?: ""

                if (hketDownloadInfoMap != null) {
                    hketTextPassword = (hketDownloadInfoMap["text"] as Map<String, Any?>?)?.get("password")?.toString() ?: ""
                    hketTextSize = ((hketDownloadInfoMap["text"] as Map<String, Any?>?)?.get("size")?.toString() ?: "")
                    hketImagePassword = ((hketDownloadInfoMap["images"] as Map<String, Any?>?)?.get("password")?.toString() ?: "")
                    hketImageSize = (hketDownloadInfoMap["images"] as Map<String, Any?>?)?.get("size")?.toString() ?: ""

                    // Sizes are summed with BigDecimal from the text before "MB". Example: text
                    // "3.2MB", images "12.5MB" and offline " 1.0MB" give 3.2 + 12.5 + 1.0 = 16.7,
                    // shown as "16.7MB". Only the offline part is trimmed before parsing.
                    var hketSize = BigDecimal(hketTextSize.split("MB").firstOrNull() ?: "0").add(
                        BigDecimal(hketImageSize.split("MB").firstOrNull() ?: "0")
                    )

                    if (offlineDownloadInfoMap != null) {
                        hketSize = hketSize.add(
                            BigDecimal(
                                (offlineDownloadInfoMap["size"]?.toString() ?: "").split("MB").firstOrNull()?.trim() ?: "0"
                            )
                        )
                    }
                    hketFullSize = hketSize.toString() + "MB"
                    if (downloadHketLabel != null) {
                        downloadHketLabel!!.text = (
                            resources
                                .getText(R.string.download_subtitle1_hket).toString() +
                                    " - " + StringUtils.getDisplayTimeAndDate(hket) +
                                    " - " + hketFullSize
                        )
                    }
                } else {
                    // Without hket download info, the label falls back to fixed sizes. The start
                    // clicks still refuse such a set, since they need the same info.
                    hketTextSize = "0MB"
                    hketImageSize = "10MB"
                    hketFullSize = "10MB"
                    if (downloadHketLabel != null) {
                        downloadHketLabel!!.text = (
                            resources.getText(R.string.download_subtitle1_hket).toString() +
                                    " - " + StringUtils.getDisplayTimeAndDate(hket) +
                                    " - " + hketFullSize
                        )
                    }
                }
                // pt follows the same steps as hket, except that no offline size is added.
                val ptPaperInfo = dateMap!!["pt"] as List<*>?
                var ptDownloadInfoMap: Map<String, Any?>? = downloadInfoMap!!["pt"] as? Map<String, Any?>
                pt = (ptPaperInfo?.lastOrNull() as? Map<*, *>)?.get("date")?.toString() ?: ""

                if (ptDownloadInfoMap != null) {
                    ptTextPassword = (ptDownloadInfoMap["text"] as Map<String, Any?>?)?.get("password")?.toString() ?: ""
                    ptTextSize = ((ptDownloadInfoMap["text"] as Map<String, Any?>?)?.get("size")?.toString() ?: "")
                    ptImagePassword = (ptDownloadInfoMap["images"] as Map<String, Any?>?)?.get("password")?.toString() ?: ""
                    ptImageSize = ((ptDownloadInfoMap["images"] as Map<String, Any?>?)?.get("size")?.toString() ?: "")

                    ptFullSize = (
                            BigDecimal(ptTextSize.split("MB").firstOrNull() ?: "0").add(
                                BigDecimal(
                                    ptImageSize.split("MB").firstOrNull() ?: "0"
                                )
                            )
                            ).toString() + "MB"

                    if (downloadPtLabel != null) {
                        downloadPtLabel!!.text = (
                            resources.getText(R.string.download_subtitle1_pt).toString() +
                                    " - " + StringUtils.getDisplayTimeAndDate(pt) +
                                    " - " + ptFullSize
                        )
                    }
                } else {
                    ptTextSize = "0MB"
                    ptImageSize = "10MB"
                    ptFullSize = "10MB"
                    if (downloadPtLabel != null) {
                        downloadPtLabel!!.text = (
                            resources.getText(R.string.download_subtitle1_pt).toString() +
                                    " - " + StringUtils.getDisplayTimeAndDate(pt) +
                                    " - " + ptFullSize
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks up the icon views and gives each the font from the hket-icon.ttf asset, so the escaped
     * characters assigned to them render as glyphs. The font is loaded again for each view. This
     * must run before initNumberProgressBar, which dereferences the icons with !!, and before
     * initPaperDate fills the labels.
     */
    private fun initView() {

        downloadNewsIcon = findViewById(R.id.downloadNewsIcon) as TextView
        downloadNewsIcon!!.setTypeface(
            Typeface.createFromAsset(
                assets,
                "hket-icon.ttf"
            )
        )
        downloadNewsIcon!!.setText("\ue91d")

        downloadNewsIcon_b = findViewById(R.id.downloadNewsIcon_b) as TextView
        downloadNewsIcon_b!!.setTypeface(
            Typeface.createFromAsset(
                assets,
                "hket-icon.ttf"
            )
        )
        downloadNewsIcon_b!!.setText("\ue91d")

        downloadNewsIcon_c = findViewById(R.id.downloadNewsIcon_c) as TextView
        downloadNewsIcon_c!!.setTypeface(
            Typeface.createFromAsset(
                assets,
                "hket-icon.ttf"
            )
        )
        downloadNewsIcon_c!!.setText("\ue91d")

        downloadHketLabel = findViewById(R.id.download_hket) as TextView

        downloadPtLabel = findViewById(R.id.download_pt) as TextView

        hketIcon = findViewById(R.id.hket_icon) as TextView
        hketIcon!!.setTypeface(Typeface.createFromAsset(assets, "hket-icon.ttf"))

        ptIcon = findViewById(R.id.pt_icon) as TextView
        ptIcon!!.setTypeface(Typeface.createFromAsset(assets, "hket-icon.ttf"))

        allIcon = findViewById(R.id.all_icon) as TextView
        allIcon!!.setTypeface(Typeface.createFromAsset(assets, "hket-icon.ttf"))
    }


    private fun deleteRecursive(fileOrDirectory: File) {
        // Children are removed before the directory itself, because File.delete only removes empty
        // directories. The results of delete are not checked.
        if (fileOrDirectory.isDirectory()) {
            for (child in fileOrDirectory.listFiles()) deleteRecursive(
                child
            )
        }
        fileOrDirectory.delete()
    }

    /**
     * Extracts path/zipname into path and reports whether that worked. An encrypted zip gets the
     * password for its set and type. Every entry is checked with isInsideFolder before anything is
     * written, and a single entry outside path rejects the whole zip. Once the zip is found to
     * exist, it is deleted afterwards, after success or failure alike.
     */
    private fun unpackZip(path: String, zipname: String, type: String, currentSetId: String): Boolean {
        Log.d(TAG, "unpackZip path = $path zipname = $zipname")
        try {
            val zip_folder = File(path, zipname)
            val zipFile = ZipFile(zip_folder)
            // A missing zip returns false from the else branch. An exception while building the
            // ZipFile returns false from the outer catch.
            if (zip_folder.exists()) {
                try {
                    Log.d(TAG, "Has encrypt?  " + zipFile.isEncrypted())
                    // A set id other than hket or pt sets no password.
                    if (zipFile.isEncrypted()) {
                        if (currentSetId.equals("hket", ignoreCase = true)) {
                            if (type.equals(
                                    "images",
                                    ignoreCase = true
                                )
                            ) zipFile.setPassword(hketImagePassword) else zipFile.setPassword(hketTextPassword)
                        } else if (currentSetId.equals("pt", ignoreCase = true)) {
                            if (type.equals(
                                    "images",
                                    ignoreCase = true
                                )
                            ) zipFile.setPassword(ptImagePassword) else zipFile.setPassword(ptTextPassword)
                        }
                    }
                    val targetDir = File(path)
                    // All entries are checked first, and extraction starts only when every one
                    // passes, so a rejected zip writes nothing.
                    for (header in zipFile.fileHeaders.orEmpty()) {
                        val entryName = (header as FileHeader).fileName
                        if (!isInsideFolder(targetDir, entryName)) {
                            Log.e(TAG, "Zip entry outside target folder: $entryName")
                            return false
                        }
                    }
                    zipFile.extractAll(path)
                    return true
                } catch (e: Exception) {
                    Log.e(TAG, "Unable to extract zip", e)
                    return false
                } finally {
                    // The finally block runs after either return and after the catch, so the zip
                    // is removed after every attempt in this branch.
                    zip_folder.delete()
                }
            } else {
                Log.e(TAG, "zip file not exist")
                return false

            }
        } catch (e: Exception) {
            Log.e(TAG, "Unable to find zip file", e)
            return false
        }
    }



    /**
     * Resolves both paths canonically, which folds ".." parts, then requires the entry to be the
     * folder itself or below it. Example: base /f/text/hket with entry a/b.txt gives
     * /f/text/hket/a/b.txt and passes, while ../x gives /f/text/x and fails. The added separator
     * keeps a sibling such as /f/text/hket2 from matching the prefix /f/text/hket.
     */
    private fun isInsideFolder(baseDir: File, entryName: String): Boolean {
        val base = baseDir.canonicalFile
        val target = File(base, entryName).canonicalFile
        return target == base || target.path.startsWith(base.path + File.separator)
    }

    /**
     * Parses a JSON object string into a map. It returns null on any failure, for example an empty
     * or malformed string, and callers treat null as missing info.
     */
    private fun convertToMap(json: String): Map<String, Any?>? {
        try {
            return ConventJson.jsonToMap(JSONObject(json))
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Hands the offline hket download to appStartViewModel.startDownloadTask after working out its
     * target folders and date. A null map, or a downloadPath that the URL constructor rejects
     * (including a missing one), ends the call with a log entry and no request.
     */
    private fun startDownloadTask(offlineHketMap: Map<String, Any?>?) {
        Log.d(TAG, "startDownloadTask: " + offlineHketMap)
        if (offlineHketMap == null) {
            Log.e(TAG, "offlineHketMap is null: " + offlineHketMap)
            return
        }
        val downloadUrl = offlineHketMap["downloadPath"] as? String
        val downloadUrlString = try {
            URL(downloadUrl)
        } catch (e: Exception) {
            Log.e(TAG, "invalid downloadPath: " + downloadUrl, e)
            return
        }
        val downloadUrlStr = downloadUrl ?: ""
        val fileSize =
            if (offlineHketMap["size"] is String) offlineHketMap["size"] as String? else ""
        // The name is used only when it is a string; any other value becomes empty.
        val fileName =
            if (offlineHketMap["name"] is String) offlineHketMap["name"] as String? else ""

        val folderPath = filesDir.absolutePath + "/iet_text/text/hket/"
        val folderPath2 = filesDir.absolutePath + "/iet_text/image/hket/"

        // The date is the path segment right before the file name
        val path = downloadUrlString.path
        // Example: path /a/b/D/file.zip with name file.zip splits to /a/b/D, whose last segment D
        // is the date. An empty name splits the path at its first "/", which yields an empty date.
        val dateSplit = path.split("/${fileName}")[0].split("/")
        val date = dateSplit[dateSplit.lastIndex]

        var dir = File(folderPath, fileName!!)
        var zipdir = File(folderPath)

        Log.d(TAG, "path exist? : $zipdir ${zipdir.exists()} ")
        // Only the text folder is created here; the image folder path is passed on as it is.
        if (!File(folderPath).exists()) {
            File(folderPath).mkdirs()
        }

        Log.d(TAG, "zip exist? : $dir ${dir.exists()} ")

        appStartViewModel.startDownloadTask(downloadUrlString, folderPath, folderPath2, fileName!!, downloadUrlStr, date)
    }

    companion object {
        private const val TAG = "Download"
    }
}

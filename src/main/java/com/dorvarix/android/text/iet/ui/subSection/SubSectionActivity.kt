/*
 * Hosts a sub-section page. onCreate reads the launch Intent's extras into fields, removes most of
 * them from the Intent and logs them. On a fresh creation it passes them as a bundle to a
 * SubSectionFragment through setPage. A copy of the extras taken before any removal is saved with
 * the instance state and written back into the Intent on recreation, so the same values are read
 * again. Subclasses can override setPage to host a different fragment. onResume adds the page
 * title to the Firebase log parameters as main_tab.
 */
package com.dorvarix.android.text.iet.ui.subSection

import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.dorvarix.android.text.iet.ui.main.NewsMainViewModel
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.general.LocalFileUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.SubSectionPageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class SubSectionActivity : Hilt_SubSectionActivity() {

    /**
     * onCreate sets each of these String fields to the extra's text, or to an empty string when
     * the key is absent.
     */
    private var iconUrl: String? = null
    private var editorTitle: String? = null
    private var subMenuApi: String? = null
    private var signatureCode: String? = null
    private var requestData: String? = null
    private var apiUrlType: String? = null
    private var httpMethod: String? = null
    private var pageId: String? = null
    private val TAG = "SubSectionActivity"
    private val newsMainViewModel: NewsMainViewModel by viewModels()
    /**
     * These start as false and are replaced only by a Boolean read from the Intent, so they are
     * never null.
     */
    private var isNewTemplate: Boolean? = false
    private var isFromHotColumnWidget: Boolean? = false
    private var isDynamicTemplate: Boolean? = false
    private var columnName: String? = null
    private var fSectionId: String? = null
    private var fSectionName: String? = null
    private var deeplinkFirebase: Boolean? = null
    private var fromWhere: String = ""
    private var fromWhereEnum: FromWhereEnum = FromWhereEnum.listing
    private var previousPageTopTab: String = "" // Track previous top tab
    private var previousPageMainTab: String = "" // Track previous main tab
    private var shortcutName: String = ""
    private lateinit var binding: SubSectionPageBinding
    private var mLocalFileUtil: LocalFileUtil? = null
    /**
     * Holds the Intent extras as they were before onCreate removed any keys. onSaveInstanceState
     * saves it so a recreated activity can restore them.
     */
    private var pageExtras: Bundle? = null


    override fun onResume() {
        super.onResume()

        // After onCreate, editorTitle is never null (a missing extra gives an empty string), so
        // main_tab is set on every resume.
        editorTitle?.let {
            firebaseLogUtil.putString("main_tab", it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        pageExtras?.let { outState.putBundle("pageExtras", it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, this writes the saved extras back into the Intent. The reads below then
        // find the keys this method removed on its first run and set the fields as on the first
        // launch.
        savedInstanceState?.getBundle("pageExtras")?.let { intent.putExtras(it) }
        // Bundle(it) makes a separate copy, so the removeExtra calls below leave pageExtras
        // unchanged.
        pageExtras = intent.extras?.let { Bundle(it) }


        iconUrl = if (intent.hasExtra("EditorIcon"))
            intent.getStringExtra("EditorIcon").toString()
        else
            ""
        editorTitle = if (intent.hasExtra("EditorTitle"))
            intent.getStringExtra("EditorTitle").toString()
        else
            ""

        subMenuApi = if (intent.hasExtra("SubMenuApi"))
            intent.getStringExtra("SubMenuApi").toString()
        else
            ""

        signatureCode = if (intent.hasExtra("SignatureCode"))
            intent.getStringExtra("SignatureCode").toString()
        else
            ""

        requestData = if (intent.hasExtra("RequestData"))
            intent.getStringExtra("RequestData").toString()
        else
            ""

        apiUrlType = if (intent.hasExtra("ApiUrlType"))
            intent.getStringExtra("ApiUrlType").toString()
        else
            ""

        httpMethod = if (intent.hasExtra("HttpMethod"))
            intent.getStringExtra("HttpMethod").toString()
        else
            ""

        pageId = if (intent.hasExtra("pageId"))
            intent.getStringExtra("pageId").toString()
        else
            ""

        isNewTemplate = if (intent.hasExtra("isNewTemplate"))
            intent.getBooleanExtra("isNewTemplate", false)
        else
            false

        isFromHotColumnWidget = if (intent.hasExtra("isFromHotColumnWidget"))
            intent.getBooleanExtra("isFromHotColumnWidget", false)
        else
            false

        isDynamicTemplate = if (intent.hasExtra("IS_DYNAMIC_TEMPLATE"))
            intent.getBooleanExtra("IS_DYNAMIC_TEMPLATE", false)
        else
            false

        columnName = if (intent.hasExtra("COLUMN_NAME"))
            intent.getStringExtra("COLUMN_NAME").toString()
        else
            ""

        // These reads use an elvis default instead of a hasExtra check, so an absent key gives an
        // empty string.
        fromWhere = intent.getStringExtra("FROM_WHERE") ?: ""
        // Retrieve the navigation properties from the Intent
        fromWhereEnum = FromWhereEnum.fromString(intent.getStringExtra("FROM_WHERE_ENUM") ?: "") // Provide a default value
        previousPageTopTab = intent.getStringExtra("PREVIOUS_PAGE_TOP_TAB") ?: ""
        previousPageMainTab = intent.getStringExtra("PREVIOUS_PAGE_MAIN_TAB") ?: ""
        shortcutName = intent.getStringExtra("shortcutName") ?: ""

        // Remove the extras
        if (intent.hasExtra("EditorIcon")) intent.removeExtra("EditorIcon")
        // Keys read above but not removed here stay on the Intent, among them COLUMN_NAME,
        // IS_DYNAMIC_TEMPLATE, FROM_WHERE and shortcutName.
        if (intent.hasExtra("EditorTitle")) intent.removeExtra("EditorTitle")
        if (intent.hasExtra("SubMenuApi")) intent.removeExtra("SubMenuApi")
        if (intent.hasExtra("SignatureCode")) intent.removeExtra("SignatureCode")
        if (intent.hasExtra("RequestData")) intent.removeExtra("RequestData")
        if (intent.hasExtra("ApiUrlType")) intent.removeExtra("ApiUrlType")
        if (intent.hasExtra("HttpMethod")) intent.removeExtra("HttpMethod")
        if (intent.hasExtra("pageId")) intent.removeExtra("pageId")
        if (intent.hasExtra("isNewTemplate")) intent.removeExtra("isNewTemplate")
        if (intent.hasExtra("isFromHotColumnWidget")) intent.removeExtra("isFromHotColumnWidget")
        if (intent.hasExtra("FROM_WHERE_ENUM")) intent.removeExtra("FROM_WHERE_ENUM")
        if (intent.hasExtra("PREVIOUS_PAGE_TOP_TAB")) intent.removeExtra("PREVIOUS_PAGE_TOP_TAB")
        if (intent.hasExtra("PREVIOUS_PAGE_MAIN_TAB")) intent.removeExtra("PREVIOUS_PAGE_MAIN_TAB")
        /** Firebase */
        fSectionId = if (intent.hasExtra("FSectionId"))
            intent.getStringExtra("FSectionId").toString()
        else
            ""
        fSectionName = if (intent.hasExtra("FSectionName"))
            intent.getStringExtra("FSectionName").toString()
        else
            ""

        // deeplinkFirebase stays null unless this extra is present; the extra is read and removed
        // in the same step.
        if (intent.hasExtra("deeplinkFirebase")) {
            deeplinkFirebase = intent.getBooleanExtra("deeplinkFirebase", false)
            intent.removeExtra("deeplinkFirebase")
        }

        if (intent.hasExtra("FSectionId")) intent.removeExtra("FSectionId")
        if (intent.hasExtra("FSectionName")) intent.removeExtra("FSectionName")


        // Every value read above is written to the debug log under this activity's tag.
        Log.d(TAG, "EditorIcon - $iconUrl")
        Log.d(TAG, "EditorTitle - $editorTitle")
        Log.d(TAG, "subMenuApi - $subMenuApi")
        Log.d(TAG, "signatureCode - $signatureCode")
        Log.d(TAG, "RequestData - $requestData")
        Log.d(TAG, "ApiUrlType - $apiUrlType")
        Log.d(TAG, "HttpMethod - $httpMethod")
        Log.d(TAG, "pageId - $pageId")
        Log.d(TAG, "isNewTemplate - $isNewTemplate")
        Log.d(TAG, "-- FirebaseLog --")
        Log.d(TAG, "FSectionId - $fSectionId")
        Log.d(TAG, "FSectionName - $fSectionName")
        Log.d(TAG, "fromWhere - $fromWhere")
        Log.d(TAG, "isDynamicTemplate - $isDynamicTemplate")
        Log.d(TAG, "columnName - $columnName")

        //OfflineMode
        val isOfflineMode = intent.getBooleanExtra("isOfflineMode", false)
        Log.d(TAG, "isOfflineMode - $isOfflineMode")
        Log.d(TAG, "fromWhereEnum - $fromWhereEnum")
        Log.d(TAG, "previousPageTopTab - $previousPageTopTab")
        Log.d(TAG, "previousPageMainTab - $previousPageMainTab")


        mLocalFileUtil = LocalFileUtil(this)
        // binding must be set before setPage runs, because setPage uses
        // binding.subSectionFragment.id as the fragment container.
        binding = DataBindingUtil.setContentView<SubSectionPageBinding>(this, R.layout.sub_section_page)

        // Some bundle keys differ in case from the Intent keys, for example EditorIcon becomes
        // editorIcon and SignatureCode becomes signatureCode. The fragment must read these bundle
        // keys.
        if (savedInstanceState == null) setPage(
            bundleOf(
                "editorIcon" to iconUrl,
                "editorTitle" to editorTitle,
                "subMenuApi" to subMenuApi,
                "signatureCode" to signatureCode,
                "requestData" to requestData,
                "apiUrlType" to apiUrlType,
                "httpMethod" to httpMethod,
                "pageId" to pageId,
                "isNewTemplate" to isNewTemplate,
                "IS_DYNAMIC_TEMPLATE" to isDynamicTemplate,
                "COLUMN_NAME" to columnName,
                "fSectionId" to fSectionId,
                "fSectionName" to fSectionName,
                "isFromHotColumnWidget" to isFromHotColumnWidget,
                "FROM_WHERE" to fromWhere,
                "FROM_WHERE_ENUM" to fromWhereEnum, // Pass the enum
                "PREVIOUS_PAGE_TOP_TAB" to previousPageTopTab, // Pass previous top tab
                "PREVIOUS_PAGE_MAIN_TAB" to previousPageMainTab, // Pass previous main tab

                "shortcutName" to shortcutName
            )
        )
    }

    /**
     * Subclasses may override this to host a different page. replace() discards whatever fragment
     * is in the container. onCreate calls this only on a fresh creation, so a fragment restored
     * from saved state is kept.
     */
    open fun setPage(bundle: Bundle) {
        Log.d(TAG, "bundle:$bundle")
        val subSectionFragment = SubSectionFragment()
        subSectionFragment.arguments = bundle
        this.supportFragmentManager
            .beginTransaction()
            .replace(binding.subSectionFragment.id, subSectionFragment)
            .commit()
    }


    var totalPage: Int = 1

    /**
     * Returns the same container that setPage targets. binding is lateinit, so a call before
     * onCreate's setContentView throws.
     */
    public fun getFrameLayout(): FrameLayout {
        return binding.subSectionFragment
    }


}

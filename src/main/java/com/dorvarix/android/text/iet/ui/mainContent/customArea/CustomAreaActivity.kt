/*
 * Lets the user choose up to 11 areas to follow and sends the choice to the server. The starting
 * selection comes from the intent. A CustomAreaAsyncTask fetch then adds one
 * CustomAreaPageFragment per region to the ViewPager. The top grid and every page share the one
 * selectedAreaList, so taps on a page (selectFunction) and in the top grid (unselectFunction) edit
 * the same list and then redraw the grids involved. The header's back button fills in the update
 * URL and posts it, and updateCallback closes the screen.
 */
package com.dorvarix.android.text.iet.ui.mainContent.customArea

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.dorvarix.android.text.iet.util.general.Constant
import com.dorvarix.android.text.iet.adapter.CustomAreaButtonAdapter
import com.dorvarix.android.text.iet.adapter.myNews.MyNewsTabAdapter
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.base.CustomAreaAsyncTask
import com.dorvarix.android.text.iet.base.JsonPostAsyncTask
import com.dorvarix.android.text.iet.model.customArea.CustomAreaDataModel
import com.dorvarix.android.text.iet.model.customArea.CustomAreaListModel
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.LoginUtils
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HeaderBinding

// The layout's views, found by id.
private val CustomAreaActivity.pager: ViewPager get() = findViewById(R.id.pager)
/**
 * Each read runs findViewById again, so these resolve only after setContentView in onCreate.
 */
private val CustomAreaActivity.selectedRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.selectedRecyclerView)
private val CustomAreaActivity.tabLayout: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.tabLayout)
private val CustomAreaActivity.headerText: android.widget.TextView get() = findViewById(R.id.headerText)
private val CustomAreaActivity.infoIcon: android.view.View get() = findViewById(R.id.infoIcon)
private val CustomAreaActivity.header_back: android.view.View get() = findViewById(R.id.header_back)

class CustomAreaActivity : BaseSlidingMenuFragmentActivity() {
    private val TAG = "CustomAreaActivity"
    private val mContext = this
    // selectFunction refuses new areas once selectedAreaList holds this many.
    private val max = 11
    // Given to the top grid's adapter as its disable list; nothing in this class adds to it.
    private var defaultDisableList = mutableListOf<CustomAreaListModel>()
    // The same instance goes to the top grid and to every page, so an edit here shows in all of
    // them once each is notified.
    private var selectedAreaList = ArrayList<CustomAreaListModel>()
    private var customAreaAsyncCallback: CustomAreaAsyncTask.CustomAreaAsyncCallback? = null
    // Built with the activity, but it gets its pages only when the areas' fetch responds.
    private var adapter = MyNewsTabAdapter(supportFragmentManager)
    // Index of the last selected page, which unselectFunction redraws.
    private var pagePosition = 0
    // Set on the first select or unselect, even when a select is refused at the limit, and
    // returned as the "CHANGED" extra.
    private var changed = false
    // onCreate logs the screen itself, so the first onResume after it skips logging; later resumes
    // log again.
    private var skipResumeLog = false

    override fun onResume() {
        super.onResume()
        if (!skipResumeLog) FirebaseLogHelper(this).run {
            putString("screen_name", "local_select")
            putString("content_type", "corona")
            logEvent()
        }
        skipResumeLog = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved pages are not restored: each takes its areas and click from this screen, so a
        // page the system rebuilds has none. The areas' fetch below adds the pages again.
        super.onCreate(null)
        preferencesUtils = PreferencesUtils.getInstance(this)
        // The theme has to be set before setContentView, so the preference is read first.
        if (preferencesUtils!!.skinChange.equals("styleTwo"))
            setTheme(R.style.CustomAreaActivityDark)
        setContentView(R.layout.activity_custom_area)
        skipResumeLog = true
        FirebaseLogHelper(this).run {
            putString("screen_name", "local_select")
            putString("content_type", "corona")
            logEvent()
        }
        // Read before initView and initCallback, because both hand this list to adapters and
        // pages.
        selectedAreaList =
            intent.getBundleExtra("BUNDLE").getSerializable("selectedAreaList") as ArrayList<CustomAreaListModel>

        // The callback must exist before the task runs, since it is passed with !!.
        initCallback()
        initHeader()
        initView()
        CustomAreaAsyncTask(customAreaAsyncCallback!!).execute()

    }

    // Closes without posting; only the header's back button saves the selection.
    override fun onBackPressed() {
        finish()
    }

    fun initHeader(){
        val root = findViewById<LinearLayout>(R.id.header_root)
        HeaderUtil.headerTypeSetUp(this, HeaderBinding.bind(root), "normalClose", preferencesUtils!!)
        headerText.setText("追蹤疫情")
        headerText.textSize=18F
        headerText.typeface=Typeface.DEFAULT
        infoIcon.setVisibility(View.VISIBLE)
        infoIcon.setOnClickListener {
        }
        // With areas 3 "A" and 7 "B", ids becomes "3,7," with its trailing comma, and areas is
        // trimmed to "A,B"; an empty selection leaves both empty.
        header_back.setOnClickListener {
            var ids = ""
            var areas = ""
            selectedAreaList.forEach {
                ids += "${it.areasId},"
                areas += "${it.areasName},"
            }
            Log.d(TAG, ids)
            Log.d(TAG, areas)
            if(areas != "")
                areas = areas.substring(0, areas.length-1)
            FirebaseLogHelper(this).run {
                putString("screen_name", "local_select")
                putString("content_type", "corona")
                putString("local_selected", areas)
                logEvent("corona_local_save")
            }

            // Fill the placeholders of the update URL
            update_url = update_url.replace("AREASID", ids)
            // A missing user id or token becomes an empty value in the URL.
            update_url = update_url.replace("USERID", LoginUtils.getUserId() ?: "")
            update_url = update_url.replace("DEVICEID", SystemUtils.getUUID(mContext))
            update_url = update_url.replace("TOKEN", LoginUtils.getToken() ?: "")
            // The reply goes to updateCallback, which closes the screen either way.
            val update = JsonPostAsyncTask(updateCallback, mContext)
            Log.d(TAG, "update = $update_url")

            update.execute(update_url)
        }
    }

    fun initView(){
        selectedRecyclerView.layoutManager = GridLayoutManager(this, 4)
        selectedRecyclerView.adapter = CustomAreaButtonAdapter(this, defaultDisableList, selectedAreaList, unselectFunction, true)
        // The tabs take their titles from the pager's adapter, which is set only when the fetch
        // responds.
        tabLayout.setupWithViewPager(pager)
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Redraws the newly shown page so it reflects changes made on other pages or in the
            // top grid.
            override fun onPageSelected(position: Int) {
                pagePosition = position
                (adapter.getItem(pagePosition) as CustomAreaPageFragment).viewRefresh()
            }

        })
    }


    fun initCallback(){
        customAreaAsyncCallback = object: CustomAreaAsyncTask.CustomAreaAsyncCallback {
            override fun response(customAreaDataModel: CustomAreaDataModel?) {
                // One page per region, titled by the region, each given the shared selection and
                // the region's area list; the pager's adapter is set after every page is added.
                for(locationList in customAreaDataModel!!.data) {
                    adapter.addFragment(CustomAreaPageFragment(mContext, selectedAreaList, locationList.list, selectFunction),  locationList.region)
                }
                pager.adapter=adapter

            }
        }
        updateCallback = object : JsonPostAsyncTask.JsonPostAsyncTaskCallback{
                override fun jsonResponse(result: MutableMap<String, Any?>?) {
                    Log.d(TAG, "updateCallback ${result!!["sucess"]}")
                    // Success is true under the key "sucess"; a failed request gives an empty map.
                    // Both outcomes close the screen, but only success sets RESULT_OK.
                    if(result["sucess"] == true){
                        Toast.makeText(mContext, "已更新", Toast.LENGTH_SHORT).show()
                        intent.apply {
                            putExtra("CHANGED", changed)
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                    else{
                        Toast.makeText(mContext, "更新失敗", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }

        }
    }

    // A page calls this with the tapped position in its own list. The area is added only if it is
    // not already selected, by areasId and areasName, and fewer than max are chosen: with 10
    // chosen a new area makes 11, and with 11 any tap shows the limit toast.
    val selectFunction: (pos: Int, areaList: List<CustomAreaListModel>) ->  Unit = { pos, areaList->
        if(!changed)
            changed = true
        Log.d("selecting", ("areasId: ${areaList[pos].areasId} areasName: ${areaList[pos].areasName} id: ${areaList[pos].id}"))
        if(selectedAreaList.size < max){
            if(!checkSelected(areaList[pos])) {
                Log.d("selecting", "not found")
                selectedAreaList.add(areaList[pos])
                selectedRecyclerView.adapter!!.notifyDataSetChanged()
            }
            else{
                Log.d("selecting", "found")
            }
        }
        else
            Toast.makeText(mContext, "你已選擇${max}個地區", Toast.LENGTH_SHORT).show()
    }

    // The top grid calls this, so pos indexes selectedAreaList itself. After removing, it redraws
    // the top grid and the current page; before any page is loaded the count is 0 and the page is
    // skipped.
    val unselectFunction: (pos: Int, areaList: List<CustomAreaListModel>) ->  Unit = { pos, areaList->
        if(!changed)
            changed = true
        selectedAreaList.removeAt(pos)
        selectedRecyclerView.adapter!!.notifyDataSetChanged()
        if (pagePosition < adapter.count)
            (adapter.getItem(pagePosition) as CustomAreaPageFragment).viewRefresh()
    }

    // Matches on both areasId and areasName, not on object identity, so an equal area from the
    // intent counts as selected.
    fun checkSelected(mArea: CustomAreaListModel): Boolean{
        selectedAreaList.forEach {
            if(it.areasId == mArea.areasId && it.areasName == mArea.areasName) {
                return true
            }
        }

        return false
    }




    // Holds the AREASID, USERID, DEVICEID and TOKEN placeholders that the back button replaces in
    // this field.
    var update_url = Constant.URL_UPDATE_WUHAN_PNEUMONIA_FOLLOW_AREA
    private var updateCallback: JsonPostAsyncTask.JsonPostAsyncTaskCallback? = null


}

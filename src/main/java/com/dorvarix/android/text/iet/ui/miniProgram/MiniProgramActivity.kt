/*
 * Sets up a screen that only inflates its layout and closes when back is pressed.
 */
package com.dorvarix.android.text.iet.ui.miniProgram

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvarix.android.text.iet.base.JsonStringPostAsyncTask
import com.dorvarix.news.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MiniProgramActivity : Hilt_MiniProgramActivity() {

    private val tag = "MiniProgramActivity"

    private var linearLayoutManager: LinearLayoutManager? = null
    private var callback: JsonStringPostAsyncTask.StringAsyncCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mini_program)
    }

    /**
     * Calls finish() directly instead of the default back handling, so the activity closes on
     * every back press.
     */
    override fun onBackPressed() {
        this.finish()
    }
}

/*
 * Sends a fetched menu either to the tab-bar check or to plain list setup, depending on its
 * template flag. If nothing was fetched, the page is treated as a new template and given a menu
 * built from pageId alone.
 */
package com.dorvarix.android.text.iet.ui.subSection

import android.util.Log
import com.dorvarix.android.text.iet.model.menu.MenuNew

fun SubSectionFragment.handleFetchedMenu(mn: MenuNew?) {
        if(mn != null){
            isNewTemplate = mn.isNewTemplate
            subMenuApi = mn.apiURL ?: ""
            Log.d(TAG, "check pageId:${pageId},isTemplate:${isNewTemplate}")
            Log.d(TAG, "check menu:${mn}")

            if(isNewTemplate){
                checkIsNeedTab(mn, pageId)
            }else{
                initList(mn)
            }

        }else{
            isNewTemplate = true
            // no menu fetched: build a placeholder menu for this page
            val placeholderMenu = MenuNew(id = pageId.toLongOrNull() ?: 0, isNewTemplate = true)
            checkIsNeedTab(placeholderMenu, pageId)
        }

    }

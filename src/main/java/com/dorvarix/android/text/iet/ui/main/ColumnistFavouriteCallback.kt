/*
 * Turns a columnist-favourite result message into dialog text and calls `function(true)` for
 * removal or add outcomes. It then shows a response dialog, resets the view model message and
 * removes its observers for the fragment's view lifecycle.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.widget.dialog.GeneralResponseDialogFragment

class ColumnistFavouriteCallback(
    private val function: (Boolean) -> Unit,
    private val fragment: NewsMainContentFragment
): (String?) -> Unit {

    override fun invoke(message: String?) {
        // An empty message returns before the reset and observer removal, so observers stay
        // attached.
        if (message == "") return
        val responseMessage = when (message.toString()) {
            "已在我的心水專欄中移除" -> {
                function.invoke(true)
                "已在我的心水專欄中移除"
            }
            "移除失敗" -> "移除失敗"
            else -> {
                // A null message becomes `"null"` through `toString()`, reaches this branch and is
                // treated as an add success, as is the literal `"add"`.
                if (message == "add" || message == null || message == "null") {
                    function.invoke(true)
                    "已加入心水專欄"
                } else {
                    "$message"
                }
            }
        }

        val dialogFragment = GeneralResponseDialogFragment.newInstance(responseMessage)

        if (message != "") {
            dialogFragment.show(
                fragment.requireActivity().supportFragmentManager,
                "CommunityBlockUserResponseDialog"
            )
        }
        fragment.columnistViewModel.resetMessage()
        // Removing every observer for this owner means the callback fires at most once per
        // registration.
        fragment.columnistViewModel.message.removeObservers(fragment.viewLifecycleOwner)
    }
}

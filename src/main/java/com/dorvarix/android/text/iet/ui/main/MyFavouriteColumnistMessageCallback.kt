/*
 * Observes the columnist view model's message. It turns that message into dialog text, reports
 * success through the function for the add and remove cases, and shows the text in a dialog. It
 * then resets the message and removes every observer of it for the fragment's view lifecycle, so a
 * later message is only delivered if something observes it again.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.widget.dialog.GeneralResponseDialogFragment

class MyFavouriteColumnistMessageCallback(
    val function: (Boolean) -> Unit,
    val fragment: BaseListingFragment
) : (String?) -> Unit {
    override fun invoke(string: String?) {
        // Only the empty string is dropped here. A null message goes on and is treated as a
        // successful add.
        if (string == "") {
            return
        }
        // Maps the view model's message to the text shown in the dialog
        fun getResultMessage(): String {
            // The function gets true when a removal succeeds, for "add", for null and for the text
            // "null". A failed removal and any other text are shown without calling it, and other
            // text is displayed unchanged.
            return when {
                string.toString() == "已在我的心水專欄中移除" -> {
                    function.invoke(true)
                    return "已在我的心水專欄中移除"
                }
                string.toString() == "移除失敗" -> {
                    return "移除失敗"
                }
                string == "add" -> {
                    function.invoke(true)
                    return "已加入心水專欄"
                }
                string == null -> {
                    function.invoke(true)
                    return "已加入心水專欄"
                }
                string == "null" -> {
                    function.invoke(true)
                    return "已加入心水專欄"
                }
                else -> {
                    return string.toString()
                }
            }
        }
        GeneralResponseDialogFragment.newInstance(
            getResultMessage()
        ).show(fragment.requireActivity().supportFragmentManager, "CommunityBlockUserResponseDialog")
        // The message is reset before observers are removed, so any observer still attached is
        // notified of that reset.
        fragment.columnistViewModel.resetMessage()
        fragment.columnistViewModel.message.removeObservers(fragment.viewLifecycleOwner)
    }
}

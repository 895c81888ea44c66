/*
 * Keeps the state for the screen where a link is attached to a message, all in LiveData that the
 * UI observes. The link text feeds a mediator that enables the publish button whenever the text is
 * non-empty. A separate call resolves a URL through Firebase Dynamic Links into the dynamicLink
 * value. Every outcome of that call, success or not, leaves a URL there. All writes use postValue,
 * so they may come from any thread and land later on the main thread.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import java.util.regex.Pattern
import javax.inject.Inject

class LeaveMessageLinkViewModel @Inject constructor() : ViewModel() {

    val regex =
        "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|].com"

    internal val _textLink = MutableLiveData<String?>(null)

    val isFromInsert = MutableLiveData(false)

    val mainStockName = MutableLiveData<String?>()
    val mainTag = MutableLiveData<String?>(null)
    val postIdAndCommentId = MutableLiveData<String?>(null)

    val isFromComment = MutableLiveData(false)

    private val _dynamicLink = MutableLiveData<String?>(null)
    val dynamicLink: MutableLiveData<String?> get() = _dynamicLink

    val mainStockId = MutableLiveData<String?>()
    /**
     * Recomputed on each change of _textLink while the mediator is observed, e.g. "" or null gives
     * false and "x" gives true.
     */
    val enablePublicBtn = MediatorLiveData<Boolean>().apply {
        addSource(_textLink) {
            postValue( !_textLink.value.isNullOrEmpty())
        }
    }

    fun setTextLink(textLink: String) {
        _textLink.postValue(textLink)
    }

    /**
     * Gives false when the text is null; otherwise the regex is compiled again on each call.
     */
    private fun verifiedValidLink(): Boolean {
        val pattern: Pattern = Pattern.compile(regex)
        return _textLink?.value?.let {
            pattern.matcher(it).matches()
        } ?: false
    }

    fun setLocationFrom(fromInsert: Boolean) {
        isFromInsert.postValue(fromInsert)
    }

    /**
     * The listeners are tied to the activity, so they are removed when it stops. A null result, a
     * null link, a failed task or a thrown exception each post the original url, so observers
     * always get a value.
     */
    fun getDynamicLink(activity: Activity, url: String) {
        try {
            val uri = Uri.parse(url)
            Firebase.dynamicLinks.getDynamicLink(uri)
                .addOnSuccessListener(activity) { data ->
                    if (data != null) {
                        data.link?.let { firebaseDynamicLink ->
                            try {
                                _dynamicLink.postValue(firebaseDynamicLink.toString())
                            } catch (e: Exception) {
                                _dynamicLink.postValue(url)
                            }
                        } ?: _dynamicLink.postValue(url)
                    } else {
                        _dynamicLink.postValue(url)
                    }
                }
                .addOnFailureListener(activity) {
                    _dynamicLink.postValue(url)
                }
        } catch (e:Exception) {
            _dynamicLink.postValue(url)
        }
    }
}

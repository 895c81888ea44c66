/*
 * Holds the state of a bookmark list screen: a paged list of bookmarks in LiveData, an edit-mode
 * flag, and the content ids the user has selected. fetchBookmarks appends each repository page to
 * a copied list. The UI-level remove methods drop items from a copied list without calling the
 * server. The delete, add and check methods return cold Flows that call the repository only when
 * collected. The selected ids feed both deleteBookmarks and removeMultipleBookmarkInUILevel, so
 * the selection should stay unchanged between those two calls.
 */
package com.dorvarix.android.text.iet.ui.member.bookmark

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.bookmark.BookmarkCheckBody
import com.dorvarix.android.text.iet.model.bookmark.BookmarkCheckBodyDetail
import com.dorvarix.android.text.iet.model.bookmark.BookmarkCreateDeleteBody
import com.dorvarix.android.text.iet.model.member.bookmark.Bookmark
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.member.bookmark.BookmarkRepo
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class BookmarkViewModel @Inject constructor(
    private val bookmarkRepo: BookmarkRepo
) : ViewModel() {
    var isEdit: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Content ids as strings; video ids are matched through videoId.toString(), article ids
     * directly. Duplicates are allowed, and removeSelectedItem drops every copy of an id.
     */
    var selectedItemList = mutableListOf<String>()

    var bookmarkList: MutableLiveData<MutableList<Bookmark>> = MutableLiveData(mutableListOf())
    var canLoadMore: MutableLiveData<Boolean> = MutableLiveData(true)

    private val TAG: String = "BookmarkViewModel"
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }


    fun fetchBookmarks(contentType: String, page: Int) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = bookmarkRepo.getBookmarks(contentType, page)

            // An empty page switches off further loading, and nothing in this class sets
            // canLoadMore back to true, not even a swipe-to-refresh reset.
            if (result.isEmpty()) {
                canLoadMore.postValue(false)
            }

            // Each bookmark is cloned into a new list so observers receive a distinct object. If
            // the current value is null, newList is null and null is posted.
            val newList = bookmarkList.value?.map {
                it.clone()
            }?.toMutableList()
            // The new page is appended, so page 2 items follow page 1 items in the same list.
            newList?.addAll(result)
            bookmarkList.postValue(newList)
        }
    }

    fun removeBookmarkInUILevel(
        id: String,
        bookMarkType: BookMarkType
    ) {
        val bl = bookmarkList.value?.map {
            it.clone()
        }?.toMutableList() ?: mutableListOf()
        bl.removeIf {
            when (bookMarkType) {
                BookMarkType.Video -> {
                    it.videoId.toString() == id
                }
                BookMarkType.Article -> {
                    it.articleId == id
                }
            }
        }
        bookmarkList.postValue(bl)
    }

    fun removeMultipleBookmarkInUILevel(bookMarkType: BookMarkType) {
        val newList = bookmarkList.value?.map {
            it.clone()
        }?.toMutableList() ?: mutableListOf()
        newList.removeIf {
            when (bookMarkType) {
                BookMarkType.Video -> {
                    selectedItemList.contains(it.videoId.toString())
                }
                BookMarkType.Article -> {
                    selectedItemList.contains(it.articleId)
                }
            }
        }
        bookmarkList.postValue(newList)
    }


    fun removeAllBookmarkInUILevel() {
        bookmarkList.postValue(mutableListOf())

    }

    fun resetBookmarkForSwipeToRefresh(
        contentType: String, page: Int
    ) {
        // The current list is cleared in place without posting, so the next fetch copies an empty
        // list and posts only the fresh page.
        bookmarkList.value?.clear()
        fetchBookmarks(contentType, page)
    }

    fun toggleEdit(): Boolean {
        if (isEdit.value == true) this.isEdit.postValue(false)
        else this.isEdit.postValue(true)

        // postValue is asynchronous, so isEdit.value still holds the old state here; negating it
        // returns the new state, e.g. false before gives a post of true and a return of true.
        return isEdit.value != true
    }


    fun addSelectedItem(id: String) {
        selectedItemList.add(id)
    }

    fun removeSelectedItem(id: String) {
        selectedItemList.removeIf {
            it == id
        }
    }

    fun resetSelectedItem() {
        selectedItemList.clear()
    }

    fun selectedListContainsId(id: String): Boolean {
        return selectedItemList.contains(id)
    }

    fun deleteBookmarks(bookMarkType: BookMarkType): Flow<Result<Boolean>> = flow {
        emit(Result.Loading)
        val deleteBookmarkBody = BookmarkCreateDeleteBody()
        when (bookMarkType) {
            BookMarkType.Article -> {
                // selectedItemList is read when the flow is collected, not when deleteBookmarks is
                // called, so later selection changes affect the request.
                deleteBookmarkBody.article.addAll(selectedItemList)
            }
            BookMarkType.Video -> {
                deleteBookmarkBody.video.addAll(selectedItemList)
            }
        }
        val result = bookmarkRepo.deleteBookmarks(deleteBookmarkBody)
        emit(Result.Success(result))
    }.catch {
        emit(Result.Error())
    }

    fun deleteSingleBookmark(contentId: String, bookMarkType: BookMarkType): Flow<Result<Boolean>> = flow {
        emit(Result.Loading)
        val deleteBookmarkBody = BookmarkCreateDeleteBody()
        when (bookMarkType) {
            BookMarkType.Article -> {
                deleteBookmarkBody.article.add(contentId)
            }
            BookMarkType.Video -> {
                deleteBookmarkBody.video.add(contentId)
            }
        }
        val result = bookmarkRepo.deleteBookmarks(deleteBookmarkBody)
        emit(Result.Success(result))
    }.catch {
        emit(Result.Error())
    }


    fun deleteAllBookmarks(bookMarkType: BookMarkType): Flow<Result<Boolean>> = flow {
        emit(Result.Loading)
        val result = bookmarkRepo.deleteAllBookmarks(bookMarkType.string)
        emit(Result.Success(result))
    }.catch {
        emit(Result.Error())
    }


    /**
     * Emits the string returned by createBookmark, or an empty string after logging if building or
     * sending the request throws.
     */
    fun addBookmark(contentId: String, bookMarkType: BookMarkType): Flow<String> = flow {
        try {
            val createBookmarkBody = BookmarkCreateDeleteBody()
            when (bookMarkType) {
                BookMarkType.Article -> {
                    createBookmarkBody.article.add(contentId)
                }
                BookMarkType.Video -> {
                    createBookmarkBody.video.add(contentId)
                }
            }


            emit(bookmarkRepo.createBookmark(createBookmarkBody))
        } catch (e: Exception) {
            Log.e(TAG, "addBookmark error: $e")
            emit("")
        }
    }

    fun checkBookmark(contentId: String, bookMarkType: BookMarkType): Flow<Boolean> = flow {
        try {
            val checkBookmarkBody = BookmarkCheckBody(
                mutableListOf(
                    BookmarkCheckBodyDetail(bookMarkType.string, contentId)
                )
            )
            val result = bookmarkRepo.checkBookmarks(checkBookmarkBody)

            // The response may hold several entries, so only the one whose contentId matches is
            // used; a null check list or no match yields false.
            val find = result.check?.find {
                it.contentId == contentId
            }
            emit(find?.bookmark ?: false)
        } catch (e: Exception) {
            Log.e(TAG, "checkBookmark error: $e")
            emit(false)
        }
    }
}

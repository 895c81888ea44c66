/*
 * Manages the user's followed columnists. It asks ColumnistRepo to add, remove or list followed
 * columns, writes each successful change into a serialized copy kept in PreferencesUtils, and
 * reports the outcome through the message and result LiveData. The launch-based methods call the
 * repository on the IO dispatcher, switch to Main to edit the stored copy, and then post results.
 * The WithResult variants return cold Flows that call the repository only when collected and never
 * touch the stored copy. getOverviewColumns_2 reads that stored copy to flag subscribed columns,
 * so it reflects whatever fetchAndSaveMyFavouriteColumnist or the add and delete methods last
 * saved.
 */
package com.dorvarix.android.text.iet.ui.columnist

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.text.iet.model.article.Column
import com.dorvarix.android.text.iet.model.article.MyFavouriteColumnistModel
import com.dorvarix.android.text.iet.model.columnist.ColumnOverviewModel
import com.dorvarix.android.text.iet.model.columnist.ColumnistDisplayModel
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.repository.columnist.ColumnistRepo
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ColumnistViewModel @Inject constructor(
    private val repo: ColumnistRepo,
    private val preferencesUtils: PreferencesUtils
) : ViewModel() {
    private val TAG = "ColumnistViewModel"
    private val _message = MutableLiveData<String>()
    val message = _message as LiveData<String>

    /**
     * Shared by delete, add and fetch: true on success and false on failure, so an observer cannot
     * tell which call produced a given value.
     */
    private val _result = MutableLiveData<Boolean>()
    val result = _result as LiveData<Boolean>

    /**
     * Public and mutable. Inside this class only getOverviewColumns_2 writes it, with postValue.
     */
    val overviewColumns = MutableLiveData<List<ColumnOverviewModel>>()

    /**
     * The repository answers with a Boolean. On false, it posts a failure message and false. On
     * true, it drops the column from the stored favourites by name and saves the list back before
     * posting success.
     */
    fun deleteMyFavouriteColumnist(model: ColumnistDisplayModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repo.deleteColumnist(model.columnName)
            Log.d(TAG, "kim4 columnistViewModel ColumnistViewModel: $result")
            Log.d("kim2", "kim2: delete result: $result")
            if (!result) {
                _message.postValue("移除失敗")
                _result.postValue(false)
            } else {
                withContext(Dispatchers.Main) {
                    val oldModel = preferencesUtils.myFavouriteSubscriptions
                    val newContents= oldModel?.data?.contents
                    // removeIf drops every entry with that name, so duplicates go too. If contents
                    // is null, an empty list is stored instead.
                    newContents?.removeIf {
                        it.column.name == model.columnName
                    }
                    oldModel?.data?.contents = newContents ?: arrayListOf()
                    // If nothing was stored before, nothing is saved, but success is still posted.
                    oldModel?.run {
                        preferencesUtils.setMyFavouriteSubscriptions(GsonUtil.convertMyFavouriteColumnistResponseToString(this))
                    }
                }
                _message.postValue("已在我的心水專欄中移除")
                _result.postValue(true)
            }
        }
    }

    /**
     * createColumnist returns text that counts as an error message only when it is not null, not
     * empty and not the literal "null". For example, "" or null takes the success branch and
     * appends a new Column built from the display model.
     */
    fun addMyFavouriteColumnist(model: ColumnistDisplayModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repo.createColumnist(model.columnName)
            Log.d("kim2", "kim2: add result: $result")
            if (result!="" && result!= null && result!="null") {
                _message.postValue(result)
                _result.postValue(false)
            } else {
                withContext(Dispatchers.Main) {
                    val oldModel = preferencesUtils.myFavouriteSubscriptions
                    val newContents= oldModel?.data?.contents
                    // If the stored contents list is null, nothing is appended, and the next line
                    // stores an empty list without the new column.
                    newContents?.run {
                        add(
                            Column(
                                column = MyFavouriteColumnistModel(
                                    name = model.columnName,
                                    author = model.authorName,
                                    displayName = model.authorName,
                                    authorDisplay = model.authorDisplay,
                                    authorIcon = model.authorIconFullUrl
                                )
                            )
                        )
                    }
                    oldModel?.data?.contents = newContents ?: arrayListOf()
                    oldModel?.run {
                        preferencesUtils.setMyFavouriteSubscriptions(GsonUtil.convertMyFavouriteColumnistResponseToString(this))
                    }
                }
                // On success the message is the literal "add" rather than user-facing text.
                _message.postValue("add")
                _result.postValue(true)
            }
        }
    }

    /**
     * Emits Pair(false, errorText) on failure or Pair(true, "") on success, using the same test as
     * addMyFavouriteColumnist. Any exception from the repository becomes Result.Error through
     * catch.
     */
    fun addMyFavouriteColumnistWithResult(model: ColumnistDisplayModel):Flow<Result<Pair<Boolean,String>>> = flow<Result<Pair<Boolean,String>>> {
        val result = repo.createColumnist(model.columnName)
        Log.d(TAG, "result is ${result}")
        if (result!=null && result!="" && result!="null") {
            emit(Result.Success(Pair(false,result)))
        } else {
            emit(Result.Success(Pair(true,"")))
        }
    }.catch {
        Log.d(TAG, "create multiple error found ${it.message}")
        emit(Result.Error())
    }

    /**
     * Emits the repository's Boolean unchanged. Exceptions become Result.Error.
     */
    fun deleteMyFavouriteColumnistWithResult(model: ColumnistDisplayModel):Flow<Result<Boolean>> = flow<Result<Boolean>> {
        val result = repo.deleteColumnist(model.columnName)
        emit(Result.Success(result))
    }.catch {
        Log.d(TAG, "create multiple error found ${it.message}")
        emit(Result.Error())
    }

    /**
     * A null response posts false. Otherwise the whole response is serialized into preferences,
     * replacing any earlier copy.
     */
    fun fetchAndSaveMyFavouriteColumnist(limit: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repo.getMyFavouriteColumnist()
            response?.let {result->
                withContext(Dispatchers.Main) {
                    preferencesUtils.setMyFavouriteSubscriptions(GsonUtil.convertMyFavouriteColumnistResponseToString(result))
                }
                _result.postValue(true)
            } ?: _result.postValue(false)
        }
    }

    fun resetMessage() {
        _message.postValue("")
    }

    /**
     * Returns without posting when the overview is null or empty, so overviewColumns keeps its old
     * value. Otherwise, every sub-column whose name matches a stored favourite gets isSubscribed =
     * true, and the rest are left as they were, never set to false. For example, if the stored
     * names are "A" and the overview has "A" and "B", only "A" is flagged.
     */
    fun getOverviewColumns_2() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getOverviewColumn().let {
                withContext(Dispatchers.Main) {
                    if(it == null || it.isEmpty()) return@withContext
                    val savedFollowedColumns = preferencesUtils.myFavouriteSubscriptions
                    it.forEach { model ->
                        // Mark columns already saved in the user's favourites as subscribed
                        model.columns?.forEach eachSpecialColumn@{ subModel ->
                            if (savedFollowedColumns?.data?.contents?.let {
                                it.any {
                                    it.column.name == subModel.column.name
                                }
                            } == true) {
                                subModel.column.isSubscribed = true
                                return@eachSpecialColumn
                            }

                            // Only non-matching columns reach this log, since matched ones return
                            // early.
                            Log.d( "debugSavedPref", "checking ${
                                subModel.column.author
                            }, pref contains ${
                                savedFollowedColumns?.data?.contents?.map { 
                                    it.column.author
                                }
                            }")
                        }
                    }
                    // Posts the same list objects that were flagged in place above.
                    overviewColumns.postValue(it)
                }
            }
        }
    }
}

/*
 * Wraps a suspending call as a cold flow emitting Loading then Success with its result, printing
 * any upstream exception and emitting Error instead.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus

import com.dorvarix.android.text.iet.network.apiModel.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 *  Generic use for custom flow
 *  */
fun <T> executeFlow(send: suspend () -> T): Flow<Result<T>> = flow {
    emit(Result.Loading)
    emit(Result.Success(send()))
}.catch {
    it.printStackTrace()
    emit(Result.Error())
}

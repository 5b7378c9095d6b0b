package com.ralterix.android.repository

/**
 * What every server call answers: the parsed data, or the error (its message is the server's msg
 * or the network fault). The loaders also know it as ApiResult, Result, apiresult.* and result.*.
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val data: T) : ResultWrapper<T>()
    data class Failure(val error: Exception) : ResultWrapper<Nothing>()
}

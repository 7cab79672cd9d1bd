package com.renbedor.firstgreen.data.remote

import error.ApiException
import mapper.InternalError

object RestExceptionFactory {

    /**
     * Throws ApiException with the messages of an error body that came back; returns for null.
     */
    fun checkErrorList(error: Any?) {
        val messages = when (error) {
            is BasicError -> error.errors.orEmpty()
            is InternalError -> listOfNotNull(error.message)
            else -> return
        }
        throw ApiException(messages.joinToString("; "))
    }
}

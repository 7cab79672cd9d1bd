/*
 * Gson response holder mapping JSON "key" to token and "op" to a list of operations.
 */
package com.renbedor.firstgreen.data.remote.dto

import com.google.gson.annotations.SerializedName as b

data class GreetingDto(
    @b("key") var token: String? = "",
    @b("op") val operationList: List<OperationDto>? = null
)

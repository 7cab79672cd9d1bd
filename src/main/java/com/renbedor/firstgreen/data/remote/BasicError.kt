package com.renbedor.firstgreen.data.remote

import com.google.gson.annotations.SerializedName as b

/**
 * Body of a 4xx answer.
 */
data class BasicError(
    @b("errors") val errors: List<String>? = null
)

package mapper

import com.google.gson.annotations.SerializedName as b

/**
 * Body of a 5xx answer.
 */
data class InternalError(
    @b("message") val message: String? = null
)

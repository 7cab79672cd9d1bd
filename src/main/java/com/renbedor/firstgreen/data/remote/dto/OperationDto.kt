/*
 * Plain operation holder; with no annotations, its JSON names equal the property names.
 */
package com.renbedor.firstgreen.data.remote.dto

data class OperationDto(
    var id: Int = 0,
    var code: String? = null,
    var tag: String? = null,
    var attributes: String? = null
)

/*
 * Request body of device and install details; each property is nullable, defaults to null and is
 * written under the JSON name in its annotation, so renaming a property keeps the wire format,
 * while editing an annotation changes it.
 */
package com.renbedor.firstgreen.data.remote.request

import com.google.gson.annotations.SerializedName as b

data class GreetingRequest(

    @b("Platform")
    var platform: String? = null,

    @b("PlatformVersion")
    var platformVersion: String? = null,

    @b("key")
    var key: String? = null,

    @b("ModelName")
    var modelName: String? = null,

    @b("CountryCode")
    var countryCode: String? = null,

    @b("Device")
    var device: String? = null,

    @b("token")
    var token: String? = null,

    @b("DeviceName")
    var deviceName: String? = null,

    @b("uid")
    var uid: String? = null,

    @b("lang")
    var lang: String? = null,

    @b("IndustrialName")
    var industrialName: String? = null,

    @b("ref")
    var ref: String? = null,

    @b("uuid")
    var uuid: String? = null,
)

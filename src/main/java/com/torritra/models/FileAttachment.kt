/*
 * Gson-mapped attachment record whose JSON keys differ from the property names, so each
 * SerializedName must match the JSON spelling exactly.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName

data class FileAttachment(
    @SerializedName("filename")
    val fileName: String? = null,

    @SerializedName("format")
    val format: String? = null,

    @SerializedName("real_filename")
    val realFileName: String? = null,

    @SerializedName("Event_Analytics")
    val eventAnalytic: String? = null,

    @SerializedName("IsInBrifcase")
    var isInBrifcase: String? = ""
)

/*
 * Gson-mapped emotion entry, where the JSON keys "icon" and "description" are read into image and
 * desc.
 */
package com.ralneza.honesthour.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an instance can be built with no arguments.
 */
data class EmotionVO(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("icon")
    var image:String?="",
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var desc: String? = null,
    @SerializedName("backgroundColor")
    var backgroundColor: String? = null,
    @SerializedName("textColor")
    var textColor: String? = null,
    @SerializedName("moodTypeId")
    var moodTypeId: Int? = 0
)

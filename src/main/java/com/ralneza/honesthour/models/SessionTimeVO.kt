/*
 * Holds one session time slot read from JSON through Gson.
 */
package com.ralneza.honesthour.models

import com.google.gson.annotations.SerializedName

/**
 * JSON alreadyBook fills isDisableTime and timezoneDisplay fills timeZone, while isSelected
 * defaults to false.
 */
data class SessionTimeVO(
        @SerializedName("id")
        var id: Int? = 0,

        @SerializedName("time")
        var time: String? = "",

        @SerializedName("timezoneDisplay")
        var timeZone: String? = "",

        @SerializedName("alreadyBook")
        var isDisableTime: Boolean = false,

        var isSelected: Boolean = false

)

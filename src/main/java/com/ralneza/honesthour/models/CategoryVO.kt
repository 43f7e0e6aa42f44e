/*
 * Holds one specialty category read by Gson, where the JSON key icon fills selectedIcon.
 */
package com.ralneza.honesthour.models

import com.google.gson.annotations.SerializedName

/**
 * isSelected has no serialized name and starts false.
 */
data class CategoryVO(
    @SerializedName("specialtyId")
    var specialtyId: Int? = 0,
    @SerializedName("icon")
    var selectedIcon: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("unselectedIcon")
    var unselectedIcon: String? = "",
    var isSelected: Boolean = false
)

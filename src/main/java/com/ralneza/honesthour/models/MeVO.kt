/*
 * Gson-mapped profile entry whose profileImage is an Int, not text.
 */
package com.ralneza.honesthour.models

import com.google.gson.annotations.SerializedName

data class MeVO(
    @SerializedName("id")
var id: Int? = 0,
    @SerializedName("profileImage")
var profileImage: Int? = 0,
    @SerializedName("title")
var title: String? = ""

)

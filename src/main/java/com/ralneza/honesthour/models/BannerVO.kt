package com.ralneza.honesthour.models

import com.google.gson.annotations.SerializedName

//region Banner
data class BannerVO(
    @SerializedName("bannerImageId")
    var id: Int? = 0,
    @SerializedName("image")
    var image: String? = "")
//endregion

/*
 * Holds one doctor session package read by Gson.
 */
package com.ralneza.honesthour.models

import com.google.gson.annotations.SerializedName

/**
 * Key noOfSession fills type; the USD price is a String, the MMK price an Int.
 */
data class DoctorSessionVO(
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("noOfSession")
    var type: Int? = 0,
    @SerializedName("packagePriceUsd")
    var priceUsb: String? = "",
    @SerializedName("packagePriceMmk")
    var priceMMK: Int? = 0,
    var isSelected: Boolean = false
)

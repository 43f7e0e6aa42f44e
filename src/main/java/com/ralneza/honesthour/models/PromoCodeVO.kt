/*
 * Holds one promo code's discount, in MMK and in USD, each as a number and as text, with Gson
 * mapping every property to its annotated JSON key.
 */
package com.ralneza.honesthour.models

import com.google.gson.annotations.SerializedName

data class PromoCodeVO(
    @SerializedName("promoCodeId")
    var promoCodeId: Int? = 0,
    @SerializedName("discountAmountMmk")
    var discountAmountMmk: Int? = 0,
    @SerializedName("discountAmountMmkText")
    var discountAmountMmkText: String? = "",
    @SerializedName("discountAmountUsd")
    var discountAmountUsd: Int? = 0,
    @SerializedName("discountAmountUsdText")
    var discountAmountUsdText: String? = ""
)

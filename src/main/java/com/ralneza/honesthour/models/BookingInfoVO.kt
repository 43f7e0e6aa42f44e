package com.ralneza.honesthour.models

import com.google.gson.annotations.SerializedName

//region BookingInfoVO
data class BookingInfoVO(
    @SerializedName("doctorId")
    var id: Int? = 0,
    @SerializedName("doctorProfileImage")
    var profilePhoto: String? = "",
    @SerializedName("doctorName")
    var doctorName: String? = "",
    @SerializedName("specialization")
    var specialization: String? = "",
    @SerializedName("bookingDate")
    var bookingDate: String? = "",
    @SerializedName("bookingTime")
    var bookingTime: String? = null,
    @SerializedName("serviceTypeName")
    var serviceTypeName: String? = null,
    @SerializedName("onlineOrInPersonDesc")
    var onlineOrInPersonDesc: String? = null,
    @SerializedName("discount")
    var discount: Int? = 0,
    @SerializedName("discountText")
    var discountText: String? = null,
    @SerializedName("totalPriceText")
    var totalPriceText: String? = null,
    @SerializedName("sessionPackagePrice")
    var sessionPackagePrice: Int? = 0,
    @SerializedName("sessionPackagePriceText")
    var sessionPackagePriceText: String? = null,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("cashOnArrivalAddress")
    var cashOnArrivalAddress: String? = null,
    @SerializedName("paymentTypeList")
    var paymentTypeList: List<PaymentMethodVO>? = ArrayList(),
    //online banking
    @SerializedName("onlineBankingList")
    var onlineBankingList: List<BankVO>? = ArrayList(),
    @SerializedName("overseaPaymentContactUsList")
    var overseaServiceList: List<OverseaServiceVO>? = ArrayList(),
    //mobile wallet
    @SerializedName("mobileWalletList")
    var mobileWalletList: List<BankVO>? = ArrayList(),
    //paypal
    @SerializedName("paypalList")
    var paypalList: List<BankVO>? = ArrayList()
)
//endregion

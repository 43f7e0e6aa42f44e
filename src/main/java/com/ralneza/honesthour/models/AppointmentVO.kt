/*
 * Carries one appointment record, filled by Gson from JSON and then read as plain mutable
 * properties. Each @SerializedName maps a JSON key onto a property, sometimes under a different
 * Kotlin name. Nested payment-contact entries come in as a list of OverseaServiceVO.
 */
package com.ralneza.honesthour.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * can use. A JSON key that is absent therefore keeps its default, while an explicit JSON null sets
 * the property to null. Several integer fields start at -1 and others at 0, so code reading them
 * cannot treat 0 alike for all. The property image has no annotation, so Gson matches it by its
 * own name. Some properties differ from their keys: zoomLink reads "onlineLink", id reads
 * "videoConsultantId" and name reads "customerName".
 */
data class AppointmentVO(
    @SerializedName("videoConsultantId")
    var id: Int? = 0,
    var image: Int = 0,
    @SerializedName("customerName")
    var name: String? = "",
    @SerializedName("biography")
    var biography:String? = null,
    @SerializedName("specialtyName")
    var specialtyName: String? = "",
    @SerializedName("doctorEducation")
    var doctorEducation: String? = "",
    @SerializedName("meetingDate")
    var meetingDate: String? = "",
    @SerializedName("meetingTime")
    var meetingTime: String? = "",
    @SerializedName("profilePhoto")
    var profilePhoto: String? = "",
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("statusDesc")
    var statusDesc: String? = "",
    @SerializedName("bookingTimezoneDisplay")
    var bookingTimezoneDisplay: String? = "",
    @SerializedName("doctorName")
    var doctorName: String? = "",
    @SerializedName("doctorProfileImage")
    var doctorProfileImage: String? = "",
    @SerializedName("serviceTypeId")
    var serviceTypeId: Int? = -1,
    @SerializedName("serviceTypeName")
    var serviceTypeName: String? = "",
    @SerializedName("onlineOrInPerson")
    var onlineOrInPerson: Int? = -1,
    @SerializedName("onlineOrInPersonDesc")
    var onlineOrInPersonDesc: String? = "",
    @SerializedName("sessionPackagePrice")
    var sessionPackagePrice: String? = "",
    @SerializedName("specialization")
    var specialization: String? = "",
    @SerializedName("clinicAddress")
    var clinicAddress: String? = "",
    @SerializedName("clinicLocation")
    var clinicLocation: String? = "",
    @SerializedName("bookingSuccessMessage")
    var bookingSuccessMessage: String? = "",
    @SerializedName("currencyCode")
    var currencyCode: Int? = -1,
    @SerializedName("doctorId")
    var doctorId: Int? = -1,
    @SerializedName("bookingPackageId")
    var bookingPackageId: Int? = -1,
    @SerializedName("remainingSession")
    var remainingSession: Int? = -1,
    @SerializedName("totalAmountText")
    var totalAmountText: String? = "",
    @SerializedName("caseBrief")
    var caseBrief:String? = "",
    @SerializedName("onlineLink")
    var zoomLink: String? = "",
    @SerializedName("paymentRemark")
    var paymentRemark: String? = "",
    @SerializedName("bookingNo")
    var bookingNo: String? = "",
    @SerializedName("paymentType")
    var paymentType: Int? = 0,
    @SerializedName("paymentTypeDesc")
    var paymentTypeDesc: String? = "",
    @SerializedName("mapImage")
    var mapImage: String? = "",
    @SerializedName("showCancelButton")
    var showCancelButton: Boolean? = false,
    @SerializedName("showRatingPopup")
    var showRatingPopup: Boolean? = false,
    @SerializedName("overseaPaymentContactUsList")
    var overseaServiceList: List<OverseaServiceVO>? = ArrayList()
)

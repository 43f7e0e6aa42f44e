/*
 * Holds a doctor profile read by Gson, where each annotated field takes the JSON key in its
 * @SerializedName (such as "doctorId" into id). The unannotated fields hold booking choices,
 * default to -1, an empty string or 0, and are var so they can be set after parsing.
 */
package com.ralneza.honesthour.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; a JSON key that is
 * absent keeps its default, while an explicit null still sets null.
 */
data class DoctorVO(
    @SerializedName("doctorId") var id: Int? = 0,
    @SerializedName("profilePhoto") var profilePhoto: String? = "",
    @SerializedName("name") var name: String? = null,
    @SerializedName("biography") var biography: String? = null,
    @SerializedName("specialty") var specialtyName: String? = null,
    @SerializedName("bookingAdvanceHour") var bookingAdvanceHour: Int? = 0,
    @SerializedName("specializationList") var specializations: String? = null,
    @SerializedName("doctorServiceTypeList") var doctorServiceTypeList: List<ServiceSessionVO>? = arrayListOf(),
    @SerializedName("specializationObjectList") var specializationList: List<SpecialistVO>? = arrayListOf(),

    @SerializedName("language") var language: String? = "",
    @SerializedName("countryName") var countryName: String? = "",
    var doctorServiceTypeId: Int = -1,
    var serviceTypeId: Int = -1,
    var doctorSessionPackageId : Int = -1,
    var currencyType: Int = -1,
    var onlineOrInPerson: Int = -1,
    var appointmentDate: String = "",
    var appointmentTime: String = "",
    var caseBrief: String = "",
    var confirmPhoneNo: String = "",
    var bookingPackageId: Int = -1,
    var promoCodeId: Int = 0,
    var timezoneId: Int? = -1
)

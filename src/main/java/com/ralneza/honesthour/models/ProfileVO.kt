/*
 * Carries one customer profile between JSON and Kotlin through Gson, each property bound to the
 * key in its SerializedName annotation, so renaming a property leaves the JSON keys unchanged.
 * Coded values such as gender, education, customerType and status arrive beside a matching text
 * field.
 */
package com.ralneza.honesthour.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and a missing key keeps 0 or
 * an empty string, while an explicit JSON null still sets the field to null.
 */
data class ProfileVO(
    @SerializedName("customerId")
    var customerId: Int? = 0,
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("phoneNo")
    var phoneNo: String? = "",
    @SerializedName("password")
    var password: String? = "",
    @SerializedName("gender")
    var gender: Int? = 0,
    @SerializedName("education")
    var education: Int? = 0,
    @SerializedName("genderDesc")
    var genderDesc: String? = "",
    @SerializedName("educationDesc")
    var educationDesc: String? = "",
    @SerializedName("profilePhoto")
    var profilePhoto: String? = "",
    @SerializedName("dateOfBirth")
    var dateOfBirth: String? = "",
    @SerializedName("customerType")
    var customerType: Int? = 0,
    @SerializedName("customerTypeDesc")
    var customerTypeDesc: String? = "",
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("statusDesc")
    var statusDesc: String? = "",
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("userGuidLink")
    var userGuidLink: String? = "",
    @SerializedName("termAndConditionLink")
    var termAndConditionLink: String? = "",
    @SerializedName("point")
    var point: Int? = 0,
    @SerializedName("pointText")
    var pointText: String? = "",
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("age")
    var age: Int? = 0,
    @SerializedName("regionId")
    var regionId: Int? = 0,
    @SerializedName("countryId")
    var countryId: Int? = 0
)

/*
 * Holds one service type and its doctor session packages, filled from JSON through Gson's
 * SerializedName keys.
 */
package com.ralneza.honesthour.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id fills doctorServiceTypeId; isSelected has no SerializedName, so Gson matches it
 * by its field name.
 */
data class ServiceSessionVO(
        @SerializedName("id")
        var doctorServiceTypeId: Int? = 0,

        @SerializedName("serviceTypeId")
        var serviceTypeId: Int? = 0,

        @SerializedName("serviceTypeName")
        var serviceTypeName: String? = "",

        @SerializedName("doctorSessionPackageList")
        var doctorSessionList: List<DoctorSessionVO>? = ArrayList<DoctorSessionVO>(),

        var isSelected: Boolean = false
)

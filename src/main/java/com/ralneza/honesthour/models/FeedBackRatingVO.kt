/*
 * Gson-mapped feedback entry holding a booking id, a service type name and a name.
 */
package com.ralneza.honesthour.models

import com.google.gson.annotations.SerializedName

data class FeedBackRatingVO(
    @SerializedName("bookingId")
    var bookingId:Int?=0,
    @SerializedName("serviceTypeName")
    var serviceTypeName:String?="",
    @SerializedName("name")
    var name:String?=null,


)

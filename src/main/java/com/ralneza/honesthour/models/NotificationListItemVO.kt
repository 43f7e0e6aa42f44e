/*
 * Gson-mapped notification entry that also derives a display time and a day-only Date from its
 * createdTime text.
 */
package com.ralneza.honesthour.models

import com.google.gson.annotations.SerializedName
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class NotificationListItemVO(
    @SerializedName("notificationId")
    var id: Long? = 0,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("createdTime")
    var createdTime: String? = "",
    @SerializedName("image")
    var image: String? = "",
    @SerializedName("videoConsultantId")
    var videoConsultantId: Int? = 0,


    var showDate:String="",
    var showNotiBadge:Boolean=false

){

    /**
     * A null createdTime returns null. Text not matching "dd/MM/yyyy hh:mm a", including empty
     * text, gives "". "25/12/2023 03:45 PM" gives "03:45 PM".
     */
    val showTime: String? get() {
        return createdTime?.let {
            val sourceFormat = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH)
            // Because a ParsePosition is passed, parse returns null on bad text instead of
            // throwing, and any text after a matching prefix is ignored.
            val date = sourceFormat.parse(it, ParsePosition(0))
            // No locale is given here, so the AM/PM marker follows the device default.
            val targetFormat = SimpleDateFormat("hh:mm a")
            date?.let { date -> targetFormat.format(date) } ?: ""
        }
    }

    val sortDate: Date? get() {
        return createdTime?.let {
            // Only the day is read, so "25/12/2023 03:45 PM" gives midnight of 25 Dec 2023, and
            // text that does not match throws ParseException.
            val sourceFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            sourceFormat.parse(it)
        }
    }

}

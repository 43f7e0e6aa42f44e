/*
 * Gson model that binds the "data" object of a reply to a single BookingInfoVO, next to the
 * BaseResponse fields.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.models.BookingInfoVO;
import com.ralneza.honesthour.network.base.BaseResponse;

public final  class BookingInfoResponse extends BaseResponse {
    /**
     * Null when the key is absent or sent as null.
     */
    @SerializedName("data")
    private BookingInfoVO bookingInfoVO;

    public final BookingInfoVO getBookingInfoVO() {
        return this.bookingInfoVO;
    }

    public final void setBookingInfoVO(BookingInfoVO bookingInfoVO) {
        this.bookingInfoVO = bookingInfoVO;
    }
}

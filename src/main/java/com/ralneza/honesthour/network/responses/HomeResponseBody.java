/*
 * Gson model for the nested home payload that HomeResponse reads from "data". It gathers banners,
 * categories, bookings, mood types, topic names, the current mood, customer info, a booking to
 * rate, a rating-popup flag and a quote. Several Java names differ from their JSON keys; the
 * SerializedName strings alone decide which key binds each field. List fields start empty, and the
 * single objects start null.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.models.AppointmentVO;
import com.ralneza.honesthour.models.BannerVO;
import com.ralneza.honesthour.models.CategoryVO;
import com.ralneza.honesthour.models.EmotionVO;
import com.ralneza.honesthour.models.FeedBackRatingVO;
import com.ralneza.honesthour.models.UserVO;
import com.ralneza.honesthour.network.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public final  class HomeResponseBody extends BaseResponse {
    /**
     * Read from the "bannerImageList" key; renaming the Java field does not change binding, but
     * editing the annotation does.
     */
    @SerializedName("bannerImageList")
    private List<BannerVO> bannerList = new ArrayList<>();
    /**
     * Holds the "categoryList" array of CategoryVO under the name jobList.
     */
    @SerializedName("categoryList")
    private List<CategoryVO> jobList = new ArrayList<>();
    /**
     * Filled from the "bookingList" key.
     */
    @SerializedName("bookingList")
    private List<AppointmentVO> appointmentList = new ArrayList<>();
    @SerializedName("moodTypeList")
    private List<EmotionVO> moodTypeList = new ArrayList<>();
    /**
     * Plain strings from "fcmTopicList"; empty when the key is absent.
     */
    @SerializedName("fcmTopicList")
    private List<String> fcmTopicList = new ArrayList<>();
    /**
     * Single EmotionVO from the "mood" key, unlike the moodTypeList array.
     */
    @SerializedName("mood")
    private EmotionVO moodVO;
    @SerializedName("customerInfo")
    private UserVO customerInfo;
    /**
     * Null unless the reply sends a "ratingBooking" object.
     */
    @SerializedName("ratingBooking")
    private FeedBackRatingVO ratingBooking;
    /**
     * Boxed, so a missing key reads false, but an explicit null makes it null, and unboxing that
     * throws NullPointerException.
     */
    @SerializedName("showRatingPopup")
    private Boolean showRatingPopup = false;
    @SerializedName("homeQuote")
    private String homeQuote;

    /**
     * Getters hand out the live lists, so changes made by callers show in this object.
     */
    public final List<AppointmentVO> getAppointmentList() {
        return this.appointmentList;
    }

    public final List<BannerVO> getBannerList() {
        return this.bannerList;
    }

    public final UserVO getCustomerInfo() {
        return this.customerInfo;
    }

    public final List<String> getFcmTopicList() {
        return this.fcmTopicList;
    }

    public final String getHomeQuote() {
        return this.homeQuote;
    }

    public final List<CategoryVO> getJobList() {
        return this.jobList;
    }

    public final List<EmotionVO> getMoodTypeList() {
        return this.moodTypeList;
    }

    public final EmotionVO getMoodVO() {
        return this.moodVO;
    }

    public final FeedBackRatingVO getRatingBooking() {
        return this.ratingBooking;
    }

    public final Boolean getShowRatingPopup() {
        return this.showRatingPopup;
    }

    /**
     * Setters keep the passed reference, so later changes to that list show here too.
     */
    public final void setAppointmentList(List<AppointmentVO> list) {
        this.appointmentList = list;
    }

    public final void setBannerList(List<BannerVO> list) {
        this.bannerList = list;
    }

    public final void setCustomerInfo(UserVO userVO) {
        this.customerInfo = userVO;
    }

    public final void setFcmTopicList(List<String> list) {
        this.fcmTopicList = list;
    }

    public final void setHomeQuote(String homeQuote) {
        this.homeQuote = homeQuote;
    }

    public final void setJobList(List<CategoryVO> list) {
        this.jobList = list;
    }

    public final void setMoodTypeList(List<EmotionVO> list) {
        this.moodTypeList = list;
    }

    public final void setMoodVO(EmotionVO emotionVO) {
        this.moodVO = emotionVO;
    }

    public final void setRatingBooking(FeedBackRatingVO feedBackRatingVO) {
        this.ratingBooking = feedBackRatingVO;
    }

    /**
     * Accepts null, which getShowRatingPopup then returns.
     */
    public final void setShowRatingPopup(Boolean showRatingPopup) {
        this.showRatingPopup = showRatingPopup;
    }
}

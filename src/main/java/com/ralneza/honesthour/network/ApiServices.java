/*
 * Declares the Retrofit client contract for the app's backend: every endpoint is an HTTP POST to a
 * path relative to the Retrofit instance's base URL, and each method returns an unexecuted Call
 * that the caller must execute or enqueue. Request objects from the requests package travel as the
 * request body, and replies are parsed into the named response types. Some calls share types: both
 * booking preloads take BookingInfoRequest and return BookingInfoResponse, and both booking calls
 * return BookingResponse. Four methods read their reply as plain BaseResponse, so only the status
 * code, message and error list come back.
 */
package com.ralneza.honesthour.network;

import com.ralneza.honesthour.network.base.BaseResponse;
import com.ralneza.honesthour.network.requests.AppointmentDetailRequest;
import com.ralneza.honesthour.network.requests.AppointmentRequest;
import com.ralneza.honesthour.network.requests.AppointmentSessionTimeRequest;
import com.ralneza.honesthour.network.requests.BookingCancelRequest;
import com.ralneza.honesthour.network.requests.BookingInfoRequest;
import com.ralneza.honesthour.network.requests.BookingRemainingRequest;
import com.ralneza.honesthour.network.requests.ChangePasswordRequest;
import com.ralneza.honesthour.network.requests.CityListRequest;
import com.ralneza.honesthour.network.requests.DoctorDetailRequest;
import com.ralneza.honesthour.network.requests.DoctorListRequest;
import com.ralneza.honesthour.network.requests.EmotionRequest;
import com.ralneza.honesthour.network.requests.EmptyRequest;
import com.ralneza.honesthour.network.requests.FeedBackRequest;
import com.ralneza.honesthour.network.requests.ForgetPasswordRequest;
import com.ralneza.honesthour.network.requests.LoginRequest;
import com.ralneza.honesthour.network.requests.NotificationDetailRequest;
import com.ralneza.honesthour.network.requests.NotificationListRequest;
import com.ralneza.honesthour.network.requests.PaymentConfirmationRequest;
import com.ralneza.honesthour.network.requests.PromoCodeRequest;
import com.ralneza.honesthour.network.requests.RegisterRequest;
import com.ralneza.honesthour.network.requests.UpdateDeviceTokenRequest;
import com.ralneza.honesthour.network.requests.UpdateProfileRequest;
import com.ralneza.honesthour.network.responses.AppointmentDetailResponse;
import com.ralneza.honesthour.network.responses.AppointmentResponse;
import com.ralneza.honesthour.network.responses.BookingInfoResponse;
import com.ralneza.honesthour.network.responses.BookingResponse;
import com.ralneza.honesthour.network.responses.CityListResponse;
import com.ralneza.honesthour.network.responses.ContactUsResponse;
import com.ralneza.honesthour.network.responses.CustomerPreloadResponse;
import com.ralneza.honesthour.network.responses.DoctorProfileResponse;
import com.ralneza.honesthour.network.responses.EmotionResponse;
import com.ralneza.honesthour.network.responses.HomeResponse;
import com.ralneza.honesthour.network.responses.LoginResponse;
import com.ralneza.honesthour.network.responses.NotificationDetailResponse;
import com.ralneza.honesthour.network.responses.NotificationListResponse;
import com.ralneza.honesthour.network.responses.OurServicesDoctorListResponse;
import com.ralneza.honesthour.network.responses.OurServicesSpecialtyResponse;
import com.ralneza.honesthour.network.responses.ProfilePreloadResponse;
import com.ralneza.honesthour.network.responses.PromoCodeResponse;
import com.ralneza.honesthour.network.responses.RegisterResponse;
import com.ralneza.honesthour.network.responses.ScheduleDateAndTimeZoneResponse;
import com.ralneza.honesthour.network.responses.SessionTimeResponse;
import com.ralneza.honesthour.network.responses.UpdateProfileResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * A Call returned by any of these methods can run only once; sending the same request again needs
 * clone() or a fresh method call.
 */
public interface ApiServices {
    /**
     * No method here declares a header or token parameter, so any credentials that later calls
     * need are not added through this interface.
     */
    @POST("customer/login")
    Call<LoginResponse> login(
        @Body LoginRequest request
    );

    @POST("customer/register")
    Call<RegisterResponse> register(
        @Body RegisterRequest request
    );

    /**
     * The reply is typed as BaseResponse itself, so responseCode, responseMessage and the error
     * list are all the caller can read.
     */
    @POST("password/forgetPasswordRequest")
    Call<BaseResponse> forgetPassword(
        @Body ForgetPasswordRequest request
    );

    @POST("customer/getCityList")
    Call<CityListResponse> getCityList(
        @Body CityListRequest request
    );

    @POST("booking/validate-promo-code")
    Call<PromoCodeResponse> getPromoCodeData(
        @Body PromoCodeRequest request
    );

    /**
     * This call and getBookingPaymentPreload below take the same request type and return the same
     * response type, and only the path differs, so one BookingInfoRequest instance can be sent to
     * either.
     */
    @POST("booking/booking-preload")
    Call<BookingInfoResponse> getBookingPreLoad(
        @Body BookingInfoRequest request
    );

    @POST("booking/payment-preload")
    Call<BookingInfoResponse> getBookingPaymentPreload(
        @Body BookingInfoRequest request
    );

    @POST("customer/specialty/list")
    Call<OurServicesSpecialtyResponse> getSpecialtyList();

    @POST("booking/timeList")
    Call<SessionTimeResponse> getAppointmentSessionTime(
        @Body AppointmentSessionTimeRequest request
    );

    @POST("customer/doctor-list")
    Call<OurServicesDoctorListResponse> getDoctorList(
        @Body DoctorListRequest request
    );

    /**
     * This call takes a PaymentConfirmationRequest. remainingBookingApiCall below books from a
     * remaining session with a BookingRemainingRequest instead, yet both replies parse into
     * BookingResponse.
     */
    @POST("booking/booking")
    Call<BookingResponse> bookingApiCall(
        @Body PaymentConfirmationRequest request
    );

    @POST("booking/booking-from-remaining-session")
    Call<BookingResponse> remainingBookingApiCall(
        @Body BookingRemainingRequest request
    );

    /**
     * This returns the same AppointmentResponse type as getAppointmentList, but it sends no body,
     * so the pageNo and status fields that AppointmentRequest carries are absent.
     */
    @POST("booking/remaining-session")
    Call<AppointmentResponse> getRemainingAppointmentList();

    @POST("customer/video-consultant/booking-list")
    Call<AppointmentResponse> getAppointmentList(
        @Body AppointmentRequest request
    );

    @POST("customer/video-consultant/booking-detail")
    Call<AppointmentDetailResponse> getAppointmentDetail(
        @Body AppointmentDetailRequest request
    );

    /**
     * The cancellation reply is parsed as AppointmentDetailResponse, the type getAppointmentDetail
     * also returns, not as BaseResponse.
     */
    @POST("customer/cancel-booking")
    Call<AppointmentDetailResponse> setBookingCancel(
        @Body BookingCancelRequest request
    );

    @POST("rating/booking")
    Call<BaseResponse> bookingRating(
        @Body FeedBackRequest request
    );

    @POST("customer/preload")
    Call<CustomerPreloadResponse> getCustomerPreload();

    /**
     * Unlike parameterless POSTs such as getSpecialtyList, this sends a serialized EmptyRequest
     * object as the body. Switching a method between the two forms changes what the server
     * receives.
     */
    @POST("customer/contact-us")
    Call<ContactUsResponse> getContactUs(@Body EmptyRequest request);

    @POST("doctor/doctor-detail")
    Call<DoctorProfileResponse> getDoctorDetail(
        @Body DoctorDetailRequest request
    );

    /**
     * This call sends an EmptyRequest body, like getContactUs and getHomeList.
     */
    @POST("booking/booking-date-list")
    Call<ScheduleDateAndTimeZoneResponse> getScheduleDateAndTimeZone(
        @Body EmptyRequest request
    );

    /**
     * Only status fields come back here, since the reply is typed as plain BaseResponse.
     */
    @POST("customer/updateDeviceTypeAndToken")
    Call<BaseResponse> updateDeviceToken(
        @Body UpdateDeviceTokenRequest request
    );

    @POST("customer/profile-info")
    Call<ProfilePreloadResponse> getProfilePreload();

    @POST("customer/update-profile")
    Call<UpdateProfileResponse> updateProfileData(
        @Body UpdateProfileRequest request
    );

    /**
     * Despite the get prefix, this posts a ChangePasswordRequest, whose JSON keys are oldPassword,
     * password and confirmPassword.
     */
    @POST("customer/change-password")
    Call<BaseResponse> getChangePassword(
        @Body ChangePasswordRequest request
    );

    @POST("customer/home")
    Call<HomeResponse> getHomeList(@Body EmptyRequest request);

    @POST("moods/save")
    Call<EmotionResponse> saveTodayEmotion(
        @Body EmotionRequest request
    );

    @POST("notification/notification-list")
    Call<NotificationListResponse> getNotificationList(
        @Body NotificationListRequest request
    );

    @POST("notification/notification-detail")
    Call<NotificationDetailResponse> getNotificationDetail(
        @Body NotificationDetailRequest request
    );
}

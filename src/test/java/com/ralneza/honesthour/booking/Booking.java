package com.ralneza.honesthour.booking;

import com.ralneza.honesthour.models.AppointmentVO;
import com.ralneza.honesthour.models.DoctorVO;
import com.ralneza.honesthour.network.requests.BookingInfoRequest;
import com.ralneza.honesthour.network.requests.PaymentConfirmationRequest;
import com.ralneza.honesthour.network.responses.BookingInfoResponse;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;

import api.ApiClient;

/** What the booking tests share: the stand-in's doctor 1 as the profile screen hands it on, dates of the strip. */
final class Booking {
    private Booking() {
    }

    /** Position in the date strip (today first) of the next day of that weekday. */
    static int dateIndex(DayOfWeek day) {
        int index = 0;
        while (LocalDate.now().plusDays(index).getDayOfWeek() != day) {
            index++;
        }
        return index;
    }

    static String date(DayOfWeek day) {
        return LocalDate.now().plusDays(dateIndex(day)).toString();
    }

    /** Doctor 1 with Individual Counselling and the given package chosen in MMK, as the profile's Schedule writes it. */
    static DoctorVO doctor(int packageId) {
        DoctorVO doctor = new DoctorVO();
        doctor.setId(1);
        doctor.setName("Daw Aye Thandar");
        doctor.setDoctorServiceTypeId(101);
        doctor.setServiceTypeId(1);
        doctor.setDoctorSessionPackageId(packageId);
        doctor.setCurrencyType(1);
        return doctor;
    }

    /** The doctor with a slot, brief and phone chosen, as the schedule screen writes it. */
    static DoctorVO scheduled(int packageId, String time) {
        DoctorVO doctor = doctor(packageId);
        doctor.setAppointmentDate(date(DayOfWeek.MONDAY));
        doctor.setAppointmentTime(time);
        doctor.setOnlineOrInPerson(1);
        doctor.setTimezoneId(1);
        doctor.setCaseBrief("Stress at work");
        doctor.setConfirmPhoneNo("09123456789");
        return doctor;
    }

    /** booking/booking-preload as the schedule screen asks it, or booking/payment-preload as the confirmation screen does. */
    static BookingInfoResponse preload(DoctorVO d, boolean payment) throws IOException {
        BookingInfoRequest request = new BookingInfoRequest();
        request.setDoctorId(d.getId());
        request.setDate(d.getAppointmentDate());
        request.setTime(d.getAppointmentTime());
        request.setCurrencyCode(d.getCurrencyType());
        request.setDoctorServiceTypeId(d.getDoctorServiceTypeId());
        request.setDoctorSessionPackageId(d.getDoctorSessionPackageId());
        request.setOnlineOrInPerson(d.getOnlineOrInPerson());
        request.setTimezoneId(d.getTimezoneId());
        return (payment ? ApiClient.getService().getBookingPaymentPreload(request)
                : ApiClient.getService().getBookingPreLoad(request)).execute().body();
    }

    /** Books the doctor's slot paying on arrival. */
    static AppointmentVO book(DoctorVO d) throws IOException {
        PaymentConfirmationRequest request = new PaymentConfirmationRequest();
        request.setDoctorId(d.getId());
        request.setDate(d.getAppointmentDate());
        request.setTime(d.getAppointmentTime());
        request.setCurrencyCode(d.getCurrencyType());
        request.setDoctorServiceTypeId(d.getDoctorServiceTypeId());
        request.setDoctorSessionPackageId(d.getDoctorSessionPackageId());
        request.setOnlineOrInPerson(d.getOnlineOrInPerson());
        request.setTimezoneId(d.getTimezoneId());
        request.setPaymentType(0);
        return ApiClient.getService().bookingApiCall(request).execute().body().getAppointmentVO();
    }
}

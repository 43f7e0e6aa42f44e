/*
 * Handles two buttons on the booking confirmation screen by mode. Mode 0 opens the notification
 * list. Any other mode books the appointment only when a promo code is selected. In that case it
 * copies the promo code id into the shared static doctorVO, shows the loading dialog and fills a
 * PaymentConfirmationRequest from doctorVO field by field. It then enqueues the booking call with
 * a BookingResponseCallback over the activity's view model. Without a promo code it shows a toast
 * instead. doctorVO and mViewModel must be set before the click, or an uninitialized property
 * exception is thrown.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.BookingConfirmationActivity;
import com.ralneza.honesthour.activities.NotificationListActivity;
import com.ralneza.honesthour.models.DoctorVO;
import com.ralneza.honesthour.models.PromoCodeVO;
import com.ralneza.honesthour.network.requests.PaymentConfirmationRequest;

import api.ApiClient;

import app.viewmodel.BookingResponseCallback;
import app.viewmodel.PromoCodeViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BookingConfirmListener implements View.OnClickListener {
    /**
     * 0 opens notifications; any other value runs the booking path.
     */
    public final int mode;
    public final BookingConfirmationActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Returns at once, and none of the booking state is touched in this mode.
                context.startActivity(new Intent(context, NotificationListActivity.class));
                return;
            default:
                BookingConfirmationActivity bookingConfirmationActivity = this.activity;
                Intrinsics.checkNotNullParameter(bookingConfirmationActivity, "this$0");
                // The promo code the activity holds decides both whether doctorVO gets a promo id
                // and whether the booking is sent at all.
                PromoCodeVO promoCodeVO = bookingConfirmationActivity.promoCodeVO;
                // Without a promo code this block is skipped, and doctorVO keeps whatever promo id
                // it already had.
                if (promoCodeVO != null) {
                    DoctorVO doctorVO3 = BookingConfirmationActivity.doctorVO;
                    if (doctorVO3 == null) {
                        // doctorVO is a static field; if it is null here, the click throws instead
                        // of booking.
                        Intrinsics.throwUninitializedPropertyAccessException("doctorVO");
                        throw null;
                    }
                    Integer promoCodeId = promoCodeVO.getPromoCodeId();
                    // A promo code with no id throws NullPointerException here, before any dialog
                    // is shown or request is built.
                    Intrinsics.checkNotNull(promoCodeId);
                    // Example: a promo code with id 12 stores 12 on doctorVO, and the request
                    // below reads 12 back through getPromoCodeId.
                    doctorVO3.setPromoCodeId(promoCodeId);
                }
                // This is the same test as above, so by the time the request is built, doctorVO
                // already carries this promo code's id.
                if (bookingConfirmationActivity.promoCodeVO != null) {
                    // If showing the loading dialog fails, the exception is caught and the booking
                    // still goes ahead; a null dialog is simply skipped.
                    try {
                        Dialog dialog = bookingConfirmationActivity.loadingDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    } catch (Exception unused) {
                    }
                    // Starts with every field unset; each field that is needed is filled from
                    // doctorVO below.
                    PaymentConfirmationRequest paymentConfirmationRequest = new PaymentConfirmationRequest(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
                    DoctorVO doctorVO4 = BookingConfirmationActivity.doctorVO;
                    if (doctorVO4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("doctorVO");
                        throw null;
                    }
                    // Each step reads the static doctorVO again and checks it; a null at any step
                    // throws, and the call is not sent.
                    paymentConfirmationRequest.setDoctorId(doctorVO4.getId());
                    DoctorVO doctorVO5 = BookingConfirmationActivity.doctorVO;
                    if (doctorVO5 != null) {
                        paymentConfirmationRequest.setPromoCodeId(doctorVO5.getPromoCodeId());
                        DoctorVO doctorVO6 = BookingConfirmationActivity.doctorVO;
                        if (doctorVO6 != null) {
                            paymentConfirmationRequest.setTime(doctorVO6.getAppointmentTime());
                            DoctorVO doctorVO7 = BookingConfirmationActivity.doctorVO;
                            if (doctorVO7 != null) {
                                paymentConfirmationRequest.setDate(doctorVO7.getAppointmentDate());
                                DoctorVO doctorVO8 = BookingConfirmationActivity.doctorVO;
                                if (doctorVO8 != null) {
                                    paymentConfirmationRequest.setCurrencyCode(doctorVO8.getCurrencyType());
                                    DoctorVO doctorVO9 = BookingConfirmationActivity.doctorVO;
                                    if (doctorVO9 != null) {
                                        paymentConfirmationRequest.setDoctorServiceTypeId(doctorVO9.getDoctorServiceTypeId());
                                        DoctorVO doctorVO10 = BookingConfirmationActivity.doctorVO;
                                        if (doctorVO10 != null) {
                                            paymentConfirmationRequest.setDoctorSessionPackageId(doctorVO10.getDoctorSessionPackageId());
                                            DoctorVO doctorVO11 = BookingConfirmationActivity.doctorVO;
                                            if (doctorVO11 != null) {
                                                paymentConfirmationRequest.setOnlineOrInPerson(doctorVO11.getOnlineOrInPerson());
                                                DoctorVO doctorVO12 = BookingConfirmationActivity.doctorVO;
                                                if (doctorVO12 != null) {
                                                    paymentConfirmationRequest.setTimezoneId(doctorVO12.getTimezoneId());
                                                    DoctorVO doctorVO13 = BookingConfirmationActivity.doctorVO;
                                                    if (doctorVO13 != null) {
                                                        // The case brief and confirm phone number are passed
                                                        // on exactly as stored on doctorVO, with no checks
                                                        // here.
                                                        paymentConfirmationRequest.setCaseBrief(doctorVO13.getCaseBrief());
                                                        DoctorVO doctorVO14 = BookingConfirmationActivity.doctorVO;
                                                        if (doctorVO14 != null) {
                                                            paymentConfirmationRequest.setConfirmPhoneNo(doctorVO14.getConfirmPhoneNo());
                                                            // The view model is needed only at this last step;
                                                            // if it was never set, the request is built but not
                                                            // sent.
                                                            PromoCodeViewModel promoCodeViewModel = bookingConfirmationActivity.mViewModel;
                                                            if (promoCodeViewModel != null) {
                                                                // enqueue sends the request asynchronously, and the
                                                                // response or failure reaches
                                                                // BookingResponseCallback, which holds the view
                                                                // model. This method does not dismiss the loading
                                                                // dialog it showed above.
                                                                ApiClient.getApiService().bookingApiCall(paymentConfirmationRequest).enqueue(new BookingResponseCallback(promoCodeViewModel));
                                                                return;
                                                            } else {
                                                                // Reached with the loading dialog already showing
                                                                // and the request already built.
                                                                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("doctorVO");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("doctorVO");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("doctorVO");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("doctorVO");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("doctorVO");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("doctorVO");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("doctorVO");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("doctorVO");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("doctorVO");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("doctorVO");
                        throw null;
                    }
                } else {
                    // With no promo code selected, only a short toast appears; no dialog is shown
                    // and no request is sent.
                    Toast.makeText(bookingConfirmationActivity, bookingConfirmationActivity.getString(R.string.lbl_message_promo_code), Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * mode picks the button's behaviour, and activity supplies the promo code, loading dialog and
     * view model.
     */
    public BookingConfirmListener(BookingConfirmationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}

/*
 * Walks the booking screens that follow the schedule step, against the test server: the
 * confirmation screen with promo codes, the payment screen with bank transfer or other payment,
 * and the submitted screen. Each screen reads its input from static fields. The tests fill those
 * fields from Booking.scheduled and the preload or booking APIs before Robolectric builds the
 * screen. Every test uses doctor 1 with package 1011 at 09:00 AM, and the next screen a step opens
 * is read through startedClass.
 */
package com.ralneza.honesthour.booking;

import static com.ralneza.honesthour.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralneza.honesthour.Camera;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.ServerTest;
import com.ralneza.honesthour.TestServer;
import com.ralneza.honesthour.accounts.Screens;
import com.ralneza.honesthour.activities.BookingConfirmationActivity;
import com.ralneza.honesthour.activities.BookingSubmittedActivity;
import com.ralneza.honesthour.activities.MainActivity;
import com.ralneza.honesthour.activities.PaymentConfirmationActivity;
import com.ralneza.honesthour.models.DoctorVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.dialogs.ChooseImageDialog;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Confirmation (promo code), payment (method, bank, slip) and the submitted screen, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookingFlowTest extends ServerTest {
    /**
     * A new object is built for each test, and assertSame later checks that this exact object is
     * handed on.
     */
    private final DoctorVO doctor = Booking.scheduled(1011, "09:00 AM");

    @Before
    public void setUp() throws Exception {
        TestServer.logIn(server, "flow@example.com");
    }

    /** The next screen the activity starts (the picker intents it started before have no component). */
    private static String startedClass(Activity a) {
        // A one-element array lets the lambda store the intent it finds, since a lambda may
        // capture only effectively final locals.
        Intent[] next = new Intent[1];
        TestServer.await(() -> {
            next[0] = shadowOf(a).getNextStartedActivity();
            // Intents without a component, such as gallery or camera picks, are skipped, so only
            // an explicit screen start counts. Polling inside await also catches screens started
            // after a server answer.
            while (next[0] != null && next[0].getComponent() == null) {
                next[0] = shadowOf(a).getNextStartedActivity();
            }
            return next[0] != null;
        });
        return next[0].getComponent().getClassName();
    }

    @Test
    public void promoCodeThenContinueToPayment() throws Exception {
        BookingConfirmationActivity.doctorVO = doctor;
        // A false flag asks booking-preload, the answer the schedule screen would hand on.
        BookingConfirmationActivity.bookingInfoVO = Booking.preload(doctor, false).getBookingInfoVO();
        BookingConfirmationActivity a = Robolectric.buildActivity(BookingConfirmationActivity.class).setup().get();
        assertEquals("Daw Aye Thandar", text(a, R.id.tvName));
        assertEquals("50,000 MMK", text(a, R.id.tvTotal));

        // Confirming with the promo code field empty only shows the promo code message as a toast.
        a.binding.btnConfirm.performClick();
        assertEquals(a.getString(R.string.lbl_message_promo_code), ShadowToast.getTextOfLatestToast());

        a.binding.etPromoCode.setText("NOPE");
        a.binding.btnApply.performClick();
        TestServer.await(() -> !a.loadingDialog.isShowing());
        assertEquals("This promo code is not valid.", Screens.alertMessage());

        a.binding.etPromoCode.setText("WELCOME10");
        a.binding.btnApply.performClick();
        // A valid code sets promoCodeVO; a 10,000 discount on 50,000 leaves a total of 40,000.
        TestServer.await(() -> a.promoCodeVO != null);
        assertEquals("10,000 MMK", text(a, R.id.tvDiscount));
        assertEquals("40,000 MMK", text(a, R.id.tvTotal));

        // Continue hands the discounted total on, so the payment screen's response reads 40,000
        // MMK.
        a.binding.btnContinue.performClick();
        assertEquals(PaymentConfirmationActivity.class.getName(), startedClass(a));
        assertSame(doctor, PaymentConfirmationActivity.doctorVO);
        assertEquals("40,000 MMK", PaymentConfirmationActivity.bookingInfoResponse.getBookingInfoVO().getTotalPriceText());
    }

    /** The payment screen for the doctor, with booking/payment-preload's answer as the confirmation screen hands it on. */
    private PaymentConfirmationActivity paymentScreen() throws IOException {
        PaymentConfirmationActivity.doctorVO = doctor;
        // A true flag asks payment-preload, the answer the confirmation screen hands on.
        PaymentConfirmationActivity.bookingInfoResponse = Booking.preload(doctor, true);
        return Robolectric.buildActivity(PaymentConfirmationActivity.class).setup().get();
    }

    @Test
    public void bankTransferNeedsASlipFromGalleryOrCamera() throws Exception {
        PaymentConfirmationActivity a = paymentScreen();
        // Idling lets the default payment method lay out, which shows the bank details.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.binding.lyBankInfo.getVisibility());

        // The first overseas service row opens a chat link carrying its phone number.
        TestServer.row(a.binding.rvOverseaService, 0).performClick();
        assertEquals("http://api.whatsapp.com/send?phone=+959770003333", shadowOf(a).getNextStartedActivity().getDataString());

        // Bank index 1 fills in the account name, and the copy icon puts the account number on the
        // clipboard.
        a.binding.spnBank.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Care Services Co., Ltd.", a.binding.tvAccountName.getText().toString());
        a.binding.ivAccountCopy.performClick();
        assertEquals("0123 4567 8901 2345", ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        // Confirming with no slip opens the file_upload dialog instead of submitting.
        a.binding.btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("file_upload"));

        a.binding.btnUploadFile.performClick();
        assertEquals("image/*", Camera.pickFromGallery(a).getType());
        assertEquals("KBZ Bank.png", a.binding.tvImageName.getText().toString());
        assertEquals(View.GONE, a.binding.btnUploadFile.getVisibility());

        // Deleting sets paymentSlip back to an empty string and shows the upload button again.
        a.binding.ivDelete.performClick();
        assertEquals(View.VISIBLE, a.binding.btnUploadFile.getVisibility());
        assertEquals("", a.paymentSlip);

        a.binding.btnUploadFile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ChooseImageDialog) a.getSupportFragmentManager().findFragmentByTag("choose_image")).binding.tvCamera.performClick();
        // A camera photo also counts as a slip and hides the upload button.
        Camera.takePhoto(a);
        assertEquals(View.GONE, a.binding.btnUploadFile.getVisibility());

        // With a slip in place, confirming submits and starts the submitted screen.
        a.binding.btnConfirm.performClick();
        assertEquals(BookingSubmittedActivity.class.getName(), startedClass(a));
        // The stand-in kept the slip it was sent
        int code = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "images/slip-1.jpg").build()).execute().code();
        assertEquals(200, code);
    }

    @Test
    public void otherPaymentNeedsNoSlip() throws Exception {
        PaymentConfirmationActivity a = paymentScreen();
        // Payment method index 2 shows the pay-on-arrival details and hides the bank details, and
        // it needs no slip.
        a.binding.spnPaymentMethod.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.binding.lyArrivalInfo.getVisibility());
        assertEquals(View.GONE, a.binding.lyBankInfo.getVisibility());

        a.binding.btnConfirm.performClick();
        assertEquals(BookingSubmittedActivity.class.getName(), startedClass(a));
    }

    @Test
    public void submittedShowsTheBookingAndReturnsToAppointments() throws Exception {
        // Booking.book pays on arrival (payment type 0), and the submitted screen reads its
        // booking from this static field.
        BookingSubmittedActivity.appointmentVO = Booking.book(doctor);
        BookingSubmittedActivity a = Robolectric.buildActivity(BookingSubmittedActivity.class).setup().get();
        assertEquals("Your booking has been received. We will confirm it once the payment is checked.", text(a, R.id.tvMessage));
        assertEquals("Daw Aye Thandar", text(a, R.id.tvName));
        assertEquals("09:00 AM", text(a, R.id.tvTime));
        assertEquals("No. 12, Pyay Road, Kamayut Township, Yangon", text(a, R.id.tvAddress));

        a.findViewById(R.id.btn_map).performClick();
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals("http://maps.google.com/maps?q=loc:16.8221,96.1309", map.getDataString());
        // The map intent is aimed at the maps app package, not only at the coordinates link.
        assertEquals("com.google.android.apps.maps", map.getPackage());

        a.findViewById(R.id.btn_done).performClick();
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Done starts the main screen with FLAG_ACTIVITY_CLEAR_TASK, so the booking screens leave
        // the back stack, and sets tab 2, the appointments tab.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(2, MainActivity.selectedTab);
    }
}

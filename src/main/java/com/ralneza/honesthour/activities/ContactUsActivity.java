/*
 * Shows the contact channels fetched from the server and opens a matching app or screen when the
 * user taps one. onCreate builds the view binding by hand, attaches a lazily built adapter, shows
 * the loading dialog and enqueues the contact request with a callback that holds the view model,
 * whose listener is this activity. onContactUsLoaded takes the "location" entry out of the list
 * into addressVO and passes the rest to the adapter. onContactClicked switches on the tapped
 * entry's code to build a dial, map, mail, Telegram, Viber, WhatsApp or browser intent. The
 * "address" case reads addressVO, so it acts only after a load that contained a location entry.
 */
package com.ralneza.honesthour.activities;

import app.clicks.ViewActionListener;
import app.adapters.ContactUsAdapter;
import api.ApiClient;
import app.ui.BaseLoadingActivity;
import bindings.ActivityContactUsBinding;
import app.network.callback.ContactUsCallback;
import app.listeners.ContactUsListener;
import app.listeners.ClickRouter;
import alerts.AlertDialogBuilder;
import app.network.callback.BaseErrorCallback;
import utils.CoordinateUtils;
import app.viewmodel.ContactUsViewModel;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.ContactUsVO;
import com.ralneza.honesthour.network.requests.EmptyRequest;
import com.ralneza.honesthour.network.responses.ContactUsResponse;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Acts as its own view model listener, response callback and error callback, so results and errors
 * come back to this instance.
 */
public final class ContactUsActivity extends BaseLoadingActivity implements ContactUsCallback, BaseErrorCallback, ContactUsListener {

    public static final int INITIAL_INDEX = 0;
    public ActivityContactUsBinding binding;
    public ContactUsViewModel viewModel;

    /**
     * Holds the "location" entry that onContactUsLoaded removes from the list. It stays null until
     * a load finds one, and the "address" click case does nothing while it is null.
     */
    public ContactUsVO addressVO;
    /**
     * Set to the tapped entry at the start of every onContactClicked call, including calls whose
     * code matches no case.
     */
    public ContactUsVO contactUs;

    /**
     * The adapter is built on the first getValue(), which onCreate triggers when attaching it to
     * the RecyclerView. Later calls return that same instance, so onContactUsLoaded fills the
     * adapter already on screen.
     */
    public final Lazy<ContactUsAdapter> adapterLazy = LazyKt.lazy(new Function0<ContactUsAdapter>() {
        @Override
        public ContactUsAdapter invoke() {
            return new ContactUsAdapter(ContactUsActivity.this);
        }
    });
    /**
     * These keep the last parsed pair. If splitCoordinates returns fewer than two parts, the map
     * link reuses the previous values. For a result of ["16.8", "96.1"] the link ends in
     * q=loc:16.8,96.1.
     */
    public String latitude = "";
    public String longitude = "";

    @Override
    public final void onContactClicked(ContactUsVO contact) {
        this.contactUs = contact;

        // A null code or a code matching no case falls through and nothing is launched.
        String code = contact.getCode();
        if (code != null) {
            // Starts true and is cleared only when the package lookup in the Telegram or Viber
            // case throws.
            boolean appInstalledOrNot = true;
            switch (code) {
                case "callUs":
                    StringBuilder telUri = new StringBuilder();
                    telUri.append("tel:");
                    telUri.append(contact.getDesc());
                    Uri uri = Uri.parse(telUri.toString());
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    startActivity(new Intent("android.intent.action.DIAL", uri));
                    return;
                case "address":
                    ContactUsVO addressVo = this.addressVO;
                    // No location entry came with the contact list
                    if (addressVo == null) {
                        return;
                    }
                    // String.valueOf turns a null description into the text "null" instead of
                    // throwing.
                    List<String> latLong = CoordinateUtils.splitCoordinates(String.valueOf(addressVo.getDesc()));
                    if (latLong.size() > 1) {
                        this.latitude = latLong.get(0);
                        this.longitude = latLong.get(1);
                    }
                    Uri gmmIntentUri = Uri.parse("http://maps.google.com/maps?q=loc:" + this.latitude + ',' + this.longitude);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // setPackage limits the intent to the Google Maps app, so no other map app is
                    // offered.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                    return;
                case "emailAddress":
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    StringBuilder mailUri = new StringBuilder();
                    mailUri.append("mailto:");
                    mailUri.append(contact.getDesc());
                    emailIntent.setData(Uri.parse(mailUri.toString()));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "subject of email");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "body of email");
                    try {
                        // A mailto: URI with ACTION_SENDTO limits the chooser to mail apps. If
                        // none can handle it, the catch below shows a toast.
                        startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                        return;
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(getApplicationContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                case "telegram":
                    Intent messageIntent = new Intent(Intent.ACTION_VIEW);
                    StringBuilder telegramUri = new StringBuilder();
                    telegramUri.append("https://t.me/");
                    telegramUri.append(contact.getDesc());
                    messageIntent.setData(Uri.parse(telegramUri.toString()));
                    messageIntent.setPackage("org.telegram.messenger");
                    try {
                        // getApplicationInfo throws NameNotFoundException when the package is not
                        // installed. That lookup is the install check before the package-bound
                        // intent is started.
                        this.getPackageManager().getApplicationInfo("org.telegram.messenger", 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        appInstalledOrNot = false;
                    }
                    if (appInstalledOrNot) {
                        startActivity(messageIntent);
                    } else {
                        Toast.makeText(getApplicationContext(), "You can contact with telegram channel.", Toast.LENGTH_SHORT).show();
                    }
                    return;
                case "viber":
                    Intent viberIntent = new Intent(Intent.ACTION_VIEW);
                    StringBuilder viberUri = new StringBuilder();
                    viberUri.append("tel:");
                    // Uri.encode escapes the number, so "+95 9" becomes "%2B95%209" before it is
                    // placed after "tel:".
                    viberUri.append(Uri.encode(String.valueOf(contact.getDesc())));
                    viberIntent.setData(Uri.parse(viberUri.toString()));
                    viberIntent.setPackage("com.viber.voip");
                    try {
                        this.getPackageManager().getApplicationInfo("com.viber.voip", 0);
                    } catch (PackageManager.NameNotFoundException e2) {
                        appInstalledOrNot = false;
                    }
                    if (appInstalledOrNot) {
                        startActivity(viberIntent);
                    } else {
                        Toast.makeText(getApplicationContext(), "You can contact with viber channel.", Toast.LENGTH_SHORT).show();
                    }
                    return;
                case "whatsApp":
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    StringBuilder whatsAppUri = new StringBuilder();
                    // The description is appended to the query string as it is, with no encoding.
                    whatsAppUri.append("http://api.whatsapp.com/send?phone=");
                    whatsAppUri.append(contact.getDesc());
                    sendIntent.setData(Uri.parse(whatsAppUri.toString()));
                    startActivity(sendIntent);
                    return;
                case "website":
                    Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
                    // The description must already be a full URI, because it is parsed with no
                    // prefix.
                    websiteIntent.setData(Uri.parse(contact.getDesc()));
                    startActivity(websiteIntent);
                    return;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onServerError(String message, String errorCode) {
        // Any exception from dismissing is swallowed so that the error dialog still appears.
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
        String title = getString(R.string.errorTitle);
        dialogBuilder.show(title, message);
    }

    @Override
    public final void onNetworkError(String errorMessage, String errorCode) {
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        // Network errors go to the base class's invalid-session dialog, while server errors use
        // AlertDialogBuilder.
        this.showInvalidSessionDialog(this, errorMessage);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent, so the root and each required child are checked by hand below.
        View view = this.getLayoutInflater().inflate(R.layout.activity_contact_us, null, false);
        // missingId moves forward after each successful lookup, so on failure it names the first
        // view not found. For example, if ivBack exists but rv_contact_us does not, the exception
        // names rv_contact_us.
        int missingId = R.id.ivBack;
        AppCompatImageView ivBack = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            missingId = R.id.rv_contact_us;
            RecyclerView rvContactUs = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_contact_us);
            if (rvContactUs != null) {
                missingId = R.id.tvTitle;
                AppCompatTextView tvTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (tvTitle != null) {
                    // The cast assumes the layout's root view is a ConstraintLayout.
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new ActivityContactUsBinding(root, ivBack, rvContactUs, tvTitle);
                    this.setContentView(root);
                    // ViewModelProvider returns the same view model across configuration changes.
                    // The listener is reassigned on every onCreate so that it points at the
                    // current activity.
                    viewModel = new ViewModelProvider(this).get(ContactUsViewModel.class);

                    this.viewModel.listener = this;

                    // Set initial adapter
                    binding.rvContactUs.setAdapter(this.adapterLazy.getValue());

                    // Subscribe Click listeners
                    binding.ivBack.setOnClickListener(new ClickRouter(8, this));
                    binding.tvTitle.setOnClickListener(new ViewActionListener(7, this));

                    // The loading dialog stays up until onContactUsLoaded, onServerError or
                    // onNetworkError dismisses it.
                    try {
                        Dialog dialog = this.loadingDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    } catch (Exception ignored) {
                    }
                    // The callback receives the view model, whose listener is this activity. The
                    // request is sent on every onCreate.
                    ApiClient.getApiService().getContactUs(new EmptyRequest()).enqueue(new app.viewmodel.ContactUsResponseCallback(this.viewModel));
                    return;
                }
            }
        }
        // A required view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onContactUsLoaded(ContactUsResponse contactUsResponse) {
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        // When the list is null, the dialog is still dismissed but the adapter keeps its current
        // items.
        List<ContactUsVO> contactUsList = contactUsResponse.getContactUsList();
        if (contactUsList != null) {
            // Position of the "location" entry, or -1 if there is none
            int index = 0;
            Iterator<ContactUsVO> iterator = contactUsList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Objects.equals(iterator.next().getCode(), "location")) {
                    break;
                }
                index++;
            }
            if (index != -1) {
                this.addressVO = contactUsList.get(index);
                // remove(int) changes the list returned by getContactUsList, and that same list
                // object is then handed to the adapter.
                contactUsList.remove(index);
            }
            adapterLazy.getValue().setItems(contactUsList);
        }
    }
}

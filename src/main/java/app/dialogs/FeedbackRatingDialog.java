/*
 * Shows a bottom sheet where the user taps one of five stars, optionally types remarks, and
 * submits them through BookingRatingViewModel. onCreateView builds the binding first.
 * onViewCreated then creates a non-cancelable loading dialog, obtains the view model, registers
 * this sheet as its listener and wires the clicks. Later steps depend on binding and loadingDialog
 * already existing. A star tap stores the choice in rating, and submit shows the loading dialog
 * before sending the request. The outcome comes back through the ActionResponseCallback methods,
 * which close the loading dialog and either swap the star section for the thanks section or show
 * an error.
 */
package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.network.base.BaseResponse;

import java.util.Objects;

import app.databinding.DialogFeedbackRatingBinding;

import alerts.AlertDialogBuilder;

import app.viewmodel.BookingRatingViewModel;

import app.delegates.BottomSheetDelegate;

import app.network.callback.ActionResponseCallback;

/**
 * Implements ActionResponseCallback so the view model can hand the outcome of the rating request
 * straight back to this sheet.
 */
public final class FeedbackRatingDialog extends BottomSheetDialogFragment implements ActionResponseCallback {

    /**
     * Static, so one listener is shared by every instance. The done and close buttons call its
     * onClose() before dismissing, so it must be assigned before either is tapped.
     */
    public static BottomSheetDelegate sListener;
    public static int bookingId = -1;

    /**
     * Filled in onCreateView and used by every other method to reach views, so it is null until
     * then.
     */
    public DialogFeedbackRatingBinding binding;
    public BookingRatingViewModel viewModel;
    /**
     * Created in onViewCreated and shown by validate(). The callbacks and onDestroyView check it
     * for null before dismissing.
     */
    public AlertDialog loadingDialog;
    /**
     * Stays 0 until a star is tapped, then holds the tapped position, 1 to 5; validate() sends
     * nothing while it is 0 or below.
     */
    public int rating;
    /**
     * Lets updateStars reveal the remarks card and submit button on the first tap only. Nothing
     * sets it back to true, so they stay visible.
     */
    public boolean isFirstSelection = true;

    /**
     * Looks up each required view by id in a fixed order and returns the inflated root only if all
     * are present. i always holds the id just tried, so when a lookup returns null the chain falls
     * through and the exception names that id. For example, if lyStar is absent, i is R.id.lyStar
     * and the message carries its resource name. Views only checked for presence (cv_gallery,
     * iv_desc, the labels, ly_rating, viewOne) still make the method throw when missing.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated against container without attaching, so the container supplies the root's
        // layout params while the fragment manager adds it.
        View view = inflater.inflate(R.layout.dialog_feedback_rating, container, false);

        // Views that are only checked for presence are not kept in the binding.
        int i = R.id.btnClose;
        AppCompatImageButton btnClose = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (btnClose != null) {
            i = R.id.btn_done;
            MaterialButton btnDone = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (btnDone != null) {
                i = R.id.btn_submit;
                MaterialButton btnSubmit = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (btnSubmit != null) {
                    i = R.id.cvBrief;
                    MaterialCardView cvBrief = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (cvBrief != null) {
                        i = R.id.cv_gallery;
                        if ((MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, i) != null) {
                            i = R.id.et_brief;
                            TextInputEditText etBrief = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                            if (etBrief != null) {
                                i = R.id.ic_star_five;
                                ImageView icStarFive = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                if (icStarFive != null) {
                                    i = R.id.ic_star_four;
                                    ImageView icStarFour = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                    if (icStarFour != null) {
                                        i = R.id.ic_star_one;
                                        AppCompatImageView icStarOne = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                        if (icStarOne != null) {
                                            i = R.id.ic_star_three;
                                            ImageView icStarThree = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                            if (icStarThree != null) {
                                                i = R.id.ic_star_two;
                                                ImageView icStarTwo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                if (icStarTwo != null) {
                                                    i = R.id.iv_desc;
                                                    if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i) != null) {
                                                        i = R.id.lbl_experience;
                                                        if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i) != null) {
                                                            i = R.id.lbl_thanks;
                                                            if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i) != null) {
                                                                i = R.id.lbl_thanks_title;
                                                                if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i) != null) {
                                                                    i = R.id.lbl_title;
                                                                    if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i) != null) {
                                                                        i = R.id.ly_rating;
                                                                        if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i) != null) {
                                                                            i = R.id.lyStar;
                                                                            ConstraintLayout lyStar = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                            if (lyStar != null) {
                                                                                i = R.id.ly_thanks;
                                                                                ConstraintLayout lyThanks = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                                                                                if (lyThanks != null) {
                                                                                    i = R.id.viewOne;
                                                                                    if (androidx.viewbinding.ViewBindings.findChildViewById(view, i) != null) {
                                                                                        // The cast requires the layout's root to be a
                                                                                        // ConstraintLayout; any other root type throws
                                                                                        // ClassCastException here.
                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                        binding = new DialogFeedbackRatingBinding(root,
                                                                                                btnClose, btnDone, btnSubmit, cvBrief, etBrief,
                                                                                                icStarFive, icStarFour, icStarOne, icStarThree, icStarTwo,
                                                                                                lyStar, lyThanks);
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i into the full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Any exception from dismiss is swallowed so the switch from the star section to the thanks
     * section below still runs.
     */
    @Override
    public void onActionSucceeded(BaseResponse response) {
        try { if (loadingDialog!= null) { loadingDialog.dismiss(); }} catch (Exception ignore) { }
        binding.lyStar.setVisibility(View.GONE);
        binding.lyThanks.setVisibility(View.VISIBLE);
    }

    /**
     * Runs after onCreateView, so binding is ready when the listeners are attached.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireNonNull fails here, before the builder is created, if getActivity() returns null.
        FragmentActivity activity = Objects.requireNonNull(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
        // Not cancelable, so back presses and outside taps leave it open. In this class it closes
        // only through the callbacks or onDestroyView.
        builder.setCancelable(false);
        builder.setView(R.layout.layout_loading_dialog);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets only the loading layout's own shapes show.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = dialog.getWindow();
        // Clearing FLAG_DIM_BEHIND stops the loading dialog from darkening the sheet behind it.
        if (window2 != null) { window2.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); }
        loadingDialog = dialog;
        // The owner is this fragment, so the view model lives in the fragment's own store rather
        // than being shared with the activity.
        BookingRatingViewModel viewModel = new ViewModelProvider(FeedbackRatingDialog.this).get(BookingRatingViewModel.class);
        this.viewModel = viewModel;
        // Set before the submit listener is attached, so listener is already this dialog when
        // validate() first calls the view model.
        viewModel.listener = this;

        // Each star passes its fixed position to updateStars, 1 for the first through 5 for the
        // last.
        binding.icStarOne.setOnClickListener(v -> updateStars(1));
        // Done and close behave the same: they notify sListener, then dismiss the sheet.
        binding.btnDone.setOnClickListener(v -> { sListener.onClose(); dismiss(); });
        binding.btnClose.setOnClickListener(v -> { sListener.onClose(); dismiss(); });
        // Submit goes through validate(), which ignores the tap until a star is chosen.
        binding.btnSubmit.setOnClickListener(v -> validate());
        binding.icStarTwo.setOnClickListener(v -> updateStars(2));
        binding.icStarThree.setOnClickListener(v -> updateStars(3));
        binding.icStarFour.setOnClickListener(v -> updateStars(4));
        binding.icStarFive.setOnClickListener(v -> updateStars(5));

    }

    /**
     * Only closes the loading dialog, with no message shown. The sheet stays on the star section
     * with rating and remarks intact, so submit can be tapped again.
     */
    @Override
    public void onNetworkError(String title, String details) {
        try { if (loadingDialog!= null) { loadingDialog.dismiss(); }} catch (Exception ignore) { }
    }

    /**
     * Closes the loading dialog and shows the server's message under the errorTitle string. As
     * with a network error, the star section stays visible for another attempt.
     */
    @Override
    public void onServerError(String message, String details) {
        try { if (loadingDialog!= null) { loadingDialog.dismiss(); }} catch (Exception ignore) { }
        final var builder = new AlertDialogBuilder(getActivity());
        final var title = getString(R.string.errorTitle);
        builder.show(title, message);
    }

    /**
     * Dismisses a loading dialog that is still showing. That dialog is a separate window built
     * from the activity and is not removed along with the sheet's view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try { if (loadingDialog!= null) { loadingDialog.dismiss(); }} catch (Exception ignore) { }
        }
    }

    /**
     * Requires a rating of at least 1; remarks may be empty and are sent as typed.
     */
    private void validate() {
        if (rating <= 0) return;
        // String.valueOf turns the field's Editable into a plain string; an empty field gives an
        // empty string.
        String remarks = String.valueOf(binding.etBrief.getText());
        // The loading dialog blocks further taps until the answer closes it
        loadingDialog.show();
        // viewModel.listener was set to this sheet in onViewCreated, which is how the outcome can
        // reach the callback methods above.
        viewModel.callServiceRating(rating, remarks);
    }

    // Fills the first pos stars and clears the rest.
    public void updateStars(final int pos) {
        // Example: updateStars(3) sets rating to 3, fills stars one to three and outlines four and
        // five. A value outside 1 to 5 still becomes the rating but matches no case, so the stars
        // stay as they were.
        rating = pos;
        // On the first tap only, the remarks card and submit button are made visible; later taps
        // skip this block.
        if(isFirstSelection) {
            binding.cvBrief.setVisibility(View.VISIBLE);
            binding.btnSubmit.setVisibility(View.VISIBLE);
            isFirstSelection = false;
        }
        // Every case sets all five images, so lowering the choice, say from 5 to 2, outlines the
        // three higher stars again.
        switch (pos) {
            case 1 -> {
                binding.icStarOne.setImageResource(R.drawable.ic_rate_star_fill);
                binding.icStarTwo.setImageResource(R.drawable.ic_rate_star);
                binding.icStarThree.setImageResource(R.drawable.ic_rate_star);
                binding.icStarFour.setImageResource(R.drawable.ic_rate_star);
                binding.icStarFive.setImageResource(R.drawable.ic_rate_star);
            }
            case 2 -> {
                binding.icStarOne.setImageResource(R.drawable.ic_rate_star_fill);
                binding.icStarTwo.setImageResource(R.drawable.ic_rate_star_fill);
                binding.icStarThree.setImageResource(R.drawable.ic_rate_star);
                binding.icStarFour.setImageResource(R.drawable.ic_rate_star);
                binding.icStarFive.setImageResource(R.drawable.ic_rate_star);
            }
            case 3 -> {
                binding.icStarOne.setImageResource(R.drawable.ic_rate_star_fill);
                binding.icStarTwo.setImageResource(R.drawable.ic_rate_star_fill);
                binding.icStarThree.setImageResource(R.drawable.ic_rate_star_fill);
                binding.icStarFour.setImageResource(R.drawable.ic_rate_star);
                binding.icStarFive.setImageResource(R.drawable.ic_rate_star);
            }
            case 4 -> {
                binding.icStarOne.setImageResource(R.drawable.ic_rate_star_fill);
                binding.icStarTwo.setImageResource(R.drawable.ic_rate_star_fill);
                binding.icStarThree.setImageResource(R.drawable.ic_rate_star_fill);
                binding.icStarFour.setImageResource(R.drawable.ic_rate_star_fill);
                binding.icStarFive.setImageResource(R.drawable.ic_rate_star);
            }
            case 5 -> {
                binding.icStarOne.setImageResource(R.drawable.ic_rate_star_fill);
                binding.icStarTwo.setImageResource(R.drawable.ic_rate_star_fill);
                binding.icStarThree.setImageResource(R.drawable.ic_rate_star_fill);
                binding.icStarFour.setImageResource(R.drawable.ic_rate_star_fill);
                binding.icStarFive.setImageResource(R.drawable.ic_rate_star_fill);
            }
        }
    }
}

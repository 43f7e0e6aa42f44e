/*
 * Handles two sign-up screen clicks, chosen by caseIndex. Index 0 validates the form and calls
 * signUp. Any other index opens CommonWebViewActivity after setting its static pageType.
 * Validation checks name, email and password for emptiness, then the policy and terms checkboxes,
 * and stops at the first failure. An unchecked box opens a TermsConditionsDialog with the matching
 * title and text instead of flagging a field.
 */
package app.ui;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.CommonWebViewActivity;
import com.ralneza.honesthour.activities.SignUpActivity;

import app.databinding.ActivitySignUpBinding;
import app.dialogs.TermsConditionsDialog;

public final class SignUpClickListener implements View.OnClickListener {
    /**
     * Only 0 runs validation; every other value, negative ones included, opens the web page.
     */
    public final int caseIndex;
    public final SignUpActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The binding must be set before the click, or the click throws
                // UninitializedPropertyAccessException.
                ActivitySignUpBinding signUpBinding = activity.binding;
                if (signUpBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = signUpBinding.etName.getText();
                // Becomes true only when all five checks pass. Any failure leaves it false, so
                // signUp is not called.
                boolean valid = false;
                // Only emptiness is checked, so a name made of a single space passes.
                if (text == null || text.length() == 0) {
                    signUpBinding.etName.setError(activity.getString(R.string.require));
                } else {
                    Editable text2 = signUpBinding.etEmail.getText();
                    if (text2 == null || text2.length() == 0) {
                        signUpBinding.etEmail.setError(activity.getString(R.string.require));
                    } else {
                        Editable text3 = signUpBinding.etPassword.getText();
                        if (text3 == null || text3.length() == 0) {
                            signUpBinding.etPassword.setError(activity.getString(R.string.require));
                        } else if (!signUpBinding.cbPolicy.isChecked()) {
                            String policyTitle = activity.getResources().getString(R.string.lbl_policy_agreement);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(policyTitle, "resources.getString(R.string.lbl_policy_agreement)");
                            String policyDescription = activity.getResources().getString(R.string.lbl_policy_agreement_desc);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(policyDescription, "resources.getString(R.st\u2026bl_policy_agreement_desc)");
                            // The tags "policy" and "term" name the shown fragments. Each failing
                            // click shows a new dialog instance.
                            new TermsConditionsDialog(policyTitle, policyDescription).show(activity.getSupportFragmentManager(), "policy");
                        } else if (!signUpBinding.cbTerms.isChecked()) {
                            String termsTitle = activity.getResources().getString(R.string.lbl_terms_and_conditions_agreement);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(termsTitle, "resources.getString(R.st\u2026and_conditions_agreement)");
                            String termsDescription = activity.getResources().getString(R.string.lbl_terms_and_conditions_agreement_desc);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(termsDescription, "resources.getString(R.st\u2026onditions_agreement_desc)");
                            new TermsConditionsDialog(termsTitle, termsDescription).show(activity.getSupportFragmentManager(), "term");
                        } else {
                            valid = true;
                        }
                    }
                }
                if (valid) {
                    // Reached only after every field and both boxes pass. What is sent is decided
                    // inside signUp.
                    activity.signUp();
                    return;
                }
                return;
            default:
                SignUpActivity signUpActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                // pageType is a shared static, not an Intent extra, so it must be set before
                // startActivity, and the last value written wins.
                CommonWebViewActivity.pageType = 7;
                signUpActivity.startActivity(new Intent(signUpActivity, CommonWebViewActivity.class));
                return;
        }
    }

    public SignUpClickListener(SignUpActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }
}

/*
 * Shows the signed-in user's name and profile image above a list of eight account actions, and
 * sends each tapped row either to another screen or to a logout confirmation. onAttach keeps the
 * host MainActivity, onCreateView builds the view binding, and onViewCreated fills the list and
 * creates the Google sign-in client. onResume reloads the stored user every time the fragment
 * returns to the screen. When the logout dialog is confirmed, onConfirm signs out of Google,
 * clears the stored user and notification data, opens the login screen and finishes the host. The
 * binding is only valid between onCreateView and onDestroyView.
 */
package com.ralneza.honesthour.fragments;

import prefs.SharedPrefsHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.ChangeLanguageActivity;
import com.ralneza.honesthour.activities.ChangePasswordActivity;
import com.ralneza.honesthour.activities.CommonWebViewActivity;
import com.ralneza.honesthour.activities.ContactUsActivity;
import com.ralneza.honesthour.activities.EditProfileActivity;
import com.ralneza.honesthour.activities.LoginActivity;
import com.ralneza.honesthour.activities.MainActivity;
import com.ralneza.honesthour.models.MeVO;
import com.ralneza.honesthour.models.UserVO;

import app.adapters.ServiceAdapter;

import app.databinding.FragmentAccountBinding;

import app.dialogs.ConfirmationDialog;

import app.ui2.EventSubscribingFragment;

import util.JsonUtils;

import app.delegates.ConfirmationDelegate;
import app.listeners.MeItemListener;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class MeFragment extends EventSubscribingFragment implements MeItemListener, ConfirmationDelegate {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Set in onCreateView and cleared in onDestroyView, so any code that uses it must run while
     * the view exists.
     */
    public FragmentAccountBinding binding;
    public ServiceAdapter adapter;
    /**
     * Set in onAttach; onViewCreated and onConfirm throw if they run before it is assigned.
     */
    public MainActivity activity;
    /**
     * Created in onViewCreated and used only by onConfirm to sign out.
     */
    public GoogleSignInClient googleSignInClient;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        this.activity = (MainActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_account, container, false);

        // Each required child view must exist, otherwise the missing id is reported
        int missingId = R.id.cvImage;
        // The lookups are nested in a fixed order: cvImage, then ivProfile, then rvMe, then
        // tvName, and missingId is updated before each one.
        MaterialCardView cvImage = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
        if (cvImage != null) {
            missingId = R.id.ivProfile;
            AppCompatImageView ivProfile = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
            if (ivProfile != null) {
                missingId = R.id.rvMe;
                RecyclerView rvMe = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                if (rvMe != null) {
                    missingId = R.id.tvName;
                    AppCompatTextView tvName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                    if (tvName != null) {
                        // The inflated root is cast to ConstraintLayout, so the layout's top-level
                        // element must be that type.
                        binding = new FragmentAccountBinding((ConstraintLayout) view, cvImage, ivProfile, rvMe, tvName);
                        ConstraintLayout root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }

        // missingId still holds the id of the first lookup that returned null, so the message names the
        // first missing view, not all of them.
        String resourceName = view.getResources().getResourceName(missingId);
        // For example, if cvImage is found but ivProfile is not, missingId still holds
        // R.id.ivProfile and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The adapter gets this fragment as its MeItemListener, which is how row taps
        // reach onItemClick.
        adapter = new ServiceAdapter(this);

        // This relies on onCreateView having already assigned binding.
        RecyclerView recyclerView = binding.rvMe;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // The ids 1 to 8 are the values onItemClick switches on, so changing an id here means
        // changing the matching case there. Rows 6 and 7 share one icon.
        adapter.setItems(new ArrayList<>(Arrays.asList(
                new MeVO(1, R.drawable.ic_edit_profile, getString(R.string.lbl_edit_profile)),
                new MeVO(2, R.drawable.ic_change_password, getString(R.string.lbl_change_password)),
                new MeVO(3, R.drawable.ic_translation, getString(R.string.lbl_change_language)),
                new MeVO(4, R.drawable.ic_contact_us, getString(R.string.lbl_contact_us)),
                new MeVO(5, R.drawable.ic_faqs, getString(R.string.lbl_faq)),
                new MeVO(6, R.drawable.ic_pravicy_policy, getString(R.string.lbl_privacy_policy)),
                new MeVO(7, R.drawable.ic_pravicy_policy, getString(R.string.lbl_terms_services)),
                new MeVO(8, R.drawable.ic_log_out, getString(R.string.lbl_logout))
        )));

        // The default sign-in options with the email scope
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        // Needs onAttach to have run first; otherwise this throws with the property name mContext.
        MainActivity context = activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // The client is kept so that onConfirm can sign out with the same options.
        googleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reads the key honest_hour_user from the honest_hour preferences file and falls back to
        // an empty string when the key is absent.
        String userJson = SharedPrefsHelper.getString(core.AppUtils.mAppContext, "honest_hour", Context.MODE_PRIVATE, "mAppContext!!.getSharedP\u2026r\", Context.MODE_PRIVATE)", "honest_hour_user", "");
        // Only the exact empty string counts as "no user". After logout the stored text is Gson's
        // rendering of null, which is "null" and not empty, so that value still goes through
        // JsonUtils.fromJson.
        UserVO user = Intrinsics.areEqual(userJson, "") ? null : JsonUtils.fromJson(userJson, UserVO.class);
        Intrinsics.checkNotNull(binding);
        // With no user, setText(null) leaves the name blank.
        binding.tvName.setText(user != null ? user.getUserName() : null);
        Intrinsics.checkNotNull(binding);
        // The same default drawable is set as both placeholder and error, so it appears while
        // loading, when loading fails, and when there is no profile URL.
        Glide.with(binding.getRoot())
                .load(user != null ? user.getProfileUrl() : null)
                .placeholder(R.drawable.ic_default_doctor_profile)
                .error(R.drawable.ic_default_doctor_profile)
                .circleCrop()
                .into(binding.ivProfile);
    }

    @Override
    public final void onItemClick(MeVO item) {
        // A row with a null id does nothing.
        Integer id = item.getId();
        if (id == null) {
            return;
        }
        switch (id) {
            case 1:
                startActivity(new Intent(requireContext(), EditProfileActivity.class));
                break;
            case 2:
                startActivity(new Intent(requireContext(), ChangePasswordActivity.class));
                break;
            case 3:
                startActivity(new Intent(requireContext(), ChangeLanguageActivity.class));
                break;
            case 4:
                startActivity(new Intent(requireContext(), ContactUsActivity.class));
                break;
            case 5:
                // The page type is handed over through a static field, not an intent extra, so it
                // is assigned before the activity is started. The value matches the row id, here
                // 5.
                CommonWebViewActivity.pageType = 5;
                startActivity(new Intent(requireContext(), CommonWebViewActivity.class));
                break;
            case 6:
                CommonWebViewActivity.pageType = 6;
                startActivity(new Intent(requireContext(), CommonWebViewActivity.class));
                break;
            case 7:
                CommonWebViewActivity.pageType = 7;
                startActivity(new Intent(requireContext(), CommonWebViewActivity.class));
                break;
            case 8:
                String title = getString(R.string.logout_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.logout_title)");
                String desc = getString(R.string.logout_desc);
                Intrinsics.checkNotNullExpressionValue(desc, "getString(R.string.logout_desc)");
                String negative = getString(R.string.lbl_cancel);
                Intrinsics.checkNotNullExpressionValue(negative, "getString(R.string.lbl_cancel)");
                String positive = getString(R.string.btn_logout);
                Intrinsics.checkNotNullExpressionValue(positive, "getString(R.string.btn_logout)");

                // The dialog receives this fragment as its ConfirmationDelegate, which is how
                // confirming logout reaches onConfirm.
                ConfirmationDialog logoutDialog = new ConfirmationDialog(this, title, desc, negative, positive);
                // It is shown through the parent fragment manager under the tag "logout".
                logoutDialog.show(getParentFragmentManager(), "logout");
                break;
        }
    }

    @Override
    public final void onConfirm() {
        // Throws if onConfirm runs before onViewCreated has created the client.
        if (googleSignInClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
            throw null;
        }
        // signOut returns a Task that is not awaited, so the local cleanup below runs right away
        // without waiting for it to finish.
        googleSignInClient.signOut();

        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }


        Context appContext = core.AppUtils.mAppContext;
        Intrinsics.checkNotNull(appContext);
        SharedPreferences prefs = appContext.getSharedPreferences("honest_hour", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "mAppContext!!.getSharedP…r\", Context.MODE_PRIVATE)");
        // The user key is overwritten with the JSON text for null instead of being removed, which
        // is why onResume sees a non-empty string afterwards.
        prefs.edit().putString("honest_hour_user", new Gson().toJson((Object) null)).apply();

        Context appContext2 = core.AppUtils.mAppContext;
        Intrinsics.checkNotNull(appContext2);
        SharedPreferences prefs2 = appContext2.getSharedPreferences("honest_hour", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs2, "mAppContext!!.getSharedP…r\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = prefs2.edit();
        // Both notification keys are removed through the same editor, and each apply writes the
        // pending change asynchronously.
        editor.remove("honest_hour_noti_list").apply();
        editor.remove("honest_hour_noti").apply();

        // The login screen is started from the host activity, and the host is then finished, so
        // pressing back does not return to this signed-out screen.
        startActivity(new Intent(activity, LoginActivity.class));

        activity.finish();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself stays alive.
        binding = null;
    }
}

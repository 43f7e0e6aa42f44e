/*
 * Shows one doctor's profile and lets the user pick a service and one of its sessions. onCreate
 * binds the layout by hand, wires click handlers and the view model, and shows the currency choice
 * based on the stored user. Each onResume clears the selection, shows the loading dialog and
 * requests the doctor in the companion doctorVO. The response goes to the view model, whose doctor
 * listener is this activity, and onDoctorProfileLoaded fills the views, the adapter and the
 * specialist chips. The selection handlers change flags on the same item objects the adapter
 * holds, then refresh the whole list.
 */
package com.ralneza.honesthour.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ralneza.honesthour.R
import com.ralneza.honesthour.models.DoctorSessionVO
import com.ralneza.honesthour.models.DoctorVO
import com.ralneza.honesthour.models.ServiceSessionVO
import com.ralneza.honesthour.models.SpecialistVO
import com.ralneza.honesthour.models.UserVO
import com.ralneza.honesthour.network.requests.DoctorDetailRequest
import com.ralneza.honesthour.network.responses.BookingInfoResponse
import com.ralneza.honesthour.network.responses.BookingResponse
import com.ralneza.honesthour.network.responses.DoctorProfileResponse
import com.ralneza.honesthour.network.responses.ScheduleDateAndTimeZoneResponse
import com.ralneza.honesthour.network.responses.SessionTimeResponse
import app.adapters.ServiceSessionAdapter
import alerts.AlertDialogBuilder
import bindings.LayoutAppbarBinding
import app.network.callback.DoctorBookingCallback
import app.clicks.ViewActionListener
import app.databinding.ActivityOurServiceProfileBinding
import app.dialogs.VersionUpdateDialog
import util.JsonUtils
import app.listeners.ClickRouter
import api.ApiClient
import prefs.SharedPrefsHelper
import app.listeners.DoctorListener
import app.ui.BaseLoadingActivity
import ui.CurrencyCheckListener
import app.ui.NavigationClickListener
import androidx.viewbinding.ViewBindings
import app.viewmodel.DoctorProfileCallback
import app.viewmodel.DoctorProfileViewModel

class DoctorProfileActivity : BaseLoadingActivity(),
    DoctorListener, DoctorBookingCallback {

    companion object {
        /**
         * Shared by every instance and read in onResume for the request id, so it must be assigned
         * before the activity resumes, or the lateinit read throws. Each loaded profile replaces
         * it.
         */
        lateinit var doctorVO: DoctorVO
    }

    lateinit var mViewModel: DoctorProfileViewModel
    /**
     * Null while no service is chosen; onResume clears it and onServiceSelected sets or clears it.
     */
    @JvmField var selectedService: ServiceSessionVO? = null
    @JvmField var selectedSession: DoctorSessionVO? = null
    var specialists: List<SpecialistVO> = ArrayList()
    /**
     * Replaced by the loaded doctor's service list; the same objects go to the adapter, so flag
     * changes made here show up after a refresh.
     */
    var serviceSessions: List<ServiceSessionVO> = ArrayList()

    /**
     * Built on first access through the adapter getter, with this activity passed to it.
     */
    private val adapterLazy = lazy { ServiceSessionAdapter(this) }
    lateinit var binding: ActivityOurServiceProfileBinding

    /**
     * Toggles the tapped service, matched by doctorServiceTypeId. Example: with A selected,
     * tapping B deselects A and sets selectedService to B; tapping B again deselects it and leaves
     * selectedService null. Every call also clears all session flags in all services. A null
     * doctorSessionList throws from the !! check.
     */
    override fun onServiceSelected(service: ServiceSessionVO) {
        for (item in serviceSessions) {
            for (session in item.doctorSessionList!!) {
                session.isSelected = false
                // selectedSession is cleared here only when some service has at least one session.
                selectedSession = null
            }

            if (item.doctorServiceTypeId == service.doctorServiceTypeId) {
                if (item.isSelected) {
                    item.isSelected = false
                    selectedService = null
                } else {
                    selectedService = item
                    item.isSelected = true
                }
            } else {
                item.isSelected = false
            }
        }
        // A full refresh is used because any service or session flag may have changed.
        adapter.notifyDataSetChanged()
    }
    /**
     * Marks only sessions whose id equals the tapped one, in every service, and leaves
     * selectedService unchanged. A session id that appears under two services marks both.
     */
    override fun onSessionSelected(session: DoctorSessionVO) {
        selectedSession = session
        for (item in serviceSessions) {
            for (s in item.doctorSessionList!!) {
                s.isSelected = s.id == session.id
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun onServerError(message: String, errorCode: String?) {
        // A failed dismiss is swallowed so the error alert is still shown.
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
        }
        AlertDialogBuilder(this).show(getString(R.string.errorTitle), message)
    }
    override fun onNetworkError(message: String?, errorCode: String?) {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
        }
        // The message may be null here and is passed on as it is.
        showInvalidSessionDialog(this, message)
    }

    override fun onValidationError(message: String?, playStoreUrl: String?) {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
        }
        // Shows the update dialog with the server message and store link, under the tag
        // "version_update".
        val version = VersionUpdateDialog(message, playStoreUrl)
        version.show(supportFragmentManager, "version_update")
    }

    override fun onBookingInfoLoaded(response: BookingInfoResponse?) {

    }

    override fun onBookingCreated(response: BookingResponse?) { }
    override fun onScheduleLoaded(response: ScheduleDateAndTimeZoneResponse?) { }
    override fun onSessionTimeLoaded(response: SessionTimeResponse?) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_our_service_profile, null, false)
        // Every view of the layout must be present; the first missing one is reported by its id.
        var missingId = R.id.appbar
        // Each lookup leaves the labelled block with null when the view is absent, and the elvis
        // after the block then throws with missingId. Several lookups only check that a view
        // exists; only eleven views reach the binding constructor.
        val binding = run bind@{
            val appbar = ViewBindings.findChildViewById<View>(view, R.id.appbar) ?: return@bind null
            val content = LayoutAppbarBinding.bind(appbar)
            missingId = R.id.btn_schedule
            val actionButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_schedule)
                ?: return@bind null
            missingId = R.id.chipGroupSpecial
            val chipGroup = ViewBindings.findChildViewById<ChipGroup>(view, R.id.chipGroupSpecial)
                ?: return@bind null
            missingId = R.id.iv_couple
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_couple) ?: return@bind null
            missingId = R.id.iv_doctor_profile
            val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_doctor_profile)
                ?: return@bind null
            missingId = R.id.iv_family
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_family) ?: return@bind null
            missingId = R.id.iv_individual
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_individual) ?: return@bind null
            missingId = R.id.lbl_about
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.lbl_about) ?: return@bind null
            missingId = R.id.lbl_session
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.lbl_session) ?: return@bind null
            missingId = R.id.lbl_specialities
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.lbl_specialities) ?: return@bind null
            missingId = R.id.lyGroupSpecial
            ViewBindings.findChildViewById<NestedScrollView>(view, R.id.lyGroupSpecial) ?: return@bind null
            missingId = R.id.rbMMK
            ViewBindings.findChildViewById<RadioButton>(view, R.id.rbMMK) ?: return@bind null
            missingId = R.id.rbUSD
            ViewBindings.findChildViewById<RadioButton>(view, R.id.rbUSD) ?: return@bind null
            missingId = R.id.rgCurrencyType
            val radioGroup = ViewBindings.findChildViewById<RadioGroup>(view, R.id.rgCurrencyType)
                ?: return@bind null
            missingId = R.id.rv_couple
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_couple) ?: return@bind null
            missingId = R.id.rv_doctor_service
            val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_doctor_service)
                ?: return@bind null
            missingId = R.id.rv_family
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_family) ?: return@bind null
            missingId = R.id.rv_individual
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_individual) ?: return@bind null
            missingId = R.id.tv_about
            val firstLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_about)
                ?: return@bind null
            missingId = R.id.tvCouple
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvCouple) ?: return@bind null
            missingId = R.id.tvFamily
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvFamily) ?: return@bind null
            missingId = R.id.tvIndividual
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvIndividual) ?: return@bind null
            missingId = R.id.tv_lang
            val secondLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_lang)
                ?: return@bind null
            missingId = R.id.tvName
            val thirdLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvName)
                ?: return@bind null
            missingId = R.id.tvOnline
            val fourthLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvOnline)
                ?: return@bind null
            missingId = R.id.tvStar
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvStar) ?: return@bind null
            missingId = R.id.vParent
            ViewBindings.findChildViewById<NestedScrollView>(view, R.id.vParent) ?: return@bind null
            // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
            ActivityOurServiceProfileBinding(
                view as ConstraintLayout, content, actionButton, chipGroup, icon,
                radioGroup, list, firstLabel, secondLabel, thirdLabel, fourthLabel
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        // The local binding shadows the property, so it is copied here for onResume and the
        // callbacks.
        this.binding = binding
        setContentView(binding.root)

        binding.content.ivBack.setOnClickListener(NavigationClickListener(5, this))

        binding.content.ivHelp.setOnClickListener(ClickRouter(9, this))

        // The provider returns the same view model for this activity across configuration changes,
        // so the listener is set again to the current instance.
        mViewModel = ViewModelProvider(this).get(
            DoctorProfileViewModel::class.java
        )
        mViewModel.doctorListener = this
        binding.list.adapter = adapter
        // Reads the stored user JSON, and gets the empty default when none is stored.
        val userJson = SharedPrefsHelper.getString(
            core.AppUtils.mAppContext,
            "honest_hour",
            Context.MODE_PRIVATE,
            "mAppContext!!.getSharedP\u2026r\", Context.MODE_PRIVATE)",
            "honest_hour_user",
            ""
        )
        // An empty string counts as no user; any other value is parsed into a UserVO.
        val user = when {
            userJson == "" -> null
            else -> JsonUtils.fromJson<UserVO>(userJson, UserVO::class.java)
        }
        // With no stored user, or a null orgCustomer, the currency choice is shown.
        if (user?.orgCustomer == true) {
            binding.radioGroup.visibility = View.GONE
        } else {
            binding.radioGroup.visibility = View.VISIBLE
        }
        // The schedule button and the currency group get their handlers last, after visibility is
        // decided.
        binding.actionButton.setOnClickListener(ViewActionListener(8, this))
        binding.radioGroup.setOnCheckedChangeListener(CurrencyCheckListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared client currency type to 1, so a currency picked on this screen does
        // not stay set after the activity is destroyed.
        ApiClient.currencyType = 1
    }

    /**
     * Runs on every return to the screen, so each resume clears the selection and sends a new
     * detail request.
     */
    override fun onResume() {
        super.onResume()
        selectedService = null
        selectedSession = null
        val userJson = SharedPrefsHelper.getString(
            core.AppUtils.mAppContext,
            "honest_hour",
            Context.MODE_PRIVATE,
            "mAppContext!!.getSharedP\u2026r\", Context.MODE_PRIVATE)",
            "honest_hour_user",
            ""
        )
        val user = when {
            userJson == "" -> null
            else -> JsonUtils.fromJson<UserVO>(userJson, UserVO::class.java)
        }
        // With no stored user the name becomes null and Glide shows the default profile image.
        binding.content.tvUserName.text = user?.userName
        Glide.with(binding.root)
            .load(user?.profileUrl)
            .placeholder(R.drawable.ic_default_doctor_profile)
            .error(R.drawable.ic_default_doctor_profile)
            .circleCrop()
            .into(binding.content.ivAvatar)

        val dialog = loadingDialog
        // A failed show is swallowed so the request is still sent.
        try {
            dialog?.show()
        } catch (e: Exception) {
        }

        // The request uses the companion doctorVO, which the previous load may have replaced.
        val request = DoctorDetailRequest().apply {
            doctorId = doctorVO.id
        }
        // The callback passes the result to the view model; its doctor listener, this activity,
        // receives the loaded profile.
        ApiClient.getService().getDoctorDetail(request).enqueue(DoctorProfileCallback(mViewModel))
    }
    val adapter: ServiceSessionAdapter
        get() = adapterLazy.value

    override fun onDoctorProfileLoaded(response: DoctorProfileResponse) {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) { }
        // A response without a doctor only dismisses the dialog and leaves the current views as
        // they were.
        val doctor = response.doctorVO ?: return
        doctorVO = doctor
        // Both doctorServiceTypeList and specializationList must be non-null, or the !! checks
        // throw.
        serviceSessions = doctor.doctorServiceTypeList!!
        adapter.setItems(serviceSessions)

        specialists = doctorVO.specializationList!!
        val glide = Glide.with(this)
        glide
            .load(doctorVO.profilePhoto)
            .placeholder(R.drawable.ic_default_doctor_profile)
            .error(R.drawable.ic_default_doctor_profile)
            .circleCrop()
            .into(binding.ivDoctorProfile)
        binding.tvName.text = doctorVO.name
        binding.tvOnline.text = doctorVO.specialtyName
        // An empty or null language keeps whatever tvLang already shows.
        if (doctorVO.language != null && doctorVO.language!!.isNotEmpty()) {
            binding.tvLang.text = doctorVO.language.toString()
        }
        // A null or empty biography is shown as "-".
        if (doctorVO.biography == null || doctorVO.biography!!.isEmpty()) {
            binding.tvAbout.text = "-"
        } else {
            binding.tvAbout.text = doctorVO.biography
        }
        // The chips are rebuilt only when the list is non-empty. With an empty list, the old chips
        // and their visibility stay as they were.
        if (specialists.size > 0) {
            binding.chipGroup.removeAllViews()
            if (specialists.size > 0) {
                binding.chipGroup.visibility = View.VISIBLE
            } else {
                binding.chipGroup.visibility = View.GONE
            }
            if (specialists.size > 0) {
                for (idx in specialists.indices) {
                    val name = specialists[idx].name
                    val id = specialists[idx].id
                    val chip = layoutInflater.inflate(
                        R.layout.item_chip_specialist,
                        binding.chipGroup,
                        false
                    ) as Chip
                    // Each chip's view id is the specialist's id.
                    chip.id = id
                    chip.text = name
                    chip.isClickable = true
                    binding.chipGroup.addView(chip)
                }
            }
        }
    }
}

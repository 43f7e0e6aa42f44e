/*
 * Runs the home screen: a header with the stored user's name, photo and notification badge, a mood
 * picker or today's mood card, a banner slider with dot indicators, a quote, job categories and
 * upcoming appointments. onViewCreated attaches the adapters and makes this fragment the view
 * model's homeView, and each onResume shows the loading dialog and asks the server for the home
 * data again. The answer reaches onHomeLoaded, which first stores everything in fields, topic
 * subscriptions and the saved user, and only then fills the views if the binding still exists.
 * Picking a mood, a category or an appointment either saves the mood or opens another screen. The
 * badge is read from stored notifications on each resume and on each UpdateNotiEvent.
 */
package com.ralneza.honesthour.fragments

import adapters.AppointmentAdapter
import app.adapters.EmotionAdapter
import app.adapters.JobAdapter
import adapters.SliderAdapter
import alerts.AlertDialogBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import api.ApiClient
import app.network.callback.HomeCallback
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.ralneza.honesthour.R
import com.ralneza.honesthour.activities.AppointmentDetailActivity
import com.ralneza.honesthour.activities.MainActivity
import com.ralneza.honesthour.models.AppointmentVO
import com.ralneza.honesthour.models.BannerVO
import com.ralneza.honesthour.models.CategoryVO
import com.ralneza.honesthour.models.EmotionVO
import com.ralneza.honesthour.models.FeedBackRatingVO
import com.ralneza.honesthour.models.NotificationStoreVO
import com.ralneza.honesthour.models.UserVO
import com.ralneza.honesthour.network.requests.EmotionRequest
import com.ralneza.honesthour.network.requests.EmptyRequest
import com.ralneza.honesthour.network.responses.EmotionResponse
import com.ralneza.honesthour.network.responses.HomeResponse
import databinding.FragmentHomeBinding
import app.databinding.UserInfoBinding
import app.dialogs.FeedbackRatingDialog
import app.dialogs.VersionUpdateDialog
import events.UpdateNotiEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import util.JsonUtils
import app.listeners.AppointmentPresenter
import app.delegates.BottomSheetDelegate
import app.listeners.EmotionListener
import app.listeners.JobListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui2.DotIndicatorPageListener
import app.ui2.EventSubscribingFragment
import core.AppUtils
import app.viewmodel.EmotionResponseCallback
import app.viewmodel.HomeResponseCallback
import app.viewmodel.HomeViewModel

class HomeFragment : EventSubscribingFragment(), EmotionListener, JobListener,
    BottomSheetDelegate,
    AppointmentPresenter, HomeCallback {

    /**
     * Assigned in onViewCreated, which runs before onResume, so the home request there always has
     * a view model to build its callback from.
     */
    private lateinit var viewModel: HomeViewModel
    /**
     * Comes from the server's moodVO or from the item the user picks; when it is non-null the card
     * replaces the mood picker.
     */
    private var todayEmotion: EmotionVO? = null
    /**
     * Stays false until an answer carries customerInfo, and is then copied into the stored user.
     */
    private var isOrgCustomer:Boolean = false
    /**
     * Only overwritten when an answer includes a booking, so a booking from an earlier load stays
     * here if a later answer has none.
     */
    private var ratingBooking: FeedBackRatingVO? = null
    private var showRatingPopup:Boolean = false
    // : Fragment home access variable
    private var binding: FragmentHomeBinding? = null
    /**
     * Topic names from the last answer; each load subscribes to all of them again.
     */
    private var fcmTopics: List<String> = mutableListOf()

    lateinit var mainActivity: MainActivity
    private lateinit var sliderAdapter: SliderAdapter
    private var jobList: List<CategoryVO> = mutableListOf()
    private var emotionList: List<EmotionVO> = mutableListOf()
    var appointmentList: List<AppointmentVO> = mutableListOf()

    /**
     * These lazy adapters are fields of the fragment, not the view, so a recreated view receives
     * the same adapter instances with their old items until the next load.
     */
    private val emotionAdapter by lazy { EmotionAdapter(this) }
    private val jobAdapter by lazy { JobAdapter(this) }
    private val appointmentAdapter by lazy { AppointmentAdapter(this) }

    private var bannerList: List<BannerVO> = mutableListOf()
    private var homeQuote: String = ""

    override fun onClose() {
        // Do nothing
    }

    /**
     * The server's message is shown in an alert; if building or showing it throws, the exception
     * is swallowed and the loading dialog is dismissed once more.
     */
    override fun onServerError(message: String, errorCode: String?) {
        dismissLoading()
        try {
            val dialog = AlertDialogBuilder(mainActivity)
            val errorTitle = getString(R.string.errorTitle)

            dialog.show(errorTitle, message)
        } catch (e: Exception) {
            dismissLoading()
        }
    }

    /**
     * A network error is treated as an ended session and handed to showInvalidSessionDialog with
     * the message.
     */
    override fun onNetworkError(message: String?, errorCode: String?) {
        dismissLoading()
        showInvalidSessionDialog(mainActivity, message)
    }

    /**
     * A validation error is shown as the version-update dialog with the server's message and
     * playStoreUrl.
     */
    override fun onValidationError(message: String?, playStoreUrl: String?) {
        dismissLoading()
        val versionUpdateDialog = VersionUpdateDialog(message, playStoreUrl)
        versionUpdateDialog.show(childFragmentManager, "version_update")
    }

    /**
     * When the answer has no data, only the loading dialog goes away and nothing else changes.
     */
    override fun onHomeLoaded(homeResponse: HomeResponse) {
        dismissLoading()
        homeResponse.data?.let { data ->
            bannerList = data.bannerList!!
            jobList = data.jobList!!
            appointmentList = data.appointmentList!!
            homeQuote = data.homeQuote!!
            emotionList = data.moodTypeList!!
            todayEmotion = data.moodVO
            fcmTopics = data.fcmTopicList!!
            data.customerInfo?.let {
                // orgCustomer must be non-null whenever customerInfo is present.
                isOrgCustomer = it.orgCustomer!!
            }
            data.ratingBooking?.let {
                ratingBooking=it
            }
            showRatingPopup = data.showRatingPopup!!

            // Failures to subscribe are ignored, and nothing unsubscribes topics that a later
            // answer leaves out.
            fcmTopics.map {
                FirebaseMessaging.getInstance().subscribeToTopic(it).addOnFailureListener {
                }
            }


            // The stored user JSON is rewritten with the org flag, so later reads of the saved
            // user see the value from the latest answer.
            val user = AppUtils.getUser()
            user?.let {
                it.orgCustomer = isOrgCustomer
                AppUtils.getPreferences().edit().putString("honest_hour_user", Gson().toJson(user)).apply()
            }

            // An answer that arrives after the view is gone has nothing more to show.
            if (binding == null) return@let

            //emotion
            if (todayEmotion != null) {
                bindTodayEmotion()
            } else {
                // Without a mood for today the picker shows and the card hides; bindTodayEmotion
                // does the opposite.
                binding!!.rvEmotion.visibility = View.VISIBLE
                binding!!.cvTodayEmotion.visibility = View.GONE
            }

            // slider
            if (bannerList.size > 0) {
                // When the answer has no banners, the pager and dots keep whatever visibility they
                // already had.
                binding!!.viewPager.visibility = View.VISIBLE
                binding!!.sliderDots.visibility = View.VISIBLE

                // A new adapter is built on every load, so the pager never keeps banners from an
                // earlier answer.
                sliderAdapter = SliderAdapter(mainActivity)
                sliderAdapter.bannerList.clear()
                sliderAdapter.bannerList.addAll(bannerList)
                sliderAdapter.notifyDataSetChanged()
                binding!!.viewPager.apply {
                    adapter = sliderAdapter
                    currentItem = 0
                    setPadding(0, 0, 0, 0)
                }

                // One dot is made per page the adapter reports; for three banners that are all
                // counted, three dots are added, each with 8 px left and right margins, so
                // neighbouring dots are 16 px apart.
                val counts: Int = sliderAdapter.count
                val dots: Array<ImageView?>
                binding!!.sliderDots.removeAllViews()
                dots = arrayOfNulls(counts)
                for (i in 0 until counts) {
                    dots[i] = ImageView(mainActivity)
                    dots[i]?.setImageDrawable(
                        ContextCompat.getDrawable(
                            mainActivity,
                            R.drawable.non_active_dot
                        )
                    )
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // LayoutParams margins are in pixels, so the gap between dots changes with
                    // screen density.
                    params.setMargins(8, 0, 8, 0)
                    binding!!.sliderDots.addView(dots[i], params)
                }
                // The first dot starts as active to match currentItem = 0; this line needs at
                // least one page or dots[0] is out of range.
                dots[0]?.setImageDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.active_dot))
                // The listener of an earlier load, with its old dots, goes.
                binding!!.viewPager.clearOnPageChangeListeners()
                // The listener gets the same dots array, so it works on the dots that were just
                // added to sliderDots.
                binding!!.viewPager.addOnPageChangeListener(
                    DotIndicatorPageListener(
                        counts,
                        dots,
                        this
                    )
                )
            }

            // Both lists are pushed to their adapters even when empty, which clears items from an
            // earlier load.
            emotionAdapter.setItems(emotionList)
            jobAdapter.setItems(jobList)
            binding!!.lblNote.text = homeQuote
            binding!!.lyQuote.visibility= View.VISIBLE
            binding!!.lblDo.visibility= View.VISIBLE
            binding!!.rvJob.visibility= View.VISIBLE
            // The upcoming section is hidden as a whole when there are no appointments, so no
            // empty header is left showing.
            if (appointmentList.size > 0) {
                binding!!.lblUpcoming.visibility = View.VISIBLE
                binding!!.rvAppointment.visibility = View.VISIBLE
            } else {
                binding!!.lblUpcoming.visibility = View.GONE
                binding!!.rvAppointment.visibility = View.GONE
            }
            appointmentAdapter.setItems(appointmentList)

            // The dialog takes its inputs through static fields, so they must be set before
            // show(). The booking id is passed as bookingId.
            if(showRatingPopup && ratingBooking!=null){
                // bookingId must be non-null whenever the popup is due, or this throws before the
                // dialog is shown.
                FeedbackRatingDialog.bookingId= ratingBooking!!.bookingId!!
                FeedbackRatingDialog.sListener=this
                val feedbackRatingDialog = FeedbackRatingDialog()
                feedbackRatingDialog.show(childFragmentManager, "feedback_rating")
            }
        }
    }

    /**
     * The event's contents are not read: the badge is rebuilt from stored notifications. The
     * sticky copy is then removed, so EventBus does not deliver it again to the next subscriber
     * that registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onNotificationCountEvent(updateNotiData: UpdateNotiEvent) {
        updateNotificationBadge()
        val event = EventBus.getDefault().getStickyEvent(UpdateNotiEvent::class.java)
        if(event != null) {
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * The header and home data are refreshed on every resume, so coming back from another screen
     * reloads everything; binding!! relies on onViewCreated having run first.
     */
    override fun onResume() {
        super.onResume()
        updateNotificationBadge()

        val userJson = AppUtils.mAppContext!!.getSharedPreferences(
            "honest_hour", Context.MODE_PRIVATE
        ).getString("honest_hour_user", "")
        // A missing user entry reads as "", which becomes null here, and that leaves the name
        // empty and the photo at its default.
        val userVO = if (userJson == "") null else JsonUtils.fromJson(userJson, UserVO::class.java)

        val userInfo = binding!!.lyUserInfo
        userInfo.tvName.setText(userVO?.userName)

        val url = userVO?.profileUrl
        // With a null url Glide shows the error drawable, which is the same default profile image
        // as the placeholder.
        Glide
            .with(binding!!.root)
            .load(url)
            .placeholder(R.drawable.ic_default_doctor_profile)
            .error(R.drawable.ic_default_doctor_profile)
            .circleCrop()
            .into(userInfo.ivProfile)

        // Failures of the loading dialog are ignored so the request below is still sent.
        try {
            loadingDialog?.show()
        } catch (e: Exception) {
        }

        val emptyRequest = EmptyRequest()
        // The callback is built around the view model, whose homeView is this fragment, and the
        // answer comes back through onHomeLoaded or one of the error methods.
        ApiClient.getApiService().getHomeList(emptyRequest).enqueue(HomeResponseCallback(viewModel))
    }



    /**
     * bindTodayEmotion shows the mood that onEmotionSelected stored before the request was sent.
     */
    override fun onEmotionLoaded(response: EmotionResponse) {
        dismissLoading()
        bindTodayEmotion()
        Toast.makeText(mainActivity, response.responseMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a MainActivity; any other activity makes this cast throw.
        mainActivity = context as MainActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is valid only between onCreateView and here. A home answer that arrives later
        // stops before its binding!! uses.
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The views are looked up one by one and packed into the binding classes by hand instead
        // of by an inflate call.
        val view = inflater.inflate(R.layout.fragment_home, container, false)

        // Fails the way a generated view binding does when a required view is absent
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Every lookup throws with the missing id's resource name if the layout lacks that view.
        // ic_quote, ivHeader, lbl_today, lyToday and v_quote are only checked this way; the
        // binding does not keep them.
        val cardView = ViewBindings.findChildViewById<View>(view, R.id.cvTodayEmotion) as MaterialCardView?
            ?: missingView(view, R.id.cvTodayEmotion)
        val ivQuote = ViewBindings.findChildViewById<View>(view, R.id.ic_quote) as AppCompatImageView?
            ?: missingView(view, R.id.ic_quote)
        val ivEmotion = ViewBindings.findChildViewById<View>(view, R.id.iv_emotion) as AppCompatImageView?
            ?: missingView(view, R.id.iv_emotion)
        val lyHeader = ViewBindings.findChildViewById<View>(view, R.id.ivHeader) as ConstraintLayout?
            ?: missingView(view, R.id.ivHeader)
        val lblDo= ViewBindings.findChildViewById<View>(view, R.id.lbl_do) as AppCompatTextView?
            ?: missingView(view, R.id.lbl_do)
        val lblNote = ViewBindings.findChildViewById<View>(view, R.id.lbl_note) as AppCompatTextView?
            ?: missingView(view, R.id.lbl_note)
        val lblToday = ViewBindings.findChildViewById<View>(view, R.id.lbl_today) as AppCompatTextView?
            ?: missingView(view, R.id.lbl_today)
        val lblUpcoming= ViewBindings.findChildViewById<View>(view, R.id.lbl_upcoming) as AppCompatTextView?
            ?: missingView(view, R.id.lbl_upcoming)
        val lyQuote = ViewBindings.findChildViewById<View>(view, R.id.lyQuote) as ConstraintLayout?
            ?: missingView(view, R.id.lyQuote)
        val lyToday = ViewBindings.findChildViewById<View>(view, R.id.lyToday) as ConstraintLayout?
            ?: missingView(view, R.id.lyToday)
        val userInfoView = ViewBindings.findChildViewById<View>(view, R.id.ly_user_info) as View?
            ?: missingView(view, R.id.ly_user_info)
        val icNoti= ViewBindings.findChildViewById<View>(userInfoView, R.id.ic_noti) as AppCompatImageView?
            ?: missingView(userInfoView, R.id.ic_noti)
        val ivBadge= ViewBindings.findChildViewById<View>(userInfoView, R.id.iv_badge) as AppCompatTextView?
            ?: missingView(userInfoView, R.id.iv_badge)
        val ivHeader= ViewBindings.findChildViewById<View>(userInfoView, R.id.ivHeader) as ConstraintLayout?
            ?: missingView(userInfoView, R.id.ivHeader)
        val ivProfile= ViewBindings.findChildViewById<View>(userInfoView, R.id.iv_profile) as AppCompatImageView?
            ?: missingView(userInfoView, R.id.iv_profile)
        val tvName= ViewBindings.findChildViewById<View>(userInfoView, R.id.tvName) as AppCompatTextView?
            ?: missingView(userInfoView, R.id.tvName)
        // The header views are searched inside ly_user_info, not in the whole layout, so their ids
        // only need to exist within that include.
        val headerBinding = UserInfoBinding(icNoti,ivBadge,ivHeader,ivProfile,tvName)
        val rvAppointment = ViewBindings.findChildViewById<View>(view, R.id.rv_appointment) as RecyclerView?
            ?: missingView(view, R.id.rv_appointment)
        val rvEmotion = ViewBindings.findChildViewById<View>(view, R.id.rv_emotion) as RecyclerView?
            ?: missingView(view, R.id.rv_emotion)
        val rvJob = ViewBindings.findChildViewById<View>(view, R.id.rv_job) as RecyclerView?
            ?: missingView(view, R.id.rv_job)
        val sliderDots = ViewBindings.findChildViewById<View>(view, R.id.slider_dots) as LinearLayout?
            ?: missingView(view, R.id.slider_dots)
        val tvDesc = ViewBindings.findChildViewById<View>(view, R.id.tvDesc) as AppCompatTextView?
            ?: missingView(view, R.id.tvDesc)
        val vQuote= ViewBindings.findChildViewById<View>(view, R.id.v_quote) as View?
            ?: missingView(view, R.id.v_quote)
        val viewPager = ViewBindings.findChildViewById<View>(view, R.id.view_pager) as ViewPager?
            ?: missingView(view, R.id.view_pager)
        // The layout's root must be a NestedScrollView, or this cast throws.
        val root = view as NestedScrollView
        binding = FragmentHomeBinding(root,cardView,ivEmotion,lblDo,lblNote,lblUpcoming,lyQuote,headerBinding,rvAppointment,rvEmotion,rvJob,sliderDots,tvDesc,viewPager
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The date string that comes back is not used.
        getCurrentDate()
        showLoadingDialog()

        // Scoped to this fragment, so the view model lasts across a view being destroyed and
        // recreated.
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        // Set before any request is sent, so the callbacks created in onResume and
        // onEmotionSelected have a view to report to.
        viewModel.homeView = this

        binding!!.rvEmotion.adapter = emotionAdapter
        binding!!.rvJob.adapter = jobAdapter
        binding!!.rvAppointment.adapter = appointmentAdapter


        binding!!.lyUserInfo.icNoti.setOnClickListener {
            findNavController().navigate(R.id.action_navigation_home_to_navigation_noti, null, null)
        }


    }

    /**
     * Today's date as day/month/year with two-digit day and month, using US locale digits.
     */
    private fun getCurrentDate(): String {
        val c = Calendar.getInstance().time
        val df = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        return df.format(c)
    }

    /**
     * Failures from the dialog are swallowed so error handlers can always call this.
     */
    fun dismissLoading() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * The badge shows whenever the stored notification list has at least one entry; a missing key
     * or a stored "[]" hides it.
     */
    private fun updateNotificationBadge() {
        val notiJson = AppUtils.mAppContext!!.getSharedPreferences(
            "honest_hour", Context.MODE_PRIVATE
        ).getString("honest_hour_noti_list", null)
        var notiList: List<NotificationStoreVO> = mutableListOf()
        if (notiJson != null) {
            val gson = Gson()
            notiList = gson.fromJson(notiJson, Array<NotificationStoreVO>::class.java).asList().toMutableList()
        }
        val headerBinding = binding!!.lyUserInfo
        if (notiList.size > 0) {
            headerBinding.ivBadge.visibility = View.VISIBLE
        } else {
            headerBinding.ivBadge.visibility = View.GONE
        }
    }

    /**
     * The picker hides and the card shows even if the mood cannot be found in emotionList; in that
     * case the card keeps its previous image, text and colours.
     */
    private fun bindTodayEmotion() {
        binding!!.rvEmotion.visibility = View.GONE
        binding!!.cvTodayEmotion.visibility = View.VISIBLE
        if (todayEmotion != null) {
            val emotion = todayEmotion!!

            // The mood is found by matching item id to moodTypeId; with ids 3, 5 and 7 and
            // moodTypeId 5, idx becomes 1, and with no match it stays -1.
            var idx = -1
            for ((index, value) in emotionList.withIndex()) {
                if (value.id == emotion.moodTypeId) {
                    idx = index; break
                }
            }
            if (idx > -1) {
                val emotionVO = emotionList[idx]
                binding!!.let {
                    Glide.with(it.root).load(emotionVO.image).circleCrop().into(it.ivEmotion)
                    it.tvDesc.text = emotionVO.desc
                    // Both colours must be strings that Color.parseColor accepts, or it throws
                    // IllegalArgumentException.
                    it.cvTodayEmotion.setCardBackgroundColor(Color.parseColor(emotionVO.backgroundColor))
                    it.tvDesc.setTextColor(Color.parseColor(emotionVO.textColor))
                }
            }
        }
    }

    override fun onCategorySelected(vo: CategoryVO) {
        // The specialty id is passed through ApiClient.selectedSpecialtyId because navigate is
        // called with no arguments; it must be non-null.
        ApiClient.selectedSpecialtyId = vo.specialtyId!!
        findNavController().navigate(
            R.id.action_navigation_home_to_navigation_service,
            null,
            null
        )
    }

    override fun onEmotionSelected(item: EmotionVO) {
        todayEmotion = item
        // moodTypeId is set to the item's own id so that bindTodayEmotion finds this item when the
        // save answer arrives.
        todayEmotion!!.moodTypeId = item.id
        try {
            loadingDialog?.show()
        } catch (e: Exception) {
        }
        val userJson = AppUtils.mAppContext!!.getSharedPreferences(
            "honest_hour",
            Context.MODE_PRIVATE
        ).getString("honest_hour_user", "")
        val userVO = if (userJson == "") null else JsonUtils.fromJson(userJson, UserVO::class.java)

        val request = EmotionRequest()
        request.moodTypeId = todayEmotion!!.id
        // A stored user is required: without one userVO is null and this line throws.
        request.userId = userVO!!.customerId

        ApiClient.getApiService().saveTodayEmotion(request)
            .enqueue(EmotionResponseCallback(viewModel))
    }

    override fun onBookAppointmentClicked(item: AppointmentVO) {

    }

    override fun onAppointmentClicked(item: AppointmentVO) {
        // The id reaches the activity through the static appointmentId field, since the intent
        // carries no extras, and it must be set before startActivity.
        AppointmentDetailActivity.appointmentId = item.id!!
        val intent = Intent(mainActivity, AppointmentDetailActivity::class.java)
        startActivity(intent)
    }
}

/*
 * Shows a paged list of notifications grouped under date headings, fetched from a server, with a
 * badge on each item whose id is kept in shared preferences. onResume reads the stored ids, resets
 * paging and asks for page 1, and the scroll listener asks for the next page once the bottom is
 * reached. Each request is enqueued with a NotificationListCallback built on the view model, whose
 * listener is this activity, so answers arrive in onNotificationsLoaded, onServerError or
 * onNetworkError, and each of these first dismisses the loading dialog. Sections pile up across
 * pages until onResume clears them. Tapping an item removes its id from the stored list and opens
 * a detail screen.
 */
package com.ralneza.honesthour.activities

import app.adapters.NotificationAdapter
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiClient
import app.network.callback.NotificationCallback
import app.clicks.ViewActionListener
import com.google.gson.Gson
import com.ralneza.honesthour.R
import com.ralneza.honesthour.models.NotificationListItemVO
import com.ralneza.honesthour.models.NotificationListVO
import com.ralneza.honesthour.models.NotificationStoreVO
import com.ralneza.honesthour.network.requests.NotificationListRequest
import com.ralneza.honesthour.network.responses.NotificationDetailResponse
import com.ralneza.honesthour.network.responses.NotificationListResponse
import databinding.ActivityNotificationListBinding
import databinding.LayoutTitleBarBinding
import alerts.AlertDialogBuilder
import events.UpdateNotiEvent
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import app.listeners.NotificationListener
import prefs.SharedPrefsHelper
import app.ui.BaseLoadingActivity
import app.viewmodel.NotificationListCallback
import app.viewmodel.NotificationViewModel
import androidx.viewbinding.ViewBindings
import org.greenrobot.eventbus.EventBus

class NotificationListActivity : BaseLoadingActivity(), NotificationListener, NotificationCallback {

    private lateinit var binding: ActivityNotificationListBinding
    private lateinit var mViewModel: NotificationViewModel

    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Holds every section built so far, across all loaded pages, and is handed whole to the
     * adapter after each page.
     */
    private var sections = ArrayList<NotificationListVO>()
    /**
     * Ids that earn a badge, parsed from JSON in onResume; items are checked against this list as
     * each page arrives.
     */
    private var storedNotifications = mutableListOf<NotificationStoreVO>()

    private val notificationAdapter by lazy {
        NotificationAdapter(this)
    }
    /**
     * Set true after any non-empty page and false after an empty one, so paging stops only after
     * one request comes back empty.
     */
    private var hasMorePages = false
    /**
     * Pages count from 1 and are reset to 1 in onResume.
     */
    private var pageNo = 1

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The topmost partly and fully visible items.
            val firstVisibleItemPos = linearLayoutManager.findFirstVisibleItemPosition()
            val firstCompletelyVisibleItemPos = linearLayoutManager.findFirstCompletelyVisibleItemPosition()

            // This is false only when item 0 is both the first visible and the first fully visible
            // item. So a short list that fits on screen, with items 0 to 2 all showing, never
            // triggers a request.
            val notAtTop = !(firstVisibleItemPos == 0 && firstCompletelyVisibleItemPos == 0)

            // The bottom item, fully and partly visible.
            val lastCompletelyVisibleItemPos = linearLayoutManager.findLastCompletelyVisibleItemPosition()
            val lastVisibleItemPos = linearLayoutManager.findLastVisibleItemPosition()

            // This is the index of the last item, so 10 items give 9.
            val totalItemCount = binding.rvNotification.adapter!!.itemCount - 1
            // A page is requested only when the last item is fully visible, the previous
            // response was non-empty and no page is on its way (the loading dialog shows until its
            // answer); pageNo advances before the request is sent.
            if (lastVisibleItemPos==totalItemCount && lastCompletelyVisibleItemPos==totalItemCount && notAtTop && hasMorePages
                && loadingDialog?.isShowing != true) {
                // The page number is raised before the call and is not lowered if the call fails.
                pageNo += 1
                loadNotifications()
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0;
    }

    override fun onNotificationsLoaded(response: NotificationListResponse) {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
        }

        // If data is null, nothing changes beyond the dismissed dialog.
        val notifications = response.data
        notifications?.let {
            // An empty page ends paging, and the empty label replaces the list only when no
            // earlier page produced any sections.
            if (it.isNullOrEmpty()) {
                hasMorePages = false
                if (sections.isNullOrEmpty()) {
                    notificationAdapter.setItems(sections)
                    binding.rvNotification.visibility = View.GONE
                    binding.lblEmpty.visibility = View.VISIBLE
                }
            } else {

                it.forEach { notification ->

                    if (storedNotifications.isNotEmpty()) {
                        // When the stored list is empty, each item keeps the badge flag it arrived
                        // with.
                        notification.showNotiBadge = storedNotifications.any { storedNoti ->
                            storedNoti.notificationId == notification.id
                        }
                    }

                }

                if (it.size > 1) {
                    // Items are sorted newest first by sortDate, so the groups below come out in
                    // that order.
                    val dateComparator = DateDescendingComparator()
                    if (it.size > 1) Collections.sort(
                        it,
                        dateComparator
                    )
                }

                // mutableMapOf keeps insertion order, so the sections keep the sorted order. Items
                // share a group only when their sortDate values are equal Date objects, down to
                // the millisecond.
                val map: MutableMap<Date?, MutableList<NotificationListItemVO>> =
                    mutableMapOf()
                it.forEach { notif ->
                    val key = notif.sortDate
                    var list = map[key]
                    if (list == null) {
                        list = ArrayList()
                        map[key] = list
                    }

                    list.add(notif)
                }

                // A key falling on the current day gets the title "Today". A key that lands on
                // today after adding one day gets "Yesterday". Any other key gets a month
                // abbreviation, a two-digit day and a four-digit year in English.
                sections.addAll(map.entries.map { entry ->
                    NotificationListVO(
                        if (DateUtils.isToday(entry.key!!.time)) {
                            "Today"
                        } else if (DateUtils.isToday(entry.key!!.time + DateUtils.DAY_IN_MILLIS)) {
                            "Yesterday"
                        } else {
                            SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(
                                entry.key!!.time.toLong()
                            )
                        },
                        entry.value
                    )
                })
                // Each time, the full accumulated list is passed, not only the new page.
                notificationAdapter.setItems(sections)
                hasMorePages = true
                binding.rvNotification.visibility = View.VISIBLE
                binding.lblEmpty.visibility = View.GONE
            }
        }
    }

    override fun onServerError(
        message: String,
        errorCode: String?
    ) {

        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
        }

        // Server errors show the returned message in an alert titled with errorTitle.
        AlertDialogBuilder(this@NotificationListActivity).show(
            getString(R.string.errorTitle),
            message
        )

    }

    override fun onNetworkError(
        message: String?,
        errorCode: String?
    ) {

        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
        }

        // Network errors are routed to showInvalidSessionDialog from the base activity.
        showInvalidSessionDialog(this@NotificationListActivity, message)

    }

    /**
     * Detail responses are not used by this screen.
     */
    override fun onNotificationDetailLoaded(response: NotificationDetailResponse) {}

    private fun loadNotifications() {

        try {
            // The showing dialog doubles as the in-flight flag that the scroll listener checks
            // before asking for another page.
            loadingDialog?.show()
        } catch (e: Exception) {
        }

        val request = NotificationListRequest()
        request.pageNo = pageNo
        val call = ApiClient.getService().getNotificationList(request)
        // Results come back through mViewModel.listener, so this must not run before onCreate has
        // set the view model and its listener.
        call.enqueue(NotificationListCallback(mViewModel))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This binds the layout by hand. It throws if the appbar, empty label or list view is
        // missing.
        binding = inflateBinding()
        setContentView(binding.root)

        mViewModel = ViewModelProvider(this)[NotificationViewModel::class.java]
        mViewModel.listener = this

        // This clears the new-notification flag and posts a sticky event, so subscribers receive
        // the update even if they register later.
        clearNewBadge(core.AppUtils.mAppContext!!)

        binding.appbar.imgAction.visibility = View.GONE
        binding.appbar.lblTitle.text = getString(R.string.lbl_notification)

        binding.appbar.imgBack.setOnClickListener(ViewActionListener(11, this))
        binding.rvNotification.adapter = notificationAdapter
        binding.rvNotification.addOnScrollListener(scrollListener)

        val layoutManager = binding.rvNotification.layoutManager
        // The cast requires the layout to give the RecyclerView a LinearLayoutManager; any other
        // kind throws here.
        linearLayoutManager = layoutManager as LinearLayoutManager

    }

    private fun inflateBinding(): ActivityNotificationListBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_notification_list, null, false)
        // missingId moves forward with each lookup that succeeds, so the exception names the first
        // view that was not found.
        var missingId = R.id.appbar
        val appbarView = ViewBindings.findChildViewById<View>(rootView, R.id.appbar)
        if (appbarView != null) {
            val appbar = LayoutTitleBarBinding.bind(appbarView)
            missingId = R.id.lbl_empty
            val lblEmpty = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.lbl_empty)
            if (lblEmpty != null) {
                missingId = R.id.rvNotification
                val rvNotification = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rvNotification)
                if (rvNotification != null) {
                    return ActivityNotificationListBinding(rootView as ConstraintLayout, appbar, lblEmpty, rvNotification)
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun clearNewBadge(context: Context) {
        val prefs = context.getSharedPreferences("honest_hour", Context.MODE_PRIVATE)
        // This writes false under honest_hour_noti in the honest_hour preferences file.
        val editor: SharedPreferences.Editor? = prefs.edit().putBoolean("honest_hour_noti", false)
        editor?.apply();
        EventBus.getDefault().postSticky(UpdateNotiEvent())
    }

    /**
     * This runs on first show and on every return, for example from a detail screen. The list is
     * rebuilt from page 1 each time, so badges reflect ids removed by onNotificationClick.
     */
    override fun onResume() {
        super.onResume()
        val savedNotiString: String? = SharedPrefsHelper.getString(
            core.AppUtils.mAppContext,
            "honest_hour",
            Context.MODE_PRIVATE,
            "mAppContext!!.getSharedP\u2026r\", Context.MODE_PRIVATE)",
            "honest_hour_noti_list",
            null
        )

        if (savedNotiString == null) {
            storedNotifications = ArrayList()
        } else {
            val gson = Gson()
            val storedNotiArray: Array<NotificationStoreVO> =
                gson.fromJson(savedNotiString, Array<NotificationStoreVO>::class.java)
            storedNotifications = storedNotiArray.toMutableList()
        }

        pageNo = 1
        binding.rvNotification.adapter = notificationAdapter
        // Sections are cleared before the request, so page 1 does not append to sections from an
        // earlier visit.
        sections.clear()
        loadNotifications()

    }

    override fun onNotificationClick(notification: NotificationListItemVO){

        val savedNotiString: String? = SharedPrefsHelper.getString(
            core.AppUtils.mAppContext,
            "honest_hour",
            Context.MODE_PRIVATE,
            "mAppContext!!.getSharedP\u2026r\", Context.MODE_PRIVATE)",
            "honest_hour_noti_list",
            null
        )

        val gson = Gson()
        // This local list shadows the field. The field and the badges shown stay unchanged until
        // the next onResume.
        var storedNotifications = mutableListOf<NotificationStoreVO>()
        if (savedNotiString == null) {
            storedNotifications = ArrayList()
        } else {
            val storedNotiArray: Array<NotificationStoreVO> =
                gson.fromJson(savedNotiString, Array<NotificationStoreVO>::class.java)
            storedNotifications = storedNotiArray.toMutableList()
        }

        //Delete if exists
        var index = -1;
        // Only the first matching entry is found and removed. Any other entries with the same id
        // stay in the list.
        storedNotifications.forEachIndexed { pos, notif ->
            if (index == -1 && notif.notificationId == notification.id) {
                index = pos;
            }
        }
        if (index>-1) storedNotifications.removeAt(index);

        // The list is written back as JSON even when nothing was removed.
        core.AppUtils.mAppContext!!.getSharedPreferences("honest_hour", Context.MODE_PRIVATE)
            .edit().putString("honest_hour_noti_list", gson.toJson(storedNotifications))
            .apply()

        // A videoConsultantId above 0 opens the appointment detail screen; otherwise the
        // notification detail screen opens. Either way, the data is handed over through a static
        // property on the target activity, not through intent extras. A null id throws.
        if (notification.videoConsultantId!! > 0) {
            AppointmentDetailActivity.appointmentId = notification.videoConsultantId!!
            val intent = Intent(this, AppointmentDetailActivity::class.java)
            startActivity(intent)
        } else {
            NotificationDetailActivity.notification = notification
            val intent = Intent(this, NotificationDetailActivity::class.java)
            startActivity(intent)
        }

    }

}

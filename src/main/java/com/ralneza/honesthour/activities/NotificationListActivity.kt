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
import androidx.appcompat.widget.k_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.k0_2
import androidx.lifecycle.ViewModelProvider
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
import databinding.ContentBinding
import alerts.AlertDialogBuilder
import events.NotificationBadgeEvent
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import listener.NotificationListListener
import prefs.SharedPrefsHelper
import app.ui.BaseLoadingActivity
import app.viewmodel.NotificationListCallback
import app.viewmodel.ProfileViewModel
import w8.b_2
import y3.a_2

class NotificationListActivity : BaseLoadingActivity(), NotificationListListener, NotificationCallback {

    private lateinit var binding: k0_2
    private lateinit var mViewModel: ProfileViewModel

    private lateinit var recyclerViewPositionHelper: k_2
    private var sections = ArrayList<NotificationListVO>()
    private var storedNotifications = mutableListOf<NotificationStoreVO>()

    private val notificationAdapter by lazy {
        NotificationAdapter(this)
    }
    private var hasMorePages = false
    private var pageNo = 1

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Scans children forward from the first one to find the topmost partly visible item.
            val firstVisibleItemPos = childPosition(0, childCount(), false, true)
            val firstCompletelyVisibleItemPos = childPosition(0, childCount(), true, false)

            // Both positions are 0 only when the list sits at its very top, so a short list that
            // shows its last item without scrolling does not request another page.
            val notAtTop = !(firstVisibleItemPos == 0 && firstCompletelyVisibleItemPos == 0)

            // Scans backward from the last child, with -1 as the exclusive end, to find the bottom
            // item.
            val lastCompletelyVisibleItemPos = childPosition(childCount() - 1, -1, true, false)
            val lastVisibleItemPos = childPosition(childCount() - 1, -1, false, true)

            // Index of the last adapter item, so 10 items give 9.
            val totalItemCount = (binding.t as RecyclerView).adapter!!.itemCount - 1
            // A page is requested only when the last item is fully visible and the previous
            // response was non-empty; pageNo advances before the request is sent.
            if (lastVisibleItemPos==totalItemCount && lastCompletelyVisibleItemPos==totalItemCount && notAtTop && hasMorePages) {
                pageNo += 1
                loadNotifications()
            }
        }

        private fun childCount(): Int =
            (recyclerViewPositionHelper.q as RecyclerView.LayoutManager?)!!.x()

        /** Adapter position of the child the helper finds between the two indexes, or NO_POSITION */
        private fun childPosition(
            fromIndex: Int,
            toIndex: Int,
            completelyVisible: Boolean,
            acceptPartiallyVisible: Boolean
        ): Int {
            val child = recyclerViewPositionHelper.c(fromIndex, toIndex, completelyVisible, acceptPartiallyVisible)
            // NO_POSITION when the helper finds no matching child.
            return if (child == null) RecyclerView.NO_POSITION else RecyclerView.I(child)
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

        val notifications = response.data
        notifications?.let {
            // An empty page ends paging; the empty label replaces the list only if no earlier page
            // added sections.
            if (it.isNullOrEmpty()) {
                hasMorePages = false
                notificationAdapter.clearItems()
                if (sections.isNullOrEmpty()) {
                    (binding.t as RecyclerView).visibility = View.GONE
                    (binding.s as AppCompatTextView).visibility = View.VISIBLE
                }
            } else {

                // Badges are set only from the ids stored on the device; with nothing stored, each
                // item keeps the flag it arrived with.
                it.forEach { notification ->

                    if (storedNotifications.isNotEmpty()) {
                        notification.showNotiBadge = storedNotifications.any { storedNoti ->
                            storedNoti.notificationId == notification.id
                        }
                    }

                }

                // Sorts the response list in place, newest sortDate first, before grouping.
                if (it.size > 1) {
                    val dateComparator = DateDescendingComparator()
                    if (it.size > 1) Collections.sort(
                        it,
                        dateComparator
                    )
                }

                // mutableMapOf keeps insertion order, so groups follow the sorted order. Items
                // share a group only when their sortDate values are equal.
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

                // Groups are built per page and appended, so one date split across two pages
                // yields two sections. A null sortDate throws here. A key that becomes today after
                // adding one day is titled "Yesterday".
                sections.addAll(map.entries.map { entry ->
                    NotificationListVO(
                        title = if (DateUtils.isToday(entry.key!!.time)) {
                            "Today"
                        } else if (DateUtils.isToday(entry.key!!.time + DateUtils.DAY_IN_MILLIS)) {
                            "Yesterday"
                        } else {
                            // Older dates use an English month abbreviation, two-digit day and
                            // four-digit year, whatever the device locale.
                            SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(
                                entry.key!!.time.toLong()
                            )
                        },
                        notifications = entry.value
                    )
                })
                // The adapter always receives every section collected since the last reset, not
                // just this page.
                notificationAdapter.setItems(sections)
                // Any non-empty page is taken to mean another may follow.
                hasMorePages = true
                (binding.t as RecyclerView).visibility = View.VISIBLE
                (binding.s as AppCompatTextView).visibility = View.GONE
            }
        }
    }

    override fun onServerError(
        message: String,
        error: String?
    ) {

        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
        }

        AlertDialogBuilder(this@NotificationListActivity).showAlert(
            getString(R.string.errorTitle),
            message
        )

    }

    override fun onNetworkError(
        exceptionMessage: String?,
        exceptionType: String?
    ) {

        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
        }

        // Network failures are reported through the session dialog, not the error alert.
        showInvalidSessionDialog(this@NotificationListActivity, exceptionMessage)

    }

    override fun onNotificationDetailLoaded(response: NotificationDetailResponse) {}

    /**
     * Requests the page in pageNo; the result comes back through the view model to the listener
     * set in onCreate.
     */
    private fun loadNotifications() {

        try {
            loadingDialog?.show()
        } catch (e: Exception) {
        }

        val request = NotificationListRequest()
        request.pageNo = pageNo
        val call = ApiClient.getService().getNotificationList(request)
        call.enqueue(NotificationListCallback(mViewModel))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = inflateBinding()
        setContentView(binding.h())

        mViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        // Must be set before onResume triggers the first load.
        mViewModel.notificationListListener = this

        // Opening this screen clears the stored new-notification flag and posts a badge event.
        clearNewBadge(core.AppUtils.mAppContext!!)

        ((binding.r as ContentBinding).imgAction as AppCompatImageView).visibility = View.GONE
        ((binding.r as ContentBinding).lblTitle as AppCompatTextView).text = getString(R.string.lbl_notification)

        ((binding.r as ContentBinding).imgBack as AppCompatImageView).setOnClickListener(ViewActionListener(11, this))
        (binding.t as RecyclerView).adapter = notificationAdapter
        (binding.t as RecyclerView).h(scrollListener)

        val layoutManager = (binding.t as RecyclerView).layoutManager
        (binding.t as RecyclerView?)?.let {
            // The scroll listener reads this helper, so it has to exist before the first scroll
            // callback.
            recyclerViewPositionHelper = k_2(it, layoutManager)
        } ?: throw NullPointerException("Recycler View is null")

    }

    private fun inflateBinding(): k0_2 {
        val rootView = layoutInflater.inflate(R.layout.activity_notification_list, null, false)
        // Tracks which lookup failed so the exception names the missing view.
        var missingId = R.id.appbar
        val appbarView = a_2.v(rootView, R.id.appbar) as View?
        if (appbarView != null) {
            val appbar = ContentBinding.bind(appbarView)
            missingId = R.id.lbl_empty
            val lblEmpty = a_2.v(rootView, R.id.lbl_empty) as AppCompatTextView?
            if (lblEmpty != null) {
                missingId = R.id.rvNotification
                val rvNotification = a_2.v(rootView, R.id.rvNotification) as RecyclerView?
                if (rvNotification != null) {
                    return k0_2(rootView as ConstraintLayout, appbar, lblEmpty, rvNotification, 3)
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun clearNewBadge(context: Context) {
        val prefs = context.getSharedPreferences("honest_hour", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor? = prefs.edit().putBoolean("honest_hour_noti", false)
        editor?.apply();
        val bus = b_2.b()
        val event = NotificationBadgeEvent()
        synchronized(bus.c) {
            bus.c[NotificationBadgeEvent::class.java] = event
        }
        bus.f(event)
    }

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

        // No saved list means no item shows a badge.
        if (savedNotiString == null) {
            storedNotifications = ArrayList()
        } else {
            val gson = Gson()
            val storedNotiArray: Array<NotificationStoreVO> =
                gson.fromJson(savedNotiString, Array<NotificationStoreVO>::class.java)
            storedNotifications = storedNotiArray.toMutableList()
        }

        // Every resume rebuilds the list from page 1, so badges removed by a click disappear on
        // return.
        pageNo = 1
        (binding.t as RecyclerView).adapter = notificationAdapter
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
        // Only the first entry with this id is removed.
        storedNotifications.forEachIndexed { pos, notif ->
            if (index == -1 && notif.notificationId == notification.id) {
                index = pos;
            }
        }
        if (index>-1) storedNotifications.removeAt(index);

        // Persisting the shorter list is what clears this item's badge on the next resume.
        core.AppUtils.mAppContext!!.getSharedPreferences("honest_hour", Context.MODE_PRIVATE)
            .edit().putString("honest_hour_noti_list", gson.toJson(storedNotifications))
            .apply()

        // Throws if videoConsultantId is null. A positive id opens the appointment, and zero or
        // below opens the notification detail. Both screens take their data from static fields set
        // just before the start.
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

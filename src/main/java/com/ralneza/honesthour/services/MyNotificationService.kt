/*
 * Handles Firebase Cloud Messaging callbacks. A rotated token is sent to the backend through
 * ApiClient. Each data message becomes a high-priority system notification that opens
 * MainActivity. After posting it, onMessageReceived appends a record of the message to a JSON list
 * in shared preferences, saves the same record as the latest one and raises a flag. It then posts
 * a sticky UpdateNotiEvent. The five fields pass values between these steps and keep the last
 * message's values afterwards.
 */
package com.ralneza.honesthour.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import api.ApiClient
import com.ralneza.honesthour.network.base.BaseResponse
import com.ralneza.honesthour.network.requests.UpdateDeviceTokenRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.ralneza.honesthour.R
import com.ralneza.honesthour.activities.MainActivity
import com.ralneza.honesthour.models.NotificationStoreVO
import events.UpdateNotiEvent
import org.greenrobot.eventbus.EventBus
import core.AppUtils

class MyNotificationService : FirebaseMessagingService(){
    /**
     * Every data message overwrites these fields, and each becomes null when its key is absent
     * from the payload.
     */
    var notificationTitle : String? = ""
    var notificationBody : String? = ""
    var notificationType : String? = ""
    var notificationId : String? = ""
    var videoConsultantId : String? = ""

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e("NEW_TOKEN", token)
        // A logged-in user's server record gets the new token; without a session the server refuses it.
        ApiClient.getService().updateDeviceToken(UpdateDeviceTokenRequest(1, token)).enqueue(object : Callback<BaseResponse> {
            // This runs for both success and HTTP errors, logging the body's message when there is
            // one and the HTTP status message otherwise.
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                Log.e("NEW_TOKEN", response.body()?.responseMessage ?: response.message())
            }

            // A network or conversion failure is only logged, and no retry is made here.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                Log.e("NEW_TOKEN", t.toString())
            }
        })
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // This keeps the low 32 bits of the epoch milliseconds, so 4294967297 becomes 1. Two
        // messages in the same millisecond share an id, and the second replaces the first.
        val notifyId = System.currentTimeMillis().toInt()

        // A message with an empty data map is ignored entirely, so nothing is shown, stored or
        // posted.
        if (remoteMessage.data.isNotEmpty()){
            notificationTitle = remoteMessage.data["title"]
            notificationBody = remoteMessage.data["body"]
            notificationType = remoteMessage.data["notiType"]
            notificationId = remoteMessage.data["notificationId"]
            videoConsultantId = remoteMessage.data["videoConsultantId"]

            // When a primary key is missing, its alternate key is used. With data holding
            // notititle "A" and no title key, the title becomes "A", and description backs body
            // the same way.
            notificationTitle = if (notificationTitle != null)
                notificationTitle
            else remoteMessage.data["notititle"]
            notificationBody = if (notificationBody != null)
                notificationBody
            else remoteMessage.data["description"]

            val bigTextStyle  = NotificationCompat.BigTextStyle()
            // If neither key of a pair is present, that line of the notification stays empty.
            bigTextStyle.setBigContentTitle(notificationTitle)
            bigTextStyle.bigText(notificationBody)
            val builder = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setColor(ContextCompat.getColor(this@MyNotificationService, R.color.colorPrimary))
                .setContentTitle(notificationTitle)
                .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentText(notificationBody)
                .setStyle(bigTextStyle)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
            // Sets the flag on a freshly built notification only; the builder is not affected
            builder.build().flags = builder.build().flags or Notification.FLAG_AUTO_CANCEL

            // Clearing the existing task makes MainActivity start fresh with the from_noti extra.
            val intent = Intent(this, MainActivity::class.java).apply {
                putExtra("from_noti", "notification")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            // API 31 and later require an explicit mutability flag. Because request code 0 and an
            // equal intent are reused, every notification shares one PendingIntent, and on older
            // versions FLAG_UPDATE_CURRENT refreshes its extras.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    this@MyNotificationService, 0 /* Request code */, intent,
                    PendingIntent.FLAG_MUTABLE
                )
            }else{
                PendingIntent.getActivity(
                    this@MyNotificationService, 0 /* Request code */, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            builder.setContentIntent(pendingIntent)


            // Channels exist only from O onward. Creating a channel whose id already exists keeps
            // its current importance, so calling this for every message leaves the user's settings
            // in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mNotificationChannel = NotificationChannel(getString(R.string.default_notification_channel_id), "com.ralneza.honesthour", importance)
                mNotificationChannel.description = "com.ralneza.honesthour"
                val mNotificationManager = getSystemService(NotificationManager::class.java)
                mNotificationManager.createNotificationChannel(mNotificationChannel)
            }
            val mNotificationMgr = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            mNotificationMgr.notify(notifyId, builder.build())

            val storedNotification = NotificationStoreVO()
            // toLong and toInt throw NumberFormatException on a non-numeric string, which ends the
            // call before anything is stored. An absent key leaves the record's default value.
            storedNotification.notificationId = notificationId?.toLong()
            notificationType?.let { storedNotification.notificationType = it.toInt() }
            videoConsultantId?.let { storedNotification.videoConsultantId = it.toInt() }

            // The list is read, extended by one entry and written back whole. Nothing here removes
            // entries.
            var storedJson = AppUtils.getPreferences().getString("honest_hour_noti_list", null)

            val modalList = mutableListOf<NotificationStoreVO>()
            if(storedJson == null){
                modalList.add(storedNotification)
            }else{
                // The entries come back in stored order, so the new record ends up last.
                val storedBefore: List<NotificationStoreVO> = Gson().fromJson(storedJson, Array<NotificationStoreVO>::class.java).toList()
                modalList.addAll(storedBefore)

                modalList.add(storedNotification)

            }

            val storedListJson = Gson().toJson(modalList)

            AppUtils.getPreferences().edit().putString("honest_hour_noti_list", storedListJson).apply()
            // This key holds only the latest record, apart from the list.
            AppUtils.getPreferences().edit().putString("honest_hour_noti_booking", Gson().toJson(storedNotification)).apply()

            // Each key uses its own editor and apply, so the three writes are committed separately
            // and asynchronously.
            AppUtils.getPreferences().edit().putBoolean("honest_hour_noti", true)?.apply()

            // The event is sticky so that a subscriber registering after this point still receives
            // the latest UpdateNotiEvent.
            EventBus.getDefault().postSticky(UpdateNotiEvent())
        }
    }

}

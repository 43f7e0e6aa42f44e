/*
 * Runs once, after the invalid-session dialog has been shown. It closes the dialog, clears the
 * stored user and starts the login screen in a fresh task, then finishes the current activity.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralneza.honesthour.activities.LoginActivity;
import com.ralneza.honesthour.activities.MainActivity;

import core.AppUtils;

public final class DismissAndLogoutTask implements Runnable {
   public final Dialog dialog;
   public final EventSubscribingFragment owner;
   public final Activity activity;

   @Override
   public final void run() {
       dialog.dismiss();
       SharedPreferences preferences = AppUtils.mAppContext.getSharedPreferences("honest_hour", Context.MODE_PRIVATE);
       // Gson writes null as the text "null", so the stored user entry is overwritten rather than
       // removed.
       preferences.edit().putString("honest_hour_user", new Gson().toJson((Object) null)).apply();

       Intent intent = new Intent(owner.getContext(), LoginActivity.class)
               .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
               .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

       owner.startActivity(intent);
       activity.finish();
   }


   public DismissAndLogoutTask(Dialog dialog, EventSubscribingFragment owner, MainActivity activity) {
       this.dialog = dialog;
       this.owner = owner;
       this.activity = activity;
   }

}

/*
 * Pairs a sign-in account with the Status that describes the outcome, and exposes that Status
 * through the Result interface.
 */
package app.signin2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.Result;

public final class SignInResult implements Result {
   public final GoogleSignInAccount account;
   public final Status status;

   public SignInResult(GoogleSignInAccount account, Status status) {
      this.account = account;
      this.status = status;
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }
}

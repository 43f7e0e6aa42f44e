package app.signin2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int start = parcel.dataPosition();
      int end = SafeParcelReader.validateObjectHeader(parcel);
      GoogleSignInAccount account = null;
      // Absent strings come back as the empty string, not null. userId starts from the same empty
      // value.
      String email = "";
      String userId = email;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Only ids 4, 7 and 8 are read, and every other id is skipped. If an id repeats, the last
         // value wins.
         char fieldId = (char)header;
         if (fieldId != 4) {
            if (fieldId != 7) {
               if (fieldId != 8) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  userId = SafeParcelReader.createString(parcel, header);
               }
            } else {
               account = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            }
         } else {
            email = SafeParcelReader.createString(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      // The constructor is not public: the library's own creator builds the account from the same
      // fields.
      parcel.setDataPosition(start);
      return SignInAccount.CREATOR.createFromParcel(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return new SignInAccount[size];
   }
}

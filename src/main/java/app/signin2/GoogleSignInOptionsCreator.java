/*
 * Rebuilds GoogleSignInOptions from a safe-parcel in two passes over the same bytes. The first
 * pass reads fields 1 through 10 by id, skips unknown ones and checks that the object ends where
 * its header says. The parcel is then rewound to the object's start so the library's creator
 * builds the value.
 */
package app.signin2;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Saved before the header is read, because the rewind must return to the header itself.
      int start = parcel.dataPosition();
      int end = SafeParcelReader.validateObjectHeader(parcel);
      ArrayList scopes = null;
      ArrayList extensions = null;
      Account account = null;
      String serverClientId = null;
      String hostedDomain = null;
      String logSessionId = null;
      int versionCode = 0;
      // These three flags stay false when their field is absent from the parcel.
      boolean idTokenRequested = false;
      boolean forceCodeForRefreshToken = false;
      boolean serverAuthCodeRequested = false;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Casting to char keeps the low 16 bits, the field id; for example a header of 0x00040004
         // gives id 4, the id-token flag.
         switch ((char) header) {
             case 1:
                 versionCode = SafeParcelReader.readInt(parcel, header);
                 break;
             case 2:
                 scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                 break;
             case 3:
                 account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                 break;
             case 4:
                 idTokenRequested = SafeParcelReader.readBoolean(parcel, header);
                 break;
             case 5:
                 serverAuthCodeRequested = SafeParcelReader.readBoolean(parcel, header);
                 break;
             case 6:
                 forceCodeForRefreshToken = SafeParcelReader.readBoolean(parcel, header);
                 break;
             case 7:
                 serverClientId = SafeParcelReader.createString(parcel, header);
                 break;
             case 8:
                 hostedDomain = SafeParcelReader.createString(parcel, header);
                 break;
             case 9:
                 extensions = SafeParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                 break;
             case 10:
                 logSessionId = SafeParcelReader.createString(parcel, header);
                 break;
             default:
                 SafeParcelReader.skipUnknownField(parcel, header);
                 break;
         }
      }

      // Throws when the last field overran or stopped short of end, so only a well-formed object
      // reaches the library creator.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // The constructor taking fields 1 through 10 is not public: the library's own creator builds
      // the options from the same fields.
      parcel.setDataPosition(start);
      return GoogleSignInOptions.CREATOR.createFromParcel(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      // Typed as GoogleSignInOptions so the array matches what createFromParcel returns.
      return new GoogleSignInOptions[size];
   }
}

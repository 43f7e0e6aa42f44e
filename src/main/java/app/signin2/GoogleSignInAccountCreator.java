/*
 * Rebuilds a GoogleSignInAccount from a safe-parcel in two passes over the same bytes. The first
 * pass reads fields 1 through 12 by id, skips unknown ids and checks that the object ends where
 * its header says. The parcel is then rewound to where the object began, and the library's own
 * creator parses it again. Both passes share only the parcel's data position, so start must be
 * captured before anything is read.
 */
package app.signin2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int start = parcel.dataPosition();
      // Reads the object header and returns the absolute position where this object's data ends;
      // the loop stops there.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      ArrayList grantedScopes = null;
      Uri photoUrl = null;
      String id = null;
      String idToken = null;
      String email = null;
      String displayName = null;
      String serverAuthCode = null;
      String obfuscatedIdentifier = null;
      String givenName = null;
      String familyName = null;
      long expirationTime = 0L;
      int versionCode = 0;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits of each header carry the field id and the high bits carry its size, so
         // a header of 0x00040001 selects field 1, a four-byte int.
         switch((char)header) {
         case 1:
            versionCode = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            id = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            idToken = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            email = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            displayName = SafeParcelReader.createString(parcel, header);
            break;
         case 6:
            photoUrl = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
            break;
         case 7:
            serverAuthCode = SafeParcelReader.createString(parcel, header);
            break;
         case 8:
            expirationTime = SafeParcelReader.readLong(parcel, header);
            break;
         case 9:
            obfuscatedIdentifier = SafeParcelReader.createString(parcel, header);
            break;
         case 10:
            grantedScopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
            break;
         case 11:
            givenName = SafeParcelReader.createString(parcel, header);
            break;
         case 12:
            familyName = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // Unknown ids are passed over by their encoded size, so fields with other ids do not
            // stop the walk.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws if the walk did not land exactly on end, so a malformed object is rejected before
      // it is handed on.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // The constructor taking fields 1 through 12 is not public: the library's own creator builds
      // the account from the same fields.
      parcel.setDataPosition(start);
      return GoogleSignInAccount.CREATOR.createFromParcel(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return new GoogleSignInAccount[size];
   }
}

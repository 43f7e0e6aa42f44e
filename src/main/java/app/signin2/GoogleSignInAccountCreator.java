package app.signin2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a GoogleSignInAccount from a parcel. Fields may arrive in any order, and any that are
 * absent keep the null or zero defaults set below.
 */
public final class GoogleSignInAccountCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int start = parcel.dataPosition();
      int end = SafeParcelReader.validateObjectHeader(parcel);
      ArrayList scopes = null;
      Uri uri = null;
      String field2 = null;
      String field3 = null;
      String field4 = null;
      String field5 = null;
      String field7 = null;
      String field9 = null;
      String field11 = null;
      String field12 = null;
      long field8 = 0L;
      int field1 = 0;

      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Casting to char keeps the low 16 bits of the header, which select the field id.
         switch((char)header) {
         case 1:
            field1 = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            field2 = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            field3 = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            field4 = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            field5 = SafeParcelReader.createString(parcel, header);
            break;
         case 6:
            uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
            break;
         case 7:
            field7 = SafeParcelReader.createString(parcel, header);
            break;
         case 8:
            field8 = SafeParcelReader.readLong(parcel, header);
            break;
         case 9:
            field9 = SafeParcelReader.createString(parcel, header);
            break;
         case 10:
            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
            break;
         case 11:
            field11 = SafeParcelReader.createString(parcel, header);
            break;
         case 12:
            field12 = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // Unknown ids are skipped rather than rejected, so a parcel carrying extra fields
            // still reads.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the recorded end before the object is built.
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

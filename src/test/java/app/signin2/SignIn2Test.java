package app.signin2;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Checks the scope comparators, then the Parcelable creators for sign-in options and accounts, by
 * writing objects to a parcel and reading them back with the creator under test. A hand-written
 * SafeParcel covers the SignInAccount creator, which has no writer here.
 */
@RunWith(RobolectricTestRunner.class)
public class SignIn2Test {
    private static Object roundTrip(Parcelable written, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        // A data position equal to the size shows the creator read exactly what writeToParcel
        // wrote, no more and no less.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void scopeComparatorsSortByUri() {
        List<Scope> scopes = new ArrayList<>(Arrays.asList(new Scope("profile"), new Scope("email"), new Scope("openid")));
        // ScopeComparator sorts by URI ascending, turning profile, email, openid into email,
        // openid, profile. The reversed ScopeIdComparator then puts profile first.
        scopes.sort(new ScopeComparator());
        assertEquals(Arrays.asList(new Scope("email"), new Scope("openid"), new Scope("profile")), scopes);
        scopes.sort(ScopeIdComparator.instance.reversed());
        assertEquals(new Scope("profile"), scopes.get(0));
    }

    @Test
    public void creatorsRebuildOptionsAndAccountsFromTheirParcels() {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestIdToken("server-client").setHostedDomain("example.com").build();
        // Options that request email, an ID token and a hosted domain must still compare equal
        // after the round trip.
        assertEquals(options, roundTrip(options, new GoogleSignInOptionsCreator()));

        GoogleSignInAccount account = GoogleSignInAccount.fromAccount(new Account("user@example.com", "com.google"));
        GoogleSignInAccount readAccount = (GoogleSignInAccount) roundTrip(account, new GoogleSignInAccountCreator());
        assertEquals(account, readAccount);
        assertEquals("user@example.com", readAccount.getEmail());

        // The SignInAccount parcel is written by hand with SafeParcelWriter: string fields 4 and
        // 8, and the account as field 7, which zba() returns.
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 4, "user@example.com", false);
        SafeParcelWriter.writeParcelable(parcel, 7, account, 0, false);
        SafeParcelWriter.writeString(parcel, 8, "user-id", false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        SignInAccount signInAccount = (SignInAccount) new SignInAccountCreator().createFromParcel(parcel);
        assertEquals(account, signInAccount.zba());
    }
}

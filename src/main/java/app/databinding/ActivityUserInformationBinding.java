/*
 * Inflates activity_user_information and resolves its twelve named children once, in the private
 * constructor, so callers obtain an instance only through inflate. Screen code shows getRoot and
 * then works through the fields. Three of the fields are kept as plain View.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ralneza.honesthour.R;

/** activity_user_information: photo, name, phone, the option spinners, the birth date and save. */
public final class ActivityUserInformationBinding {
    private final View root;
    public final ImageView ivProfile;
    public final TextInputEditText etName;
    public final TextInputEditText etPhone;
    public final AppCompatSpinner spnGender;
    /**
     * lyDate, lyCountryDetails and lblCity are typed as plain View. Without a cast, only View
     * members such as visibility and click listeners are available on them.
     */
    public final View lyDate;
    public final TextView tvBirthDate;
    public final AppCompatSpinner spnCountry;
    public final View lyCountryDetails;
    public final View lblCity;
    public final AppCompatSpinner spnCity;
    public final AppCompatSpinner spnEducation;
    public final MaterialButton btnSave;

    /**
     * A missing id leaves its field null. A found view whose type does not match the field throws
     * ClassCastException here.
     */
    private ActivityUserInformationBinding(View root) {
        this.root = root;
        this.ivProfile = root.findViewById(R.id.iv_profile);
        this.etName = root.findViewById(R.id.et_name);
        this.etPhone = root.findViewById(R.id.et_phone);
        this.spnGender = root.findViewById(R.id.spn_gender);
        this.lyDate = root.findViewById(R.id.ly_date);
        this.tvBirthDate = root.findViewById(R.id.tv_birth_date);
        this.spnCountry = root.findViewById(R.id.spn_country);
        this.lyCountryDetails = root.findViewById(R.id.ly_country_details);
        this.lblCity = root.findViewById(R.id.lbl_city);
        this.spnCity = root.findViewById(R.id.spn_city);
        this.spnEducation = root.findViewById(R.id.spn_education);
        this.btnSave = root.findViewById(R.id.btn_save);
    }

    public static ActivityUserInformationBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are ignored, and false keeps the
        // returned tree unattached.
        return new ActivityUserInformationBinding(inflater.inflate(R.layout.activity_user_information, null, false));
    }

    public View getRoot() {
        return root;
    }
}

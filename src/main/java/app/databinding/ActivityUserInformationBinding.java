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
    public final ImageView profileImage;
    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final AppCompatSpinner genderSpinner;
    public final View dateField;
    public final TextView birthDate;
    public final AppCompatSpinner countrySpinner;
    public final View countryDetails;
    public final View cityLayout;
    public final AppCompatSpinner cityInput;
    public final AppCompatSpinner educationSpinner;
    public final MaterialButton saveButton;

    private ActivityUserInformationBinding(View root) {
        this.root = root;
        this.profileImage = root.findViewById(R.id.iv_profile);
        this.nameInput = root.findViewById(R.id.et_name);
        this.phoneInput = root.findViewById(R.id.et_phone);
        this.genderSpinner = root.findViewById(R.id.spn_gender);
        this.dateField = root.findViewById(R.id.ly_date);
        this.birthDate = root.findViewById(R.id.tv_birth_date);
        this.countrySpinner = root.findViewById(R.id.spn_country);
        this.countryDetails = root.findViewById(R.id.ly_country_details);
        this.cityLayout = root.findViewById(R.id.lbl_city);
        this.cityInput = root.findViewById(R.id.spn_city);
        this.educationSpinner = root.findViewById(R.id.spn_education);
        this.saveButton = root.findViewById(R.id.btn_save);
    }

    public static ActivityUserInformationBinding inflate(LayoutInflater inflater) {
        return new ActivityUserInformationBinding(inflater.inflate(R.layout.activity_user_information, null, false));
    }

    public View getRoot() {
        return root;
    }
}

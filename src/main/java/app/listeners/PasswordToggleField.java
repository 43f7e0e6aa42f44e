package app.listeners;

import android.widget.EditText;

/** A password field with a show/hide action (ClickRouter case 2): the click flips input, then refresh runs. */
public abstract class PasswordToggleField {
    public EditText input;

    public abstract void refresh();
}

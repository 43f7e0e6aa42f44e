package app.listeners;

import android.widget.EditText;

/** A text field with a clear action (ClickRouter case 0): the click empties input, then refresh runs. */
public abstract class ClearableInput {
    public EditText input;

    public abstract void refresh();
}

package app.listeners;

/** A host told when its dialog is dismissed (ClickRouter case 1). */
public interface DialogHost {
    void onDismiss();
}

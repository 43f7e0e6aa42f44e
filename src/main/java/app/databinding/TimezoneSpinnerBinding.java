/*
 * Inflates the timezone_spinner layout and exposes its single view twice, once as root and once as
 * tvTimeZone.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralneza.honesthour.R;

/**
 * Views of timezone_spinner, whose root is the text itself.
 */
public final class TimezoneSpinnerBinding {
  public final View root;

  public final View tvTimeZone;

  private TimezoneSpinnerBinding(View root) {
    this.root = root;
    this.tvTimeZone = root;
  }

  public static TimezoneSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing parent lets the root take layout params from it, while attachToRoot false leaves
    // adding the view to the caller.
    return new TimezoneSpinnerBinding(inflater.inflate(R.layout.timezone_spinner, parent, false));
  }

}

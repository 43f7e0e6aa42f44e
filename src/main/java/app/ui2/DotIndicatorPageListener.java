/*
 * Drives the page-indicator dot images for a ViewPager. Each drawable is loaded through the host
 * fragment's mainActivity, which must be set before any page is selected.
 */
package app.ui2;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.MainActivity;
import com.ralneza.honesthour.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whenever onPageSelected runs, every dot is reset to inactive and then the dot at the given position is marked
 * active.
 */
public final class DotIndicatorPageListener implements ViewPager.OnPageChangeListener {
   public final int dotCount;
   public final ImageView[] dots;
   public final HomeFragment fragment;

   public DotIndicatorPageListener(int dotCount, ImageView[] dots, HomeFragment fragment) {
      this.dotCount = dotCount;
      this.dots = dots;
      this.fragment = fragment;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageScrolled(int position, float offset, int offsetPixels) {
   }

   @Override
   public final void onPageSelected(int position) {
      // dotCount must not exceed dots.length, or this loop throws ArrayIndexOutOfBoundsException;
      // null slots are skipped.
      for(int i = 0; i < this.dotCount; ++i) {
         ImageView dot = this.dots[i];
         if (dot != null) {
            MainActivity context = this.fragment.mainActivity;
            // An unset mainActivity throws an uninitialized-property exception naming mContext,
            // which stops the redraw partway.
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mContext");
               throw null;
            }

            dot.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.non_active_dot));
         }
      }

      // position must index into dots; with three dots and position 2, all three are set inactive
      // first and then dots[2] becomes active.
      ImageView selectedDot = this.dots[position];
      if (selectedDot != null) {
         MainActivity context = this.fragment.mainActivity;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
         }

         selectedDot.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.active_dot));
      }

   }
}

/*
 * Builds a DatePager in a Robolectric activity and watches it through two buses: the Otto bus
 * receives a PageChangeTask for each swipe, and greenrobot's default bus receives a
 * WeekChangedEvent. The pager starts on the middle page of numOfPages, each page is one week, and
 * swiping moves currentDate by seven days. SelectedDateEvent, StartDateEvent followed by
 * ResetEvent, and PageEvent move it elsewhere. DateState.selectedDate is static state that the
 * date events overwrite.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralneza.honesthour.R;
import com.squareup.otto.Subscribe;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.bus.EventBus;
import app.bus.PageEvent;
import app.bus.ResetEvent;
import app.bus.SelectedDateEvent;
import app.bus.StartDateEvent;
import app.state.DateState;
import app.weekpager.WeekChangedEvent;
import app.weekpager.WeekFragment;
import handlers.PageChangeTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatePagerTest {
    private final List<String> weeks = new ArrayList<>();

    /**
     * Otto subscriber that records the first day of the announced week and the direction of the
     * swipe.
     */
    @Subscribe
    public void onWeek(PageChangeTask week) {
        weeks.add(week.firstDayOfWeek + (week.forward ? " forward" : " back"));
    }

    @org.greenrobot.eventbus.Subscribe
    public void onWeekChanged(WeekChangedEvent event) {
        weeks.add("changed");
    }

    /**
     * Runs the main looper's queued work so that page setup and swipe handling finish before the
     * assertions read the pager.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void swipesPageByWeekAndDateEventsRebuildThePages() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DatePager pager = new DatePager(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.numOfPages, "10").addAttribute(R.attr.daysBackgroundColor, "#ff0000").build());
        activity.setContentView(pager);
        EventBus.get().register(this);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        try {
            idle();
            LocalDate today = LocalDate.now();
            assertEquals(10, pager.getAdapter().getCount());
            // With 10 pages the start item is 5, the middle, which leaves five weeks back and four
            // forward.
            assertEquals(5, pager.getCurrentItem());
            assertEquals(Color.RED, ((ColorDrawable) pager.getBackground()).getColor());
            WeekFragment page = (WeekFragment) pager.getPagerAdapter().instantiateItem(pager, 5);
            TextView firstDay = (TextView) ((ViewGroup) page.getView()).getChildAt(0);
            // The first child of the page holds Monday's day of month, so weeks run from Monday.
            assertEquals(String.valueOf(today.with(DayOfWeek.MONDAY).getDayOfMonth()), firstDay.getText().toString());

            pager.setCurrentItem(6);
            idle();
            assertEquals(today.plusDays(7), pager.getPagerAdapter().currentDate);
            LocalDate nextMonday = today.plusDays(7).with(DayOfWeek.MONDAY);
            // One swipe forward emits "changed" on greenrobot's bus before the Otto announcement
            // of the next Monday.
            assertEquals(List.of("changed", nextMonday + " forward"), weeks);

            // A second swipe: the page on screen shows the week the pager announces
            pager.setCurrentItem(7);
            idle();
            LocalDate inTwoWeeks = today.plusWeeks(2);
            assertEquals(inTwoWeeks, pager.getPagerAdapter().currentDate);
            WeekFragment shown = (WeekFragment) pager.getPagerAdapter().instantiateItem(pager, 7);
            assertEquals(String.valueOf(inTwoWeeks.with(DayOfWeek.MONDAY).getDayOfMonth()),
                    ((TextView) ((ViewGroup) shown.getView()).getChildAt(0)).getText().toString());

            LocalDate picked = LocalDate.of(2024, 3, 14);
            // A selected date makes that date current and returns the pager to the middle item,
            // even after swipes.
            EventBus.get().post(new SelectedDateEvent(picked));
            assertEquals(picked, DateState.selectedDate);
            assertEquals(picked, pager.getPagerAdapter().currentDate);
            assertEquals(5, pager.getCurrentItem());

            LocalDate start = LocalDate.of(2024, 1, 1);
            EventBus.get().post(new StartDateEvent(start));
            EventBus.get().post(new SelectedDateEvent(picked));
            // The start date is kept, so a reset returns to it and overrides the date selected
            // just before.
            EventBus.get().post(new ResetEvent());
            assertEquals(start, DateState.selectedDate);
            assertEquals(start, pager.getPagerAdapter().currentDate);
            assertEquals(5, pager.getCurrentItem());
        } finally {
            EventBus.get().unregister(this);
            // off its window the pager leaves the bus
            activity.setContentView(new View(activity));
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void aPageEventStepsBackAWeekAndADetachedPagerHearsNoMore() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DatePager pager = new DatePager(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.numOfPages, "10").build());
        activity.setContentView(pager);
        idle();
        LocalDate today = LocalDate.now();

        EventBus.get().post(new PageEvent());
        idle();
        // A PageEvent steps one item back, from 5 to 4, and currentDate moves back seven days.
        assertEquals(4, pager.getCurrentItem());
        assertEquals(today.minusDays(7), pager.getPagerAdapter().currentDate);
        // the next swipe moves a week on
        pager.setCurrentItem(5);
        idle();
        assertEquals(today, pager.getPagerAdapter().currentDate);

        activity.setContentView(new View(activity));
        EventBus.get().post(new SelectedDateEvent(LocalDate.of(2024, 3, 14)));
        // After the content is replaced the pager is detached, and SelectedDateEvent leaves its
        // current date unchanged.
        assertEquals(today, pager.getPagerAdapter().currentDate);
    }
}

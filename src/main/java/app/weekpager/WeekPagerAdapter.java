/*
 * Supplies a week pager whose pages are built on demand from a moving anchor: currentDate is the
 * week shown and currentPage the page holding it, starting from today and the middle of
 * DatePager.pageLimit pages. getItem derives each page's week from its distance to currentPage.
 * showNextWeek and showPreviousWeek move both values one step, pull the page back to the middle
 * near either end, then notify a WeekUpdateHandler and the EventBus.
 */
package app.weekpager;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.time.DayOfWeek;
import java.time.LocalDate;

import app.calendar.DatePager;

import handlers.PageChangeTask;
import handlers.WeekUpdateHandler;

import org.greenrobot.eventbus.EventBus;

public final class WeekPagerAdapter extends FragmentStatePagerAdapter {
    public LocalDate currentDate;
    public int currentPage;

    public WeekPagerAdapter(FragmentManager fragmentManager, LocalDate todaysDate) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(todaysDate, "todaysDate");
        Intrinsics.checkNotNull(fragmentManager);
        this.currentDate = todaysDate;
        this.currentPage = DatePager.pageLimit / 2;
    }

    @Override
    public final int getCount() {
        return DatePager.pageLimit;
    }

    /**
     * Each page shows the week as many weeks away from the current one as it is pages away.
     */
    @Override
    public final Fragment getItem(int position) {
        // With currentPage 5, position 7 gives plusWeeks(2) and position 4 gives plusWeeks(-1).
        LocalDate date = currentDate.plusWeeks(position - currentPage);
        return WeekFragment.newInstance(date);
    }

    @Override
    public final int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // POSITION_NONE marks every existing page as stale, so all pages are rebuilt from getItem
        // when the data set changes.
        return POSITION_NONE;
    }

    public final void showNextWeek() {
        this.currentDate = this.currentDate.plusDays(7);
        int page = this.currentPage + 1;
        this.currentPage = page;
        int pageLimit = DatePager.pageLimit;
        // Reaching the last page resets to the middle; with a pageLimit of 10, page 9 becomes 5
        // while page 8 is kept.
        this.currentPage = page >= pageLimit + (-1) ? pageLimit / 2 : page;
        Log.e("SWIP", "FORWARD");
        try {
            // Any exception, including a null handler failing checkNotNull, is caught and ignored,
            // so the date and page still change but no task or event is sent.
            WeekUpdateHandler handler = WeekUpdateHandler.instance.get();
            Intrinsics.checkNotNull(handler);
            LocalDate monday = this.currentDate.with(DayOfWeek.MONDAY);
            handler.post(new PageChangeTask(monday, true));
            EventBus eventBus = EventBus.getDefault();
            eventBus.post(new WeekChangedEvent());
        } catch (Exception unused) {
        }
    }

    public final void showPreviousWeek() {
        this.currentDate = this.currentDate.plusDays(-7);
        int page = this.currentPage - 1;
        this.currentPage = page;
        // Dropping to page 1 or below resets to the middle, mirroring the forward wrap.
        if (page <= 1) {
            page = DatePager.pageLimit / 2;
        }
        this.currentPage = page;
        Log.e("SWIP", "BACK");
        try {
            WeekUpdateHandler handler = WeekUpdateHandler.instance.get();
            Intrinsics.checkNotNull(handler);
            LocalDate monday = this.currentDate.with(DayOfWeek.MONDAY);
            handler.post(new PageChangeTask(monday, false));
            EventBus eventBus = EventBus.getDefault();
            eventBus.post(new WeekChangedEvent());
        } catch (Exception unused) {
        }
    }
}

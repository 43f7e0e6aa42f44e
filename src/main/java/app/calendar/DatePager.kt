package app.calendar

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.weekpager.WeekPagerAdapter
import com.squareup.otto.Subscribe
import com.ralneza.honesthour.R
import app.bus.EventBus
import app.bus.PageEvent
import app.bus.ResetEvent
import app.bus.SelectedDateEvent
import app.bus.StartDateEvent
import app.state.DateState
import java.time.LocalDate

class DatePager : ViewPager {
    private var skipNextScroll: Boolean = false

    private var centerPage: Int = 0
    var pagerAdapter: WeekPagerAdapter? = null
    private var daysBackgroundColor: Int? = null
    private var registered = false

    companion object {
        @JvmField
        var pageLimit = 0
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {


        if (attrs != null) {
            val styleAttributes = context.obtainStyledAttributes(attrs, R.styleable.DatePager)
            // This is stored in the companion, so it applies to every DatePager. It reads
            // numOfPages and defaults to 100.
            pageLimit = styleAttributes.getInt(R.styleable.DatePager_numOfPages, 100)
            daysBackgroundColor = styleAttributes.getColor(R.styleable.DatePager_daysBackgroundColor, ContextCompat.getColor(context, R.color.colorWhite))
            styleAttributes.recycle()
        }

        // Pick the first id not found among this view and its children
        var id = 0
        while (findViewById<View>(++id) != null);
        setId(id)


        // Preview stops here, before the activity cast in initPages and the bus registration.
        if (isInEditMode) return

        initPages(LocalDate.now())


        EventBus.get().register(this)
        registered = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Back on a window after a detach: listen to the bus again
        if (!registered && !isInEditMode) {
            EventBus.get().register(this)
            registered = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Off its window the view stops listening, so the bus does not keep it and its activity
        if (registered) {
            EventBus.get().unregister(this)
            registered = false
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)

        // Rebuild the pages once the restored state has been applied
        post { initPages(DateState.selectedDate) }
    }

    @Subscribe
    fun reset(@Suppress("UNUSED_PARAMETER") event: ResetEvent) {
        DateState.selectedDate = DateState.startDate

        initPages(DateState.startDate)
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun showPreviousPage(event: PageEvent) {
        // Tells the page-change listener not to shift the adapter for the next position change,
        // because showPreviousWeek has already moved it.
        skipNextScroll = true
        pagerAdapter!!.showPreviousWeek()

        this.currentItem = currentItem - 1
    }

    @Subscribe
    fun setSelectedDate(event: SelectedDateEvent) {
        DateState.selectedDate = event.date

        initPages(event.date)
    }

    @Subscribe
    fun setStartDate(event: StartDateEvent) {
        DateState.startDate = event.date
        DateState.selectedDate = event.date

        initPages(event.date)
    }

    fun initPages(date: LocalDate) { // Initialize the pager


        // With the default pageLimit of 100 this is page 50, leaving about 50 pages of swiping
        // room on each side.
        centerPage = pageLimit / 2

        // Throws ClassCastException unless the view is hosted in an AppCompatActivity.
        val fragmentManager: FragmentManager = (context as AppCompatActivity).supportFragmentManager
        pagerAdapter = WeekPagerAdapter(fragmentManager, date)

        this.adapter = pagerAdapter

        // The listener of an earlier initPages goes, so that only this one follows the pages
        clearOnPageChangeListeners()
        this.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // A position left of the last center steps back a week and one to the right steps
                // forward; an equal position changes nothing.
                if (!skipNextScroll) {
                    if (position < centerPage)
                        pagerAdapter!!.showPreviousWeek()
                    else if (position > centerPage)
                        pagerAdapter!!.showNextWeek()
                }

                centerPage = position
                // Cleared here so that only one page change is skipped.
                skipNextScroll = false
            }
        })

        overScrollMode = View.OVER_SCROLL_NEVER
        this.currentItem = centerPage

        daysBackgroundColor?.let { this.setBackgroundColor(it) }
    }
}

/*
 * Turns a map from dates to theater lists into pager pages ordered by date, with one
 * TheaterShowtimesPageFragment per date. setData keeps dates and theaters in step by replacing
 * both and sorting the dates in ascending order, so a page position is an index into dates.
 * findDate and findPosition convert between tab positions and dates. getTabView builds the
 * day-number and weekday tile shown on each tab.
 */
package com.landarix.android.two.detail.entertainment.theater.showtimes;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.landarix.android.R;
import com.landarix.core.model.ent.MovieTheater;
import com.miderio.android.utils.view.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

class TheaterShowtimesPagerAdapter extends FragmentPagerAdapter {
    /**
     * A fixed US locale keeps weekday abbreviations in English whatever the device language is.
     */
    private static final SimpleDateFormat DAY_OF_WEEK_FORMAT = new SimpleDateFormat("E", Locale.US);
    private final Map<Date, List<MovieTheater>> theaters;
    private final List<Date> dates;
    private final Context context;

    public TheaterShowtimesPagerAdapter(Context context, @NonNull FragmentManager fm) {
        super(fm);
        this.context = context;
        this.theaters = new HashMap<>();
        this.dates = new ArrayList<>();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position must be between 0 and getCount() - 1; the theater list is looked up in the map
        // with the same Date key.
        Date date = dates.get(position);
        return TheaterShowtimesPageFragment.newInstance(theaters.get(date), date);
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    /**
     * Both collections are cleared before copying, so dates absent from the new map do not linger;
     * notifyDataSetChanged makes the pager and its linked TabLayout rebuild.
     */
    public void setData(Map<Date, List<MovieTheater>> data) {
        dates.clear();
        theaters.clear();
        theaters.putAll(data);
        dates.addAll(data.keySet());
        // Dates sort chronologically, so the first page is the earliest date.
        Collections.sort(dates);
        notifyDataSetChanged();
    }

    @Nullable
    public Date findDate(int position) {
        // Any out-of-range position, including the -1 a TabLayout reports with no selection,
        // yields null.
        if (position < 0 || position >= dates.size()) {
            return null;
        }

        return dates.get(position);
    }

    /**
     * Matches the first date less than 24 hours away in either direction, because DAYS.convert
     * truncates: 23 hours apart gives 0 and matches, 25 hours gives 1 and does not. The check is
     * on elapsed time, not calendar days, so 22:00 and 06:00 the next day also match; -1 means no
     * match.
     */
    public int findPosition(Date date) {
        for (int i = 0; i < dates.size(); i++) {
            long diffMillis = Math.abs(dates.get(i).getTime() - date.getTime());
            long diffDays = TimeUnit.DAYS.convert(diffMillis, TimeUnit.MILLISECONDS);

            if (diffDays <= 0) {
                return i;
            }
        }

        return -1;
    }

    public View getTabView(ViewGroup container, int position) {
        // The calendar uses the default time zone, which sets the day of month shown.
        Calendar cal = Calendar.getInstance();
        cal.setTime(dates.get(position));

        View view = LayoutInflater.from(context).inflate(R.layout.two_theater_showtimes_detailed_tab_tile, container, false);

        // Day of month (i.e. 9)
        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        ViewUtil.setTextViewText(view, R.id.tv_top, Integer.toString(dayOfMonth));

        // Day of week (i.e. Sun)
        String dayOfWeek = DateUtils.isToday(cal.getTimeInMillis()) ? context.getString(R.string.two_ent_today) : DAY_OF_WEEK_FORMAT.format(cal.getTime());
        ViewUtil.setTextViewText(view, R.id.tv_bottom, dayOfWeek);
        return view;
    }
}

/*
 * Turns a last-update time into a localized phrase by bucketing the elapsed milliseconds: under 30
 * s is "just now", then minutes, hours and "yesterday", and past two days an absolute date and
 * time. The chosen phrase is then wrapped in one outer string.
 */
package com.prireto.jaguar.feature;

import android.content.res.Resources;

import com.landrover.incontrolremote.ch.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LastUpdatedFormatter
{
    private final ElapsedTime elapsedTime;
    private final Resources resources;

    public LastUpdatedFormatter(Resources resources, ElapsedTime elapsedTime)
    {
        this.resources = resources;
        this.elapsedTime = elapsedTime;
    }

    public String formatLastUpdated(Date lastUpdated)
    {
        // A future date gives a negative delta, which counts as recent; a null date throws when
        // ElapsedTime calls getTime.
        long delta = elapsedTime.elapsedMillisSince(lastUpdated);
        String updatedTime;
        if (elapsedTime.isRecent(delta))
        {
            updatedTime = resources.getString(R.string.watch_home_updated_at_just_now);
        }
        else if (delta < 120000L)
        {
            // From 30 s up to 2 minutes the text is fixed at one minute.
            updatedTime = resources.getQuantityString(R.plurals.watch_home_updated_x_mins_ago, 1, 1);
        }
        else if (delta < 3600000L)
        {
            // Integer division rounds down: 150,000 ms gives 2 minutes.
            int minutesSinceLastUpdate = (int) (delta / 60000L);
            updatedTime = resources.getQuantityString(R.plurals.watch_home_updated_x_mins_ago, minutesSinceLastUpdate, minutesSinceLastUpdate);
        }
        else if (delta < 86400000L)
        {
            // For example, 7,300,000 ms gives 2 hours.
            int hoursSinceLastUpdate = (int) (delta / 3600000L);
            updatedTime = resources.getQuantityString(R.plurals.watch_home_updated_x_hrs_ago, hoursSinceLastUpdate, hoursSinceLastUpdate);
        }
        else if (delta < 172800000L)
        {
            updatedTime = resources.getString(R.string.watch_home_updated_at_yesterday);
        }
        else
        {
            // A new formatter is built on each call in the default locale, giving a two-digit day,
            // month and year with 24-hour time.
            updatedTime = new SimpleDateFormat("dd/MM/yy HH:mm", Locale.getDefault()).format(lastUpdated);
        }

        return resources.getString(R.string.watch_home_updated_at_contacted, updatedTime);
    }

    public static class ElapsedTime
    {
        private boolean isRecent(long milliSeconds)
        {
            return milliSeconds < 30000L;
        }

        private long elapsedMillisSince(Date lastUpdated)
        {
            return System.currentTimeMillis() - lastUpdated.getTime();
        }
    }
}

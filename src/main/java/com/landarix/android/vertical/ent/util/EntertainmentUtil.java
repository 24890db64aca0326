/*
 * Turns partial date strings of the form "yyyy", "yyyy-MM" or "yyyy-MM-dd" into a Calendar or
 * display text. It also styles web links in a TextView without underlines, and fills the IMDb and
 * Metacritic rating widgets, optionally making them open the rating page in a browser. A rating
 * that is missing or not positive hides its views.
 */
package com.landarix.android.vertical.ent.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landarix.android.app.R;
import com.landarix.core.model.ent.EntertainmentWork;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.android.utils.view.font.HoundTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class EntertainmentUtil {

    /**
     * Returns null for null input or any part that does not parse. A missing month defaults to
     * January and a missing day to 1, so "2019-07" gives July 1, 2019. The time of day stays at
     * the current time, because set(y, m, d) leaves the hour untouched.
     */
    public static Calendar convertDateStringToCalendar(String dateString) {
        if (dateString == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        // An empty string splits to one empty part, so Integer.valueOf fails and the method
        // returns null.
        String[] dateParts = dateString.split("-");
        try {
            if (dateParts.length == 3) {
                // The month is zero-based in Calendar, hence the -1. Calendar is lenient by
                // default, so "2019-13-01" rolls over into January 2020.
                calendar.set(Integer.valueOf(dateParts[0]), Integer.valueOf(dateParts[1]) - 1, Integer.valueOf(dateParts[2]));
            } else if (dateParts.length == 2) {
                calendar.set(Integer.valueOf(dateParts[0]), Integer.valueOf(dateParts[1]) - 1, 1);
            } else if (dateParts.length == 1) {
                calendar.set(Integer.valueOf(dateParts[0]), 0, 1);
            } else {
                // Four or more parts are sent through the same catch, so they also yield null.
                throw new NumberFormatException("Date format error");
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return calendar;
    }

    /**
     * Null input returns an empty string, while unparsable input returns null, so callers see two
     * different empty results.
     */
    public static String formatDateString(String dateString) {
        if (dateString == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        String[] dateParts = dateString.split("-");
        try {
            if (dateParts.length == 3) {
                calendar.set(Integer.valueOf(dateParts[0]), Integer.valueOf(dateParts[1]) - 1, Integer.valueOf(dateParts[2]));
                // Month names are always in English because Locale.US is used, so "2019-07-04"
                // formats as "July 4, 2019".
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy", Locale.US);
                return sdf.format(calendar.getTime());
            } else if (dateParts.length == 2) {
                calendar.set(Integer.valueOf(dateParts[0]), Integer.valueOf(dateParts[1]) - 1, 1);
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM, yyyy", Locale.US);
                return sdf.format(calendar.getTime());
            } else if (dateParts.length == 1) {
                calendar.set(Integer.valueOf(dateParts[0]), 0, 1);
                // The year-only form goes through Calendar and back, so "02019" comes out as
                // "2019".
                return String.valueOf(calendar.get(Calendar.YEAR));
            } else {
                throw new NumberFormatException("Date format error");
            }
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static void setTextViewToLink(Context context, TextView tv, String text) {
        tv.setLinkTextColor(ContextCompat.getColor(context, R.color.link_text));
        // The auto-link mask makes setText build Spannable text containing a URLSpan for each web
        // URL found.
        tv.setAutoLinkMask(Linkify.WEB_URLS);
        tv.setText(text);
        // The spans created by auto-linking are read back from the view's own text, so the changes
        // made below show up without calling setText again.
        CharSequence text2 = tv.getText(); //  same reference from above
        if (text2 instanceof Spannable) {
            Spannable spannable = (Spannable) text2;
            for (URLSpan urlSpan : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
                // An UnderlineSpan covering the same range as each link switches the underline
                // off, so the link keeps its color and click action but is drawn without an
                // underline.
                spannable.setSpan(new UnderlineSpan() {
                    public void updateDrawState(TextPaint tp) {
                        tp.setUnderlineText(false);
                    }
                }, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), 0);
            }
        }
    }


    public static void fillQualityRatings(LinearLayout parent, EntertainmentWork work, boolean hasLinks) {
        Context c = parent.getContext();
        final int MIN_CLICK_AREA_IN_DP = 48;
        // 48dp is converted to pixels for the current density and used as the minimum height of
        // each clickable rating area.
        int minClickArea = ViewUtil.convertDpToPixelsDimen(c.getResources(), MIN_CLICK_AREA_IN_DP);

        HoundTextView imdbRatingText = parent.findViewById(R.id.imdb_rating);
        if (work.getImdb() != null) {
            // The IMDb user rating is divided by 10 as a float, so a stored 78 is shown as 7.8.
            imdbRatingText.setText(c.getString(R.string.v_entertainment_imdb_rating, ((float) work.getImdb().getUserRating()) / 10));

            if (hasLinks) {
                ViewGroup clickArea = parent.findViewById(R.id.imdb_click_area);
                final String url = work.getImdb().getUrl();
                // With no URL, the rating is still shown but nothing becomes clickable.
                if (url != null) {
                    clickArea.setMinimumHeight(minClickArea);

                    View.OnClickListener browserClicked = getBrowserOnClick(url);
                    imdbRatingText.setOnClickListener(browserClicked);
                    clickArea.setOnClickListener(browserClicked);
                }
            }
        } else {
            imdbRatingText.setVisibility(View.GONE);
        }

        HoundTextView metacriticRatingText = parent.findViewById(R.id.metacritic_rating);
        HoundTextView metacriticGreyLabel = parent.findViewById(R.id.metacritic_label);

        // A Metacritic rating of 0 or below counts as missing, which hides both the number and its
        // grey label.
        if (work.getMetacritic() != null && work.getMetacritic().getRating() > 0) {
            int rating = work.getMetacritic().getRating();
            metacriticRatingText.setText(String.valueOf(rating));
            int bgColorRes = getMetacriticColor(rating);

            metacriticRatingText.setBackgroundResource(bgColorRes);
            if (hasLinks) {
                ViewGroup clickArea = parent.findViewById(R.id.metacritic_click_area);
                final String url = work.getMetacritic().getUrl();
                if (url != null) {
                    clickArea.setMinimumHeight(minClickArea);

                    View.OnClickListener browserClicked = getBrowserOnClick(url);
                    metacriticRatingText.setOnClickListener(browserClicked);
                    metacriticGreyLabel.setOnClickListener(browserClicked);
                    clickArea.setOnClickListener(browserClicked);
                }
            }
        } else {
            metacriticRatingText.setVisibility(View.GONE);
            metacriticGreyLabel.setVisibility(View.GONE);
        }
    }

    // Opens the given url in a browser
    private static View.OnClickListener getBrowserOnClick(final String url) {
        return new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The link opens through a generic VIEW intent, started from the clicked view's
                // own context.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                view.getContext().startActivity(browserIntent);
            }
        };
    }

    /**
     * The boundaries are: 39 is red, 40 through 60 are yellow, and 61 and above are green.
     */
    private static int getMetacriticColor(int rating) {
        // For Ratings 0-39 : Red for Bad
        // For ratings 40-60 : Yellow for "Whatever"
        // 61-100: Green for "A must watch - this is where you take your friends"
        if (rating < 40) {
            return com.android.ex.chips.R.color.red_2;
        } else if (rating < 61) {
            return com.android.ex.chips.R.color.yellow_4;
        } else {
            return com.android.ex.chips.R.color.green_4;
        }
    }
}

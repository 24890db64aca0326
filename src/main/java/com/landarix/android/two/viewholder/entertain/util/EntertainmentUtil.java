/*
 * Static helpers for entertainment result views. Two methods parse dash-separated dates at full,
 * year-month or year-only precision, one into a Calendar and one into display text.
 * setTextViewToLink turns a URL into a link drawn without an underline. fillQualityRatings shows
 * or hides a layout's IMDb and Metacritic blocks and, when asked, makes them open the rating's
 * page through a browser intent from getBrowserOnClick; the Metacritic badge is colored by score
 * band.
 */
package com.landarix.android.two.viewholder.entertain.util;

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

import com.landarix.android.R;
import com.landarix.core.model.ent.EntertainmentWork;
import com.landarix.core.model.ent.ImdbRating;
import com.landarix.core.model.ent.MetacriticRating;
import com.miderio.android.utils.view.font.HoundTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class EntertainmentUtil {
    /**
     * Returns null for null input, for anything other than one to three dash-separated parts, and
     * for any part that is not an integer. Fields the string leaves out default to January or to
     * the first of the month. The time of day stays that of the current moment, so "2015-06" gives
     * June 1, 2015 at the current time.
     */
    public static Calendar convertDateStringToCalendar(String dateString) {
        if (dateString == null) {
            return null;
        }

        Calendar calendar = Calendar.getInstance();
        String[] arr = dateString.split("-");
        try {
            // Calendar months are zero-based, hence the minus one.
            if (arr.length == 3) {
                // a full yyyy-MM-dd date
                calendar.set(Integer.valueOf(arr[0]), Integer.valueOf(arr[1]) - 1, Integer.valueOf(arr[2]));
            } else if (arr.length == 2) {
                // only a yyyy-MM date
                calendar.set(Integer.valueOf(arr[0]), Integer.valueOf(arr[1]) - 1, 1);
            } else if (arr.length == 1) {
                // only a yyyy date
                calendar.set(Integer.valueOf(arr[0]), 0, 1);
            } else {
                // Thrown so the catch below also returns null for a wrong part count.
                throw new NumberFormatException("Date format error");
            }

            return calendar;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Builds US English display text: "2015-06-21" becomes "Jun 21, 2015", "2015-06" becomes "Jun,
     * 2015" and "2015" stays "2015". Null input gives an empty string, but malformed input gives
     * null, so callers can get either.
     */
    public static String formatDateString(String dateString) {
        if (dateString == null) {
            return "";
        }

        Calendar calendar = Calendar.getInstance();
        String[] arr = dateString.split("-");
        try {
            if (arr.length == 3) {
                // a full yyyy-MM-dd date
                calendar.set(Integer.valueOf(arr[0]), Integer.valueOf(arr[1]) - 1, Integer.valueOf(arr[2]));
                SimpleDateFormat fullDateFormatter = new SimpleDateFormat("MMM d, yyyy", Locale.US);
                return fullDateFormatter.format(calendar.getTime());
            } else if (arr.length == 2) {
                // only a yyyy-MM date
                calendar.set(Integer.valueOf(arr[0]), Integer.valueOf(arr[1]) - 1, 1);
                SimpleDateFormat fullDateFormatter = new SimpleDateFormat("MMM, yyyy", Locale.US);
                return fullDateFormatter.format(calendar.getTime());
            } else if (arr.length == 1) {
                // only a yyyy date
                calendar.set(Integer.valueOf(arr[0]), 0, 1);
                // Reading YEAR back normalizes the number, so "02015" prints as 2015.
                return String.valueOf(calendar.get(Calendar.YEAR));
            } else {
                throw new NumberFormatException("Date format error");
            }
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Setting the auto-link mask before setText makes the text view wrap web URLs in URLSpans. The
     * loop then places an UnderlineSpan over each URL span's range, and its draw state turns
     * underlining off. The loop is skipped when the text is not Spannable.
     */
    public static void setTextViewToLink(Context context, TextView tv, String url) {
        tv.setLinkTextColor(ContextCompat.getColor(context, R.color.link_text));
        tv.setAutoLinkMask(Linkify.WEB_URLS);
        tv.setText(url);

//        In order to remove the underline from the links.
        CharSequence text = tv.getText();
        if (text instanceof Spannable) {
            Spannable s = (Spannable) text;
            for (URLSpan u : s.getSpans(0, s.length(), URLSpan.class)) {
                s.setSpan(new UnderlineSpan() {
                    @Override
                    public void updateDrawState(TextPaint tp) {
                        tp.setUnderlineText(false);
                    }
                }, s.getSpanStart(u), s.getSpanEnd(u), 0);
            }
        }
    }

    /**
     * Needs a non-null work, whose two ratings it passes on.
     */
    public static void fillQualityRatings(LinearLayout holder, EntertainmentWork work, boolean clickable) {
        fillQualityRatings(holder, work.getImdb(), work.getMetacritic(), clickable);
    }

    /**
     * The holder must contain the IMDb and Metacritic views with these ids. A null rating hides
     * its block. Click listeners are set only when clickable is true and the rating has a URL.
     */
    public static void fillQualityRatings(LinearLayout holder, ImdbRating imdb, MetacriticRating metacritic, boolean clickable) {
        final Context context = holder.getContext();

        // detect if the layout has imdb data
        HoundTextView imdbRatingView = (HoundTextView) holder.findViewById(R.id.imdb_rating);
        ViewGroup imdbClick = (ViewGroup) holder.findViewById(R.id.imdb_click_area);
        if (imdb != null) {
            imdbRatingView.setVisibility(View.VISIBLE);
            imdbClick.setVisibility(View.VISIBLE);
            // The user rating is divided by ten for display, so 78 becomes 7.8.
            imdbRatingView.setText(context.getString(R.string.v_entertainment_imdb_rating, (((float)imdb.getUserRating()) / 10)));
            if (clickable) {
                String url = imdb.getUrl();
                if (url != null) {
                    View.OnClickListener onClickListener = getBrowserOnClick(url);
                    imdbRatingView.setOnClickListener(onClickListener);
                    imdbClick.setOnClickListener(onClickListener);
                }

            }
        } else {
            imdbRatingView.setVisibility(View.GONE);
            imdbClick.setVisibility(View.GONE);
        }

        // detect if the layout has metacritic data
        HoundTextView metacriticRating = (HoundTextView) holder.findViewById(R.id.metacritic_rating);
        HoundTextView metacriticLabel = (HoundTextView) holder.findViewById(R.id.metacritic_label);
        ViewGroup metaClick = (ViewGroup) holder.findViewById(R.id.metacritic_click_area);
        // A rating of zero or less is treated like a missing one and hides the block.
        if (metacritic != null && metacritic.getRating() > 0) {
            metacriticRating.setVisibility(View.VISIBLE);
            metacriticLabel.setVisibility(View.VISIBLE);
            metaClick.setVisibility(View.VISIBLE);
            int rating = metacritic.getRating();
            metacriticRating.setText(String.valueOf(rating));
            metacriticRating.setBackgroundResource(getMetacriticColor(rating));
            if (clickable) {
                String url = metacritic.getUrl();
                if (url != null) {
                    View.OnClickListener onClickListener = getBrowserOnClick(url);
                    metacriticRating.setOnClickListener(onClickListener);
                    metacriticLabel.setOnClickListener(onClickListener);
                    metaClick.setOnClickListener(onClickListener);
                }
            }
        } else {
            metacriticRating.setVisibility(View.GONE);
            metacriticLabel.setVisibility(View.GONE);
            metaClick.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the URL with an ACTION_VIEW intent started from the clicked view's context.
     */
    private static View.OnClickListener getBrowserOnClick(final String url) {
        return v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            v.getContext().startActivity(intent);
        };
    }

    /**
     * Scores of 61 and up map to green, 40 to 60 map to yellow, and anything lower maps to red;
     * for example, 55 gives yellow.
     */
    private static int getMetacriticColor(int rating) {
        int colorId = com.miderio.android.utils.R.color.red_2;
        if (rating >= 61) {
            colorId = com.miderio.android.utils.R.color.green_4;
        } else if (rating >= 40) {
            colorId = com.miderio.android.utils.R.color.yellow_4;
        }

        return colorId;
    }
}

/*
 * Shows a weather-history header: location label, formatted date and time, and a high/low
 * temperature line. The three TextViews are found once in the constructor. reset blanks them, and
 * bind fills them through populateHeader once super.bind has run and the model is non-null. The
 * attribution overrides read from the model's attribution and always request a divider.
 */
package com.landarix.android.two.viewholder.weather;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.util.DateAndTimeUtil;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.Attribution;
import com.landarix.android.two.viewholder.weather.util.WeatherUtil;
import com.landarix.core.model.weather.DailySummary;
import com.landarix.core.two.weather.ShowHistory;
import com.miderio.android.utils.view.ViewUtil;

public class WeatherHistoryVh extends ResponseVh<ShowHistory, NuggetIdentity> implements Attribution<ShowHistory> {

    /**
     * Cached in the constructor and shared by reset and populateHeader.
     */
    TextView location;
    TextView date;
    TextView status;

    public WeatherHistoryVh(ViewGroup parent, int mVhLayoutId) {
        super(parent, mVhLayoutId);
        location = itemView.findViewById(R.id.tv_location);
        date = itemView.findViewById(R.id.tv_date);
        status = itemView.findViewById(R.id.tv_temperature_high_low);
    }

    @Override
    public void reset() {
        super.reset();
        // Each field is cleared to the empty string so no text from an earlier binding remains.
        location.setText("");
        date.setText("");
        status.setText("");
    }


    @Override
    public void bind(ShowHistory model, NuggetIdentity identity) {
        super.bind(model, identity);
        // For a null model, the fields keep whatever text they already held, which after reset is
        // the empty string.
        if (model == null) {
            return;
        }

        populateHeader(itemView.getContext(), model);
    }

    @Override
    public FixtureType[] getFixtures() {
        // Declares the attribution fixture, whose text, logo URL and logo label come from the
        // methods below.
        return new FixtureType[]{FixtureType.Attribution};
    }

    @Override
    public String getAttributionText(ShowHistory model) {
        return model.getAttribution().getTextOnlyLabel();
    }

    @Override
    public String getAttributionImgUrl(ShowHistory model) {
        return model.getAttribution().getGrayLogoUrl();
    }

    @Override
    public String getAttributionImgLabel(ShowHistory model) {
        return model.getAttribution().getLogoLabel();
    }

    @Override
    public boolean showAttributionDivider(ShowHistory model) {
        return true;
    }

    private void populateHeader(final Context context, final ShowHistory showHistory) {
        // set up header view
        ViewUtil.setTextViewText(location, showHistory.getLocation().getLabel());
        // The value 22 is passed to formatDateAndTime unchanged.
        String dateAndTime = DateAndTimeUtil.formatDateAndTime(context, showHistory.getDateAndTime(), 22);
        ViewUtil.setTextViewText(date, dateAndTime);
        // Without a daily summary the high/low line is not set, so status keeps the empty text
        // left by reset.
        DailySummary dailySummary = showHistory.getDailySummary();
        if(dailySummary != null) {
            // WeatherUtil builds one spannable from both the high and the low temperature, and it
            // goes into the single status view.
            ViewUtil.setTextViewText(status, WeatherUtil.getHighLowSpannable(context, dailySummary.getHighTemperature(), dailySummary.getLowTemperature()));
        }
    }
}

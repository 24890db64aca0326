/*
 * Feeds hand-built JSON to HoundMapper.read and checks the sanity check it applies. An accepted
 * answer comes back as an object. A refused one throws ParseException, whose cause is a
 * SanityException with a message that names the JSON path of the failing field. The day and
 * forecast helpers build a daily forecast in which one field at a time can be left out, and
 * missing returns the message of a refused read.
 */
package com.landarix.java.sanity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.calendar.CreateItem;
import com.landarix.core.model.sdk.template.MultiColumnTableData;
import com.landarix.core.model.sdk.weather.ShowForecastDaily;

import org.junit.Test;

/** An answer read through HoundMapper is refused, naming the JSON path, when a @MustExist field is missing at any depth or its own check fails. */
public class SanityCheckerTest {

    private static final String DATE = "{\"Date\":{\"Year\":2026,\"Month\":12,\"DayOfMonth\":14}}";

    /**
     * A null moonPhaseText leaves the MoonPhaseText key out entirely; it does not write a JSON
     * null.
     */
    private static String day(String moonPhaseText) {
        return "{\"SunriseDateAndTime\":" + DATE + ",\"SunsetDateAndTime\":" + DATE + ",\"MoonPhasePct\":40"
                + (moonPhaseText == null ? "" : ",\"MoonPhaseText\":\"" + moonPhaseText + "\"") + "}";
    }

    /**
     * The location text is spliced in raw and must bring its own trailing comma, so an empty
     * string leaves the Location object out.
     */
    private static String forecast(String location, String... days) {
        return "{" + location + "\"StartDateAndTime\":" + DATE + ",\"EndDateAndTime\":" + DATE
                + ",\"DailyForecasts\":[" + String.join(",", days) + "]}";
    }

    private static String missing(String json, Class<?> type) {
        ParseException e = assertThrows(ParseException.class, () -> HoundMapper.get().read(json, type));
        assertTrue(e.getCause() instanceof SanityException);
        return e.getCause().getMessage();
    }

    @Test
    public void aDailyForecastWithoutARequiredFieldIsRefusedByItsPath() {
        String location = "\"Location\":{\"Label\":\"Paris\"},";
        ShowForecastDaily ok = HoundMapper.get().read(forecast(location, day("Full"), day("Waning")), ShowForecastDaily.class);
        assertEquals(2, ok.getDayForecasts().size());

        // The second day has no MoonPhaseText, so the path points at index 1; the spaces around it
        // keep a longer path from matching.
        String error = missing(forecast(location, day("Full"), day(null)), ShowForecastDaily.class);
        assertTrue(error, error.contains(" DailyForecasts[1].MoonPhaseText "));
        // The Location object is there but has no Label, so the path goes one level deeper than
        // Location itself.
        error = missing(forecast("\"Location\":{\"City\":\"Paris\"},", day("Full")), ShowForecastDaily.class);
        assertTrue(error, error.contains(" Location.Label "));
        error = missing(forecast("", day("Full")), ShowForecastDaily.class);
        assertTrue(error, error.contains(" Location "));
    }

    @Test
    public void aTableIsRefusedWhenItsOwnCheckFails() {
        String row2 = "{\"Columns\":[{\"Text\":\"a\"},{\"Text\":\"b\"}]}";
        MultiColumnTableData ok = HoundMapper.get().read(
                "{\"ColumnCount\":2,\"ContentRows\":[" + row2 + "," + row2 + "]}", MultiColumnTableData.class);
        assertEquals(2, ok.getContentRows().size());

        // ColumnCount is 2 but the second row has only one column, so the table's own check fails
        // rather than a missing-field rule.
        String error = missing("{\"ColumnCount\":2,\"ContentRows\":[" + row2 + ",{\"Columns\":[{\"Text\":\"a\"}]}]}",
                MultiColumnTableData.class);
        assertTrue(error, error.contains("\"Column\""));
        // Here the column count is right, but column 1 of row 1 has no Text, and the path names
        // both indexes.
        error = missing("{\"ColumnCount\":2,\"ContentRows\":[" + row2 + ",{\"Columns\":[{\"Text\":\"a\"},{}]}]}",
                MultiColumnTableData.class);
        assertTrue(error, error.contains(" ContentRows[1].Columns[1].Text "));
    }

    @Test
    public void anAllDayItemOnOneDateIsAccepted() {
        CreateItem item = HoundMapper.get().read("{\"Title\":\"day off\",\"ItemKind\":\"event\",\"IsAllDay\":true,"
                + "\"IsRecurring\":false,\"Start\":" + DATE + ",\"End\":" + DATE + ",\"FrequencyType\":\"one-time\","
                + "\"FrequencyMultiplier\":0,\"StartAMPMAmbiguous\":false,\"EndAMPMAmbiguous\":false,"
                + "\"Location\":\"\",\"Availability\":\"Busy\"}", CreateItem.class);
        // An all-day item that starts and ends on the same date spans one whole day: 24 ×
        // 3,600,000 = 86,400,000 ms.
        assertEquals(24 * 3600000L, item.getEndTimestamp() - item.getStartTimestamp());
    }
}

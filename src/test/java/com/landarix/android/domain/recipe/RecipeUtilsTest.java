/*
 * Checks two formatters behind the recipe card. getFormattedTime turns minutes into hour and
 * minute text, either for a plain count or for a dish's total and active time.
 * toOrderedDisplayItems turns nutrition values into labeled rows. Expected labels and units are
 * read from the app's string resources through a Robolectric context, so the tests follow the
 * resource text rather than fixed words.
 */
package com.landarix.android.domain.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.landarix.android.R;
import com.landarix.android.domain.recipe.dish.model.NutritionalInfoDisplayItem;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.core.model.recipe.DishDetails;
import com.landarix.core.model.recipe.RecipeNutritionInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Guards the recipe card's cooking times and its nutrition rows: order, gram/milligram units and percentages. */
@RunWith(RobolectricTestRunner.class)
public class RecipeUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Parses with the app's shared ObjectMapper, so the JSON field names are the ones the model
     * classes accept.
     */
    private static <T> T read(String json, Class<T> type) throws Exception {
        return JsonParserUtil.getObjectMapper().readValue(json, type);
    }

    @Test
    public void formatsTotalAndActiveTimesInHoursAndMinutes() throws Exception {
        // 135 minutes is 2 hours and 15 minutes. An exact hour drops the minutes part, and zero
        // minutes gives null, not an empty string.
        assertEquals("2 hr 15 min", RecipeUtilsKt.getFormattedTime(135));
        assertEquals("1 hr", RecipeUtilsKt.getFormattedTime(60));
        assertEquals("45 min", RecipeUtilsKt.getFormattedTime(45));
        assertNull(RecipeUtilsKt.getFormattedTime(0));

        String active = context.getString(R.string.recipe_instructions_active);
        // The total time comes first, then the active time in parentheses. With no total only the
        // parenthesis remains, and with neither field the result is null.
        assertEquals("1 hr 30 min (" + active + " 20 min)", RecipeUtilsKt.getFormattedTime(context,
                read("{\"TotalMinutes\":90,\"ActiveMinutes\":20}", DishDetails.class)));
        assertEquals("(" + active + " 20 min)",
                RecipeUtilsKt.getFormattedTime(context, read("{\"ActiveMinutes\":20}", DishDetails.class)));
        assertNull(RecipeUtilsKt.getFormattedTime(context, read("{}", DishDetails.class)));
    }

    @Test
    public void listsNutritionRowsInOrderWithUnitsAndPercentages() throws Exception {
        // Many fields are given, yet only seven top-level rows come out. Saturated fat shows up
        // nested under total fat rather than as a row of its own.
        RecipeNutritionInfo info = read("{\"TotalCalories\":420,\"CaloriesFromFat\":90,\"TotalFat\":1.5,"
                + "\"TotalFatPct\":0.126,\"SatFat\":0.25,\"SatFatPct\":0.05,\"TransFat\":0,\"MonoFat\":0.5,"
                + "\"PolyFat\":0.2,\"Cholesterol\":30,\"CholesterolPct\":0.1,\"Sodium\":480,\"SodiumPct\":0.2,"
                + "\"Potassium\":300,\"PotassiumPct\":0.09,\"TotalCarbs\":52,\"TotalCarbsPct\":0.17,"
                + "\"DietaryFiber\":4,\"DietaryFiberPct\":0.14,\"Sugar\":6,\"Protein\":12,\"ProteinPct\":0.24}",
                RecipeNutritionInfo.class);
        List<NutritionalInfoDisplayItem> rows = RecipeUtilsKt.toOrderedDisplayItems(info, context);
        String g = " " + context.getString(R.string.recipe_nutrition_unit_grams);
        String mg = " " + context.getString(R.string.recipe_nutrition_unit_milligrams);

        assertEquals(7, rows.size());
        assertEquals(context.getString(R.string.recipe_nutrition_total_fat), rows.get(1).getLabel());
        assertEquals("1.5" + g, rows.get(1).getAbsolute());
        // The fraction 0.126 is shown as the whole percent "13", rounded from 12.6.
        assertEquals("13", rows.get(1).getPercentage());
        // Saturated fat of 0.25 is shown as "250.0" milligrams in total fat's first sub-row, while
        // sodium's 480 is shown as "480.0" milligrams unchanged.
        assertEquals("250.0" + mg, rows.get(1).getSubDisplayItems().get(0).getAbsolute());
        assertEquals(context.getString(R.string.recipe_nutrition_sodium), rows.get(3).getLabel());
        assertEquals("480.0" + mg, rows.get(3).getAbsolute());
        assertEquals(context.getString(R.string.recipe_nutrition_protein), rows.get(6).getLabel());
    }
}

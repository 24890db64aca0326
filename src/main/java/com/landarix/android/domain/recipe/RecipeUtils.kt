/*
 * Formatting helpers for recipe screens: minute counts become "hr"/"min" text, and
 * RecipeNutritionInfo becomes an ordered list of NutritionalInfoDisplayItem rows with nested
 * sub-rows. The time functions always add a separating space and then trim, so a result with no
 * content comes back as null through toNullIfEmpty. The DishDetails overload builds on the minutes
 * overload. Nutrition values pass through private Double extensions that render grams (switching
 * to milligrams below one gram), plain milligrams, or a percentage scaled from a fraction.
 */
package com.landarix.android.domain.recipe

import android.content.Context

import com.landarix.android.R
import com.landarix.android.domain.recipe.dish.model.NutritionalInfoDisplayItem
import com.landarix.core.model.recipe.DishDetails
import com.landarix.core.model.recipe.RecipeNutritionInfo

import kotlin.math.roundToInt

private const val GRAMS_IN_MILLIGRAMS = 1000
private const val MINUTES_IN_ONE_HOUR = 60

/**
 * Whole hours come from integer division and the rest from the remainder. For example, 135 gives
 * "2 hr 15 min", 60 gives "1 hr", and 45 gives "45 min". Both 0 and null give null, because only
 * the spacer, or nothing, remains.
 */
fun getFormattedTime(minutes: Int?): String? {
    val sb = StringBuilder()

    if (minutes != null) {
        val hours = minutes / MINUTES_IN_ONE_HOUR
        if (hours > 0) {
            sb.append("$hours hr")
        }

        sb.append(" ")

        val minutesAfterHours = minutes % MINUTES_IN_ONE_HOUR
        if (minutesAfterHours > 0) {
            sb.append("$minutesAfterHours min")
        }
    }

    return sb.toString().toNullIfEmpty()
}

/**
 * The result is the total time, a space, then the active time in parentheses after a resource
 * label. When only the active time is known, the leading space is trimmed off. When neither is
 * known, the result is null.
 */
fun getFormattedTime(context: Context, model: DishDetails): String? {
    val sb = StringBuilder()

    val totalTime = getFormattedTime(model.totalMinutes)
    if (totalTime != null) {
        sb.append(totalTime)
    }

    sb.append(" ")

    val activeTime = getFormattedTime(model.activeMinutes)
    if (activeTime != null) {
        sb.append("(" + context.getString(R.string.recipe_instructions_active) + " " + activeTime + ")")
    }

    return sb.toString().toNullIfEmpty()
}

/**
 * Builds seven top-level rows in a fixed order: calories, total fat, cholesterol, sodium,
 * potassium, total carbohydrates and protein. Calories holds calories from fat. Total fat holds
 * saturated, trans, mono and poly fat. Carbohydrates hold fiber and sugar. Rows built without a
 * percentage argument leave that column out. Sub-rows pass a layoutId for their own layout.
 */
fun RecipeNutritionInfo.toOrderedDisplayItems(context: Context): List<NutritionalInfoDisplayItem> {
    // Calories are shown through toString with no unit and no decimal formatting.
    val itemCal = NutritionalInfoDisplayItem(
        context.getString(R.string.recipe_nutrition_calories),
        totalCalories.toString(),
        layoutId = R.layout.two_recipe_nutritional_calories_rv
    )

    itemCal.subDisplayItems.add(
        NutritionalInfoDisplayItem(
            context.getString(R.string.recipe_nutrition_calories_from_fat),
            caloriesFromFat.toString(),
            layoutId = R.layout.two_recipe_nutritional_sub_calories_rv
        )
    )

    val itemTotalFat = NutritionalInfoDisplayItem(
        context.getString(R.string.recipe_nutrition_total_fat),
        totalFat.toDouble().toMetricString(context),
        totalFatPct.toDouble().toPercentageString()
    )

    itemTotalFat.subDisplayItems.add(
        NutritionalInfoDisplayItem(
            context.getString(R.string.recipe_nutrition_saturated_fat),
            satFat.toDouble().toMetricString(context),
            satFatPct.toDouble().toPercentageString(),
            layoutId = R.layout.two_recipe_nutritional_sub_fact_rv
        )
    )

    itemTotalFat.subDisplayItems.add(
        NutritionalInfoDisplayItem(
            context.getString(R.string.recipe_nutrition_trans_fat),
            transFat.toDouble().toMetricString(context),
            layoutId = R.layout.two_recipe_nutritional_sub_fact_rv
        )
    )

    itemTotalFat.subDisplayItems.add(
        NutritionalInfoDisplayItem(
            context.getString(R.string.recipe_nutrition_mono_fat),
            monoFat.toDouble().toMetricString(context),
            layoutId = R.layout.two_recipe_nutritional_sub_fact_rv
        )
    )

    itemTotalFat.subDisplayItems.add(
        NutritionalInfoDisplayItem(
            context.getString(R.string.recipe_nutrition_poly_fat),
            polyFat.toDouble().toMetricString(context),
            layoutId = R.layout.two_recipe_nutritional_sub_fact_rv
        )
    )

    // Cholesterol, sodium and potassium go through toMgString, so their values are taken as
    // already in milligrams and are never scaled.
    val itemChol = NutritionalInfoDisplayItem(
        context.getString(R.string.recipe_nutrition_cholesterol),
        cholesterol.toDouble().toMgString(context),
        cholesterolPct.toDouble().toPercentageString()
    )

    val itemSod = NutritionalInfoDisplayItem(
        context.getString(R.string.recipe_nutrition_sodium),
        sodium.toDouble().toMgString(context),
        sodiumPct.toDouble().toPercentageString()
    )

    val itemPota = NutritionalInfoDisplayItem(
        context.getString(R.string.recipe_nutrition_potassium),
        potassium.toDouble().toMgString(context),
        potassiumPct.toDouble().toPercentageString()
    )

    val itemTotalCarbs = NutritionalInfoDisplayItem(
        context.getString(R.string.recipe_nutrition_total_carbohydrates),
        totalCarbs.toDouble().toMetricString(context),
        totalCarbsPct.toDouble().toPercentageString()
    )

    itemTotalCarbs.subDisplayItems.add(
        NutritionalInfoDisplayItem(
            context.getString(R.string.recipe_nutrition_dietary_fiber),
            dietaryFiber.toDouble().toMetricString(context),
            dietaryFiberPct.toDouble().toPercentageString(),
            layoutId = R.layout.two_recipe_nutritional_sub_fact_rv
        )
    )

    itemTotalCarbs.subDisplayItems.add(
        NutritionalInfoDisplayItem(
            context.getString(R.string.recipe_nutrition_sugar),
            sugar.toDouble().toMetricString(context),
            layoutId = R.layout.two_recipe_nutritional_sub_fact_rv
        )
    )

    val itemProtein = NutritionalInfoDisplayItem(
        context.getString(R.string.recipe_nutrition_protein),
        protein.toDouble().toMetricString(context),
        proteinPct.toDouble().toPercentageString()
    )

    return listOf(
        itemCal,
        itemTotalFat,
        itemChol,
        itemSod,
        itemPota,
        itemTotalCarbs,
        itemProtein
    )
}

// Amounts below one gram are shown in milligrams
private fun Double.toMetricString(context: Context): String {
    // 0.25 becomes "250.0" with the milligram unit; 12.34 becomes "12.3" with the gram unit.
    // String.format uses the default locale, so the decimal separator can differ.
    return if (this < 1) {
        "${String.format("%.1f", this * GRAMS_IN_MILLIGRAMS)} ${context.getString(R.string.recipe_nutrition_unit_milligrams)}"
    } else {
        "${String.format("%.1f", this)} ${context.getString(R.string.recipe_nutrition_unit_grams)}"
    }
}

private fun Double.toMgString(context: Context): String {
    return "${String.format("%.1f", this)} ${context.getString(R.string.recipe_nutrition_unit_milligrams)}"
}

/**
 * The input is treated as a fraction: it is multiplied by 100, rounded and returned without a
 * percent sign, so 0.126 becomes "13". A NaN value makes roundToInt throw.
 */
private fun Double.toPercentageString() = "${(this * 100).roundToInt()}"

/**
 * The text is trimmed before the check and the trimmed text is returned, so the spacer spaces
 * added by the time formatters never reach callers.
 */
private fun String.toNullIfEmpty() = if (this.trim().isEmpty()) {
    null
} else {
    this.trim()
}

/*
 * Fills a recipe header from one DishDetails: banner image, name, star rating, review count,
 * cuisine and category, total time, calories and yield. bind() sets each field and falls back to
 * the localized unknown value when a number is missing or not positive. reset() clears the texts
 * and cancels any pending Glide load so a reused view does not show a stale image.
 */
package com.landarix.android.domain.recipe.dish.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.landarix.android.R
import com.landarix.android.databinding.TwoRecipeHeaderViewBinding
import com.landarix.android.domain.recipe.getFormattedTime
import com.landarix.android.two.extensions.clear
import com.landarix.core.model.recipe.DishDetails
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class RecipeHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read once at construction and reused as the fallback for duration, calories and yield.
     */
    private val unknownValue = context.getString(R.string.recipe_unknown_value)
    private val imageView: ImageView
    private val nameView: TextView
    private val ratingBarView: RatingBar
    private val reviewsView: TextView
    private val categoryView: TextView
    private val durationView: TextView
    private val caloriesView: TextView
    private val yieldView: TextView
    private val yieldLabelView: TextView

    init {
        TwoRecipeHeaderViewBinding.inflate(LayoutInflater.from(context), this).apply {
            this@RecipeHeaderView.imageView = image
            this@RecipeHeaderView.nameView = name
            this@RecipeHeaderView.ratingBarView = rating
            this@RecipeHeaderView.reviewsView = reviews
            this@RecipeHeaderView.categoryView = category
            this@RecipeHeaderView.durationView = duration
            this@RecipeHeaderView.caloriesView = calories
            this@RecipeHeaderView.yieldView = yield
            this@RecipeHeaderView.yieldLabelView = yieldLabel
        }
    }

    fun reset() {
        // Cancelling the Glide request before clearing the drawable stops a late load from landing
        // in the view after reset.
        Glide.with(context).clear(imageView)
        imageView.setImageDrawable(null)
        nameView.clear()
        reviewsView.clear()
        categoryView.clear()
        durationView.clear()
        caloriesView.clear()
        yieldView.clear()
        yieldLabelView.clear()
    }

    fun bind(model: DishDetails) {
        // Shows the placeholder banner until the photo loads, then cross-fades to it.
        Glide.with(context)
            .load(model.photoUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.two_recipe_placeholder_banner)
            .into(imageView)

        nameView.text = model.name

        // A null rating hides the bar. Otherwise the rating is set and the bar shown again, since
        // an earlier bind may have hidden it.
        model.starRating
            ?.let { rating ->
                ratingBarView.rating = rating.toDouble().toFloat()
                ratingBarView.show()
            }
            ?: ratingBarView.gone()

        // Exactly one review selects the singular format; any other count, including 0, uses the
        // plural one, and the count is the format argument.
        reviewsView.text = context.getString(
            if (model.reviewCount == 1) {
                R.string.recipe_review_single_format
            } else {
                R.string.recipe_reviews_multiple_format
            }, model.reviewCount
        )

        // Joins the non-empty values: cuisine "Italian" and category "Pasta" give "Italian,
        // Pasta". One value alone gives no comma, and neither gives empty text.
        val labels = mutableListOf<String>()
        model.cuisineType
            ?.takeIf { it.isNotEmpty() }
            ?.let { labels.add(it) }
        model.category
            ?.takeIf { it.isNotEmpty() }
            ?.let { labels.add(it) }
        categoryView.text = labels.joinToString(", ")

        // Null, zero or negative minutes all fall back to the unknown value.
        durationView.text = model.totalMinutes
            ?.takeIf { it.toInt() > 0 }
            ?.let { getFormattedTime(model.totalMinutes) }
            ?: unknownValue

        caloriesView.text = model.nutritionInfo?.totalCalories
            ?.toInt()
            ?.takeIf { it > 0 }
            ?.toString()
            ?: unknownValue

        // For the label, if we don't know what it is just use the "Servings" label.
        yieldLabelView.text = model.yieldUnit
            ?: context.getString(R.string.recipe_servings)

        // For the space for the number, if we don't know it, show the unknown value
        yieldView.text = model.yieldNumber
            ?.toInt()
            ?.takeIf { it > 0 }
            ?.toString()
            ?: unknownValue
    }
}

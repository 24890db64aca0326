/*
 * A ConstraintLayout that shows one recipe as a row: photo, name, category text, optional star
 * rating and optional duration. The init block inflates the row layout into this view and keeps
 * its child views. bind fills those children from a DishDetails, and reset clears the image and
 * texts before the view is reused.
 */
package com.landarix.android.domain.recipe.search.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.landarix.android.R
import com.landarix.android.databinding.TwoRecipeRowViewBinding
import com.landarix.android.domain.recipe.getFormattedTime
import com.landarix.android.two.extensions.clear
import com.landarix.core.model.recipe.DishDetails
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class RecipeRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val imageView: ImageView
    private val nameView: TextView
    private val categoryView: TextView
    private val ratingBarView: RatingBar
    private val durationGroup: Group
    private val durationView: TextView

    init {
        // Passing this as the parent adds the inflated children directly to this ConstraintLayout.
        val binding = TwoRecipeRowViewBinding.inflate(LayoutInflater.from(context), this)
        imageView = binding.image
        nameView = binding.name
        categoryView = binding.category
        ratingBarView = binding.rating
        durationGroup = binding.durationGroup
        durationView = binding.duration

        // Use the theme's selectable background for touch feedback
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        setBackgroundResource(value.resourceId)
    }

    fun reset() {
        // Cancels any pending Glide request for this image view first, so a load for an earlier
        // recipe that finishes late cannot replace the new image.
        Glide.with(context).clear(imageView)
        imageView.setImageDrawable(null)
        nameView.clear()
        categoryView.clear()
        durationView.clear()
    }

    fun bind(model: DishDetails) {
        // Glide shows the placeholder until the photo arrives, then cross-fades to it.
        Glide.with(context)
            .load(model.photoUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.drawable.two_recipe_placeholder_row)
            .into(imageView)

        nameView.text = model.name

        // Null and empty parts are dropped before joining. Cuisine "Italian" with category ""
        // gives "Italian", adding category "Pasta" gives "Italian, Pasta", and neither gives empty
        // text.
        categoryView.text = listOfNotNull(model.cuisineType, model.category)
            .filter { it.isNotEmpty() }
            .joinToString(", ")

        // reset never changes the visibility of the rating bar or the duration group, so each bind
        // must set it. A missing value hides the whole view or group rather than leaving stale
        // content from the last recipe.
        model.starRating?.let {
            ratingBarView.rating = it.toFloat()
            ratingBarView.show()
        } ?: run {
            ratingBarView.gone()
        }

        model.totalMinutes?.let {
            durationView.text = getFormattedTime(it)
            durationGroup.show()
        } ?: run {
            durationGroup.gone()
        }
    }
}

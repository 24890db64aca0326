/*
 * Renders one recipe ingredient as a row of name, quantity and preparation notes, inflated once in
 * init and filled by bind. bind capitalizes the text and hides empty parts. When the ingredient's
 * HTML name contains a URL found by the companion's pattern, bind makes the whole row clickable to
 * open that URL in a custom tab, falling back to a plain VIEW intent; otherwise it hides the
 * chevron.
 */
package com.landarix.android.domain.recipe.dish.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.landarix.android.databinding.TwoRecipeIngredientsRvBinding
import com.landarix.android.domain.recipe.RecipeLogging
import com.landarix.android.two.chrome.CustomTabsLauncher
import com.landarix.core.model.recipe.IngredientInfo
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.invisible
import com.miderio.dogpark.treats.extensions.show
import java.util.Locale
import java.util.regex.Pattern

class IngredientView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val quantityView: TextView
    private val ingredientView: TextView
    private val ingredientDescView: TextView
    private val chevronView: View

    init {
        val binding = TwoRecipeIngredientsRvBinding.inflate(LayoutInflater.from(context), this)
        quantityView = binding.quantity
        ingredientView = binding.ingredient
        ingredientDescView = binding.ingredientDesc
        chevronView = binding.chevron

        // Resolves the theme's selectableItemBackground so the row shows press feedback when it is
        // clickable.
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        setBackgroundResource(value.resourceId)
    }

    fun bind(ingredientInfo: IngredientInfo) {
        ingredientView.text = ingredientInfo.name.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }

        quantityView.run {
            // Joins quantity and unit and then trims, so a missing unit leaves "2" rather than "2
            // ", and when both are missing the result is empty.
            val quantity = "${ingredientInfo.displayQuantity ?: ""} ${ingredientInfo.unit ?: ""}".trim()
            if (quantity.isNotEmpty()) {
                text = quantity
                show()
            } else {
                // INVISIBLE rather than gone keeps the quantity's space in the layout.
                visibility = View.INVISIBLE
            }
        }

        ingredientDescView.apply {
            if (!ingredientInfo.preparationNotes.isNullOrEmpty()) {
                text = ingredientInfo.preparationNotes.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
                show()
            } else {
                gone()
            }
        }

        // Without a URL, no click listener is set and the chevron is made invisible.
        getIngredientUri(ingredientInfo)?.let { uri ->
            setOnClickListener {
                RecipeLogging.logIngredientPressed()
                CustomTabsLauncher(context)
                    .withFallback(object : CustomTabsLauncher.CustomTabFallback {
                        override fun openUri(context: Context, uri: Uri) {
                            context.startActivity(Intent(Intent.ACTION_VIEW).setData(uri))
                        }
                    })
                    .launch(uri)
            }
        } ?: chevronView.invisible()
    }

    companion object {
        private val TAG = IngredientsView::class.java.simpleName

        private val URL_PATTERN = Pattern.compile(
            "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
            Pattern.MULTILINE or Pattern.DOTALL or Pattern.CASE_INSENSITIVE
        )

        private fun getIngredientUri(ingredientInfo: IngredientInfo): Uri? {
            return try {
                val matcher = URL_PATTERN.matcher(ingredientInfo.htmlName ?: "")
                if (matcher.find()) {
                    val url = ingredientInfo.htmlName!!.substring(matcher.start(1), matcher.end())
                    Uri.parse(url)
                } else null
            } catch (e: Exception) {
                Log.w(TAG, "Failed to extra uri from ${ingredientInfo.htmlName}")
                null
            }
        }
    }
}

/*
 * Feeds a ViewPager one text page per instruction. instantiateItem builds a centred, padded
 * TextView for the position and adds it to the container, and destroyItem removes it again. The
 * page view itself is the key object that isViewFromObject matches by identity.
 */
package com.landarix.android.domain.recipe.aid

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.landarix.core.model.recipe.aid.RecipeAidInstructionDetails

/**
 * One page per recipe step, showing the step's written instruction.
 */
class InstructionsAdapter(private val instructions: List<RecipeAidInstructionDetails>) : PagerAdapter() {

    override fun getCount(): Int = instructions.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        // Converts dp to pixels; at density 2.625 the 16 dp padding becomes 42 px, truncated by
        // toInt.
        val padding = (PAGE_PADDING_DP * context.resources.displayMetrics.density).toInt()
        val page = TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            // A step with no written text gets an empty page rather than no page, so the page
            // count always equals the list size.
            text = instructions[position].instructionTextWritten ?: ""
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    private companion object {
        const val PAGE_PADDING_DP = 16
    }
}

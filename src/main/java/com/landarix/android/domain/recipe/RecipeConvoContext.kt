package com.landarix.android.domain.recipe

import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.search.builder.RecipeParameters
import com.landarix.android.two.search.builder.RequestInfoExtras

import kotlin.Pair

/**
 * Holds a prepared recipe id that is handed out once as recipe request params.
 */
object RecipeConvoContext {

    private var preparedRecipeId: Int? = null
    /**
     * Starts true so nothing is handed out before the first prepare call.
     */
    private var accessed = true

    fun prepare(recipeId: Int) {
        preparedRecipeId = recipeId
        accessed = false
    }

    /**
     * If this has been prepared with a recipe id (and hasn't been accessed), return true
     */
    fun hasParams() = !accessed && preparedRecipeId != null

    /**
     * Returns the prepared recipe params as JSON and clears them, or null if already accessed
     */
    fun provideParams(): Pair<RequestInfoExtras.Flag, String>? {
        if (accessed) return null

        val params = RecipeParameters()
        params.recipeId = preparedRecipeId
        // Cleared before serializing, so the id is handed out at most once even if a later prepare
        // follows.
        accessed = true
        preparedRecipeId = null

        return Pair(RequestInfoExtras.Flag.RECIPE_PARAMS, HoundifyMapper.get().writeValueAsString(params))
    }
}

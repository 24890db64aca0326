/*
 * Forwards requests to the ingredients panel to an optional attached listener, so callers can
 * show, hide or query ingredients without holding the panel itself. With no listener attached,
 * show and hide do nothing and the query returns false.
 */
package com.landarix.android.domain.recipe.aid

/**
 * Manages the content and view in the ingredients panel
 * of the recipe aid.
 */
class RecipeAidContext {

    var listener: IngredientsPanelListener? = null

    fun clearState() {
        // Drops the reference so that every later call is a no-op, or returns false, until a new
        // listener is assigned.
        listener = null
    }

    interface IngredientsPanelListener {
        fun showIngredients()
        fun hideIngredients()
        fun hasIngredients(): Boolean
    }

    fun hasIngredients(): Boolean {
        return listener?.hasIngredients() ?: false
    }

    fun showIngredients() {
        listener?.showIngredients()
    }

    fun hideIngredients() {
        listener?.hideIngredients()
    }

    companion object {
        const val CUSTOM_COMMAND_RECIPE_AID_COOKING_PAGE_MATCH =
                "HOUND_RECIPE_AID_COOKING"
        private val LOG_TAG = RecipeAidContext::class.java.simpleName
    }
}

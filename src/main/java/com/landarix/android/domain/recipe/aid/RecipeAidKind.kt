package com.landarix.android.domain.recipe.aid

/**
 * Unknown covers any kind not listed.
 */
enum class RecipeAidKind {
    InstructionQuery,
    Unknown
}

package com.landarix.android.domain.recipe.aid

import androidx.annotation.Keep
import com.landarix.android.two.resolver.BaseResolver
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.NuggetResolver

/**
 * Constant names must match the sub-kind strings exactly, because they are looked up by name with
 * valueOf.
 * Unknown covers any kind not listed.
 */
@Keep
enum class RecipeAidKind {
    InstructionQuery,
    RecipeNotFound,
    Unknown
}

fun BaseResolver.Spec.toRecipeAidKind(): RecipeAidKind {
    return try {
        val kind = when (this) {
            is CommandResolver.Spec -> subCommandKind
            is NuggetResolver.Spec -> subNuggetKind
            else -> null
        }
        // A null kind, or a non-command, non-nugget spec, yields Unknown; an unmatched name throws
        // IllegalArgumentException and also becomes Unknown.
        return kind?.let { RecipeAidKind.valueOf(it) } ?: RecipeAidKind.Unknown
    } catch (ignored: IllegalArgumentException) {
        return RecipeAidKind.Unknown
    }
}

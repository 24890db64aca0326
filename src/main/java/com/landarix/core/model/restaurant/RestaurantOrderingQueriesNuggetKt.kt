/*
 * Tests whether an issue response is a confirmation prompt for a pending finish-order action,
 * comparing all four kinds case-insensitively and returning false on any null.
 */
@file:JvmName("RestaurantOrderingQueriesNuggetKt")

package com.landarix.core.model.restaurant

fun ResponseToIssue.isFinishOrderConfirmationPrompt(): Boolean {
    return responseKind.equals("Prompt", true)
            && promptKind.equals("Confirmation", true)
            && pendingActionToConfirm != null
            && pendingActionToConfirm.actionKind.equals("Pending", true)
            && pendingActionToConfirm.pendingActionKind.equals(
        "FinishOrder",
        true
    )
}

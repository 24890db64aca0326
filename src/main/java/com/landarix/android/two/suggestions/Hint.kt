/*
 * Holds the text of one hint, along with an optional query, instruction text and deeplink. Its
 * toString, equals and hashCode are written by hand and compare all four fields.
 */
package com.landarix.android.two.suggestions

data class Hint(
        val displayText: String,
        val queryText: String? = null,
        val instructionText: String? = null,
        val instructionDeeplink: String? = null
) {
    override fun toString(): String {
        // Each '\''.toString() adds a quote, so a displayText of Hi prints as displayText='Hi',
        // and a null field prints as 'null'.
        return "Hint{" +
                "displayText='" + displayText + '\''.toString() +
                ", queryText='" + queryText + '\''.toString() +
                ", instructionText='" + instructionText + '\''.toString() +
                ", instructionDeeplink='" + instructionDeeplink + '\''.toString() +
                '}'.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Hint) return false

        if (displayText != other.displayText) return false
        if (queryText != other.queryText) return false
        if (instructionText != other.instructionText) return false
        return instructionDeeplink == other.instructionDeeplink

    }

    override fun hashCode(): Int {
        var result = displayText.hashCode()
        // A null field adds 0. The 31 multiplier makes the result depend on field order.
        result = 31 * result + (queryText?.hashCode() ?: 0)
        result = 31 * result + (instructionText?.hashCode() ?: 0)
        result = 31 * result + (instructionDeeplink?.hashCode() ?: 0)
        return result
    }
}

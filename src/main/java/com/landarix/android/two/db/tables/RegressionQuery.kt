package com.landarix.android.two.db.tables

/**
 * A query text queued by the developer response pages for a regression run; queries are run
 * oldest first and removed from the table as each one starts.
 *
 * @param query The text to search for.
 */
data class RegressionQuery(
        val query: String
) {
    /**
     * Row id assigned by the database on insert (0 until then), giving the run order.
     */
    var id: Long = 0
}

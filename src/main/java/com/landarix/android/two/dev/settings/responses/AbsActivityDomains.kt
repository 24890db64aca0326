/*
 * Developer screen base that manages a response-upload toggle in the options menu and offers
 * helpers for subclasses that work in coroutines. The menu title always names the action a tap
 * would take, so it is derived from, and stays the opposite of, the shared config flag
 * `isResponseUploadModeEnabled`. `showProgressBar` is suspend so background callers can hop to the
 * main thread.
 */
package com.landarix.android.two.dev.settings.responses

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.activity.AbsDarkModeActivity
import com.landarix.android.two.activity.hound.HoundActivity
import com.landarix.android.two.db.tables.RegressionQuery
import com.miderio.dogpark.treats.extensions.showOrGone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class AbsActivityDomains: AbsDarkModeActivity() {

    /**
     * The title is the action a tap would take, so it is the opposite of the current flag; for
     * example, with the flag true the item reads "disable upload".
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.activity_domain_response_menu, menu)
        menu?.apply {
            findItem(R.id.action_toggle_upload)?.apply {
                val localValue = HoundApplication.graph.config.isResponseUploadModeEnabled
                title = getString(
                    if(localValue) R.string.disable_upload else R.string.enable_upload
                )
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Handle back arrow button press
     */
    override fun onSupportNavigateUp(): Boolean {
        // Delegates the toolbar up arrow to back handling; returning true marks the event
        // consumed.
        onBackPressed()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.action_toggle_upload) {
            item.apply {
                // Reads the flag once, sets the title and toast for the new state, then writes the
                // inverse. For example, true gives title enable_upload, toast upload_disabled, and
                // the flag becomes false.
                with(HoundApplication.graph.config) {
                    val localValue = isResponseUploadModeEnabled
                    val msg = if(localValue)
                        R.string.upload_disabled.also {
                            title = getString(R.string.enable_upload)
                        }
                    else R.string.upload_enabled.also {
                        title = getString(R.string.disable_upload)
                    }
                    isResponseUploadModeEnabled = !localValue //flip value
                    Toast.makeText(this@AbsActivityDomains, msg, Toast.LENGTH_SHORT).show()
                }
            }

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    suspend fun showProgressBar(show: Boolean) {
        // Callers run on Dispatchers.IO, and views must only be touched on the main thread. The
        // subclass layout must contain R.id.progress_bar.
        withContext(Dispatchers.Main) {
            findViewById<View>(R.id.progress_bar).apply {
                showOrGone(show)
            }
        }
    }

    fun backToHoundActivity() {
        // With CLEAR_TOP, if HoundActivity is already in the task, the activities above it are
        // finished instead of a second copy being stacked.
        val intent: Intent = Intent(applicationContext, HoundActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivity(intent)
    }

    /**
     *  Stores a regression query in the conversation database.
     *
     *  @param query - regression query string
     */
    fun addRegressionQueryToTable(query: String) {
        val regressionQuery = RegressionQuery(query)
        // The insert runs on the calling thread; the subclass calls it from an IO coroutine.
        HoundApplication.getGraph2().conversationDao.insertRegressionQuery(regressionQuery)
    }
}

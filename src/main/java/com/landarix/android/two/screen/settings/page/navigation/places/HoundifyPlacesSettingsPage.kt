/*
 * Shows and edits the saved Home and Work addresses. onCreateView binds the views and starts one
 * provider fetch per place. A row tap opens the entry dialog activity, whose result is saved
 * through the persister and then fetched again, and a delete tap asks for confirmation before
 * deleting. Every fetch, save and delete raises pendingQueries while it runs, and the loading view
 * shows while that count is above zero. Results are written to the rows only while the fragment
 * still has a view.
 */
package com.landarix.android.two.screen.settings.page.navigation.places

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import butterknife.ButterKnife
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.logging.UiEventLogger
import com.landarix.android.two.place.data.HoundifyPlacesPersister
import com.landarix.android.two.place.entry.HoundifyPlaceEntryDialogActivity
import com.landarix.android.two.place.model.HoundifyPlace
import com.landarix.android.two.screen.settings.util.SettingsLogging
import com.landarix.android.two.screen.settings.view.SettingsRowView
import com.landarix.android.two.search.result.HoundCommandResult
import com.miderio.android.components.model.ModelResponse
import kotlinx.coroutines.launch

/**
 * Settings page of the saved places Home and Work: each row shows the saved address (or asks to
 * add one), a tap edits it, and the delete button forgets it. Addresses are read through the
 * places provider and saved or deleted through the places persister.
 */
open class HoundifyPlacesSettingsPage : Fragment() {

    /**
     * Filled by ButterKnife in onCreateView; reading one before that throws.
     */
    lateinit var homeRowView: SettingsRowView
    lateinit var workRowView: SettingsRowView
    lateinit var homeDeleteView: View
    lateinit var workDeleteView: View
    lateinit var loadingView: View

    /**
     * Fixed place objects; bindAddress picks the row by comparing against home.
     */
    private val home = HoundifyPlace.create(HoundifyPlace.LABEL_HOME)
    private val work = HoundifyPlace.create(HoundifyPlace.LABEL_WORK)
    /**
     * Number of fetches, saves and deletes still running.
     */
    private var pendingQueries = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Context can be null here, and then the page view is not logged, while the two display
        // events below always are.
        context?.let {
            SettingsLogging.logPageView(it, Logger.HoundEventGroup.PageName.settingsMyPlaces)
        }
        UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.settingsHome, Logger.HoundEventGroup.UiEventImpression.display)
        UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.settingsWork, Logger.HoundEventGroup.UiEventImpression.display)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_my_places, container, false)
        ButterKnife.bind(this, view)
        // Both fetches start at once, so pendingQueries can reach 2.
        fetchPlace(home)
        fetchPlace(work)
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes, a cancelled dialog and a missing intent.
        if (requestCode != REQUEST_CODE_EDIT || resultCode != Activity.RESULT_OK || data == null) return
        @Suppress("DEPRECATION")
        val place = data.getParcelableExtra<HoundifyPlace>(HoundifyPlaceEntryDialogActivity.ACTIVITY_RESULT_HOUNDIFY_PLACE) ?: return
        val address = data.getStringExtra(HoundifyPlaceEntryDialogActivity.ACTIVITY_RESULT_ADDRESS) ?: return
        startQuery()
        persister.persist(place, address, SOURCE, object : HoundifyPlacesPersister.Companion.Callback {
            override fun onSuccess(houndCommandResult: HoundCommandResult) {
                onQueryDone()
                // After a save the row is refreshed from the provider rather than from the entered
                // address.
                fetchPlace(place)
            }

            override fun onFailure(e: Exception) {
                onQueryDone()
                // A failed save leaves the row as it was.
                showError("Failed to save ${place.display} address")
            }
        })
    }

    fun onEditClicked(rowView: View) {
        val context = context ?: return
        // Row ids map to the two places and the tap is logged; any other id does nothing.
        val place = when (rowView.id) {
            R.id.home_row_container -> home.also {
                UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.settingsHome, Logger.HoundEventGroup.UiEventImpression.tap)
            }
            R.id.work_row_container -> work.also {
                UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.settingsWork, Logger.HoundEventGroup.UiEventImpression.tap)
            }
            else -> return
        }
        // REQUEST_CODE_EDIT routes the dialog's result back to onActivityResult.
        startActivityForResult(HoundifyPlaceEntryDialogActivity.newIntent(context, place), REQUEST_CODE_EDIT)
    }

    fun onDeleteClicked(rowView: View) {
        val context = context ?: return
        val place = when (rowView.id) {
            R.id.home_delete -> home
            R.id.work_delete -> work
            else -> return
        }
        // The place is deleted only from the positive button; the negative button just closes the
        // dialog.
        AlertDialog.Builder(context, R.style.TwoTheme_Dialog_Rounded)
            .setTitle("Delete ${place.display} address?")
            .setNegativeButton(R.string.settings_my_places_delete_dialog_negative, null)
            .setPositiveButton(R.string.settings_my_places_delete_dialog_positive) { dialog, _ ->
                deletePlace(place)
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Looked up from the application graph on each use.
     */
    private val persister: HoundifyPlacesPersister
        get() = HoundApplication.getGraph2().houndifyPlacesPersister

    private fun fetchPlace(place: HoundifyPlace) {
        startQuery()
        // Runs in the fragment's lifecycle scope, so the fetch is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            val response = HoundApplication.getGraph2().houndifyPlacesProvider.get(place, SOURCE)
            onQueryDone()
            if (response.status == ModelResponse.Status.SUCCESS) {
                // Shows the label of the response data; null data shows the add prompt.
                bindAddress(place, response.data?.label)
            } else {
                // A failed fetch falls back to the add prompt and shows a toast.
                bindAddress(place, null)
                showError("Failed to retrieve ${place.display} address")
            }
        }
    }

    private fun deletePlace(place: HoundifyPlace) {
        startQuery()
        persister.delete(place, SOURCE, object : HoundifyPlacesPersister.Companion.Callback {
            override fun onSuccess(houndCommandResult: HoundCommandResult) {
                onQueryDone()
                // The row is reset directly, without fetching again.
                bindAddress(place, null)
            }

            override fun onFailure(e: Exception) {
                onQueryDone()
                showError("Failed to delete ${place.display} address")
            }
        })
    }

    /**
     * An empty address shows the "add address" prompt and hides delete, so an unset place cannot
     * be deleted.
     */
    private fun bindAddress(place: HoundifyPlace, address: String?) {
        // Results can arrive after the view is gone; nothing is bound then.
        if (view == null) return
        // Any place other than home is shown on the work row.
        val (rowView, deleteView) = if (place == home) homeRowView to homeDeleteView else workRowView to workDeleteView
        if (address.isNullOrEmpty()) {
            rowView.setSubtitle(R.string.settings_navigation_add_address)
            deleteView.visibility = View.GONE
        } else {
            rowView.setSubtitle(address)
            deleteView.visibility = View.VISIBLE
        }
    }

    private fun startQuery() {
        pendingQueries++
        bindLoading()
    }

    private fun onQueryDone() {
        // The floor at zero keeps the count from going negative; e.g. two starts and two
        // completions bring it back to 0 and hide the loading view.
        pendingQueries = (pendingQueries - 1).coerceAtLeast(0)
        bindLoading()
    }

    private fun bindLoading() {
        if (view == null) return
        loadingView.visibility = if (pendingQueries > 0) View.VISIBLE else View.GONE
    }

    private fun showError(message: String) {
        ToastAlert.Builder().addMessage(message).build().show(context)
    }

    companion object {
        private const val REQUEST_CODE_EDIT = 9001
        /**
         * Tag passed with every provider, save and delete call.
         */
        private const val SOURCE = "settings"

        @JvmStatic
        fun newInstance(): HoundifyPlacesSettingsPage = HoundifyPlacesSettingsPage()
    }
}

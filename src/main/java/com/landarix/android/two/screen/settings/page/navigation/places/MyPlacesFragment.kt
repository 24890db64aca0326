/*
 * MyPlacesFragment shows the saved home and work addresses on a settings page, each backed by its
 * own PlaceViewModel. onCreate creates both view models and logs the page view and row
 * impressions. onCreateView binds the views, registers observers and asks each view model to fetch
 * its place. Tapping a row starts an edit whose result comes back through onActivityResult, keyed
 * by the destination's ordinal. Delete taps go through a confirmation dialog, and all outcomes
 * reach the screen through the observers, which update the row text, the delete button, the shared
 * loading view and error toasts.
 */
package com.landarix.android.two.screen.settings.page.navigation.places

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.landarix.android.app.R
import com.landarix.android.logger.Logger
import com.miderio.android.components.model.ModelResponse
import com.landarix.android.two.address.AddressDestination
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.extensions.hide
import com.landarix.android.two.extensions.show
import com.landarix.android.two.logging.UiEventLogger
import com.landarix.android.two.screen.settings.util.SettingsLogging
import com.landarix.android.two.screen.settings.view.SettingsRowView

class MyPlacesFragment : Fragment() {

    companion object {
        fun newInstance(): MyPlacesFragment =
                MyPlacesFragment()
    }

    /**
     * Both fields hold the same view model class and are told apart only by the key and the
     * factory's destination given in onCreate.
     */
    private lateinit var homeViewModel: PlaceViewModel
    private lateinit var workViewModel: PlaceViewModel

    @BindView(R.id.home_row_view)
    lateinit var homeRowView: SettingsRowView

    @BindView(R.id.work_row_view)
    lateinit var workRowView: SettingsRowView

    @BindView(R.id.home_delete)
    lateinit var homeDeleteView: View

    @BindView(R.id.work_delete)
    lateinit var workDeleteView: View

    @BindView(R.id.loading_view)
    lateinit var loadingView: View


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The keys "Home" and "Work" must differ, because a ViewModelProvider returns the instance
        // already stored under a key. With the default key, the second get would return the home
        // view model and ignore the Work factory.
        homeViewModel = ViewModelProviders
                .of(this, PlaceViewModelFactory(AddressDestination.Home))
                .get("Home", PlaceViewModel::class.java)
        workViewModel = ViewModelProviders
                .of(this, PlaceViewModelFactory(AddressDestination.Work))
                .get("Work", PlaceViewModel::class.java)

        context?.let {
            SettingsLogging.logPageView(it, Logger.HoundEventGroup.PageName.settingsMyPlaces)
        }
        // These impressions are logged once per fragment creation, not on each view recreation.
        UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.settingsHome, Logger.HoundEventGroup.UiEventImpression.display)
        UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.settingsWork, Logger.HoundEventGroup.UiEventImpression.display)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_my_places, container, false)
        ButterKnife.bind(this, view)

        // Observers are registered with the view lifecycle as owner and fetchPlace runs on each view
        // creation, so the views bound above are ready when the first value arrives.
        homeViewModel.errorLd.observe(viewLifecycleOwner, ErrorObserver(AddressDestination.Home))
        homeViewModel.modelResponseLd.observe(viewLifecycleOwner, MapModelObserver(AddressDestination.Home))
        homeViewModel.fetchPlace()

        workViewModel.errorLd.observe(viewLifecycleOwner, ErrorObserver(AddressDestination.Work))
        workViewModel.modelResponseLd.observe(viewLifecycleOwner, MapModelObserver(AddressDestination.Work))
        workViewModel.fetchPlace()

        return view
    }

    /**
     * Cancelled results and results without data are dropped. The request code is the destination
     * ordinal passed to startEdit in onEditClicked, so each result goes back to the view model
     * that started the edit, and other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                AddressDestination.Home.ordinal -> homeViewModel.onEditCompleted(data)
                AddressDestination.Work.ordinal -> workViewModel.onEditCompleted(data)
            }
        }
    }


    /**
     * Both row containers share this handler and are told apart by view id. If the fragment has no
     * context, the tap does nothing. Inside apply, this is the Context, so the fragment itself is
     * passed explicitly to startEdit.
     */
    @OnClick(R.id.home_row_container, R.id.work_row_container)
    fun onEditClicked(rowView: View) {
        context?.apply {
            when (rowView.id) {
                R.id.home_row_container -> {
                    homeViewModel.startEdit(this@MyPlacesFragment, AddressDestination.Home.ordinal)
                    UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.settingsHome, Logger.HoundEventGroup.UiEventImpression.tap)
                }
                R.id.work_row_container -> {
                    workViewModel.startEdit(this@MyPlacesFragment, AddressDestination.Work.ordinal)
                    UiEventLogger.logEvent(Logger.HoundEventGroup.UiElement.settingsWork, Logger.HoundEventGroup.UiEventImpression.tap)
                }
            }
        }
    }

    @OnClick(R.id.home_delete, R.id.work_delete)
    fun onDeleteClicked(rowView: View) {
        context?.apply {
            when (rowView.id) {
                R.id.home_delete -> {
                    showDeleteConfirmation(homeViewModel)
                }
                R.id.work_delete -> {
                    showDeleteConfirmation(workViewModel)
                }
            }
        }
    }

    /**
     * The row and delete views are chosen by destination. A null or empty address shows the
     * add-address prompt and hides the delete button. Any other address is shown as the subtitle
     * and reveals the delete button.
     */
    private fun bindAddress(destination: AddressDestination, address: String?) {
        var rowView: SettingsRowView? = null
        var deleteView: View? = null

        when (destination) {
            AddressDestination.Home -> {
                rowView = homeRowView
                deleteView = homeDeleteView
            }
            AddressDestination.Work -> {
                rowView = workRowView
                deleteView = workDeleteView
            }
        }

        rowView.apply {
            if (address == null || address.isEmpty()) {
                this?.setSubtitle(R.string.settings_navigation_add_address)
                deleteView?.hide()
            } else {
                this?.setSubtitle(address)
                deleteView?.show()
            }
        }
    }

    /**
     * There is one loading view for both rows. It stays visible while either view model is
     * querying, so one row finishing does not hide it while the other is still working.
     */
    private fun bindLoading() {
        if (homeViewModel.isQuerying || workViewModel.isQuerying) {
            loadingView.show()
        } else {
            loadingView.hide()
        }
    }

    private fun bindError(message: String) {
        ToastAlert.Builder().addMessage(message).build().show(context)
    }

    /**
     * The title is built from the destination's display name. The negative button has no listener,
     * so a tap on it just dismisses the dialog. The result of the deletion arrives later through
     * the observers.
     */
    private fun showDeleteConfirmation(viewModel: PlaceViewModel) {
        context?.apply {
            AlertDialog.Builder(this, R.style.TwoTheme_Dialog_Rounded)
                    .setTitle("Delete ${viewModel.destination.display} address?")
                    .setNegativeButton(
                            R.string.settings_my_places_delete_dialog_negative,
                            null
                    )
                    .setPositiveButton(
                            R.string.settings_my_places_delete_dialog_positive,
                            { dialog, _ ->
                                viewModel.deletePlace()
                                // Dismissal comes after deletePlace is called, so the dialog
                                // closes once the deletion has been requested.
                                dialog.dismiss()
                            }
                    )
                    .show()
        }
    }


    /**
     * Observes error state from PlaceViewModel, and renders an error toast to the user
     * accordingly.
     */
    private inner class ErrorObserver(
            private val destination: AddressDestination
    ) : Observer<PlaceViewModel.Error> {
        /**
         * Each operation gets its own toast text for this observer's destination. The loading view
         * is refreshed afterwards, so a failed request does not leave it stuck in its old state.
         */
        override fun onChanged(error: PlaceViewModel.Error) {
            when (error.operation) {
                PlaceViewModel.Operation.Get ->
                    bindError("Failed to retrieve ${destination.display} address")
                PlaceViewModel.Operation.Set ->
                    bindError("Failed to save ${destination.display} address")
                PlaceViewModel.Operation.Delete ->
                    bindError("Failed to delete ${destination.display} address")
            }
            bindLoading()
        }
    }

    /**
     * Observes model state from PlaceViewModel, and updates MyPlaces' views accordingly.
     */
    private inner class MapModelObserver(
            private val destination: AddressDestination
    ) : Observer<ModelResponse<String?>> {
        override fun onChanged(model: ModelResponse<String?>) {
            model?.let {
                // Only a SUCCESS response changes the address row. Any other status leaves the row
                // as it was and only refreshes the loading view below.
                if (model.status == ModelResponse.Status.SUCCESS) {
                    bindAddress(destination, it.data)
                }
            }
            bindLoading()
        }
    }
}

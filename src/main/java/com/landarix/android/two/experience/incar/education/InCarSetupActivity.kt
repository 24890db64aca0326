/*
 * Shows a setup screen with a places section and a Bluetooth section, each fed by its own view
 * model. onCreate inflates the layout and binds the views. It then observes placesLd before
 * calling fetchPlaces, so fetched places reach the places view through the observer. Bluetooth
 * in-car devices are watched to flag launch-in-car support, and place-entry activity results are
 * forwarded to the places view. A CarSceneObserver is bound in onCreate and unbound in onDestroy.
 */
package com.landarix.android.two.experience.incar.education

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.landarix.android.R
import com.landarix.android.databinding.ActivityInCarSetupBinding
import com.landarix.android.two.activity.AbsDarkModeActivity
import com.landarix.android.two.bluetooth.db.HoundBtDevice
import com.landarix.android.two.experience.incar.education.view.BtSetupView
import com.landarix.android.two.experience.incar.education.view.PlacesSetupView
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.screen.settings.page.bluetooth.BtViewModel
import com.landarix.android.two.util.StatusBarUtil

/**
 * Activity which facilitates the I/O to/from [InCarSetupViewModel].
 * Clients should launch [InCarSetupActivity.newIntent] for a new
 * [InCarSetupActivity].
 */
class InCarSetupActivity : AbsDarkModeActivity() {

    companion object {

        /** Builder. */
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, InCarSetupActivity::class.java)
        }

    }

    /**
     * Created on first access, which happens in onCreate once the activity can act as a
     * ViewModelStoreOwner.
     */
    private val btViewModel by lazy {
        ViewModelProvider(this)[BtViewModel::class.java]
    }

    lateinit var placesSetupView: PlacesSetupView
    lateinit var btSetupView: BtSetupView
    private lateinit var parallaxObserver: CarSceneObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.tintStatusBar(
            this, window, R.style.TwoTheme,
            R.color.status_bar_bg, statusBarIconsDark())
        val binding = ActivityInCarSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        placesSetupView = binding.placesSetupView
        btSetupView = binding.btSetupView
        btSetupView.setOnClickListener { onBtSetupClicked() }
        binding.doneBtn.setOnClickListener { onDoneClicked() }

        val viewModel = ViewModelProvider(this)[InCarSetupViewModel::class.java]
        with (viewModel.placesLd) {
            // The activity is the lifecycle owner, so bind runs only while the screen is at least
            // started, and the observer is removed on destroy.
            observe(this@InCarSetupActivity) {placesBySpec ->
                // the value may be null
                placesBySpec?.let {placesSetupView.bind(it)}
            }
        }
        // Requests places for every key of houndifyPlaces; the results arrive asynchronously
        // through placesLd above rather than as a return value.
        viewModel.fetchPlaces(placesSetupView.houndifyPlaces.keys)

        parallaxObserver = CarSceneObserver(this)
        parallaxObserver.bind(this)
        // inCarBtDevicesObserver is declared further down, but property initializers run at
        // construction, so it is already set when onCreate runs.
        btViewModel.inCarDevices.observe(this, inCarBtDevicesObserver)

        PageFlowLogger.setInCarSetupPage(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // parallaxObserver is lateinit, so this relies on onCreate having reached its assignment.
        parallaxObserver.unbind()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes that PlacesSetupView recognises are forwarded; any other result is
        // ignored here.
        if (PlacesSetupView.isEntryActivityResult(requestCode)) {
            placesSetupView.handleEntryResult(resultCode, requestCode, data)
        }
    }

    fun onBtSetupClicked() {
        BtSelectionDialog.show(supportFragmentManager)
    }

    fun onDoneClicked() {
        finish()
    }

    /**
     * An empty list or devices without the attribute give false. For example, with two devices
     * where only one has an enabled "LaunchInCar" attribute, any returns true and the view shows
     * the configured state.
     */
    private val inCarBtDevicesObserver = Observer<List<HoundBtDevice>> { inCarDevices ->
        // show UI indicating "launch in car" for bluetooth
        val isBtConfigured = inCarDevices.any {
            it.getAttribute("LaunchInCar")?.enabled ?: false
        }
        btSetupView.isConfiguredToLaunchInCar = isBtConfigured
    }

}

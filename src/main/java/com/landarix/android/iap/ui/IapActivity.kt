/*
 * Hosts the purchase screen: it injects IapViewModel, hides the action bar, and on each start
 * feeds the view model's request flow into processRequest before calling beginWorkflow. The intent
 * from createIntent carries no extras.
 */
package com.landarix.android.iap.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.activity.AbsDarkModeActivity
import com.miderio.dogpark.vet.devtools.log.DevLog
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Host activity for the in-app purchase workflow.
 */
class IapActivity : AbsDarkModeActivity(){

    companion object {

        private const val DIALOG_FRAGMENT_CHILD_TAG = "settings_fragment_child_fragment"

        internal val devLog = DevLog(IapActivity::class.java.simpleName)

        fun createIntent(
            context: Context
        ): Intent {
            return Intent(context, IapActivity::class.java)
        }
    }

    @Inject
    lateinit var viewModel: IapViewModel
    private var shownDialog: DialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModel is assigned before any later creation
        // step reads it.
        HoundApplication.getGraph2().inject(this)
        super.onCreate(savedInstanceState)

        // When supportActionBar is null only a warning is logged.
        supportActionBar?.let {
            it.hide()
        } ?: run {
            devLog.logW("Failed to hide action bar.")
        }

        devLog.logD("Finished creating iap host activity.")
    }

    override fun onStart() {
        super.onStart()

        // The collector belongs to lifecycleScope, so it is cancelled when the activity is
        // destroyed rather than when it stops.
        lifecycleScope.launch {
            viewModel.requestFlow.collect {
                processRequest(it)

                devLog.logD("Finished processing request $it.")
            }
        }

        // beginWorkflow is called only after the collector has been launched.
        viewModel.beginWorkflow()
    }

    override fun finish() {
        super.finish()
        // remove animation on finish
        overridePendingTransition(0, 0)
    }

    internal fun processRequest(request: IapViewModel.Companion.Request) {}

    private fun setShownDialog(value: DialogFragment?) {
        shownDialog?.let {
            if (it.activity != null) {
                it.dismiss()
                devLog.logD("Finished dismissing dialog.")
            }
        }

        shownDialog = value
    }
}

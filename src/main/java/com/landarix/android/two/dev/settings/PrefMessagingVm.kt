/*
 * Publishes the latest developer-tab snackbar through LiveData, and each new call replaces the
 * previous one.
 */
package com.landarix.android.two.dev.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PrefMessagingVm : ViewModel() {

    //<editor-fold desc="*** SnackBar ***">
    val devTabSnackbarLd = MutableLiveData<DevTabSnack>()

    /**
     * Assigns value directly, so this must be called on the main thread.
     */
    fun showPersistentSnackbar(devTab: DevTab, message: String, action: SnackAction? = null) {
        devTabSnackbarLd.value = DevTabSnack(devTab, message, action)
    }
    //</editor-fold>
}

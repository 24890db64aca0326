/*
 * Holds the VPA UI state for an activity as LiveData: alerts, modals, mocks, mock lists, a
 * notification badge, tab selection and song playback flags. Each display call posts its model.
 * For alerts, mocks and mock lists, it also records that item's page names in the shared tracker.
 * Each dismiss clears the LiveData and, except for modals, removes the item's tracker entry.
 * Because writes use postValue, a value read right after a post can still be the old one.
 */
package com.landarix.android.two.vpa

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.auto.nvpa.enums.NvpaResponseType
import com.landarix.android.domain.clientmatch.model.VpaMockListModel
import com.landarix.android.domain.clientmatch.model.VpaMockModel
import com.landarix.android.domain.clientmatch.model.VpaModalModel
import com.miderio.android.components.extensions.csvToSet

import kotlin.jvm.JvmStatic

class NvpaEventViewModel : ViewModel() {

    /**
     * Looked up from the application graph on every access rather than cached.
     */
    private val nvpaCustomPageNameTracker get() = HoundApplication.getGraph2().nvpaCustomPageNameTracker

    val selectedTabLd = MutableLiveData<String?>()

    val vpaAlertLd = MutableLiveData<VpaAlert?>()
    val vpaModalLd = MutableLiveData<VpaModalModel?>()
    val vpaMockModelLd = MutableLiveData<VpaMockModel?>()
    val vpaMockClickedLd = MutableLiveData<Boolean?>()
    val vpaMockListModelLd = MutableLiveData<VpaMockListModel?>()

    val vpaNotificationBadgeLd = MutableLiveData<Boolean?>()
    val vpaNotificationAlertLd = MutableLiveData<VpaAlert?>()
    val playSongLd = MutableLiveData<Boolean?>()

    //flag that tracks whether song was temporarily paused
    val songPausedTempLd = MutableLiveData<Boolean?>()

    fun switchToTabByStringId(id: String?) {
        if (id != null) selectedTabLd.postValue(id)
    }

    fun mockClicked() {
        // Priority chain: an open mock takes the tap, else an open modal, else vpaMockClickedLd
        // posts true; each let returns Unit, so a handled branch stops the chain.
        vpaMockModelLd.value?.let {
            val searchOnDismiss = it.searchOnDismiss
            if (searchOnDismiss != null) {
                // A null page list becomes an empty set before the search runs.
                val pagesToMatch = it.customCommandPageNames?.csvToSet().orEmpty()
                performSearch(searchOnDismiss, pagesToMatch)
            }
            dismissVpaMock()
        } ?: vpaModalLd.value?.let {
            //no mock is shown, so the tap dismisses the modal instead
            dismissVpaModal()
        } ?: run { vpaMockClickedLd.postValue(true) }
    }

    fun displayVpaMock(vpaMockModel: VpaMockModel) {
        nvpaCustomPageNameTracker.setCustomPageNames(vpaMockModel)
        vpaMockModelLd.postValue(vpaMockModel)
    }

    fun dismissVpaMock() {
        vpaMockModelLd.value?.let {
            nvpaCustomPageNameTracker.removeCustomPageNames(it.id)
            // Only the exact string "true" resumes a temporarily paused song.
            if (it.pauseMusic == "true") {
                resumeSongAfterTempPause()
            }
            vpaMockModelLd.postValue(null)
        }
    }

    fun displayVpaMockList(vpaMockListModel: VpaMockListModel) {
        nvpaCustomPageNameTracker.setCustomPageNames(vpaMockListModel)
        vpaMockListModelLd.postValue(vpaMockListModel)
    }

    fun dismissVpaMockList() {
        vpaMockListModelLd.value?.let {
            nvpaCustomPageNameTracker.removeCustomPageNames(it.id)
            vpaMockListModelLd.postValue(null)
        }
    }

    fun displayVpaAlert(vpaAlert: VpaAlert, displayNow: Boolean = false) {
        // A "Launch" badge alert is parked in vpaNotificationAlertLd and only the badge shows; the
        // tracker is not touched until the alert is displayed, for example with displayNow true.
        if (!displayNow && vpaAlert.showNotificationBadge == "Launch") {
            vpaNotificationBadgeLd.postValue(true)
            vpaNotificationAlertLd.postValue(vpaAlert)
        } else {
            nvpaCustomPageNameTracker.setCustomPageNames(vpaAlert)
            vpaAlertLd.postValue(vpaAlert)
        }
    }

    fun dismissNotificationBadge() {
        vpaNotificationBadgeLd.postValue(false)
    }

    fun dismissVpaAlert() {
        vpaAlertLd.value?.let {
            nvpaCustomPageNameTracker.removeCustomPageNames(it.id)
            vpaAlertLd.postValue(null)
        }
    }

    fun replayVpaAlert() {
        vpaAlertLd.value?.let {
            // Replays with displayNow false, so a "Launch" alert goes back to the badge path
            // instead of showing again.
            dismissVpaAlert()
            displayVpaAlert(it)
        }
    }

    fun displayVpaModal(vpaModalModel: VpaModalModel) {
        vpaModalLd.postValue(vpaModalModel)
    }

    fun dismissVpaModal() {
        vpaModalLd.value?.let {
            vpaModalLd.postValue(null)
        }
    }

    fun dismiss(response: NvpaResponseType) {
        when (response) {
            NvpaResponseType.ALERT -> dismissVpaAlert()
            NvpaResponseType.MODAL -> dismissVpaModal()
            NvpaResponseType.MOCK -> dismissVpaMock()
            NvpaResponseType.MOCK_LIST -> dismissVpaMockList()
        }
    }

    fun toggleSongPlayback() {
        // Null or false becomes true, and true becomes false.
        playSongLd.postValue(playSongLd.value != true)
    }

    fun pauseSongPlayback() {
        playSongLd.postValue(false)
    }

    fun pauseSongTemporarily() {
        // Only sets the flag when music is playing; playSongLd itself is left unchanged.
        if (playSongLd.value == true) {
            songPausedTempLd.postValue(true)
        }
    }

    fun resumeSongAfterTempPause() {
        if (songPausedTempLd.value == true) {
            songPausedTempLd.postValue(false)
        }
    }

    companion object {
        @JvmStatic
        fun get(activity: FragmentActivity): NvpaEventViewModel {
            return ViewModelProvider(activity).get(NvpaEventViewModel::class.java)
        }
    }
}

package com.landarix.android.two.screen.chat

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.miderio.dogpark.treats.livedata.SingleLiveEvent
import com.landarix.android.two.annexation.AnnexationType
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.AnnexRequestData
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.search.result.HoundifyResult
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A [ViewModel] that maintains a stream of state changes from VC that are of interest
 * to another VC.
 */
class ChatInteractionVm : ViewModel() {
    val scrollToLatestLd: SingleLiveEvent<ConvoView.Type> = SingleLiveEvent()
    val renderedOldestElementLd = SingleLiveEvent<Boolean>()
    val prevRenderedResultChangedLd = SingleLiveEvent<HoundifyResult>()
    /** ### Request events to request VC to launch another VC */
    /** [AnnexationType] request message event */
    val annexationRequestLd = SingleLiveEvent<AnnexationType>()
    /** Annexation response message event */
    val annexationResponseLd = SingleLiveEvent<Boolean>()
    /** ### State change events */
    val modeStateLd = MutableLiveData<ModeState>()
    /** Emits each time the loading shimmer starts */
    val shimmerStartingFlow = MutableSharedFlow<Unit>()

    fun shouldScrollToLatest(viewType: ConvoView.Type) {
        // postValue lets this be called from any thread; the value is delivered later on the main
        // thread.
        scrollToLatestLd.postValue(viewType)
    }

    fun onPreviouslyRenderedResultChanged(houndifyResult: HoundifyResult) {
        prevRenderedResultChangedLd.postValue(houndifyResult)
    }

    fun onUserEnteredMode(modeTitle: String?) {
        // A null title is replaced with "Mode" so observers always get a non-null title.
        modeStateLd.postValue(ModeState.Enter(modeTitle ?: "Mode"))
    }

    fun onUserExitedMode() {
        modeStateLd.postValue(ModeState.Exit)
    }

    /**
     * Posts an annexation request message that indicates a launcher
     * needs to start another launcher and listen for its result.
     */
    fun onActivityResultAnnexation(intent: Intent, requestCode: AnnexRequestCode, options: ActivityOptionsCompat?) {
        // Both annexation kinds share one event stream, so an observer must branch on the
        // AnnexationType subclass.
        annexationRequestLd.postValue(AnnexationType.ActivityResult(intent, requestCode, options))
    }

    fun onApiRequestAnnexation(requestData: AnnexRequestData<*>) {
        annexationRequestLd.postValue(AnnexationType.ApiRequest(requestData))
    }

    companion object {
        operator fun get(fragment: Fragment): ChatInteractionVm {
            // Scoped to the given fragment's store, so callers passing the same fragment share one
            // instance.
            return ViewModelProvider(fragment).get(ChatInteractionVm::class.java)
        }
    }
}

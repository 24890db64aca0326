package com.landarix.android.two.experience.incar.widget

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.experience.incar.log.CarWidgetLogEvent
import com.landarix.android.two.experience.incar.log.getCarWidgetDisplay
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show
import java.lang.ref.WeakReference

/**
 * Holds its ViewModel only weakly, so a recycled holder never keeps a cleared ViewModel alive;
 * viewModel may read null at any time.
 */
abstract class CarWidgetVh<TViewModel: CarWidgetVm<*>>(itemView: View): RecyclerView.ViewHolder(itemView) {

    private var viewModelWeakRef: WeakReference<TViewModel>? = null

    /**
     * Casts without a check, so binding inside a context that isn't a LifecycleOwner throws
     * ClassCastException.
     */
    protected val lifecycleOwner: LifecycleOwner
        get() =
            // the hosting context is expected to be a LifecycleOwner
            itemView.context as LifecycleOwner

    protected val viewModel: TViewModel?
        get() =
            viewModelWeakRef?.get()

    // supports selective override if needed
    open fun preBind(viewModel: TViewModel) {
        // Must run before bind(), since bind() reads the ViewModel through this reference.
        viewModelWeakRef = WeakReference(viewModel)
    }

    abstract fun bind()

    abstract fun reset()

    // supports selective override if needed
    open fun postReset() {
        // Subclasses overriding this should call super, or the old ViewModel stays reachable after
        // reset.
        viewModelWeakRef = null
    }

    protected fun showWidget() {
        itemView.show()
        // Visibility alone isn't enough in a RecyclerView; the height is restored so a previously
        // hidden row takes space again.
        itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    protected fun hideWidget() {
        itemView.gone()
        // Height 0 keeps the hidden row from leaving a gap even if the layout still measures it.
        itemView.layoutParams.height = 0
    }

    // data from ViewModel
    abstract val displayLogEvent: CarWidgetLogEvent

    /**
     * Read once when the class loads, so later config changes are not picked up.
     */
    companion object {
        // this maximum accounts for the potential # of entries in the search list
        val MAX_TILE_COUNT = HoundApplication.graph.config.numberOfSearchListItemsToDisplay

        // for the cases where ViewHolders need to be in place for indices, but there is no visible content
        // ie. placeholder, unspecified/unsupported detail
        abstract class NoOpCarWidgetVh<TViewModel: CarWidgetVm<*>>(itemView: View): CarWidgetVh<TViewModel>(itemView) {

            override fun bind() {
                // no-op; supports subclass override if desired
            }

            override fun reset() {
                // no-op; supports subclass override if desired
            }

            override val displayLogEvent: CarWidgetLogEvent
                get() {
                    val viewModel = this.viewModel
                    return getCarWidgetDisplay(viewModel?.loggerInfo, viewModel?.model?.type, "unsupported")
                }
        }
    }

}

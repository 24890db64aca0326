/*
 * Keeps a deque of the layers in a BottomSheetBehavior's sheet and mirrors it with fragment
 * transactions on one container. push replaces the container's fragment and adds a back stack
 * entry whenever a layer was already there; popTo pops one back stack entry per layer it removes,
 * so deque and back stack agree only while each layer above the first added exactly one entry.
 * showLayer chooses between reopening the top layer, returning to a lower one or pushing a new
 * page, then always expands the sheet. Hiding only changes the sheet state, and the callback hears
 * of every move to hidden through the behavior's state callback.
 */
package com.landarix.android.two.unilayer

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Shows layers in the carousel's bottom sheet: puts the layer's page in the sheet's container and
 * opens the sheet. A page shown over a [SheetLayerStackListener] page goes on the fragment back
 * stack under that page's stack name, so back (or asking for the lower layer again) returns to it.
 */
class SheetLayerController(
    private val behavior: BottomSheetBehavior<*>,
    @IdRes private val containerId: Int,
    private val fragmentManager: FragmentManager,
    private val callback: SheetLayerCallback
) {

    /**
     * Layers in the sheet, the shown one last; the ones under it wait on the back stack.
     */
    private val layers = ArrayDeque<ShownLayer>()

    /**
     * Type and page of one layer in the deque; the page is the fragment committed to the container
     * for it.
     */
    private class ShownLayer(val type: SheetLayerType, val fragment: Fragment)

    /**
     * Toggles the conversation: hides the sheet when it shows, else shows the conversation.
     */
    val clickListener = View.OnClickListener {
        // While hidden, a tap asks for Convo with no page, which showLayer turns into reopening,
        // returning to or creating the conversation layer.
        if (isSheetLayerShowing()) hideLayers() else showLayer(SheetLayer(SheetLayerType.Convo))
    }

    init {
        // Setting STATE_HIDDEN needs a hideable behavior, so this comes first.
        behavior.isHideable = true
        // layers is declared before this block and is always empty here, so the sheet always
        // starts hidden.
        if (layers.isEmpty()) behavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Fires for every move into hidden, whether a swipe, back or hideLayers, and
                // leaves the deque untouched.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    callback.onLayerDismissed()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * A hidden sheet still keeps its pages in the deque, so emptiness alone does not tell whether
     * a layer is showing.
     */
    fun isSheetLayerShowing(): Boolean =
        layers.isNotEmpty() && behavior.state != BottomSheetBehavior.STATE_HIDDEN

    /**
     * True when the sheet shows a layer of [layer]'s type.
     */
    fun isShowing(layer: SheetLayer): Boolean =
        isSheetLayerShowing() && layers.lastOrNull()?.type == layer.type

    /**
     * The callback runs first, even when the only change is the sheet opening.
     */
    fun showLayer(layer: SheetLayer) {
        callback.onLayerToBeShown(layer)
        val top = layers.lastOrNull()
        // Example: with layers [Convo, Detail] a request for Convo with no page skips the first
        // two branches, finds Convo lower down and pops the Detail page; a request for History
        // pushes a new History page.
        when {
            // The same layer again: only open the sheet.
            layer.fragment == null && top?.type == layer.type -> Unit
            // A given page is compared by identity, so a different fragment instance for the same
            // screen is pushed as a new layer.
            layer.fragment != null && top?.fragment === layer.fragment -> Unit
            // A layer waiting under the shown one: return to it.
            layer.fragment == null && layers.any { it.type == layer.type } -> popTo(layer.type)
            else -> push(layer.type, layer.fragment ?: layer.type.createFragment())
        }
        // Expanded on every path, including when popTo popped nothing because the fragment state
        // was saved.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Hides the sheet; the pages stay, to show again as they were.
     */
    fun hideLayers() {
        // The onLayerDismissed callback comes from the state callback in init once the sheet
        // reaches hidden, not from here.
        if (behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Back: returns to the layer under the shown one, or hides the sheet. Always consumed while
     * the sheet shows.
     */
    fun onBackPressed(): Boolean {
        // False lets the activity's own back handling run while the sheet is hidden or empty.
        if (!isSheetLayerShowing()) return false
        if (layers.size > 1) {
            // Example: with [Convo, History, Detail] back returns to History, the second-last;
            // with [Convo] alone it hides the sheet instead.
            val under = layers[layers.size - 2]
            popTo(under.type)
        } else {
            hideLayers()
        }
        return true
    }

    private fun push(type: SheetLayerType, fragment: Fragment) {
        // The new page replaces whatever the container held, tagged with its type name.
        val transaction = fragmentManager.beginTransaction()
            .replace(containerId, fragment, type.name)
        val top = layers.lastOrNull()?.fragment
        // The first layer adds no back stack entry, so back from it never pops the fragment
        // manager; onBackPressed hides the sheet instead.
        if (top != null) {
            // Kept under the new page until back returns to it.
            transaction.addToBackStack((top as? SheetLayerStackListener)?.stackName ?: type.name)
        }
        // commit only schedules the transaction, so the page may not be attached yet when the
        // deque records it.
        commit(transaction)
        layers.addLast(ShownLayer(type, fragment))
    }

    /**
     * Pops the layers over the topmost one of [type] and shows it again.
     */
    private fun popTo(type: SheetLayerType) {
        // indexOfLast picks the topmost layer of the type when it appears more than once; an
        // absent type, one already on top, or saved fragment state leaves everything as is, since
        // popBackStack throws once state is saved.
        val index = layers.indexOfLast { it.type == type }
        if (index < 0 || index == layers.lastIndex || fragmentManager.isStateSaved) return
        // Example: [Convo, History, Detail] popped to Convo gives index 0 and lastIndex 2, so two
        // layers are removed and two back stack entries popped.
        repeat(layers.lastIndex - index) {
            layers.removeLast()
            fragmentManager.popBackStack()
        }
        (layers.last().fragment as? SheetLayerStackListener)?.shownAfterStackPopped()
    }

    private fun commit(transaction: FragmentTransaction) {
        // A plain commit throws after state is saved, so then the transaction is committed
        // allowing that state to be lost.
        if (fragmentManager.isStateSaved) transaction.commitAllowingStateLoss() else transaction.commit()
    }
}

/*
 * Bottom sheet dialog fragment that applies a rounded theme and wires up the sheet's behavior once
 * the dialog is shown. A swipe to hidden is reported through an overridable callback, the sheet is
 * optionally opened fully expanded, and the behavior is then handed to subclasses. All of this
 * runs from the show listener, because the sheet's frame is looked up only after the dialog is on
 * screen.
 */
package com.miderio.android.components.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.miderio.android.components.R

open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.BaseRoundedBottomSheetDialog
    
    /**
     * Runs when the sheet reaches the hidden state; by default it cancels the dialog, and the safe
     * call skips this when no dialog is attached.
     */
    protected open fun onSwipeToDismiss() {
        dialog?.cancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog: BottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(di: DialogInterface?) {
                val d: BottomSheetDialog = di as BottomSheetDialog
                // If the layout has no standard sheet frame the listener returns early, so there
                // is no swipe callback, no expansion and no onDialogShown call.
                val frameLayout = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                if (frameLayout == null) return

                val bottomSheetBehavior = BottomSheetBehavior.from<FrameLayout>(frameLayout)
                bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(view: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            onSwipeToDismiss()
                        }
                    }

                    override fun onSlide(view: View, offSet: Float) {
                    }
                })

                // Subclasses return false to keep the behavior's initial state instead of forcing
                // it open.
                if (shouldShowExpanded()) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                // Called last, so subclasses get the behavior with the callback and expanded state
                // already set.
                onDialogShown(bottomSheetBehavior)
            }
        })
        return dialog
    }

    open fun shouldShowExpanded(): Boolean = true
    open fun onDialogShown(bottomSheetBehavior: BottomSheetBehavior<FrameLayout>) {}
}

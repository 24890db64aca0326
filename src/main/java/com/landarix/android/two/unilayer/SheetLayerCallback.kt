package com.landarix.android.two.unilayer

/**
 * Told when the bottom sheet is about to show a layer and when it has gone away.
 */
interface SheetLayerCallback {

    /**
     * Called before [unilayer] is put in the sheet.
     */
    fun onLayerToBeShown(unilayer: SheetLayer)

    /**
     * Called once the sheet is hidden, by the user or by [SheetLayerController.hideLayers].
     */
    fun onLayerDismissed()
}

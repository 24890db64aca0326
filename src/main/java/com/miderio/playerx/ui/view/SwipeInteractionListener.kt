/*
 * Default swipe callbacks: each canSwipe check allows the swipe and each onSwipe handler does
 * nothing, so subclasses override only the directions they handle.
 */
package com.miderio.playerx.ui.view

import android.view.View

open class SwipeInteractionListener {
    open fun canSwipe(token:Any?):Boolean {
        return true
    }

    open fun canSwipeUp(token:Any?):Boolean {
        return true
    }
    open fun canSwipeDown(token:Any?):Boolean {
        return true
    }

    open fun canSwipeRight(token:Any?):Boolean {
        return true
    }
    open fun canSwipeLeft(token:Any?):Boolean {
        return true
    }

    /**
     * The token is typed Any?, so overrides must cast it themselves.
     */
    open fun onSwipeUp(view: View,token:Any?){
    }
    open fun onSwipeDown(view: View,token:Any?){
    }

    open fun onSwipeLeft(view: View,token:Any?){
    }
    open fun onSwipeRight(view: View,token:Any?){
    }
}

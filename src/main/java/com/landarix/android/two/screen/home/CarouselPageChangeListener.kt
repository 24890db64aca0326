/*
 * Lets the carousel announce when a tab is entered and when it is left.
 */
package com.landarix.android.two.screen.home

interface CarouselPageChangeListener {
  fun onEnteringPage(carouselTab: CarouselTab)
  fun onExitingPage(carouselTab: CarouselTab)
}

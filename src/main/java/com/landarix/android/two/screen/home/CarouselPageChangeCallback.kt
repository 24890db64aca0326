/*
 * Reacts to ViewPager2 page changes on the carousel fragment. On selection it closes out the
 * previous tab, enters the new one, publishes the tab and the in-car flag, and cross-fades a new
 * toolbar over the current one for 200 ms. lastScrollState lets the page indicator refresh once
 * each time scrolling comes to rest.
 */
package com.landarix.android.two.screen.home

import android.animation.Animator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoCarouselTopBarBinding
import com.landarix.android.databinding.TwoFragmentCarouselBinding
import com.miderio.android.components.extensions.isAtLeastResumed

/**
 * Callback listener for page changes in the ViewPager2.
 */
class CarouselPageChangeCallback(
    private val fragment: CarouselFragment,
    private val binding: TwoFragmentCarouselBinding,
    private val pager: ViewPager2,
    private val toolbarBinding: TwoCarouselTopBarBinding,
    private val model: TopBarModel
) : ViewPager2.OnPageChangeCallback() {

    /**
     * -1 matches no ViewPager2 scroll state, so the first IDLE report after creation still counts
     * as a change and refreshes the indicator.
     */
    private var lastScrollState = -1

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // Reads the last entered tab before onEnteringPage runs for the new one; a null value, as
        // before any page was entered, skips the exit call.
        val oldTab = fragment.carouselPageChangeVm.enteringTabLd.value
        if (oldTab != null) {
            fragment.carouselPageChangeVm.onExitingPage(oldTab)
        }

        CarouselFragment.devLogCat.logD("onPageSelected @ $position")
        val tab = CarouselAdapter.getTab(position)

        // Page flow is logged only once the fragment is resumed, so selections delivered while the
        // pager is still being set up are not recorded.
        if (fragment.isAtLeastResumed) {
            CarouselAdapter.logPageFlow(binding.carouselPager.currentItem, pager.context)
        }

        fragment.searchObserverVm.setCurrentTab(tab)
        fragment.carouselPageChangeVm.onEnteringPage(tab)

        // The flag is set on the experience controller first and then copied into the app-wide
        // in-car context, so both are true only while the InCar tab is selected.
        fragment.experienceController.inCarExperienceShown = tab == CarouselTab.InCar
        HoundApplication.graph2.inCarContext.isVisible = fragment.experienceController.inCarExperienceShown

        val toolbarHub = binding.toolbarHub
        val childCount = toolbarHub.childCount
        // A toolbar is added only when the hub holds two children or fewer; for example, two
        // children become three during a transition, so a page selected again before the fade ends
        // skips the animation.
        if (childCount <= 2) {
            val newBinding = fragment.inflateToolbar()
            val newLayout = newBinding.root
            toolbarHub.addView(newLayout)

            val oldToolbar = toolbarBinding.root
            // The new layout starts fully transparent, so adding it to the hub shows no visible
            // jump before it fades in.
            newLayout.alpha = 0f

            // Each top-bar view is bound from topBarModel before the fade starts, so the toolbar
            // shown during the transition reflects the model's values at the moment of selection.
            fragment.topToolbarBinding.devToolbarEndpointGroup.apply {
                text = fragment.topBarModel.getEndpointText()
                setTextColor(fragment.topBarModel.getEndpointTextColor())
                visibility = fragment.topBarModel.endpointVisibility()
            }
            fragment.topToolbarBinding.leftButton.apply {
                setOnClickListener(fragment.topBarModel::leftButtonClicked)
                visibility = fragment.topBarModel.leftVisibility()
                setImageResource(fragment.topBarModel.leftButtonIcon())
            }
            fragment.topToolbarBinding.leftButtonLabel.apply {
                setOnClickListener(fragment.topBarModel::leftButtonClicked)
                setText(fragment.topBarModel.leftButtonLabel())
                visibility = fragment.topBarModel.leftVisibility()
            }
            fragment.topToolbarBinding.leftButtonClickArea.setOnClickListener(fragment.topBarModel::leftButtonClicked)
            fragment.topToolbarBinding.rightButton.apply {
                setOnClickListener(fragment.topBarModel::rightButtonClicked)
                setImageResource(fragment.topBarModel.rightButtonIcon())
                visibility = fragment.topBarModel.rightVisibility()
            }
            fragment.topToolbarBinding.rightButtonLabel.apply {
                setOnClickListener(fragment.topBarModel::rightButtonClicked)
                setText(fragment.topBarModel.rightButtonLabel())
                visibility = fragment.topBarModel.rightVisibility()
            }
            fragment.topToolbarBinding.rightButtonClickArea.setOnClickListener(fragment.topBarModel::rightButtonClicked)
            fragment.topToolbarBinding.logo.apply {
                visibility = fragment.topBarModel.logoVisibility()
            }
            fragment.topToolbarBinding.centerText.apply {
                setText(fragment.topBarModel.centerText())
                visibility = fragment.topBarModel.centerTextVisibility()
            }
            // The background color is read from the model passed to the constructor, while the
            // other views read fragment.topBarModel.
            fragment.topToolbarBinding.root.setBackgroundColor(model.getEndpointBgColor())
            // The logo click passes the new layout to logoClicked; the end-of-fade block later
            // rebinds it with the old layout.
            fragment.topToolbarBinding.logoFrame.setOnClickListener {
                fragment.topBarModel.logoClicked(newLayout)
            }

            newLayout.visibility = View.VISIBLE
            // Both animations last 200 ms and start together, so the new toolbar fades in while
            // the old one fades out.
            newLayout.animate()
                .alpha(1f)
                .setDuration(200L)
            oldToolbar.animate()
                .alpha(0f)
                .setDuration(200L)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // After the old toolbar fades out, the top-bar views are bound again, the old
                    // toolbar is made opaque and the temporary layout is removed, so the hub
                    // returns to the child count it had before the selection.
                    override fun onAnimationEnd(animation: Animator) {
                        // This cast requires the toolbar root to be a ConstraintLayout; any other
                        // root type throws a ClassCastException here.
                        val oldLayout = oldToolbar as ConstraintLayout
                        fragment.topToolbarBinding.devToolbarEndpointGroup.apply {
                            text = fragment.topBarModel.getEndpointText()
                            setTextColor(fragment.topBarModel.getEndpointTextColor())
                            visibility = fragment.topBarModel.endpointVisibility()
                        }
                        fragment.topToolbarBinding.leftButton.apply {
                            setOnClickListener(fragment.topBarModel::leftButtonClicked)
                            visibility = fragment.topBarModel.leftVisibility()
                            setImageResource(fragment.topBarModel.leftButtonIcon())
                        }
                        fragment.topToolbarBinding.leftButtonLabel.apply {
                            setOnClickListener(fragment.topBarModel::leftButtonClicked)
                            setText(fragment.topBarModel.leftButtonLabel())
                            visibility = fragment.topBarModel.leftVisibility()
                        }
                        fragment.topToolbarBinding.leftButtonClickArea.setOnClickListener(fragment.topBarModel::leftButtonClicked)
                        fragment.topToolbarBinding.rightButton.apply {
                            setOnClickListener(fragment.topBarModel::rightButtonClicked)
                            setImageResource(fragment.topBarModel.rightButtonIcon())
                            visibility = fragment.topBarModel.rightVisibility()
                        }
                        fragment.topToolbarBinding.rightButtonLabel.apply {
                            setOnClickListener(fragment.topBarModel::rightButtonClicked)
                            setText(fragment.topBarModel.rightButtonLabel())
                            visibility = fragment.topBarModel.rightVisibility()
                        }
                        fragment.topToolbarBinding.rightButtonClickArea.setOnClickListener(fragment.topBarModel::rightButtonClicked)
                        fragment.topToolbarBinding.logo.apply {
                            visibility = fragment.topBarModel.logoVisibility()
                        }
                        fragment.topToolbarBinding.centerText.apply {
                            setText(fragment.topBarModel.centerText())
                            visibility = fragment.topBarModel.centerTextVisibility()
                        }
                        fragment.topToolbarBinding.root.setBackgroundColor(model.getEndpointBgColor())
                        fragment.topToolbarBinding.logoFrame.setOnClickListener {
                            fragment.topBarModel.logoClicked(oldLayout)
                        }

                        oldToolbar.alpha = 1f
                        toolbarHub.removeView(newLayout)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // For example, DRAGGING then SETTLING then IDLE refreshes once; a second IDLE report in a
        // row is ignored because lastScrollState already holds IDLE.
        if (state == ViewPager2.SCROLL_STATE_IDLE && lastScrollState != state) {
            fragment.refreshViewPagerIndicator()
        }
        lastScrollState = state
    }
}

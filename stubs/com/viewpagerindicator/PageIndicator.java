// Stand-in for ViewPagerIndicator's PageIndicator (com.viewpagerindicator), which is served only as
// a 2012 apklib (sources against the support ViewPager) that a Maven build cannot use. The project
// hands it both support and androidx ViewPagers, so both overloads are here.
package com.viewpagerindicator;

/**
 * Unlike the library's PageIndicator, this interface does not extend OnPageChangeListener.
 */
public interface PageIndicator {

    /** Follows the given pager's pages. */
    void setViewPager(android.support.v4.view.ViewPager viewPager);

    /** Follows the given pager's pages. */
    void setViewPager(androidx.viewpager.widget.ViewPager viewPager);

    /** Listener that also gets the followed pager's page changes. */
    void setOnPageChangeListener(android.support.v4.view.ViewPager.OnPageChangeListener listener);

    /** Listener that also gets the followed pager's page changes. */
    void setOnPageChangeListener(androidx.viewpager.widget.ViewPager.OnPageChangeListener listener);
}

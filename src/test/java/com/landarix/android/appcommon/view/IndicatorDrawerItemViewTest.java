/*
 * Sets up a plain activity, builds an attribute set naming a normal and a highlighted menu icon,
 * and constructs the drawer item from them. The icon view, looked up by its id, must hold a
 * drawable straight after construction, before any selection change.
 */
package com.landarix.android.appcommon.view;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.landarix.android.appcommon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A drawer item laid out with its icons shows the normal icon while it is not selected. */
@RunWith(RobolectricTestRunner.class)
public class IndicatorDrawerItemViewTest {

    @Test
    public void unselectedItemShowsItsNormalIcon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric resolves these drawable references when the view reads its styled attributes
        // during construction.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.menuIcon, "@drawable/ab_logo")
                .addAttribute(R.attr.menuIconHighlight, "@drawable/ab_bg_color")
                .build();

        IndicatorDrawerItemView item = new IndicatorDrawerItemView(activity, attrs);

        // Only a non-null drawable is checked, not which of the two icons it is.
        assertNotNull(((ImageView) item.findViewById(R.id.iv_menu_icon)).getDrawable());
    }
}

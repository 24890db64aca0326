/*
 * Binds the image gallery to one holder with a null image, lays it out at 800 by 800, and counts
 * the children of its horizontal grid.
 */
package com.landarix.android.vertical.ent.view;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.android.app.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Guards the movie and show image gallery card. */
@RunWith(RobolectricTestRunner.class)
public class ImageGalleryViewTest {

    @Test
    public void showsAThumbnailForAMissingImage() {
        // The context is themed with TwoTheme so the view's layout can resolve theme attributes
        // when it inflates.
        ImageGalleryView gallery = new ImageGalleryView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TwoTheme));
        gallery.bind(Collections.singletonList(new ImageGalleryView.ImageHolder(null)));

        int spec = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY);
        // RecyclerView adds its children only during layout, so measure and layout must both run
        // before the count.
        gallery.measure(spec, spec);
        gallery.layout(0, 0, 800, 800);

        // One child means a thumbnail is still shown for the missing image.
        assertEquals(1, ((RecyclerView) gallery.findViewById(R.id.image_grid_horizontal)).getChildCount());
    }
}

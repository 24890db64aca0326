/*
 * Runs a result through the image search binder, with an identity at position 1. Index 0 of the
 * result holds a weather nugget, and index 1 holds a map with only an empty SearchResults list.
 * The view holder's bind is overridden to capture the model. A non-null search results list then
 * shows that the binder took the second nugget, since the weather map has no such key.
 */
package com.landarix.android.domain.image.binder;

import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.image.viewholder.ImageGalleryVh;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.core.two.image.ImageNuggetModel;
import com.landarix.start.AppRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The image gallery shows the image nugget its identity names. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class ImageSearchBinderTest {

    @Test
    public void imageNuggetAfterAnotherNugget() {
        HoundCommandResult result = new HoundCommandResult();
        result.setCommandKind("InformationCommand");
        result.setExtraField("InformationNuggets", Arrays.asList(
                Collections.singletonMap("NuggetKind", "Weather"),
                Collections.singletonMap("SearchResults", Collections.emptyList())));
        ImageNuggetModel[] bound = new ImageNuggetModel[1];
        ImageGalleryVh vh = new ImageGalleryVh(new FrameLayout(RuntimeEnvironment.getApplication()),
                R.layout.two_image_search_nugget_rv_item, false) {
            // Overriding bind lets the test see which model the binder chose, without filling any
            // views.
            @Override
            public void bind(ImageNuggetModel model, NuggetIdentity identity) {
                bound[0] = model;
            }
        };
        // Position 1 in the identity is what points the binder past the weather nugget.
        new ImageSearchBinder().bindViewHolder(new ConvoResponse.Item<>(ConvoView.Type.IMAGE_EXP_VH,
                NuggetIdentity.make(UUID.randomUUID(), 1)), vh, result);
        assertNotNull(bound[0].getSearchResults());
    }
}

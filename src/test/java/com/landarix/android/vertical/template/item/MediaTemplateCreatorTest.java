/*
 * Builds a media template whose image shape is Circle and expects createTemplate to throw
 * TemplateException.
 */
package com.landarix.android.vertical.template.item;

import android.app.Activity;
import android.widget.FrameLayout;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.vertical.template.TemplateException;
import com.landarix.core.model.template.MediaData;
import com.landarix.core.model.template.MediaImage;
import com.landarix.core.model.template.MediaTemplate;
import com.landarix.start.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Guards the media list item of template answers. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class MediaTemplateCreatorTest {

    @Test(expected = TemplateException.class)
    public void unknownImageShapeFailsTheTemplate() throws TemplateException {
        // A real activity built by Robolectric gives the creator a context that can inflate views.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediaImage image = new MediaImage();
        // Circle is the shape treated as unknown here. The test passes only if creating the
        // template throws and fails if createTemplate returns normally.
        image.setShape("Circle");
        MediaData data = new MediaData();
        data.setTitle("Title");
        data.setImage(image);
        MediaTemplate template = new MediaTemplate();
        template.setTemplateData(data);

        new MediaTemplateCreator().createTemplate(activity, new FrameLayout(activity), template, 0);
    }
}

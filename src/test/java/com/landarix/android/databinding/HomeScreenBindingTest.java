package com.landarix.android.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.landarix.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's layout inflates from the packaged resources and binds every view its screen uses. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenBindingTest {

    @Test
    public void homeScreenLayoutBindsItsViews() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TwoTheme));

        TwoHoundActivityBinding binding = TwoHoundActivityBinding.inflate(inflater);

        assertSame(binding.houndRoot, binding.getRoot());
        assertNotNull(binding.frame);
        assertNotNull(binding.searchOverlay);
        assertNotNull(binding.settingsMenuButton);
        assertNotNull(binding.toolbarHub);
        assertNotNull(binding.twoSearchFragment);
    }
}

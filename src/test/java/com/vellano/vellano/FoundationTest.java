package com.vellano.vellano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.TwoEditTextBindingImpl;
import app.databinding.ViewPagerBinding;

/** The build's foundation: binary resources with the code's pinned ids, and data binding through the app's mapper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FoundationTest {

    @Test
    public void pinnedResourceIdsResolveToTheNumbersInTheCode() {
        Application app = RuntimeEnvironment.getApplication();
        // ViewPagerBinding inflates 2131492915, the id the mapper gives activity_guide.
        assertEquals(2131492915, R.layout.activity_guide);
        assertEquals("activity_guide", app.getResources().getResourceEntryName(2131492915));
        // TitleTabsBinding shows string 0x7f100032 by its number.
        assertEquals(0x7f100032, R.string.string_7f100032);
        assertEquals("问答", app.getString(0x7f100032));
    }

    @Test
    public void bindingLayoutInflatesThroughTheMapperWithItsViews() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        ViewPagerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.activity_guide, parent, true);
        assertNotNull(binding);
        assertNotNull(binding.viewPager);
        assertNotNull(binding.firstButton);
        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void includedBindingRebindsWhenItsVariableChanges() {
        Application app = RuntimeEnvironment.getApplication();
        TwoEditTextBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.activity_identity_verify, null, false);
        assertSame(binding.getRoot(), ((View) binding.titleToolbar.getRoot().getParent()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("认证", binding.titleToolbar.titleText.getText().toString());
        binding.titleToolbar.setTitle("经书");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("经书", binding.titleToolbar.titleText.getText().toString());
    }
}

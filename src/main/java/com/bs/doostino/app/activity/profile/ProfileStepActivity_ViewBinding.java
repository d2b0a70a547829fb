/*
 * Connects ProfileStepActivity to its layout: the toolbar, pager and step strip are looked up by
 * id, cast and stored in the activity's fields, and the next button gets a NextButtonClickListener
 * that calls next_button. findRequiredView throws when a view is missing, naming the field or
 * method. unbind only detaches the click listener; the activity fields keep their views.
 */
package com.bs.doostino.app.activity.profile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.std.doostino.app.R;
import com.tech.freak.wizardpager.ui.StepPagerStrip;

public class ProfileStepActivity_ViewBinding implements Unbinder {
    public final View nextButton;

    public ProfileStepActivity_ViewBinding(final ProfileStepActivity target, View source) {
        View view;
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar,
                "field 'toolbar'", Toolbar.class);
        target.mPager = Utils.castView(Utils.findRequiredView(source, R.id.pager, "field 'mPager'"), R.id.pager,
                "field 'mPager'", ViewPager.class);
        target.mStepPagerStrip = Utils.castView(Utils.findRequiredView(source, R.id.strip, "field 'mStepPagerStrip'"), R.id.strip,
                "field 'mStepPagerStrip'", StepPagerStrip.class);
        view = Utils.findRequiredView(source, R.id.next_button, "method 'next_button'");
        nextButton = view;
        view.setOnClickListener(new NextButtonClickListener(target));
    }

    @Override
    public void unbind() {
        nextButton.setOnClickListener(null);
    }
}

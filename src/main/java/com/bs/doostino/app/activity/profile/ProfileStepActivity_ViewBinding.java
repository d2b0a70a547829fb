package com.bs.doostino.app.activity.profile;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import binding.ViewFinder;
import butterknife.Unbinder;

import com.std.doostino.app.R;
import com.tech.freak.wizardpager.ui.StepPagerStrip;

/**
 * Wires the toolbar, pager and strip fields, and routes next_button clicks to the activity.
 */
public class ProfileStepActivity_ViewBinding implements Unbinder {
    public final View nextButton;

    public ProfileStepActivity_ViewBinding(final ProfileStepActivity target, View source) {
        View view;
        target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar, source, "field 'toolbar'"), R.id.toolbar,
                "field 'toolbar'", Toolbar.class);
        target.mPager = ViewFinder.castView(ViewFinder.findRequiredView(R.id.pager, source, "field 'mPager'"), R.id.pager,
                "field 'mPager'", ViewPager.class);
        target.mStepPagerStrip = ViewFinder.castView(ViewFinder.findRequiredView(R.id.strip, source, "field 'mStepPagerStrip'"), R.id.strip,
                "field 'mStepPagerStrip'", StepPagerStrip.class);
        view = ViewFinder.findRequiredView(R.id.next_button, source, "method 'next_button'");
        // Kept so unbind can detach the click listener.
        nextButton = view;
        view.setOnClickListener(new NextButtonClickListener(target));
    }

    @Override
    public void unbind() {
        // Only the click listener is cleared. The bound fields keep their views.
        nextButton.setOnClickListener(null);
    }
}

/*
 * Runs a multi-page profile form. A pager shows one fragment per wizard step plus a final summary
 * page, and a strip above it marks the current page. The step list comes from getProfileData.
 * updateCurrentStepIndex caps the pages the adapter exposes at the first required step that is not
 * yet complete, so users cannot swipe past unanswered questions. Every next click goes through
 * next_button, which validates the name and age pages, advances the pager, and submits a sign-up
 * request from the summary page; when an existing user was passed in, the name page saves the
 * profile instead. Step edits reach onStepChanged, which refreshes the pager when the cap moves.
 */
package com.bs.doostino.app.activity.profile;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.images.PlayServicesChecker;
import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.BadWordFilter;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.BaseActivity;
import com.bs.doostino.app.event.SMSEvent;
import com.bs.doostino.app.model.Users;
import com.microsoft.appcenter.analytics.Analytics;
import com.std.doostino.app.R;
import com.tech.freak.wizardpager.ui.StepPagerStrip;
import app.dialogs.listeners.LocationProvider;
import app.dialogs.listeners.UserAgentBuilder;
import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.network.ApiClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileStepActivity extends BaseActivity implements
        stepmodel.StepListener,
        stepui.StepNavigator,
        stepui.SummaryFragment.NavigationCallback {

    @BindView(R.id.strip)
    StepPagerStrip mStepPagerStrip;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Filled from formData.getSteps() in onCreate; the summary page sits at index steps.size(),
     * right after the last step.
     */
    public ArrayList<stepmodel.WizardStep> steps;
    public StepPagerAdapter pagerAdapter;
    /**
     * Raised by goToStep just before a programmatic page change and cleared again in
     * onPageSelected.
     */
    public boolean pendingJump;

    public ActionBar actionBar;

    public wizard.WizardData formData;

    /**
     * Stays empty until the Play services check reports an id; a sign-up sent before that sends
     * the empty string.
     */
    public String advertisingId="";

    /**
     * Non-null only when the launching intent carried a "Profile" extra; it makes the name page
     * save the profile instead of advancing.
     */
    public Users.User editingUser;

    /**
     * Holds the progress dialog of the profile save started from the name page; the sign-up path
     * uses its own local dialog instead.
     */
    public CallbackEvent progressDialog;

    /**
     * Exposes at most visibleStepLimit + 1 pages, ending with a SummaryFragment once every step
     * fits, and remembers the fragment currently on screen.
     */
    public final class StepPagerAdapter extends FragmentStatePagerAdapter {
        public Fragment currentFragment;
        /**
         * Index of the first incomplete required step, written by updateCurrentStepIndex; it
         * starts at 0, so only the first page exists until that method runs.
         */
        public int visibleStepLimit;

        public StepPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Example with four steps: a limit of 2 gives min(3, 5) = 3 pages, ending on the
            // incomplete step. When all required steps are complete the limit is steps.size() + 1
            // = 5, giving min(6, 5) = 5 pages, the four steps plus the summary.
            return Math.min(visibleStepLimit + 1, steps != null ? steps.size() + 1 : 1);
        }

        @Override
        public int getItemPosition(Object object) {
            // The values are PagerAdapter.POSITION_UNCHANGED (-1) and POSITION_NONE (-2), so
            // notifyDataSetChanged rebuilds every page except the one on screen and keeps the open
            // fragment and its input.
            if (object == currentFragment) {
                // same instance
                return -1;
            } else {
                // not same instance, force reload
                return -2;
            }
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Remembered so getItemPosition can spare the visible fragment from a rebuild.
            currentFragment = (Fragment) object;
        }

        @Override
        public Fragment getItem(int position) {
            // Any position past the last step is the summary page.
            if (position >= steps.size()) {
                return new stepui.SummaryFragment();
            }

            return steps.get(position).createFragment();
        }
    }

    @Override
    public void goToStep(String step_key) {
        // Scans from the last step backwards, so with duplicate keys the last match wins; an
        // unknown key leaves the pager where it is.
        for (int i = steps.size() - 1; i >= 0; i--) {
            if (steps.get(i).getKey().equals(step_key)) {
                // Set before setCurrentItem, which fires onPageSelected, where the flag is
                // cleared.
                pendingJump = true;
                mPager.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * Copies every bundle entry into one JSON object and sends it as the single "bundle" property
     * of an event named "wizard" plus the step suffix. For example, step "-age" gives "wizard-age"
     * and an empty step gives "wizard".
     */
    public static void trackWizardEvent(String step, Bundle data) {
        JSONObject json = new JSONObject();
        Set<String> keys = data.keySet();
        for (String key : keys) {
            try {
                // Entries that JSONObject rejects are dropped silently so the rest are still
                // reported.
                json.put(key, data.get(key));
            } catch (JSONException e) {
            }
        }
        Map<String, String> properties =  new HashMap<String, String>();
        properties.put("bundle", json.toString());
        Analytics.trackEvent("wizard".concat(step), properties);
    }

    /**
     * Each form answer is stored as a nested bundle under its key, with the value under "_"; an
     * empty nested bundle reads as "". The nested bundle has to exist because its size is read
     * directly.
     */
    public static String getBundleString(String key, Bundle data) {
        Bundle bundle = data.getBundle(key);
        if (bundle.size() == 0) {
            return "";
        } else {
            return bundle.getString("_");
        }
    }

    @Override
    public wizard.WizardData getFormData() {
        return formData;
    }

    @OnClick()
    public void next_button() {


        // The up arrow is turned on before any branch runs, whichever page the click came from.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Index steps.size() is the summary page, so this branch submits the whole form once the
        // user accepts the confirmation dialog.
        if (mPager.getCurrentItem() == steps.size()) {
            AppUtils.showTwoButtonDialog(ProfileStepActivity.this, getString(R.string.accept), getString(R.string.cancel),
                    getString(R.string.profile), getString(R.string.accept_profile_info), new DialogCallback() {
                        @Override
                        public void onClick(final CallbackEvent event) {
                            final Bundle bundle = formData.getData();
                            trackWizardEvent("", bundle);
                            // This local dialog shadows the field and is handed to
                            // SocialSignupCallback, which dismisses it on both success and
                            // failure.
                            final CallbackEvent progressDialog = AppUtils.showActionDialog(ProfileStepActivity.this, getString(R.string.saving_register), getString(R.string.sending),
                                    null, null, 0);

                            // The city value is tab-separated. Part 0 is sent on its own, and
                            // parts 1 and 2 are rejoined with a tab, or "-" if there are fewer
                            // than three parts.
                            String[] location=getBundleString("city", bundle).split("\t");

                            // An empty stored token is sent as "-".
                            String firebasetoken= PreferenceStore.getString("firebasetoken");

                            // Gender is sent as "female" only when the answer equals the fixed
                            // string below, otherwise as "male". The user agent gets ";" and the
                            // first LocationProvider entry appended. The time-zone id is
                            // lowercased, so "Europe/London" becomes "europe/london".
                            ApiClient.getApiCalls(ProfileStepActivity.this).SocialSignUp(AppUtils.getDeviceId(ProfileStepActivity.this),
                                    getBundleString("gender", bundle).equals("خانم")?"female":"male",
                                    getBundleString("age", bundle),
                                    getBundleString("name", bundle),
                                    location.length>2?location[1]+"\t"+location[2]:"-",
                                    location[0],
                                    getString(R.string.api_key),
                                    firebasetoken.isEmpty()?"-":firebasetoken,
                                    UserAgentBuilder.buildUserAgent(ProfileStepActivity.this)+";"+new LocationProvider(ProfileStepActivity.this).getLocations().get(0),
                                    "",
                                    advertisingId,
                                    TimeZone.getDefault().getID().toLowerCase(Locale.getDefault())
                            ).enqueue(new SocialSignupCallback(ProfileStepActivity.this, progressDialog));
                        }
                    } , R.drawable.dialog_info);
        } else if (mPager.getCurrentItem() == 0) {
            // Page 0 is the name step: the name must pass the word filter and be at least three
            // characters long after trimming, or the user stays here with a dialog.
            Bundle bundle = formData.getData();
            final String name=getBundleString("name", bundle);

                if (BadWordFilter.containsBadWord(name)){
                    try {
                        PreferenceStore.getProfile(this).getId();
                    }
                    catch (Exception e){}
                        AppUtils.showStyledDialog(ProfileStepActivity.this, getString(R.string.ok),getString(R.string.not_allow_bad_words),
                                "", null, R.drawable.dialog_warning);
                    return;
                }
                // Example: "  ab " trims to "ab", length 2, so it is rejected.
                if (name.trim().length()<3){
                    AppUtils.showStyledDialog(ProfileStepActivity.this, getString(R.string.ok),getString(R.string.name_is_too_short),
                            "", null, R.drawable.dialog_info);
                    return;
                }

            // A new user moves on to the next step; an existing user has name, gender, age and
            // city saved right away, and the pager is not moved here.
            if (editingUser==null)
                mPager.setCurrentItem(mPager.getCurrentItem() + 1);
            else {

                progressDialog = AppUtils.showActionDialog(ProfileStepActivity.this, getString(R.string.register), getString(R.string.saving_register),
                        null, null,
                        R.drawable.dialog_info);

                // Unlike the sign-up path, this needs at least three tab-separated parts in the
                // city value, because parts 1 and 2 are rejoined directly.
                String[] location=getBundleString("city", bundle).split("\t");

                ApiClient.getApiCalls(this).profileSet(
                        getBundleString("name", bundle),
                        getBundleString("gender", bundle).equals("خانم")?"female":"male",
                        getBundleString("age", bundle),
                        location[1]+"\t"+location[2],
                        location[0],
                        null, null,null,false,false,false,false
                ).enqueue(new ProfileStepCallback(this));
            }
        }
        else if (mPager.getCurrentItem() == 2) {
            // Page 2 is the age step. A missing age or an age under 18 keeps the user here with a
            // dialog and an analytics event.
            Bundle bundle = formData.getData();
            String age=getBundleString("age",bundle);
            if (age!=null&&!age.isEmpty()) {
                // parseInt needs the stored text to be digits.
                int ao = Integer.parseInt(age);
                if (ao < 18) {
                    // The suffix "-under13" is sent for every age below 18.
                    trackWizardEvent("-under13", bundle);
                    AppUtils.showStyledDialog(ProfileStepActivity.this, getString(R.string.ok), getString(R.string.age_is_under_18),
                            "", null, R.drawable.dialog_info);
                }
                else mPager.setCurrentItem(mPager.getCurrentItem() + 1);
            } else {
                trackWizardEvent("-age", bundle);
                AppUtils.showStyledDialog(ProfileStepActivity.this, getString(R.string.ok),getString(R.string.age_not_inputed),
                        "", null, R.drawable.dialog_info);
            }
        } else if (!updateCurrentStepIndex()) {
            // Other pages advance only when updateCurrentStepIndex leaves the page limit
            // unchanged; if the limit moves, this click only records the new limit and the pager
            // stays put.
            mPager.setCurrentItem(mPager.getCurrentItem() + 1);
        }
    }

    @Override
    public void onBackPressed() {
        // On the first page, back leaves the activity; on later pages it goes back one page and
        // hides the up arrow once page 0 is reached.
        if (mPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
            actionBar.setDisplayHomeAsUpEnabled(mPager.getCurrentItem() > 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_step);

        ButterKnife.bind(this);

        // When present, the "Profile" extra marks an edit of an existing user rather than a new
        // sign-up.
        if (getIntent().getExtras() != null)
            editingUser = (Users.User) getIntent().getExtras().getSerializable("Profile");

        // formData must exist before the listener registration and the steps assignment below.
        formData = getProfileData(editingUser);

        setSupportActionBar(toolbar);
        actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);

        // Registers this activity so that onStepChanged hears answer changes.
        formData.listeners.add(this);
        pagerAdapter = new StepPagerAdapter(getSupportFragmentManager());

        mPager.setAdapter(pagerAdapter);

        // The toolbar up arrow goes back one page like onBackPressed, but it never leaves the
        // activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPager.setCurrentItem(mPager.getCurrentItem() - 1);
                actionBar.setDisplayHomeAsUpEnabled(mPager.getCurrentItem() > 0);
            }
        });

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i2) {
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
            @Override
            public void onPageSelected(int i) {
                // Keeps the step strip in sync with both swipes and programmatic page changes.
                mStepPagerStrip.setCurrentPage(i);
                if (pendingJump) {
                    pendingJump = false;
                }
            }
        });

        // steps and pagerAdapter must both be set before updateCurrentStepIndex, which reads the
        // list and writes the adapter's limit.
        steps = formData.getSteps();
        updateCurrentStepIndex();

        // The extra strip page is the summary.
        mStepPagerStrip.setPageCount(steps.size()+1);
        // notify the pager that the step list changed
        pagerAdapter.notifyDataSetChanged();

        // Needed for SMSEvent delivery; the unregister in onDestroy balances it.
        EventBus.getDefault().register(this);

        // The advertising id arrives asynchronously; on failure advertisingId keeps its empty
        // default.
        PlayServicesChecker.checkPlayServices(this, new PlayServicesChecker.StatusCallback() {
            @Override
            public void onSuccess(String advertisingId1) {
                advertisingId=advertisingId1;
            }

            @Override
            public void onFailure(String advertisingId) {

            }
        });
    }

    /**
     * Builds the wizard steps for the profile form.
     */
    private wizard.WizardData getProfileData(Users.User user) {
        // Steps are added in the order name, gender, age, city, which fixes the page indices 0 to
        // 3 that next_button checks by number.
        wizard.WizardData data = new wizard.WizardData();
        data.listeners = new ArrayList<>();
        stepmodel.StepList stepList = new stepmodel.StepList();

        String nameTitle = getString(R.string.say_your_name);
        String nameSubtitle = getString(R.string.complete_your_profile);
        String nameHint = getString(R.string.unusual_names);
        stepmodel.WizardStep nameStep = new stepmodel.TextStep(data, nameTitle, nameSubtitle, nameHint, null);
        nameStep.title = getString(R.string.alias_name);
        nameStep.key = "name";
        // Names are capped at 10 characters, and next_button also requires at least 3.
        nameStep.maxLength = 10;
        nameStep.required = true;
        stepList.add(nameStep);

        // the user is assigned only after the steps are built
        if (data.user == null) {
            String genderTitle = getString(R.string.your_gender);
            String genderSubtitle = getString(R.string.male_or_female);
            String genderHint = getString(R.string.not_editable_gender);
            stepmodel.ChoiceStep genderStep = new stepmodel.ChoiceStep(data, genderTitle, genderSubtitle, genderHint);
            genderStep.choices = new ArrayList<>();
            // Choices are listed female first, then male.
            genderStep.choices.addAll(Arrays.asList(new String[]{getString(R.string.female), getString(R.string.male)}));
            genderStep.title = getString(R.string.gender);
            genderStep.key = "gender";
            genderStep.required = true;
            stepList.add(genderStep);

            String ageTitle = getString(R.string.your_age);
            String ageSubtitle = getString(R.string.with_age_you_can_find_better_friends);
            stepmodel.WizardStep ageStep = new stepmodel.NumberStep(data, ageTitle, ageSubtitle, "",
                    "\u062a\u0648\u062c\u0647: \u0627\u06af\u0631 \u0633\u0646 \u062f\u0631\u062c \u0646\u0634\u062f \u0627\u0632 \u06a9\u06cc\u0628\u0648\u0631\u062f \u0632\u06cc\u0631 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f");
            ageStep.title = getString(R.string.age);
            ageStep.key = "age";
            // Two characters cap the age at 99.
            ageStep.maxLength = 2;
            ageStep.required = true;
            stepList.add(ageStep);

            stepmodel.WizardStep cityStep = new stepmodel.CityStep(data, "\u0633\u0627\u06a9\u0646 \u06a9\u062c\u0627\u06cc\u06cc\u061f",
                    "\u0628\u0627 \u0645\u0634\u062e\u0635 \u06a9\u0631\u062f\u0646 \u0645\u062d\u0644 \u0633\u06a9\u0648\u0646\u062a \u0645\u06cc\u062a\u0648\u0646\u06cc \u0628\u0627 \u0647\u0645\u0634\u0647\u0631\u06cc \u062e\u0648\u062f\u062a \u0635\u062d\u0628\u062a \u06a9\u0646\u06cc",
                    "");
            cityStep.title = "\u0645\u062d\u0644 \u0633\u06a9\u0648\u0646\u062a";
            cityStep.key = "city";
            cityStep.required = true;
            stepList.add(cityStep);
        }
        data.stepList = stepList;
        data.user = user;
        return data;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Linear scan that returns the first step with the key, or null when none matches; goToStep,
     * by contrast, picks the last match.
     */
    @Override
    public stepmodel.WizardStep findStep(String key) {
        stepmodel.WizardStep step = null;
        Iterator<stepmodel.WizardStep> iterator = formData.stepList.iterator();
        while (iterator.hasNext() && step == null) {
            stepmodel.WizardStep current = iterator.next();
            if (current.getKey().equals(key)) {
                step = current;
            }
        }
        return step;
    }

    /**
     * Called when a step changes one of it's prompts.
     *
     * @param step Step that changed.
     */
    @Override
    public void onStepChanged(stepmodel.WizardStep step) {
        // Only required steps can move the page limit. When it moves, notifyDataSetChanged makes
        // the pager re-read getCount and rebuild the pages that are not on screen.
        if (step.required && updateCurrentStepIndex()) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void SMSEvent(final SMSEvent event){
        // A plain @Subscribe handler runs on the posting thread, so the view work is posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Expects the fragment of the step at index 1 to be created, with a view that
                // contains an editTextInput field.
                EditText editText=formData.getSteps().get(1).getFragment().getView().findViewById(R.id.editTextInput);
                // After the fixed prefix is removed, the first six characters are taken as the
                // code; text shorter than six characters makes substring throw.
                String code=event.getMessage().replace("\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0634\u0645\u0627 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u062f\u0648\u0633\u062a\u0627\u0646\u0647: ","").substring(0,6);
                editText.setText(code);
                // Filling the field and then clicking next sends the code through the normal page
                // handling.
                next_button();
            }
        });
    }

    /**
     * Limits the pager to the first incomplete required step.
     *
     * @return boolean If the limit changed.
     */
    public boolean updateCurrentStepIndex() {
        // The default of steps.size() + 1 means no required step is pending, which lets getCount
        // expose every step plus the summary.
        int firstIncompleteStepIndex = steps.size() + 1;
        for (int i = 0; i < steps.size(); i++) {
            stepmodel.WizardStep step = steps.get(i);
            // Example: with the name complete and the required gender still empty, the index is 1,
            // so the pager shows pages 0 and 1.
            if (step.required && !step.isComplete()) {
                firstIncompleteStepIndex = i;
                break;
            }
        }
        // Returns true only when the limit actually changed, so callers can skip needless pager
        // refreshes.
        if (pagerAdapter.visibleStepLimit != firstIncompleteStepIndex) {
            pagerAdapter.visibleStepLimit = firstIncompleteStepIndex < 0 ? Integer.MAX_VALUE : firstIncompleteStepIndex;
            return true;
        }
        return false;
    }
}

/*
 * Shows an intro screen of four slide layouts in a ViewPager2, with a row of bullet dots that
 * marks the current slide and links to the privacy policy and the terms. onCreate inflates the
 * binding and then calls init, which sets the layouts array, attaches the adapter and page
 * callback, and wires the button. The adapter and the dot builder both read layouts, so it must be
 * set before either runs. The get-started button opens HomeActivity when no login is required,
 * after saving a blank user that carries the FCM token, and opens LoginActivity otherwise.
 */
package com.evtatia.app.ui.activities.intro;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evtatia.app.R;
import com.evtatia.app.application.ClientManager;
import com.evtatia.app.application.MonolithBaseActivity;
import com.evtatia.app.databinding.ActivityIntro2Binding;
import com.evtatia.app.models.ModelUser;
import com.evtatia.app.services.MyFirebaseMessagingService;
import com.evtatia.app.storage.StorageUtil;
import com.evtatia.app.ui.activities.HomeActivity;
import com.evtatia.app.utilities.device.AppUtils;

import kotlin.Pair;

public class IntroActivity extends MonolithBaseActivity {
    private final String TAG = IntroActivity.class.getSimpleName();

    private ViewsSliderAdapter mAdapter;

    private TextView[] dots;
    private ActivityIntro2Binding binding;
    /**
     * Slide layout resource IDs, used by the adapter for the item count and as each view type, and
     * by addBottomDots for the number of dots.
     */
    private int[] layouts;



    /**
     *  ViewPager change listener
     * */
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // The dots are rebuilt on every page change, so only the newly selected one gets the
            // active color.
            addBottomDots(position);
        }
    };

    /**
     * Adds dots
     * @param currentPos Current slide position
     * */
    private void addBottomDots(int currentPos) {
        // One dot per slide, rebuilt from scratch each time; removeAllViews below keeps the row
        // from growing with every page change.
        dots = new TextView[layouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        binding.layoutDots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            // Both color arrays are indexed by the current slide, not by the dot, so each slide
            // has its own inactive and active color; each array must hold an entry for every slide
            // position, four here.
            dots[i].setTextColor(colorsInactive[currentPos]);
            binding.layoutDots.addView(dots[i]);
        }

        // The guard stops dots[currentPos] from being read when layouts is empty.
        if (dots.length > 0)
            dots[currentPos].setTextColor(colorsActive[currentPos]);

        binding.layoutDots.setVisibility(android.view.View.VISIBLE);
    }

    private int getItem(int i) {
        return binding.viewPager.getCurrentItem() + i;
    }

    /**
     * Launch Home screen
     * */
    private void homeScreen() {
        Intent i;

        // With no login required, the app goes straight to home and stores a placeholder user;
        // otherwise the login screen opens.
        if (!ClientManager.Companion.isLoginRequired()) {
            i = new Intent(IntroActivity.this, HomeActivity.class);
            setNonUserData();
        } else {
            i = new Intent(IntroActivity.this, LoginActivity.class);
        }
        // CLEAR_TASK together with NEW_TASK makes the target the root of a fresh task, so Back
        // cannot return to the intro.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);

        finishAffinity();
        finish();
    }

    private void init() {

        // layouts of intro sliders
        layouts = new int[]{R.layout.slide_one, R.layout.slide_two, R.layout.slide_three,R.layout.slide_four};

        mAdapter = new ViewsSliderAdapter();
        binding.viewPager.setAdapter(mAdapter);
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // Get started button click
        binding.btnGetStarted.btnAction.setOnClickListener(view -> homeScreen());
        binding.btnGetStarted.btnAction.setText(getString(R.string.get_started));
        // Draws the dots for slide 0 right away, so they show before any page change.
        addBottomDots(0);

        termsConditionsView();
    }

    private void termsConditionsView() {
        AppUtils appUtils = new AppUtils(this);
        Pair<SpannableString, SpannableString> termsConditionsSpanList = appUtils.getTermsConditionsSpanLink();

        binding.tvTermsConditionsPrivacyLayout.tvPrivacyPolicy.setText(termsConditionsSpanList.component1());
        binding.tvTermsConditionsPrivacyLayout.tvTermsConditions.setText(termsConditionsSpanList.component2());
        // LinkMovementMethod lets taps on the link spans in these texts be handled.
        binding.tvTermsConditionsPrivacyLayout.tvPrivacyPolicy.setMovementMethod(new LinkMovementMethod());
        binding.tvTermsConditionsPrivacyLayout.tvTermsConditions.setMovementMethod(new LinkMovementMethod());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntro2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    /**
     * View pager adapter
     */
    public class ViewsSliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is the layout resource ID returned by getItemViewType, so each position
            // inflates its own slide layout directly.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

            return new SliderViewHolder(itemView);
        }


        public class SliderViewHolder extends RecyclerView.ViewHolder {
            public TextView title, genre, year;

            public SliderViewHolder(View view) {
                super(view);
            }

        }

        /**
         * The slides are fixed layouts, so there is nothing to bind.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return layouts.length;
        }

        @Override
        public int getItemViewType(int position) {
            return layouts[position];
        }
    }

    public void setNonUserData(){

        MyFirebaseMessagingService firebaseMessagingService = new MyFirebaseMessagingService();
        // The placeholder user is saved inside the token callback, so nothing is stored until a
        // token is delivered.
        firebaseMessagingService.getCurrentFcmToken(token -> {
            // Every field is blank except the tenth of the eleven arguments, which holds the FCM
            // token.
            ModelUser userProfile = new ModelUser("", "", "", "",
                    "", "", "", ""
                    , "", token,"");

            new StorageUtil(IntroActivity.this).StoreUserInfo(userProfile);
        });
    }
}

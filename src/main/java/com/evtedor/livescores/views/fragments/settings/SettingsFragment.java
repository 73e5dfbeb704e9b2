/*
 * Runs the settings screen: a vertical list of setting rows whose taps come back into this
 * fragment, which either forwards them to the host activity, hands them to the presenter, or opens
 * outside apps and an in-app web view. Setup happens in order: onAttach stores the context and
 * host callback, onCreateView finds the views, and onActivityCreated builds the list, adapter and
 * tooltip handler and gives the presenter its context. Rows arrive through setData, which binds
 * the adapter on the UI thread and may schedule a one-time tooltip over the second row. Long
 * presses on the terms and licenses rows are timed, and the timing picks a normal open, an
 * ad-related date write, or nothing.
 */
package com.evtedor.livescores.views.fragments.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.activaweb.matchendirect.R;
import com.crashlytics.android.Crashlytics;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.models.dto.settings.SettingsDto;
import com.evtedor.livescores.mvp.base.MvpFragment;
import com.evtedor.livescores.mvp.presenter.SettingsPresenter;
import com.evtedor.livescores.mvp.view.SettingsView;
import com.evtedor.livescores.preferences.AdsTrigger;
import com.evtedor.livescores.preferences.TooltipPreferences;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.activities.SettingsWebviewActivity;
import com.evtedor.livescores.views.adapters.SettingsAdapter;
import com.evtedor.livescores.views.widget.GoalTextView;
import com.wonderpush.sdk.WonderPush;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Serves both as the MVP view for SettingsPresenter and as the row-action handler (ISettings) that
 * the adapter receives as this.
 */
public class SettingsFragment extends MvpFragment<SettingsView, SettingsPresenter> implements SettingsView, ISettings {

    private Context context;
    private Activity mActivity;
    private GoalTextView title;
    private RecyclerView settingsRecyclerView;
    private SettingsAdapter settingsAdapter;
    /**
     * Set in onAttach from the host context; the edit* methods forward to it along with this
     * fragment's getFragmentManager().
     */
    OnSettingsListener mCallback;
    private PopupWindow popupWindow;
    private Handler tooltipHandler;
    /**
     * Press-start times for the licenses and terms rows, compared with the release time in the
     * matching stop method; each is reset to 0 on release.
     */
    private long licensesPressed = 0;
    private long termsPressed = 0;

    /**
     * Runs 800 after showTooltip builds the popup and anchors it to adapter position 1. The
     * preference is marked as shown and the popup displayed only if that row's view holder exists;
     * otherwise nothing happens and the flag stays unset, so a later setData can try again. The
     * negative y offset lifts the popup 10 dp onto the row.
     */
    private Runnable tooltipRunnable = new Runnable() {
        @Override
        public void run() {
            if (settingsRecyclerView != null) {
                if(settingsRecyclerView.findViewHolderForAdapterPosition(1) != null &&
                        settingsRecyclerView.findViewHolderForAdapterPosition(1).itemView != null) {

                    TooltipPreferences.setTooltipNotification(context, true);
                    popupWindow.showAsDropDown(settingsRecyclerView.findViewHolderForAdapterPosition(1).itemView, 0, -Utils.convertDpToPixel(10f));
                }
            }
        }
    };

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement OnSettingsListener fails at attach time with a message
        // naming the context, not later at the first row tap.
        try {
            mCallback = (OnSettingsListener) context;
        } catch (ClassCastException e) {

            throw new ClassCastException(context.toString() + " must implement OnSettingsListener");
        }

        this.context = context;
        // mActivity is used by setData and the page-transition calls; it is assigned only when
        // getActivity returns a value.
        if (getActivity() != null) {
            mActivity = getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        settingsRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_settings_recyclerview);
        title = (GoalTextView) view.findViewById(R.id.fragment_settings_name);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is created here but attached only in setData, so the list stays empty until
        // rows arrive.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        settingsRecyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        settingsRecyclerView.setItemAnimator(animator);
        settingsAdapter = new SettingsAdapter(context, this);
        tooltipHandler = new Handler();
        // The presenter receives the context before onDisplay resumes it.
        presenter.setContext(context);
    }

    @Override
    protected void onDisplay() {
        presenter.resume();
    }

    @Override
    protected void onHide() {
        // Cancelling the tooltip here keeps a pending or visible popup from staying over a screen
        // that is no longer displayed.
        presenter.pause();
        hideTooltip();
    }

    public void scrollToTop() {
        if (settingsRecyclerView != null) {
            settingsRecyclerView.scrollToPosition(0);
        }
    }

    private void showTooltip() {
        // A popup is built only when none is currently showing; a dismissed one is replaced by a
        // new instance and a new delayed show.
        if(popupWindow == null || !popupWindow.isShowing()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.tooltip, null);
            //Add data
            GoalTextView tooltipText = (GoalTextView) customView.findViewById(R.id.tooltip_text);
            tooltipText.setText(context.getString(R.string.tooltip_edit_notifications));

            popupWindow = new PopupWindow(
                    customView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.DesignColorTransparent)));

            // The popup takes focus and ignores outside touches; tapping the tooltip view itself
            // is the way to close it, via hideTooltip.
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);

            tooltipHandler.postDelayed(tooltipRunnable, 800);

            customView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideTooltip();
                }
            });
        }
    }

    /**
     * Removes a pending show and dismisses the popup. Each step is skipped when its object was
     * never created, so it can run before onActivityCreated or showTooltip.
     */
    public void hideTooltip() {
        if(tooltipHandler != null) {
            tooltipHandler.removeCallbacks(tooltipRunnable);
        }

        if(popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void writeToUs() {
        // Sends a plain-text ACTION_SEND with recipient and subject from resources, shown through
        // a chooser; the body is one diagnostic line per item, each ended with the platform line
        // separator.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.email)});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(R.string.email_subject));
        StringBuilder stringBuilder = new StringBuilder("");
        stringBuilder.append("OS: Android " + android.os.Build.VERSION.RELEASE + System.getProperty("line.separator"));
        stringBuilder.append("Application name: " + context.getString(R.string.app_name) + System.getProperty("line.separator"));
        stringBuilder.append("Application version: 4.0.0" + System.getProperty("line.separator"));
        stringBuilder.append("Application build: 4002" + System.getProperty("line.separator"));
        stringBuilder.append("Country: " + Locale.getDefault().getCountry() + System.getProperty("line.separator"));
        stringBuilder.append("Language: " + Locale.getDefault().getLanguage() + System.getProperty("line.separator"));
        // The body also carries the ANDROID_ID value and the WonderPush installation id.
        stringBuilder.append("Device identifier: " + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + System.getProperty("line.separator"));
        stringBuilder.append("Push: " + WonderPush.getInstallationId() + System.getProperty("line.separator"));
        emailIntent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
        context.startActivity(Intent.createChooser(emailIntent, context.getResources().getString(R.string.send_email)));
    }

    @Override
    public void rateUs() {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        goToMarket.addFlags(flags);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Crashlytics.logException(e);
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    @Override
    public void facebookClicked() {
        // This only asks the presenter; nothing opens here.
        presenter.getFacebookId();
    }

    @Override
    public void twitterClicked() {
        presenter.getTwitterId();
    }

    /**
     * Must be implemented by the host activity, as checked in onAttach.
     */
    public interface OnSettingsListener {
        void onNotificationsClicked(FragmentManager fragmentManager);
        void onEditTeamsClicked(FragmentManager fragmentManager);
        void onEditCompetitionsClicked(FragmentManager fragmentManager);
    }

    @Override
    public void editNotifications() {
        // mCallback is null only if onAttach has not run.
        if (mCallback != null) {
            mCallback.onNotificationsClicked(getFragmentManager());
        }
    }

    @Override
    public void editFavoriteTeams() {
        if (mCallback != null) {
            mCallback.onEditTeamsClicked(getFragmentManager());
        }
    }

    @Override
    public void editFavoriteCompetitions() {
        if (mCallback != null) {
            mCallback.onEditCompetitionsClicked(getFragmentManager());
        }
    }

    @Override
    protected SettingsPresenter createPresenter() {
        return new SettingsPresenter();
    }

    @Override
    public void openTwitter(String id) {
        Intent intent = null;
        try {
            // getPackageInfo throws NameNotFoundException when the Twitter app is absent, which
            // selects the web profile URL. The catch takes any Exception, and startActivity sits
            // outside the try, so a failure to launch either intent is not caught here.
            context.getPackageManager().getPackageInfo("com.twitter.android", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + id));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Exception e) {
            Crashlytics.logException(e);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + id));
        }
        startActivity(intent);
    }

    @Override
    public void openFacebook(String id) {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + id)));
        } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
            Crashlytics.logException(e);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + id)));
        }
    }

    @Override
    public void setData(final List<SettingsDto> data) {
        // The adapter and RecyclerView are touched only on the UI thread, through runOnUiThread.
        // When the activity is null or finishing, the rows are dropped, but the tooltip check
        // below still runs.
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    settingsAdapter.setData(data);
                    settingsRecyclerView.setAdapter(settingsAdapter);
                }
            });
        }

        // The flag becomes true only when tooltipRunnable actually shows the popup, so each
        // setData call repeats this attempt until it succeeds.
        if(!TooltipPreferences.hasTooltipNotificationBeenShown(context)) {
            showTooltip();
        }
    }

    @Override
    public void privacyClicked() {
        Intent intent = new Intent(context, SettingsWebviewActivity.class);
        // The mode string selects the page in SettingsWebviewActivity; this class passes "10" for
        // terms, "11" for privacy and "12" for licenses.
        intent.putExtra("mode", "11");
        startActivity(intent);
        // The transition direction follows the default locale: right-to-left locales use the
        // back-in/back-out pair, so the slide runs the other way.
        if(RTLUtils.isRTL(Locale.getDefault()))
            mActivity.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        else
            mActivity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    @Override
    public void termsStartPress(long eventTime) {
        termsPressed = eventTime;
    }

    @Override
    public void termsStopPress(long eventTime) {
        // Duration is measured in eventTime units. For example, start 1000 and release 12500 give
        // 11500, which is at least 10000, so a test-ads date is stored; release at 4000 gives
        // 3000, under 5000, so terms opens; durations from 5000 to 9999 do nothing.
        long pressedTime = eventTime - termsPressed;
        termsPressed = 0;

        if (pressedTime >= 10000) {
            setTestAdsZone();
        } else if (pressedTime < 5000) {
            termsClicked();
        }
    }

    @Override
    public void licencesStartPress(long eventTime) {
        licensesPressed = eventTime;
    }

    @Override
    public void licencesStopPress(long eventTime) {
        // Same thresholds as the terms row: 10000 or more stores the blocked-ads date, under 5000
        // opens licenses, and the gap between does nothing.
        long pressedTime = eventTime - licensesPressed;

        licensesPressed = 0;
        if (pressedTime >= 10000) {
            blockAds();
        } else if (pressedTime < 5000) {
            licencesClicked();
        }
    }

    private void licencesClicked() {
        Intent intent = new Intent(context, SettingsWebviewActivity.class);
        intent.putExtra("mode", "12");
        startActivity(intent);
        if(RTLUtils.isRTL(Locale.getDefault()))
            mActivity.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        else
            mActivity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    private void termsClicked() {
        Intent intent = new Intent(context, SettingsWebviewActivity.class);
        intent.putExtra("mode", "10");
        startActivity(intent);
        if (RTLUtils.isRTL(Locale.getDefault()))
            mActivity.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        else
            mActivity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    private void blockAds() {
        // Stores the current time as Joda DateTime's ISO-8601 string and logs an analytics event
        // with the value "On".
        AdsTrigger.saveBlockedDate(context, DateTime.now().toString());
        AnalyticsLogger.logEvent("Ads Trigger", "On");
    }

    private void setTestAdsZone() {
        // Stores the current time like blockAds but under the test date and with no analytics
        // event.
        AdsTrigger.saveTestDate(context, DateTime.now().toString());
    }
}

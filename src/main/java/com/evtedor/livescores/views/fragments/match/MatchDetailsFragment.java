/*
 * Shows one match's metadata: competition flag and name, group or gameweek, kickoff date, stadium,
 * attendance, referee and weather. onCreateView binds the views, then onActivityCreated fills
 * label icons and "-" placeholders, hides the flag and sets isCreated. Later, updatePaper posts a
 * UI-thread task that overwrites those views from PaperMatchDto.matchContent, but only after that
 * setup and while the activity captured in onAttach is still running. onDetach clears the base
 * Fragment's private child fragment manager through reflection.
 */
package com.evtedor.livescores.views.fragments.match;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.activaweb.matchendirect.R;
import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.models.dto.match.PaperMatchDto;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.lang.reflect.Field;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Match Details Fragment To Get New Data Model Layout
 */
public class MatchDetailsFragment extends Fragment {
    //  View
    private GoalTextView whisthle, date, stadium, stadiumName, stadiumSize, referee, refereeName, weather, weatherName;
    private GoalTextView competitionName;
    private GoalTextView competitionGroup;
    private ImageView flag;

    // Context
    private Context context;
    // Activity
    private Activity mActivity;
    /**
     * Set once onActivityCreated has seeded defaults; updatePaper ignores data until then, so it
     * never writes into views that hold no initial values yet.
     */
    private boolean isCreated = false;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Takes no arguments; all content arrives later through updatePaper.
     */
    public static MatchDetailsFragment newInstance() {
        return new MatchDetailsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_paper_match_details, container, false);
        flag = (ImageView) rootView.findViewById(R.id.paper_match_detail_flag);
        competitionName = (GoalTextView) rootView.findViewById(R.id.paper_match_detail_competition_name);
        competitionGroup = (GoalTextView) rootView.findViewById(R.id.paper_match_detail_competition_group);
        // Match detail
        whisthle = (GoalTextView) rootView.findViewById(R.id.paper_match_detail_whistle);
        date = (GoalTextView) rootView.findViewById(R.id.paper_match_detail_date);
        stadium = (GoalTextView) rootView.findViewById(R.id.paper_match_detail_stadium);
        stadiumName = (GoalTextView) rootView.findViewById(R.id.paper_match_detail_stadium_name);
        stadiumSize = (GoalTextView) rootView.findViewById(R.id.paper_match_detail_stadium_size);
        referee = (GoalTextView) rootView.findViewById(R.id.paper_match_detail_referee);
        refereeName = (GoalTextView) rootView.findViewById(R.id.paper_match_detail_referee_name);
        weather = (GoalTextView) rootView.findViewById(R.id.paper_match_detail_wheather);
        weatherName = (GoalTextView) rootView.findViewById(R.id.paper_match_detail_wheather_name);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // context was stored in onAttach, which runs before this callback. Label views get
            // icon strings from resources, while value views start as "-" until updatePaper
            // replaces them.
            whisthle.setText(context.getString(R.string.ico_match_foul));
            stadium.setText(context.getString(R.string.ico_stade_24));
            stadiumName.setText("-");
            stadiumSize.setText("-");
            referee.setText(context.getString(R.string.ico_ref_24));
            refereeName.setText("-");
            weather.setText(context.getString(R.string.ico_wind_24));
            weatherName.setText("-");

            // The flag stays hidden until updatePaper receives a non-empty areaId.
            flag.setVisibility(View.GONE);
        }
        // Set even when getActivity() is null, in which case the defaults above were skipped.
        isCreated = true;
    }

    /**
     * Can be called from any thread, because the work is posted to the UI thread. It is ignored
     * when data is null, the activity is missing or finishing, or onActivityCreated has not run
     * yet.
     */
    public void updatePaper(final PaperMatchDto data) {
        if (mActivity != null && !mActivity.isFinishing() && data != null && isCreated) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // isAdded is checked again inside the task because the fragment may detach
                    // between the post and the run.
                    if (isAdded() && data.matchContent != null) {
                        MatchContent matchContent = data.matchContent;

                        // Flag image
                        if (StringUtils.isNotNullOrEmpty(matchContent.areaId)) {
                            // Glide shows the default flag both while loading and when the URL
                            // fails. If areaId is empty, the flag keeps its previous visibility:
                            // hidden initially, or shown if an earlier update set it.
                            Glide.with(context)
                                    .load(Utils.getFlagUrl(matchContent.areaId, context))
                                    .placeholder(ContextCompat.getDrawable(context, R.drawable.flag_default))
                                    .error(ContextCompat.getDrawable(context, R.drawable.flag_default))
                                    .into(flag);
                            flag.setVisibility(View.VISIBLE);
                        }
                        // competition name
                        competitionName.setText(matchContent.competitionName);
                        // competition group
                        if (StringUtils.isNotNullOrEmpty(matchContent.matchDay) &&
                                StringUtils.isNotNullOrEmpty(matchContent.group)) {
                            // The label is chosen from a fallback chain. Group "A" with matchDay
                            // "3" gives "A - <gameweek text> 3". With matchDay alone it gives the
                            // gameweek text and the day, then group alone, then round, and
                            // otherwise "-".
                            competitionGroup.setText(matchContent.group + " - " + context.getResources().getString(R.string.gameweek) + " " + matchContent.matchDay);
                        } else if (StringUtils.isNotNullOrEmpty(matchContent.matchDay)) {
                            competitionGroup.setText(context.getResources().getString(R.string.gameweek) + " " + matchContent.matchDay);
                        } else if (StringUtils.isNotNullOrEmpty(matchContent.group)) {
                            competitionGroup.setText(matchContent.group);
                        } else if (StringUtils.isNotNullOrEmpty(matchContent.round)) {
                            competitionGroup.setText(matchContent.round);
                        } else {
                            competitionGroup.setText("-");
                        }
                        // The date view has no default, so with a null matchDate it keeps whatever
                        // text it last had.
                        if (matchContent.matchDate != null) {
                            String datetmp = Utils.utcToLocalTime(matchContent.matchDate);
                            // The UTC time is converted to local time and then reformatted. A
                            // parse failure in convertDateToFull yields "", which blanks the date
                            // view.
                            date.setText(convertDateToFull(datetmp));
                        }
                        if (StringUtils.isNotNullOrEmpty(matchContent.referee)) {
                            refereeName.setText(matchContent.referee);
                        } else {
                            refereeName.setText("-");
                        }
                        if (StringUtils.isNotNullOrEmpty(matchContent.stadium)) {
                            stadiumName.setText(matchContent.stadium);

                        } else {
                            stadiumName.setText("-");
                        }
                        // The attendance line is shown only when a value exists; it is hidden
                        // rather than showing "-".
                        if (StringUtils.isNotNullOrEmpty(matchContent.attendance)) {
                            stadiumSize.setVisibility(View.VISIBLE);
                            // R.string.attendance is a format string that receives the attendance
                            // value as its argument.
                            stadiumSize.setText(context.getString(R.string.attendance, matchContent.attendance));
                        } else {
                            stadiumSize.setVisibility(View.GONE);
                            stadiumSize.setText("-");
                        }
                        if (StringUtils.isNotNullOrEmpty(matchContent.weather)) {
                            // getWeather returns "" for any label it does not recognise, so an
                            // unknown value shows blank rather than "-".
                            weatherName.setText(getWeather(matchContent.weather));
                        } else {
                            weatherName.setText("-");
                        }
                    }
                }
            });
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept so the view setup and updatePaper can read resources and load
        // images.
        this.context = context;
        if (getActivity() != null) {
            // The host activity is captured here; updatePaper relies on it to reach the UI thread.
            mActivity = getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Sets the base Fragment's private mChildFragmentManager field to null through
            // reflection. If the field is absent or cannot be accessed, the exception is logged to
            // Crashlytics and rethrown as a RuntimeException, so the detach itself fails.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            Crashlytics.logException(e);
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            Crashlytics.logException(e);
            throw new RuntimeException(e);
        }
    }


    /**
     * Parses the input with the pattern stored in R.string.yyyy_MM_dd_HH_mm_ss and prints it with
     * the R.string.dd_MMMM_YYYY_HH_mm pattern. Input that does not match, or any other exception,
     * is logged and "" is returned.
     */
    public String convertDateToFull(String date) {
        DateTimeFormatter sdf = DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd_HH_mm_ss));
        DateTimeFormatter formatter = DateTimeFormat.forPattern(context.getString(R.string.dd_MMMM_YYYY_HH_mm));
        String dateString = "";
        try {
            DateTime dt = sdf.parseDateTime(date);
            dateString = formatter.print(dt);
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * Maps exact, case-sensitive feed labels to localized strings, for example "Partly Cloudy" to
     * R.string.partly_cloudy. "Cloudy Rain" maps to the plain cloudy string, and anything else
     * gives "". A switch on a null String throws NullPointerException, so callers must check for
     * null first, as updatePaper does.
     */
    private String getWeather(String weatherfromWS) {
        String weather;
        switch (weatherfromWS) {
            case "Cloudy Rain":
                weather = context.getString(R.string.cloudy);
                break;
            case "Sunny":
                weather = context.getString(R.string.sunny);
                break;
            case "Partly Cloudy":
                weather = context.getString(R.string.partly_cloudy);
                break;
            case "Snow/hail":
                weather = context.getString(R.string.snow_hail);
                break;
            case "Heavy Snow":
                weather = context.getString(R.string.heavy_snow);
                break;
            case "Rain":
                weather = context.getString(R.string.rain);
                break;
            case "Heavy Rain":
                weather = context.getString(R.string.heavy_rain);
                break;
            case "Clear":
                weather = context.getString(R.string.clear);
                break;
            case "Windy":
                weather = context.getString(R.string.windy);
                break;
            default:
                weather = "";
                break;
        }

        return weather;
    }

}

/*
 * Shows a list of areas the user can pick from, as an MVP view driven by MatchRegionPresenter. The
 * host activity must implement OnMatchRegionListener. A tapped area is logged to analytics and
 * passed to the host together with this fragment's FragmentManager, and then the host is asked to
 * go back. The presenter is resumed and paused through the base class's onDisplay and onHide
 * callbacks. It pushes results back through setData, showContent, the loading methods and
 * logError, and a tap on the error card asks it to fetch again.
 */
package com.evtedor.livescores.views.fragments.match;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.activaweb.matchendirect.R;
import com.crashlytics.android.Crashlytics;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.capabilities.area.AreaContent;
import com.evtedor.livescores.mvp.base.MvpFragment;
import com.evtedor.livescores.mvp.presenter.MatchRegionPresenter;
import com.evtedor.livescores.mvp.view.MatchRegionView;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.views.adapters.match.MatchRegionAdapter;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.util.List;

public class MatchRegionFragment extends MvpFragment<MatchRegionView, MatchRegionPresenter> implements MatchRegionView, IMatchRegion {

    private Context context;
    private Activity mActivity;

    private MatchRegionAdapter matchRegionAdapter;
    private RelativeLayout spinner;
    private RecyclerView matchRegionRecyclerView;
    private GoalTextView back;
    private GoalTextView errorText;
    private RelativeLayout errorCard;

    /**
     * The host activity, cast in onAttach; the click handlers check it for null before calling it.
     */
    OnMatchRegionListener mCallback;

    public interface OnMatchRegionListener {
        void onAreaClicked(AreaContent areaContent, FragmentManager fragmentManager);

        void onBackPressed();
    }

    public MatchRegionFragment() {
        // Required empty public constructor
    }

    public static MatchRegionFragment newInstance() {
        return new MatchRegionFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that doesn't implement the listener fails here with a ClassCastException
            // naming the context.
            mCallback = (OnMatchRegionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnExploreListener");
        }

        this.context = context;

        if (getActivity() != null) {
            mActivity = getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_match_region, container, false);

        matchRegionRecyclerView = (RecyclerView) rootView.findViewById(R.id.fragment_match_region_recyclerview);
        spinner = (RelativeLayout) rootView.findViewById(R.id.fragment_match_region_spinner);
        errorCard = (RelativeLayout) rootView.findViewById(R.id.cardview_error);
        back = (GoalTextView) rootView.findViewById(R.id.fragment_match_region_back);
        errorText = (GoalTextView) rootView.findViewById(R.id.cardview_error_text);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        matchRegionRecyclerView.setLayoutManager(layoutManager);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        matchRegionRecyclerView.setItemAnimator(itemAnimator);

        // The adapter gets this fragment as its click target, so item taps come back through
        // onAreaClicked.
        matchRegionAdapter = new MatchRegionAdapter(context, this);
        matchRegionRecyclerView.setAdapter(matchRegionAdapter);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The error card starts hidden, and the click listeners are wired only while attached to
        // an activity.
        if (getActivity() != null) {
            errorCard.setVisibility(View.GONE);
            initBackBehavior();
            initErrorBehavior();
        }
    }

    @Override
    protected void onDisplay() {
        presenter.resume();
    }

    @Override
    protected void onHide() {
        presenter.pause();
    }

    private void initBackBehavior() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onBackPressed();
                }
            }
        });
    }

    private void initErrorBehavior() {
        errorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry asks the presenter to fetch again and swaps the error card for the spinner
                // at once; hiding the spinner is left to hideLoading.
                presenter.fetchArea();
                errorCard.setVisibility(View.GONE);
                spinner.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onAreaClicked(AreaContent areaContent) {
        if (mCallback != null && areaContent != null) {
            // EMPTY_AREA is compared by reference, so only that exact instance is logged as All.
            // Any other area with a non-empty id is logged as Country, with the id parsed by
            // Long.valueOf, which throws NumberFormatException for a non-numeric id. An area with
            // an empty id is not logged but is still delivered.
            if(areaContent == AreaContent.EMPTY_AREA){
                AnalyticsLogger.logEvent("Country Picker",
                        "All");
            }else if(StringUtils.isNotNullOrEmpty(areaContent.id)){
                AnalyticsLogger.logEvent("Country Picker", "Country", Long.valueOf(areaContent.id));
            }
            // The host receives the area first and is only then asked to go back.
            mCallback.onAreaClicked(areaContent, getFragmentManager());
            mCallback.onBackPressed();
        }
    }

    @Override
    protected MatchRegionPresenter createPresenter() {
        return new MatchRegionPresenter();
    }

    @Override
    public void hideError() {
        errorCard.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        spinner.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        // Only redraws rows from whatever setData last stored; it leaves the spinner and error
        // card unchanged.
        matchRegionAdapter.notifyDataSetChanged();
    }

    @Override
    public void logError(Throwable e) {
        Crashlytics.logException(e);
    }

    @Override
    public void setData(Object data) {
        // The presenter's result is cast to a raw List, so a non-List object throws
        // ClassCastException here.
        matchRegionAdapter.setData((List) data);
    }
}

/*
 * Shows a form list in a vertical RecyclerView above an optional ad banner. onActivityCreated
 * wires FormAdapter with this fragment as its click receiver. Unless ads are blocked, it also
 * builds a PublisherAdView targeted by favourite competition and team ids and the saved location,
 * keeping the ad container hidden until an ad loads. updatePaper pushes PaperMatchDto.formDtos
 * into the adapter on the UI thread once setup is done. Row clicks that pass validation are
 * forwarded to a parent PaperMatchFragment, and the banner follows the resume, pause and
 * destroy-view callbacks.
 */
package com.evtedor.livescores.views.fragments.match;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.activaweb.matchendirect.R;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.models.dto.match.PaperMatchDto;
import com.evtedor.livescores.preferences.AdsTrigger;
import com.evtedor.livescores.preferences.FavoriteCompetition;
import com.evtedor.livescores.preferences.FavoriteTeam;
import com.evtedor.livescores.preferences.LocationSaver;
import com.evtedor.livescores.utils.ConfigPreferences;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.views.adapters.match.FormAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MatchFormFragment extends Fragment implements IPaperMatchForm {
    private RecyclerView recyclerViewForm;
    private FormAdapter formAdapter;
    private Activity mActivity;
    private boolean isCreated = false;
    private Context context;
    //  view
    private RelativeLayout adsLayout, bannerLayout;
    /**
     * A custom 320 by 75 dp size offered alongside the standard banner sizes.
     */
    private AdSize adSize_320x75 = new AdSize(320, 75);
    //ADs
    private PublisherAdView dfpBanner;

    public static MatchFormFragment newInstance() {
        return new MatchFormFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is null when ads are blocked or before onActivityCreated has built it.
        if (dfpBanner != null)
            dfpBanner.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dfpBanner != null)
            dfpBanner.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The banner is destroyed together with the view hierarchy that hosts it.
        if (dfpBanner != null)
            dfpBanner.destroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_paper_form, container, false);
        recyclerViewForm = (RecyclerView) rootView.findViewById(R.id.paper_form_recyclerview);
        // Ads layout
        adsLayout = (RelativeLayout) rootView.findViewById(R.id.paper_form_ads_container);
        bannerLayout = (RelativeLayout) rootView.findViewById(R.id.paper_form_ads_banner_container);
        return rootView;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewForm.setLayoutManager(layoutManager);
            // Adapter
            formAdapter = new FormAdapter(context, this);
            recyclerViewForm.setAdapter(formAdapter);
            // Ads view
            adsLayout.setVisibility(View.GONE);
            if (AdsTrigger.isAdsBlocked(context)) {
                adsLayout.setVisibility(View.GONE);
            } else {
                dfpBanner = new PublisherAdView(context);
                dfpBanner.setAdSizes(AdSize.BANNER, AdSize.SMART_BANNER, adSize_320x75, AdSize.LARGE_BANNER);
                // The ad unit id comes from the config entry "DfpPaperFixedBannerUnitId".
                String dfpbannerUnitId = ConfigPreferences.getStringConfig(context, "DfpPaperFixedBannerUnitId");
                dfpBanner.setAdUnitId(dfpbannerUnitId);
                dfpBanner.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        adsLayout.setVisibility(View.VISIBLE);

                        // The Handler posts to the looper of the thread running this callback.
                        // removeAllViews comes first so that a reload does not add the banner to a
                        // parent that already holds it.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                bannerLayout.removeAllViews();
                                bannerLayout.addView(dfpBanner);

                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        // A failed load keeps the container hidden.
                        adsLayout.setVisibility(View.GONE);
                    }
                });

                PublisherAdRequest.Builder adRequest = new PublisherAdRequest.Builder();

                // Favourite ids are stored as Integers, but targeting takes strings, so [12, 45]
                // becomes ["12", "45"]. No favourites gives empty lists.
                List<Integer> oldCompetitions = FavoriteCompetition.getFavorites(context);
                List<Integer> oldTeams = FavoriteTeam.getFavorites(context);

                List<String> newCompetitionList = new ArrayList<>(oldCompetitions.size());
                List<String> newTeamList = new ArrayList<>(oldTeams.size());

                for (Integer competitionId : oldCompetitions) {
                    newCompetitionList.add(String.valueOf(competitionId));
                }

                for (Integer teamId : oldTeams) {
                    newTeamList.add(String.valueOf(teamId));
                }

                adRequest.addCustomTargeting("optacore_favcompid", newCompetitionList);
                adRequest.addCustomTargeting("optacore_favteamid", newTeamList);


                // Location is attached only when both latitude and longitude were saved; it is
                // given an empty provider name and an accuracy of 100 metres.
                if (LocationSaver.getLatitude(context) != null && LocationSaver.getLongitude(context) != null) {
                    Location location = new Location("");
                    location.setLatitude(LocationSaver.getLatitude(context));
                    location.setLongitude(LocationSaver.getLongitude(context));
                    location.setAccuracy(100f);
                    adRequest.setLocation(location);
                }


                dfpBanner.loadAd(adRequest.build());

            }
        }
        // Set even when getActivity() is null and the list and ads were not set up.
        isCreated = true;
    }

    /**
     * Follows the same guard as the details fragment: null data, a missing or finishing activity,
     * or a call before onActivityCreated is ignored.
     */
    public void updatePaper(final PaperMatchDto data) {
        if (mActivity != null && !mActivity.isFinishing() && data != null && isCreated) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isAdded() && data != null && data.formDtos != null) {
                        // Replaces the adapter's rows and triggers a full refresh.
                        formAdapter.setData(data.formDtos);
                        formAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for the adapter, the ad view and the preference lookups.
        this.context = context;
        if (getActivity() != null) {
            mActivity = getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the base Fragment's private mChildFragmentManager via reflection; failures are
        // logged and rethrown unchecked.
        try {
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

    @Override
    public void onMatchClicked(MatchContent matchContent) {
        // Null and the MatchContent.EMPTY_MATCH sentinel, compared by identity, are dropped. The
        // click is forwarded only when the parent is a PaperMatchFragment; otherwise it is ignored
        // silently.
        if (mActivity != null && matchContent != null && matchContent != MatchContent.EMPTY_MATCH)
            if (getParentFragment() != null && getParentFragment() instanceof PaperMatchFragment) {
                ((PaperMatchFragment) getParentFragment()).onMatchClicked(matchContent);
            }

    }

    @Override
    public void onTeamClicked(String teamId, String teamName) {
        // Both the team id and the name must be non-empty, and the click reaches only a
        // PaperMatchFragment parent.
        if (mActivity != null &&
                StringUtils.isNotNullOrEmpty(teamId) &&
                StringUtils.isNotNullOrEmpty(teamName))
            if (getParentFragment() != null && getParentFragment() instanceof PaperMatchFragment) {
                ((PaperMatchFragment) getParentFragment()).onTeamClicked(teamId, teamName);
            }
    }
}

/*
 * Shows the key events of one match in a vertical list and keeps that list current from live
 * events. A match snapshot arrives through updatePaper, which stores it and hands its key events
 * to the adapter. While the fragment is resumed, a subscription to the shared RxBus receives
 * EventContent objects. Each one for this fragment's match id is merged on the UI thread into the
 * stored snapshot's key event list, and then the adapter is refreshed. Live events are ignored
 * until a snapshot has been stored, and updatePaper accepts one only after onActivityCreated has
 * run.
 */
package com.evtedor.livescores.views.fragments.match;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activaweb.matchendirect.R;
import com.crashlytics.android.Crashlytics;
import com.evtedor.livescores.capabilities.events.EventContent;
import com.evtedor.livescores.capabilities.match.Score;
import com.evtedor.livescores.models.dto.match.KeyEventDto;
import com.evtedor.livescores.models.dto.match.PaperMatchDto;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.views.adapters.match.KeyEventAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class MatchKeyEventsFragment extends Fragment {
    /**
     * Both are set in onAttach; mActivity stays null if getActivity() returned null there, and
     * then bus events and updatePaper calls are dropped.
     */
    private Context context;
    private Activity mActivity;
    private KeyEventAdapter keyEventAdapter;
    private RecyclerView recyclerViewKeyEvents;
    /**
     * Set true at the end of onActivityCreated; updatePaper refuses data until then.
     */
    private boolean isCreated = false;
    /**
     * Only events whose matchId equals this string are merged; it stays empty when no arguments
     * were supplied.
     */
    private String matchId = "";

    /**
     * Live only between onResume and onPause, so events posted while paused are never applied to
     * the list.
     */
    private Subscription busSubscription;
    private PaperMatchDto paperMatchDto;

    /**
     * BUS SUBSCRIPTION
     */

    @Override
    public void onResume() {
        super.onResume();
        subscribeToEvent();
    }

    @Override
    public void onPause() {
        super.onPause();
        unSubscribeBus();
    }

    private void subscribeToEvent() {
        // The bus may deliver on any thread, so only the type check runs here; the merge is posted
        // to the UI thread so the list and adapter are touched only there.
        busSubscription = RxBus.getInstance().getEvents()
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object event) {
                        if (event instanceof EventContent && mActivity != null) {
                            final EventContent content = (EventContent) event;
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    updateListOfEvents(content);
                                }
                            });
                        }
                    }
                });
    }

    private void unSubscribeBus() {
        if (busSubscription != null && !busSubscription.isUnsubscribed()) {
            busSubscription.unsubscribe();
        }
    }

    /**
     * CREATION
     */

    public static MatchKeyEventsFragment newInstance(String matchId) {
        MatchKeyEventsFragment keyEventsFragment = new MatchKeyEventsFragment();
        Bundle args = new Bundle();
        args.putString("matchId", matchId);
        keyEventsFragment.setArguments(args);
        return keyEventsFragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            matchId = getArguments().getString("matchId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_paper_key_events, container, false);
        recyclerViewKeyEvents = (RecyclerView) view.findViewById(R.id.paper_keyevent_recyclerview);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is built only when the fragment is attached to an activity, but isCreated is
        // set either way.
        if (getActivity() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            recyclerViewKeyEvents.setLayoutManager(layoutManager);
            keyEventAdapter = new KeyEventAdapter(context);
            recyclerViewKeyEvents.setAdapter(keyEventAdapter);
        }
        isCreated = true;
    }

    /**
     * MANAGE EVENT
     */

    private void updateListOfEvents(EventContent eventToUpdate) {
        // Merges one live event into paperMatchDto.keyEventDtos, the same list object the snapshot
        // holds. With no list yet, a new one-element list is made. If entries already have the
        // same eventId, each of them is replaced in place. Otherwise, if no entry shares a real
        // score with the event, it is inserted at the front. If one does, index 0 is overwritten
        // and the list does not grow.
        if (eventToUpdate != null && eventToUpdate.matchId.equals(matchId) && paperMatchDto != null) {
            if (paperMatchDto.keyEventDtos == null) {
                List<KeyEventDto> keyEventDtos = new ArrayList<>();
                keyEventDtos.add(new KeyEventDto(2, eventToUpdate, true));
                paperMatchDto.keyEventDtos = keyEventDtos;
            } else {
                if (isInEventList(paperMatchDto.keyEventDtos, eventToUpdate)) {
                    // i tracks the index for set(), which replaces an element without changing the
                    // list's size.
                    int i = 0;
                    for (KeyEventDto ev : paperMatchDto.keyEventDtos) {
                        if (ev.eventContent != null && eventToUpdate.eventId.equals(ev.eventContent.eventId)) {
                            paperMatchDto.keyEventDtos.set(i, new KeyEventDto(2, eventToUpdate, true));
                        }
                        i++;
                    }
                } else if (!isTheSameScore(paperMatchDto.keyEventDtos, eventToUpdate)) {
                    paperMatchDto.keyEventDtos.add(0, new KeyEventDto(2, eventToUpdate, true));
                } else if (isTheSameScore(paperMatchDto.keyEventDtos, eventToUpdate)) {
                    paperMatchDto.keyEventDtos.set(0, new KeyEventDto(2, eventToUpdate, true));
                }
            }
            // Skipped when the adapter was never built or the fragment is detached; the merged
            // list is still kept in paperMatchDto.
            if (keyEventAdapter != null && isAdded()) {
                keyEventAdapter.setData(paperMatchDto.keyEventDtos);
                keyEventAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * True when any entry's eventContent has the same eventId; an event without an eventId is
     * never treated as present, so it falls through to the score checks.
     */
    private boolean isInEventList(List<KeyEventDto> events, EventContent eventToUpdate) {
        if (events != null && eventToUpdate != null && eventToUpdate.eventId != null) {
            for (KeyEventDto event : events) {
                if (event.eventContent != null && eventToUpdate.eventId.equals(event.eventContent.eventId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only if some entry and the event both carry a non-null score other than Score.NO_SCORE
     * and their getValue() results are equal; NO_SCORE on either side never counts as a match.
     */
    private boolean isTheSameScore(List<KeyEventDto> events, EventContent event) {
        if (event != null && events != null) {
            for (KeyEventDto ev : events) {
                if (ev.eventContent != null && ev.eventContent.score != null && event.score != null && (!ev.eventContent.score.equals(Score.NO_SCORE) && !event.score.equals(Score.NO_SCORE))) {
                    if (ev.eventContent.score.getValue().equals(event.score.getValue())) {
                        return true;
                    }
                }
            }

        }
        return false;
    }

    /**
     * UPDATE
     */

    public void updatePaper(final PaperMatchDto data) {
        // paperMatchDto is stored on the calling thread, but the adapter is fed on the UI thread;
        // a snapshot whose keyEventDtos is null is still stored, so the next live event starts a
        // fresh list in it.
        if (mActivity != null && !mActivity.isFinishing() && data != null && isCreated) {
            paperMatchDto = data;

            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Checked inside the posted Runnable because the fragment may be removed
                    // between posting and running.
                    if (isAdded()) {

                        if (data.keyEventDtos != null) {
                            keyEventAdapter.setData(data.keyEventDtos);
                            keyEventAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        if (getActivity() != null) {
            mActivity = getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clears the support Fragment's private mChildFragmentManager field by reflection after
        // detaching; if the field is missing or inaccessible, the error is logged to Crashlytics
        // and rethrown as a RuntimeException.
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
}

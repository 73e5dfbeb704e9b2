/*
 * Builds the rows of the default-notification settings list from a list of NotificationsDto, one
 * row per item, and picks each row's layout from the type the item reports. onCreateViewHolder
 * inflates the layout for a type, fixes its label text and wires a click to the matching
 * NotificationsDefaultListener callback. onBindViewHolder only fills the enabled/total count on
 * setting rows. setData swaps the backing list without telling RecyclerView, so the owner must
 * call notifyDataSetChanged afterwards, as the fragment's showContent does.
 */
package com.evtedor.livescores.presentation.ui.settings.shared;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.domain.dto.settings.NotificationsDto;
import com.evtedor.livescores.preferences.language.LanguageHelper;

import java.util.ArrayList;
import java.util.List;

import perform.goal.android.ui.main.GoalTextView;

public class NotificationsDefaultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids. Each NotificationsDto's getType value must equal one of these, because
     * getItemViewType passes it straight through. The values cover 0 to 13 but are not declared in
     * order (the football player row is 8), so a new type needs an unused number and a case in
     * both switches.
     */
    public static final int TYPE_DEFAULT_TITLE = 0;
    public static final int TYPE_FOOT_MATCH = 1;
    public static final int TYPE_FOOT_TEAM = 2;
    public static final int TYPE_FOOT_COMPETITION = 3;
    public static final int TYPE_FOOT_PLAYER = 8;
    public static final int TYPE_BASKET_MATCH = 4;
    public static final int TYPE_TENNIS_MATCH = 9;
    public static final int TYPE_VOLLEY_MATCH = 10;
    public static final int TYPE_VOLLEY_TEAM = 11;
    public static final int TYPE_VOLLEY_COMPETITION = 12;
    public static final int TYPE_RUGBY_MATCH = 13;

    public static final int TYPE_BASKET_TEAM = 5;
    public static final int TYPE_EMPTY = 6;
    public static final int TYPE_DIVIDER = 7;
    /**
     * Receives row clicks and may be null; every click handler checks it before calling.
     */
    private NotificationsDefaultListener mListener;
    /**
     * Source of the localized labels for every row type except rugby matches, which read a string
     * resource instead.
     */
    private LanguageHelper languageHelper;
    /**
     * Starts empty, so getItemCount returns 0 before setData; setData replaces it whole.
     */
    private List<NotificationsDto> notificationsDtos;
    /**
     * Used for the inflater and for string resources; the fragment passes the context it received
     * in onAttach.
     */
    private final Context context;

    public NotificationsDefaultAdapter(Context context, NotificationsDefaultListener listener, LanguageHelper languageHelper) {
        notificationsDtos=new ArrayList<>();
        this.context=context;
        this.mListener = listener;
        this.languageHelper = languageHelper;
    }

    /**
     * Label and click target depend only on the view type, so both are set once here rather than
     * in onBindViewHolder. RecyclerView reuses a holder only for the same type, so a recycled row
     * keeps the right label and callback.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        final LayoutInflater inflater = LayoutInflater.from(context);

        switch (viewType) {
            case TYPE_DEFAULT_TITLE:
                view = inflater.inflate(R.layout.cardview_title, parent, false);
                // The title text is set inside the holder's constructor, which is why the title
                // case needs no work in onBindViewHolder.
                viewHolder = new ViewHolderSettingsTitle(view, languageHelper.getStrKey("default_notifications"));
                break;
            case TYPE_FOOT_MATCH:
                view = inflater.inflate(R.layout.cardview_notifications_row, parent, false);
                ViewHolderSettingsRow vhMatch = new ViewHolderSettingsRow(view);
                vhMatch.action.setText(languageHelper.getStrKey("matches_lower"));
                // The listener goes on the whole inflated row, so a tap anywhere on it reaches the
                // callback.
                view.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onFootballMatchDefaultNotificationsClicked();
                    }
                });
                viewHolder = vhMatch;
                break;
            case TYPE_FOOT_TEAM:
                view = inflater.inflate(R.layout.cardview_notifications_row, parent, false);
                ViewHolderSettingsRow vhTeam = new ViewHolderSettingsRow(view);
                vhTeam.action.setText(languageHelper.getStrKey("teams_lower"));
                view.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onFootballTeamDefaultNotificationsClicked();
                    }
                });
                viewHolder = vhTeam;
                break;
            case TYPE_FOOT_COMPETITION:
                view = inflater.inflate(R.layout.cardview_notifications_row, parent, false);
                ViewHolderSettingsRow vhCompetition = new ViewHolderSettingsRow(view);
                vhCompetition.action.setText(languageHelper.getStrKey("competitions_lower"));
                view.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onFootballCompetitionDefaultNotificationsClicked();
                    }
                });
                viewHolder = vhCompetition;
                break;
            case TYPE_BASKET_MATCH:
                view = inflater.inflate(R.layout.cardview_notifications_row, parent, false);
                ViewHolderSettingsRow vhBMatch = new ViewHolderSettingsRow(view);
                // Match rows for several sports use the same label key; only the callback tells
                // them apart.
                vhBMatch.action.setText(languageHelper.getStrKey("matches_lower"));
                view.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onBasketMatchDefaultNotificationsClicked();
                    }
                });
                viewHolder = vhBMatch;
                break;
            case TYPE_BASKET_TEAM:
                view = inflater.inflate(R.layout.cardview_notifications_row, parent, false);
                ViewHolderSettingsRow vhBTeam = new ViewHolderSettingsRow(view);
                vhBTeam.action.setText(languageHelper.getStrKey("teams_lower"));
                view.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onBasketTeamDefaultNotificationsClicked();
                    }
                });
                viewHolder = vhBTeam;
                break;
            // Empty and divider rows get holders with no fields and no click handling.
            case TYPE_EMPTY:
                view = inflater.inflate(R.layout.cardview_empty, parent, false);
                viewHolder = new ViewHolderSettingsEmpty(view);
                break;
            case TYPE_DIVIDER:
                view = inflater.inflate(R.layout.cardview_divider, parent, false);
                viewHolder = new ViewHolderSettingsDivider(view);
                break;
            case TYPE_FOOT_PLAYER:
                view = inflater.inflate(R.layout.cardview_notifications_row, parent, false);
                ViewHolderSettingsRow vhplayer = new ViewHolderSettingsRow(view);
                // Reads the key player rather than a _lower key as the other rows do.
                vhplayer.action.setText(languageHelper.getStrKey("player"));
                view.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onFootballPlayerDefaultNotificationsClicked();
                    }
                });
                viewHolder = vhplayer;
                break;
            case TYPE_TENNIS_MATCH:
                view = inflater.inflate(R.layout.cardview_notifications_row, parent, false);
                ViewHolderSettingsRow vhTMatch = new ViewHolderSettingsRow(view);
                vhTMatch.action.setText(languageHelper.getStrKey("matches_lower"));
                view.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onTennisMatchDefaultNotificationsClicked();
                    }
                });
                viewHolder = vhTMatch;
                break;
            case TYPE_VOLLEY_MATCH:
                view = inflater.inflate(R.layout.cardview_notifications_row, parent, false);
                ViewHolderSettingsRow vhVMatch = new ViewHolderSettingsRow(view);
                vhVMatch.action.setText(languageHelper.getStrKey("matches_lower"));
                view.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onVolleyMatchDefaultNotificationsClicked();
                    }
                });

                viewHolder = vhVMatch;
                break;
            case TYPE_VOLLEY_TEAM:
                view = inflater.inflate(R.layout.cardview_notifications_row, parent, false);
                ViewHolderSettingsRow vhVTeam = new ViewHolderSettingsRow(view);
                vhVTeam.action.setText(languageHelper.getStrKey("teams_lower"));
                view.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onVolleyTeamDefaultNotificationsClicked();
                    }
                });
                viewHolder = vhVTeam;
                break;
            case TYPE_VOLLEY_COMPETITION:
                view = inflater.inflate(R.layout.cardview_notifications_row, parent, false);
                ViewHolderSettingsRow vhVcompetition = new ViewHolderSettingsRow(view);
                vhVcompetition.action.setText(languageHelper.getStrKey("competitions_lower"));
                view.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onVolleyCompetitionDefaultNotificationsClicked();
                    }
                });
                viewHolder = vhVcompetition;
                break;
            case TYPE_RUGBY_MATCH:
                view = inflater.inflate(R.layout.cardview_notifications_row, parent, false);
                ViewHolderSettingsRow vhRugbyMatch = new ViewHolderSettingsRow(view);
                // Unlike the other rows, this label is resolved through the context's resources
                // from another module's R class instead of through LanguageHelper.
                vhRugbyMatch.action.setText(context.getString(com.evtedor.livescores.ads.R.string.matches_lower));
                view.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onRugbyMatchDefaultNotificationsClicked();
                    }
                });
                viewHolder = vhRugbyMatch;
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is read before the switch even for rows that ignore it, so position must lie
        // inside the current list.
        NotificationsDto item = notificationsDtos.get(position);

        // Switches on the holder's type rather than the item's. The two agree because RecyclerView
        // created or chose this holder from getItemViewType at the same position.
        switch (holder.getItemViewType()) {
            case TYPE_DEFAULT_TITLE:
                break;
            case TYPE_FOOT_MATCH:
            case TYPE_FOOT_TEAM:
            case TYPE_FOOT_COMPETITION:
            case TYPE_FOOT_PLAYER:
            case TYPE_BASKET_MATCH:
            case TYPE_BASKET_TEAM:
            case TYPE_TENNIS_MATCH:
            case TYPE_VOLLEY_MATCH:
            case TYPE_VOLLEY_TEAM:
            case TYPE_VOLLEY_COMPETITION:
            // Every setting row formats its count from the notifications_count resource with the
            // enabled number first and the total second. For example, an item with 2 enabled out
            // of 5 passes (2, 5).
            case TYPE_RUGBY_MATCH:
                ((ViewHolderSettingsRow) holder).count.setText(context.getString(com.evtedor.livescores.ads.R.string.notifications_count
                        , item.numberOfEnabledNotification, item.totalOfNotification));
                break;
            // Dividers carry no data. TYPE_EMPTY has no case at all and likewise binds nothing.
            case TYPE_DIVIDER:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // RecyclerView learns about a new size only after a notify call, not when this value
        // changes.
        return notificationsDtos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the data, not from the position, so the order and mix of rows are
        // decided entirely by whoever builds the list.
        return notificationsDtos.get(position).getType();
    }

    /**
     * Keeps the given list itself rather than a copy and triggers no refresh. Later changes to
     * that list show up on the next bind, and the caller must notify after replacing it. A null
     * list would make getItemCount throw, which is why the fragment skips null data.
     */
    public void setData(final List<NotificationsDto> items) {
        notificationsDtos = items;
    }

    /**
     * Section heading; its text is fixed when the holder is created.
     */
    private static class ViewHolderSettingsTitle extends RecyclerView.ViewHolder {
        GoalTextView title;

        ViewHolderSettingsTitle(View v, String text) {
            super(v);
            title = v.findViewById(R.id.cardview_title);
            title.setText(text);
        }
    }

    /**
     * Clickable setting row. action shows the label and count shows the enabled/total figure;
     * arrow is looked up but never changed by this adapter.
     */
    private static class ViewHolderSettingsRow extends RecyclerView.ViewHolder {
        GoalTextView action;
        GoalTextView count;
        ImageView arrow;

        ViewHolderSettingsRow(View v) {
            super(v);

            action = v.findViewById(R.id.cardview_settings_action);
            count = v.findViewById(R.id.cardview_settings_action_count);
            arrow = v.findViewById(R.id.cardview_settings_arrow);
        }
    }

    /**
     * Layout-only row; it keeps no view references.
     */
    private static class ViewHolderSettingsDivider extends RecyclerView.ViewHolder {
        ViewHolderSettingsDivider(View v) {
            super(v);
        }
    }

    private static class ViewHolderSettingsEmpty extends RecyclerView.ViewHolder {
        ViewHolderSettingsEmpty(View v) {
            super(v);
        }
    }
}

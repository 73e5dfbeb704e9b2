/*
 * Shows a mixed list of notification subscriptions in a RecyclerView and passes row taps to a
 * listener. The list holds matches, teams, players and competitions across several sports, plus
 * title, empty and no-content rows. Each NotificationsDto carries an int type that getItemViewType
 * returns unchanged. onCreateViewHolder maps that type to a layout and holder, and
 * onBindViewHolder reads the DTO's content field for the same type. Subscription rows share one
 * layout and one holder class, which stores the bound content so a tap reaches the listener method
 * for its kind.
 */
package com.evtedor.livescores.presentation.ui.settings.subscriptions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.activaweb.matchendirect.R;
import com.bumptech.glide.request.RequestOptions;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;
import com.evtedor.livescores.domain.dto.settings.NotificationsDto;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.utils.GlideApp;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class NotificationsSubscriptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids: NotificationsDto.getType() is returned unchanged as the view type, and both
     * switches branch on these values, so each DTO type must be one of them.
     */
    public static final int TYPE_DEFAULT_TITLE = 0;
    public static final int TYPE_FOOT_MATCH = 1;
    public static final int TYPE_BASKET_MATCH = 2;
    public static final int TYPE_FOOT_TEAM = 3;
    public static final int TYPE_BASKET_TEAM = 4;
    public static final int TYPE_FOOT_COMPETITION = 5;
    public static final int TYPE_EMPTY = 6;
    public static final int TYPE_DIVIDER = 7;
    public static final int TYPE_NO_CONTENT = 8;
    public static final int TYPE_TENNIS_MATCH = 9;
    public static final int TYPE_PLAYER_TEAM = 10;
    public static final int TYPE_VOLLEY_MATCH = 11;
    public static final int TYPE_VOLLEY_COMPETITION = 12;
    public static final int TYPE_VOLLEY_TEAM = 13;
    public static final int TYPE_RUGBY_MATCH = 14;

    /**
     * Used to inflate layouts, resolve strings and drawables, and scope every Glide request; all
     * holders rely on it through the adapter.
     */
    private final Context context;
    /**
     * Handed to the subscription row and no-content holders; the no-content holder uses it to look
     * up its localized text.
     */
    private LanguageHelper languageHelper;

    /**
     * Given to each subscription row holder at creation; when it is null, taps on rows do nothing.
     */
    private NotificationsSubscriptionsListener mListener;
    /**
     * Starts empty, so getItemCount reports 0 and nothing is bound until setData supplies a list.
     */
    private List<NotificationsDto> notificationsDtos = new ArrayList<>();

    /**
     * Stores the three collaborators only; no rows exist until setData is called and the view is
     * refreshed.
     */
    public NotificationsSubscriptionsAdapter(Context context, NotificationsSubscriptionsListener listener, LanguageHelper languageHelper) {
        this.context = context;
        mListener = listener;
        this.languageHelper=languageHelper;
    }

    /**
     * All subscription types inflate the same row layout and differ only in which image views stay
     * visible. Titles, empty rows and the no-content message use their own layouts and holders.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout below is inflated with attachToRoot false, because RecyclerView attaches the
        // item view itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        ViewHolderSettingsRow viewHolderSettingsRow;
        switch (viewType) {
            case TYPE_DIVIDER:
                // Not implemented
                return null;
            case TYPE_EMPTY:
                view = inflater.inflate(R.layout.cardview_empty, parent, false);
                return new ViewHolderSettingsEmpty(view);
            case TYPE_DEFAULT_TITLE:
                view = inflater.inflate(R.layout.cardview_title, parent, false);
                // The title holder starts with an empty string; the real heading is set in
                // onBindViewHolder.
                return new ViewHolderSettingsTitle(view, "");
            // Match rows hide both the flag and the crest, leaving label, count and arrow. The
            // basketball, volleyball, tennis and rugby match branches below do the same.
            case TYPE_FOOT_MATCH:
                view = inflater.inflate(R.layout.cardview_settings_subscriptions_row, parent, false);
                viewHolderSettingsRow = new ViewHolderSettingsRow(view, mListener,languageHelper);
                // The arrow glyph follows the default locale's direction when the holder is
                // created. Right-to-left locales get the left-pointing icon, others the
                // right-pointing one. A recycled holder keeps the glyph chosen at its creation.
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_left_32));
                } else {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_right_32));
                }
                viewHolderSettingsRow.flag.setVisibility(View.GONE);
                viewHolderSettingsRow.crest.setVisibility(View.GONE);
                return viewHolderSettingsRow;
            case TYPE_BASKET_MATCH:
                view = inflater.inflate(R.layout.cardview_settings_subscriptions_row, parent, false);
                viewHolderSettingsRow = new ViewHolderSettingsRow(view, mListener,languageHelper);
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_left_32));
                } else {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_right_32));
                }
                viewHolderSettingsRow.flag.setVisibility(View.GONE);
                viewHolderSettingsRow.crest.setVisibility(View.GONE);
                return viewHolderSettingsRow;
            // Team rows keep the crest and hide the flag; the crest image is loaded by Glide at
            // bind time.
            case TYPE_FOOT_TEAM:
                view = inflater.inflate(R.layout.cardview_settings_subscriptions_row, parent, false);
                viewHolderSettingsRow = new ViewHolderSettingsRow(view, mListener,languageHelper);
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_left_32));
                } else {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_right_32));
                }
                viewHolderSettingsRow.flag.setVisibility(View.GONE);
                return viewHolderSettingsRow;
            case TYPE_BASKET_TEAM:
                view = inflater.inflate(R.layout.cardview_settings_subscriptions_row, parent, false);
                viewHolderSettingsRow = new ViewHolderSettingsRow(view, mListener,languageHelper);
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_left_32));
                } else {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_right_32));
                }
                viewHolderSettingsRow.flag.setVisibility(View.GONE);
                return viewHolderSettingsRow;
            // Player rows use the team row shape: the flag is hidden and the crest view receives
            // the player picture during binding.
            case TYPE_PLAYER_TEAM:
                view = inflater.inflate(R.layout.cardview_settings_subscriptions_row, parent, false);
                viewHolderSettingsRow = new ViewHolderSettingsRow(view, mListener,languageHelper);
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_left_32));
                } else {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_right_32));
                }
                viewHolderSettingsRow.flag.setVisibility(View.GONE);
                return viewHolderSettingsRow;
            // Competition rows are the reverse of team rows: the crest is hidden and the flag view
            // shows the area flag.
            case TYPE_FOOT_COMPETITION:
                view = inflater.inflate(R.layout.cardview_settings_subscriptions_row, parent, false);
                viewHolderSettingsRow = new ViewHolderSettingsRow(view, mListener,languageHelper);
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_left_32));
                } else {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_right_32));
                }
                viewHolderSettingsRow.crest.setVisibility(View.GONE);
                return viewHolderSettingsRow;
            // Same shape as the football competition row; its flag URL comes straight from the
            // content object at bind time.
            case TYPE_VOLLEY_COMPETITION:
                view = inflater.inflate(R.layout.cardview_settings_subscriptions_row, parent, false);
                viewHolderSettingsRow = new ViewHolderSettingsRow(view, mListener,languageHelper);
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_left_32));
                } else {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_right_32));
                }
                viewHolderSettingsRow.crest.setVisibility(View.GONE);
                return viewHolderSettingsRow;
            case TYPE_VOLLEY_MATCH:
                view = inflater.inflate(R.layout.cardview_settings_subscriptions_row, parent, false);
                viewHolderSettingsRow = new ViewHolderSettingsRow(view, mListener,languageHelper);
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_left_32));
                } else {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_right_32));
                }
                viewHolderSettingsRow.flag.setVisibility(View.GONE);
                viewHolderSettingsRow.crest.setVisibility(View.GONE);
                return viewHolderSettingsRow;
            // The no-content row sets its localized text once, at creation, so onBindViewHolder
            // has no case for it.
            case TYPE_NO_CONTENT:
                view = inflater.inflate(R.layout.no_content, parent, false);
                return new ViewHolderNoContent(view,languageHelper);
            case TYPE_TENNIS_MATCH:
                view = inflater.inflate(R.layout.cardview_settings_subscriptions_row, parent, false);
                viewHolderSettingsRow = new ViewHolderSettingsRow(view, mListener,languageHelper);
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_left_32));
                } else {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_right_32));
                }
                viewHolderSettingsRow.flag.setVisibility(View.GONE);
                viewHolderSettingsRow.crest.setVisibility(View.GONE);
                return viewHolderSettingsRow;
            // Volleyball team rows keep the crest view, which receives the team's flag image
            // during binding.
            case TYPE_VOLLEY_TEAM:
                view = inflater.inflate(R.layout.cardview_settings_subscriptions_row, parent, false);
                viewHolderSettingsRow = new ViewHolderSettingsRow(view, mListener,languageHelper);
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_left_32));
                } else {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_right_32));
                }
                viewHolderSettingsRow.flag.setVisibility(View.GONE);
                return viewHolderSettingsRow;
            case TYPE_RUGBY_MATCH:
                view = inflater.inflate(R.layout.cardview_settings_subscriptions_row, parent, false);
                viewHolderSettingsRow = new ViewHolderSettingsRow(view, mListener,languageHelper);
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_left_32));
                } else {
                    viewHolderSettingsRow.arrow.setText(context.getString(R.string.ico_right_32));
                }
                viewHolderSettingsRow.flag.setVisibility(View.GONE);
                viewHolderSettingsRow.crest.setVisibility(View.GONE);
                return viewHolderSettingsRow;
            default:
                return null;
        }
    }

    /**
     * The lint suppression covers the String.format calls below, which format with the default
     * locale.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position indexes the current list directly, so the list must still hold at least
        // position + 1 items when RecyclerView binds.
        NotificationsDto currentItem = notificationsDtos.get(position);

        // Branches on the holder's type, which came from this same item's getType(), so each cast
        // matches the holder built for that type. Empty and no-content rows have no case because
        // they need no binding.
        switch (holder.getItemViewType()) {
            case TYPE_DEFAULT_TITLE:
                ((ViewHolderSettingsTitle) holder).title.setText(currentItem.getTitle());
                break;
            case TYPE_FOOT_MATCH:
                ViewHolderSettingsRow viewHolderSettingsFootMatch = (ViewHolderSettingsRow) holder;
                // Each subscription branch binds only when the DTO carries the content object for
                // its type. bind stores that object for click routing, then the label and count
                // are filled.
                if (currentItem.matchContent != null) {
                    viewHolderSettingsFootMatch.bind(currentItem.matchContent);
                    // match_vs receives the home name first and the away name second.
                    viewHolderSettingsFootMatch.label.setText(context.getString(R.string.match_vs, currentItem.matchContent.homeName, currentItem.matchContent.awayName));
                    // notifications_count takes the enabled count and then the total. For example,
                    // a match with 2 of 6 notifications enabled passes 2 and 6 as the two format
                    // arguments.
                    viewHolderSettingsFootMatch.count.setText(context.getString(R.string.notifications_count, currentItem.numberOfEnabledNotification, currentItem.totalOfNotification));
                }
                break;
            case TYPE_BASKET_MATCH:
                ViewHolderSettingsRow viewHolderSettingsBasketMatch = (ViewHolderSettingsRow) holder;
                if (currentItem.basketMatchContent != null) {
                    viewHolderSettingsBasketMatch.bind(currentItem.basketMatchContent);
                    // Basketball team names are read from the nested home and away team objects
                    // rather than from flat name fields.
                    viewHolderSettingsBasketMatch.label.setText(context.getString(R.string.match_vs, currentItem.basketMatchContent.homeTeam.name, currentItem.basketMatchContent.awayTeam.name));
                    viewHolderSettingsBasketMatch.count.setText(context.getString(R.string.notifications_count, currentItem.numberOfEnabledNotification, currentItem.totalOfNotification));
                }
                break;
            case TYPE_FOOT_TEAM:
                ViewHolderSettingsRow viewHolderSettingsFootTeam = (ViewHolderSettingsRow) holder;
                if (currentItem.teamContent != null) {
                    viewHolderSettingsFootTeam.bind(currentItem.teamContent);
                    viewHolderSettingsFootTeam.label.setText(currentItem.teamContent.name);
                    // The crest URL is built from the football team id. The grey crest shows while
                    // loading and also replaces the image if the load fails.
                    GlideApp.with(context)
                            .load(Utils.getCrestUrl(currentItem.teamContent.id, context))
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                            .error(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                            .into(viewHolderSettingsFootTeam.crest);
                    viewHolderSettingsFootTeam.count.setText(context.getString(R.string.notifications_count, currentItem.numberOfEnabledNotification, currentItem.totalOfNotification));
                }
                break;
            case TYPE_BASKET_TEAM:
                ViewHolderSettingsRow viewHolderSettingsBasketTeam = (ViewHolderSettingsRow) holder;
                if (currentItem.basketTeamContent != null) {
                    viewHolderSettingsBasketTeam.bind(currentItem.basketTeamContent);
                    viewHolderSettingsBasketTeam.label.setText(currentItem.basketTeamContent.name);
                    // Basketball crests are keyed by the team's uuid instead of a numeric id,
                    // through a separate URL helper.
                    GlideApp.with(context)
                            .load(Utils.getBasketCrestUrl(currentItem.basketTeamContent.uuid, context))
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                            .error(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                            .into(viewHolderSettingsBasketTeam.crest);
                    viewHolderSettingsBasketTeam.count.setText(context.getString(R.string.notifications_count, currentItem.numberOfEnabledNotification, currentItem.totalOfNotification));
                }
                break;
            case TYPE_PLAYER_TEAM:
                ViewHolderSettingsRow viewHolderSettingsPlayerTeam = (ViewHolderSettingsRow) holder;
                if (currentItem.playerContent != null) {
                    viewHolderSettingsPlayerTeam.bind(currentItem.playerContent);
                    viewHolderSettingsPlayerTeam.label.setText(currentItem.playerContent.name);
                    // The player picture loads into the crest view, with the grey crest as both
                    // placeholder and error image.
                    GlideApp.with(context)
                            .load(Utils.getPlayerPicUrl(currentItem.playerContent.id,context))
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                            .error(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                            .into(viewHolderSettingsPlayerTeam.crest);
                    viewHolderSettingsPlayerTeam.count.setText(context.getString(R.string.notifications_count, currentItem.numberOfEnabledNotification, currentItem.totalOfNotification));
                }
                break;
            case TYPE_FOOT_COMPETITION:
                ViewHolderSettingsRow viewHolderSettingsFootCompetition = (ViewHolderSettingsRow) holder;
                if (currentItem.competitionContent != null) {
                    viewHolderSettingsFootCompetition.bind(currentItem.competitionContent);
                    viewHolderSettingsFootCompetition.label.setText(currentItem.competitionContent.name);
                    // The flag is keyed by the competition's area id and cropped to a circle. The
                    // default flag covers both the loading and the failure case.
                    GlideApp.with(context)
                            .load(Utils.getFlagUrl(currentItem.competitionContent.areaContent.id,context))
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.flag_default))
                            .error(ContextCompat.getDrawable(context, R.drawable.flag_default))
                            .apply(RequestOptions.circleCropTransform())
                            .into(viewHolderSettingsFootCompetition.flag);
                    viewHolderSettingsFootCompetition.count.setText(String.format("(%d)", currentItem.numberOfEnabledNotification));
                    viewHolderSettingsFootCompetition.count.setText(context.getString(R.string.notifications_count, currentItem.numberOfEnabledNotification, currentItem.totalOfNotification));
                }
                break;
            case TYPE_VOLLEY_COMPETITION:
                ViewHolderSettingsRow viewHolderSettingsVolleyCompetition = (ViewHolderSettingsRow) holder;
                if (currentItem.volleyballCompetitionContent != null) {
                    viewHolderSettingsVolleyCompetition.bind(currentItem.volleyballCompetitionContent);
                    viewHolderSettingsVolleyCompetition.label.setText(currentItem.volleyballCompetitionContent.getCompetitionName());
                    // Volleyball competitions supply their flag URL directly instead of building
                    // it from an id, and it is cropped to a circle like the football flag.
                    GlideApp.with(context)
                            .load(currentItem.volleyballCompetitionContent.getFlag())
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.flag_default))
                            .error(ContextCompat.getDrawable(context, R.drawable.flag_default))
                            .apply(RequestOptions.circleCropTransform())
                            .into(viewHolderSettingsVolleyCompetition.flag);
                    viewHolderSettingsVolleyCompetition.count.setText(String.format("(%d)", currentItem.numberOfEnabledNotification));
                    viewHolderSettingsVolleyCompetition.count.setText(context.getString(R.string.notifications_count, currentItem.numberOfEnabledNotification, currentItem.totalOfNotification));
                }
                break;
            case TYPE_VOLLEY_MATCH:
                ViewHolderSettingsRow viewHolderSettingsVolleyMatch = (ViewHolderSettingsRow) holder;
                if (currentItem.volleyballMatchContent != null) {
                    viewHolderSettingsVolleyMatch.bind(currentItem.volleyballMatchContent);
                    // The volleyball home and away values go straight into match_vs as its two
                    // arguments.
                    viewHolderSettingsVolleyMatch.label.setText(context.getString(R.string.match_vs, currentItem.volleyballMatchContent.getHomeTeam(), currentItem.volleyballMatchContent.getAwayTeam()));
                    viewHolderSettingsVolleyMatch.count.setText(context.getString(R.string.notifications_count, currentItem.numberOfEnabledNotification, currentItem.totalOfNotification));
                }
                break;
            case TYPE_VOLLEY_TEAM:
                ViewHolderSettingsRow viewHolderSettingsVolleyTeam = (ViewHolderSettingsRow) holder;
                if (currentItem.volleyBallTeamContent != null) {
                    viewHolderSettingsVolleyTeam.bind(currentItem.volleyBallTeamContent);
                    viewHolderSettingsVolleyTeam.label.setText(currentItem.volleyBallTeamContent.getName());
                    // The volleyball team's flag URL is loaded into the crest view, since the flag
                    // view is hidden for this row type.
                    GlideApp.with(context)
                            .load(currentItem.volleyBallTeamContent.getFlag())
                            .placeholder(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                            .error(ContextCompat.getDrawable(context, R.drawable.crest_grey))
                            .into(viewHolderSettingsVolleyTeam.crest);
                    viewHolderSettingsVolleyTeam.count.setText(context.getString(R.string.notifications_count, currentItem.numberOfEnabledNotification, currentItem.totalOfNotification));
                }
                break;
            case TYPE_TENNIS_MATCH:
                ViewHolderSettingsRow viewHolderSettingsTennisMatch = (ViewHolderSettingsRow) holder;
                if (currentItem.tennisMatchContent != null) {
                    viewHolderSettingsTennisMatch.bind(currentItem.tennisMatchContent);
                    // Tennis labels take each contestant's name from the home and away contestant
                    // objects.
                    viewHolderSettingsTennisMatch.label.setText(context.getString(R.string.match_vs, currentItem.tennisMatchContent.getHomeContestant().getContestantName(), currentItem.tennisMatchContent.getAwayContestant().getContestantName()));
                    viewHolderSettingsTennisMatch.count.setText(context.getString(R.string.notifications_count, currentItem.numberOfEnabledNotification, currentItem.totalOfNotification));
                }
                break;
            case TYPE_RUGBY_MATCH:
                ViewHolderSettingsRow viewHolderSettingsRugbyMatch = (ViewHolderSettingsRow) holder;
                if (currentItem.rugbyMatchContent != null) {
                    viewHolderSettingsRugbyMatch.bind(currentItem.rugbyMatchContent);
                    // Rugby labels pass the match's home and away team values into match_vs, like
                    // volleyball.
                    viewHolderSettingsRugbyMatch.label.setText(context.getString(R.string.match_vs, currentItem.rugbyMatchContent.getHomeTeam(), currentItem.rugbyMatchContent.getAwayTeam()));
                    viewHolderSettingsRugbyMatch.count.setText(context.getString(R.string.notifications_count, currentItem.numberOfEnabledNotification, currentItem.totalOfNotification));
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts every row, including titles, empty rows and no-content rows, not only
        // subscriptions.
        return notificationsDtos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The DTO's own type becomes the view type, linking each item to the holder built for it
        // in onCreateViewHolder.
        return notificationsDtos.get(position).getType();
    }

    /**
     * Keeps the caller's list by reference without copying it. Nothing here notifies the
     * RecyclerView, so refreshing the view after this call is left to the caller.
     */
    public void setData(List<NotificationsDto> data) {
        this.notificationsDtos = data;
    }

    /**
     * Holder for TYPE_EMPTY rows; no data is bound into it.
     */
    private static class ViewHolderSettingsEmpty extends RecyclerView.ViewHolder {
        ViewHolderSettingsEmpty(View itemView) {
            super(itemView);
        }
    }

    /**
     * Keeps a handle to the title text view so onBindViewHolder can set each section heading.
     */
    private static class ViewHolderSettingsTitle extends RecyclerView.ViewHolder {
        GoalTextView title;

        ViewHolderSettingsTitle(View view, String title) {
            super(view);
            this.title = view.findViewById(R.id.cardview_title);
            this.title.setText(title);
        }
    }

    /**
     * Sets its text from the language helper's no_content key when created and keeps no reference
     * to the view afterwards.
     */
    private static class ViewHolderNoContent extends RecyclerView.ViewHolder {
        ViewHolderNoContent(View view,LanguageHelper languageHelper) {
            super(view);
            ((GoalTextView) view.findViewById(R.id.no_content_text)).setText(languageHelper.getStrKey("no_content"));
        }
    }

    /**
     * One holder class serves every subscription kind, with one slot per content type. The bind
     * overload chosen by the argument's declared type fills the matching slot. onClick sends the
     * tap to the listener method for the first non-null slot.
     */
    private static class ViewHolderSettingsRow extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * A single bind call sets exactly one of these slots and leaves the others as they were.
         */
        MatchContent matchContent;
        TeamContent teamContent;
        CompetitionContent competitionContent;
        PlayerContent playerContent;
        VolleyballMatchContent volleyballMatchContent;
        VolleyBallTeamContent volleyBallTeamContent;
        VolleyballCompetitionContent volleyballCompetitionContent;
        BasketMatchContent basketMatchContent;
        BasketTeamContent basketTeamContent;

        TennisMatchContent tennisMatchContent;
        RugbyMatchContent rugbyMatchContent;

        GoalTextView label;
        GoalTextView count;
        GoalTextView arrow;
        ImageView crest;
        ImageView flag;
        RelativeLayout imageContainer;
        LanguageHelper languageHelper;
        NotificationsSubscriptionsListener mListener;

        /**
         * Looks up the shared row views once and registers the holder as the click handler for the
         * whole item view.
         */
        ViewHolderSettingsRow(View view, NotificationsSubscriptionsListener listener,LanguageHelper languageHelper) {
            super(view);
            mListener = listener;
            this.languageHelper=languageHelper;
            label = view.findViewById(R.id.cardview_settings_subscriptions_label);
            count = view.findViewById(R.id.cardview_settings_subscriptions_count);
            arrow = view.findViewById(R.id.cardview_settings_subscriptions_arrow);
            flag = view.findViewById(R.id.cardview_settings_subscriptions_flag);
            crest = view.findViewById(R.id.cardview_settings_subscriptions_crest);
            imageContainer = view.findViewById(R.id.explore_details_full_image_container);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Slots are checked in this fixed order, and the first non-null one decides the
            // callback. For example, a holder with only teamContent set calls onFootTeamClicked.
            // With no listener, or with no slot set, the tap is ignored.
            if (mListener != null) {
                if (matchContent != null) {
                    mListener.onFootMatchClicked(matchContent);
                } else if (teamContent != null) {
                    mListener.onFootTeamClicked(teamContent);
                } else if (competitionContent != null) {
                    mListener.onFootCompetitionClicked(competitionContent);
                } else if (basketMatchContent != null) {
                    mListener.onBasketMatchClicked(basketMatchContent);
                } else if (tennisMatchContent != null) {
                    mListener.onTennisMatchClicked(tennisMatchContent);
                } else if (basketTeamContent != null) {
                    mListener.onBasketTeamClicked(basketTeamContent);
                }else if (playerContent != null) {
                    mListener.onPlayerClicked(playerContent);
                } else if (volleyballCompetitionContent != null) {
                    mListener.onVolleyCompetitionClicked(volleyballCompetitionContent);
                } else if (volleyBallTeamContent != null) {
                    mListener.onVolleyTeamClicked(volleyBallTeamContent);
                } else if (volleyballMatchContent != null) {
                    mListener.onVolleyMatchClicked(volleyballMatchContent);
                } else if (rugbyMatchContent != null) {
                    mListener.onRugbyMatchClicked(rugbyMatchContent);
                }
            }
        }

        /**
         * Each bind overload only records the object for onClick. The label, count and images are
         * set by onBindViewHolder.
         */
        public void bind(MatchContent matchContent) {
            this.matchContent = matchContent;
        }

        public void bind(TeamContent teamContent) {
            this.teamContent = teamContent;
        }

        public void bind(CompetitionContent competitionContent) {
            this.competitionContent = competitionContent;
        }

        public void bind(BasketMatchContent basketMatchContent) {
            this.basketMatchContent = basketMatchContent;
        }

        public void bind(BasketTeamContent basketTeamContent) {
            this.basketTeamContent = basketTeamContent;
        }

        public void bind(PlayerContent playerContent) {
            this.playerContent = playerContent;
        }

        public void bind(TennisMatchContent tennisMatchContent) {
            this.tennisMatchContent = tennisMatchContent;
        }

        public void bind(VolleyballCompetitionContent volleyballCompetitionContent) {
            this.volleyballCompetitionContent = volleyballCompetitionContent;
        }

        public void bind(VolleyBallTeamContent volleyBallTeamContent) {
            this.volleyBallTeamContent = volleyBallTeamContent;
        }

        public void bind(VolleyballMatchContent volleyballMatchContent) {
            this.volleyballMatchContent = volleyballMatchContent;
        }

        public void bind(RugbyMatchContent rugbyMatchContent) {
            this.rugbyMatchContent = rugbyMatchContent;
        }
    }
}

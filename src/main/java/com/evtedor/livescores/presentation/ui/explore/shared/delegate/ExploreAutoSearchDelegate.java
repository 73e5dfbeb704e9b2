/*
 * Renders the explore search header row: an autocomplete text field with suggestions from
 * AutoCompleteAdapter covering football, basketball and volleyball teams, competitions, players
 * and matches. The delegate claims ExploreAutoSearchRow items and creates one inner holder per
 * header view; each holder builds its own AutoCompleteAdapter and passes itself as that adapter's
 * callback listener. On bind, the row's fetch use cases and favorite ID sets are pushed into the
 * adapter. Suggestion picks, Done/Enter presses and favorite toggles from the dropdown go to the
 * explore listener when it is non-null, otherwise to the search listener. Most of these paths also
 * dismiss the dropdown and hide the keyboard. Because the holder is an inner class, it reads the
 * delegate's activity, language, country and previous search text directly.
 */
package com.evtedor.livescores.presentation.ui.explore.shared.delegate;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;
import com.evtedor.livescores.domain.dto.explore.ExploreSearchDto;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.explore.home.ExploreListener;
import com.evtedor.livescores.presentation.ui.explore.search.ExploreSearchListener;
import com.evtedor.livescores.presentation.ui.explore.shared.AutoCompleteAdapter;
import com.evtedor.livescores.presentation.ui.explore.shared.AutoCompleteListener;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreAutoSearchRow;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.utils.ViewUtil;

import java.util.List;
import java.util.Locale;

/**
 * One instance serves every header holder it creates, so all holders share the same activity,
 * locale values, restored text and listeners fixed at construction.
 */
public class ExploreAutoSearchDelegate extends AdapterDelegate<List<DisplayableItem>> {

    /**
     * Used by most holder callbacks to hide the soft keyboard.
     */
    private Activity mActivity;
    /**
     * Passed together with country into every AutoCompleteAdapter a holder creates.
     */
    private String language;
    private String country;
    /**
     * Written into the field of each newly created holder when it is non-empty, so a recreated
     * header shows the same query again.
     */
    private String previousSearch;
    /**
     * Holders check this listener before the search listener. The constructor assigns only the
     * search listener, not this one.
     */
    private ExploreListener mExploreListener;
    private ExploreSearchListener mExploreSearchListener;
    private LanguageHelper languageHelper;

    public ExploreAutoSearchDelegate(Activity activity, String language, String country, String previousSearch, ExploreSearchListener exploreSearchListener, LanguageHelper languageHelper) {
        this.mActivity = activity;
        this.language = language;
        this.country = country;
        this.previousSearch = previousSearch;
        this.mExploreSearchListener = exploreSearchListener;
        this.languageHelper = languageHelper;
    }

    /**
     * Claims a position only when its item is an ExploreAutoSearchRow. This is the guarantee that
     * lets onBindViewHolder hand the item straight to the holder.
     */
    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int i) {
        return items.get(i) instanceof ExploreAutoSearchRow;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Each call yields a holder with its own freshly built AutoCompleteAdapter, because
        // initView runs inside the holder constructor.
        return new ExploreTeamViewHolder(parent, mExploreListener, mExploreSearchListener, languageHelper);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int i, @NonNull BaseViewHolder viewHolder) {
        // The raw BaseViewHolder type lets the DisplayableItem reach bind(ExploreAutoSearchRow)
        // without an explicit cast. isForViewType has already checked the type for this position.
        viewHolder.bind(items.get(i));
    }

    /**
     * Implements AutoCompleteListener because initView hands this holder to its
     * AutoCompleteAdapter, which calls the favorite callbacks below. The listener and
     * languageHelper fields shadow the delegate's fields of the same name and receive the same
     * values from onCreateViewHolder.
     */
    private class ExploreTeamViewHolder extends BaseViewHolder<ExploreAutoSearchRow> implements AutoCompleteListener {
        AutoCompleteTextView search;
        ImageView searchIcon;
        AutoCompleteAdapter autoCompleteAdapter;
        private LanguageHelper languageHelper;
        private ExploreListener mExploreListener;
        private ExploreSearchListener mExploreSearchListener;

        ExploreTeamViewHolder(ViewGroup parent, ExploreListener exploreListener, ExploreSearchListener exploreSearchListener, LanguageHelper languageHelper) {
            // The search bar and icon ids looked up below must exist in this header layout, or the
            // casts and initView dereferences fail.
            super(parent, R.layout.explore_header);
            this.mExploreListener = exploreListener;
            this.mExploreSearchListener = exploreSearchListener;
            this.languageHelper = languageHelper;
            search = (AutoCompleteTextView) itemView.findViewById(R.id.explore_search_bar);
            searchIcon = (ImageView) itemView.findViewById(R.id.explore_search_icon);
            // Must run after both view lookups, since it configures search and searchIcon
            // directly.
            initView();
        }

        @Override
        public void bind(ExploreAutoSearchRow row) {
            // Only a row with non-null football competition IDs updates the adapter. Otherwise the
            // adapter keeps whatever use cases and favorite sets an earlier bind gave it, which
            // matters when the holder is recycled.
            if (row.favoriteCompetitionsIds != null) {
                autoCompleteAdapter.setFetchExploreSearchDropDownUseCase(row.fetchExploreSearchDropDownUseCase);
                autoCompleteAdapter.setFetchBasketExploreSearchDropDownUseCase(row.fetchBasketExploreSearchDropDownUseCase);
                autoCompleteAdapter.setFetchVolleyExploreSearchDropDownUseCase(row.fetchVolleyballExploreUseCase);
                autoCompleteAdapter.setFavoriteCompetitionsIds(row.favoriteCompetitionsIds);
                autoCompleteAdapter.setFavoriteTeamIds(row.favoriteTeamIds);
                autoCompleteAdapter.setFavoriteMatchIds(row.favoriteMatchIds);
                autoCompleteAdapter.setBasketFavoriteCompetitionsUuids(row.basketFavoriteCompetitionsUuids);
                autoCompleteAdapter.setBasketFavoriteTeamUuids(row.basketFavoriteTeamUuids);
                autoCompleteAdapter.setBasketFavoriteMatchUuids(row.basketFavoriteMatchUuids);
                autoCompleteAdapter.setVolleyFavoriteCompetitionsUuids(row.volleyFavoriteCompUuids);
                autoCompleteAdapter.setVolleyFavoriteTeamUuids(row.volleyFavoriteTeamUuids);

            }
        }

        @Override
        public void onSearchResultItemSizeChanged(int dropDownSize) {

        }

        /**
         * Triggered by the adapter when a football competition's favorite state is toggled in the
         * dropdown. The change is forwarded to exactly one listener, and then the dropdown is
         * closed and the keyboard hidden. The first branch hides the keyboard via the item view's
         * context, so that context must be an Activity.
         */
        @Override
        public void onFootballCompetitionFavoriteChanged(CompetitionContent competitionContent) {
            if (mExploreListener != null) {
                mExploreListener.onFootCompetitionFavoriteChanged(competitionContent);
                search.dismissDropDown();
                ViewUtil.hideKeyboard((Activity)getContext());
            } else if (mExploreSearchListener != null) {
                mExploreSearchListener.onFootCompetitionFavoriteChanged(competitionContent);
                search.dismissDropDown();
                ViewUtil.hideKeyboard(mActivity);
            }
        }

        /**
         * Same forwarding pattern for a football team favorite toggle, hiding the keyboard via the
         * delegate's activity in both branches.
         */
        @Override
        public void onFootballTeamFavoriteChanged(TeamContent teamContent) {
            if (mExploreListener != null) {
                mExploreListener.onFootTeamFavoriteChanged(teamContent);
                search.dismissDropDown();
                ViewUtil.hideKeyboard(mActivity);
            } else if (mExploreSearchListener != null) {
                mExploreSearchListener.onFootTeamFavoriteChanged(teamContent);
                search.dismissDropDown();
                ViewUtil.hideKeyboard(mActivity);
            }
        }

        /**
         * Forwards a football match favorite toggle to the first non-null listener, then closes
         * the dropdown and keyboard.
         */
        @Override
        public void onFootballMatchFavoriteChanged(MatchContent matchContent) {
            if (mExploreListener != null) {
                mExploreListener.onFootMatchFavoriteChanged(matchContent);
                search.dismissDropDown();
                ViewUtil.hideKeyboard(mActivity);
            } else if (mExploreSearchListener != null) {
                mExploreSearchListener.onFootMatchFavoriteChanged(matchContent);
                search.dismissDropDown();
                ViewUtil.hideKeyboard(mActivity);
            }
        }

        /**
         * Basketball competition variant of the favorite forwarding. When both listeners are null,
         * nothing happens, not even closing the dropdown.
         */
        @Override
        public void onBasketCompetitionFavoriteChanged(BasketCompetitionContent item) {
            if (mExploreListener != null) {
                mExploreListener.onBasketCompetitionFavoriteChanged(item);
                search.dismissDropDown();
                ViewUtil.hideKeyboard(mActivity);
            } else if (mExploreSearchListener != null) {
                mExploreSearchListener.onBasketCompetitionFavoriteChanged(item);
                search.dismissDropDown();
                ViewUtil.hideKeyboard(mActivity);
            }
        }

        /**
         * Forwards a basketball team favorite toggle with the same close-dropdown and
         * hide-keyboard steps.
         */
        @Override
        public void onBasketTeamFavoriteChanged(BasketTeamContent item) {
            if (mExploreListener != null) {
                mExploreListener.onBasketTeamFavoriteChanged(item);
                search.dismissDropDown();
                ViewUtil.hideKeyboard(mActivity);
            } else if (mExploreSearchListener != null) {
                mExploreSearchListener.onBasketTeamFavoriteChanged(item);
                search.dismissDropDown();
                ViewUtil.hideKeyboard(mActivity);
            }
        }

        /**
         * Forwards a basketball match favorite toggle with the same close-dropdown and
         * hide-keyboard steps.
         */
        @Override
        public void onBasketMatchFavoriteChanged(BasketMatchContent item) {
            if (mExploreListener != null) {
                mExploreListener.onBasketMatchFavoriteChanged(item);
                search.dismissDropDown();
                ViewUtil.hideKeyboard(mActivity);
            } else if (mExploreSearchListener != null) {
                mExploreSearchListener.onBasketMatchFavoriteChanged(item);
                search.dismissDropDown();
                ViewUtil.hideKeyboard(mActivity);
            }
        }

        /**
         * Wires every widget behaviour once per holder. Nothing here depends on the bound row,
         * which only feeds data into the adapter afterwards.
         */
        private void initView() {

            // Direction follows the device default locale, not the language field, so an RTL
            // system locale mirrors the field even if the app language is LTR.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                search.setTextDirection(View.TEXT_DIRECTION_RTL);
                search.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                search.setTextDirection(View.TEXT_DIRECTION_LTR);
                search.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
            // The font name comes from a string resource in the ads module's R class and is
            // resolved by Utils.getFont.
            search.setTypeface(Utils.getFont(getContext(), getContext().getString(com.evtedor.livescores.ads.R.string.font_regular)));

            // Passing this makes the holder the receiver of the adapter's favorite callbacks.
            // language and country come from the enclosing delegate.
            autoCompleteAdapter = new AutoCompleteAdapter(language, country, this, getContext(), languageHelper);
            // The adapter is attached only after this text is set, so the restored query has no
            // filter to run against at construction.
            if (StringUtils.isNotNullOrEmpty(previousSearch)) {
                search.setText(previousSearch);
            }
            // Suggestions start only from three typed characters. For example, "ar" shows nothing,
            // while "ars" starts a filter pass through the adapter.
            search.setThreshold(3);
            search.setAdapter(autoCompleteAdapter);
            // The hint is looked up through LanguageHelper by key rather than from Android string
            // resources, so it follows the app's chosen language.
            search.setHint(languageHelper.getStrKey("search_sentence"));
            // The icon acts as a clear button: it empties the field, which is below the
            // 3-character threshold, and hides the keyboard without notifying any listener.
            searchIcon.setOnClickListener(v -> {
                search.setText("");
                ViewUtil.hideKeyboard(mActivity);
            });
            // The text is cleared and the keyboard hidden before dispatching, so the field is
            // empty whichever entity the user picked.
            search.setOnItemClickListener((parent, view, position, id) -> {
                search.setText("");
                ViewUtil.hideKeyboard(mActivity);

                // The adapter's items must be ExploreSearchDto instances; anything else fails this
                // cast.
                ExploreSearchDto exploreSearchDto = (ExploreSearchDto) parent.getItemAtPosition(position);
                // Chooses the content getter that matches the result type and calls the matching
                // listener method. For example, BASKET_PLAYERS reads getBasketPlayerContent and
                // calls onBasketPlayerClicked. A type with no branch here reaches only the final
                // dismiss.
                if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.FOOT_TEAMS)) {
                    if (mExploreListener != null) {
                        mExploreListener.onTeamClicked(exploreSearchDto.getTeamContent());
                        search.dismissDropDown();
                    } else if (mExploreSearchListener != null) {
                        mExploreSearchListener.onTeamClicked(exploreSearchDto.getTeamContent());
                        search.dismissDropDown();
                    }
                } else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.FOOT_COMPETITIONS)) {
                    if (mExploreListener != null) {
                        mExploreListener.onCompetitionClicked(exploreSearchDto.getCompetitionContent());
                    } else if (mExploreSearchListener != null) {
                        mExploreSearchListener.onCompetitionClicked(exploreSearchDto.getCompetitionContent());
                    }
                } else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.FOOT_PLAYERS)) {
                    if (mExploreListener != null) {
                        mExploreListener.onPlayerClicked(exploreSearchDto.getPlayerContent());
                    } else if (mExploreSearchListener != null) {
                        mExploreSearchListener.onPlayerClicked(exploreSearchDto.getPlayerContent());
                    }
                } else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.FOOT_MATCHES)) {
                    if (mExploreListener != null) {
                        mExploreListener.onMatchClicked(exploreSearchDto.getMatchContent());
                    } else if (mExploreSearchListener != null) {
                        mExploreSearchListener.onMatchClicked(exploreSearchDto.getMatchContent());
                    }
                } else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.BASKET_TEAMS)) {
                    if (mExploreListener != null) {
                        mExploreListener.onBasketTeamClicked(exploreSearchDto.getBasketTeamContent());
                    } else if (mExploreSearchListener != null) {
                        mExploreSearchListener.onBasketTeamClicked(exploreSearchDto.getBasketTeamContent());
                    }
                } else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.BASKET_COMPETITIONS)) {
                    if (mExploreListener != null) {
                        mExploreListener.onBasketCompetitionClicked(exploreSearchDto.getBasketCompetitionContent());
                    } else if (mExploreSearchListener != null) {
                        mExploreSearchListener.onBasketCompetitionClicked(exploreSearchDto.getBasketCompetitionContent());
                    }
                } else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.BASKET_PLAYERS)) {
                    if (mExploreListener != null) {
                        mExploreListener.onBasketPlayerClicked(exploreSearchDto.getBasketPlayerContent());
                    } else if (mExploreSearchListener != null) {
                        mExploreSearchListener.onBasketPlayerClicked(exploreSearchDto.getBasketPlayerContent());
                    }
                } else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.BASKET_MATCHES)) {
                    if (mExploreListener != null) {
                        mExploreListener.onBasketMatchClicked(exploreSearchDto.getBasketMatchContent());
                    } else if (mExploreSearchListener != null) {
                        mExploreSearchListener.onBasketMatchClicked(exploreSearchDto.getBasketMatchContent());
                    }
                }else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.VOLLEY_TEAMS)) {
                    if (mExploreListener != null) {
                        mExploreListener.onVolleyTeamClicked(exploreSearchDto.getVolleyTeamContent());
                    } else if (mExploreSearchListener != null) {
                        mExploreSearchListener.onVolleyTeamClicked(exploreSearchDto.getVolleyTeamContent());
                    }
                } else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.VOLLEY_COMPETITIONS)) {
                    if (mExploreListener != null) {
                        mExploreListener.onVolleyCompetitionClicked(exploreSearchDto.getVolleyCompetitionContent());
                    } else if (mExploreSearchListener != null) {
                        mExploreSearchListener.onVolleyCompetitionClicked(exploreSearchDto.getVolleyCompetitionContent());
                    }
                }else if (exploreSearchDto.getType().equals(ExploreSearchDto.SearchType.VOLLEY_PLAYERS)) {
                    if (mExploreListener != null) {
                        mExploreListener.onVolleyPlayerClicked(exploreSearchDto.getVolleyPlayerContent());
                    } else if (mExploreSearchListener != null) {
                        mExploreSearchListener.onVolleyPlayerClicked(exploreSearchDto.getVolleyPlayerContent());
                    }
                }
                // Runs for every type, so the dropdown closes even when no listener was called.
                search.dismissDropDown();
            });
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Fires on the IME Done action or on a hardware Enter key event. A null event means an
            // IME action with no key event behind it.
            search.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // An empty field is ignored, so pressing Done without text sends nothing.
                    if (search.getText().length() > 0) {
                        if (mExploreListener != null) {
                            // The two listeners receive different calls: onSearchSent here, and
                            // onSearchChanged in the search-listener branch.
                            mExploreListener.onSearchSent(search.getText().toString());
                            search.dismissDropDown();
                            ViewUtil.hideKeyboard(mActivity);
                        } else if (mExploreSearchListener != null){
                            mExploreSearchListener.onSearchChanged(search.getText().toString());
                            search.dismissDropDown();
                            ViewUtil.hideKeyboard(mActivity);
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the text view's default
                // editor-action handling still runs after the listener call.
                return false;
            });
            // Reapplies the RTL direction once all listeners are set.
            adjustUiForLanguage();

        }

        /**
         * Only the RTL case is handled, so in an LTR locale the direction set at the top of
         * initView stays in effect.
         */
        private void adjustUiForLanguage() {
            if (RTLUtils.isRTL(Locale.getDefault())) {
                search.setTextDirection(View.TEXT_DIRECTION_RTL);
                search.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }

        }

        /**
         * Forwards a football player favorite toggle to the first non-null listener, then closes
         * the dropdown and keyboard.
         */
        @Override
        public void onPlayerFavoriteChanged(@NonNull PlayerContent playerContent) {
            if (mExploreListener != null) {
                mExploreListener.onPlayerFavoriteChanged(playerContent);
                search.dismissDropDown();
                ViewUtil.hideKeyboard(mActivity);
            } else if (mExploreSearchListener != null) {
                mExploreSearchListener.onPlayerFavoriteChanged(playerContent);
                search.dismissDropDown();
                ViewUtil.hideKeyboard(mActivity);
            }
        }

        /**
         * Forwards a basketball player favorite toggle to the first non-null listener, then closes
         * the dropdown and keyboard.
         */
        @Override
        public void onBasketPlayerFavoriteChanged(@NonNull BasketPlayerContent playerContent) {
            if (mExploreListener != null) {
                mExploreListener.onBasketPlayerFavoriteChanged(playerContent);
                search.dismissDropDown();
                ViewUtil.hideKeyboard(mActivity);
            } else if (mExploreSearchListener != null) {
                mExploreSearchListener.onBasketPlayerFavoriteChanged(playerContent);
                search.dismissDropDown();
                ViewUtil.hideKeyboard(mActivity);
            }
        }

        /**
         * Forwards a volleyball team favorite toggle. Both branches hide the keyboard through the
         * item view's context, which must therefore be an Activity.
         */
        @Override
        public void onVolleyballTeamFavoriteChanged(@NonNull VolleyBallTeamContent teamContent) {
            if (mExploreListener != null) {
                mExploreListener.onVolleyTeamFavoriteChanged(teamContent);
                search.dismissDropDown();
                ViewUtil.hideKeyboard((Activity)getContext());
            } else if (mExploreSearchListener != null) {
                mExploreSearchListener.onVolleyTeamFavoriteChanged(teamContent);
                search.dismissDropDown();
                ViewUtil.hideKeyboard((Activity)getContext());
            }
        }

        /**
         * Forwards a volleyball competition favorite toggle. Both branches hide the keyboard
         * through the item view's context, which must therefore be an Activity.
         */
        @Override
        public void onVolleyballCompetitionFavoriteChanged(@NonNull VolleyballCompetitionContent competitionContent) {
            if (mExploreListener != null) {
                mExploreListener.onVolleyCompetitionFavoriteChanged(competitionContent);
                search.dismissDropDown();
                ViewUtil.hideKeyboard((Activity)getContext());
            } else if (mExploreSearchListener != null) {
                mExploreSearchListener.onVolleyCompetitionFavoriteChanged(competitionContent);
                search.dismissDropDown();
                ViewUtil.hideKeyboard((Activity)getContext());
            }
        }
    }

}

/*
 * Lets the user pick one team, coach or player for a lineup from an autocomplete search field and
 * hands the choice back as a fragment result. newInstance packs the search type, the current team
 * and coach and the team's player list into arguments. onAttach captures the host as the back
 * listener, onCreateView builds the views and opens the keyboard, and onActivityCreated reads the
 * arguments, prefills the field and wires the adapter and listeners. Picking a dropdown item
 * stores it in the field for that search type and asks the host to go back; onBackPress then
 * publishes the stored value under a key chosen by the search type.
 */
package com.evtedor.livescores.presentation.ui.football.mylineup.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.android.keyboard.KeyboardManager
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.framework.analytics.mylineup.MyTeamLineupAnalyticsLogger
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.domain.capabilities.mylineup.search.Coaches
import com.evtedor.livescores.domain.capabilities.mylineup.search.Player
import com.evtedor.livescores.domain.capabilities.mylineup.search.Team
import com.evtedor.livescores.domain.interactors.mylineup.FetchMyTeamLineupSearchUseCase
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.ViewUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BaseMvpFragment::class)
class MyTeamLineupSearchFragment :
    Hilt_MyTeamLineupSearchFragment<Any, MyTeamLineupSearchPresenter>() {

    /**
     * Set in onAttach from the host context. Cancel, the back control and every dropdown pick call
     * its onBackPressed, so the host must implement the interface.
     */
    private lateinit var callback: OnMyTeamLineupSearchListener
    /**
     * Read from the "Selected_Item" argument in onActivityCreated. It decides the hint, the
     * prefill, which field a pick is stored in and which result key is sent.
     */
    private lateinit var searchType: SearchType
    /**
     * Stays null if there was no context when initSearchView ran; setAdapter then receives null.
     */
    private var autoCompleteMyLineupAdapter: AutoCompleteMyLineupAdapter? = null
    /**
     * searchTeam, searchPlayer and searchCoach start empty. Team and coach are overwritten from
     * the arguments, all three are overwritten by dropdown picks, and selectedTeamResult sends
     * back whichever matches the search type. searchPlayer is never filled from arguments.
     */
    private var searchTeam = Team()
    private var searchPlayer = Player()
    private var searchCoach = Coaches()
    private var mContext: Context? = null
    /**
     * Only set when the fragment already has an activity at attach time. The focus listener needs
     * it non-null before it will open the player dropdown.
     */
    private var mActivity: Activity? = null
    private var exploreRecyclerView: RecyclerView? = null

    private lateinit var etSearch: AutoCompleteTextView
    private lateinit var clearIcon: GoalTextView
    private lateinit var cancelButton: GoalTextView
    private lateinit var bgView: View
    private lateinit var appLogo: ImageView
    private lateinit var globalAppLogo: ImageView

    @Inject
    lateinit var fetchMyTeamLineupSearchUseCase: FetchMyTeamLineupSearchUseCase

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var myTeamLineupAnalyticsLogger: MyTeamLineupAnalyticsLogger

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var backBehaviourProvider: BackBehaviourProvider

    /**
     * Replaced in onActivityCreated by the list passed to newInstance. It is handed to the adapter
     * and, when non-empty, lets a player search open its dropdown on focus.
     */
    var selectedTeamPlayers: ArrayList<Player> = arrayListOf()

    @Inject
    lateinit var appVariants: AppVariants

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(R.layout.fragment_my_team_lineup_search, container, false)

        // Keep the layout from resizing when the keyboard opens
        requireActivity().window?.apply {
            // This mode applies to the whole activity window, not only to this fragment's layout.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }

        etSearch = rootView.findViewById(R.id.et_search)
        clearIcon = rootView.findViewById(R.id.explore_clear_icon)
        cancelButton = rootView.findViewById(R.id.cancel_button)
        // Only Arabic switches the field to right-to-left. Both branches otherwise set the same
        // dropdown background and font and start the delayed keyboard.
        val isArabic = languageHelper.getSelectedLanguageCode() == "ar"
        if (isArabic) {
            etSearch.setDropDownBackgroundDrawable(context?.resources?.getDrawable(R.drawable.search_my_lineup_bottom_rounded))
            showKeyboard(etSearch)
            etSearch.textDirection = View.TEXT_DIRECTION_RTL
            etSearch.layoutDirection = View.LAYOUT_DIRECTION_RTL
            etSearch.setTypeface(
                Utils.getFont(
                    context,
                    context?.getString(
                        com.evtedor.livescores.ads.R.string.font_regular
                    )
                )
            )
        } else {
            etSearch.setDropDownBackgroundDrawable(context?.resources?.getDrawable(R.drawable.search_my_lineup_bottom_rounded))
            showKeyboard(etSearch)
            etSearch.textDirection = View.TEXT_DIRECTION_LTR
            etSearch.layoutDirection = View.LAYOUT_DIRECTION_LTR
            etSearch.setTypeface(
                Utils.getFont(
                    context,
                    context?.getString(
                        com.evtedor.livescores.ads.R.string.font_regular
                    )
                )
            )
        }
        // The Cancel label comes from the language helper's string table by key, not from Android
        // resources.
        cancelButton.text = languageHelper.getStrKey("odd_push_cancel")
        bgView = rootView.findViewById(R.id.view_bg)
        appLogo = rootView.findViewById(R.id.my_team_search_app_logo)
        globalAppLogo = rootView.findViewById(R.id.iv_global_app_logo)
        // The keyboard is hidden first, while the field still has its window token, and then the
        // host handles going back.
        cancelButton.setOnClickListener {
            hideKeyboard(etSearch)
            callback.onBackPressed()
        }
        // The shared back control gets the same close path as Cancel.
        backBehaviourProvider.inflateMyTeamLineupBehaviour(rootView, requireContext()) {
            hideKeyboard(etSearch)
            callback.onBackPressed()
        }
        return rootView
    }

    /**
     * Shows this screen's own logo in place of the global one.
     */
    private fun setupHeaderLogo() {
        visible(appLogo)
        gone(globalAppLogo)
    }

    private fun initSearchView() {
        // The adapter receives the search type, locale, preloaded players, the use case and the
        // language helper, and it supplies the suggestions.
        autoCompleteMyLineupAdapter = context?.let {
            AutoCompleteMyLineupAdapter(
                searchType,
                localeHelper.language,
                localeHelper.country, it, selectedTeamPlayers,
                fetchMyTeamLineupSearchUseCase, languageHelper
            )
        }
        // The platform treats a threshold of 0 as 1, so filtering starts from the first typed
        // character.
        etSearch.threshold = 0
        etSearch.setAdapter(autoCompleteMyLineupAdapter)

        // Clearing resets only a team or coach selection to an empty object; a player search keeps
        // its last pick. Going back after clearing a team search therefore returns an empty Team.
        clearIcon.setOnClickListener { v: View? ->
            etSearch.setText("")
            ViewUtil.hideKeyboard(requireActivity())
            if (searchType == SearchType.TEAM) searchTeam = Team() else if (searchType == SearchType.COACH) searchCoach =
                Coaches()
        }

        // The text is cleared before anything else. The item at the tapped position is cast to the
        // class matching searchType and stored, its flag is set, and the host is asked to go back.
        // The dropdown is dismissed last.
        etSearch.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>, view: View?, position: Int, id: Long ->
                etSearch.setText("")

                ViewUtil.hideKeyboard(requireActivity())
                // selectedResult
                if (searchType == SearchType.TEAM) {
                    selectedTeam = true
                    // The cast assumes the adapter yields Team objects for a TEAM search; any
                    // other type throws ClassCastException.
                    searchTeam = parent.getItemAtPosition(position) as Team
                    callback.onBackPressed()
                } else if (searchType == SearchType.COACH) {
                    selectedCoach = true
                    searchCoach = parent.getItemAtPosition(position) as Coaches
                    callback.onBackPressed()
                } else if (searchType == SearchType.PLAYER) {
                    selectedPlayer = true
                    searchPlayer = parent.getItemAtPosition(position) as Player
                    callback.onBackPressed()
                }
                etSearch.dismissDropDown()
            }


        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // no-op by default
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The clear icon is visible exactly while the field holds text.
                if (charSequence.isNotEmpty()) {
                    visible(clearIcon)
                } else {
                    gone(clearIcon)
                }
            }


            override fun afterTextChanged(editable: Editable) {
                // no-op by default
            }
        })
        // Done or Enter with non-empty text hides the dropdown and keyboard; empty text is
        // ignored. Returning false lets the default editor handling still run.
        etSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                if (etSearch.getText().length > 0) {
                    onSearchSent(etSearch.getText().toString())
                    etSearch.dismissDropDown()
                    ViewUtil.hideKeyboard(requireActivity())
                }
            }
            false
        }
        // On focus, a player search with a non-empty preloaded list opens the dropdown without
        // typing. This happens only while the activity is neither finishing nor destroyed and the
        // fragment is added.
        etSearch.onFocusChangeListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
            if (mActivity != null &&
                hasFocus &&
                !mActivity!!.isFinishing
            ) {
                if (!mActivity!!.isDestroyed && isAdded) {
                    if (selectedTeamPlayers.isNotEmpty()) {
                        if (searchType == SearchType.PLAYER) {
                            etSearch.showDropDown()
                        }
                    }
                }
            }
        }
    }


    fun onTeamClicked(team: Team) {}
    fun onPlayerClicked(player: Player) {}
    fun onCoachClicked(coaches: Coaches) {}


    /**
     * Publishes the current selection before the default back handling, so each back through this
     * method delivers a result.
     */
    override fun onBackPress(): Boolean {
        selectedTeamResult()
        return super.onBackPress()
    }


    /**
     * Each search type uses its own request key and bundle keys, always with the flag true. The
     * value sent is whatever is stored: the original argument, an empty object after clearing, or
     * the picked item.
     */
    private fun selectedTeamResult() {
        if (searchType == SearchType.TEAM) {
            val bundle = Bundle()
            bundle.putBoolean("Selected_Team_Result", true)
            bundle.putParcelable("Selected_Team_Value", searchTeam)
            setFragmentResult(
                "Selected_Team", bundle
            )
        } else if (searchType == SearchType.COACH) {
            val bundle = Bundle()
            bundle.putBoolean("Selected_Coach_Result", true)
            bundle.putParcelable("Selected_Coach_Value", searchCoach)
            setFragmentResult(
                "Selected_Coach", bundle
            )
        } else if (searchType == SearchType.PLAYER) {
            val bundle = Bundle()
            bundle.putBoolean("Selected_Player_Result", true)
            bundle.putParcelable("Selected_Player_Value", searchPlayer)
            setFragmentResult(
                "Selected_Player", bundle
            )
        }
    }

    private fun showKeyboard(editText: AutoCompleteTextView) { // Focus and show the keyboard after a short delay
        editText.postDelayed({
            editText.requestFocus()
            val imm =
                editText.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }

    /**
     * Unlike showKeyboard, this acts at once, using the field's window token.
     */
    private fun hideKeyboard(editText: EditText) {
        val imm =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * Each flag is set to true when a dropdown item of the matching type is picked.
     */
    var selectedTeam = false
    var selectedPlayer = false
    var selectedCoach = false
    /**
     * Must run after onCreateView because it writes to etSearch. The arguments must come from
     * newInstance: each non-null cast throws if its key is missing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        searchType = arguments?.get("Selected_Item") as SearchType
        searchTeam = arguments?.get("Selected_Team_Value") as Team
        searchCoach = arguments?.get("Selected_Coach_Value") as Coaches
        // The list is read back with an unchecked cast to ArrayList<Player>.
        selectedTeamPlayers =
            arguments?.get("Selected_Team_Players_Result") as ArrayList<Player>
        if (searchType == SearchType.TEAM) {
            etSearch.hint = (languageHelper.getStrKey("team_select"))
            // The prefill happens before initSearchView registers the TextWatcher, so
            // setSelectedTextSearchEditText has to show the clear icon itself.
            setSelectedTextSearchEditText(searchTeam.displayName)
        } else if (searchType == SearchType.COACH) {
            etSearch.hint = (languageHelper.getStrKey("select_manager"))
            setSelectedTextSearchEditText(searchCoach.name)
        } else if (searchType == SearchType.PLAYER) {
            // A player search gets only a hint, with no prefill.
            etSearch.hint = (languageHelper.getStrKey("choose_player"))
        }
        initSearchView()
        setupHeaderLogo()
    }

    /**
     * A null or empty name leaves the field untouched. Otherwise the name is shown with the cursor
     * placed after its last character.
     */
    private fun setSelectedTextSearchEditText(selectedTeamName: String?) {
        if (selectedTeamName != null && selectedTeamName.length != 0) {
            etSearch.setText(selectedTeamName)
            etSearch.setSelection(etSearch.getText().length)
            visible(clearIcon)
        }
    }

    /**
     * If the host does not implement the listener, the cast failure is rethrown as a
     * ClassCastException naming the host context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mContext = context
            if (activity != null) {
                mActivity = activity
            }
            callback = context as OnMyTeamLineupSearchListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement OnMyTeamLineupListener")
        }
    }

    /**
     * Implemented by the host; closing this screen is left to it.
     */
    interface OnMyTeamLineupSearchListener {
        fun onBackPressed()
    }


    /**
     * Called from Done or Enter with the field's text; it hides the keyboard.
     */
    fun onSearchSent(query: String) {
        ViewUtil.hideKeyboard(requireActivity())
    }

    companion object {
        /**
         * The keys written here are the ones onActivityCreated reads. For example,
         * newInstance(SearchType.COACH, team, coach, players) gives the field the "select_manager"
         * hint and prefills it with coach.name. SearchType is stored as a Serializable, and the
         * others are stored as Parcelables.
         */
        fun newInstance(
            searchType: SearchType,
            selectedTeam: Team,
            selectedCoach: Coaches,
            selectedTeamPlayers: ArrayList<Player>
        ): MyTeamLineupSearchFragment {
            val arguments = Bundle()
            arguments.putSerializable("Selected_Item", searchType)
            arguments.putParcelable("Selected_Team_Value", selectedTeam)
            arguments.putParcelable("Selected_Coach_Value", selectedCoach)
            arguments.putParcelableArrayList(
                "Selected_Team_Players_Result", selectedTeamPlayers
            )
            val fragment = MyTeamLineupSearchFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}

package com.evtedor.livescores.presentation.ui.explore.area;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evtedor.livescores.databinding.ExploreRowBinding;
import com.evtedor.livescores.databinding.FragmentExploreAreaListBinding;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.dto.explore.ExploreAreaDto;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.base.MvpFragment;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The areas to pick teams, competitions or players from. The kind comes as a text argument and is
 * passed on as the type ExploreCompetitionListFragment reads: 0 football teams, 1 basketball teams,
 * 2 football competitions, 3 basketball competitions, 5 football players.
 */
@AndroidEntryPoint(MvpFragment.class)
public class ExploreAreaListFragment extends Hilt_ExploreAreaListFragment<ExploreAreaContract.View, ExploreAreaContract.Presenter>
        implements ExploreAreaContract.View {

    private static final String ARG_SEARCH = "search";

    @Inject
    LanguageHelper languageHelper;

    private FragmentExploreAreaListBinding binding;
    private final AreaAdapter adapter = new AreaAdapter();
    private OnExploreListener mCallback;
    private String search = "";
    private int type;

    public interface OnExploreListener {
        void onExploreAreaClicked(int type, AreaContent item, FragmentManager fragmentManager);

        void onBackPressed();
    }

    public static ExploreAreaListFragment newInstance(String search) {
        ExploreAreaListFragment fragment = new ExploreAreaListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SEARCH, search);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        if (!(context instanceof OnExploreListener)) {
            throw new ClassCastException(context + " must implement OnExploreListener");
        }
        mCallback = (OnExploreListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            search = getArguments().getString(ARG_SEARCH, "");
        }
        String kind = search.toLowerCase(Locale.ENGLISH);
        boolean basket = kind.contains("basket");
        type = kind.contains("player") ? 5 : kind.contains("team") ? (basket ? 1 : 0) : (basket ? 3 : 2);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentExploreAreaListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean add = search.startsWith("add");
        String noun = type == 5 ? "players" : type < 2 ? "teams" : "competitions";
        binding.fragmentExploreAreaTitle.setText(languageHelper.getStrKey((add ? "add_" : "explore_") + noun));
        binding.navigationIcon.setImageResource(RTLUtils.isRTL(Locale.getDefault())
                ? perform.goal.ads.base.R.drawable.ic_back_right_icon_new : perform.goal.ads.base.R.drawable.ic_back_icon_new);
        binding.navigationIcon.setOnClickListener(v -> mCallback.onBackPressed());
        binding.fragmentExploreAreaTitle.setOnClickListener(v -> binding.fragmentExploreAreaListview.smoothScrollToPosition(0));
        binding.fragmentExploreAreaListview.setAdapter(adapter);
        binding.fragmentExploreAreaListview.setOnItemClickListener((parent, row, position, id) -> {
            AreaContent area = adapter.getItem(position).areaContent;
            if (area != null) {
                mCallback.onExploreAreaClicked(type, area, getParentFragmentManager());
            }
        });
        presenter.init(type != 5, type == 1 || type == 3);
    }

    @Override
    protected void onDisplay() {
        super.onDisplay();
        presenter.resume();
    }

    @Override
    protected void onHide() {
        super.onHide();
        presenter.pause();
    }

    @Override
    public void setData(List<ExploreAreaDto> data) {
        adapter.areas = data == null ? new ArrayList<>() : data;
    }

    @Override
    public void setIndexer(String indexer) {
        adapter.sections = indexer == null ? "" : indexer;
    }

    @Override
    public void showContent() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        binding.fragmentExploreAreaSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.fragmentExploreAreaSpinner.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        Utils.showToast(getContext(), languageHelper.getStrKey("no_network_available"));
    }

    @Override
    public void hideError() {
    }

    @Override
    public void logError(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    /** One row per area; the fast-scroll index has one section per first letter, '#' for international areas. */
    private static class AreaAdapter extends BaseAdapter implements SectionIndexer {
        List<ExploreAreaDto> areas = new ArrayList<>();
        String sections = "";

        @Override
        public int getCount() {
            return areas.size();
        }

        @Override
        public ExploreAreaDto getItem(int position) {
            return areas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ExploreRowBinding row = convertView == null
                    ? ExploreRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ExploreRowBinding.bind(convertView);
            AreaContent area = getItem(position).areaContent;
            row.exploreCountryName.setText(area == null ? "" : area.name);
            row.exploreFavorite.setVisibility(View.GONE);
            return row.getRoot();
        }

        @Override
        public Object[] getSections() {
            String[] letters = new String[sections.length()];
            for (int i = 0; i < letters.length; i++) letters[i] = String.valueOf(sections.charAt(i));
            return letters;
        }

        @Override
        public int getPositionForSection(int section) {
            if (section < 0 || section >= sections.length()) return 0;
            char letter = sections.charAt(section);
            for (int i = 0; i < areas.size(); i++) {
                AreaContent area = areas.get(i).areaContent;
                if (area == null) continue;
                if (letter == '#' ? area.isInternational : !area.isInternational && sectionLetter(area.name) == letter) return i;
            }
            return 0;
        }

        @Override
        public int getSectionForPosition(int position) {
            AreaContent area = position < areas.size() ? areas.get(position).areaContent : null;
            if (area == null) return 0;
            int index = sections.indexOf(area.isInternational ? '#' : sectionLetter(area.name));
            return Math.max(index, 0);
        }

        private static char sectionLetter(String name) {
            String plain = java.text.Normalizer.normalize(name == null ? "" : name, java.text.Normalizer.Form.NFD)
                    .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
            return plain.isEmpty() ? 0 : plain.charAt(0);
        }
    }
}

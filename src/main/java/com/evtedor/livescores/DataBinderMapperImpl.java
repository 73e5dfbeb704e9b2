/*
 * Maps layout resource ids to the binding classes of five bracket and atmosphere row layouts, so
 * data binding can build the right binding object for an inflated view. A layout id is first
 * turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching binding is
 * constructed. Two nested holder classes hold the reverse lookups (tag to layout id, and binding
 * variable id to name). collectDependencies supplies the mappers of other modules.
 */
package com.evtedor.livescores;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.evtedor.livescores.databinding.BracketMatch1RowBindingImpl;
import com.evtedor.livescores.databinding.BracketMatch2RowBindingImpl;
import com.evtedor.livescores.databinding.BracketMatch4RowBindingImpl;
import com.evtedor.livescores.databinding.BracketMathcFinalBindingImpl;
import com.evtedor.livescores.databinding.MatchAtmosphereRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 5 and start at 1 because SparseIntArray.get returns 0 for a missing
   * key, so 0 can only mean "layout not handled here".
   */
  private static final int LAYOUT_BRACKETMATCH1ROW = 1;

  private static final int LAYOUT_BRACKETMATCH2ROW = 2;

  private static final int LAYOUT_BRACKETMATCH4ROW = 3;

  private static final int LAYOUT_BRACKETMATHCFINAL = 4;

  private static final int LAYOUT_MATCHATMOSPHEREROW = 5;

  /**
   * Keyed by R.layout id, valued with the local codes above; filled once by the static block when
   * the class is initialised and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.activaweb.matchendirect.R.layout.bracket_match_1_row, LAYOUT_BRACKETMATCH1ROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.activaweb.matchendirect.R.layout.bracket_match_2_row, LAYOUT_BRACKETMATCH2ROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.activaweb.matchendirect.R.layout.bracket_match_4_row, LAYOUT_BRACKETMATCH4ROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.activaweb.matchendirect.R.layout.bracket_mathc_final, LAYOUT_BRACKETMATHCFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.activaweb.matchendirect.R.layout.match_atmosphere_row, LAYOUT_MATCHATMOSPHEREROW);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 and falls through to the null return, so any layout outside
    // these five gives no binding from this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag. For example, a layoutId for
      // bracket_match_2_row maps to code 2, and the view must carry
      // "layout/bracket_match_2_row_0"; any other non-null tag raises IllegalArgumentException
      // with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_BRACKETMATCH1ROW: {
          if ("layout/bracket_match_1_row_0".equals(tag)) {
            return new BracketMatch1RowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bracket_match_1_row is invalid. Received: " + tag);
        }
        case  LAYOUT_BRACKETMATCH2ROW: {
          if ("layout/bracket_match_2_row_0".equals(tag)) {
            return new BracketMatch2RowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bracket_match_2_row is invalid. Received: " + tag);
        }
        case  LAYOUT_BRACKETMATCH4ROW: {
          if ("layout/bracket_match_4_row_0".equals(tag)) {
            return new BracketMatch4RowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bracket_match_4_row is invalid. Received: " + tag);
        }
        case  LAYOUT_BRACKETMATHCFINAL: {
          if ("layout/bracket_mathc_final_0".equals(tag)) {
            return new BracketMathcFinalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bracket_mathc_final is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHATMOSPHEREROW: {
          if ("layout/match_atmosphere_row_0".equals(tag)) {
            return new MatchAtmosphereRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_atmosphere_row is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the presence of the first view's tag is enforced; no case builds a
    // binding from several root views, so every path ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse direction of getDataBinder's lookup: a tag such as "layout/bracket_mathc_final_0"
    // yields its R.layout id, and a null or unknown tag yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 3, so callers get null for variables
    // this mapper does not know.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list of four new mapper instances for the libraries and modules
    // this one depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evtedor.dependency.commenting.DataBinderMapperImpl());
    result.add(new com.evtedor.livescores.ads.DataBinderMapperImpl());
    result.add(new com.evtedor.livescores.tournament.bracket.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids to their names. As a nested holder class, it is initialised only when
   * sKeys is first touched.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bracket");
      sKeys.put(2, "itemModel");
      sKeys.put(3, "row");
    }
  }

  /**
   * Tag strings to R.layout ids; the map is sized for exactly the five layouts registered above.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/bracket_match_1_row_0", com.activaweb.matchendirect.R.layout.bracket_match_1_row);
      sKeys.put("layout/bracket_match_2_row_0", com.activaweb.matchendirect.R.layout.bracket_match_2_row);
      sKeys.put("layout/bracket_match_4_row_0", com.activaweb.matchendirect.R.layout.bracket_match_4_row);
      sKeys.put("layout/bracket_mathc_final_0", com.activaweb.matchendirect.R.layout.bracket_mathc_final);
      sKeys.put("layout/match_atmosphere_row_0", com.activaweb.matchendirect.R.layout.match_atmosphere_row);
    }
  }
}

/*
 * Abstract data-binding holder for the match atmosphere row layout, with its four text views as
 * final fields. The static inflate and bind factories always produce a
 * MatchAtmosphereRowBindingImpl, which fills those views from a bound row model.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.activaweb.matchendirect.R;

public abstract class MatchAtmosphereRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView atmosphereRowDate;

  @NonNull
  public final TextView atmosphereRowHeadline;

  @NonNull
  public final TextView atmosphereRowLikeCount;

  @NonNull
  public final TextView atmosphereRowUserName;

  protected MatchAtmosphereRowBinding(Object bindingComponent, View root, int localFieldCount,
      TextView atmosphereRowDate, TextView atmosphereRowHeadline, TextView atmosphereRowLikeCount,
      TextView atmosphereRowUserName) {
    super(bindingComponent, root, localFieldCount);
    this.atmosphereRowDate = atmosphereRowDate;
    this.atmosphereRowHeadline = atmosphereRowHeadline;
    this.atmosphereRowLikeCount = atmosphereRowLikeCount;
    this.atmosphereRowUserName = atmosphereRowUserName;
  }

  @NonNull
  public static MatchAtmosphereRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with attachment off, so the parent only supplies layout parameters. The view is
    // added to root separately below, so root must be non-null whenever attachToRoot is true.
    View view = inflater.inflate(R.layout.match_atmosphere_row, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MatchAtmosphereRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchAtmosphereRowBinding bind(@NonNull View view) {
    // Every factory path ends here with a null binding component.
    return new MatchAtmosphereRowBindingImpl(null, view);
  }
}

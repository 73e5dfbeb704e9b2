/*
 * Declares the data binding for the bracket's final match. It exposes the included match view as a
 * ViewBinding, a sponsor ImageView, and a nullable BracketMatchFinalRow in mRow. bind always
 * creates BracketMathcFinalBindingImpl, which implements setRow. inflate builds the tree from
 * R.layout.bracket_mathc_final and passes it to bind.
 */
package com.evtedor.livescores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import com.activaweb.matchendirect.R;
import com.evtedor.livescores.presentation.ui.football.competition.bracket.row.BracketMatchFinalRow;

public abstract class BracketMathcFinalBinding extends ViewDataBinding {
  @NonNull
  public final ViewBinding incBracketFinalMatch;

  /**
   * Unlike incBracketFinalMatch, the Impl fills this by a direct lookup and cast rather than a
   * ViewBinding wrapper.
   */
  @NonNull
  public final ImageView sponsorImageView;

  @Nullable
  protected BracketMatchFinalRow mRow;

  protected BracketMathcFinalBinding(Object bindingComponent, View root, int localFieldCount, ViewBinding incBracketFinalMatch, ImageView sponsorImageView) {
    super(bindingComponent, root, localFieldCount);
    this.incBracketFinalMatch = incBracketFinalMatch;
    this.sponsorImageView = sponsorImageView;
  }

  public abstract void setRow(@Nullable BracketMatchFinalRow row);

  @Nullable
  public BracketMatchFinalRow getRow() {
    // Null until setRow is called, then the last stored row.
    return mRow;
  }

  @NonNull
  public static BracketMathcFinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated detached so bind gets the layout root rather than the container. attachToRoot true
    // requires a non-null root.
    View view = inflater.inflate(R.layout.bracket_mathc_final, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BracketMathcFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BracketMathcFinalBinding bind(@NonNull View view) {
    return new BracketMathcFinalBindingImpl(null, view);
  }
}

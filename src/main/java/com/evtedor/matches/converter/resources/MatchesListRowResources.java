package com.evtedor.matches.converter.resources;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/** Fonts and icons the match rows of a list share. */
public interface MatchesListRowResources {
    Typeface getTypefaceRegular();

    Typeface getTypefaceBold();

    Drawable getLiveIddaaActive();

    Drawable getLiveIddaaInactive();
}

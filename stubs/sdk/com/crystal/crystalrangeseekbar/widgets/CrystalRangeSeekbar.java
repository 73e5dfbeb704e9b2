// Stand-in for crystalrangeseekbar (com.crystal): the seek bar widget, inflated from the trimmer's layout.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CrystalRangeSeekbar extends View {
    public CrystalRangeSeekbar(Context context) { super(context); }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) { super(context, attrs); }
}

// Stand-in for crystalrangeseekbar (com.crystal): the seek bar widget, inflated from the trimmer's layout.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CrystalSeekbar extends View {
    public CrystalSeekbar(Context context) { super(context); }

    public CrystalSeekbar(Context context, AttributeSet attrs) { super(context, attrs); }
}

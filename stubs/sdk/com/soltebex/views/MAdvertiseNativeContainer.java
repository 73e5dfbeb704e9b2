// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): the native ad container, with the AdChoices view in a corner.
package com.soltebex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class MAdvertiseNativeContainer extends FrameLayout {
    private View adChoice;

    public MAdvertiseNativeContainer(Context context) { super(context); }

    public MAdvertiseNativeContainer(Context context, AttributeSet attrs) { super(context, attrs); }

    public void resetContainer() {
        if (adChoice != null) removeView(adChoice);
        adChoice = null;
    }

    /** position: 0 top left, 1 top right, 2 bottom right, 3 bottom left. */
    public void addAdChoice(View view, int position) {
        resetContainer();
        int gravity = (position == 2 || position == 3 ? Gravity.BOTTOM : Gravity.TOP) | (position == 1 || position == 2 ? Gravity.END : Gravity.START);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        adChoice = view;
    }
}

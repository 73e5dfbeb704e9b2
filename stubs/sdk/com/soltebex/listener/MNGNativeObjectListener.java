// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): native ad view registration.
package com.soltebex.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.soltebex.views.MAdvertiseNativeContainer;

public interface MNGNativeObjectListener {
    void registerViewForInteraction(MAdvertiseNativeContainer container, ViewGroup titleLayout, ImageView iconView, View clickView);
}

/*
 * A single player marker. Each constructor inflates the lineup_player layout into this view,
 * caches its number and name text views, and keeps the context. setNumber and setName write the
 * text, and setHome swaps the number's background between the home and away rounded drawables.
 */
package com.evtedor.livescores.views.widget;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.utils.StringUtils;

public class PlayerWidget extends RelativeLayout {

    private GoalTextView number;
    private GoalTextView name;
    /**
     * Context passed to the constructor, read by setHome to load drawables.
     */
    private Context context;

    public PlayerWidget(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.lineup_player, this);
        initViews(view);
        this.context = context;
    }

    public PlayerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.lineup_player, this);
        initViews(view);
        this.context = context;
    }

    public PlayerWidget(Context context, AttributeSet attrs, int styleAttrs) {
        super(context, attrs, styleAttrs);
        View view = LayoutInflater.from(context).inflate(R.layout.lineup_player, this);
        initViews(view);
        this.context = context;
    }

    /**
     * Both lookups must succeed, since every setter dereferences these fields without a null
     * check.
     */
    private void initViews(View root) {
        number = (GoalTextView) root.findViewById(R.id.lineup_player_number);
        name = (GoalTextView) root.findViewById(R.id.lineup_player_name);
    }

    public void setNumber(String number) {
        // Null or empty input clears the text rather than leaving an earlier number shown.
        if (StringUtils.isNotNullOrEmpty(number)) {
            this.number.setText(number);
        } else {
            this.number.setText("");
        }
    }

    /**
     * Same rule as setNumber: null or empty clears the name.
     */
    public void setName(String name) {
        if (StringUtils.isNotNullOrEmpty(name)) {
            this.name.setText(name);
        } else {
            this.name.setText("");
        }
    }

    public void setHome(boolean isHome) {
        if (isHome) {
            // View.setBackground exists only from Jelly Bean, so older versions set the drawable
            // by resource id instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                number.setBackgroundResource(R.drawable.rounded_textview_home);
            } else {
                number.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_textview_home));
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                number.setBackgroundResource(R.drawable.rounded_textview_away);
            } else {
                number.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_textview_away));
            }
        }
    }
}

/*
 * Draws a team's lineup on a pitch by adding one PlayerWidget child per positioned player.
 * bindPlayers stores the list and home flag, clears earlier PlayerWidget children, then
 * startPlacement hands each usable player to placePlayer, which turns the player's percentage
 * position into a pixel translation. Pitch and widget sizes are static, so they are computed once
 * when the class loads.
 */
package com.evtedor.livescores.views.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;
import com.evtedor.livescores.capabilities.player.LineupPlayer;
import com.evtedor.livescores.capabilities.player.PitchPosition;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.List;

public class PitchWidget extends RelativeLayout {

    /**
     * Pitch size in pixels. The height is 0.9375 of the width, so a width of 1080 gives (int)
     * 1012.5 = 1012.
     */
    private static final int width = Utils.getScreenWitdh();
    private static final int height = (int) (0.9375f * Utils.getScreenWitdh());
    /**
     * Size of one player widget in pixels, used only to centre each widget on its computed point.
     */
    private static final int playerWidgetWidth = Utils.convertDpToPixel(100f);
    private static final int playerWidgetHeight = Utils.convertDpToPixel(60f);

    private List<LineupPlayer> lineupPlayers;
    private boolean isHome;

    public PitchWidget(Context context) {
        super(context);
    }

    public PitchWidget(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public PitchWidget(Context context, AttributeSet attr, int defAttrStyle) {
        super(context, attr, defAttrStyle);
    }

    public void bindPlayers(List<LineupPlayer> lineupPlayers, boolean isHome) {
        // A null or empty list keeps the previous list and home flag, so the call just redraws the
        // players already bound.
        if (lineupPlayers != null && lineupPlayers.size() > 0) {
            this.lineupPlayers = lineupPlayers;
            this.isHome = isHome;
        }

        // Old player views are removed first so that rebinding does not stack a second widget on
        // each player.
        removeAllPlayersViews(this);
        invalidate();
        startPlacement();
    }

    private void startPlacement() {
        if (lineupPlayers != null) {
            for (LineupPlayer lineupPlayer : lineupPlayers) {
                // Null entries and players with NO_POSITION are skipped and get no widget.
                if (lineupPlayer != null && lineupPlayer.pitchPosition != PitchPosition.NO_POSITION) {
                    placePlayer(lineupPlayer);
                }
            }
        }
    }

    private void placePlayer(LineupPlayer lineupPlayer) {
        // EMPTY_LINEUP is matched by identity, so only that exact instance is skipped.
        if (lineupPlayer != null && lineupPlayer != LineupPlayer.EMPTY_LINEUP) {
            PlayerWidget player = new PlayerWidget(getContext());
            if (StringUtils.isNotNullOrEmpty(lineupPlayer.name)) {
                player.setName(lineupPlayer.name);
            }

            player.setNumber(lineupPlayer.number);
            player.setHome(isHome);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                // Positions are percentages of the pitch. An xPosition of 50 on a 1080-pixel width
                // gives 540, minus half the widget width, so the widget's centre lands on that
                // point. The halving is integer division.
                player.setTranslationX(width * (lineupPlayer.pitchPosition.xPosition / 100f) - playerWidgetWidth / 2);
                player.setTranslationY(height * (lineupPlayer.pitchPosition.yPosition / 100f) - playerWidgetHeight / 2);
            } else {
                ViewHelper.setTranslationX(player, width * (lineupPlayer.pitchPosition.xPosition / 100f) - playerWidgetWidth / 2);
                ViewHelper.setTranslationY(player, height * (lineupPlayer.pitchPosition.yPosition / 100f) - playerWidgetHeight / 2);
            }
            addView(player);
        }
    }

    // Removes every PlayerWidget child, restarting the scan after each removal
    private void removeAllPlayersViews(ViewGroup viewGroup) {
        for (int i=0; i<viewGroup.getChildCount(); i++) {
            View currentView = viewGroup.getChildAt(i);
            if (currentView instanceof PlayerWidget) {
                viewGroup.removeView(currentView);
                removeAllPlayersViews(viewGroup);
                break;
            }
        }
    }
}

package com.evtedor.livescores.domain.capabilities.basketball.player;

import java.util.ArrayList;
import java.util.List;

/** A player page: the player, his profile, and his club, domestic and full career seasons. */
public class BasketPlayerPageContent {
    public BasketPlayerContent basketPlayerContent = BasketPlayerContent.NO_PLAYER;
    public BasketPlayerProfileContent playerProfileContent = BasketPlayerProfileContent.EMPTY_PROFILE;
    public List<BasketPlayerCareerContent> playerCareerContents = new ArrayList<>();
    public List<BasketPlayerCareerContent> playerClubsCareerContents = new ArrayList<>();
    public List<BasketPlayerDomesticContent> playerDomesticContents = new ArrayList<>();
}

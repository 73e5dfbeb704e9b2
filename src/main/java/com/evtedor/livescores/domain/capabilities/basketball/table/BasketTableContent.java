package com.evtedor.livescores.domain.capabilities.basketball.table;

import java.util.ArrayList;
import java.util.List;

/** A basketball table of a competition (or one of its groups or rounds) with its rows. */
public class BasketTableContent {
    public String competitionId = "";
    public String competitionName = "";
    public String groupName = "";
    public String roundName = "";
    public List<BasketTableRowContent> tableRows = new ArrayList<>();
}

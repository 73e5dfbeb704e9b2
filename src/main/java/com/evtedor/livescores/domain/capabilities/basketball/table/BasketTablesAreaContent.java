package com.evtedor.livescores.domain.capabilities.basketball.table;

/** An area of the basketball tables list, opened by its uuid. */
public class BasketTablesAreaContent {
    public String id = "";
    public String uuid = "";
    public String name = "";
    public String competitionsString = "";
}

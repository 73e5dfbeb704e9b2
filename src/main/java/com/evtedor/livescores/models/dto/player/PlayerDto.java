/*
 * Carries only an int type tag, which stays 0 until assigned.
 */
package com.evtedor.livescores.models.dto.player;

public class PlayerDto {

    public int type;
}

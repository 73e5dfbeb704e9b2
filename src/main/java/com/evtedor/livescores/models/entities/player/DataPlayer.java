/*
 * Declares an empty player data type with no fields or behaviour.
 */
package com.evtedor.livescores.models.entities.player;

public class DataPlayer {
}

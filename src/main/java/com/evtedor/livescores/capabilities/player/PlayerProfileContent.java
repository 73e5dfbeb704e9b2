/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.evtedor.livescores.capabilities.player;

public class PlayerProfileContent   {
}

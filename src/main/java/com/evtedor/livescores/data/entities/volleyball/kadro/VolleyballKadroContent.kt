/*
 * Declares an empty volleyball squad content class with no fields or members.
 */
package com.evtedor.livescores.data.entities.volleyball.kadro

class VolleyballKadroContent

/*
 * Marker interface that currently declares no members.
 */
package com.evtedor.livescores.presentation.videoPlayer

interface AdVideoEventListener

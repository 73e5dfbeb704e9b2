/*
 * Declares an empty interface with no members, usable only as a type.
 */
package com.evtedor.livescores.presentation.ui.settings.notifications.handler

interface NotificationSettingsHandler

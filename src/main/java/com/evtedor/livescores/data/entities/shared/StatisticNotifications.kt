/*
 * Holds two nullable switches, one for card notifications and one for corner notifications.
 */
package com.evtedor.livescores.data.entities.shared

class StatisticNotifications(val cardNotifications: Boolean?, val cornerNotifications: Boolean?)

package com.evtedor.livescores.ads.mpu

/**
 * Hands out the MPU slots of the match lists; presenters take it as a dependency.
 */
interface ListMpuItemManager

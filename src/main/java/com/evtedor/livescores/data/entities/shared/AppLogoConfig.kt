package com.evtedor.livescores.data.entities.shared

/** The special-day logos and splash background from the config ("specialDays"). */
class AppLogoConfig(val appLogo: Int?, val headerLogo: String?, val splashBg: Int?, val splashBgColor: String?)

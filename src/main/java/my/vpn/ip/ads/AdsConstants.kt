/*
 * Declares compile-time string constants used as keys. Each value, except the last one, is the
 * constant's own name without the _KEY suffix. Being const val, the values are copied into the
 * code that uses them at compile time, so changing one takes effect only where that code is
 * recompiled.
 */
package my.vpn.ip.ads

const val splash_interstitial_KEY = "splash_interstitial"

const val main_native_type_KEY = "main_native_type"

const val main_native_KEY = "main_native"
const val success_native_KEY = "success_native"
const val vip_server_list_activity_native_KEY = "vip_server_list_activity_native"
const val exit_interstitial_KEY = "exit_interstitial"
const val countries_list_interstitial_KEY = "countries_list_interstitial"
const val welcome_native_dup_KEY = "welcome_native_dup"
const val language_native_KEY = "language_native"
const val language_native_dup_KEY = "language_native_dup"
const val free_fragment_native_KEY= "free_fragment_native"
const val paid_fragment_scroll_native_KEY= "paid_fragment_scroll_native"
const val paid_fragment_banner_KEY= "paid_fragment_banner"
const val success_interstitial_KEY = "success_interstitial"
const val onboarding_native_1_KEY = "onboarding_native_1"
const val onboarding_native_3_KEY = "onboarding_native_3"
const val welcome_native_KEY = "welcome_native"
const val native_exit_KEY = "native_exit"
const val splash_banner_KEY = "splash_banner"
const val main_banner_KEY = "main_banner"
const val app_open_KEY = "app_open"
const val native_exit_activity_KEY = "native_exit_activity"
const val connecting_dialog_native_KEY = "connecting_dialog_native"
const val disconnecting_dialog_native_KEY = "disconnecting_dialog_native"
const val congratulation_native_KEY = "congratulation_native"

// Rewarded Dialogs...
const val purchase_server_dialog_rewarded_KEY = "purchase_server_dialog_rewarded"
const val no_time_dialog_rewarded_KEY = "no_time_dialog_rewarded"
const val twenty_min_watchad_dialog_rewarded_KEY = "twenty_min_watchad_dialog_rewarded"
const val one_hour_watchad_dialog_rewarded_KEY = "one_hour_watchad_dialog_rewarded"
const val welcome_screen_KEY = "welcome_screen"


/**
 * The stored string differs from this constant's name in its last letters, so anything that
 * matches keys by text has to use the value, not the name.
 */
const val native_onboarding_full_src_KEY = "native_onboarding_full_scr"

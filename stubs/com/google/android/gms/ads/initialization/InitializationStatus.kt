// Stand-in for Google Mobile Ads (not served here): InitializationStatus, the argument of
// OnInitializationCompleteListener; the code reads nothing from it.
package com.google.android.gms.ads.initialization

interface InitializationStatus

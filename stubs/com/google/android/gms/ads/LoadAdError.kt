// Stand-in for Google Mobile Ads' LoadAdError (no registry here serves it).
package com.google.android.gms.ads

class LoadAdError internal constructor(val code: Int, val message: String)

// Stand-in for the StartApp interstitial ad, an ad service that is not rebuilt here: it only lets
// the app's code run and shows no ads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}
}

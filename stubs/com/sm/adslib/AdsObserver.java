// Stand-in for the com.sm.adslib ad SDK: the callbacks that GetAds makes.
package com.sm.adslib;

import java.util.Vector;

public interface AdsObserver {

	public void adsReceived(Vector ads);

	public void adsReceivedError(int errorCode);
}

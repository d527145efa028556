// Stand-in for the com.sm.adslib ad SDK: hands out blank ads whose click URLs point at this machine.
package com.sm.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAds {

	private int residence;
	private int width, height;
	private String key;
	private AdsObserver observer;
	private int adId = 0;

	public GetAds(MIDlet midlet, int residence, int width, int height,
			String key, AdsObserver observer) {
		this.residence = residence;
		this.width = width;
		this.height = height;
		this.key = key;
		this.observer = observer;
	}

	// Hands the observer one ad: its image, its click URL and its id
	public void getAdsBannerInThread(final boolean fullScreen) {
		final int id = ++adId;
		new Thread(new Runnable() {
			public void run() {
				Vector ad = new Vector();
				if (fullScreen) {
					ad.addElement(Image.createImage(width, height));
				} else {
					ad.addElement(Image.createImage(width - 40, height / 10));
				}
				ad.addElement("http://localhost/ads/" + key + "/" + residence
						+ "/" + id);
				ad.addElement("" + id);
				observer.adsReceived(ad);
			}
		}).start();
	}
}

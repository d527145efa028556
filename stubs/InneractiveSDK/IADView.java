// Stand-in for the Inneractive ad SDK: a blank banner whose click URL points at this machine.
package InneractiveSDK;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class IADView {

	private static int adId = 0;

	public static Vector getBannerAdData(MIDlet midlet) {
		Vector ad = new Vector();
		ad.addElement(Image.createImage(200, 30));
		ad.addElement("http://localhost/inneractive/" + (++adId));
		return ad;
	}
}

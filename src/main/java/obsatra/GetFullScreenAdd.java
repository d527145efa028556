/*
 * Shows a full-screen ad either before the main app starts or before it exits. showAtStart or
 * showAtEnd sets the mode and starts a thread that requests an ad and repaints an animated waiting
 * message every 100 ms until the ad library calls adsReceived or adsReceivedError. A received ad
 * is drawn centered with Click plus Skip or Exit; a failed, too-short or timed-out request hands
 * control straight to the observer, which starts or exits the main app depending on the mode.
 */
package obsatra;

import com.sm.adslib.AdsObserver;
import com.sm.adslib.GetAds;

import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;

public class GetFullScreenAdd extends Canvas implements AdsObserver,
		CommandListener {
	private MIDlet midlet;
	private String appName;
	private Font font;
	private Display display;
	private boolean loading = true;
	private int counter = 0;
	private int timeout = 300; // 300*100msec ~ 30 sec timeout
	private Image adImage = null;
	private Command skipCommand, clickCommand, exitCommand;
	private int dotCount = 1;
	public GetAds getAds = null;
	private int width, height;
	private boolean atStart = true;
	private String adUrl = "";
	private FullScreenAdsObserver observer = null;

	public GetFullScreenAdd(MIDlet midlet, // The java midlet
			int residence,
			String key,
			FullScreenAdsObserver observer) {

		this.midlet = midlet;
		this.observer = observer;
		appName = midlet.getAppProperty("MIDlet-Name");
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
				Font.SIZE_SMALL);
		width = this.getWidth();
		height = this.getHeight();
		display = Display.getDisplay(midlet);
		getAds = new GetAds(midlet, residence, this.getWidth(), this
				.getHeight(), key, this);
		setTicker(new Ticker(
				"We develop application and game for Symbian Android Blackberry Iphone and J2ME."));
		setTitle(appName);
	}

	public void showAtStart() {
		atStart = true;
		// The commands are created here but added only once an ad arrives, so the waiting screen
		// shows none.
		clickCommand = new Command("Click", Command.SCREEN, 1);
		skipCommand = new Command("Skip", Command.BACK, 2);
		exitCommand = new Command("Exit", Command.EXIT, 2);
		startAdThread();
		display.setCurrent(this);
	}

	public void showAtEnd() {
		atStart = false;
		// Resets the state left by the start-up ad so the loop waits again and the old image is
		// not drawn; Skip is removed, leaving only Click and Exit for the end ad.
		this.removeCommand(clickCommand);
		clickCommand = new Command("Click", Command.SCREEN, 1);
		exitCommand = new Command("Exit", Command.EXIT, 2);

		counter = 0;
		this.removeCommand(skipCommand);
		loading = true;
		adImage = null;

		startAdThread();
		display.setCurrent(this);
	}

	// Requests an ad and repaints the waiting screen until it arrives or times out
	private void startAdThread() {
		Thread ad = new Thread(new Runnable() {
			public void run() {
				getAds.getAdsBannerInThread(true);

				// The loop ends when either callback clears loading; after 300 ticks of 100 ms the
				// timeout path calls adsReceivedError itself.
				while (loading) {
					try {
						Thread.sleep(100);
						counter++;
						if (counter > timeout) {
							adsReceivedError(0);
						}
						System.out.println("tCounter " + counter);
						repaint();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		});
		ad.start();
	}

	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, width, height);
		g.setColor(0xffffff);
		if (adImage != null) {
			g.drawImage(adImage, width / 2, height / 2,
					Graphics.HCENTER | Graphics.VCENTER);
		} else {
			g.drawString("Getting Add", width / 2, height / 2, Graphics.TOP
					| Graphics.HCENTER);
			// Dots start half the width of the label plus two spaces right of center, just past
			// the centered text.
			int x = width / 2 + font.stringWidth("Getting Add  ") / 2;
			for (int i = 1; i <= dotCount; i++) {
				g.drawString(".", x, height / 2, Graphics.TOP | Graphics.HCENTER);
				x = x + font.stringWidth(".");
			}
			// dotCount runs from 1 to 4, so each repaint shows one more dot until it wraps back to
			// one.
			dotCount++;
			if (dotCount == 5) {
				dotCount = 1;
			}
		}

	}

	// Observer callbacks

	public void adsReceived(Vector params) {
		System.out.println("vector size " + params);
		loading = false;
		// The ad is accepted only when the vector has more than two elements; index 0 is the image
		// and index 1 the click URL.
		if (params != null && params.size() > 2) {
			this.adImage = (Image) params.elementAt(0);
			adUrl = (String) params.elementAt(1);
			System.out.println("URL" + adUrl);
			this.repaint();
			// Clearing all three first leaves only the pair for the current mode, e.g. no Skip on
			// the exit ad.
			this.removeCommand(clickCommand);
			this.removeCommand(skipCommand);
			this.removeCommand(exitCommand);
			if (atStart) {
				this.addCommand(skipCommand);
				this.addCommand(clickCommand);

			} else {
				this.addCommand(clickCommand);
				this.addCommand(exitCommand);
			}
			this.setCommandListener(this);
		} else {

			if (atStart) {
				observer.startMainApp();
			} else {
				observer.ExisMainApp();
			}
		}
	}

	public void adsReceivedError(int err) {
		loading = false;
		if (atStart) {
			observer.startMainApp();
		} else {
			observer.ExisMainApp();
		}
	}

	/**
	 * Exit and Skip hand control back to the observer; Click opens the ad URL through the platform
	 * and leaves this screen shown.
	 */
	public void commandAction(Command com, Displayable dis) {
		if (com == exitCommand) {
			observer.ExisMainApp();
		} else if (com == clickCommand) {
			try {
				midlet.platformRequest(adUrl);
			} catch (ConnectionNotFoundException e) {

				e.printStackTrace();
			}
		} else if (com == skipCommand) {
			observer.startMainApp();
		}

	}

}

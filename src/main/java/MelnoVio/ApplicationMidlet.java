/*
 * Runs the MIDlet lifecycle. The first startApp stores the MIDlet and its Display in statics,
 * reads the RFWP descriptor property and shows a start-up full-screen ad; the observer callbacks
 * then open the menu or end the app. Menu and game canvases are made on first use and reused, and
 * the game timer runs only while the game canvas is current.
 */
package MelnoVio;

import game.NinjaGameCanvas;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import obsatra.FullScreenAdsObserver;
import obsatra.GetFullScreenAdd;

public class ApplicationMidlet extends MIDlet implements FullScreenAdsObserver {

	public static ApplicationMidlet midlet;
	public static Display display;

	public static String isRFWP;			// ad network from the descriptor
	public static String pasString = "true";	// value that selects GetAds

	public MainCanvas mainCanvas;
	private NinjaGameCanvas gameCanvas;
	private GetFullScreenAdd fullScreenAdd;

	public void startApp() {
		// Guarding on fullScreenAdd keeps a resume after pauseApp from repeating the setup and the
		// start ad.
		if (fullScreenAdd == null) {
			midlet = this;
			display = Display.getDisplay(this);
			isRFWP = getAppProperty("RFWP");
			fullScreenAdd = new GetFullScreenAdd(this, ConfigValue.SmIdint,
					ConfigValue.OnOffPath, this);
			fullScreenAdd.showAtStart();
		}
	}

	public void startMainApp() {
		if (mainCanvas == null)
			mainCanvas = new MainCanvas(this);
		display.setCurrent(mainCanvas);
	}

	public void callGameCanvas() {
		if (gameCanvas == null)
			gameCanvas = new NinjaGameCanvas();
		display.setCurrent(gameCanvas);
		gameCanvas.startTimer();
	}

	public void callMainCanvas() {
		// Needs callGameCanvas to have run first, since gameCanvas stays null until then.
		gameCanvas.endTimer();
		display.setCurrent(mainCanvas);
	}

	public void iOpenUrl(String url) {
		try {
			platformRequest(url);
		} catch (ConnectionNotFoundException e) {
			e.printStackTrace();
		}
	}

	public void midpStop() {
		fullScreenAdd.showAtEnd();
	}

	public void ExisMainApp() {
		destroyApp(true);
		notifyDestroyed();
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}
}

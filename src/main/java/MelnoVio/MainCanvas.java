/*
 * Draws the MIDlet's full-screen main menu and its Score, Disclaimer, Help and About screens, with
 * a top and a bottom banner ad. The constructor loads and scales the images, reads saved scores,
 * works out the layout, requests ads and starts a RefreshTask thread. paint picks what to draw
 * from the screen id. The key and pointer handlers change screen, selectedItem and ad focus, then
 * repaint at once. Ads come back through adsReceived, which fills the top and bottom slots in
 * turn.
 */
package MelnoVio;

import com.sm.adslib.AdsObserver;
import com.sm.adslib.GetAds;

import game.RMSGameScores;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Implements AdsObserver so that GetAds can hand results back through adsReceived and
 * adsReceivedError.
 */
public class MainCanvas extends Canvas implements AdsObserver {

	// Screen IDs
	private static final int MAINSCREEN = 0;
	private static final int DISCLAIMER_SCREEN = 1;
	private static final int ABOUT_SCREEN = 2;
	private static final int HELP_SCREEN = 3;
	private static final int HIGHSCORE_SCREEN = 5;

	ApplicationMidlet app; // MIDlet class reference

	private Image splashImage;		// splash image
	private Image messageBox;
	private Image button1Image;		// button images are scaled to the screen size
	private Image button2Image;
	private Image backImage;
	private int canvasWidth;		// Canvas Width
	private int canvasHeight;		// Canvas Height

	/**
	 * keyPressed matches indexes into this array (0 Start, 1 Score, 2 Disclaimer, 3 Help, 4 About,
	 * 5 Exit), so reordering it means changing those branches too.
	 */
	private String menuItems[] = {"Start", "Score", "Disclaimer", "Help", "About", "Exit"};
	private int menuY = 0;
	private Font font;
	private int helpY;
	private String[] disclaimerRows;
	private String[] helpRows;
	private int spacing = 5;

	private ScrollableTextFieldExt textField = null;
	private boolean needsResize = false;

	private int screen = MAINSCREEN;

	/**
	 * Ranges from -1, meaning the top ad has focus, to menuCount, meaning the bottom ad has focus.
	 */
	private int selectedItem = 0;

	private boolean topAdFocused = false;
	private boolean bottomAdFocused = false;

	/**
	 * Static ad slots replaced by adsReceived; while a slot is null its ad is neither drawn,
	 * focused nor tappable.
	 */
	public static Image topAdd;
	public static Image bottomAdd;
	public static Image messageBox1;

	public static String topAddURL = "";
	public static String bottomAddURL = "";

	public static boolean isTimeUp = false;
	public static int hitNumber = 0;
	public static int hitCount = 0;

	public GetAds getAds = null;
	private int buttonWidth = 100;

	/**
	 * Set by any pointer event and never cleared here; it moves the About screen's bottom ad and
	 * shows the back image.
	 */
	public static boolean isTouchEnable = false;
	private int menuCount = 0;

	private int barHeight = 40;

	private boolean firstSizeChange = true;
	/**
	 * keyPressed sets this to 1; paint fills the canvas yellow instead of drawing a screen when it
	 * holds any other value.
	 */
	private int state=1;
	
	public String iFN[] = new String[5];		//Name
	public String iSN[] = new String[5];		//Name	
	public long iScore[] = new long[5];			//Score			

	public static int highScore = 0;
	/**
	 * Written by drawBottom on every paint and read by pointerPressed, so the bottom-ad hit area
	 * matches where the ad was last drawn.
	 */
	private static int bottomOffset;
	/**
	 * An odd count sends the next ads result to the top slot and an even count to the bottom slot.
	 */
	private int adCount=1;

	/**
	 * Order matters: button1Image must be loaded before menuY is computed, getAds must exist
	 * before startAds, and the refresh thread starts last.
	 */
	public MainCanvas(ApplicationMidlet app) {

		this.app = app;
		setFullScreenMode(true);
		menuCount = menuItems.length;
		canvasWidth = getWidth();
		canvasHeight = getHeight();
		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
				Font.SIZE_SMALL);
		getAds = new GetAds(ApplicationMidlet.midlet,
				ConfigValue.SmIdint, canvasWidth, canvasHeight,
				ConfigValue.OnOffPath, this);

		textField = new ScrollableTextFieldExt();
				
		textField.setWidthHeight(canvasWidth - 20, canvasHeight-50);
		textField.setXYCordinate(0, CommanFunctions.getPercentage(canvasHeight, 15));
		textField.setText(Constants.disclaimer);
		
		try {
			int buttonHeight = CommanFunctions.getPercentage(canvasHeight, 10);
			// Keeps buttons no taller than 60 pixels on tall screens.
			if(buttonHeight > 60)buttonHeight = 60;		//max height 60

			messageBox = Image.createImage("/messageBox.png");
			
			int boxHeight;
			// A 208-pixel screen gives a 190-pixel box; a 320-pixel screen gives 320 - 2 * 50 =
			// 220.
			if(canvasHeight<=208)
				boxHeight=canvasHeight-18;
			else
				boxHeight=canvasHeight-2*(barHeight+10);
			
			System.out.println("messageBoxHeight "+boxHeight+" heigth  "+canvasHeight);
			
			messageBox = CommanFunctions.scale(messageBox, canvasWidth, boxHeight);
			
			buttonWidth = CommanFunctions.getPercentage( canvasWidth,80 );
			// Narrow screens get a fixed 120-pixel button width.
			if(canvasWidth <= 128)
				buttonWidth = 120;

			/////////for Images loading////////////
			splashImage = Image.createImage("/Splash.png");
			backImage = Image.createImage("/back.png");
			
			if(canvasWidth <= 128){
				backImage = CommanFunctions.scale(backImage, backImage.getWidth(), 30);
			}

			if (canvasWidth != 240 && canvasHeight != 320)
				splashImage = CommanFunctions.scale(splashImage, canvasWidth,
						canvasHeight);

			button1Image = Image.createImage("/Button_1.png");
			button1Image = CommanFunctions.scale(button1Image, buttonWidth,
					buttonHeight);

			button2Image = Image.createImage("/Button_2.png");
			button2Image = CommanFunctions.scale(button2Image, buttonWidth,
					buttonHeight);

			// Placeholder ads load only on screens wider than 128 pixels; otherwise the slots stay
			// as they are until adsReceived fills them.
			if (canvasWidth > 128) { // for Advertise
				topAdd = Image.createImage("/topadd.png");
				topAdd = CommanFunctions.scale(topAdd, canvasWidth - 40,
						buttonHeight);

				bottomAdd = Image.createImage("/bottamad.png");
				bottomAdd = CommanFunctions.scale(bottomAdd, canvasWidth - 40,
						buttonHeight);
			}

		} catch (Exception e) {

		}

		iFN[0] = "***";
		iFN[1] = "***";
		iFN[2] = "***";
		iFN[3] = "***";
		iFN[4] = "***";
		
		iSN[0] = "***";
		iSN[1] = "***";
		iSN[2] = "***";
		iSN[3] = "***";
		iSN[4] = "***";	

		// Runs after the "***" placeholders are set, so the high-score table shows them for any
		// entries the store does not fill.
		getScroeFromDB();

		disclaimerRows = CommanFunctions.getTextRows(Constants.disclaimer,
				font, canvasWidth - 20);
		helpRows = CommanFunctions.getTextRows(Constants.helpText, font,
				canvasWidth - 20);

		// Centres the six buttons vertically: with a 320-pixel screen and 32-pixel buttons, (320 -
		// 37 * 6) / 2 = 49.
		menuY = (canvasHeight - (button1Image.getHeight() + spacing)
				* menuItems.length) / 2;

		// With 12-pixel text and 10 rows on a 320-pixel screen, (320 - 15 * 10) / 2 = 85.
		helpY = (canvasHeight - (font.getHeight() + 3) * helpRows.length)
				/ 2;
		
		startAds();
		
		new Thread(new RefreshTask(this)).start();
	}

	/**
	 * The first call only records the size; later calls set needsResize when the size differs from
	 * the Constants size. Images and menuY are not recomputed.
	 */
	protected void sizeChanged(int width, int height) {
		if (!firstSizeChange) {
			if (width == Constants.CANVAS_WIDTH
					&& height == Constants.CANVAS_HEIGHT) {
				needsResize = false;
			} else {
				needsResize = true;
			}
		}
		canvasWidth = width;
		canvasHeight = height;
		this.firstSizeChange = false;
	}
	/**
	 * Returns a value from min up to max - 1: min 3 and max 7 give 3 + (0..3), so 3..6. max must
	 * be greater than min, or the modulo divides by zero.
	 */
	public static int randam(int min, int max) {
		int ran;
		Random r = new Random();
		ran = min + Math.abs(r.nextInt()) % (max - min);
		return ran;
	}

	/**
	 * Also called every 15 seconds from RefreshTask. It uses a GetAds banner request when isRFWP
	 * matches pasString, ignoring case, and an AdLoadTask thread otherwise.
	 */
	private void startAds(){
		if (ApplicationMidlet.isRFWP.equalsIgnoreCase(ApplicationMidlet.pasString)) {
			getAds.getAdsBannerInThread(false); // Get Banner Ads
		} else {
			new Thread(new AdLoadTask(this)).start();
		}
	}
	
	
	public void paint(Graphics g) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setFont(font);

		int y = 0;
		
		if(state==1)
		{
			if (screen == MAINSCREEN) {						////////  Main Screen ////////////

				drawSplash(g);

				int buttonColorCode = 0xffffff;
				g.setColor(buttonColorCode);
				y = menuY;
				for (int i = 0; i < menuItems.length; i++) {
					// The highlighted button image is drawn only when neither ad holds focus.
					if (i == selectedItem && !topAdFocused && !bottomAdFocused) {
						g.drawImage(button1Image, canvasWidth / 2, y,
								Graphics.TOP | Graphics.HCENTER);
					} else {
						g.drawImage(button2Image, canvasWidth / 2, y,
								Graphics.TOP | Graphics.HCENTER);
					}

					g.setColor(0x000000);

					if (canvasWidth > 128) {
						g.drawString(menuItems[i], canvasWidth / 2, y
								+ spacing, Graphics.TOP
								| Graphics.HCENTER);
					} else {
						g.drawString(menuItems[i], canvasWidth / 2, y
								+ 1, Graphics.TOP
								| Graphics.HCENTER);
					}
					// Buttons are stacked one image height plus spacing apart, the same step
					// getPressedItem uses for hit testing.
					y = y + button1Image.getHeight() + spacing;
				}
			} else if (screen == DISCLAIMER_SCREEN) {			/////// Disclaimer //////////////

				drawSplash(g);
				
				g.setColor(0);

				g.setClip(0, 0, canvasWidth, canvasHeight);
				// The translate is undone straight after painting so the ads and back button below
				// are drawn in canvas coordinates.
				g.translate(10, 25);
				textField.paint(g);
				g.translate(-10, -25);

				g.setClip(0, 0, canvasWidth, canvasHeight);

			} else if (screen == HIGHSCORE_SCREEN) { 		//////////////High Score ///////////////
				
				drawSplash(g);
				
				drawHighScore(g);
				
			} else if (screen == ABOUT_SCREEN) {				////////////// About ///////////////

				drawSplash(g);

				g.setColor(0);

				// Starts two lines above the centre: with 12-pixel text on a 320-pixel screen,
				// textY is 136 and the four lines fall at 136, 153, 170 and 187.
				int textY = canvasHeight / 2
						- (font.getHeight() << 1);

				g.drawString(ConfigValue.appName, canvasWidth / 2, textY,
						Graphics.HCENTER | Graphics.TOP);
				g.drawString(ConfigValue.appVersion, canvasWidth / 2, textY
						+ font.getHeight() + 5, Graphics.HCENTER
						| Graphics.TOP);

				g.drawString("Developed By", canvasWidth / 2, textY
						+ (font.getHeight() + 5) * 2, Graphics.HCENTER
						| Graphics.TOP);
				g.drawString(ConfigValue.developerName, canvasWidth / 2, textY
						+ (font.getHeight() + 5) * 3, Graphics.HCENTER
						| Graphics.TOP);

				g.setColor(Constants.appThemeColorCode); // Bottom Color
				// A theme-coloured bar along the bottom holds the soft-key labels, Privacy Policy
				// on the left and Back on the right.
				g.fillRect(0, canvasHeight - font.getHeight(),
						canvasWidth, font.getHeight());

				g.setColor(Constants.appFontColorCode); // Bottom Text
				g.drawString("Privacy Policy", 0, canvasHeight,
						Graphics.LEFT | Graphics.BOTTOM);
				g.drawString("Back", canvasWidth, canvasHeight,
						Graphics.RIGHT | Graphics.BOTTOM);

			} else if (screen == HELP_SCREEN) {

				drawSplash(g);

				g.drawImage(messageBox, canvasWidth / 2, canvasHeight/2,Graphics.HCENTER | Graphics.VCENTER);				///// HELP Text Box /////////

				int helpColor = 0xffffff;
				g.setColor(helpColor);
				g.fillRect(0, 75, canvasWidth, 140);

				// drawing help screen
				g.setColor(helpColor);
				y = helpY;
				for (int i = 0; i < helpRows.length; i++) {
					g.drawString(helpRows[i], canvasWidth / 2, y
							+ spacing, Graphics.TOP | Graphics.HCENTER);
					y += font.getHeight() + spacing;
				}

				g.setClip(0, 0, canvasWidth, canvasHeight);
				g.translate(10, 25);
				textField.paint(g);
				g.translate(-10, -25);

				g.setClip(0, 0, canvasWidth, canvasHeight);
			}
		}
			else{
				g.setColor(0xffff00);
				g.fillRect(0, 0, getWidth(), getHeight());
			}

		// The top ad is drawn after the screen content, so it sits on top of the splash and
		// buttons.
		if (topAdd != null) {
			if (topAdFocused) {
				g.setColor(Constants.selectedAdsColorCode);
				g.fillRect(0, 0, canvasWidth, topAdd.getHeight() + 5);
			}
			g.drawImage(topAdd, canvasWidth / 2, 1, Graphics.TOP
					| Graphics.HCENTER);
		}

		// On the About screen the bottom ad is lifted above the back image or the soft-key bar so
		// the two do not overlap.
		if(screen != ABOUT_SCREEN){							/////////////// Not About Screen ///////////////
			drawBottom(g,0);
		}else{
			if(isTouchEnable){
				drawBottom(g,backImage.getHeight());
			}else
				drawBottom(g,font.getHeight());
		}

		if (isTouchEnable && screen != MAINSCREEN) {
			g.drawImage(backImage, canvasWidth, canvasHeight, Graphics.RIGHT|Graphics.BOTTOM);		// back button
		}
	}

	private void drawSplash(Graphics g){
		g.drawImage(splashImage, canvasWidth / 2, canvasHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
	}
	
	/**
	 * RMSGameScores is given this canvas; highScore is then taken from iScore[0] and cast from
	 * long to int.
	 */
	public  void getScroeFromDB(){					// get data from Record Store 

		RMSGameScores db=new RMSGameScores(this);
		db.printScores();

		highScore = (int)iScore[0];		
	}

	public void drawHighScore(Graphics g){			    //Show All Score with Name
		
		// Rows start lower on screens taller than 220 pixels and use a tighter step on shorter
		// ones.
		int iDrawYPos = 70;
		if(canvasHeight <= 220)
			iDrawYPos = 30;
		
		g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		
		g.setColor(0, 0, 0);
		g.drawString("Name", 20, iDrawYPos, Graphics.TOP | Graphics.LEFT);
		g.drawString("Score", canvasWidth - 20, iDrawYPos, Graphics.TOP | Graphics.RIGHT);
		
		for(int i = 0; i < 5; i++){
			String showName = null;
			
			// A name of 15 or more characters is cut to its first 12 plus "...", so it shows as 15
			// characters.
			if(iFN[i].length() >= 15){
				showName = iFN[i].substring(0,12).concat("...");
			}else
				showName = iFN[i];
			
			if(iSN[i].length() >= 15){
				iFN[i].substring(0,12).concat("...");
			}
			
			// Each row is drawn 30 pixels below the current position, so the first entry sits
			// under the header.
			g.drawString(showName, 20, iDrawYPos + 30, Graphics.TOP | Graphics.LEFT);
			g.drawString(" "+iScore[i], canvasWidth-20, iDrawYPos + 30, Graphics.TOP | Graphics.RIGHT);
									
			if(canvasHeight>220)
				iDrawYPos = iDrawYPos + 25;
			else
				iDrawYPos = iDrawYPos + font.getHeight()+1;
		}
	}

	/**
	 * Records adBottom in bottomOffset for pointerPressed, then draws the bottom ad with its
	 * bottom edge adBottom pixels above the screen's bottom edge.
	 */
	public void drawBottom(Graphics g,int adBottom) {
		bottomOffset = adBottom;
		if (bottomAdd != null) {
			if (bottomAdFocused) {
				g.setColor(150, 200, 0);
				// The highlight spans from 2 pixels above the ad to 2 pixels below it.
				g.fillRect(0, canvasHeight - (bottomAdd.getHeight() + adBottom + 2), canvasWidth, bottomAdd.getHeight() + 4);
			}
			g.drawImage(bottomAdd, canvasWidth / 2, canvasHeight - (adBottom),Graphics.BOTTOM | Graphics.HCENTER);
		}		
	}

	/**
	 * serviceRepaints blocks until the pending paint has run, so the screen is updated before the
	 * caller continues.
	 */
	public void mypaint() {									//Repaint immediately
		repaint();
		serviceRepaints();
	}

	/**
	 * Handles the key codes -1 up, -2 down, -5 select, -6 left soft key and -7 right soft key,
	 * then repaints.
	 */
	public void keyPressed(int keyCode) {

		state=1;
		
		if (keyCode == -1) {				//Press Up Key
			System.out.println("screen "+screen);
			if (screen == MAINSCREEN) { 					/////// MAINSCREEN /////////
				selectedItem--;
				// Moving up from item 0 focuses the top ad when one exists, otherwise it wraps to
				// Exit; pressing up again with the top ad focused keeps it at -1.
				if (selectedItem < 0) {
					if (topAdd != null) {
						selectedItem = -1;
						topAdFocused = true;
						bottomAdFocused = false;
					} else {
						selectedItem = menuCount - 1;
					}
				} else {
					topAdFocused = false;
					bottomAdFocused = false;
				}
			} else if (screen == DISCLAIMER_SCREEN || screen == HELP_SCREEN) {			//////// Scroll Disclaimer and Help text /////////
				textField.scrollUp();
			} else {
				if (topAdd != null) {
					bottomAdFocused = false;
					topAdFocused = true;
				}
			}
		} else if (keyCode == -2) {			//// Press Down Key
			if (screen == MAINSCREEN) {											///// Main Screen /////////
				selectedItem++;
				// Moving down past Exit focuses the bottom ad when one exists and stays there on
				// further presses, otherwise it wraps to Start.
				if (selectedItem >= menuCount) {
					if (bottomAdd != null) {
						selectedItem = menuCount;
						topAdFocused = false;
						bottomAdFocused = true;
					} else {
						selectedItem = 0;
					}
				} else {
					topAdFocused = false;
					bottomAdFocused = false;
				}
			} else if (screen == DISCLAIMER_SCREEN || screen == HELP_SCREEN) { ///// Scroll Down Disclaimer and Help text
				textField.scrollDown();
			} else {
				if (bottomAdd != null) {
					topAdFocused = false;
					bottomAdFocused = true;
				}
			}
		} else if (keyCode == -5) {	///// Press MIDDLE Key
			// Ad focus takes priority, so on sub-screens, where topAdFocused is set on entry,
			// select opens the top ad's URL instead of acting on selectedItem.
			if (topAdFocused) {
				if (topAdd != null) {
					app.iOpenUrl(topAddURL);
				}
			} else if (bottomAdFocused) {
				if (bottomAdd != null) {
					app.iOpenUrl(bottomAddURL);
				}
			} else if (selectedItem == 0) {				//Press START Button
				app.callGameCanvas();
			}else if(selectedItem==2){					//Press Disclaimer Button
				topAdFocused = true;
				screen = DISCLAIMER_SCREEN;
				textField.setText(Constants.disclaimer);
			}else if(selectedItem==1){					//Press High Score Button
				screen = HIGHSCORE_SCREEN;
			} else if (selectedItem == 3) {				//Press HELP Button
				topAdFocused = true;
				screen = HELP_SCREEN;
				textField.setText(Constants.helpText);
			} else if (selectedItem == 4) {				//Press ABOUT Button
				topAdFocused = true;
				screen = ABOUT_SCREEN;
			} else if (selectedItem == 5) {				//Press EXIT Button
				app.midpStop();
			}
		} else if(keyCode == -6){					////////////// Privacy Policy //////////////
			if(screen == ABOUT_SCREEN){
				ApplicationMidlet.midlet.iOpenUrl(Constants.privacy_Policy);
			}
		} else if(keyCode == -7){				////////////// BACK //////////////
			// Back from any sub-screen returns to the menu and clears ad focus; on the menu itself
			// it exits.
			if(screen != MAINSCREEN ){
				screen = MAINSCREEN;
				bottomAdFocused = false;
				topAdFocused = false;
			} else{
				app.midpStop();
			}
		}
		mypaint();
	}

	/**
	 * The checks below are separate ifs, so one tap can open an ad and also trigger a menu item,
	 * Privacy Policy or Back. The first tap on a button only selects it; a second tap on the same
	 * button activates it through keyPressed(-5).
	 */
	protected void pointerPressed(int x, int y) {
		int pressedItem = -1;
		isTouchEnable = true;

		if (topAdd != null && y > 1 && y < topAdd.getHeight()
				&& x > canvasWidth / 2 - (topAdd.getWidth() / 2)
				&& x < canvasWidth / 2 + (topAdd.getWidth() / 2)) {
			app.iOpenUrl(topAddURL);
		}

		if (bottomAdd != null && y > canvasHeight - (bottomAdd.getHeight() + bottomOffset)
				&& y < canvasHeight - bottomOffset &&x < canvasWidth-backImage.getWidth()) {
			app.iOpenUrl(bottomAddURL);
		}

		if (screen == MAINSCREEN) {
			pressedItem = getPressedItem(x, y);
			if (pressedItem != -1) {
				topAdFocused = false;
				bottomAdFocused = false;
				if (selectedItem == pressedItem) {
					keyPressed(-5);
				}
				selectedItem = pressedItem;
			}
		}
		
		// The Privacy Policy hit area is as wide as the text "privacy policy" and as tall as the
		// back image, at the bottom left.
		if(x < font.stringWidth("privacy policy") && y > canvasHeight - backImage.getHeight()){
			System.out.println(" Touch On privacy policy ");
			if(screen==ABOUT_SCREEN){
				keyPressed(-6);
			}
		}
		
		// On the main menu this bottom-right tap goes through keyPressed(-7) and exits the MIDlet.
		if (x > canvasWidth - backImage.getWidth() && y > canvasHeight - backImage.getHeight()) {
			System.out.println(" Touch On Back Button ");
			keyPressed(-7);
		}
		
		mypaint();
	}

	protected void pointerReleased(int x, int y) {
		isTouchEnable = true;
	}

	protected void pointerDragged(int x, int y) {
		isTouchEnable = true;
	}

	/**
	 * Returns the index of the button under the point, or -1. Bounds are strict: with menuY 49 and
	 * 32-pixel buttons, Start accepts y from 50 to 80 and Score starts at 86. The x range is
	 * buttonWidth either side of the centre.
	 */
	private int getPressedItem(int x, int y) {
		int btnY = menuY;
		int returnIndex = -1;

		// buttons are drawn with their top edge at btnY
		for (int i = 0; i < menuItems.length; i++) {
			if (x > canvasWidth / 2 - buttonWidth
					&& x < canvasWidth / 2 + buttonWidth
					&& y > btnY
					&& y < btnY + button1Image.getHeight()) {
				returnIndex = i;
				break;
			}
			btnY += (button1Image.getHeight() + spacing);
		}

		return returnIndex;
	}

	/**
	 * Element 0 is taken as the image and element 1 as its URL. adCount also advances when the
	 * vector is null or too short, so a failed result still switches slots; an exception such as a
	 * failed cast skips the increment.
	 */
	public void adsReceived(Vector ads) {
		try {
			System.out.println("adsReceived "+ads);
			if (ads != null && ads.size() >= 2) {
				if(adCount%2!=0){
					topAdd = (Image) ads.elementAt(0);
					topAddURL = (String) ads.elementAt(1);
					System.out.println("topAddURL recive "+topAddURL);
				}else{
					bottomAdd = (Image) ads.elementAt(0);
					bottomAddURL = (String) ads.elementAt(1);
					System.out.println("bottomAddURL recive "+bottomAddURL);
				}
			}

			mypaint();

			adCount++;

		} catch (Exception e) {
		}
	}

	/**
	 * Errors are ignored and do not advance adCount, so the next result goes to the same slot.
	 */
	public void adsReceivedError(int errorCode) {
	}

	// entry point for the helper runnables to request ads
	static void refreshBannerAds(MainCanvas canvas) {
		canvas.startAds();
	}
}

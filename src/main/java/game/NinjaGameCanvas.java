/*
 * Runs one screen of an endless vertical-scrolling runner on a full-screen MIDP Canvas: it scrolls
 * background layers downward, spawns enemies and power-ups into fixed-size slot arrays, paints
 * them and tests collisions. Game logic advances inside paint(): each repaint adds score, moves
 * the scroll offsets and runs three collision passes, any of which can switch gameState to the
 * game-over value. A Timer posts a GameTimerTask every 100 ms, and key and pointer handlers also
 * request repaints; genrateObjects fills the first free slot of the matching array, and each paint
 * helper frees a slot once its object drops below the screen. Banners arrive asynchronously
 * through the AdsObserver callback and alternate between top and bottom. At game over the fire key
 * opens a name form whose OK command stores finalScore through RMSGameScores.
 */
package game;

import MelnoVio.ApplicationMidlet;
import MelnoVio.CommanFunctions;
import MelnoVio.ConfigValue;
import MelnoVio.Constants;
import MelnoVio.MainCanvas;

import com.sm.adslib.AdsObserver;
import com.sm.adslib.GetAds;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

/**
 * Observes GetAds banner callbacks and listens to the commands of the name-entry form it builds
 * itself.
 */
public class NinjaGameCanvas extends Canvas implements AdsObserver,
		CommandListener {

	private Image[] backgroundImages;
	private Command okCommand;
	private Command cancelCommand;
	public static int blueBirdHeight = 19;// blue bird height
	public static int blueBirdWidth = 22; // blue bird width
	/**
	 * Both are set once in the constructor from the full-screen canvas size; public static, so
	 * code without a canvas reference can read them.
	 */
	public static int screenWidth;
	public static int screenHeight;

	/**
	 * Y of the banner layer (backgroundImages[1]); it moves down each paint until it passes
	 * screenHeight + 20, and resetGame puts it back to 0.
	 */
	private int bannerY;
	/**
	 * Top y of the side tile column; it starts one screen above the visible area and paint wraps
	 * it back to -screenHeight.
	 */
	private int backgroundY;
	/**
	 * Number of side tiles stacked per column; computed from the screen height in the constructor.
	 */
	private int tileCount;

	/**
	 * Left value is the player's start x; together with rightBondryXCord it bounds the horizontal
	 * band where a touch acts as fire.
	 */
	public int leftBondryXCord;
	public int rightBondryXCord;

	private Timer timer;
	public Player player;

	/**
	 * Capacity of every slot array; when all slots of one kind are taken, a newly produced object
	 * of that kind is dropped.
	 */
	private int maxObjects;
	private BlueBirdEnemy blueBirds[];
	private HorizontalLine horizontalLines[];

	private ObjectThrowSPR throwObjects[];
	private PlayerFx playerFxs[];
	private Vjumb vjumbs[];
	private BoxOnTheRoad boxes[];

	private HandleObjects handleObjects;
	/**
	 * Counts genrateObjects calls; a spawn is attempted only on every 20th call.
	 */
	private int frameCounter;
	private int score;

	public static NinjaGameCanvas ninjaGameCanvas;
	/**
	 * Passed to HandleObjects.getEObject; starts at 2 and is raised one step at a time, never past
	 * 6.
	 */
	private int objectLevel;

	private int unusedCounter;

	/**
	 * Fixed value 2 that gameState is compared against; gameState 0 means playing.
	 */
	private int gameOverState;
	private int gameState;

	private Image gameOverImage;
	/**
	 * Counts paints after game over; at 30 the result panel appears and background scrolling
	 * stops.
	 */
	private int gameOverTimer;
	private TextField nameField;

	private ObjectSprite blastAnimation;

	public Font font;

	/**
	 * Set by the up key, cleared by down or fire; while set, paint highlights the top banner and
	 * fire opens topAddURL.
	 */
	private boolean topAdSelected;

	public static Image topAdd;
	public static Image bottomAdd;

	public static Image backButton;

	public static String topAddURL = "";
	public static String bottomAddURL = "";

	/**
	 * Height of the black strip behind the game-over soft-key labels; font height at first,
	 * replaced by the back button height on the first touch.
	 */
	private int bottomBarHeight ;

	/**
	 * Pixels added to bannerY and backgroundY on each paint; switched to fastSpeed on a fatal hit
	 * and to 0 once the result panel is shown.
	 */
	private int scrollSpeed;
	public static final int normalSpeed = 10;
	public static final int fastSpeed = 25;

	public int topAddHeight = 0;

	public GetAds getAds = null;
	/**
	 * Odd values route the next received banner to the top slot, even values to the bottom slot.
	 */
	private int adCounter = 1;

	private boolean paused;

	/**
	 * Score captured when fire is pressed at game over, because resetGame zeroes score before the
	 * name form's OK arrives.
	 */
	private int finalScore;

	public NinjaGameCanvas() {

		maxObjects = 5;
		backgroundImages = new Image[5];

		backgroundY = 0;
		bottomBarHeight = 0;
		unusedCounter = 0;

		scrollSpeed = normalSpeed;
		bannerY = 0;

		tileCount = 22;
		frameCounter = 0; // genrate new Bird after some frame
		score = 0; // scores of game

		objectLevel = 2; // objectLevel decide the bird
		leftBondryXCord = 30;
		rightBondryXCord = 30;

		gameOverState = 2;
		gameState = 0;
		gameOverTimer = 0;

		topAdSelected = false;
		paused = false;
		finalScore = 0;
		topAddHeight = 0;

		// Full-screen mode is set before getHeight/getWidth so the measured size is the
		// full-screen size.
		setFullScreenMode(true); // set full screen mode
		ninjaGameCanvas = this;
		screenHeight = getHeight(); // screen heigth

		font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
				Font.SIZE_SMALL);

		bottomBarHeight = font.getHeight();
		// The tile column starts one full screen above the top edge, so it can scroll down into
		// view.
		backgroundY = -screenHeight;
		rightBondryXCord = getWidth() - 50;
		screenWidth = getWidth();

		// This canvas is passed as the observer, so banners fetched by GetAds can come back
		// through adsReceived.
		getAds = new GetAds(ApplicationMidlet.midlet, ConfigValue.SmIdint,
				screenWidth, screenHeight, ConfigValue.OnOffPath, this);
		// Example: screenHeight 320 gives 640 / 60 = 10, plus 1 = 11 tiles.
		tileCount = (2 * screenHeight) / 60;
		tileCount += 1;
		blueBirds = new BlueBirdEnemy[maxObjects];
		horizontalLines = new HorizontalLine[maxObjects];
		playerFxs = new PlayerFx[maxObjects];
		vjumbs = new Vjumb[maxObjects];
		boxes = new BoxOnTheRoad[maxObjects];
		throwObjects = new ObjectThrowSPR[maxObjects];
		handleObjects = new HandleObjects();

		player = new Player();
		// The player starts 5 px below the bottom edge of the screen.
		player.setXYcord(leftBondryXCord, screenHeight + 5);
		// Images are loaded only after the screen size is known because several are scaled to it;
		// loadAds runs afterwards, so received banners can replace the bundled placeholder
		// banners.
		loadImages();
		loadAds();
		new Thread(new BannerRefreshRunnable(this)).start();

	}

	/**
	 * When ApplicationMidlet.isRFWP matches pasString (case-insensitive), GetAds fetches a banner
	 * on its own thread; otherwise an AdLoaderRunnable thread is started for this canvas.
	 */
	private void loadAds() {
		if (ApplicationMidlet.isRFWP
				.equalsIgnoreCase(ApplicationMidlet.pasString)) {
			getAds.getAdsBannerInThread(false);
		} else {
			new Thread(new AdLoaderRunnable(
					this)).start();
		}

	}

	// ask for the banners again
	static void refreshBannerAds(NinjaGameCanvas canvas) {
		// Package-level static entry point, letting other classes in the package trigger the
		// private loadAds.
		canvas.loadAds();
	}

	/**
	 * Element 0 must be an Image and element 1 its URL String; a null vector or one with fewer
	 * than two elements changes no banner but still repaints and advances adCounter. Example: the
	 * first delivery (adCounter 1) fills the top banner, the second fills the bottom, the third
	 * the top again. A failed cast is swallowed before myPaint and adCounter++ run, so the next
	 * delivery goes to the same slot.
	 */
	public void adsReceived(Vector vector) {
		try {
			System.out.println("adsReceived " + vector);
			if (vector != null && vector.size() >= 2) {
				if (adCounter % 2 != 0) {

					topAdd = (Image) vector.elementAt(0);
					// The stored height also sets the y limit below which pointerPressed treats a
					// touch as fire.
					topAddHeight = topAdd.getHeight();
					topAddURL = (String) vector.elementAt(1);
					System.out.println("topAddURL recive " + topAddURL);
				} else {
					bottomAdd = (Image) vector.elementAt(0);
					bottomAddURL = (String) vector.elementAt(1);
					System.out.println("bottomAddURL recive " + bottomAddURL);
				}
			}
			myPaint();
			adCounter++;

		} catch (Exception e) {
		}

	}

	/**
	 * Errors are ignored; the banners already in place stay.
	 */
	public void adsReceivedError(int i) {

	}

	/**
	 * genrete all the enemy
	 */

	public void genrateObjects() {
		// frameCounter grows on every call, but a spawn happens only when it is a multiple of 20
		// (20, 40, ...), the game is in play and Player.isPlayerAutoRun is true.
		frameCounter++;
		Object enemyObj;
		if (player != null && frameCounter % 20 == 0 && gameState == 0
				&& Player.isPlayerAutoRun) {
			// The object is placed in the first empty slot of the array for its runtime type; a
			// null result, a full array or an unlisted type leaves everything unchanged.
			if ((enemyObj = handleObjects.getEObject(objectLevel)) != null) {
				if (enemyObj instanceof BlueBirdEnemy) {
					BlueBirdEnemy enemyObj1 = (BlueBirdEnemy) enemyObj;
					for (int i = 0; i < maxObjects; i++) {
						if (blueBirds[i] == null) {
							blueBirds[i] = enemyObj1;
							break;
						}
					}
				} else if (enemyObj instanceof HorizontalLine) {
					HorizontalLine linkEnemyObj = (HorizontalLine) enemyObj;
					for (int i = 0; i < maxObjects; i++) {
						if (horizontalLines[i] == null) {
							horizontalLines[i] = linkEnemyObj;
							break;
						}
					}
				} else if (enemyObj instanceof ObjectThrowSPR) {
					ObjectThrowSPR linkEnemyObj = (ObjectThrowSPR) enemyObj;
					for (int i = 0; i < maxObjects; i++) {
						if (throwObjects[i] == null) {
							throwObjects[i] = linkEnemyObj;
							break;
						}
					}

				} else if (enemyObj instanceof PlayerFx) {
					PlayerFx linkEnemyObj = (PlayerFx) enemyObj;
					for (int i = 0; i < maxObjects; i++) {
						if (playerFxs[i] == null) {
							playerFxs[i] = linkEnemyObj;
							break;
						}
					}

				} else if (enemyObj instanceof Vjumb) {
					Vjumb linkEnemyObj = (Vjumb) enemyObj;
					for (int i = 0; i < maxObjects; i++) {
						if (vjumbs[i] == null) {
							vjumbs[i] = linkEnemyObj;
							break;
						}
					}
				} else if (enemyObj instanceof BoxOnTheRoad) {
					BoxOnTheRoad linkEnemyObj = (BoxOnTheRoad) enemyObj;
					for (int i = 0; i < maxObjects; i++) {
						if (boxes[i] == null) {
							boxes[i] = linkEnemyObj;
							break;
						}
					}
				}

			}
		}

	}

	/**
	 * start all kind of timer
	 */
	public void startTimer() {
		// The null check keeps a second timer from being started; the task runs immediately, then
		// every 100 ms. Pause and resume go through endTimer and this method.
		if (timer == null) {
			timer = new Timer();
			timer.schedule(new GameTimerTask(this), 0,
					100);
		}
	}

	/**
	 * genrate bule bird or other object hit animation
	 * 
	 * @param xCord
	 * @param yCord
	 * @param imgName
	 */
	public void genrateBlastAnimation(int xCord, int yCord, String imgName) {
		// Only one blast exists at a time; a new one replaces any blast still playing, and paint
		// drops it once its y passes the bottom edge.
		blastAnimation = new ObjectSprite(xCord, yCord, this, imgName);
	}

	/**
	 * end all kinds of timer
	 */
	public void endTimer() {
		System.out.println("call logo");
		// A cancelled java.util.Timer cannot be rescheduled, so the field is cleared to let
		// startTimer build a fresh one.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * load all dependent images for game
	 */
	private void loadImages() {
		try {
			// Loads back0.png to back4.png; images 0 and 1 are stretched to the full screen, image
			// 3 to the screen width minus 60 at its own height, and images 2 and 4 keep their
			// native size.
			for (int i = 0; i < backgroundImages.length; i++) {
				backgroundImages[i] = Image.createImage("/back/back" + i
						+ ".png");
				if (i < 2) {
					backgroundImages[i] = CommanFunctions.scale(
							backgroundImages[i], screenWidth, screenHeight);
				}

				if (i == 3) {
					System.out.println("scale flag type img");
					backgroundImages[i] = CommanFunctions.scale(
							backgroundImages[i], screenWidth - 60,
							backgroundImages[3].getHeight());

					System.out.println("done scale flag type img"
							+ backgroundImages[i].getWidth());
				}
			}

			// Bundled placeholder banners are loaded only on screens wider than 128 px, scaled to
			// the screen width minus 40, with a height derived from screenHeight and capped at 40.
			if (screenWidth > 128) {
				topAdd = Image.createImage("/topadd.png");
				int height = CommanFunctions.getPercentage(screenHeight, 10);
				if (height > 40) {
					height = 40;
				}
				topAdd = CommanFunctions.scale(this.topAdd, screenWidth - 40,
						height);
				topAddHeight = topAdd.getHeight();
				bottomAdd = Image.createImage("/bottamad.png");
				bottomAdd = CommanFunctions.scale(this.bottomAdd,
						screenWidth - 40, height);
			}

			this.gameOverImage = Image.createImage("/m_" + 0 + ".png");
			// The game-over panel is rescaled only on screens taller than 320 px.
			if (screenHeight > 320) {

				gameOverImage = CommanFunctions.scale(this.gameOverImage,
						CommanFunctions.getPercentage(screenWidth, 91),
						CommanFunctions.getPercentage(screenHeight, 75));
			}
			backButton = Image.createImage("/back.png");
			// On narrow screens the back button is squeezed to 30 px high, keeping its width.
			if (screenWidth <= 128) {
				backButton = CommanFunctions.scale(backButton,
						backButton.getWidth(), 30);
			}

		} catch (IOException ex) {
			// An IOException aborts the remaining loads, so every image after the failing one
			// stays null.
			ex.printStackTrace();
		}

	}

	/**
	 * Layer order is white fill, centred background, player, side tile columns, banner layer, then
	 * game objects and the top ad; the tiles and banner are drawn after the player and cover it
	 * where they overlap.
	 */
	protected void paint(Graphics g) {
		g.setFont(font);
		g.setColor(0xffffff);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g.drawImage(backgroundImages[0], screenWidth / 2, screenHeight / 2,
				Graphics.HCENTER | Graphics.VCENTER);
		if (player != null) {
			player.drawPlayer(g);
		}
		int y = backgroundY;
		// Draws image 2 down the left edge and image 4 down the right edge, stepping by image 4's
		// height; afterwards y is the bottom of the column.
		for (int i = 0; i < tileCount; i++) {
			g.drawImage(backgroundImages[2], 0, y, Graphics.LEFT
					| Graphics.TOP);
			g.drawImage(backgroundImages[4], screenWidth, y, Graphics.RIGHT
					| Graphics.TOP);
			y += backgroundImages[4].getHeight();
		}

		g.drawImage(backgroundImages[1], 0, bannerY,
				Graphics.LEFT | Graphics.TOP);

		if (this.bannerY < screenHeight + 20) {
			this.bannerY += scrollSpeed;
		}

		// The background keeps moving during the 30-paint game-over delay and stops once the panel
		// shows.
		if (gameOverTimer < 30) { // gameOverTimer when wait for user input
			backgroundY += scrollSpeed;
		}
		// Wraps the column once its bottom reaches twice the screen height. Example with 60 px
		// tiles, 11 tiles and screenHeight 320: backgroundY -20 gives y = 640, so it resets to
		// -320.
		if (y >= (screenHeight * 2)) {
			backgroundY = -screenHeight;
		}

		if (player != null) {
			player.drawPlayerCollisionInfo(g);
		}
		if (gameState == 0) {
			g.setColor(0xffffff);
			// Score grows by 10 per paint while playing; objectLevel rises only on the paint where
			// the score lands exactly on a multiple of 2000.
			score += 10;
			if (score % 2000 == 0 && objectLevel < 6) { // increase objectLevel
														// for every 2000
														// score
				objectLevel += 1;
			}
			g.drawString("" + score, 0, screenHeight - font.getHeight(),
					Graphics.LEFT | Graphics.BOTTOM);

			paintBlueBirds(g);
			paintHorizontalLines(g);
			paintThrowObjects(g);
			paintPlayerFxs(g);
			paintVjumbs(g);

			paintBoxes(g);

			if (blastAnimation != null) {
				blastAnimation.paint(g);
				if (blastAnimation.y > screenHeight) {
					blastAnimation = null;
				}
			}
			// The blue-power circle is checked first, then the player body, then the attack
			// animation; a fatal body hit changes gameState, so checkAnimationCollisions does
			// nothing for the rest of that paint.
			checkCircleCollisions();
			checkPlayerCollisions();
			checkAnimationCollisions();
			g.setColor(0xffffff);
			g.setColor(0xffffff);
			if (paused) {
				g.drawString("Resume", 0, screenHeight, Graphics.LEFT
						| Graphics.BOTTOM);
			} else {
				g.drawString("Pause", 0, screenHeight, Graphics.LEFT
						| Graphics.BOTTOM);
			}
			g.drawString("Back", screenWidth, screenHeight, Graphics.RIGHT
					| Graphics.BOTTOM);

		} else if (gameState == gameOverState) {
			// The result panel waits 30 paints after the fatal hit, while the scene scrolls at
			// fastSpeed; when it shows, scrolling is set to 0.
			if (gameOverTimer == 30) {
				scrollSpeed = 0;
				g.drawImage(gameOverImage, screenWidth / 2, screenHeight / 2,
						Graphics.HCENTER | Graphics.VCENTER);
				g.setColor(0xffffff);
				g.drawString("" + score, screenWidth / 2,
						(screenHeight / 2) - 30, Graphics.HCENTER
								| Graphics.TOP);

				g.drawString("HIGH SCORE", screenWidth / 2, (screenHeight / 2)
						+ font.getHeight() - 20, Graphics.HCENTER
						| Graphics.TOP);

				// If the current score beats the stored MainCanvas.highScore, it is shown as the
				// high score.
				if (score > MainCanvas.highScore) {
					g.drawString(score + "", screenWidth / 2,
							(screenHeight / 2) + 2 * font.getHeight() - 20,
							Graphics.HCENTER | Graphics.TOP);
				} else {
					g.drawString(MainCanvas.highScore + "", screenWidth / 2,
							(screenHeight / 2) + 2 * font.getHeight() + 10,
							Graphics.HCENTER | Graphics.TOP);
				}
				// Screens taller than 220 px get the longer fire-or-touch prompt; shorter ones get
				// the fire-key text only.
				if (screenHeight > 220) {
					g.drawString("Click Fire Key/Touch here to", screenWidth
							/ 2,
							(screenHeight / 2) + 3 * font.getHeight() + 15,
							Graphics.HCENTER | Graphics.TOP);
					g.drawString("Submit Score", screenWidth / 2,
							(screenHeight / 2) + 4 * font.getHeight() + 15,
							Graphics.HCENTER | Graphics.TOP);
				} else {
					g.drawString("Click Fire Key", screenWidth / 2,
							(screenHeight / 2) + 2 * font.getHeight() + 15,
							Graphics.HCENTER | Graphics.TOP);
					g.drawString("Submit Score", screenWidth / 2,
							(screenHeight / 2) + 3 * font.getHeight() + 15,
							Graphics.HCENTER | Graphics.TOP);
				}
			} else {
				gameOverTimer++;
			}

			g.setColor(0x000000);
			g.fillRect(0, screenHeight - bottomBarHeight, screenWidth,
					bottomBarHeight);
			g.setColor(0xffffff);

			g.drawString("Play Again", 0, screenHeight, Graphics.LEFT
					| Graphics.BOTTOM);
			g.drawString("Back", screenWidth, screenHeight, Graphics.RIGHT
					| Graphics.BOTTOM);
		}
		// On touch devices the back button image is drawn at the bottom-right corner, over the
		// "Back" label.
		if (MainCanvas.isTouchEnable) {
			g.drawImage(backButton, screenWidth, screenHeight, Graphics.RIGHT
					| Graphics.BOTTOM);
		}

		// The top banner is painted last so it sits above everything; when selected, a highlight
		// strip 5 px taller than the banner is drawn behind it.
		if (topAdd != null) {
			if (topAdSelected) {
				g.setColor(Constants.selectedAdsColorCode);
				g.fillRect(0, 0, screenWidth, topAdd.getHeight() + 5);
			}
			g.drawImage(topAdd, screenWidth / 2, 1,
					Graphics.HCENTER | Graphics.TOP);
		}
	}

	/**
	 * draw all blue bird
	 * 
	 * @param g
	 */

	private void paintBlueBirds(Graphics g) {
		// Paints each live bird and frees its slot once its y passes the bottom edge, making room
		// for genrateObjects.
		for (int i = 0; i < maxObjects; i++) {
			if (blueBirds[i] != null) {
				blueBirds[i].paint(g);
				if (blueBirds[i].getYcord() > screenHeight) {
					blueBirds[i] = null;
				}
			}
		}
	}

	/**
	 * draw player fx like blue power
	 * 
	 * @param g
	 */
	private void paintPlayerFxs(Graphics g) {
		try {
			// An exception stops this loop for the current paint only; slots already handled keep
			// their result.
			for (int i = 0; i < maxObjects; i++) {
				if (playerFxs[i] != null) {
					playerFxs[i].paint(g);
					if (playerFxs[i].getYcord() > screenHeight) {
						playerFxs[i] = null;
					}
				}
			}
		} catch (Exception e) {
			System.out.println("Exception in drawPlayerFX " + e);
		}
	}

	/**
	 * draw Horizontal Line
	 * 
	 * @param g
	 */

	private void paintHorizontalLines(Graphics g) {
		for (int i = 0; i < maxObjects; i++) {
			if (horizontalLines[i] != null) {
				horizontalLines[i].paint(g);
				if (horizontalLines[i].getYcord() > screenHeight) {
					horizontalLines[i] = null;
				}
			}
		}
	}

	/**
	 * draw throw object
	 * 
	 * @param g
	 */
	private void paintThrowObjects(Graphics g) {
		for (int i = 0; i < maxObjects; i++) {
			if (throwObjects[i] != null) {
				throwObjects[i].paint(g);
				if (throwObjects[i].getYcord() > screenHeight) {
					// Thrown objects, vjumbs and boxes have deleteSprite called before their slot
					// is freed; birds, fx and lines are only nulled.
					throwObjects[i].deleteSprite();
					throwObjects[i] = null;
				}
			}
		}
	}

	/**
	 * draw vjumbs of player
	 * 
	 * @param g
	 */
	private void paintVjumbs(Graphics g) {
		for (int i = 0; i < maxObjects; i++) {
			if (vjumbs[i] != null) {
				vjumbs[i].paint(g);
				if (vjumbs[i].getYcord() > screenHeight) {
					vjumbs[i].deleteSprite();
					vjumbs[i] = null;
				}
			}
		}
	}

	/**
	 * draw Boxes on the road like iron
	 * 
	 * @param g
	 */

	private void paintBoxes(Graphics g) {

		for (int i = 0; i < maxObjects; i++) {
			if (boxes[i] != null) {
				boxes[i].paint(g);
				if (boxes[i].getYcord() > screenHeight) {
					boxes[i].deleteSprite();
					boxes[i] = null;
				}
			}
		}

	}

	/**
	 * reset game
	 */
	private void resetGame() {
		// Returns to the playing state with the player back at its start point in the simple look
		// and auto-run off. Every slot is nulled without deleteSprite. backgroundY, frameCounter
		// and paused are not reset.
		gameState = 0;
		if (player != null) {
			player.changePlayerLook(Player.simplePlayerLook);
			player.setXYcord(leftBondryXCord, screenHeight + 5);
			player.setIsPlayerAutoRun(false);
			player.resetPlayer();
		}
		for (int i = 0; i < maxObjects; i++) {
			if (blueBirds[i] != null) {
				blueBirds[i] = null;
			}
			if (horizontalLines[i] != null) {
				horizontalLines[i] = null;
			}
			if (throwObjects[i] != null) {
				throwObjects[i] = null;
			}
			if (playerFxs[i] != null) {
				playerFxs[i] = null;
			}
			if (vjumbs[i] != null) {
				vjumbs[i] = null;
			}
			if (boxes[i] != null) {
				boxes[i] = null;
			}
		}

		scrollSpeed = normalSpeed;
		gameOverTimer = 0;
		bannerY = 0;
		score = 0;
		objectLevel = 2;
	}

	/**
	 * check collision between fire and other object
	 */
	private void checkCircleCollisions() {
		// Active only in the blue-power look, with a circle sprite present and the attack
		// animation hidden. Birds hit by the circle are removed from their slot; boxes and
		// throwers only have their sprite deleted, so their slot stays taken until they scroll
		// off.
		if (player != null) {
			if (player.playerLookNumber == Player.playerWithBluePowerLook) {
				if (player.getCircleSprite() != null) {
					for (int i = 0; i < maxObjects; i++) {
						if (blueBirds[i] != null) {
							if (player.getCircleSprite().collidesWith(
									blueBirds[i].getSprite(), true)
									&& !player.getAnimationSprite().isVisible()) {
								blueBirds[i] = null;
								genrateBlastAnimation(player.getXcord(), player
										.getYcord(), "/blueBirdExpo.png");
							}
						}
					}

					for (int i = 0; i < maxObjects; i++) {
						if (boxes[i] != null) {
							if (player.getCircleSprite().collidesWith(
									boxes[i].getSprite(), true)
									&& !player.getAnimationSprite().isVisible()) {
								boxes[i].deleteSprite();
								genrateBlastAnimation(player.getXcord(), player
										.getYcord(), "/buildingExpo.png");
							}
						}
					}

					for (int i = 0; i < maxObjects; i++) {

						// Both the thrower sprite and its thrown sprite are tested, and a hit on
						// either calls deleteSprite on the whole object.
						if (throwObjects[i] != null
								&& throwObjects[i].getSprite() != null) {
							if (player.getCircleSprite().collidesWith(
									throwObjects[i].getSprite(), true)
									&& !player.getAnimationSprite().isVisible()) {
								throwObjects[i].deleteSprite();
								genrateBlastAnimation(player.getXcord(), player
										.getYcord(), "/blackobjExpo.png");

							}

						}
						if (throwObjects[i] != null
								&& throwObjects[i].getThrownObjeSprite() != null) {
							if (player.getCircleSprite().collidesWith(
									throwObjects[i].getThrownObjeSprite(), true)
									&& !player.getAnimationSprite().isVisible()) {
								throwObjects[i].deleteSprite();
								genrateBlastAnimation(player.getXcord(), player
										.getYcord(), "/blackobjExpo.png");
							}
						}

					}
				}
			}
		}
	}

	/**
	 * check collision between player and other object
	 */
	private void checkPlayerCollisions() {

		// Runs only while playing and while the attack animation is hidden. Birds, boxes and
		// thrown objects end the game only in the simple look; in any other look they are
		// destroyed with a blast instead. Later loops in the same pass still run after gameState
		// changes.
		if (player != null) {
			if (gameState == 0) {
				for (int i = 0; i < maxObjects; i++) {
					if (blueBirds[i] != null) {
						if (player.getSprite().collidesWith(
								blueBirds[i].getSprite(), true)
								&& !player.getAnimationSprite().isVisible()) {
							if (player.getCurrentLook() == Player.simplePlayerLook) {
								player.changePlayerLook(Player.gameOverLook);
								blueBirds[i] = null;
								gameState = gameOverState;
								scrollSpeed = fastSpeed;
								System.out
										.println("collide With blue bird on rop");
								System.out.println("Game Over");
							} else {
								blueBirds[i] = null;
								genrateBlastAnimation(player.getXcord(), player
										.getYcord(), "/blueBirdExpo.png");
							}
						}
					}
				}

				for (int i = 0; i < maxObjects; i++) {
					if (playerFxs[i] != null) {
						// Touching a blue-power item switches to the blue-power look, which
						// enables the circle checks.
						if (player.getSprite().collidesWith(
								playerFxs[i].getSprite(), true)
								&& !player.getAnimationSprite().isVisible()) {
							player.changePlayerLook(Player.playerWithBluePowerLook);
							playerFxs[i] = null;
							System.out
									.println("collide With blue power on rop");

						}

					}
				}

				for (int i = 0; i < maxObjects; i++) {
					if (vjumbs[i] != null && vjumbs[i].getSprite() != null) {
						if (player.getSprite().collidesWith(
								vjumbs[i].getSprite(), true)
								&& !player.getAnimationSprite().isVisible()) {
							// Touching a vjumb switches the look to playerLomdiLook, so it no
							// longer counts as the simple look for the fatal checks.
							player.changePlayerLook(Player.playerLomdiLook);
							vjumbs[i].deleteSprite();
						}
					}
				}

				for (int i = 0; i < maxObjects; i++) {
					if (boxes[i] != null) {
						if (player.getSprite().collidesWith(
								boxes[i].getSprite(), true)
								&& !player.getAnimationSprite().isVisible()) {
							if (player.getCurrentLook() == Player.simplePlayerLook) {
								player.changePlayerLook(Player.gameOverLook);
								boxes[i].deleteSprite();
								gameState = gameOverState;
								scrollSpeed = fastSpeed;
								System.out
										.println("Game Over collide With buildings");
							} else {
								boxes[i].deleteSprite();
								genrateBlastAnimation(player.getXcord(), player
										.getYcord(), "/buildingExpo.png");
							}
						}
					}
				}

				for (int i = 0; i < maxObjects; i++) {
					if (throwObjects[i] != null
							&& throwObjects[i].getSprite() != null) {
						if (player.getSprite().collidesWith(
								throwObjects[i].getSprite(), true)
								&& !player.getAnimationSprite().isVisible()) {
							if (player.getCurrentLook() == Player.simplePlayerLook) {
								player.changePlayerLook(Player.gameOverLook);
								throwObjects[i].deleteSprite();
								gameState = gameOverState;
								scrollSpeed = fastSpeed;
								System.out
										.println("Game Over collide With bird which throw object");
							} else {
								throwObjects[i].deleteSprite();
								genrateBlastAnimation(player.getXcord(), player
										.getYcord(), "/blackobjExpo.png");
							}

						}
					}
					if (throwObjects[i] != null
							&& throwObjects[i].getThrownObjeSprite() != null) {
						if (player.getSprite().collidesWith(
								throwObjects[i].getThrownObjeSprite(), true)
								&& !player.getAnimationSprite().isVisible()) {
							if (player.getCurrentLook() == Player.simplePlayerLook) {
								player.changePlayerLook(Player.gameOverLook);
								// A fatal hit by the thrown sprite removes only that sprite
								// through deletethrOSprite; a non-fatal hit deletes the whole
								// object.
								throwObjects[i].deletethrOSprite();
								gameState = gameOverState;
								scrollSpeed = fastSpeed;
								System.out
										.println("Game Over collide With bird which throw object");
							} else {
								throwObjects[i].deleteSprite();
								genrateBlastAnimation(player.getXcord(), player
										.getYcord(), "/blackobjExpo.png");

							}
						}
					}

				}
			}
		}
	}

	/**
	 * check collision between player animation and other object
	 */

	private void checkAnimationCollisions() {

		// The inverse of the body check: it runs only while the attack animation is visible. Each
		// kill records its type through setobjectHitCounter, plays a blast and adds 100 to the
		// score.
		if (player != null) {
			if (gameState == 0) {
				for (int i = 0; i < maxObjects; i++) {
					if (blueBirds[i] != null) {
						if (player.getAnimationSprite().collidesWith(
								blueBirds[i].getSprite(), true)
								&& player.getAnimationSprite().isVisible()) {
							System.out
									.println("collide with bule bird on the way show Kill bird animation");
							player.setobjectHitCounter(Player.blueBirdType);
							genrateBlastAnimation(player.getXcord(), player
									.getYcord(), "/blueBirdExpo.png");
							blueBirds[i] = null;
							score += 100;
						}
					}
				}

				for (int i = 0; i < maxObjects; i++) {
					// Only the thrown sprite is tested here; deletethrOSprite removes it and
					// leaves the thrower in play.
					if (throwObjects[i] != null
							&& throwObjects[i].getThrownObjeSprite() != null) {
						if (player.getAnimationSprite().collidesWith(
								throwObjects[i].getThrownObjeSprite(), true)
								&& player.getAnimationSprite().isVisible()) {
							System.out
									.println("Collide With thorw object in way");
							genrateBlastAnimation(player.getXcord(), player
									.getYcord(), "/blackobjExpo.png");
							player.setobjectHitCounter(Player.blackObject);
							throwObjects[i].deletethrOSprite();
							score += 100;
						}
					}
				}

				for (int i = 0; i < maxObjects; i++) {
					if (vjumbs[i] != null && vjumbs[i].getSprite() != null) {
						if (player.getAnimationSprite().collidesWith(
								vjumbs[i].getSprite(), true)
								&& player.getAnimationSprite().isVisible()) {
							player.setobjectHitCounter(Player.lomdiType);
							genrateBlastAnimation(player.getXcord(), player
									.getYcord(), "/lomdiExpo.png");
							vjumbs[i].deleteSprite();
							score += 100;
						}
					}
				}
			}

		}

	}

	public void myPaint() {
		// Only queues a repaint; paint runs later on the UI thread, so other threads such as the
		// ad callback can call this.
		repaint();
	}

	/**
	 * get user name for highscore table
	 */

	public void enterNameScore() {
		Form form = new Form("");
		// The name is limited to 15 characters of any input type; this canvas handles the form's
		// Ok and Cancel commands.
		nameField = new TextField("Enter your name: ", "", 15,
				TextField.ANY);
		form.append(nameField);
		okCommand = new Command("Ok", Command.OK, 2);
		cancelCommand = new Command("Cancel", Command.CANCEL, 2);
		form.addCommand(okCommand);
		form.addCommand(cancelCommand); // add command for name field
		form.setCommandListener(this);
		ApplicationMidlet.display.setCurrent(form);
	}

	public void commandAction(Command command, Displayable displayable) {
		// On Ok, an empty name is stored as "***" and the name is passed for both text arguments;
		// finalScore is used because score was already reset. Both commands return to this canvas.
		if (command == okCommand) {
			String strName = nameField.getString();
			if (strName.length() == 0) {
				strName = "***";
			}
			System.out.println("strName " + strName);

			RMSGameScores rmsGameScores = new RMSGameScores(
					ApplicationMidlet.midlet.mainCanvas);
			rmsGameScores.addScore(finalScore, strName, strName);
			ApplicationMidlet.midlet.mainCanvas.getScroeFromDB();

		}
		ApplicationMidlet.display.setCurrent(this);
		nameField = null;

	}

	/**
	 * get user input and handle all kind of input whether touch
	 * 
	 * @param key
	 */
	protected void keyPressed(int key) {
		// Key codes are the soft, fire and arrow codes named on each case.
		switch (key) {
		case -7: // right soft key
			// Right soft is ignored while paused; at game over the game is reset before control
			// goes to the main canvas.
			if (!paused) {
				if (gameState == gameOverState) {
					resetGame();
				}
				ApplicationMidlet.midlet.callMainCanvas();
			}
			break;
		case -6: // left soft key
			// At game over left soft means play again; otherwise it toggles pause, and pausing
			// cancels the timer so no more frames are driven until resume.
			if (gameState == gameOverState) {
				resetGame();
			} else {
				if (paused) {
					paused = false;
					myPaint();
					startTimer();
				} else {
					paused = true;
					myPaint();
					endTimer();
				}
			}

			break;

		case -5: // fire key
			if (!paused) {
				// A selected banner takes the fire key: its URL opens and the method returns
				// early, skipping the player action and the repaint.
				if (topAdSelected) {
					topAdSelected = false;
					ApplicationMidlet.midlet.iOpenUrl(topAddURL);
					return;
				}
				// Fire at game over captures the score, shows the name form, then resets the game
				// behind it.
				if (gameState == gameOverState) {
					finalScore = score;
					enterNameScore();
					resetGame();
				}
			}

			break;
		case -2: // down key
			if (!paused) {
				if (this.topAdSelected) {
					topAdSelected = false;
				}
			}

			break;
		case -1: // up key
			// A banner can only be selected when one exists and the game is not paused.
			if (topAdd != null) {
				if (!paused) {
					topAdSelected = true;
				}

			}
			break;

		}
		if (!paused) {
			// Every key, soft keys included, also goes to the player while not paused, even right
			// after resetGame.
			player.handleKeyAction(key);
		}
		myPaint();
	}

	/**
	 * check touch when pointer is pressed
	 * 
	 * @param x
	 * @param y
	 */
	protected void pointerPressed(int x, int y) {
		if (backButton != null) {
			// The bottom strip is resized to the back button height so its touch area matches the
			// drawn button.
			bottomBarHeight = backButton.getHeight();
		}

		// A tap inside the centred top banner opens its URL, and the same tap is still handled by
		// the checks below.
		if (topAdd != null && y > 1 && y < topAdd.getHeight()
				&& x > (screenWidth / 2 - topAdd.getWidth() / 2)
				&& x < (screenWidth / 2 + topAdd.getWidth() / 2)) {
			ApplicationMidlet.midlet.iOpenUrl(topAddURL);
		}
		// While playing, a tap below the top banner and between the two boundaries acts as fire;
		// after game over, only a tap inside the centred result panel does, which submits the
		// score.
		if (gameState == 0) {
			if (y > topAddHeight && x > leftBondryXCord && x < rightBondryXCord) {
				keyPressed(-5);
			}
		} else {
			if (x >= screenWidth / 2 - gameOverImage.getWidth() / 2
					&& x <= screenWidth / 2 + gameOverImage.getWidth() / 2
					&& y >= screenHeight / 2 - gameOverImage.getHeight() / 2
					&& y <= screenHeight / 2 + gameOverImage.getHeight() / 2) {
				keyPressed(-5);
			}
		}

		// The bottom strip acts as the soft keys: its left part, as wide as the string "privacy
		// policy" in the current font, works as left soft and the area under the back button as
		// right soft.
		if (x < font.stringWidth("privacy policy") && y > screenHeight - backButton.getHeight()) {
			keyPressed(-6);
		}else if(x > screenWidth - backButton.getWidth() && y > screenHeight - backButton.getHeight()){
			keyPressed(-7);
		}
	}

	/**
	 * The value lasts only until resetGame or a fatal collision sets the speed again.
	 */
	public void setSpeed(int speed) {
		scrollSpeed = speed;
	}

}

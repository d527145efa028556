/*
 * Shared layout size, colours, the privacy-policy URL and the disclaimer and help texts.
 */
package MelnoVio;

public class Constants {

	public static final int CANVAS_WIDTH = 240;		// size the layout is made for
	public static final int CANVAS_HEIGHT = 320;

	/**
	 * Colours are 0xRRGGBB values, as Graphics.setColor takes them.
	 */
	public static final int appThemeColorCode = 0x1a237e;
	public static final int appFontColorCode = 0xffffff;
	public static final int selectedAdsColorCode = 0x96c800;

	public static final String privacy_Policy = "http://localhost/privacy-policy.html";

	/**
	 * One string with no line breaks, since getTextRows wraps it at spaces. MenuTest looks for its
	 * first sentence and its end, so edits must keep those tests in step.
	 */
	public static final String disclaimer = "This game is for fun only. "
			+ "Ads are shown at start, at exit and on the top and bottom "
			+ "of the screens; opening one may cost data charges from your "
			+ "network. Scores are kept on this phone only.";

	public static final String helpText = "The ninja climbs the left wall. "
			+ "Press Fire, or touch between the walls, to jump to the other "
			+ "wall. Jump into birds, thrown objects and V-jumps to score 100. "
			+ "The blue power is a shield. Three hits of one kind change the "
			+ "ninja for a while. A plain ninja touched by a bird, a box or a "
			+ "thrown object ends the game. Left soft key pauses, right soft "
			+ "key goes back.";
}

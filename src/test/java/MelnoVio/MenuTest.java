/*
 * Menu tests on one started MIDlet. Each test ends with the menu back on Start, because the key
 * presses in the tests count from there. They cover the menu items, opening each screen and
 * backing out, scrolling text, the banner source chosen by isRFWP, and the wrap and scroll helpers
 * called directly.
 */
package MelnoVio;

import static MelnoVio.Emulator.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest {

	static MainCanvas menu;

	@BeforeClass
	public static void startGame() {
		menu = start();
	}

	@Test
	public void startUpAdIsSkippedToTheMenu() {
		waitFor(() -> current() == menu);
		String text = shown();
		for (String item : new String[] { "Start", "Score", "Disclaimer", "Help", "About", "Exit" })
			assertTrue(text.contains(item));
	}

	@Test
	public void menuOpensEachScreenAndBackReturns() {
		key(DOWN);				// Score
		key(FIRE);
		assertTrue(shown().contains("***"));
		key(RIGHT_SOFT);
		assertTrue(shown().contains("Disclaimer"));

		key(DOWN);
		key(DOWN);
		key(DOWN);				// About
		key(FIRE);
		String about = shown();
		assertTrue(about.contains(ConfigValue.appName) && about.contains("Developed By")
				&& about.contains(ConfigValue.developerName));
		key(LEFT_SOFT);
		// The left soft key on About opens the privacy policy, seen as a recorded URL.
		waitOpened(Constants.privacy_Policy);
		key(RIGHT_SOFT);
		assertTrue(shown().contains("Exit"));

		key(UP);
		key(UP);
		key(UP);
		key(UP);				// Start
		key(FIRE);
		waitFor(() -> current() instanceof game.NinjaGameCanvas);
		key(RIGHT_SOFT);
		waitFor(() -> current() == menu);
	}

	@Test
	public void disclaimerAndHelpScroll() {
		key(DOWN);
		key(DOWN);				// Disclaimer
		key(FIRE);
		String top = shown();
		assertTrue(top.contains("This game is for fun only."));
		// Down scrolls the first row out of view; up must bring back exactly the same rows.
		key(DOWN);
		assertFalse(shown().contains("This game is for fun only."));
		key(UP);
		assertEquals(top, shown());
		key(RIGHT_SOFT);

		key(DOWN);				// Help
		key(FIRE);
		top = shown();
		assertTrue(top.contains("The ninja climbs the left wall."));
		for (String row : top.split("\n"))	// the field's rows, drawn over MainCanvas's white ones
			if (row.startsWith("The ninja climbs"))
				assertNotEquals(0xffffff, colors.get(row));
		key(DOWN);
		assertNotEquals(top, shown());
		key(RIGHT_SOFT);
		key(UP);
		key(UP);
		key(UP);
	}

	@Test
	public void bannersComeFromTheSelectedNetwork() {
		// The test expects the first banners to carry GetAds URLs while isRFWP keeps its
		// descriptor value.
		waitFor(() -> MainCanvas.topAddURL.startsWith("http://localhost/ads/"));
		key(UP);				// the top banner
		key(FIRE);
		waitOpened(MainCanvas.topAddURL);
		key(DOWN);

		ApplicationMidlet.isRFWP = "false";
		// Any isRFWP value other than pasString is expected to switch the banners to IADView.
		MainCanvas.refreshBannerAds(menu);
		// AdLoadTask sets the top banner before the bottom one, so waiting on the bottom URL
		// ensures both have been replaced.
		waitFor(() -> MainCanvas.bottomAddURL.startsWith("http://localhost/inneractive/"));
		assertTrue(MainCanvas.topAddURL.startsWith("http://localhost/inneractive/"));
		// isRFWP is static, so it is put back for the tests that follow.
		ApplicationMidlet.isRFWP = ApplicationMidlet.pasString;
	}

	@Test
	public void textRowsKeepToTheWidthAndLoseNoWord() {
		Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		String[] rows = CommanFunctions.getTextRows(Constants.helpText, font, 100);
		StringBuffer joined = new StringBuffer();
		for (int i = 0; i < rows.length; i++) {
			assertTrue(rows[i], font.stringWidth(rows[i]) <= 100);
			joined.append(i == 0 ? "" : " ").append(rows[i]);
		}
		// Rejoining with single spaces gives the trimmed text only because the help text has no
		// doubled spaces.
		assertEquals(Constants.helpText.trim(), joined.toString());
	}

	@Test
	public void textFieldStopsAtTheFirstAndLastRow() {
		ScrollableTextFieldExt field = new ScrollableTextFieldExt();
		field.setWidthHeight(200, 100);
		field.setText("one two three");		// fits one row
		String first = painted(field::paint);
		field.scrollUp();
		assertEquals(first, painted(field::paint));
		field.setText(Constants.disclaimer);
		String top = painted(field::paint);
		for (int i = 0; i < 50; i++)
			field.scrollDown();
		String last = painted(field::paint);
		// Fifty downs leave only the last row showing, since scrollDown stops at rows.length - 1.
		assertEquals(1, last.split("\n").length);
		assertTrue(Constants.disclaimer.trim().endsWith(last.trim()));
		field.scrollUp();
		assertEquals(2, painted(field::paint).split("\n").length);
		field.setText(Constants.disclaimer);
		// setText resets firstRow to 0, so the first rows show again.
		assertEquals(top, painted(field::paint));
	}
}

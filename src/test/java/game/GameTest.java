/*
 * Game tests on one started MIDlet. Before each test, Start on the menu opens the game, and the
 * test waits until the ninja has finished its climb. A bird placed on the ninja by reflection ends
 * the game and leads into the play-again and score-submit paths. Each test presses the right soft
 * key at its end to return to the menu that play() expects.
 */
package game;

import static MelnoVio.Emulator.*;
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import MelnoVio.MainCanvas;

public class GameTest {

	static MainCanvas menu;
	NinjaGameCanvas game;

	@BeforeClass
	public static void startGame() {
		menu = start();
	}

	@Before
	public void play() {
		Player.playerLimitYcord = 100;	// the climb a first game has; birds at the wall change it
		waitFor(() -> current() == menu);
		key(FIRE);				// Start
		waitFor(() -> current() instanceof NinjaGameCanvas);
		game = (NinjaGameCanvas) current();
		waitFor(() -> Player.isPlayerAutoRun);	// the ninja has climbed
	}

	/** A bird flies into the ninja where it stands on the left wall */
	void birdAtNinja() throws Exception {
		BlueBirdEnemy bird = new BlueBirdEnemy();
		bird.setXYcord(game.player.getXcord(), game.player.getYcord());
		// blueBirds is private, so reflection puts the bird into slot 0 of the game's array.
		Field birds = NinjaGameCanvas.class.getDeclaredField("blueBirds");
		birds.setAccessible(true);
		((Object[]) birds.get(game))[0] = bird;
		waitFor(() -> game.player.getCurrentLook() == Player.gameOverLook);
	}

	@Test
	public void touchAndFireJumpAcrossAndABirdEndsTheGame() throws Exception {
		waitFor(() -> NinjaGameCanvas.topAddURL.startsWith("http://localhost/ads/"));
		// The ninja starts on the left wall. A touch at x 120 lies between the walls and jumps it
		// right, and Fire jumps it back.
		assertEquals(game.leftBondryXCord, game.player.getXcord());
		touch(120, 200);		// between the walls
		waitFor(() -> game.player.getXcord() == game.rightBondryXCord);
		key(FIRE);
		waitFor(() -> game.player.getXcord() == game.leftBondryXCord);
		birdAtNinja();
		key(LEFT_SOFT);			// Play Again
		assertEquals(Player.simplePlayerLook, game.player.getCurrentLook());
		key(RIGHT_SOFT);
	}

	/** Fire on the score box, and OK on the name form */
	void submitScore(String name) throws Exception {
		birdAtNinja();
		waitFor(() -> shown().contains("Submit Score"));
		key(FIRE);
		waitFor(() -> current() instanceof Form);
		((TextField) ((Form) current()).get(0)).setString(name);
		command("Ok");
		waitFor(() -> current() == game);
	}

	@Test
	public void gameOverStoresTheScoreUnderTheName() throws Exception {
		// An empty name still stores the score. The regex wants a nonzero score with a leading
		// space on the row after ***.
		submitScore("");
		key(RIGHT_SOFT);
		waitFor(() -> current() == menu);
		key(DOWN);
		key(FIRE);				// Score
		String table = shown();
		assertTrue(table, table.matches("(?s).*Score\n\\*\\*\\*\n [1-9][0-9]*\n.*"));
		key(RIGHT_SOFT);
		key(UP);

		// play() is called again by hand because @Before runs once per test.
		play();
		submitScore("Ann");
		// Ann's score can rank first or second, depending on how it compares with the first game's
		// score.
		assertTrue(menu.iFN[0].equals("Ann") || menu.iFN[1].equals("Ann"));
		assertTrue(menu.iScore[0] >= menu.iScore[1]);
		key(RIGHT_SOFT);
	}

	@Test
	public void backIsIgnoredWhilePaused() {
		key(LEFT_SOFT);			// Pause
		key(RIGHT_SOFT);
		assertSame(game, current());
		key(LEFT_SOFT);			// Resume
		key(RIGHT_SOFT);
		waitFor(() -> current() == menu);
	}
}

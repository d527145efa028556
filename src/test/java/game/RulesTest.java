/*
 * Checks game rules on objects built directly: the five-score table and its record store, which
 * enemy kinds a level yields, the look change after three hits and how long a look lasts. The game
 * is started and paused once beforehand, because the objects are placed on that game canvas.
 */
package game;

import static MelnoVio.Emulator.*;
import static org.junit.Assert.*;

import java.util.HashSet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import MelnoVio.ApplicationMidlet;
import MelnoVio.MainCanvas;

public class RulesTest {

	static MainCanvas menu;

	@BeforeClass
	public static void startGame() {
		menu = start();
		key(FIRE);				// the game canvas that the objects are placed on
		waitFor(() -> current() instanceof NinjaGameCanvas);
		key(LEFT_SOFT);			// Pause
	}

	@Test
	public void scoreTableKeepsTheBestFiveAndRefusesALowerScore() throws Exception {
		// Seven scores in mixed order; a fresh MainCanvas must read back only the top five,
		// highest first.
		long[] scores = { 300, 100, 600, 200, 500, 50, 400 };
		for (int i = 0; i < scores.length; i++)
			new RMSGameScores(menu).addScore(scores[i], "p" + scores[i], "p" + scores[i]);
		MainCanvas restarted = new MainCanvas(ApplicationMidlet.midlet);
		assertArrayEquals(new long[] { 600, 500, 400, 300, 200 }, restarted.iScore);
		assertEquals("p600", restarted.iFN[0]);
		assertEquals(6, RecordStore.openRecordStore("Nokia1", false).getNumRecords());
		// Once the table holds five scores of at least 200, a score of 100 is refused.
		assertFalse(new RMSGameScores(menu).CheckScore(100));
	}

	@Test
	public void objectsComeOnlyOfTheKindsTheLevelAllows() {
		HandleObjects objects = new HandleObjects();
		for (int i = 0; i < 40; i++) {
			// Level 2 yields only birds and horizontal lines. Six calls at level 6 on a fresh
			// HandleObjects must give six different classes.
			Object object = objects.getEObject(2);
			assertTrue(object instanceof BlueBirdEnemy || object instanceof HorizontalLine);
		}
		objects = new HandleObjects();
		HashSet kinds = new HashSet();
		for (int i = 0; i < 6; i++)
			kinds.add(objects.getEObject(6).getClass());
		assertEquals(6, kinds.size());
	}

	@Test
	public void threeHitsOfOneKindChangeTheNinja() {
		Player player = new Player();
		player.setobjectHitCounter(Player.blueBirdType);
		player.setobjectHitCounter(Player.blueBirdType);
		player.setobjectHitCounter(Player.blackObject);		// the count starts again
		player.setobjectHitCounter(Player.blackObject);
		assertEquals(Player.simplePlayerLook, player.getCurrentLook());
		player.setobjectHitCounter(Player.blackObject);
		assertEquals(Player.playerBlackCharkiLook, player.getCurrentLook());
	}

	/** Draws the ninja for some frames; returns how many sprite frames were painted */
	static int draw(Player player, int frames) {
		final int[] painted = { 0 };
		// Only drawRegion is counted, so the total is the number of sprite frames painted.
		Graphics g = new Graphics() {
			public void drawRegion(Image image, int xSrc, int ySrc, int width, int height,
					int transform, int x, int y, int anchor) {
				painted[0]++;
			}
		};
		for (int i = 0; i < frames; i++)
			player.drawPlayer(g);
		return painted[0];
	}

	@Test
	public void aLookFromThreeHitsShowsEveryFrameAndEndsAfterAnEndedLook() {
		Player player = new Player();
		player.changePlayerLook(Player.playerWithBluePowerLook);
		// Fifty frames are enough for the blue-power look to wear off.
		draw(player, 50);			// the blue power wears off
		assertEquals(Player.simplePlayerLook, player.getCurrentLook());
		for (int i = 0; i < 3; i++)
			player.setobjectHitCounter(Player.blackObject);
		assertEquals(Player.playerBlackCharkiLook, player.getCurrentLook());
		// Each draw paints one frame in the changed look, so two draws give 2.
		assertEquals(2, draw(player, 2));
		// Fifty frames in all end the black look.
		draw(player, 48);
		assertEquals(Player.simplePlayerLook, player.getCurrentLook());
	}
}

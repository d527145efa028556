/*
 * Moves five items down to Exit and selects it, then checks that the closing ad offers Click and
 * Exit and that Exit ends the MIDlet.
 */
package MelnoVio;

import static MelnoVio.Emulator.*;
import static org.junit.Assert.*;

import org.junit.Test;

import obsatra.GetFullScreenAdd;

public class ExitTest {

	@Test
	public void exitShowsTheClosingAdThenEndsTheMIDlet() {
		start();
		for (int i = 0; i < 5; i++)
			key(DOWN);			// Exit
		key(FIRE);
		waitFor(() -> current() instanceof GetFullScreenAdd && commands().contains("Exit"));
		assertTrue(commands().contains("Click"));
		command("Exit");
		assertTrue(ended());
	}
}

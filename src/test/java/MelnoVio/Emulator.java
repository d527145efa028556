/*
 * Launches the MIDlet in headless MicroEmulator, skips the start-up ad, then drives it with key,
 * pointer and command events, waiting after each until the event queue has caught up. Screen
 * content is read by painting into a Graphics that records each drawn string and its colour. URLs
 * the MIDlet asks to open are collected from emulator messages. All state is static and persists
 * across tests.
 */
package MelnoVio;

import static org.junit.Assert.fail;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.device.ui.CommandUI;

import obsatra.GetFullScreenAdd;

/** Starts the game as the README does, in MicroEmulator's headless mode, and plays it as a player does. */
public class Emulator {

	/**
	 * Negative device key codes, as MIDP allows for keys that are not characters.
	 */
	public static final int UP = -1, DOWN = -2, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

	/** URLs that the MIDlet asked the device to open */
	public static final Vector opened = new Vector();

	/** Starts the MIDlet and skips the start-up ad; returns the menu */
	public static MainCanvas start() {
		// Every emulator message text is kept, and waitOpened finds requested URLs by searching
		// it.
		Message.addListener((level, title, text, throwable) -> opened.addElement(text));
		Headless.main(new String[] { "--usesystemclassloader", "--device",
				"org/microemu/device/large/device.xml", "--propertiesjad",
				"src/main/jad/ninja.jad", "MelnoVio.ApplicationMidlet" });
		// The ad screen can be current before its Skip command is added, so both are awaited
		// before pressing it.
		waitFor(() -> current() instanceof GetFullScreenAdd && commands().contains("Skip"));
		command("Skip");
		waitFor(() -> current() instanceof MainCanvas);
		return ApplicationMidlet.midlet.mainCanvas;
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(ApplicationMidlet.midlet).getDisplayAccess();
	}

	public static Displayable current() {
		return ApplicationMidlet.display.getCurrent();
	}

	public static void key(int keyCode) {
		display().keyPressed(keyCode);
		settle();
	}

	public static void touch(int x, int y) {
		display().pointerPressed(x, y);
		settle();
	}

	/** Labels of the soft-key commands on the current screen */
	public static Vector commands() {
		Vector labels = new Vector();
		Vector ui = display().getCurrentUI().getCommandsUI();
		for (int i = 0; i < ui.size(); i++)
			labels.addElement(((CommandUI) ui.elementAt(i)).getCommand().getLabel());
		return labels;
	}

	public static void command(String label) {
		Vector ui = display().getCurrentUI().getCommandsUI();
		for (int i = 0; i < ui.size(); i++) {
			Command command = ((CommandUI) ui.elementAt(i)).getCommand();
			if (command.getLabel().equals(label)) {
				// Dispatches the command as a soft-key press would, then waits for the handler to
				// run.
				display().commandAction(command, current());
				settle();
				return;
			}
		}
		fail("no command " + label + " on " + current());
	}

	/** Waits until the events sent so far have been handled, or the MIDlet has ended */
	static void settle() {
		// callSerially queues the latch release behind all pending events, so the count reaches
		// zero only after every earlier event has been handled. ended() stops the wait if the
		// MIDlet has gone and the queue may never run.
		CountDownLatch done = new CountDownLatch(1);
		ApplicationMidlet.display.callSerially(done::countDown);
		waitFor(() -> done.getCount() == 0 || ended());
	}

	public static boolean ended() {
		return MIDletBridge.getMIDletContext(ApplicationMidlet.midlet) == null;
	}

	public static void waitFor(BooleanSupplier condition) {
		// Each wait polls every 20 ms and fails the test after 15 seconds.
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("timed out");
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	public static void waitOpened(String url) {
		waitFor(() -> opened.toString().contains(url));
	}

	/** The colour that each string was last drawn in */
	public static final Hashtable colors = new Hashtable();

	/** The strings that the current screen draws, a line each */
	public static String shown() {
		return painted(display()::paint);
	}

	public static String painted(Consumer<Graphics> painter) {
		final StringBuffer text = new StringBuffer();
		// drawString records text with the colour set last. Images, rectangles, fonts and clips
		// are ignored, so only text is compared.
		painter.accept(new Graphics() {
			int color;
			public void drawString(String s, int x, int y, int anchor) {
				text.append(s).append('\n');
				// A string drawn twice keeps its later colour.
				colors.put(s, new Integer(color));
			}
			public void drawImage(Image image, int x, int y, int anchor) {
			}
			public void drawRegion(Image image, int xSrc, int ySrc, int width, int height,
					int transform, int x, int y, int anchor) {
			}
			public void fillRect(int x, int y, int width, int height) {
			}
			public void setColor(int rgb) {
				color = rgb;
			}
			public void setFont(Font font) {
			}
			public void setClip(int x, int y, int width, int height) {
			}
		});
		return text.toString();
	}
}

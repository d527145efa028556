/*
 * Static helpers for integer percentages, a random range taken from MainCanvas, nearest-neighbour
 * image scaling and word wrapping by font width.
 */
package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class CommanFunctions {

	public static int getPercentage(int value, int percent) {
		// Integer division truncates: getPercentage(240, 15) is 3600 / 100 = 36.
		return (value * percent) / 100;
	}

	public static int randam(int min, int max) {
		return MainCanvas.randam(min, max);
	}

	// resample the image to width x height, keeping its alpha
	public static Image scale(Image image, int width, int height) {
		int srcWidth = image.getWidth();
		int srcHeight = image.getHeight();
		int[] src = new int[srcWidth * srcHeight];
		image.getRGB(src, 0, srcWidth, 0, 0, srcWidth, srcHeight);

		int[] dest = new int[width * height];
		for (int y = 0; y < height; y++) {
			// Each target row takes source row y * srcHeight / height, so halving 100 rows to 50
			// reads rows 0, 2, 4 and so on; columns map the same way.
			int srcY = y * srcHeight / height;
			for (int x = 0; x < width; x++) {
				dest[y * width + x] = src[srcY * srcWidth + x * srcWidth / width];
			}
		}
		return Image.createRGBImage(dest, width, height, true);
	}

	// wrap the text at spaces into rows no wider than width
	public static String[] getTextRows(String text, Font font, int width) {
		Vector rows = new Vector();
		String row = "";
		int start = 0;
		while (start < text.length()) {
			int end = text.indexOf(' ', start);
			if (end == -1)
				end = text.length();
			String word = text.substring(start, end);
			start = end + 1;

			String line = row.length() == 0 ? word : row + " " + word;
			// A word starts a new row only if the row already holds text, so one word wider than
			// width still gets a row of its own. Leading and trailing spaces are dropped, but
			// doubled spaces give empty words that keep an extra space in the row.
			if (row.length() > 0 && font.stringWidth(line) > width) {
				rows.addElement(row);
				line = word;
			}
			row = line;
		}
		if (row.length() > 0)
			rows.addElement(row);

		String[] result = new String[rows.size()];
		rows.copyInto(result);
		return result;
	}
}

/*
 * Shows word-wrapped text in a fixed box, drawing from a first-row index that scrollUp and
 * scrollDown move one row at a time. setWidthHeight must come before setText, because the width is
 * used for wrapping only when text is set.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ScrollableTextFieldExt {

	private Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	private int x, y;
	private int width, height;
	private String[] rows = new String[0];
	private int firstRow = 0;		// first row shown

	public void setWidthHeight(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setXYCordinate(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setText(String text) {
		rows = CommanFunctions.getTextRows(text, font, width);
		firstRow = 0;
	}

	// rows that fit the height, from the first row shown, in black
	public void paint(Graphics g) {
		g.setFont(font);
		g.setColor(0x000000);
		int rowY = y;
		// Only whole rows are drawn: the loop stops at the first row whose bottom would pass y +
		// height.
		for (int i = firstRow; i < rows.length
				&& rowY + font.getHeight() <= y + height; i++) {
			g.drawString(rows[i], x, rowY, Graphics.TOP | Graphics.LEFT);
			rowY += font.getHeight();
		}
	}

	public void scrollUp() {
		if (firstRow > 0)
			firstRow--;
	}

	public void scrollDown() {
		if (firstRow < rows.length - 1)
			firstRow++;
	}
}

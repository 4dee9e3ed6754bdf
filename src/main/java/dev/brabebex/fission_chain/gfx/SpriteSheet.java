/*
 * Wraps one loaded image and cuts rectangular cells from it by pixel position; getSubimage shares
 * the sheet's pixels instead of copying them.
 */
package dev.brabebex.fission_chain.gfx;

import java.awt.image.BufferedImage;

/**<h1>Sprite Sheet</h1>
 *<br>
 * An image that {@link Assets} crops into cells.
 */
public class SpriteSheet {

	private BufferedImage sheet;

	public SpriteSheet(BufferedImage sheet){
		this.sheet = sheet;
	}

	public BufferedImage crop(int x, int y, int width, int height){
		return sheet.getSubimage(x, y, width, height);
	}

}

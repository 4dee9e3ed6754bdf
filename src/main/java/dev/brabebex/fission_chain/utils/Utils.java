/*
 * Builds java.awt.Color values from red, green and blue parts; Color rejects parts outside 0 to
 * 255.
 */
package dev.brabebex.fission_chain.utils;

import java.awt.Color;

/**<h1>Utils</h1>
 *<br>
 * Small helpers shared by the states.
 */
public class Utils {

	/** @return the colour with these red, green and blue parts, each 0 to 255 */
	public static Color RGB(int r, int g, int b){
		return new Color(r, g, b);
	}

}

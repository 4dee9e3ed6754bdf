/*
 * Reads a classpath image into a BufferedImage and turns ImageIO's checked IOException into an
 * UncheckedIOException, so callers need no throws clause.
 */
package dev.brabebex.fission_chain.gfx;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

/**<h1>Image Loader</h1>
 *<br>
 * Loads an image from the classpath, such as /textures/sheet.png.
 */
public class ImageLoader {

	public static BufferedImage loadImage(String path){
		try{
			return ImageIO.read(ImageLoader.class.getResource(path));
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

}

/*
 * Cuts the game's textures out of three sprite sheets into static images that other code reads
 * directly. init must run once before any of these fields are used, since they stay null until it
 * loads the sheets and fills them.
 */
package dev.brabebex.fission_chain.gfx;

import java.awt.Image;
import java.awt.image.BufferedImage;

/**<h1>View Assets</h1>
 *<br>
 * This class will crop all the tiles from the given sprite sheet. It can also crop the image by relative height and width.
 *
 *
 */
public class Assets {

	/**
	 * The 32-pixel tile size is used for every button, slider and particle crop; it is exposed
	 * through getWidth and getHeight.
	 */
	private static final int width = 32, height = 32;

	public static BufferedImage[][] buttonBackground = new BufferedImage[2][3], letters = new BufferedImage[13][3];
	public static BufferedImage uranium_235, uranium_236, neutron, Kr, Ba, Cs, Rb;
	public static Image sliderBackground;

	public static void init() {
        SpriteSheet sheet = new SpriteSheet(ImageLoader.loadImage("/textures/sheet.png")),
                Ui = new SpriteSheet(ImageLoader.loadImage("/textures/UI.png")),
                Alphabet = new SpriteSheet(ImageLoader.loadImage("/textures/Alphabet.png"));
        int uiWidth = ImageLoader.loadImage("/textures/UI.png").getWidth();
        for(int y = 0; y < 2; y++){
            for(int x = 0; x < 3; x++){
                // Columns step by a third of the UI sheet's width rather than by the tile width,
                // so on a 96-pixel-wide sheet x = 2 starts at 64.
                buttonBackground[y][x] = Ui.crop(x * uiWidth / 3, y * height, width, height);
            }
        }
		sliderBackground = Ui.crop(0, 0, 96, height);

        // Particle sprites sit side by side on the top row, so the sprite at index i begins at 32
        // * i.
        uranium_235 = sheet.crop( width * 0, 0, width , height);
		uranium_236 = sheet.crop( width * 1, 0, width , height);
		neutron = sheet.crop( width * 2, 0, width, height);
		Kr = sheet.crop(width * 3, 0, width, height);
		Ba = sheet.crop(width * 4, 0, width, height);
		Cs = sheet.crop(width * 5, 0, width, height);
		Rb = sheet.crop(width * 6, 0, width, height);
		for(int y = 0; y < 3; y++){
			for(int x = 0; x < 13; x++){
			   // The array is indexed as column then row, for example x = 2, y = 1 crops (28, 28,
			   // 14, 28).
			   letters[x][y] = Alphabet.crop(x * 14, y * 28, 14, 28);
			}
		}
	}

	public static int getWidth(){
		return width;
	}
	public static int getHeight(){
		return height;
	}
}

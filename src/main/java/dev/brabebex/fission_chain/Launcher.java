/*
 * Builds a 600 by 600 Game titled "Title" and starts it.
 */
package dev.brabebex.fission_chain;

public class Launcher {

	public static void main(String[] args) {

		//Driver
		
		Game game = new Game("Title", 600, 600);
		game.start();
	}

}

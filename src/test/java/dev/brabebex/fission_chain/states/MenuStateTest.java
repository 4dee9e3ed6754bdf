/*
 * Checks the window's title, fixed size and close behaviour, that the menu is the first state with
 * its title box, green title and two buttons drawn, and that the start and exit buttons switch to
 * their hovered background as the mouse moves over and off them.
 */
package dev.brabebex.fission_chain.states;

import dev.brabebex.fission_chain.Game;
import dev.brabebex.fission_chain.GameDriver;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.awt.Point;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import static dev.brabebex.fission_chain.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

class MenuStateTest {

	private static final int BUTTON = 0x808080, HOVERED = 0xc0c0c0, BLACK = 0x000000, GREEN = 0x00ff00;
	private static Game game;

	@BeforeAll
	static void startGame() throws Exception {
		game = GameDriver.start();
	}

	@Test
	void startOpensTheWindowOnTheMenu() throws Exception {
		JFrame frame = (JFrame) SwingUtilities.getWindowAncestor(canvas);
		assertEquals("Title", frame.getTitle());
		assertFalse(frame.isResizable());
		assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
		assertEquals(600, canvas.getWidth());
		assertEquals(600, canvas.getHeight());
		assertSame(game.menuState, State.getState());
		waitFor("the title box, its title and the buttons", () -> pixel(165, 30) == BLACK
				&& pixel(236 + 4, 204) == BUTTON && pixel(252 + 4, 344) == BUTTON && titleIsGreen());
	}

	private static boolean titleIsGreen(){
		// Scans a 190 by 20 px strip across the title for any pure green pixel, so the check holds
		// wherever the letters fall within it.
		for(int x = 210; x < 400; x++){
			for(int y = 20; y < 40; y++){
				if(pixel(x, y) == GREEN){
					return true;
				}
			}
		}
		return false;
	}

	@Test
	void hoveredButtonShowsItsHoveredBackground() throws Exception {
		move(START);
		waitFor("start drawn hovered", () -> pixel(240, 204) == HOVERED && pixel(256, 344) == BUTTON);
		move(new Point(300, 450));
		waitFor("start drawn normal again", () -> pixel(240, 204) == BUTTON);
		move(EXIT);
		waitFor("exit drawn hovered", () -> pixel(256, 344) == HOVERED);
		// A point left of the canvas makes the pointer leave it, and mouseExited then clears the
		// hover.
		move(new Point(-100, 356));
		waitFor("exit drawn normal once the mouse leaves the window", () -> pixel(256, 344) == BUTTON);
	}

}

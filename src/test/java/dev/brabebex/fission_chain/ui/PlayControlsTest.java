/*
 * Drives the play screen's controls with the mouse. The density slider sets the grid for the next
 * restart and stops at both ends, the rebound button lets fragments leave through the walls, and
 * the neutron abs button removes every neutron while fragments keep bouncing. Each toggle test
 * switches its button back at the end.
 */
package dev.brabebex.fission_chain.ui;

import dev.brabebex.fission_chain.Game;
import dev.brabebex.fission_chain.GameDriver;
import dev.brabebex.fission_chain.entities.material.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.awt.Point;

import static dev.brabebex.fission_chain.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

class PlayControlsTest {

	private static final int KNOB = 0xffffff, BLACK = 0x000000;
	private static Game game;

	@BeforeAll
	static void startGame() throws Exception {
		game = GameDriver.start();
	}

	/** @return the middle of the knob at this value: the 192 px track starts at x 75 and the knob is 16 px wide */
	private static Point knob(int value){
		// Value 3 gives 75 + 2 * 176 / 9 + 8 = 122, and value 10 gives 75 + 176 + 8 = 259.
		return new Point(75 + (value - 1) * 176 / 9 + 8, 550);
	}

	/** @return the fragments that left the list: each split adds two, and only the walls take them away */
	private static long fragmentsLost(){
		// With 36 nuclei at the start, 36 minus those left is the number of splits, and each split
		// adds two fragments. Whatever is missing from the four counts went out through a wall.
		return locked(() -> 2 * (36 - count(Uranium.class))
				- count(Krypton.class) - count(Barium.class) - count(Caesium.class) - count(Rubidium.class));
	}

	@Test
	void densitySliderSetsTheGridOfTheNextRestart() throws Exception {
		play();
		drag(knob(1), knob(3));
		waitFor("density 3", () -> handler().getDensity() == 3);
		restart();
		assertEquals(81, count(Uranium.class));
		drag(knob(3), new Point(590, 550));
		// At value 10 the knob covers 251 to 266, so x 260 is white and x 270 lies beyond it on
		// black.
		waitFor("the knob stopped at the right end of its track", () -> pixel(260, 550) == KNOB && pixel(270, 550) == BLACK);
		restart();
		assertEquals(400, count(Uranium.class));
		drag(knob(10), new Point(5, 550));
		waitFor("the knob stopped at the left end of its track", () -> handler().getDensity() == 1
				&& pixel(76, 550) == KNOB && pixel(72, 550) == BLACK);
	}

	@Test
	void reboundButtonLetsEntitiesPassOutThroughTheWalls() throws Exception {
		play();
		click(REBOUND);
		waitFor("rebound off", () -> !handler().doesRebound());
		restart();
		waitFor("a fragment gone through a wall", () -> fragmentsLost() > 0);
		click(REBOUND);
		waitFor("rebound on", () -> handler().doesRebound());
	}

	@Test
	void neutronAbsButtonTakesNeutronsAtTheWalls() throws Exception {
		play();
		click(NEUTRON_ABS);
		waitFor("neutron abs on", () -> handler().isNeutronAbsorption());
		restart();
		waitFor("no active neutron left", () -> count(Neutron.class) == 0);
		Thread.sleep(100);
		assertEquals(0, locked(() -> game.getEntityManager().getEntities().stream().filter(e -> e.getId() == 0).count()),
				"spent neutrons leave the list");
		assertEquals(0, fragmentsLost(), "fragments still bounce");
		click(NEUTRON_ABS);
		waitFor("neutron abs off", () -> !handler().isNeutronAbsorption());
	}

}

/*
 * Plays the real game through GameDriver and checks the play state: the 6 by 6 uranium grid and
 * the starting neutron, the chain of splits inside the walls, the order within one tick, restarts
 * rebuilding the list, and the loop surviving a flood of restart clicks. The start test is ordered
 * first, because the other tests call play(), which clicks start itself.
 */
package dev.brabebex.fission_chain.entities;

import dev.brabebex.fission_chain.Game;
import dev.brabebex.fission_chain.GameDriver;
import dev.brabebex.fission_chain.entities.material.*;
import dev.brabebex.fission_chain.states.State;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.awt.EventQueue;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import static dev.brabebex.fission_chain.GameDriver.*;
import static org.junit.jupiter.api.Assertions.*;

/** The start button's test comes first, while the menu still shows. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PlayStateTest {

	/**
	 * The grey of an idle button's background, as 0xRRGGBB.
	 */
	private static final int BUTTON = 0x808080;
	private static Game game;

	@BeforeAll
	static void startGame() throws Exception {
		game = GameDriver.start();
	}

	private static Entity neutron(){
		// Takes the first entity with id 0; get() throws NoSuchElementException if the list holds
		// no neutron.
		return locked(() -> game.getEntityManager().getEntities().stream().filter(e -> e.getId() == 0).findFirst().get());
	}

	/** @return nuclei split so far: each split adds krypton or caesium, which never leave while rebound is on */
	private static long splits(){
		return count(Krypton.class) + count(Caesium.class);
	}

	@Test
	@Order(1)
	void startButtonShowsThePlayScreen() throws Exception {
		click(START);
		waitFor("the play screen", () -> State.getState() == game.playState);
		List<Entity> grid = locked(() -> game.getEntityManager().getEntities().stream()
				.filter(e -> e instanceof Uranium).collect(Collectors.toList()));
		assertEquals(36, grid.size());
		assertEquals(6, grid.stream().map(e -> e.x).distinct().count());
		assertEquals(6, grid.stream().map(e -> e.y).distinct().count());
		Entity neutron = neutron();
		assertTrue(neutron.x < 60, "the neutron starts at the left edge");
		assertEquals(230, neutron.y, 60);
		float x = neutron.x;
		// x is copied so the lambda compares against the starting position while neutron.x keeps
		// changing.
		waitFor("the neutron moving right", () -> neutron.x > x);
		waitFor("close, restart, rebound, neutron abs and the slider on the bars, the menu's buttons gone",
				() -> pixel(540, 570) == BUTTON && pixel(10, 570) == BUTTON && pixel(430, 10) == BUTTON
						&& pixel(20, 10) == BUTTON && pixel(200, 550) == BUTTON && pixel(240, 204) != BUTTON
						&& pixel(256, 344) != BUTTON);
	}

	@Test
	void neutronsSplitNucleiInAChainAndBounceOffTheWalls() throws Exception {
		play();
		restart();
		waitFor("two nuclei split", () -> splits() >= 2);
		waitFor("fragments and neutrons flying", () -> count(Neutron.class) > 1);
		locked(() -> {
			// Every nucleus that split left the uranium count and added one krypton or caesium, so
			// spent nuclei equal splits. The paired counts show that each split yields krypton
			// with barium or caesium with rubidium.
			long spent = 36 - count(Uranium.class);
			assertEquals(spent, splits());
			assertEquals(count(Krypton.class), count(Barium.class));
			assertEquals(count(Caesium.class), count(Rubidium.class));
			for(Entity e : game.getEntityManager().getEntities()){
				assertTrue(e.x > -5 && e.x < 605 && e.y > 30 && e.y < 510, "inside the walls: " + e.x + ", " + e.y);
			}
			return null;
		});
	}

	@Test
	void aTickMovesTheFirstEntityAndSplitsTheLastNucleus() throws Exception {
		play();
		locked(() -> {
			EntitiyManager manager = game.getEntityManager();
			// Emptying the list under the lock leaves only the two entities placed next, so the
			// tick's order is known.
			manager.getEntities().clear();
			Entity neutron = new Neutron(handler(), new Point(300, 300), new Point(1, 0));
			Entity nucleus = new Uranium(handler(), new Point(300, 300), new Point(0, 0));
			manager.addEntity(neutron);
			manager.addEntity(nucleus);
			// The neutron, added first, ticks first and moves from 300 to 301. The nucleus then
			// finds it 1 px away and splits.
			manager.tick();
			assertEquals(301, neutron.x);
			assertFalse(nucleus.isActive(), "the nucleus took the neutron");
			return null;
		});
	}

	@Test
	void restartRebuildsTheGridWhileTheReactionRuns() throws Exception {
		play();
		waitFor("a nucleus split", () -> splits() >= 1);
		restart();
		assertEquals(36, count(Uranium.class));
		assertEquals(1, count(Neutron.class));
		// 36 nuclei plus one neutron and nothing else: no fragment from the reaction before the
		// restart survives.
		assertEquals(37, locked(() -> game.getEntityManager().getEntities().size()));
	}

	@Test
	void restartingAgainAndAgainNeverStopsTheLoop() throws Exception {
		play();
		List<Throwable> thrown = new CopyOnWriteArrayList<>();
		// Collects exceptions that escape any thread, the game loop included, so a failing tick
		// shows up in the list.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
		EventQueue queue = canvas.getToolkit().getSystemEventQueue();
		// 400 nuclei make each restart and each tick long enough to meet.
		handler().setDensity(10);
		for(int round = 0; round < 5; round++){
			waitFor("a nucleus split", () -> splits() >= 1);
			for(int i = 0; i < 1000; i++){
				for(int id : new int[]{MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED}){
					// Posting straight onto the event queue sends 2000 presses and releases per
					// round far faster than Robot could, so restarts land while ticks run.
					queue.postEvent(new MouseEvent(canvas, id, 0, 0, RESTART.x, RESTART.y, 1, false, MouseEvent.BUTTON1));
				}
			}
		}
		waitFor("a nucleus split after the last restart", () -> splits() >= 1);
		assertEquals(List.of(), thrown);
		// Brings the grid back to 36 nuclei for the tests that count on it.
		handler().setDensity(1);
	}

}

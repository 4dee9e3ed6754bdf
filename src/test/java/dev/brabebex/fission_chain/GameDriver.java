/*
 * Runs the game inside the test JVM and drives it with real mouse input from java.awt.Robot. It
 * turns canvas coordinates into screen ones through an origin learned from the first mouse move,
 * so attach() must succeed before move, click, drag or pixel. Reads of game state go through
 * locked(), which takes the monitor the loop holds while it ticks and draws.
 */
package dev.brabebex.fission_chain;

import dev.brabebex.fission_chain.entities.EntitiyManager;
import dev.brabebex.fission_chain.entities.Entity;
import dev.brabebex.fission_chain.states.State;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import javax.swing.JFrame;

import static org.junit.jupiter.api.Assertions.fail;

/**
 * Starts the real game as Launcher does and works it with the mouse through java.awt.Robot.
 * Points are in canvas coordinates.
 */
public class GameDriver {

	/**
	 * Canvas positions of the menu's start and exit buttons and of the play screen's close,
	 * restart, rebound and neutron abs buttons.
	 */
	public static final Point START = new Point(300, 216), EXIT = new Point(300, 356), CLOSE = new Point(536, 584),
			RESTART = new Point(64, 584), REBOUND = new Point(488, 20), NEUTRON_ABS = new Point(112, 20);

	public static Game game;
	public static Canvas canvas;
	private static Robot robot;
	/**
	 * Written by the listener on the AWT event thread and read on the test thread, hence volatile;
	 * it stays null until a move reaches the canvas.
	 */
	private static volatile Point origin;

	public static Game start() throws Exception {
		game = new Game("Title", 600, 600);
		game.start();
		attach();
		return game;
	}

	/**
	 * Finds the window of the game that this JVM started, and its place on screen. Without a window
	 * manager Java may believe the window to be elsewhere, so the place is read off a mouse event.
	 */
	public static void attach() throws Exception {
		canvas = (Canvas) ((JFrame) Frame.getFrames()[0]).getContentPane().getComponent(0);
		robot = new Robot();
		// Each Robot action waits 20 ms afterwards, so the game sees moves and presses as separate
		// events.
		robot.setAutoDelay(20);
		canvas.addMouseMotionListener(new MouseMotionAdapter(){
			@Override
			public void mouseMoved(MouseEvent e){
				origin = new Point(e.getXOnScreen() - e.getX(), e.getYOnScreen() - e.getY());
			}
		});
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		for(int i = 0; i < 500 && origin == null; i++){
			// The window is centred on the screen, and clicks reach it once it takes this move.
			robot.mouseMove(screen.width / 2 + i % 2, screen.height / 2);
			Thread.sleep(10);
		}
	}

	public static void move(Point p){
		robot.mouseMove(origin.x + p.x, origin.y + p.y);
	}

	public static void click(Point p){
		// A click is a drag of zero length: press and release at the same point, inside one
		// button's bounds.
		drag(p, p);
	}

	public static void drag(Point from, Point to){
		move(from);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		move(to);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
	}

	/** @return the colour on screen at this point of the canvas, as 0xRRGGBB */
	public static int pixel(int x, int y){
		return robot.getPixelColor(origin.x + x, origin.y + y).getRGB() & 0xffffff;
	}

	/** Runs it while the game loop is held between two ticks. */
	public static <T> T locked(Supplier<T> read){
		synchronized(game.getUiManager()){
			return read.get();
		}
	}

	public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 60000;
		// The condition runs under the loop's lock, so it sees a finished tick. It is polled every
		// 10 ms for up to 60 s.
		while(!locked(condition::getAsBoolean)){
			if(System.currentTimeMillis() > end){
				fail("timed out waiting for " + what);
			}
			Thread.sleep(10);
		}
	}

	/** @return how many active entities of this class the play state holds */
	public static long count(Class<? extends Entity> type){
		return locked(() -> game.getEntityManager().getEntities().stream()
				.filter(e -> e.isActive() && type.isInstance(e)).count());
	}

	public static Handler handler(){
		return game.getUiManager().getHandler();
	}

	/** Clicks start unless the play screen already shows. */
	public static void play() throws InterruptedException {
		if(State.getState() != game.playState){
			click(START);
			waitFor("the play screen", () -> State.getState() == game.playState);
		}
	}

	/** Clicks restart and waits until the play state holds a new entity list. */
	public static void restart() throws InterruptedException {
		EntitiyManager before = game.getEntityManager();
		click(RESTART);
		waitFor("a restart", () -> game.getEntityManager() != before);
	}

}

/*
 * Launches the game in a child JVM for each test, clicks there, and checks the child's exit code.
 * 0 means the clicked button ended the program, and 3 means the child's own 10 s timer ran out
 * first.
 */
package dev.brabebex.fission_chain;

import org.junit.jupiter.api.Test;

import java.awt.Point;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

/** Each test runs the program in a JVM of its own, which clicks its way to a button that ends it. */
class ExitTest {

	/** Starts the program, clicks each point given as x y, and exits with 3 if it is still running 10 s later. */
	public static class ClickThrough {
		public static void main(String[] args) throws Exception {
			Launcher.main(new String[0]);
			GameDriver.attach();
			for(int i = 0; i < args.length; i += 2){
				// A half-second pause before each click lets the screen from the last click
				// settle.
				Thread.sleep(500);
				GameDriver.click(new Point(Integer.parseInt(args[i]), Integer.parseInt(args[i + 1])));
			}
			Thread.sleep(10000);
			System.exit(3);
		}
	}

	private static int run(Point... clicks) throws Exception {
		// Runs the same java binary and class path as this test, so the child sees both the game
		// and the test classes.
		List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-cp", System.getProperty("java.class.path"), ClickThrough.class.getName()));
		for(Point p : clicks){
			command.add(String.valueOf(p.x));
			command.add(String.valueOf(p.y));
		}
		Process process = new ProcessBuilder(command).inheritIO().start();
		// The 30 s bound covers the child's 10 s wait plus startup and clicks.
		assertTrue(process.waitFor(30, TimeUnit.SECONDS), "the program did not end");
		return process.exitValue();
	}

	@Test
	void exitButtonEndsTheProgram() throws Exception {
		assertEquals(0, run(GameDriver.EXIT));
	}

	@Test
	void closeButtonEndsTheProgram() throws Exception {
		assertEquals(0, run(GameDriver.START, GameDriver.CLOSE));
	}

}

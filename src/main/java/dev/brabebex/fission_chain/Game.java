/*
 * Opens a fixed-size window holding one canvas, loads the assets, wires the handler, UI and mouse
 * managers, builds the menu and play states and makes the menu current. start() runs init() on the
 * calling thread before it starts the loop thread, because run() needs the buffer strategy and the
 * UIManager that init() sets. Each loop pass ticks and draws whatever State.getState() returns
 * while it holds the UIManager's monitor.
 */
package dev.brabebex.fission_chain;

import dev.brabebex.fission_chain.entities.EntitiyManager;
import dev.brabebex.fission_chain.gfx.Assets;
import dev.brabebex.fission_chain.input.KeyManager;
import dev.brabebex.fission_chain.input.MouseManager;
import dev.brabebex.fission_chain.states.MenuState;
import dev.brabebex.fission_chain.states.PlayState;
import dev.brabebex.fission_chain.states.State;
import dev.brabebex.fission_chain.ui.UIManager;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferStrategy;
import javax.swing.JFrame;

/**<h1>Game</h1>
 *<br>
 * Opens the window, builds the managers and the states, and runs the loop that ticks and draws
 * the current state about 60 times a second on a thread of its own.
 */
public class Game implements Runnable {

	private String title;
	private int width, height;
	private BufferStrategy bufferStrategy;

	private UIManager uiManager;
	private MouseManager mouseManager;
	private KeyManager keyManager;

	public State menuState, playState;

	public Game(String title, int width, int height){
		this.title = title;
		this.width = width;
		this.height = height;
	}

	private void init(){
		JFrame frame = new JFrame(title);
		frame.setResizable(false);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		Canvas canvas = new Canvas();
		canvas.setPreferredSize(new Dimension(width, height));
		frame.add(canvas);
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		// Three buffers let one frame be drawn while another shows. The canvas must already be
		// displayable, as pack() and setVisible() make it, or createBufferStrategy throws.
		canvas.createBufferStrategy(3);
		bufferStrategy = canvas.getBufferStrategy();

		// Loaded before any UI object exists, since a Slider reads Assets.sliderBackground in its
		// constructor.
		Assets.init();
		// Handler reads menuState, which does not exist yet; the menu is made current below.
		Handler handler = new Handler(this);
		uiManager = new UIManager(handler);
		mouseManager = new MouseManager();
		canvas.addMouseListener(mouseManager);
		canvas.addMouseMotionListener(mouseManager);
		keyManager = new KeyManager();

		menuState = new MenuState(handler);
		playState = new PlayState(handler);
		State.setState(menuState);
	}

	private void render(){
		Graphics g = bufferStrategy.getDrawGraphics();
		// Wipes the canvas to its background colour. After the state draws, dispose() frees the
		// Graphics and show() puts the finished buffer on screen.
		g.clearRect(0, 0, width, height);
		State.getState().render(g);
		g.dispose();
		bufferStrategy.show();
	}

	@Override
	public void run(){
		long frame = 1000000000L / 60;
		long next = System.nanoTime();
		while(true){
			// Mouse events (a restart among them) run on the AWT thread under the same lock, so they
			// never change the states while they are ticked or drawn.
			synchronized(uiManager){
				State.getState().tick();
				render();
			}
			// Deadlines step 16666666 ns on from the last deadline, not from now, so tick and draw
			// time comes out of the sleep: a 4 ms frame sleeps about 12.7 ms.
			next += frame;
			long wait = next - System.nanoTime();
			if(wait > 0){
				try{
					Thread.sleep(wait / 1000000, (int) (wait % 1000000));
				}catch(InterruptedException e){
					return;
				}
			}else{
				// A late frame restarts the schedule from now rather than running ticks back to
				// back to catch up.
				next = System.nanoTime();
			}
		}
	}

	/**
	 * Builds the window and everything in it, then starts the loop on a thread of its own.
	 */
	public void start(){
		init();
		new Thread(this, "game loop").start();
	}

	public int getWidth(){
		return width;
	}

	public int getHeight(){
		return height;
	}

	public KeyManager getKeyManager(){
		return keyManager;
	}

	public MouseManager getMouseManager(){
		return mouseManager;
	}

	public UIManager getUiManager(){
		return uiManager;
	}

	public State getPlayState(){
		return playState;
	}

	/** @return the play state's current {@link EntitiyManager}, which a restart replaces */
	public EntitiyManager getEntityManager(){
		return playState.getEntityManager();
	}

}

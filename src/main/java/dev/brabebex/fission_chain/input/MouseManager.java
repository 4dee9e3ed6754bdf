/*
 * Events arrive on the AWT event thread. Each one is passed on inside synchronized(uiManager), the
 * same monitor that Game.run holds, so the UI handlers and the loop's tick and draw never
 * interleave.
 */
package dev.brabebex.fission_chain.input;

import dev.brabebex.fission_chain.ui.UIManager;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.function.Consumer;

/**<h1>Mouse Manager</h1>
 *<br>
 * Listens to the canvas and hands its presses, releases, moves and drags to the {@link UIManager}.
 * It holds the UIManager's lock meanwhile, as the game loop does while it ticks and draws.
 */
public class MouseManager implements MouseListener, MouseMotionListener {

	private UIManager uiManager;

	public void setUIManager(UIManager uiManager){
		this.uiManager = uiManager;
	}

	/**
	 * Until setUIManager has been called, events are dropped, so nothing reaches the UI before it
	 * is wired.
	 */
	private void forward(Consumer<UIManager> event){
		if(uiManager != null){
			synchronized(uiManager){
				event.accept(uiManager);
			}
		}
	}

	@Override
	public void mousePressed(MouseEvent e){
		forward(ui -> ui.onMousePressed(e));
	}

	@Override
	public void mouseReleased(MouseEvent e){
		forward(ui -> ui.onMouseRealese(e));
	}

	@Override
	public void mouseMoved(MouseEvent e){
		forward(ui -> ui.onMouseMove(e));
	}

	@Override
	public void mouseDragged(MouseEvent e){
		forward(ui -> ui.onMouseDragged(e));
	}

	/**
	 * Clicks need no handling of their own, because buttons act on a press followed by a release
	 * inside them.
	 */
	@Override
	public void mouseClicked(MouseEvent e){
	}

	@Override
	public void mouseEntered(MouseEvent e){
	}

	/**
	 * The mouse leaves the canvas at a point outside it, so as a move this takes the hover off.
	 */
	@Override
	public void mouseExited(MouseEvent e){
		forward(ui -> ui.onMouseMove(e));
	}

}

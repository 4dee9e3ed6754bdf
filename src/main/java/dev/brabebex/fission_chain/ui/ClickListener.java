package dev.brabebex.fission_chain.ui;

import dev.brabebex.fission_chain.Handler;

/**<h1>Click Listener</h1> 
 *<br> 
 * The interface that is used to make the {@link UIManager} run the given code inside
 * the method {@link #onClick(Handler)} it must be inputted with the code, since this is
 * just an interface. This interface must be implemented.
 */
public interface ClickListener {
	/**Invoked when a mouse button has been clicked (pressed
	 * and released) on a UIObject
	 * @param handler of the game
	 */
	public void onClick(Handler handler);
}

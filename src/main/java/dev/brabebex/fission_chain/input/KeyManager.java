package dev.brabebex.fission_chain.input;

/**<h1>Key Manager</h1>
 *<br>
 * Handed out by the {@link dev.brabebex.fission_chain.Handler}; the game takes no keys yet.
 */
public class KeyManager {

}

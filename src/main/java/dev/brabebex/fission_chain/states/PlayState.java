/*
 * Runs the fission simulation screen: it lays out a square grid of uranium, fires one neutron in
 * from the left, and hosts the close, restart, rebound, absorption and density controls. Its
 * buttons carry tag 0 in the UIManager it shares with the menu, and tick sets the state number to
 * 0 so only they respond. init rebuilds the whole entity set and is called both at construction
 * and by the restart button.
 */
package dev.brabebex.fission_chain.states;

import dev.brabebex.fission_chain.Handler;
import dev.brabebex.fission_chain.entities.EntitiyManager;
import dev.brabebex.fission_chain.entities.material.Neutron;
import dev.brabebex.fission_chain.entities.material.Uranium;
import dev.brabebex.fission_chain.ui.ClickListener;
import dev.brabebex.fission_chain.ui.Slider;
import dev.brabebex.fission_chain.ui.UIManager;
import dev.brabebex.fission_chain.ui.UITextButton;
import dev.brabebex.fission_chain.utils.Utils;

import java.awt.Graphics;
import java.awt.Point;

/**<h1>Play State</h1>
 *<br>
 * Represents the gamestate during the game
 */
public class PlayState extends State {

    private UIManager uiManager;
    private EntitiyManager entityManager;

    /**Creates a new Play State
     * @param handler of the game
     */
    public PlayState(Handler handler){
        super(handler);
        uiManager = handler.getGame().getUiManager();
        handler.getMouseManager().setUIManager(uiManager);

        // Close
        uiManager.addObject(new UITextButton(handler.getWidth() - 4 * 16 * 2, handler.getHeight() - 2 * 16, 4, "close", 1, new ClickListener() {
            @Override
            public void onClick(Handler handler) {
                System.exit(0);
            }
        }, handler, 0));

        // Restart
        uiManager.addObject(new UITextButton(0.0F, handler.getHeight() - 2 * 16, 4, "restart", 1, new ClickListener() {
            @Override
            public void onClick(Handler handler) {
                // Restart calls init on the game's play state, which reads the density again and
                // replaces the entity manager.
                handler.getGame().getPlayState().init();
            }
        }, handler, 0));
        // This manager is replaced by the one that init creates a few lines later.
        entityManager = new EntitiyManager(handler);

        //Rebound button
        uiManager.addObject(new UITextButton(handler.getWidth() - 4 * 40 - 16, 4.0F, 4, "rebound", 1, new ClickListener() {
            @Override
            public void onClick(Handler handler) {
                handler.setRebound(!handler.doesRebound());
            }
        }, handler, 0));

        //Neutron absorption button
        uiManager.addObject(new UITextButton(4 * 4, 4.0F, 6, "neutron abs", 1, new ClickListener() {
            @Override
            public void onClick(Handler handler) {
                handler.setNeutronAbsorption(!handler.isNeutronAbsorption());
            }
        }, handler, 0));

		init();
		uiManager.addObject(new Slider(handler, handler.getWidth() / 4 - handler.getWidth() / 8, handler.getHeight() - 66, 2, 32, 10, 1, 1, 0, 0, 0, "density", 1, true));
    }

    @Override
    public void tick() {
        handler.setStateInt(0);
		uiManager.tick();
        // UI objects tick before entities, so button toggles take effect in the same frame.
        entityManager.tick();
    }

    @Override
    public void render(Graphics g) {
        // Entities are drawn first, so the black 96-pixel bottom strip and 40-pixel top strip
        // cover particles under the controls before the UI is painted on top.
        entityManager.render(g);
        g.setColor(Utils.RGB(0, 0, 0));
        g.fillRect(0, handler.getHeight() - 6*16, handler.getWidth(), 6*16);
        g.fillRect(0,0, handler.getWidth(), 40);
        uiManager.render(g);
    }

	@Override
	public EntitiyManager getEntityManager() {
		// Overrides the null-returning default in State so other code can reach the live entities.
		return entityManager;
	}

	@Override
	public void init(){

		entityManager = new EntitiyManager(handler);
		// Density 2 gives 3 + 5, so the grid is 8 by 8.
		int perSide = (int) Math.ceil(handler.getDensity() * 15 / 10 + 5);
		for(int x = 0; x < perSide; x++) {
            for (int y = 0; y < perSide; y++) {
                // Spacing uses integer division: with a 600-pixel-high screen, 454 / 8 = 56, so
                // columns start at 90, 146, 202 and onwards.
                entityManager.addEntity(new Uranium(handler, new Point((handler.getHeight() - 96 - 50) / perSide * x + 90,
                        (handler.getHeight() - 96 - 50) / perSide * y + 62), new Point(0, 0)));
            }
        }
        // Math.round of a value in [0, 3) yields 0 to 3, so the neutron's second point has x = 1
        // and y from -1 to 2.
        entityManager.addEntity(new Neutron(handler, new Point(8, handler.getHeight() / 2 - 70), new Point(1, (int)(Math.round(Math.random() * 3) - 1))));
	}

}

/*
 * Builds the title screen, with a start button that switches to the play state and an exit button
 * that ends the process. Both buttons go into the UIManager shared with the play state and carry
 * tag 1. tick sets the handler's state number to 1 so that the shared manager only ticks and draws
 * these menu objects.
 */
package dev.brabebex.fission_chain.states;

import dev.brabebex.fission_chain.Handler;
import dev.brabebex.fission_chain.ui.ClickListener;
import dev.brabebex.fission_chain.ui.UIManager;
import dev.brabebex.fission_chain.ui.UITextButton;
import dev.brabebex.fission_chain.utils.Utils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**<h1>Menu State</h1>
 *<br>
 * Represents the gamestate at the start of the game
 */
public class MenuState extends State {

    private UIManager uiManager;

    /**Creates a new Menu State
     * @param handler of the game
     */
    public MenuState(Handler handler) {
        super(handler);

        uiManager = handler.getGame().getUiManager();
        // The mouse manager is pointed at this shared manager, so mouse events reach whichever
        // objects match the current state number.
        handler.getMouseManager().setUIManager(uiManager);
        // Placed 4 * 16 pixels left of the screen centre, and the exit button 3 * 16 left of it.
        uiManager.addObject(new UITextButton(handler.getWidth() / 2 - 4 * 16, 200.0F, 4, "start", 1, new ClickListener() {
            @Override
            public void onClick(Handler handler) {
                State.setState(handler.getGame().playState);
            }
        }, handler, 1));
        uiManager.addObject(new UITextButton(handler.getWidth() / 2 - 3 * 16, 340.0F, 3, "exit", 1, new ClickListener() {
            @Override
            public void onClick(Handler handler) {
                System.exit(0);
            }
        }, handler, 1));
    }

    @Override
    public void tick() {
        // Must be set before uiManager.tick, because the manager compares each object's tag to
        // this number.
        handler.setStateInt(1);
        uiManager.tick();
    }

    @Override
    public void render(Graphics g) {
        g.setColor(Color.BLACK);
        // The 280-pixel box is centred by starting 140 pixels left of the middle, and the title
        // text is drawn 60 pixels into it.
        g.fillRoundRect(handler.getWidth() / 2 - 140, 10, 280, 40, 10, 10);
        g.setColor(Utils.RGB(0,255,0));
        g.setFont(new Font("serif", Font.PLAIN, 20));
        g.drawString("Uranium-235 Fission", handler.getWidth() / 2 - 140 + 60, 35);

        uiManager.render(g);
    }

}

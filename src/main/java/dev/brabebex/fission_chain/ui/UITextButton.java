/*
 * Draws a button from 32 px background tiles, with the hover flag choosing the row. It runs its
 * click listener only when a press and the release that follows both land inside its bounds.
 */
package dev.brabebex.fission_chain.ui;

import dev.brabebex.fission_chain.Handler;
import dev.brabebex.fission_chain.gfx.Assets;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

/**<h1>UI Text Button</h1>
 *<br>
 * A button 32 px high and a whole number of 32 px tiles wide, drawn from
 * {@link Assets#buttonBackground} (row 1 while the mouse is over it) with its text centred on it.
 * A press and a release on it call the {@link ClickListener}.
 */
public class UITextButton extends UIObject {

    private String text;
    private int scale;
    private ClickListener clicker;
    private Handler handler;
    private boolean pressed = false;

    /**Creates a new text button
     * @param width in 32 px tiles
     * @param scale of the text; 1 draws each letter 14 by 28 px
     * @param state the number of the state that shows the button
     */
    public UITextButton(float x, float y, int width, String text, int scale, ClickListener clicker, Handler handler, int state){
        super(x, y, width * 32, 32, state);
        this.text = text;
        this.scale = scale;
        this.clicker = clicker;
        this.handler = handler;
    }

    @Override
    public void tick(){
    }

    @Override
    public void render(Graphics g){
        int row = hovering ? 1 : 0, tiles = width / 32;
        for(int i = 0; i < tiles; i++){
            // The first tile uses the left cap, the last the right cap and the rest the middle. A
            // one-tile button draws only the left cap, and two tiles draw left and right.
            int column = i == 0 ? 0 : i == tiles - 1 ? 2 : 1;
            g.drawImage(Assets.buttonBackground[row][column], (int) x + i * 32, (int) y, 32, 32, null);
        }
        // Centres the text: a 4-tile button is 128 px wide and 'start' at scale 1 is 70 px, so the
        // text starts 29 px in and 2 px down in the 32 px height.
        drawText(g, text, (int) x + (width - text.length() * 14 * scale) / 2, (int) y + (height - 28 * scale) / 2, scale);
    }

    @Override
    public void onMousePressed(MouseEvent e){
        pressed = bounds.contains(e.getX(), e.getY());
    }

    @Override
    public void onMouseRealese(MouseEvent e){
        if(pressed && bounds.contains(e.getX(), e.getY())){
            clicker.onClick(handler);
        }
        pressed = false;
    }

}

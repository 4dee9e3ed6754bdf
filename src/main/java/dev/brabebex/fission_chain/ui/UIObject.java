/*
 * Holds a UI element's position, size, owning state number and a bounds rectangle fixed at
 * construction, which the mouse hit tests use. Subclasses draw and react to press and release, and
 * they inherit hover tracking and bitmap text drawing.
 */
package dev.brabebex.fission_chain.ui;

import dev.brabebex.fission_chain.gfx.Assets;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

/**<h1>UI Object</h1>
 *<br>
 * The mother class of every object that the {@link UIManager} holds. The manager ticks, draws and
 * forwards the mouse only to objects whose state number equals the handler's current one.
 */
public abstract class UIObject {

    protected float x, y;
    protected int width, height, state;
    protected Rectangle bounds;
    protected boolean hovering = false;

    public UIObject(float x, float y, int width, int height, int state){
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.state = state;
        // Bounds are truncated to whole pixels once, so changing x, y, width or height later does
        // not move them.
        bounds = new Rectangle((int) x, (int) y, width, height);
    }

    public abstract void tick();

    public abstract void render(Graphics g);

    public abstract void onMousePressed(MouseEvent e);

    public abstract void onMouseRealese(MouseEvent e);

    public void onMouseMove(MouseEvent e){
        hovering = bounds.contains(e.getX(), e.getY());
    }

    public void onMouseDragged(MouseEvent e){
        onMouseMove(e);
    }

    /** @return the number of the state that this object belongs to */
    public int getState(){
        return state;
    }

    /**
     * Draws text in {@link Assets#letters}: a to m on row 0, n to z on row 1 and 0 to 9 on row 2.
     * Any other character leaves a gap.
     */
    protected void drawText(Graphics g, String text, int x, int y, int scale){
        for(char c : text.toCharArray()){
            // Maps a character to its glyph index: 'n' gives 13, so column 0 of row 1, and '5'
            // gives 31, so column 5 of row 2. Capitals, spaces and punctuation get -1.
            int i = c >= 'a' && c <= 'z' ? c - 'a' : c >= '0' && c <= '9' ? 26 + c - '0' : -1;
            if(i >= 0){
                g.drawImage(Assets.letters[i % 13][i / 13], x, y, 14 * scale, 28 * scale, null);
            }
            x += 14 * scale;
        }
    }

}

/*
 * Maps a horizontal mouse position onto a whole value between min and max, draws the knob at that
 * value and reports each change to the handler as the density. A press inside the bounds starts a
 * drag, each drag event updates the value, and a release ends it.
 */
package dev.brabebex.fission_chain.ui;

import dev.brabebex.fission_chain.Handler;
import dev.brabebex.fission_chain.gfx.Assets;
import dev.brabebex.fission_chain.utils.Utils;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

/**<h1>Slider</h1>
 *<br>
 * A track drawn from {@link Assets#sliderBackground} with a knob that the mouse drags along it to
 * pick a whole value, which goes to {@link Handler#setDensity(int)}. Its label, and its value
 * after it, are drawn above the track.
 */
public class Slider extends UIObject {

    /**
     * Taken off the track length so that the knob's right edge stops at the track's end.
     */
    private static final int KNOB_WIDTH = 16;

    private Handler handler;
    private int max, min, value, textX, textY, scale;
    private String text;
    private boolean showValue, dragging = false;

    /**Creates a new slider
     * @param width of the track, in widths of {@link Assets#sliderBackground}
     * @param height of the track and the knob, in px
     * @param max the value at the right end
     * @param min the value at the left end
     * @param value the value at first
     * @param state the number of the state that shows the slider
     * @param textX how far right of its place the label is drawn
     * @param textY how far below its place the label is drawn
     * @param text the label
     * @param scale of the label; 1 draws each letter 14 by 28 px
     * @param showValue whether the value follows the label
     */
    public Slider(Handler handler, float x, float y, int width, int height, int max, int min, int value, int state,
                  int textX, int textY, String text, int scale, boolean showValue){
        // The track's pixel width is a whole number of background images; for example, three
        // images 64 px wide make 192 px.
        super(x, y, width * Assets.sliderBackground.getWidth(null), height, state);
        this.handler = handler;
        this.max = max;
        this.min = min;
        this.value = value;
        this.textX = textX;
        this.textY = textY;
        this.text = text;
        this.scale = scale;
        this.showValue = showValue;
    }

    @Override
    public void tick(){
    }

    @Override
    public void render(Graphics g){
        g.drawImage(Assets.sliderBackground, (int) x, (int) y, width, height, null);
        g.setColor(Utils.RGB(255, 255, 255));
        g.fillRect(knobX(), (int) y, KNOB_WIDTH, height);
        drawText(g, showValue ? text + " " + value : text, (int) x + textX, (int) y - 28 * scale + textY, scale);
    }

    private int knobX(){
        // Places the knob's left edge linearly. With the track at x 75, 192 px wide, min 1 and max
        // 10, value 3 gives 75 + 2 * 176 / 9 = 75 + 39 = 114.
        return (int) x + (value - min) * (width - KNOB_WIDTH) / (max - min);
    }

    @Override
    public void onMousePressed(MouseEvent e){
        dragging = bounds.contains(e.getX(), e.getY());
    }

    /**
     * While dragged, the knob's middle follows the mouse to the nearest whole value, and stops at
     * either end of the track.
     */
    @Override
    public void onMouseDragged(MouseEvent e){
        if(dragging){
            // The fraction of the knob's travel under the mouse, measured from the knob's middle
            // at the left end. On that same track, the mouse at 122 gives (122 - 75 - 8) / 176 =
            // 0.22, and times 9 that rounds to 2, so the value is 3.
            float along = (e.getX() - x - KNOB_WIDTH / 2f) / (width - KNOB_WIDTH);
            int newValue = Math.max(min, Math.min(max, min + Math.round(along * (max - min))));
            // The handler hears only real changes, not every drag event at the same value.
            if(newValue != value){
                value = newValue;
                handler.setDensity(value);
            }
        }
    }

    @Override
    public void onMouseRealese(MouseEvent e){
        dragging = false;
    }

}

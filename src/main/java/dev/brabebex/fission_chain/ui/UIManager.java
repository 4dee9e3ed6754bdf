package dev.brabebex.fission_chain.ui;

import dev.brabebex.fission_chain.Handler;

import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

/**<h1>UI Manager</h1>
 *<br>
 * Controls all the objects that extend {@link UIObject}. Same as the {@link dev.brabebex.fission_chain.entities.EntitiyManager}. This also manages all the interactive objects
 * such as buttons, sliders and all other things the player interacts with via the MouseManager.
 */
public class UIManager {
    private Handler handler;
    private ArrayList<UIObject> objects;

    public UIManager(Handler handler){
        this.handler = handler;
        objects = new ArrayList<UIObject>();
    }

    public void tick(){
        if(!objects.isEmpty()) {
            // For-each over an ArrayList throws ConcurrentModificationException if a tick or click
            // callback adds or removes objects during the loop.
            for (UIObject o : objects) {
                // Objects stay in the list across states, and only those whose state number equals
                // the current one are ticked.
                if (o.getState() == handler.getStateInt()) {
                    o.tick();
                }
            }
        }
    }

    public void render(Graphics g){

        if(!objects.isEmpty()) {
            for (UIObject o : objects) {
				if (o.getState() == handler.getStateInt()){
                    o.render(g);
                }
            }
		}
    }

    /** @return the main {@link Handler} of the game*/
    public Handler getHandler() {
        return handler;
    }

    /** @return the array of all the UIObjects in this class*/
    public ArrayList<UIObject> getObjects() {
        // This returns the live list, so changes made by callers affect which objects are ticked
        // and drawn.
        return objects;
    }

    /** @param handler , the main {@link Handler} of the game*/
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /** @param objects , the array containing all the Objects in this class*/
    public void setObjects(ArrayList<UIObject> objects) {
        // This replaces the objects of every state at once, since all states share this one list.
        this.objects = objects;
    }

    /**
     * Mouse events go through the same state filter as tick and render, so hidden objects never
     * receive them.
     */
    public void onMouseMove(MouseEvent e){
        if(!objects.isEmpty()) {
            for (UIObject o : objects) {
				if (o.getState() == handler.getStateInt()){
                    o.onMouseMove(e);
                }
            }
        }
    }
    public void  onMouseRealese(MouseEvent e){
        if(!objects.isEmpty()) {
            for (UIObject o : objects) {
				if (o.getState() == handler.getStateInt()){
                    o.onMouseRealese(e);
                }
            }
        }
    }
    public void onMousePressed(MouseEvent e){

        if(!objects.isEmpty()) {
            for (UIObject o : objects) {
				if (o.getState() == handler.getStateInt()){
                    o.onMousePressed(e);
                }
			}
		}
    }
    public void onMouseDragged(MouseEvent e){
        if(!objects.isEmpty()) {
            for (UIObject o : objects) {
				if (o.getState() == handler.getStateInt()){
                    o.onMouseDragged(e);
                }
            }
		}
		
	}

	/**
	 * Adds a new {@link UIObject} to the <b>ArrayList</b>. This list is crucial for the functionality of the program. Do not modify this
	 * ArrayList outside this class.
	 * @param o the UIObject to be added
	 */
	public void addObject(UIObject o){
		// Duplicates are not checked, so an object added twice is ticked, drawn and notified
		// twice.
		objects.add(o);
	}

	/**
	 * Removes a {@link UIObject} from the <b>ArrayList</b>.
	 * @param o the UIObject to be removed
	 */
    public void removeObject(UIObject o){
		// This removes only the first object equal to o, and does nothing if it is absent.
		objects.remove(o);
	}

}

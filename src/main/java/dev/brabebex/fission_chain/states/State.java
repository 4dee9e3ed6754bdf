package dev.brabebex.fission_chain.states;

import dev.brabebex.fission_chain.Handler;
import dev.brabebex.fission_chain.entities.EntitiyManager;

import java.awt.Graphics;

/**<h1>State</h1>
 * <br>
 * The mother class for all states inherits from this class. It Contains abstract
 * methods {@link #tick()} and {@link #render(Graphics g)}.
 */
public abstract class State {

    /**
     * This is static, so every State constructor overwrites it and all states share the last
     * handler given.
     */
    protected static Handler handler;

    /**Sets the current state through the main {@link Handler}.
     * @param state is the new state
     */
	public static void setState(State state){
		// A State must have been constructed first, or handler is still null here.
		handler.setCurrentState(state);
	}

	public void setStateReturnTo(State state){ handler.setReturnTo(state); }

    public void setStatePrev(){ handler.setCurrentState(handler.getReturnTo());}

    public static State getState(){ return handler.getCurrentState();}

    public State(Handler handler){
        State.handler = handler;
    }

    public abstract void tick();

    public abstract void render(Graphics g);
	
	/**
	 * Defaults to null, and only states that own entities override it.
	 */
	public EntitiyManager getEntityManager(){
		return null;
	}

	public void init(){}

}

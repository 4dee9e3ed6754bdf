package dev.brabebex.fission_chain;

import dev.brabebex.fission_chain.input.KeyManager;
import dev.brabebex.fission_chain.input.MouseManager;
import dev.brabebex.fission_chain.states.State;

public class Handler{

	//Provides a convenient way to gain access to aspects of the game.
	//This is simply a class that allows you to access be able to move up the chain of access
	//That is, if you do not have access to a variable and want that variable for an entity, gain access to
	//that variable via this class
	//allows you to move down as well
	
	private Game game;
	private int levelInt = 0;
	private int state = 0;
	private boolean changeLevel;
	private State returnTo;
	private int density = 1;
	/**
	 * While true, Kenetic.checkWallCollisions bounces entities off the walls. While false, they
	 * pass through without bouncing.
	 */
	private boolean rebound = true;
	/**
	 * When true, a neutron (id 0) that hits a wall is deactivated instead of only bouncing. See
	 * Kenetic.checkType.
	 */
	private boolean neutronAbsorption = false;
	
	
	private State currentState;
	
	
	public Handler(Game game){
		
		this.game = game;
		// currentState is read from game.menuState here, so menuState must already be set when the
		// Handler is built, or this stores null.
		currentState = game.menuState;
		
	}
	
	public int getStateInt(){
		return state;
	}
	
	public void setStateInt(int state){
		this.state = state;
	}
	
	public State getCurrentState(){
		return currentState;
	}
	
	public void setCurrentState(State newState){
		currentState = newState;
	}
	
	public State getReturnTo(){
		return returnTo;
	}
	
	public void setReturnTo(State returnTo){
		this.returnTo = returnTo;
	}
	
	//methods to access other aspects of the game
	
	public KeyManager getKeyManager(){
		return game.getKeyManager();
	}
	
	public MouseManager getMouseManager(){
		return game.getMouseManager();
	}
	
	public int getWidth(){
		return game.getWidth();
	}
	
	public int getHeight(){
		return game.getHeight();
	}
	
	public Game getGame() {
		return game;
	}
	
	public void setGame(Game game) {
		this.game = game;
	}
	
	public void setLevelInt(int levelnum){
		levelInt = levelnum;
	}
	
	public boolean getChangeLevel(){
		return changeLevel;
	}
	
	public void setChangeLevel(boolean changeLevel){
		this.changeLevel = changeLevel;
	}
	
	public int getLevelInt(){
		return levelInt;
	}
	
	public void setDensity(int density){
		
		this.density = density;
		
	}
	
	public int getDensity(){
		return density;
		
	}
	
	public boolean doesRebound(){
		
		return rebound;
		
	}
	
	public void setRebound(boolean rebound){
		
		this.rebound = rebound;
		
	}
	
	public void setNeutronAbsorption(boolean neutronAbsorption){
		this.neutronAbsorption = neutronAbsorption;
	}
	
	public boolean isNeutronAbsorption(){
		return neutronAbsorption;
	}
	
	
}

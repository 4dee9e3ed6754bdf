package dev.brabebex.fission_chain.entities;

import dev.brabebex.fission_chain.Handler;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Iterator;

public class EntitiyManager {

	//Manages an array of entities
	
	
	private Handler handler;
	private ArrayList<Entity> entities;
	
	public EntitiyManager(Handler handler){
		this.handler = handler;
		entities = new ArrayList<Entity>();
		
	}
	
	//Update all entities in the list
	public void tick(){
		
		// Uranium (id 83) is collected during the pass and checked afterwards. Uranium.die adds to
		// entities, and adding while the iterator is open would make it throw
		// ConcurrentModificationException.
		ArrayList<Entity> externalTickE = new ArrayList<Entity>();
		Iterator<Entity> it = entities.iterator();
		// An empty list skips the pass and the collision checks.
		if(it.hasNext()) {
            Entity e =it.next();
            e.tick();
            while(it.hasNext()){
                if(!e.isActive()){
                    // Removal goes through the iterator so the loop stays valid.
                    it.remove();
                }
                
                //Collect uranium for collision checks
                if(e.getId() == 83){
                	externalTickE.add(e);
                }
                e = it.next();
                e.tick();
            }
            // The last entity is ticked inside the loop (or above, when it is the only one) but
            // checked and collected here.
            if(!e.isActive()){
                it.remove();
            }
            if(e.getId() == 83){
            	externalTickE.add(e);
            }
            
            //Check collisions for the collected uranium
            for(Entity entity:externalTickE) {
            	entity.checkCollision(this);
            }
		}
		
	}
	
	//Render all entities
	public void render(Graphics g){
		
		//Do neutrons first (so they are behind other entities)
		for(Entity e : entities){
			if(e.getId() == 0)
				e.render(g);
		}
		
		//Do all other entities
		for(Entity e : entities){
			if(e.getId() != 0)
				e.render(g);
		}
		
	}
	
	//Getters setters
	public ArrayList<Entity> getEntities() {
		// This is the live list, so callers' changes affect ticking and rendering.
		return entities;
	}
	
	/**
	 * Entities are only marked inactive here. Later tick() calls drop them from the list.
	 */
	public void clear(){
		for(Entity e : entities){
			e.setActive(false);
		}
	}
	
	public void addEntity(Entity e){
		entities.add(e);
	}
	
	public Handler getHandler() {
		return handler;
	}
	
	public void setHandler(Handler handler) {
		this.handler = handler;
	}

}

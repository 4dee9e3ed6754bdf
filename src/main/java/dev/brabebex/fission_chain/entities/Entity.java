/*
 * Holds the position, size, id, atomic number and active flag that every entity shares, and
 * defines the collision test in which an active neutron, id 0, splits an active entity that it
 * overlaps.
 */
package dev.brabebex.fission_chain.entities;

import dev.brabebex.fission_chain.Handler;

import java.awt.Graphics;
import java.util.ArrayList;

/**<h1>Entity</h1>
 *<br>
 * The base of everything that the {@link EntitiyManager} ticks and draws. Its x and y are the
 * centre of the square that the materials draw.
 */
public abstract class Entity {

	protected Handler handler;
	protected float x, y;
	protected int width, height, id, atomicNum;
	protected boolean active = true;

	public Entity(Handler handler, float x, float y, int width, int height, int id, int atomicNum){
		this.handler = handler;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.id = id;
		this.atomicNum = atomicNum;
	}

	public abstract void tick();

	public abstract void render(Graphics g);

	public abstract void die();

	/**
	 * An active neutron (id 0) whose square overlaps this active entity's square is absorbed, and
	 * this entity splits through {@link #die()} and is spent. die() may add to the list, so it is
	 * walked by index, and a spent entity absorbs no more.
	 */
	public void checkCollision(EntitiyManager manager){
		ArrayList<Entity> entities = manager.getEntities();
		for(int i = 0; active && i < entities.size(); i++){
			Entity e = entities.get(i);
			// Centres closer than half the summed sizes on both axes mean the squares overlap.
			// With both 16 wide, centres 15 apart touch and centres 16 apart do not. The halves
			// use integer division, so an odd sum rounds down.
			if(e.active && e.id == 0 && Math.abs(e.x - x) < (e.width + width) / 2
					&& Math.abs(e.y - y) < (e.height + height) / 2){
				e.die();
				die();
				active = false;
			}
		}
	}

	public boolean isActive(){
		return active;
	}

	public void setActive(boolean active){
		this.active = active;
	}

	public int getId(){
		return id;
	}

}

/*
 * Base for the moving entities: it keeps an image and an integer per-tick velocity, and it gives
 * subclasses a wall check. That check deactivates an entity that has gone past the border. With
 * rebound on, it instead reverses one velocity component. The default tick and die do nothing.
 */
package dev.brabebex.fission_chain.entities.material;

import dev.brabebex.fission_chain.Handler;
import dev.brabebex.fission_chain.entities.Entity;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;

public class Kenetic extends Entity{

	protected Point start;
	protected Point velocity;
	protected BufferedImage texture;
	
	public Kenetic(Handler handler, Point start, Point velocity, int width,
			int height, int id, int atomicNum, BufferedImage texture) {
		super(handler, start.x, start.y, width, height, id, atomicNum);
		this.texture = texture;
		this.start = start;
		// The velocity Point is stored as given, not copied, so a bounce flips the caller's object
		// in place.
		this.velocity = velocity;
	}

	@Override
	public void tick() {
	}

	@Override
	public void render(Graphics g) {
		
		g.drawImage(texture, (int) x, (int) y, null);
		
	}

	@Override
	public void die() {
	}
	
	
	/**
	 * Deactivates once the entity is 20 pixels beyond either side, 20 below the bottom line at
	 * height minus 96, or within 20 of the top edge.
	 */
	protected void checkPastWallCollisions(int margin){
		
		if(x + margin >= handler.getWidth() + 20){
			active = false;
		}else if(x - margin <= -20){
			active = false;
		}else if(y + margin >= handler.getHeight() - 96 + 20){
			active = false;
		}else if(y - margin <= 20){
			active = false;
		}
		
	}
	
	
	protected void checkWallCollisions(int margin){
		
		// With margin 10 this leaves 9, so on a 600-wide screen a bounce starts at x 591 and
		// deactivation at x 611.
		margin--;
		
		// This trips only while rebound is off: a bounce turns an entity back before it gets so far.
		checkPastWallCollisions(margin);
		if(handler.doesRebound() == true) {
			// The else-if chain flips at most one component per call, so a corner is handled over
			// successive ticks.
			if(x + margin >= handler.getWidth()){
				velocity.x = velocity.x * (-1);
				checkType();
			}else if(x - margin <= 0){
				velocity.x = velocity.x * (-1);
				checkType();
			}else if(y + margin >= handler.getHeight() - 96){
				velocity.y = velocity.y * (-1);
				checkType();
			}else if(y - margin <= 40){
				velocity.y = velocity.y * (-1);
				checkType();
			}
		}
		
	}
	
	/**
	 * With neutron absorption on, only neutrons (id 0) are deactivated when they hit a wall.
	 */
	private void checkType() {
		if(handler.isNeutronAbsorption() == true) {
			if(id == 0) {
				active = false;
			}
		}
	}

}

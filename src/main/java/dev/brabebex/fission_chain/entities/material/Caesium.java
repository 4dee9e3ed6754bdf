/*
 * Fragment with id 55, spawned when a uranium splits, that moves by its velocity each tick,
 * bounces off walls with margin 10 and is drawn as a 32-pixel image centred on its position; die
 * deactivates it.
 */
package dev.brabebex.fission_chain.entities.material;

import dev.brabebex.fission_chain.Handler;
import dev.brabebex.fission_chain.gfx.Assets;

import java.awt.Graphics;
import java.awt.Point;

public class Caesium extends Kenetic{

	
	public Caesium(Handler handler, Point start, Point velocity) {
		super(handler, start, velocity, 32, 32, 55, 55, Assets.Cs);
		
	}

	@Override
	public void tick() {
		x+=velocity.x;
		y+=velocity.y;
		checkWallCollisions(10);	
	}

	@Override
	public void render(Graphics g) {
		g.drawImage(texture, (int) (x - width/2), (int) (y - width/2), width, height, null);
		
	}

	@Override
	public void die() {
		active = false;
		
	}

}

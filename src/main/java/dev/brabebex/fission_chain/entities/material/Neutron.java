/*
 * Neutron with id 0, spawned in pairs by uranium splits; it moves by its velocity and bounces with
 * the smaller margin of 5. While neutron absorption is on, it is deactivated at walls, and die
 * deactivates it.
 */
package dev.brabebex.fission_chain.entities.material;

import dev.brabebex.fission_chain.Handler;
import dev.brabebex.fission_chain.gfx.Assets;

import java.awt.Graphics;
import java.awt.Point;

public class Neutron extends Kenetic{

	
	public Neutron(Handler handler, Point start, Point velocity) {
		super(handler, start, velocity, 32, 32, 0, 0, Assets.neutron);
		
	}

	@Override
	public void tick() {
		x+=velocity.x;
		y+=velocity.y;
		checkWallCollisions(5);	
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

/*
 * Uranium entity with id 83 that moves by its velocity without any wall check and switches to the
 * uranium_236 image once inactive. The first call to die splits it at its position, using one of
 * two equally likely patterns. Each pattern sends two fragments in opposite random directions,
 * plus neutrons whose velocities are each added twice. Later calls do nothing.
 */
package dev.brabebex.fission_chain.entities.material;

import dev.brabebex.fission_chain.Handler;
import dev.brabebex.fission_chain.gfx.Assets;

import java.awt.Graphics;
import java.awt.Point;

public class Uranium extends Kenetic{

	/**
	 * Set at the end of die so each uranium splits at most once.
	 */
	private boolean decayed = false; 
	
	public Uranium(Handler handler, Point start, Point velocity) {
		super(handler, start, velocity, 32, 32, 83, 83, Assets.uranium_235);
		
	}

	@Override
	public void tick() {
		x+=velocity.x;
		y+=velocity.y;
		if(active == false){
			texture = Assets.uranium_236;
		}
	}

	@Override
	public void render(Graphics g) {
		g.drawImage(texture, (int) (x - width/2), (int) (y - width/2), width, height, null);
		
	}
	
	@Override
	public void die() {
		
		if(decayed == true){
			return;
		}
		
		
		// Random direction from 0 to 360 degrees for the first fragment; the second fragment goes
		// 180 degrees further along angOpposite.
		double ang = Math.toRadians(Math.random() * 360);
		// Math.round of a value in [0, 1) gives 0 below 0.5 and 1 from 0.5 up, so each pattern has
		// an even chance.
		int dec = (int) Math.round(Math.random());
		double angOpposite = Math.toRadians((Math.toDegrees(ang) + 180));
		
		if(dec == 0){
			// The results of these bare Math.random calls are discarded.
			Math.random();
			double rand2 = Math.toRadians(Math.random() * 30);
			Math.random();
			double rand4 = Math.toRadians(Math.random() * 30);
			
			// Neutron directions relative to ang are 30 to 60 degrees, exactly 80, and 120 to 150
			// degrees.
			double ang2 = Math.toRadians(Math.toDegrees(ang) + Math.toDegrees(rand2) + 30);
			double ang3 = Math.toRadians(Math.toDegrees(ang) + 80);
			double ang4 = Math.toRadians(Math.toDegrees(ang) + Math.toDegrees(rand4) + 120);
			
			// Velocities use sin for x and cos for y at speed 3 and are truncated to int when each
			// Point is built, so an ang of 90 degrees gives (3, 0) and an ang of 45 degrees gives
			// (2, 2).
			float xM = (float) Math.sin(ang) * 3;
			float yM = (float) Math.cos(ang) * 3;
			
			float xM1 = (float) Math.sin(angOpposite) * 3;
			float yM1 = (float) Math.cos(angOpposite) * 3;
			
			float xM2 = (float) Math.sin(ang2) * 3;
			float yM2 = (float) Math.cos(ang2) * 3;
			
			float xM3 = (float) Math.sin(ang3) * 3;
			float yM3 = (float) Math.cos(ang3) * 3;
			
			float xM4 = (float) Math.sin(ang4) * 3;
			float yM4 = (float) Math.cos(ang4) * 3;
			
			// Krypton goes along ang and barium the opposite way; each of the three neutron
			// velocities is added twice, giving six neutrons.
			handler.getGame().getEntityManager().addEntity(new Krypton(handler, new Point((int)x, (int)y), new Point((int) (xM), (int) (yM))));
			handler.getGame().getEntityManager().addEntity(new Barium(handler, new Point((int)x, (int)y), new Point((int) (xM1), (int) (yM1))));
			handler.getGame().getEntityManager().addEntity(new Neutron(handler, new Point((int)x, (int)y), new Point((int) (xM2), (int) (yM2))));
			handler.getGame().getEntityManager().addEntity(new Neutron(handler, new Point((int)x, (int)y), new Point((int) (xM3), (int) (yM3))));
			handler.getGame().getEntityManager().addEntity(new Neutron(handler, new Point((int)x, (int)y), new Point((int) (xM4), (int) (yM4))));
			
			handler.getGame().getEntityManager().addEntity(new Neutron(handler, new Point((int)x, (int)y), new Point((int) (xM2), (int) (yM2))));
			handler.getGame().getEntityManager().addEntity(new Neutron(handler, new Point((int)x, (int)y), new Point((int) (xM3), (int) (yM3))));
			handler.getGame().getEntityManager().addEntity(new Neutron(handler, new Point((int)x, (int)y), new Point((int) (xM4), (int) (yM4))));
			
		}else{
			
			Math.random();
			double rand2 = Math.toRadians(Math.random() * 45);
			Math.random();
			double rand4 = Math.toRadians(Math.random() * 45);
			Math.random();
			
			// Raw ranges are 35 to 80 and 100 to 145 degrees past ang.
			double ang2 = Math.toRadians(Math.toDegrees(ang) + Math.toDegrees(rand2) + 35);
			double ang3 = Math.toRadians(Math.toDegrees(ang) + Math.toDegrees(rand4) + 100);
			
			// The first range already lies within 35 to 80, but the second is lifted to at least
			// 110, so a rand4 of 5 degrees gives 110 rather than 105.
			ang2 = Math.toRadians(Math.min(Math.toDegrees(ang2), Math.toDegrees(ang) + 80));
			ang3 = Math.toRadians(Math.min(Math.toDegrees(ang3), Math.toDegrees(ang) + 155));
			ang2 = Math.toRadians(Math.max(Math.toDegrees(ang2), Math.toDegrees(ang) + 35));
			ang3 = Math.toRadians(Math.max(Math.toDegrees(ang3), Math.toDegrees(ang) + 110));
			
			float xM = (float) Math.sin(ang) * 3;
			float yM = (float) Math.cos(ang) * 3;
			
			float xM1 = (float) Math.sin(angOpposite) * 3;
			float yM1 = (float) Math.cos(angOpposite) * 3;
			
			float xM2 = (float) Math.sin(ang2) * 3;
			float yM2 = (float) Math.cos(ang2) * 3;
			
			float xM3 = (float) Math.sin(ang3) * 3;
			float yM3 = (float) Math.cos(ang3) * 3;
			
			// Caesium goes along ang and rubidium the opposite way; each of the two neutron
			// velocities is added twice, giving four neutrons.
			handler.getGame().getEntityManager().addEntity(new Caesium(handler, new Point((int)x, (int)y), new Point((int) (xM), (int) (yM))));
			handler.getGame().getEntityManager().addEntity(new Rubidium(handler, new Point((int)x, (int)y), new Point((int) (xM1), (int) (yM1))));
			handler.getGame().getEntityManager().addEntity(new Neutron(handler, new Point((int)x, (int)y), new Point((int) (xM2), (int) (yM2))));
			handler.getGame().getEntityManager().addEntity(new Neutron(handler, new Point((int)x, (int)y), new Point((int) (xM3), (int) (yM3))));
			
			handler.getGame().getEntityManager().addEntity(new Neutron(handler, new Point((int)x, (int)y), new Point((int) (xM2), (int) (yM2))));
			handler.getGame().getEntityManager().addEntity(new Neutron(handler, new Point((int)x, (int)y), new Point((int) (xM3), (int) (yM3))));
			
		}
		
		decayed = true;
		
	}

}

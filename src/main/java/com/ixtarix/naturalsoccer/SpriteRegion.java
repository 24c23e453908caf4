package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.JsonValue;

public class SpriteRegion extends TextureRegion {

	/** The id of this object. */
	public final int id;
	/** Size of the sprite in world units. */
	public final float worldWidth, worldHeight;

	public final Hotspot hotspot = new Hotspot();

	public SpriteRegion(Texture texture, JsonValue vertex, float spriteScale) {
		id = vertex.getInt("id");
		int x = vertex.getInt("x");
		int y = vertex.getInt("y");
		int w = vertex.getInt("w");
		int h = vertex.getInt("h");
		JsonValue hotspotJson = vertex.get("hotspot");
		int hotspotX = hotspotJson.getInt("x");
		int hotspotY = hotspotJson.getInt("y");

		setTexture(texture);
		setRegion(x, y, w, h);

		worldWidth = w / spriteScale;
		worldHeight = h / spriteScale;

		// Offsets are measured from the right and bottom edges, using pixel centers (+0.5). With w
		// 20 and hotspotX 9 the x offset is half of worldWidth.
		hotspot.offsetX = (float)(worldWidth * (1 - ((hotspotX+0.5)/(double)w)));
		// Pixel row y is counted downward, so this gives the distance from the bottom edge.
		hotspot.offsetY = (float)((1 - ((hotspotY+.5)/(double)h)) * worldHeight);
	}

	@Override
	public void flip(boolean x, boolean y) {
		super.flip(x, y);
	}

	public static class Hotspot {
		/** The offset of the hotspot from the right edge of the sprite. */
		public float offsetX;
		/** The offset of the hotspot from the bottom edge of the sprite. */
		public float offsetY;
	}

}

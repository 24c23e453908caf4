/*
 * Contract only: callers drive an implementation through show, hide, pause and dispose. They set
 * options, zoom, title, labels, coloured lines and a BallTrajectory target, and call update or
 * invalidate.
 */
package com.ixtarix.naturalsoccer;

import java.util.EnumSet;

public interface Lifecycle {
	public static enum LifecycleFlag {
		RADAR_SIZE_OR_ORIENTATION
	}

	public void setOptions(EnumSet<LifecycleFlag> flags);
	public void reset();
	public void setZoom(float zoom);
	public void setTitle(String title);
	public void show();
	public void hide();
	public void update();
	public void dispose();
	public void setTarget(BallTrajectory target);
	public void invalidate();
	public void setLabel(int index, CharSequence label);
	public void addLine(CharSequence line, int color);
	public void pause();

}

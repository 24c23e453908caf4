package com.ixtarix.naturalsoccer;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Forwards auto-mirroring to the wrapped drawable. Copies made from the constant state stay
 * MirroredDrawableWrapper instances.
 */
class MirroredDrawableWrapper extends DrawableWrapper {
	MirroredDrawableWrapper(Drawable dr) {
		super(dr);
	}

	MirroredDrawableWrapper(DrawableWrapper.ConstantState state, Resources res) {
		super(state, res);
	}

	@Override
	public void setAutoMirrored(boolean mirrored) {
		drawable.setAutoMirrored(mirrored);
	}

	@Override
	public boolean isAutoMirrored() {
		return drawable.isAutoMirrored();
	}

	@Override
	DrawableWrapper.ConstantState newConstantState() {
		// Passes null resources; newDrawable gets its resources when it is called.
		return new MirroredDrawableWrapper.MirroredConstantState(state, null);
	}

	static class MirroredConstantState extends DrawableWrapper.ConstantState {
		MirroredConstantState(DrawableWrapper.ConstantState other, Resources res) {
			super(other, res);
		}

		@Override
		public Drawable newDrawable(Resources res) {
			return new MirroredDrawableWrapper(this, res);
		}
	}
}

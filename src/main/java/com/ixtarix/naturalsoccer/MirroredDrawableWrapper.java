package com.ixtarix.naturalsoccer;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Makes the auto-mirrored flag read and write through to the wrapped drawable. Copies made from
 * its constant state come back as this class: createState builds a MirroredConstantState, and that
 * state's newDrawable wraps itself in a new MirroredDrawableWrapper.
 */
class MirroredDrawableWrapper extends DrawableWrapper {
	MirroredDrawableWrapper(Drawable dr) {
		super(dr);
	}

	MirroredDrawableWrapper(DrawableWrapper.WrapperState state, Resources res) {
		super(state, res);
	}

	@Override
	public void setAutoMirrored(boolean mirrored) {
		wrappedDrawable.setAutoMirrored(mirrored);
	}

	@Override
	public boolean isAutoMirrored() {
		return wrappedDrawable.isAutoMirrored();
	}

	@Override
	DrawableWrapper.WrapperState createState() {
		return new MirroredDrawableWrapper.MirroredConstantState(state, null);
	}

	static class MirroredConstantState extends DrawableWrapper.WrapperState {
		MirroredConstantState(DrawableWrapper.WrapperState other, Resources res) {
			super(other, res);
		}

		@Override
		public Drawable newDrawable(Resources res) {
			return new MirroredDrawableWrapper(this, res);
		}
	}
}

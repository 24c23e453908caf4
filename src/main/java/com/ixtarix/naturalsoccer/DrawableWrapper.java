/*
 * Wraps another Android Drawable and forwards drawing, sizing, state, level and other calls to it,
 * adding a tint that is applied as a color filter on the wrapped drawable. The wrapper registers
 * itself as the wrapped drawable's callback, so the child's invalidate and schedule requests come
 * back out of the wrapper. Tint, tint mode, changing configurations and the child's constant state
 * live in a WrapperState. getConstantState hands that state out, and its newDrawable builds a
 * fresh wrapper that inflates a new child from the stored child state. mutate gives this wrapper
 * its own copy of the state, so later tint changes stay with it.
 */
package com.ixtarix.naturalsoccer;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

class DrawableWrapper extends Drawable implements Drawable.Callback, DrawableHolder, TintableDrawable {
  static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

  /**
   * Shared with every wrapper created from getConstantState until mutate replaces it with a copy.
   */
  WrapperState state;
  /**
   * Stays null when setDrawable is given null or when the state holds no child state.
   */
  Drawable wrappedDrawable;

  /**
   * Color and mode of the last filter set by applyTintForState, kept so an identical filter is not
   * applied twice.
   */
  private PorterDuff.Mode lastTintMode;
  private int lastTintColor;

  /**
   * Set once mutate has run, so later calls return without copying the state again.
   */
  private boolean mutated;
  /**
   * False until a tint filter is applied, and false again after the filter is cleared, which
   * forces the next tint to be applied even if color and mode match the cached ones.
   */
  private boolean colorFilterSet;

  DrawableWrapper(Drawable drawable) {
    // The state must exist before setDrawable, because setDrawable calls setState, which reads
    // state.tint in applyTintForState. createState copies the state field, which is still null
    // here, so the new state starts with no tint and SRC_IN.
    state = createState();
    setDrawable(drawable);
  }

  /**
   * Called by WrapperStateImpl.newDrawable: shares the given state and builds a new child from its
   * stored child constant state.
   */
  DrawableWrapper(WrapperState state, Resources res) {
    this.state = state;
    inflateFromState(res);
  }
  
  WrapperState createState() {
    return new WrapperStateImpl(state, null);
  }

  private void inflateFromState(Resources res) {
    // Without a stored child state no child is created.
    if (state != null && state.wrappedState != null)
      setDrawable(newWrappedDrawable(state.wrappedState, res));
  }

  protected Drawable newWrappedDrawable(ConstantState state, Resources res) {
    return state.newDrawable(res);
  }
  
  public void jumpToCurrentState () {
    wrappedDrawable.jumpToCurrentState();
  }
  
  public void draw (Canvas canvas) {
    wrappedDrawable.draw(canvas);
  }
  
  protected void onBoundsChange (Rect bounds) {
    if (wrappedDrawable != null)
      wrappedDrawable.setBounds(bounds);
  }
  
  public void setChangingConfigurations (int configs) {
    wrappedDrawable.setChangingConfigurations(configs);
  }
  
  public int getChangingConfigurations () {
    // ORs the wrapper's own flags, the state's flags (which include the child state's) and the
    // live child's flags.
    return super.getChangingConfigurations() |
        (state != null ? state.getChangingConfigurations() : 0)|
        wrappedDrawable.getChangingConfigurations();
  }
  
  public void setDither (boolean dither) {
    wrappedDrawable.setDither(dither);
  }
  
  public void setFilterBitmap (boolean filter) {
    wrappedDrawable.setFilterBitmap(filter);
  }
  
  public void setAlpha (int alpha) {
    wrappedDrawable.setAlpha(alpha);
  }
  
  public void setColorFilter (ColorFilter cf) {
    wrappedDrawable.setColorFilter(cf);
  }
  
  public boolean isStateful () {
    // A stateful tint list makes the wrapper stateful even when the child is not, so state changes
    // still reach applyTintForState.
    ColorStateList tintList = canApplyTint() && state != null ? state.tint : null;
    return (tintList != null && tintList.isStateful()) ||
        wrappedDrawable.isStateful();
  }
  
  public boolean setState (int[] state) {
    // The child is updated first; the result is true if the child changed or a new tint filter was
    // set.
    boolean changed = wrappedDrawable.setState(state);
    changed |= applyTintForState(state);
    return changed;
  }
  
  public int[] getState () {
    return wrappedDrawable.getState();
  }
  
  public Drawable getCurrent () {
    return wrappedDrawable.getCurrent();
  }
  
  public boolean setVisible (boolean visible, boolean restart) {
    return super.setVisible(visible, restart) ||
        wrappedDrawable.setVisible(visible, restart);
  }
  
  public int getOpacity () {
    return wrappedDrawable.getOpacity();
  }
  
  public Region getTransparentRegion () {
    return wrappedDrawable.getTransparentRegion();
  }
  
  public int getIntrinsicWidth () {
    return wrappedDrawable.getIntrinsicWidth();
  }
  
  public int getIntrinsicHeight () {
    return wrappedDrawable.getIntrinsicHeight();
  }
  
  public int getMinimumWidth () {
    return wrappedDrawable.getMinimumWidth();
  }
  
  public int getMinimumHeight () {
    return wrappedDrawable.getMinimumHeight();
  }
  
  public boolean getPadding (Rect padding) {
    return wrappedDrawable.getPadding(padding);
  }
  
  public ConstantState getConstantState () {
    // Only a state holding a child constant state can rebuild a wrapper, so without one null is
    // returned. The flags are refreshed first so the returned state reports the current child's
    // flags.
    if (state != null && state.hasWrappedState()) {
      state.changingConfigurations = getChangingConfigurations();
      return state;
    }
    return null;
  }
  
  public Drawable mutate () {
    if (!mutated && super.mutate() == this) {
      // createState copies the current state, giving this wrapper its own tint fields; the child
      // is mutated as well and its new constant state recorded, so later clones follow the mutated
      // child.
      state = createState();
      if (wrappedDrawable != null)
        wrappedDrawable.mutate();
      if (state != null)
        state.wrappedState = wrappedDrawable != null ? wrappedDrawable.getConstantState() : null;
      mutated = true;
    }
    return this;
  }
  
  /**
   * Redraw and scheduling requests from the child are raised as the wrapper's own, reaching
   * whatever callback the wrapper has.
   */
  public void invalidateDrawable (Drawable who) {
    invalidateSelf();
  }
  
  public void scheduleDrawable (Drawable who, Runnable what, long when) {
    scheduleSelf(what, when);
  }
  
  public void unscheduleDrawable (Drawable who, Runnable what) {
    unscheduleSelf(what);
  }

  @Override
  protected boolean onLevelChange(int level) {
    return wrappedDrawable.setLevel(level);
  }

  public void setTint(int tintColor) {
    // A single color becomes a ColorStateList that gives that color for every state.
    setTintList(ColorStateList.valueOf(tintColor));
  }
  
  public void setTintList(ColorStateList tint) {
    state.tint = tint;
    applyTintForState(getState());
  }
  
  public void setTintMode(PorterDuff.Mode tintMode) {
    state.tintMode = tintMode;
    applyTintForState(getState());
  }
  
  /**
   * Returns true only when a new filter was set. For example, with a list giving red when pressed
   * and white by default, a pressed state sets a red filter and returns true; a second pressed
   * state finds red and the same mode cached and returns false. A null list or mode clears the
   * filter instead.
   */
  private boolean applyTintForState(int[] stateSet) {
    if (!canApplyTint()) {
      return false;
    }

    boolean needsRefresh = false;

    final ColorStateList tintList = state.tint;
    final PorterDuff.Mode tintMode = state.tintMode;
    if (tintList != null && tintMode != null) {
      // Falls back to the list's default color when no entry matches the state set.
      final int color = tintList.getColorForState(stateSet, tintList.getDefaultColor());
      if (!colorFilterSet || color != lastTintColor || tintMode != lastTintMode) {
        // Drawable.setColorFilter(int, Mode) builds a PorterDuff color filter and passes it to
        // setColorFilter(ColorFilter), which this class forwards to the child.
        setColorFilter(color, tintMode);
        lastTintColor = color;
        lastTintMode = tintMode;
        colorFilterSet = true;
        needsRefresh = true;
      }
    } else {
      colorFilterSet = false;
      clearColorFilter();
    }

    return needsRefresh;
  }

  public final Drawable getDrawable() {
    return wrappedDrawable;
  }

  public final void setDrawable(Drawable drawable) {
    // Detach the old child so its invalidations no longer reach this wrapper.
    if (wrappedDrawable != null)
      wrappedDrawable.setCallback(null);
    wrappedDrawable = drawable;
    if (drawable != null) {
      drawable.setCallback(this);
      // The wrapper takes on the child's visibility, state, level and bounds; setBounds pushes the
      // same bounds back to the child through onBoundsChange, and setState applies the tint for
      // the child's current state.
      setVisible(drawable.isVisible(), true);
      setState(drawable.getState());
      setLevel(drawable.getLevel());
      setBounds(drawable.getBounds());
      if (state != null)
        state.wrappedState = drawable.getConstantState();
    }
    invalidateSelf();
  }

  /**
   * Subclasses return false to turn tinting off: applyTintForState then does nothing and the tint
   * list no longer affects isStateful.
   */
  protected boolean canApplyTint() {
    return true;
  }

  public static abstract class WrapperState extends Drawable.ConstantState {
    ColorStateList tint = null;
    /**
     * The tint list starts null, which leaves the child unfiltered until a tint is set.
     */
    PorterDuff.Mode tintMode = DEFAULT_TINT_MODE;
    int changingConfigurations;

    ConstantState wrappedState;

    /**
     * With a null orig every field keeps its default; otherwise all four fields are copied, so the
     * copy and the original share the same child constant state and tint list.
     */
    WrapperState(WrapperState orig, Resources res) {
      if (orig != null) {
        changingConfigurations = orig.changingConfigurations;
        wrappedState = orig.wrappedState;
        tint = orig.tint;
        tintMode = orig.tintMode;
      }
    }

    public abstract Drawable newDrawable(Resources res);

    public Drawable newDrawable() {
      return newDrawable(null);
    }

    public int getChangingConfigurations() {
      return changingConfigurations | (wrappedState != null ? wrappedState.getChangingConfigurations() : 0);
    }

    boolean hasWrappedState() {
      return wrappedState != null;
    }
  }

  static class WrapperStateImpl extends WrapperState {
    WrapperStateImpl(WrapperState orig, Resources res) {
      super(orig, res);
    }

    @Override
    public Drawable newDrawable(Resources res) {
      // Each call builds a new wrapper sharing this state.
      return new DrawableWrapper(this, res);
    }
  }
}

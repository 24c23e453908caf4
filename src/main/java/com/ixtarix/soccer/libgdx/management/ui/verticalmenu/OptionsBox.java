/*
 * Scene2D widget that shows one label at a time from a ChoiceOption and moves the selection back
 * or forth, skipping entries that isItemDisabled reports. setItems builds the label list and the
 * preferred size, selectIndex stores the index, copies its label into the text buffer and fires a
 * ChangeEvent. setText and setAlignment mark the glyphs dirty, layout places the text into a
 * BitmapFontCache in local coordinates, and draw validates, paints the background, picks
 * focus-dependent colours and offsets the cache to the actor position. The style must be set
 * before items, since sizing reads the style's font and background.
 */
package com.ixtarix.soccer.libgdx.management.ui.verticalmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.StringBuilder;
import com.ixtarix.naturalsoccer.ChoiceOption;

import java.util.ArrayList;
import java.util.Collection;

/** A OptionsBox shows the label of the selected entry of its items; the previous or next entry
 * can be selected.
 * <p>
 * The default for the preferred size is determined by the size of the item labels and the size of the
 * {@link OptionsBoxStyle#background}.
 */
public class OptionsBox<T> extends Widget {
    /**
     * Holds the text already positioned by layout; draw only moves and tints it.
     */
    BitmapFontCache fontCache;
    /**
     * Shared scratch layout, reused both for measuring the current text and for measuring every
     * label in updatePrefWidth.
     */
    GlyphLayout glyphLayout = new GlyphLayout();
    Vector2 textSize = new Vector2();
    private final StringBuilder text = new StringBuilder();
    private int alignment = Align.left;
    private int wrapAlignment = Align.left;
    /**
     * Set by invalidate and cleared by layoutGlyphs, so text is only re-measured after a change.
     */
    private boolean layoutDirty = true;
    private boolean wrap;
    private float scaleX = 1;
    private float scaleY = 1;
    /**
     * Remembers the last preferred height seen in wrap mode so the hierarchy is invalidated only
     * when it actually changes.
     */
    private float lastPrefHeight;
    private OptionsBoxStyle style;
    /**
     * Computed once in setItems from the font and background, not from the current text.
     */
    private float prefHeight;
    /**
     * Only ever grows in updatePrefWidth, so it stays wide enough for the longest label measured
     * so far.
     */
    private float prefWidth;
    private ArrayList<String> itemLabels;
    private ChoiceOption<T> items;
    private int selectedIndex;

    public OptionsBox (ChoiceOption<T> items, Skin skin) {
            this(items, skin.get(OptionsBoxStyle.class));
    }



    public OptionsBox (ChoiceOption<T> items, OptionsBoxStyle style) {
            itemLabels = new ArrayList<>();
            // Style must come first because setItems reads style.font and style.background;
            // prefWidth and prefHeight are still 0 when the two size calls run, as they are only
            // computed in setItems.
            setStyle(style);
            setWidth(getPrefWidth());
            setHeight(getPrefHeight());
            setAlignment(Align.right);
            setItems(items);
    }

    public void setStyle (OptionsBoxStyle style) {
            if (style == null) throw new IllegalArgumentException("style cannot be null.");
            if (style.font == null) throw new IllegalArgumentException("Missing LabelStyle font.");
            this.style = style;
            // A new cache is needed because the cache is bound to one font.
            fontCache = new BitmapFontCache(style.font, style.font.usesIntegerPositions());
            invalidateHierarchy();
    }

    public OptionsBoxStyle getStyle () {
            return style;
    }

    public void setText (CharSequence newText) {
            if (newText instanceof StringBuilder) {
                    // StringBuilder input is compared with equals; other sequences go through
                    // sameText to avoid allocating a String just for the check.
                    if (text.equals(newText)) return;
                    text.setLength(0);
                    text.append((StringBuilder)newText);
            } else {
                    // Null is treated as empty text.
                    if (newText == null) newText = "";
                    if (sameText(newText)) return;
                    text.setLength(0);
                    text.append(newText);
            }
            // Only reached when the text changed, so unchanged labels cause no relayout.
            invalidateHierarchy();
    }

    /**
     * Compares character by character against the builder's backing array; for example "Easy"
     * against "Easy" matches all four chars and returns true, while "Easy" against "Hard" fails at
     * index 0.
     */
    private boolean sameText (CharSequence newText) {
            int length = text.length;
            char[] chars = text.chars;
            if (length != newText.length()) return false;
            for (int i = 0; i < length; i++)
                    if (chars[i] != newText.charAt(i)) return false;
            return true;
    }

    public void invalidate () {
            super.invalidate();
            // Marks glyphs for re-measuring on the next layout as well as the normal layout
            // invalidation.
            layoutDirty = true;
    }

    private void layoutGlyphs () {
            layoutDirty = false;
            if (wrap) {
                    // When wrapping, the usable width excludes the background's left and right
                    // insets, so a 100 wide widget with 6 and 6 insets wraps at 88.
                    float availableWidth = getWidth();
                    if (style.background != null) availableWidth -= style.background.getLeftWidth() + style.background.getRightWidth();
                    glyphLayout.setText(fontCache.getFont(), text, Color.WHITE, availableWidth, Align.left, true);
            } else
                    glyphLayout.setText(fontCache.getFont(), text);
            textSize.set(glyphLayout.width, glyphLayout.height);
            // Measured size is scaled here because the font itself is unscaled at measuring time.
            textSize.scl(scaleX, scaleY);
    }

    public void layout () {
            if (layoutDirty) layoutGlyphs();
            if (wrap) {
                    float prefHeight = getPrefHeight();
                    if (prefHeight != lastPrefHeight) {
                            lastPrefHeight = prefHeight;
                            invalidateHierarchy();
                    }
            }

            BitmapFont font = fontCache.getFont();
            float oldScaleX = font.getScaleX();
            float oldScaleY = font.getScaleY();
            // The font's scale is shared with every user of the font, so it is set only for this
            // placement and restored at the end.
            if (scaleX != 1 || scaleY != 1) font.getData().setScale(scaleX, scaleY);

            Drawable background = style.background;
            float width = getWidth(), height = getHeight();
            float x, y;
            if (background != null) {
                    x = background.getLeftWidth();
                    y = background.getBottomHeight();
                    width -= background.getLeftWidth() + background.getRightWidth();
                    height -= background.getTopHeight() + background.getBottomHeight();
            } else {
                    x = 0;
                    y = 0;
            }
            // Vertical placement: top and bottom adjust by the descent; otherwise the text is
            // centred, e.g. height 30 and text height 20 give an offset of 5.
            if ((alignment & Align.top) != 0) {
                    y += (fontCache.getFont().isFlipped() ? 0 : height - textSize.y);
                    y += this.style.font.getDescent();
            } else if ((alignment & Align.bottom) != 0) {
                    y += (fontCache.getFont().isFlipped() ? height - textSize.y : 0);
                    y -= this.style.font.getDescent();
            } else
                    y += (int)((height - textSize.y) / 2);
            // An unflipped cache draws from the top of the text, so y moves up by the text height;
            // in the centred example y becomes 25.
            if (!fontCache.getFont().isFlipped()) y += textSize.y;

            // Horizontal placement: for right alignment with width 100 and text width 60, x grows
            // by 40; centre would give 20.
            if ((alignment & Align.left) == 0) {
                    if ((alignment & Align.right) != 0)
                            x += width - textSize.x;
                    else
                            x += (int)((width - textSize.x) / 2);
            }

            // Coordinates are local to the widget; draw adds the actor position through
            // setPosition.
            fontCache.setText(text, x, y, textSize.x, wrapAlignment, wrap);

            if (scaleX != 1 || scaleY != 1) font.getData().setScale(oldScaleX, oldScaleY);
    }

    public void draw (Batch batch, float parentAlpha) {
            // Makes sure layout has run, so the cache holds current text before drawing.
            validate();

        // getColor is overridden below, so the background is tinted black while the focus check
        // holds and white otherwise.
        Color color = getColor();

        if (style.background != null) {
            batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
            style.background.draw(batch, getX(), getY(), getWidth(), getHeight());
        }


        // The text uses the opposite colour to the background tint, white when focused and black
        // otherwise, keeping it readable.
        fontCache.setColor(hasKeyboardFocus() ? Color.WHITE : Color.BLACK);
        fontCache.setColors(hasKeyboardFocus() ? Color.WHITE : Color.BLACK);

            fontCache.setPosition(getX(), getY());
            fontCache.draw(batch, color.a * parentAlpha);
    }

    public float getPrefWidth () {
            return prefWidth;
    }

    public float getPrefHeight () {
            return prefHeight;
    }

    public void setAlignment (int alignment) {
            setAlignment(alignment, alignment);
    }

    /**
     * The wrap alignment is reduced to exactly one of left, right or center, with left winning
     * when several bits are set.
     */
    public void setAlignment (int alignment, int wrapAlignment) {
            this.alignment = alignment;

            if ((wrapAlignment & Align.left) != 0)
                    this.wrapAlignment = Align.left;
            else if ((wrapAlignment & Align.right) != 0)
                    this.wrapAlignment = Align.right;
            else
                    this.wrapAlignment = Align.center;

            invalidate();
    }

    public void setItems (ChoiceOption<T> items) {
            if (items == null) {
                    throw new IllegalArgumentException("items cannot be null.");
            }

            this.items = items;
            // The selection is reset to the first entry whenever the items are replaced.
            selectedIndex = 0;

            Drawable bg = style.background;
            BitmapFont font = style.font;

            // Descent is negative in BitmapFont, so this adds twice its size: cap height 20 and
            // descent -4 give 28; with background insets 5 and 5 that becomes 38, unless the
            // drawable's minimum height is larger.
            prefHeight = font.getCapHeight() - font.getDescent() * 2;
            if (bg != null) prefHeight = Math.max(
                    bg.getTopHeight() + bg.getBottomHeight() + prefHeight,
                    bg.getMinHeight());
            itemLabels.clear();
            // Labels are cached in index order so selectIndex can look them up without calling
            // toLabel again.
            for (int i = 0; i < items.count(); i++) {
                    itemLabels.add(items.toLabel(items.valueAt(i)));
            }

            updatePrefWidth(itemLabels);
            selectIndex(selectedIndex);
            invalidateHierarchy();
    }

    public void selectIndex(int index) {
            this.selectedIndex = index;
            // A disabled index moves one step back, or to index 1 when it is index 0.
            if (isItemDisabled(items.valueAt(this.selectedIndex))) {
                    this.selectedIndex = this.selectedIndex > 0 ? this.selectedIndex - 1 : 1;
            }
            setText(itemLabels.get(this.selectedIndex));
            // The event is taken from the pool and returned after firing; it fires on every call,
            // even when the text did not change.
            ChangeListener.ChangeEvent changeEvent = Pools.obtain(ChangeListener.ChangeEvent.class);
            fire(changeEvent);
            Pools.free(changeEvent);
    }

    /**
     * Returns false in this class, so no entry is skipped unless an overriding class changes it.
     */
    public boolean isItemDisabled(T item) {
            return false;
    }

    public void select(T item) {
            int index = -1;
            for (int i = 0; i < items.count(); i++) {
                    // Matching uses equals on the stored values, so the argument must not be
                    // null-equal to nothing; the first match wins when values repeat.
                    if (items.valueAt(i).equals(item)) {
                            index = i;
                            break;
                    }
            }
            if (index != -1) {
                    if (!isItemDisabled(item)) {
                            selectIndex(index);
                    } else {
                            // A disabled match moves to the next entry, or to the previous one
                            // when it is the last.
                            if (index < items.count() - 1) {
                                    selectIndex(++index);
                            } else {
                                    selectIndex(--index);
                            }
                    }
            } else {
                    // Item is not among the items - fails with a list of the available ones
                    StringBuilder available = new StringBuilder();
                    available.append("Could not select item "+item+"@"+ System.identityHashCode(item));
                    available.append(" in ");
                    for (int i = 0; i < items.values.length; i++) {
                            if (i > 0) {
                                    available.append(", ");
                            }
                            T otherItem = items.values[i];
                            available.append(otherItem).append("@").append(System.identityHashCode(otherItem));
                    }
                    // Thrown as an Error listing every available value with its identity hash, so
                    // equal-looking but distinct objects can be told apart.
                    throw new Error(available.toString());
            }
    }

    public int getSelectedIndex() {
            return selectedIndex;
    }

    public T getSelected() {
            return items.valueAt(selectedIndex);
    }

    public ChoiceOption<T> getItems() { return items; }

    /**
     * Returns false without changing anything at the first entry; a disabled neighbour is skipped
     * by one more step, or index 1 is used when the neighbour is index 0.
     */
    public boolean selectPrevious() {
            int index = selectedIndex - 1;
            if (selectedIndex > 0) {
                    if (isItemDisabled(items.valueAt(index))) {
                            if (index > 0) {
                                    index--;
                            } else {
                                    index = 1;
                            }
                    }
                    selectIndex(index);
                    return true;
            } else {
                    return false;
            }
    }

    /**
     * Returns false at the last entry; a disabled next entry is skipped by one more step, or the
     * last index is used when that step would reach the end.
     */
    public boolean selectNext() {
            int index = selectedIndex + 1;
            if (selectedIndex < items.count() - 1) {
                    if (isItemDisabled(items.valueAt(index))) {
                            if (index < items.count() - 2) {
                                    index++;
                            } else {
                                    index = items.count() - 1;
                            }
                    }
                    selectIndex(index);
                    return true;
            } else {
                    return false;
            }
    }

    @Override
    public Color getColor() {
        return hasKeyboardFocus() ? Color.BLACK : Color.WHITE;
    }

    public boolean hasKeyboardFocus() {
            // Focus counts as held by the widget's grandparent, so the widget needs a stage and
            // two levels of parents when this runs.
            return getStage().getKeyboardFocus() == getParent().getParent();
    }

    /**
     * Measures each element with String.valueOf in the style font; with label widths 40 and 55 and
     * insets 6 and 6 the candidate is 67, which replaces prefWidth only if larger.
     */
    public void updatePrefWidth(Collection<?> items) {
            float maxWitdh = 0;

            for (Object item : items) {
                    this.glyphLayout.setText(style.font, String.valueOf(item));
                    maxWitdh = Math.max(glyphLayout.width, maxWitdh);
            }

            if (style.background != null) maxWitdh += style.background.getLeftWidth() + style.background.getRightWidth();
            if (maxWitdh > prefWidth) {
                    prefWidth = maxWitdh;
            }
            invalidateHierarchy();
    }

    public void reselect() {
        // Does nothing when no default is found; otherwise it goes through select, so a default
        // that is not among the values throws.
        T defaultItem = items.lookupDefault();
            if (defaultItem != null) {
                this.select(defaultItem);
            }
    }

    /** The style for an options box, see {@link OptionsBox}.
     * @see OptionsBox */
    static public class OptionsBoxStyle {
            /** Optional. */
            public Drawable background;
            public BitmapFont font;
            public Color fontColor;

            public OptionsBoxStyle () {
            }

            public OptionsBoxStyle (BitmapFont font, Color fontColor) {
                    this.font = font;
                    this.fontColor = fontColor;
            }

            /**
             * Copies the font and a fresh Color; the background is left null in the copy.
             */
            public OptionsBoxStyle (OptionsBoxStyle style) {
                    this.font = style.font;
                    if (style.fontColor != null) this.fontColor = new Color(style.fontColor);
            }
    }
}

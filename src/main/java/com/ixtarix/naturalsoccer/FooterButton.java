/*
 * A footer text button that shows an action's label after a slot-specific button icon, and calls
 * the action's refresh when clicked. On single-touch devices it shows two spaces before the label
 * and paints a coloured hexagon there instead of the icon. The constructor removes the button's
 * state drawables and gives the label a padding background from the skin, creating and registering
 * an invisible 16-px one if the skin has none. setAction rebuilds the text and stores the action.
 * draw paints the hexagon with a lazily created ShapeRenderer, using the label background's insets
 * to place it.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class FooterButton extends TextButton {
  private ShapeRenderer shapeRenderer;
  private Labelled action;
  /**
   * A reused buffer for the label text; setAction empties and refills it on every call.
   */
  private StringBuilder labelText = new StringBuilder(32);
  /**
   * The gamepad slot this entry stands for. It selects the input action whose icon setAction shows
   * and the fill colour draw uses.
   */
  private OptionsStage.GamepadButton slot;
  private final MenuContext screen;

  public FooterButton(
      Skin skin, OptionsStage.GamepadButton buttonSlot, float scale, MenuContext screen) {
    super("", skin);
    this.slot = buttonSlot;
    this.screen = screen;
    // With up, over and down cleared, no button frame is drawn, only the label with its
    // background.
    getStyle().up = null;
    getStyle().over = null;
    getStyle().down = null;

    // On single-touch devices the text is white in every state; otherwise hovering brightens it
    // from light grey to white.
    if (ControllerManager.getInstance().isSingleTouch()) {
      getStyle().fontColor = Color.WHITE;
      getStyle().overFontColor = Color.WHITE;
    } else {
      getStyle().fontColor = Color.LIGHT_GRAY;
      getStyle().overFontColor = Color.WHITE;
    }

    Drawable footerButtonBackground;
    // The fallback is added to the skin under the same name, so later footer buttons built with
    // this skin reuse it instead of creating another.
    if (skin.has("footerbutton-background", Drawable.class)) {
      footerButtonBackground = skin.getDrawable("footerbutton-background");
    } else {
      skin.getDrawable("black");
      // invisible background that only provides 16 px padding on every side
      footerButtonBackground =
          new Drawable() {

            private final float size = 16;

            @Override
            public void setTopHeight(float v) {}

            @Override
            public void setRightWidth(float v) {}

            @Override
            public void setMinWidth(float v) {}

            @Override
            public void setMinHeight(float v) {}

            @Override
            public void setLeftWidth(float v) {}

            @Override
            public void setBottomHeight(float v) {}

            @Override
            public float getTopHeight() {
              return 16;
            }

            @Override
            public float getRightWidth() {
              return 16;
            }

            @Override
            public float getMinWidth() {
              return 16;
            }

            @Override
            public float getMinHeight() {
              return 16;
            }

            @Override
            public float getLeftWidth() {
              return 16;
            }

            @Override
            public float getBottomHeight() {
              return 16;
            }

            @Override
            public void draw(Batch batch, float v, float v1, float v2, float v3) {}
          };
      skin.add("footerbutton-background", footerButtonBackground, Drawable.class);
    }

    // The insets of this background decide where draw places the hexagon and how large it is.
    this.getLabel().getStyle().background = footerButtonBackground;

    addListener(
        new ClickListener() {
          @Override
          public void clicked(InputEvent event, float x, float y) {
            if (action != null) {
              action.refresh();
            }
          }
        });

    this.getLabel().setFontScale(scale);
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    // The batch is ended so the ShapeRenderer can run its own begin/end cycle with blending on for
    // alpha. It is restarted before the button and label are drawn over the shape.
    batch.end();
    Gdx.gl.glEnable(GL20.GL_BLEND);

    if (ControllerManager.getInstance().isSingleTouch()) {
      // Full opacity on hover and 75 % otherwise, scaled by parentAlpha; e.g. parentAlpha 0.8
      // gives 0.8 or 0.6.
      float alpha = (isOver() ? 1f : 0.75f) * parentAlpha;
      ShapeRenderer shapeRenderer = getShapeRenderer();
      shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
      // Each of the four slots gets its own fill colour; any other slot keeps whatever colour the
      // renderer last had.
      switch (slot) {
        case A:
          shapeRenderer.setColor(0.5411765f, 0.7254902f, 0.05882353f, alpha);
          break;
        case B:
          shapeRenderer.setColor(0.7411765f, 0.08235294f, 0.3137255f, alpha);
          break;
        case X:
          shapeRenderer.setColor(0.0f, 0.627451f, 0.6901961f, alpha);
          break;
        case Y:
          shapeRenderer.setColor(0.972549f, 0.7921569f, 0.0f, alpha);
          break;
        default:
          break;
      }
      // Copying the batch matrices puts the shape in the same coordinate space as the button.
      shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
      shapeRenderer.setTransformMatrix(batch.getTransformMatrix());
      Drawable background = getLabel().getStyle().background;
      // The radius is half the label's inner height; e.g. a 64-px label with 16-px top and bottom
      // insets gives (64 − 32) / 2 = 16. The centre sits one radius right of the left inset and
      // one radius above the bottom inset, at the left end of the inner area.
      float height =
          (getLabel().getHeight()
                  - (background.getTopHeight() + background.getBottomHeight()))
              / 2f;
      float x = getX() + background.getLeftWidth() + height;
      float y = getY() + background.getBottomHeight() + height;
      // Six segments turn the circle into a hexagon.
      shapeRenderer.circle(x, y, height, 6);
      shapeRenderer.end();
    }

    batch.begin();
    super.draw(batch, parentAlpha);
  }

  private ShapeRenderer getShapeRenderer() {
    if (shapeRenderer == null) {
      shapeRenderer = new ShapeRenderer();
    }

    return shapeRenderer;
  }

  /**
   * A null action leaves the label empty, and the click listener then does nothing. Otherwise the
   * text is either two spaces, leaving room for the hexagon, or the icon for the slot's input
   * action, followed by the action's label.
   */
  public void setAction(Labelled action) {
    labelText.setLength(0);
    if (action != null) {
      ControllerManager controllerManager = ControllerManager.getInstance();
      if (controllerManager.isSingleTouch()) {
        labelText.append("  ");
      } else {
        // focus is true when only a keyboard is in use or when the focused player's input is the
        // keyboard input; it is passed on to getButtonIcon.
        boolean focus =
            controllerManager.isSingleKeyboard()
                || (screen.getFocus().selectedPlayer == controllerManager.keyboardInput);
        switch (slot) {
          case A:
            labelText.append(
                controllerManager.getButtonIcon(PlayerInput.InputAction.PASS, focus));
            break;
          case B:
            labelText.append(
                controllerManager.getButtonIcon(PlayerInput.InputAction.SHOOT, focus));
            break;
          case X:
            labelText.append(
                controllerManager.getButtonIcon(PlayerInput.InputAction.CHIP, focus));
            break;
          case Y:
            labelText.append(
                controllerManager.getButtonIcon(PlayerInput.InputAction.START, focus));
            break;
        }
      }
      labelText.append(action.getLabel());
    }
    this.getLabel().setText(labelText);
    this.action = action;
  }
}

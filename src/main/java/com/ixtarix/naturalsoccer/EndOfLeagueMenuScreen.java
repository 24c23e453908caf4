/*
 * Builds the screen shown when a league ends: the final placing picks a trophy tint and a message,
 * the trophy fades, turns and swings into view, and then its tint keeps drifting without end. A
 * first place also puts fireworks behind the trophy. build loads the trophy texture on each call
 * and dispose releases it and stops the trophy's actions, so dispose expects build to have run
 * first. The OK action, bound to gamepad B, leaves for the league main menu only once
 * context.elapsed is above one second.
 */
package com.ixtarix.naturalsoccer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import com.ixtarix.naturalsoccer.OptionsStage.GamepadButton;
import com.ixtarix.soccer.i18n.T;

/**
 * menu shown after a league is over
 */
public class EndOfLeagueMenuScreen extends MenuScreen {
	public int placing; 		// final league position, starting at 1
	private Texture trophyTexture;
	/**
	 * Only placings 1 to 3 set this tint. For lower placings the trophy gets no drawable, so the
	 * tint left over from an earlier build is never seen.
	 */
	private Color winColor = new Color(Color.WHITE);; 		// used for trophy color
	/**
	 * Scratch color that changeColor refills before each new color step.
	 */
	private Color animColor = new Color(Color.WHITE);
	private Image trophyImage = new Image();
	private Table contentTable;
	private Labelled okButton;

	public EndOfLeagueMenuScreen(MenuContext context) {
		super(context);
		trophyImage.setScaling(Scaling.fit);
		trophyImage.setAlign(Align.center);
		
		contentTable = new Table();
		contentTable.setFillParent(true);
		
		okButton = new Labelled() {
			@Override
			public String getLabel() {
				return "OK";
			}
		
			/**
			 * goes on to the next league screen, but only once more than one second has elapsed
			 */
			@Override
			public void refresh() {
				// Presses made while elapsed is at most 1 do nothing. At 0.5 the press is ignored,
				// and at 1.2 it plays the click and switches screens.
				if (context.elapsed > 1) {
					playClick();
					context.setScreen(context.screens.matchScreens.leagueMainMenuScreen);
				}
			}
		};
	}
	
	/**
	 * sets the final league position of the player's team
	 */
	public EndOfLeagueMenuScreen setPlacing(int placing) {
		this.placing = placing;
		return this;
	}
	
	@Override
	public void build(OptionsStage stage, Object model) {
		trophyTexture = new Texture(Gdx.files.internal("gfx/trophy.png"));
		trophyTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear );
		TextureRegion region = new TextureRegion(trophyTexture);
		TextureRegionDrawable trophyDrawable = new TextureRegionDrawable(region);
		FireworkWidget fireworks = new FireworkWidget(context); 
		
		String message;
		boolean won = false;
		trophyImage.setDrawable(trophyDrawable);
		// The case is chosen only by placing. For example, placing 4 takes the default branch and
		// builds the message from the number 4.
		switch (placing){
		case 1: 
			won = true;
			Color.rgb888ToColor(winColor, 0x00FFE733);
			message = T.EndOfLeagueMenuScreen_CONGRATULATIONSYOUVEWONTHECHAMPI;
			break;
		case 2: 
			Color.rgb888ToColor(winColor, 0x00FFFFFF);
			message = T.EndOfLeagueMenuScreen_WELLDONEITSTHESECONDPLACE;
			break;
		case 3: 
			Color.rgb888ToColor(winColor, 0x00C59184);
			message = T.EndOfLeagueMenuScreen_GOODJOBYOUFINISHED3RD;
			break;
		default: 
			message = T.EndOfLeagueMenuScreen_YOUFINISHEDONPOSITIONNNBETTERLUC(Integer.valueOf(placing));
			// Removing the drawable leaves only the message visible. The origin below is still
			// computed from trophyDrawable, so it stays valid.
			trophyImage.setDrawable(null);
		}
		trophyImage.setColor(winColor);
		// The pivot sits at half the width and a quarter of the height, so rotation and scaling
		// turn around a point low on the trophy. For example, a 256 by 256 region gives the pivot
		// (128, 64).
		trophyImage.setOrigin(trophyDrawable.getRegion().getRegionWidth()/2, trophyDrawable.getRegion().getRegionHeight()/4);
		
		Runnable changeColor = new Runnable() {
			@Override
			public void run() {
				animColor.set(winColor);
				// The factor lies between 0.8 and 1.2, so the trophy shifts slightly darker or
				// brighter. mul also scales alpha, so the next line sets alpha back to 1.
				animColor.mul((float)(0.8+Math.random()*0.4));
				animColor.a = 1;
				// Each step fades toward animColor over 1 to 6 seconds and then runs this same
				// Runnable again. The loop ends only when dispose clears the actions.
				trophyImage.addAction(Actions.sequence(Actions.color(animColor, (float)(1+Math.random()*5), Interpolation.sine), Actions.run(this)));
			}
		};
		
		
		// The trophy starts invisible at scale zero. Over 2 seconds it then fades in, turns 20
		// degrees and swings up to full size, all at once.
		trophyImage.setScale(0);
		trophyImage.getColor().a = 0;
		trophyImage.setRotation(0);
		// won is assigned in the switch, so the anonymous Runnable cannot capture it. This final
		// copy can be captured instead.
		final boolean fWon = won;
		trophyImage.addAction(Actions.sequence(
				Actions.parallel(
						Actions.alpha(1, 2, Interpolation.pow3Out),
						Actions.rotateBy(20, 2, Interpolation.pow2),
						Actions.scaleTo(1, 1, 2, Interpolation.swingOut)),
				Actions.run(changeColor),
				Actions.run(new Runnable() {
					// refresh the fireworks once the trophy animation has finished
					@Override
					public void run() {
						if (fWon)
							fireworks.refreshLayout();
					}
				})
				));

		// build runs again each time the screen is shown, so the content from the last show is
		// removed first.
		contentTable.clear();
		Stack stack = new Stack();
		// A Stack draws its children in the order they are added, so adding the fireworks first
		// keeps them behind the trophy and the label.
		if (won)
			stack.add(fireworks);		// fireworks should be in background
		Table trophyTable = new Table();
		trophyTable.add(trophyImage);
		
		stack.add(trophyTable);
		
		Label label = new Label(message, context.getSkin());
		label.setAlignment(Align.center);
		stack.add(label);
		contentTable.add(stack).expand().fill();
		label.setColor(Color.BLACK);
		stage.setTitle(T.EndOfLeagueMenuScreen_LEAGUEOVER);
		stage.setButtonAction(GamepadButton.B, okButton);
		stage.addMenuItem(contentTable);
		stage.setActors(null);
		stage.setScrollingEnabled(false);
	}

	@Override
	public void dispose() {
		// Nulling the texture means a second dispose without a build in between would fail.
		trophyTexture.dispose();
		trophyTexture = null;
		contentTable.clear();
		trophyImage.clearActions();
	}
}

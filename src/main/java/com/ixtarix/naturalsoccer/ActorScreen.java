/*
 * Builds the shared set of choice options that the options menus draw from. Each ChoiceOption
 * pairs a translated title with the values it cycles through, a toLabel override that turns a
 * value into display text, and a description text. The constructor only creates and describes the
 * options; which ones appear, and how their values are read or stored, is left to subclasses. Most
 * options label a value through its own getLabel and a few through enumValue. The default button
 * resets whichever option widget holds keyboard focus.
 */
package com.ixtarix.naturalsoccer;

import static com.ixtarix.naturalsoccer.AudioController.SoundEvent.*;
import static com.ixtarix.soccer.i18n.T.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ixtarix.naturalsoccer.GameOptions.*;

/**
 * Base menu screen holding the choice options of the options menus
 */
public abstract class ActorScreen<E> extends MenuScreen<E> {

	/**
	 * Created by a field initializer rather than in the constructor, so it already exists when the
	 * constructor body sets its description. Like the other fields it is still null while
	 * super(context) runs, since Java runs instance initializers only after the superclass
	 * constructor returns.
	 */
	protected ChoiceOption<PitchView> pitchView = new ChoiceOption<PitchView>(AbstractOptionsMenuScreen_PITCHVIEW, PitchView.values()) {
		// toLabel is called for a value to get its display text; overriding it in an anonymous
		// subclass is how each option chooses its labelling.
		@Override
		public String toLabel(PitchView value) {
			return value.getLabel();
		}
	};

	/**
	 * The remaining options are assigned one by one in the constructor; any of them read before
	 * that, including from code reached during super(context), is null.
	 */
	protected ChoiceOption<CameraHeight> cameraHeight;
	protected ChoiceOption<CameraTilt> cameraTilt;
	protected ChoiceOption<OverscanCompensation> overscanCompensation;
	protected ChoiceOption<CpuLevel> cpuLevel;
	protected ChoiceOption<GoalieLevel> goalieLevel;
	protected ChoiceOption<GameSpeed> gameSpeed;
	protected ChoiceOption<OnScreenControlsLayout> onScreenControlsLayout;
	protected ChoiceOption<OnScreenControlsSize> onScreenControlsSize;
	protected ChoiceOption<RadarSize> radarSize;
	protected ChoiceOption<VirtualJoystickMode> virtualJoystick;
	protected ChoiceOption<PitchProfile> pitchProfile;
	protected ChoiceOption<MatchDuration> matchDuration;
	protected ChoiceOption<AutoReplayOption> autoReplay;
	protected ChoiceOption<HumanVsHumanLevel> humanVsHumanLevel;
	protected ChoiceOption<AudioMasterVolume> soundOption;
	protected ChoiceOption<AudioEffectsVolume> effectsVolume;
	protected ChoiceOption<AudioMusicVolume> menuMusicVolume;
	protected ChoiceOption<AudioMenuEffectsVolume> menuEffectsVolume;
	protected ChoiceOption<Dribbling> dribblingMode;
	protected ChoiceOption<SprintingMode> sprinting;
	protected ChoiceOption<PlayerSwitching> playerSwitching;
	protected ChoiceOption<DrawHandling> drawHandling;
	/**
	 * Not a choice but a menu entry whose refresh acts as a button, resetting the focused option
	 * widget.
	 */
	protected Labelled defaultButton;
	protected ChoiceOption<OffsideOption> offsideRule;
	protected ChoiceOption<PlayerPositioning> tacticsBalance;
	protected ChoiceOption<IndoorMode> indoorMode;
	protected ChoiceOption<AfterTouchLevel> aftertouchPower;

	/**
	 * Each option below follows the same two steps: an anonymous ChoiceOption subclass over a
	 * value array, then setDescription with a translated text. Subclass constructors can use every
	 * field once super(context) has returned.
	 */
	public ActorScreen(final MenuContext context) {
		super(context);

		pitchView.setDescription(AbstractOptionsMenuScreen_chooseBetweenPlayingWithAnUpDown);

		// The value array passed here fixes which choices the option cycles through; for most
		// options it is the enum's full values() list, so adding an enum constant adds a choice.
		cameraHeight = new ChoiceOption<CameraHeight>(AbstractOptionsMenuScreen_CAMERAHEIGHT, CameraHeight.values()) {
			@Override
			public String toLabel(CameraHeight value) {
				return value.getLabel();
			}
		};
		cameraHeight.setDescription(AbstractOptionsMenuScreen_chooseACameraHeightFromVeryClose);

		cameraTilt = new ChoiceOption<CameraTilt>(AbstractOptionsMenuScreen_CAMERATILT, CameraTilt.values()) {
			@Override
			public String toLabel(CameraTilt value) {
				return value.getLabel();
			}
		};
		cameraTilt.setDescription(AbstractOptionsMenuScreen_setTheCameraTilt);

		overscanCompensation = new ChoiceOption<GameOptions.OverscanCompensation>(AbstractOptionsMenuScreen_OVERSCANCOMPENSATION, GameOptions.OverscanCompensation.values()) {
			@Override
			public String toLabel(OverscanCompensation value) {
				return value.getLabel();
			}
		};
		overscanCompensation.setDescription(AbstractOptionsMenuScreen_setupTheGameToMatchYourTVSOverscan);

		// Unlike most options, this one labels values with enumValue rather than a getLabel method
		// on the value; goalieLevel and virtualJoystick do the same.
		cpuLevel = new ChoiceOption<CpuLevel>(AbstractOptionsMenuScreen_CPULEVEL, CpuLevel.values()) {
			@Override
			public String toLabel(CpuLevel value) {
				return enumValue(value);
			}
		};
		cpuLevel.setDescription(AbstractOptionsMenuScreen_selectTheStrengthOfCPUControlled);

		goalieLevel = new ChoiceOption<GoalieLevel>(AbstractOptionsMenuScreen_GOALIE, GoalieLevel.values()) {
			@Override
			public String toLabel(GoalieLevel value) {
				return enumValue(value);
			}
		};
		goalieLevel.setDescription(AbstractOptionsMenuScreen_selectTheStrengthOfGoaliesFromIncapable);

		// Offers only the speeds returned by availableSpeeds rather than every GameSpeed constant,
		// so a speed left out of that list can't be picked here.
		gameSpeed = new ChoiceOption<GameSpeed>(AbstractOptionsMenuScreen_GAMESPEED, GameOptions.GameSpeed.availableSpeeds()) {
			@Override
			public String toLabel(GameSpeed value) {
				return value.getLabel();
			}
		};
		gameSpeed.setDescription(AbstractOptionsMenuScreen_setTheOverallGameSpeedWhileNORMA);

		onScreenControlsLayout = new ChoiceOption<GameOptions.OnScreenControlsLayout>(AbstractOptionsMenuScreen_ONSCREENCONTROLSLAYOUT, GameOptions.OnScreenControlsLayout.values()) {
			@Override
			public String toLabel(OnScreenControlsLayout value) {
				return value.getLabel();
			}
		};
		onScreenControlsLayout.setDescription(AbstractOptionsMenuScreen_chooseALayoutForTheOnScreenControls);

		onScreenControlsSize = new ChoiceOption<GameOptions.OnScreenControlsSize>(AbstractOptionsMenuScreen_ONSCREENCONTROLSSIZE, GameOptions.OnScreenControlsSize.values()) {
			@Override
			public String toLabel(OnScreenControlsSize value) {
				return value.getLabel();
			}
		};
		onScreenControlsSize.setDescription(AbstractOptionsMenuScreen_selectTheSizeOfTheOnScreenControls);

		radarSize = new ChoiceOption<GameOptions.RadarSize>(AbstractOptionsMenuScreen_RADARSIZE, GameOptions.RadarSize.values()) {
			@Override
			public String toLabel(RadarSize value) {
				return value.getLabel();
			}
		};
		radarSize.setDescription(AbstractOptionsMenuScreen_setTheRadarSizeOrTurnItOffAltogether);

		virtualJoystick = new ChoiceOption<VirtualJoystickMode>(AbstractOptionsMenuScreen_VIRTUALJOYSTICK, VirtualJoystickMode.values()) {
			@Override
			public String toLabel(VirtualJoystickMode value) {
				return enumValue(value);
			}
		};
		virtualJoystick.setDescription(AbstractOptionsMenuScreen_FIXEDTheVirtualJoystickStaysAtAFixed);

		pitchProfile = new ChoiceOption<PitchProfile>(AbstractOptionsMenuScreen_PITCH, PitchProfile.values()) {
			@Override
			public String toLabel(PitchProfile value) {
				return value.getLabel();
			}
		};
		pitchProfile.setDescription(AbstractOptionsMenuScreen_chooseTypeOfPitchToPlayOnNormalWet);

		matchDuration = new ChoiceOption<MatchDuration>(AbstractOptionsMenuScreen_MATCHDURATION, MatchDuration.values()) {
			@Override
			public String toLabel(MatchDuration value) {
				return value.getLabel();
			}
		};
		// The description is built by concatenation: when isLiteVersion returns true a notice text
		// comes first, and the match duration info follows in both cases.
		matchDuration.setDescription((context.app.platform.license.isLiteVersion() ? AbstractOptionsMenuScreen_THISOPTIONISONLYAVAILABLEINFULLV : "") +
				AbstractOptionsMenuScreen_MATCHDURATION_INFO);

		autoReplay = new ChoiceOption<AutoReplayOption>(AbstractOptionsMenuScreen_AUTOREPLAY, AutoReplayOption.values()) {
			@Override
			public String toLabel(AutoReplayOption value) {
				return value.getLabel();
			}
		};
		autoReplay.setDescription(AbstractOptionsMenuScreen_chooseIfThereIsAnAutomaticReplay);

		humanVsHumanLevel = new ChoiceOption<HumanVsHumanLevel>(AbstractOptionsMenuScreen_HUMANVSHUMANLEVEL, GameOptions.HumanVsHumanLevel.values()) {
			@Override
			public String toLabel(HumanVsHumanLevel value) {
				return value.getLabel();
			}
		};
		humanVsHumanLevel.setDescription(AbstractOptionsMenuScreen_setsTheTeamSkillsForMatchesBetween);

		soundOption = new ChoiceOption<AudioMasterVolume>(AbstractOptionsMenuScreen_SOUND, GameOptions.AudioMasterVolume.values()) {
			@Override
			public String toLabel(AudioMasterVolume value) {
				return value.getLabel();
			}
		};
		soundOption.setDescription(AbstractOptionsMenuScreen_toggleSoundOnOff);

		effectsVolume = new ChoiceOption<AudioEffectsVolume>(AbstractOptionsMenuScreen_EFFECTS, GameOptions.AudioEffectsVolume.values()) {
			@Override
			public String toLabel(AudioEffectsVolume value) {
				return value.getLabel();
			}
		};
		effectsVolume.setDescription(AbstractOptionsMenuScreen_setVolumeOfSoundEffects);

		menuMusicVolume = new ChoiceOption<AudioMusicVolume>(AbstractOptionsMenuScreen_MENUMUSIC, GameOptions.AudioMusicVolume.values()) {
			@Override
			public String toLabel(AudioMusicVolume value) {
				return value.getLabel();
			}
		};
		menuMusicVolume.setDescription(AbstractOptionsMenuScreen_setVolumeOfMenuMusic);

		menuEffectsVolume = new ChoiceOption<AudioMenuEffectsVolume>(AbstractOptionsMenuScreen_MENUEFFECTS, GameOptions.AudioMenuEffectsVolume.values()) {
			@Override
			public String toLabel(AudioMenuEffectsVolume value) {
				return value.getLabel();
			}
		};
		menuEffectsVolume.setDescription(AbstractOptionsMenuScreen_setVolumeOfMenuSoundEffects);

		dribblingMode = new ChoiceOption<Dribbling>(AbstractOptionsMenuScreen_DRIBBLINGMODE, Dribbling.values()) {
			@Override
			public String toLabel(Dribbling value) {
				return value.getLabel();
			}
		};
		dribblingMode.setDescription(AbstractOptionsMenuScreen_EASYTheBallIsDribbledVeryTightly);

		// Built from the selectable array instead of values(), so only the modes in that array are
		// offered; indoorMode below does the same.
		sprinting = new ChoiceOption<SprintingMode>(AbstractOptionsMenuScreen_SPRINTING, SprintingMode.selectable) {
			@Override
			public String toLabel(SprintingMode value) {
				return value.getLabel();
			}
		};
		sprinting.setDescription(AbstractOptionsMenuScreen_chooseWhetherSprintingIsAvailable);

		playerSwitching = new ChoiceOption<PlayerSwitching>(AbstractOptionsMenuScreen_PLAYERSWITCHING, PlayerSwitching.values()) {
			@Override
			public String toLabel(PlayerSwitching value) {
				return value.getLabel();
			}
		};
		playerSwitching.setDescription(AbstractOptionsMenuScreen_selectHowYouSwitchThePlayerYouControl);

		drawHandling = new ChoiceOption<DrawHandling>(AbstractOptionsMenuScreen_DRAWHANDLING, GameOptions.DrawHandling.values()) {
			@Override
			public String toLabel(DrawHandling value) {
				return value.getLabel();
			}
		};
		drawHandling.setDescription(AbstractOptionsMenuScreen_selectHowDrawsAreHandledInFriendly);

		// An anonymous Labelled whose getLabel returns a fixed caption and whose refresh performs
		// the reset, so it can sit in a menu beside the options even though it holds no value.
		defaultButton = new Labelled() {

			@Override
			public String getLabel() {
				return AbstractOptionsMenuScreen_DEFAULT;
			}

			@Override
			public void refresh() {
				// The sound is forwarded first, so it plays even when nothing is reset.
				context.getStage().forwardInput(MENU_BACK, 1);

				// Only a focused OptionWidget is reset. With focus on any other actor, or on none,
				// the entry does nothing beyond the sound, so the reset applies to one option at a
				// time: the one holding focus.
				Actor a = context.getStage().getKeyboardFocus();
				if(a!=null && a instanceof OptionWidget) {
					((OptionWidget) a).resetToDefault();
				}
			}

		};

		offsideRule = new ChoiceOption<OffsideOption>(AbstractOptionsMenuScreen_OFFSIDERULE, OffsideOption.values()) {
			@Override
			public String toLabel(OffsideOption value) {
				return value.getLabel();
			}
		};
		offsideRule.setDescription(AbstractOptionsMenuScreen_enablesOrDisablesTheOffsideRule);

		tacticsBalance = new ChoiceOption<PlayerPositioning>(AbstractOptionsMenuScreen_TACTICSBALANCE, PlayerPositioning.values()) {
			@Override
			public String toLabel(PlayerPositioning value) {
				return value.getLabel();
			}
		};
		tacticsBalance.setDescription(AbstractOptionsMenuScreen_selectTacticsBalanceThisAllowsYou);

		indoorMode = new ChoiceOption<IndoorMode>(AbstractOptionsMenuScreen_INDOORMODE, IndoorMode.selectable) {
			@Override
			public String toLabel(IndoorMode value) {
				return value.getLabel();
			}
		};
		indoorMode.setDescription(AbstractOptionsMenuScreen_turnWallsOnOrOffOFFTheMoreRealisitc);

		aftertouchPower = new ChoiceOption<AfterTouchLevel>(AbstractOptionsMenuScreen_AFTERTOUCHPOWER, AfterTouchLevel.values()) {
			@Override
			public String toLabel(AfterTouchLevel value) {
				return value.getLabel();
			}
		};
		aftertouchPower.setDescription(AbstractOptionsMenuScreen_setsTheAftertouchPowerTheHigherThe);
	}

}

/*
 * Holds the game's user-interface texts as static String fields, one per message, and switches
 * them as a group when setLanguage loads the class for a chosen language by reflection. Plain
 * texts are read straight from public fields. Texts with placeholders sit in package-private
 * fields and are reached through pairs of methods. One method of each pair creates a new
 * StringBuilder and the other appends to a builder the caller passes in, and both pass the
 * template to format for argument substitution. enumValue and ordinal turn enum constants and
 * numbers into display text, using the enums table and the current language. setLanguage has to
 * run before any text is read, because until then every text field is null and ordinal switches on
 * a null language.
 */
package com.ixtarix.soccer.i18n;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so all callers in the process share one set of texts and one current
 * language.
 */
public class T {

  /**
   * setLanguage appends a constant's name to "com.ixtarix.soccer.i18n.T_" to find the class to
   * load, so DE looks up T_DE. Renaming a constant or adding one without a matching class makes
   * setLanguage throw.
   */
  public static enum Lng {
    EN, DE, FR, ES, IT, PT
  }

  /**
   * Current language, read by ordinal and written by setLanguage; it stays null until the first
   * setLanguage call.
   */
  private static transient Lng lng;

  /**
   * Formats into a fresh StringBuilder, so each call allocates one; the overload below lets a
   * caller reuse a builder instead.
   */
  public static String ChallengeMainMenuScreen_NEXTSCORE(final Object first, final Object second) {
    return ChallengeMainMenuScreen_NEXTSCORE(new StringBuilder(), first, second);
  }

  /**
   * Appends to sb instead of replacing its content, and formatToString returns the whole builder,
   * so any text already in sb comes before the formatted message in the result. A reused builder
   * needs setLength(0) before the call.
   */
  public static String ChallengeMainMenuScreen_NEXTSCORE(StringBuilder sb,final Object first, final Object second) {
    return formatToString(sb, ChallengeMainMenuScreen_NEXTSCORE, first, second);
  }

  /**
   * Template for the two-argument methods above. format reads one digit after each '§' as an
   * argument index, so only §0 and §1 are valid here; a §2 would index past the two-element
   * argument array and throw ArrayIndexOutOfBoundsException.
   */
  static String ChallengeMainMenuScreen_NEXTSCORE;

  /**
   * Plain texts are used as they stand; each holds whatever the last language load assigned and is
   * null before any load.
   */
  public static String ChallengeMainMenuScreen_YOURFINALSCORE;
  public static String ChallengeMainMenuScreen_STANDINGS;
  public static String ChallengeMainMenuScreen_warningYourCurrentProgressWillBe;
  public static String ChallengeMainMenuScreen_CONGRATULATIONSYOUWONTHECHALLENG;
  public static String ChallengeMainMenuScreen_CHALLENGEGUIDE;
  public static String ChallengeMainMenuScreen_QUIT;
  public static String ChallengeMainMenuScreen_CHALLENGEOVER;
  public static String ChallengeMainMenuScreen_LEVEL;
  public static String ChallengeMainMenuScreen_challenger;
  public static String ChallengeMainMenuScreen_FINISHED;
  public static String ChallengeMainMenuScreen_PLAYNEXTMATCH;
  public static String ChallengeMainMenuScreen_reallyQuitChallenge;
  public static String ChallengeMainMenuScreen_leaderboardsNotAvailable;
  public static String ChallengeMainMenuScreen_youCompeteAgainstOtherPlayersAll;
  /**
   * Takes one argument, so the template may only use §0.
   */
  public static String ChallengeMainMenuScreen_u00bbYouPlayAgainstUpTo10Increasingly(final Object first) {
    return ChallengeMainMenuScreen_u00bbYouPlayAgainstUpTo10Increasingly(new StringBuilder(), first);
  }

  /**
   * Same appending rule as the other builder overloads: earlier content of sb stays in front of
   * the result.
   */
  public static String ChallengeMainMenuScreen_u00bbYouPlayAgainstUpTo10Increasingly(StringBuilder sb,final Object first) {
    return formatToString(sb, ChallengeMainMenuScreen_u00bbYouPlayAgainstUpTo10Increasingly, first);
  }

  /**
   * Template read by the two methods above; package-private, so only code in this package can
   * reach it directly.
   */
  static String ChallengeMainMenuScreen_u00bbYouPlayAgainstUpTo10Increasingly;

  public static String ChallengeMainMenuScreen_LEADERBOARDS;
  public static String ChallengeMainMenuScreen_INFO;
  public static String ChallengeMainMenuScreen_CHALLENGE;
  public static String ChallengeMainMenuScreen_FINALSCORE;
  /**
   * One-argument text: the template's §0 is replaced by the string form of first, for example 250
   * giving "250" in its place.
   */
  public static String ChallengeStandingsScreen_TOTALSCORE(final Object first) {
    return ChallengeStandingsScreen_TOTALSCORE(new StringBuilder(), first);
  }

  /**
   * Passes the single argument on as a one-element varargs array, so index 0 is the only valid
   * placeholder.
   */
  public static String ChallengeStandingsScreen_TOTALSCORE(StringBuilder sb,final Object first) {
    return formatToString(sb, ChallengeStandingsScreen_TOTALSCORE, first);
  }

  /**
   * Template behind the pair above; a reference to any index other than 0 would throw on
   * formatting.
   */
  static String ChallengeStandingsScreen_TOTALSCORE;

  public static String ChallengeStandingsScreen_WINBONUS;
  public static String ChallengeStandingsScreen_CHALLENGE;
  public static String ChallengeStandingsScreen_DIFF;
  public static String ChallengeStandingsScreen_TOTAL;
  public static String ChallengeStandingsScreen_STANDINGS;
  public static String ChallengeStandingsScreen_SCORE;
  public static String ChallengeStandingsScreen_300;
  public static String ChallengeStandingsScreen_RESULT;
  public static String ChallengeStandingsScreen_LEVEL;
  public static String Challenge_WARNINGThisWillAbortTheCurrentChallenge;
  public static String ConfirmationScreen_NO;
  public static String ConfirmationScreen_YES;
  public static String ControllerAssignmentScreen_pleaseSelectYourTeam;
  /**
   * Two arguments, placed wherever the template puts §0 and §1; their order in the text may differ
   * between languages because the template decides it.
   */
  public static String ControllerAssignmentScreen_pleaseMoveJoystickSLeftOrRightTo(final Object first, final Object second) {
    return ControllerAssignmentScreen_pleaseMoveJoystickSLeftOrRightTo(new StringBuilder(), first, second);
  }

  public static String ControllerAssignmentScreen_pleaseMoveJoystickSLeftOrRightTo(StringBuilder sb,final Object first, final Object second) {
    return formatToString(sb, ControllerAssignmentScreen_pleaseMoveJoystickSLeftOrRightTo, first, second);
  }

  /**
   * Template for the two-argument joystick message; must keep its placeholders to §0 and §1.
   */
  static String ControllerAssignmentScreen_pleaseMoveJoystickSLeftOrRightTo;

  public static String ControllerAssignmentScreen_HOME;
  public static String ControllerAssignmentScreen_AWAY;
  public static String ControllerAssignmentScreen_CONTROLLERASSIGNMENT;
  public static String ControllerSetupScreen_PASS;
  public static String ControllerSetupScreen_SHOOT;
  public static String ControllerSetupScreen_CHIP;
  public static String ControllerSetupScreen_pushButtonFor;
  public static String ControllerSetupScreen_takeTheControllerYouWantToSetupAnd;
  public static String ControllerSetupScreen_CONTROLLERSETUP;
  public static String EndOfLeagueMenuScreen_GOODJOBYOUFINISHED3RD;
  public static String EndOfLeagueMenuScreen_LEAGUEOVER;
  /**
   * Single-argument message; first is appended through StringBuilder.append(Object), so a null
   * argument shows as the text "null".
   */
  public static String EndOfLeagueMenuScreen_YOUFINISHEDONPOSITIONNNBETTERLUC(final Object first) {
    return EndOfLeagueMenuScreen_YOUFINISHEDONPOSITIONNNBETTERLUC(new StringBuilder(), first);
  }

  public static String EndOfLeagueMenuScreen_YOUFINISHEDONPOSITIONNNBETTERLUC(StringBuilder sb,final Object first) {
    return formatToString(sb, EndOfLeagueMenuScreen_YOUFINISHEDONPOSITIONNNBETTERLUC, first);
  }

  /**
   * Template behind the pair above, limited to §0.
   */
  static String EndOfLeagueMenuScreen_YOUFINISHEDONPOSITIONNNBETTERLUC;

  public static String EndOfLeagueMenuScreen_WELLDONEITSTHESECONDPLACE;
  public static String EndOfLeagueMenuScreen_CONGRATULATIONSYOUVEWONTHECHAMPI;
  public static String EndOfPeriodState_2NDHALF;
  public static String EndOfPeriodState_EXTRATIME;
  public static String EndOfPeriodState_EXTRATIME2NDHALF;
  /**
   * Three-argument text, so valid placeholders run from §0 to §2.
   */
  public static String FixturesScreen_INFO(final Object first, final Object second, final Object third) {
    return FixturesScreen_INFO(new StringBuilder(), first, second, third);
  }

  /**
   * The three arguments become a three-element array that format indexes by the digit after each
   * '§'.
   */
  public static String FixturesScreen_INFO(StringBuilder sb,final Object first, final Object second, final Object third) {
    return formatToString(sb, FixturesScreen_INFO, first, second, third);
  }

  /**
   * Template for the three-argument methods; any index above 2 would throw.
   */
  static String FixturesScreen_INFO;

  public static String FixturesScreen_FIXTURES;
  /**
   * Two-argument text, using §0 and §1.
   */
  public static String FixturesScreen_matchDayU2022Leg(final Object first, final Object second) {
    return FixturesScreen_matchDayU2022Leg(new StringBuilder(), first, second);
  }

  public static String FixturesScreen_matchDayU2022Leg(StringBuilder sb,final Object first, final Object second) {
    return formatToString(sb, FixturesScreen_matchDayU2022Leg, first, second);
  }

  /**
   * Template behind the pair above.
   */
  static String FixturesScreen_matchDayU2022Leg;

  public static String FrameBasedRenderer_HALFTIME;
  public static String FrameBasedRenderer_EXTRATIMEHALFTIME;
  public static String FrameBasedRenderer_EXTRATIMEFULLTIME;
  public static String FrameBasedRenderer_FULLTIME;
  public static String FrameBasedRenderer_ENDOFMATCH;
  public static String GameplayOptionsMenuScreen_OPTIONSGAMEPLAYSETTINGS;
  public static String GameplayOptionsMenuScreen_OK;
  public static String GameplayOptionsMenuScreen_CANCEL;
  public static String GoalCelebrationState_GOAL;
  public static String GoalCelebrationState_OWNGOAL;
  public static String GoalCelebrationState_PENALTY;
  public static String GraphicsOptionsMenuScreen_OPTIONSGRAPHICS;
  public static String GraphicsOptionsMenuScreen_OK;
  public static String GraphicsOptionsMenuScreen_CANCEL;
  public static String HowToPlayMenuScreen_HOWTOPLAY;
  /**
   * Four arguments, the most taken by any method here, allowing §0 to §3 in the template.
   */
  public static String HowToPlayMenuScreen_KEYBOARDCONTROLS(final Object first, final Object second, final Object third, final Object fourth) {
    return HowToPlayMenuScreen_KEYBOARDCONTROLS(new StringBuilder(), first, second, third, fourth);
  }

  public static String HowToPlayMenuScreen_KEYBOARDCONTROLS(StringBuilder sb,final Object first, final Object second, final Object third, final Object fourth) {
    return formatToString(sb, HowToPlayMenuScreen_KEYBOARDCONTROLS, first, second, third, fourth);
  }

  /**
   * Template for the four-argument methods; placeholders above §3 would throw.
   */
  static String HowToPlayMenuScreen_KEYBOARDCONTROLS;

  public static String InGameMainMenuScreen_PAUSE;
  public static String InGameMainMenuScreen_TACTICS;
  public static String InGameMainMenuScreen_OPTIONS;
  public static String InGameMainMenuScreen_QUITMATCH;
  public static String InGameMainMenuScreen_reallyQuitMatch;
  public static String InGameMainMenuScreen_BACKTOMATCH;
  public static String InGameMainMenuScreen_MATCHSTATISTICS;
  public static String InGameMainMenuScreen_ACTIONREPLAY;
  public static String InGameOptionsMenuScreen_TOUCHCONTROLS;
  public static String InGameOptionsMenuScreen_OPTIONS;
  public static String InGameOptionsMenuScreen_OK;
  public static String LeaderboardScreen_AROUNDYOU;
  public static String LeaderboardScreen_FRIENDS;
  public static String LeaderboardScreen_GLOBAL;
  public static String LeaderboardScreen_DOWNLOADINGSCORESPLEASEWAIT;
  public static String LeaderboardScreen_RANK;
  public static String LeaderboardScreen_NAME;
  public static String LeaderboardScreen_SCORE;
  public static String LeagueMainMenuScreen_LEAGUE;
  public static String LeagueMainMenuScreen_nextOpponent;
  public static String LeagueMainMenuScreen_FIXTURES;
  public static String LeagueMainMenuScreen_TABLE;
  public static String LeagueMainMenuScreen_PLAYMATCHDAY;
  /**
   * Single-argument text; a number passed here is appended through its toString, so 7 yields "7"
   * with no padding.
   */
  public static String LeagueMainMenuScreen_MATCHDAY(final Object first) {
    return LeagueMainMenuScreen_MATCHDAY(new StringBuilder(), first);
  }

  public static String LeagueMainMenuScreen_MATCHDAY(StringBuilder sb,final Object first) {
    return formatToString(sb, LeagueMainMenuScreen_MATCHDAY, first);
  }

  /**
   * Template for the pair above, limited to §0.
   */
  static String LeagueMainMenuScreen_MATCHDAY;

  public static String LeagueMainMenuScreen_OPTIONS;
  public static String LeagueMainMenuScreen_QUIT;
  public static String LeagueMainMenuScreen_CONGRATULATIONSYOUWONTHECHAMPION;
  public static String LeagueMainMenuScreen_wellDoneYouFinished2ndNowGoForGold;
  public static String LeagueMainMenuScreen_niceJobYouFinished3rdBetterLuckNext;
  public static String LeagueMainMenuScreen_youFinishedOnPosition;
  public static String LeagueMainMenuScreen_welcomeToTheLeagueYourFirstOpponent;
  public static String LeagueMainMenuScreen_yourCurrentLeaguePosition;
  public static String LeagueMainMenuScreen_FINISHED;
  public static String LeagueOptionsMenuScreen_LEAGUESETTINGS;
  public static String LeagueTableScreen_TABLE;
  public static String LeagueTableScreen_TEAM;
  public static String LeagueTableScreen_POS;
  public static String LeagueTableScreen_PL;
  public static String LeagueTableScreen_w;
  public static String LeagueTableScreen_l;
  public static String LeagueTableScreen_;
  public static String LeagueTableScreen_PTS;
  public static String LeagueTableScreen_FA;
  public static String LeagueTableScreen_d;
  public static String MainActivity_sorryWeCouldNotValidateYourPurchase;
  public static String MainActivity_exit;
  public static String MainMenuScreen_2018ThorstenIxtarixAllRightsReserved;
  public static String MainMenuScreen_reallyQuitGame;
  public static String MainMenuScreen_EXIT;
  public static String MainMenuScreen_ACHIEVEMENTS;
  public static String MainMenuScreen_MAINMENU;
  public static String MainMenuScreen_designCodeGraphicsThorstenIxtarix;
  public static String MainMenuScreen_PLAY;
  public static String MainMenuScreen_BUYFULLVERSION;
  public static String MainMenuScreen_REMOVEADS;
  public static String MainMenuScreen_RESTOREPURCHASES;
  public static String MainMenuScreen_HOWTOPLAY;
  public static String MainMenuScreen_OPTIONS;
  public static String MainMenuScreen_SIGNIN;
  public static String ManagementMode_NOGAMECONTROLLERCONNECTEDPleaseNote;
  public static String MatchSettingsOptionsMenuScreen_OPTIONSMATCHSETTINGS;
  public static String MatchSettingsOptionsMenuScreen_OK;
  public static String MatchSettingsOptionsMenuScreen_CANCEL;
  public static String MatchStatisticsScreen_MATCHSTATISTICS;
  public static String MenuScreen_CANCEL;
  public static String MenuScreen_BACK;
  public static String MenuScreen_OK;
  public static String MenuScreen_SELECT;
  public static String MenuScreen_REMOVEADS;
  public static String MessageScreen_OK;
  public static String OffsideState_OFFSIDE;
  public static String OptionsMenuScreen_OPTIONS;
  public static String OptionsMenuScreen_SOUND;
  public static String OptionsMenuScreen_GRAPHICS;
  public static String OptionsMenuScreen_GAMEPLAY;
  public static String OptionsMenuScreen_CONTROLLERSETUP;
  public static String OptionsMenuScreen_MATCHSETTINGS;
  public static String OptionsMenuScreen_RESET;
  public static String OptionsMenuScreen_reallyResetAllOptionsToDefaults;
  public static String PlayModeSelectionMenuScreen_PLAY;
  public static String PlayModeSelectionMenuScreen_PLAYFRIENDLY;
  public static String PlayModeSelectionMenuScreen_ONLINEBETA;
  public static String PlayModeSelectionMenuScreen_PLAYLEAGUE;
  public static String PlayModeSelectionMenuScreen_PLAYCHALLENGE;
  public static String PlayModeSelectionMenuScreen_WARNING;
  public static String PlayModeSelectionMenuScreen_warningYouAreNotConnectedToTheOnline;
  public static String PlaySingleMatchFlow_SELECTHOMETEAM;
  public static String PlaySingleMatchFlow_SELECTYOURTEAM;
  public static String PlaySingleMatchFlow_SELECTOPPONENTTEAM;
  public static String PlaySingleMatchFlow_SELECTAWAYTEAM;
  public static String PreChallengeMatchScreen_yourOpponent;
  public static String PreChallengeMatchScreen_chooseYourTactics;
  public static String PreChallengeMatchScreen_NEXTMATCH;
  public static String PreLeagueMatchScreen_chooseYourTactics;
  public static String PreLeagueMatchScreen_yourOpponent;
  public static String PreLeagueMatchScreen_tactics;
  public static String PreLeagueMatchScreen_NEXTMATCH;
  public static String ProgressScreen_pleaseWait;
  public static String SelectLeagueSavegameSlotMenuScreen_LEAGUESELECTSAVEGAMESLOT;
  public static String SelectLeagueSavegameSlotMenuScreen_pleaseSelectSaveGameSlotYourProgress;
  public static String SelectLeagueSavegameSlotMenuScreen_STARTNEWGAME;
  public static String SelectLeagueSavegameSlotMenuScreen_DELETESTheSaveGameUseThisToStart;
  public static String SelectLeagueSavegameSlotMenuScreen_matchDay;
  /**
   * One-argument confirmation text; first replaces §0.
   */
  public static String SelectLeagueSavegameSlotMenuScreen_reallyDeleteSaveGame(final Object first) {
    return SelectLeagueSavegameSlotMenuScreen_reallyDeleteSaveGame(new StringBuilder(), first);
  }

  public static String SelectLeagueSavegameSlotMenuScreen_reallyDeleteSaveGame(StringBuilder sb,final Object first) {
    return formatToString(sb, SelectLeagueSavegameSlotMenuScreen_reallyDeleteSaveGame, first);
  }

  /**
   * Template for the pair above.
   */
  static String SelectLeagueSavegameSlotMenuScreen_reallyDeleteSaveGame;

  public static String SelectLeagueSavegameSlotMenuScreen_DELETE;
  public static String SoundOptionsMenuScreen_OPTIONSSOUND;
  public static String SoundOptionsMenuScreen_CANCEL;
  public static String SoundOptionsMenuScreen_OK;
  public static String SprintingOptions_OFF;
  public static String SprintingOptions_ON;
  public static String StartLeagueFlow_SELECTLEAGUEANDTEAM;
  public static String StartLeagueFlow_preparingLeaguePleaseWait;
  public static String StartOrContinueLeagueScreen_CONTINUEEXISTINGLEAGUE;
  public static String StartOrContinueLeagueScreen_STARTNEWLEAGUE;
  public static String Step_moveStickLeftOrRight;
  public static String Step_moveStickUpOrDown;
  public static String Step_pushLEFTBUTTONPLAYERSWITCHING;
  public static String Step_pushRIGHTTRIGGEROrRIGHTBUTTONSPR;
  public static String TacticsSelectionScreen_TACTICS;
  public static String TacticsSelectionScreen_tactics;
  public static String TeamSelectionScreen_country;
  public static String TeamSelectionScreen_league;
  public static String TeamSelectionScreen_team;
  public static String TeamSelectionScreen_tactics;
  public static String TeamSelectionScreen_selectTheLeague;
  public static String TeamSelectionScreen_selectTheCountry;
  public static String TeamSelectionScreen_selectTheTeam;
  public static String AbstractOptionsMenuScreen_DEFAULT;
  public static String AbstractOptionsMenuScreen_ONSCREENCONTROLSSIZE;
  public static String AbstractOptionsMenuScreen_MENUMUSIC;
  public static String AbstractOptionsMenuScreen_MENUEFFECTS;
  public static String AbstractOptionsMenuScreen_SOUND;
  public static String AbstractOptionsMenuScreen_EFFECTS;
  public static String AbstractOptionsMenuScreen_AUTOREPLAY;
  public static String AbstractOptionsMenuScreen_DRAWHANDLING;
  public static String AbstractOptionsMenuScreen_PLAYERSWITCHING;
  public static String AbstractOptionsMenuScreen_AFTERTOUCHPOWER;
  public static String AbstractOptionsMenuScreen_CPULEVEL;
  public static String AbstractOptionsMenuScreen_GOALIE;
  public static String AbstractOptionsMenuScreen_INDOORMODE;
  public static String AbstractOptionsMenuScreen_OVERSCANCOMPENSATION;
  public static String AbstractOptionsMenuScreen_HUMANVSHUMANLEVEL;
  public static String AbstractOptionsMenuScreen_OFFSIDERULE;
  public static String AbstractOptionsMenuScreen_TACTICSBALANCE;
  public static String AbstractOptionsMenuScreen_FIXEDTheVirtualJoystickStaysAtAFixed;
  public static String AbstractOptionsMenuScreen_DRIBBLINGMODE;
  public static String AbstractOptionsMenuScreen_SPRINTING;
  public static String AbstractOptionsMenuScreen_RADARSIZE;
  public static String AbstractOptionsMenuScreen_EASYTheBallIsDribbledVeryTightly;
  public static String AbstractOptionsMenuScreen_GAMESPEED;
  public static String AbstractOptionsMenuScreen_VIRTUALJOYSTICK;
  public static String AbstractOptionsMenuScreen_THISOPTIONISONLYAVAILABLEINFULLV;
  public static String AbstractOptionsMenuScreen_MATCHDURATION_INFO;
  public static String AbstractOptionsMenuScreen_PITCH;
  public static String AbstractOptionsMenuScreen_PITCHVIEW;
  public static String AbstractOptionsMenuScreen_ONSCREENCONTROLSLAYOUT;
  public static String AbstractOptionsMenuScreen_CAMERAHEIGHT;
  public static String AbstractOptionsMenuScreen_CAMERATILT;
  public static String AbstractOptionsMenuScreen_MATCHDURATION;
  public static String AbstractOptionsMenuScreen_chooseTypeOfPitchToPlayOnNormalWet;
  public static String AbstractOptionsMenuScreen_setTheRadarSizeOrTurnItOffAltogether;
  public static String AbstractOptionsMenuScreen_selectTheSizeOfTheOnScreenControls;
  public static String AbstractOptionsMenuScreen_selectTheStrengthOfCPUControlled;
  public static String AbstractOptionsMenuScreen_selectTacticsBalanceThisAllowsYou;
  public static String AbstractOptionsMenuScreen_enablesOrDisablesTheOffsideRule;
  public static String AbstractOptionsMenuScreen_selectHowDrawsAreHandledInFriendly;
  public static String AbstractOptionsMenuScreen_selectHowYouSwitchThePlayerYouControl;
  public static String AbstractOptionsMenuScreen_selectTheStrengthOfGoaliesFromIncapable;
  public static String AbstractOptionsMenuScreen_setTheOverallGameSpeedWhileNORMA;
  public static String AbstractOptionsMenuScreen_setVolumeOfMenuMusic;
  public static String AbstractOptionsMenuScreen_setVolumeOfMenuSoundEffects;
  public static String AbstractOptionsMenuScreen_setVolumeOfSoundEffects;
  public static String AbstractOptionsMenuScreen_setupTheGameToMatchYourTVSOverscan;
  public static String AbstractOptionsMenuScreen_setsTheTeamSkillsForMatchesBetween;
  public static String AbstractOptionsMenuScreen_setsTheAftertouchPowerTheHigherThe;
  public static String AbstractOptionsMenuScreen_chooseBetweenPlayingWithAnUpDown;
  public static String AbstractOptionsMenuScreen_toggleSoundOnOff;
  public static String AbstractOptionsMenuScreen_chooseWhetherSprintingIsAvailable;
  public static String AbstractOptionsMenuScreen_turnWallsOnOrOffOFFTheMoreRealisitc;
  public static String AbstractOptionsMenuScreen_chooseALayoutForTheOnScreenControls;
  public static String AbstractOptionsMenuScreen_chooseACameraHeightFromVeryClose;
  public static String AbstractOptionsMenuScreen_setTheCameraTilt;
  public static String AbstractOptionsMenuScreen_chooseIfThereIsAnAutomaticReplay;
  public static String CameraTiltOptions_OFF;
  public static String AudioEffectsVolumeOptions_OFF;
  public static String AudioMenuEffectsVolumeOptions_OFF;
  public static String AudioMusicVolumeOptions_OFF;
  public static String GameSpeedOptions_NORMAL;
  public static String RadarSizeOptions_OFF;
  public static String OverscanCompensationOptions_OFF;
  /**
   * Display names per enum type, indexed by ordinal and read by enumValue. Keys are compared with
   * the exact runtime class, so the array has to be stored under the enum's own Class object.
   */
  static final transient Map<Class<? extends Enum<?>>, String[]> enums = new HashMap<Class<? extends Enum<?>>, String[]>();


  /**
   * Falls back to the constant's declared name when its type has no entry or its array is too
   * short. With a three-element array for a four-constant enum, the constant with ordinal 3 gets
   * name(), since 3 >= 3. A null argument throws NullPointerException at getClass.
   */
  public static String enumValue(final Enum<?> e) {
    // getClass, not getDeclaringClass: a constant with its own class body has an anonymous
    // subclass as its runtime class, so the lookup misses and name() is returned for it.
    final Class<?> enumType = e.getClass();
    final String[] values = T.enums.get(enumType);
    return values == null || e.ordinal() >= values.length ? e.name() : values[e.ordinal()];
  }

  /**
   * Only EN and DE give a numbered result; every other language gets "?". The English suffix
   * depends on the last digit, except that a tens digit of 1 always gives "th": 1 gives "1st", 11
   * gives "11th", 21 gives "21st", and 112 gives "112th" because 112 % 100 / 10 is 1.
   */
  public static String ordinal(final int i) {
    // Switching on a null enum throws NullPointerException, so this method fails until setLanguage
    // has been called.
    switch (T.lng) {
      case EN:
        switch (i % 10) {
          case 1:
            // i % 100 / 10 extracts the tens digit, separating 11, 111 and so on from 1, 21 and
            // 101.
            return i + (i % 100 / 10 == 1 ? "th" : "st");
          case 2:
            return i + (i % 100 / 10 == 1 ? "th" : "nd");
          case 3:
            return i + (i % 100 / 10 == 1 ? "th" : "rd");
          default:
            // Last digits 0 and 4 to 9 land here. A negative number gives a negative remainder in
            // Java, so -1 also ends up here as "-1th".
            return i + "th";
        }
      case DE:
        // German ordinals are the number followed by a period, so 3 becomes "3.".
        return i + ".";
      default:
        // FR, ES, IT and PT have no ordinal form here and all return "?".
        return "?";
    }
  }

  /**
   * The field is set before the texts are loaded. If loading fails, the field already points to the
   * new language while the strings still hold the old ones.
   */
  public static void setLanguage(final Lng language) {
    lng = language;
    // The looked-up class needs a static method named load with no parameters. invoke(null) throws
    // NullPointerException for an instance method. An exception thrown inside load arrives wrapped
    // in InvocationTargetException, and the catch below then wraps that in an Error.
    try {
      // loads the texts of the selected language, on every call, so a language chosen again
      // after another one gets its texts back
      Class.forName("com.ixtarix.soccer.i18n.T_"+lng).getDeclaredMethod("load").invoke(null);
    } catch (Exception ex) {
      // A missing language class or a failed load is treated as fatal: it is rethrown as an Error
      // rather than an exception that callers would be expected to catch.
      throw new Error(ex);
    }
  }

  /**
   * Returns the whole builder as a String, so any text already in sb is part of the result.
   */
  private static String formatToString(final StringBuilder sb, final CharSequence format, final Object... arguments) {
    return format(sb, format, arguments).toString();
  }

  // '§' followed by a digit is replaced by the argument with that index
  public static CharSequence format(final StringBuilder sb, final CharSequence format, final Object... arguments) {
    // Takes any CharSequence as template and returns sb itself, which lets callers keep appending
    // to the same builder.
    final int l = format.length();
    // A placeholder consumes two characters, the '§' here and the digit through ++i below, so the
    // loop never emits the index digit itself. For example, "§0 - §1" with arguments 2 and 1 gives
    // "2 - 1".
    for (int i = 0; i < l; ++i) {
      char ch=format.charAt(i);
      if (ch == '§') {
        // Reads exactly one character after '§', so indexes above 9 are not possible: "§10" means
        // argument 1 followed by a literal "0". A '§' as the last character makes charAt throw
        // StringIndexOutOfBoundsException.
        ch = format.charAt(++i);
        // The character minus '0' gives the index, so '3' selects arguments[3]. A non-digit such
        // as 'a' gives 49, which is out of range and throws ArrayIndexOutOfBoundsException. Each
        // argument is appended through append(Object), using its toString, or "null" for a null
        // argument.
        sb.append(arguments[ch-'0']);
      } else sb.append(ch);
    }
    // Returned without conversion; formatToString calls toString on it when a String is needed.
    return sb;
  }

}

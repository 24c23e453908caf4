/*
 * Fills the shared text tables of T with English wording in a single call. It first rebuilds the
 * map from enum classes to arrays of display labels, then assigns a long run of string fields, one
 * per piece of on-screen text. Nothing is computed here; every value is a literal. The only
 * ordering the code relies on is that the map is emptied before it is refilled. Inside each label
 * array, a string is tied to its constant only by its position in that array.
 */
package com.ixtarix.soccer.i18n;

import com.ixtarix.naturalsoccer.FoulPunishmentState;
import com.ixtarix.naturalsoccer.GameOptions;
import com.ixtarix.naturalsoccer.TeamStatistics;
import com.ixtarix.naturalsoccer.Country;

/**
 * English text table. Loading it writes every English label and message into the shared fields
 * of T, so whichever language was loaded last decides what the game shows. The class has no
 * members of its own, and all work happens in load below, which T.setLanguage calls.
 */
public class T_EN {

/**
 * Package-private and static, so it can only be called from inside this package and works purely
 * through T's static state. Calling it twice simply writes the same values again.
 */
static void load() {
    // Emptying the map before refilling it matters for classes that some other table registered
    // but this one does not. A put for the same class would replace that class's array anyway, but
    // a class missing here would otherwise keep its old labels. This runs before the try, so a
    // failure further down leaves the map holding only the entries put up to that point.
    T.enums.clear();
    // The whole body is guarded by one try, so the first failure stops every assignment after it.
    try {
        // Each array is stored under the enum's Class object, and nothing here links a string to a
        // constant except its index. In this array, position 0 is OFF and position 5 is ULTRA,
        // giving six labels. Reordering the strings, or the enum's constants, changes which label
        // any position-based lookup returns.
        T.enums.put(GameOptions.AfterTouchLevel.class,
                new String[] {"OFF","LOW","NORMAL","HIGH","VERY HIGH","ULTRA"});

        // Here OFF comes before ON. The two arrays that follow list ON first, so check each enum's
        // constant order before copying one array's layout to another.
        T.enums.put(GameOptions.AudioMasterVolume.class,
                new String[] {"OFF","ON"});

        // ON is at index 0 and OFF at index 1, which is the reverse of the volume labels above.
        T.enums.put(GameOptions.AutoReplayOption.class,
                new String[] {"ON","OFF"});

        // Five difficulty labels, from VERY EASY at index 0 to VERY HARD at index 4. The goalie
        // array below uses the same five words, but it is a separate array, so it can be changed
        // on its own.
        T.enums.put(GameOptions.CpuLevel.class,
                new String[] {"VERY EASY","EASY","NORMAL","HARD","VERY HARD"});

        // The strings are uppercase like the rest of the option labels, and the second one
        // contains an ampersand and a hyphen. Any renderer showing it has to support those
        // characters.
        T.enums.put(GameOptions.DrawHandling.class,
                new String[] {"END MATCH IN A DRAW","EXTRA-TIME & PENALTY SHOOTOUT"});

        // These three words are also quoted by name inside the dribbling help text assigned
        // further down. Renaming a label here does not update that text.
        T.enums.put(GameOptions.Dribbling.class,
                new String[] {"EASY","NATURAL","HARD"});

        T.enums.put(GameOptions.GoalieLevel.class,
                new String[] {"VERY EASY","EASY","NORMAL","HARD","VERY HARD"});

        // The setsTheTeamSkillsForMatchesBetween help text below spells out INDIVIDUAL, AMATEUR,
        // PRO and WORLD CLASS by name. Keep the two in step when either changes.
        T.enums.put(GameOptions.HumanVsHumanLevel.class,
                new String[] {"INDIVIDUAL","AMATEUR","PRO","WORLD CLASS"});

        // Three labels. The walls help text further down describes this setting in its own words,
        // independently of these labels.
        T.enums.put(GameOptions.IndoorMode.class,
                new String[] {"OFF","WALLS","FULL"});

        // The offside labels use the same ON-then-OFF order as the replay labels.
        T.enums.put(GameOptions.OffsideOption.class,
                new String[] {"ON","OFF"});

        T.enums.put(GameOptions.OnScreenControlsLayout.class,
                new String[] {"CIRCULAR","CORNER","GAMEPAD"});

        // Six sizes, with TINY at index 0 and VERY LARGE at index 5.
        T.enums.put(GameOptions.OnScreenControlsSize.class,
                new String[] {"TINY","VERY SMALL","SMALL","NORMAL","LARGE","VERY LARGE"});

        // RANDOM is the last of five labels at index 4. The pitch help text below describes only
        // the first four surfaces.
        T.enums.put(GameOptions.PitchProfile.class,
                new String[] {"NORMAL","WET","MUDDY","PLASTIC","RANDOM"});

        T.enums.put(GameOptions.PitchView.class,
                new String[] {"VERTICAL","HORIZONTAL"});

        // AUTO and MANUAL are also quoted in the player-switching help text, so a rename here
        // should be mirrored there.
        T.enums.put(GameOptions.PlayerSwitching.class,
                new String[] {"AUTO","MANUAL"});

        // Eleven labels, symmetric around NEUTRAL. Index 0 is DEF+5, index 5 is NEUTRAL and index
        // 10 is ATT+5. A constant whose position is 11 or higher has no entry in this array.
        T.enums.put(GameOptions.PlayerPositioning.class,
                new String[] {"DEF+5","DEF+4","DEF+3","DEF+2","DEF+1","NEUTRAL","ATT+1","ATT+2","ATT+3","ATT+4","ATT+5"});

        // NONE sits at index 0, ahead of HOME at 1 and AWAY at 2.
        T.enums.put(GameOptions.TeamSide.class,
                new String[] {"NONE","HOME","AWAY"});

        // These two words reappear, with their meanings, in the virtual joystick help text below.
        T.enums.put(GameOptions.VirtualJoystickMode.class,
                new String[] {"FIXED","DYNAMIC"});

        // Card labels are keyed by a class nested in a game-state type rather than in the options.
        // Even so, they live in the same map and follow the same positional rule.
        T.enums.put(FoulPunishmentState.CardType.class,
                new String[] {"YELLOW CARD","SECOND YELLOW CARD","RED CARD"});

        // Eight statistic labels, in order from GOALS at index 0 to RED CARDS at index 7.
        T.enums.put(TeamStatistics.StatType.class,
                new String[] {"GOALS","SHOTS ON GOAL","POSSESSION","CORNER KICKS","FOULS","YELLOW CARDS","SECOND YELLOW CARDS","RED CARDS"});

        // The country list is one long positional array. Its order does not follow English
        // spelling alphabetically; for example, Spain sits among the E names and Saudi Arabia
        // among the K names. Sorting the array would therefore pair names with the wrong
        // positions. After the named countries come forty-one labels, X00 through X40, followed by
        // INTERNATIONAL and OTHER. Inserting anything earlier in the array shifts all of their
        // positions. Apostrophes and dashes are written as Unicode escapes, which keeps the source
        // file plain ASCII.
        T.enums.put(Country.class,
                new String[] {"Afghanistan", "Anguilla", "Albania", "Algeria", "Andorra", "Angola", "Argentina", "Armenia", "Aruba", "American Samoa", "Antigua & Barbuda", "Australia", "Austria", "Azerbaijan",
                        "Bahamas", "Bangladesh", "Burundi", "Belgium", "Benin", "Bermuda", "Burkina Faso", "Bahrain", "Bhutan", "Bosnia Herzegovina", "Belarus", "Belize", "Bolivia", "Botswana", "Brazil",
                        "Barbados", "Brunei Darussalam", "Bulgaria",
                        "Cambodia", "Canada", "Cayman Islands", "Congo", "Chad", "Chile", "China PR", "Cote d\u2019Ivoire", "Cameroon", "Congo DR (Zaire)", "Cook Islands", "Colombia", "Comoros Islands", "Cape Verde Islands", "Costa Rica", "Croatia", "Central African Republic", "Cuba", "Curacao", "Cyprus", "Czech Republic",
                        "Denmark", "Djibouti", "Dominica", "Dominican Republic",
                        "Ecuador", "Egypt", "England", "Equatorial Guinea", "Eritrea", "Spain", "Estonia", "Ethiopia",
                        "Fiji", "Finland", "France", "Faroe Islands",
                        "Gabon", "Gambia", "Georgia", "Germany", "Ghana", "Guinea \u2013 Bissau", "Greece", "Grenada", "Guatemala", "Guinea", "Guam", "Guyana",
                        "Haiti", "Hong Kong", "Honduras", "Hungary",
                        "Indonesia", "India", "Republic of Ireland", "Iran", "Iraq", "Iceland", "Israel", "Italy",
                        "Jamaica", "Jordan", "Japan",
                        "Kazakhstan", "Kenya", "Kyrgyzstan", "Korea Republic", "Saudi Arabia", "Kuwait",
                        "Laos", "Liberia", "Libya", "St Lucia", "Lesotho", "Lebanon", "Liechtenstein", "Lithuania", "Luxembourg", "Latvia",
                        "Macao", "Madagascar", "Morocco", "Malaysia", "Moldova", "Maldives", "Mexico", "Mongolia", "Macedonia FYR", "Mali", "Malta", "Montenegro", "Mozambique", "Mauritius", "Montserrat", "Mauritania", "Malawi", "Myanmar",
                        "Namibia", "Nicaragua", "New Caledonia", "Netherlands", "Nepal", "Nigeria", "Niger", "Northern Ireland", "Norway", "New Zealand",
                        "Oman",
                        "Pakistan", "Palestine", "Panama", "Paraguay", "Peru", "Philippines", "Papua New Guinea", "Poland", "Portugal", "Korea DPR", "Puerto Rico",
                        "Qatar",
                        "Romania", "South Africa", "Russia", "Rwanda",
                        "Samoa", "Scotland", "Sudan", "Senegal", "Seychelles", "Singapore", "St Kitts & Nevis", "Sierra Leone", "El Salvador", "San Marino", "Solomon Islands", "Somalia", "Serbia", "Sri Lanka", "South Sudan", "Sao Tome e Principe", "Switzerland", "Surinam", "Slovakia", "Slovenia", "Sweden", "Swaziland", "Syria",
                        "Tahiti", "Tanzania", "Turks & Caicos Islands", "Tonga", "Thailand", "Tajikistan", "Turkmenistan", "East Timor", "Togo", "Chinese Taipei", "Trinidad & Tobago", "Tunisia", "Turkey",
                        "United Arab Emirates", "Uganda", "Ukraine", "Uruguay", "USA", "Uzbekistan",
                        "Vanuatu", "Venezuela", "British Virgin Islands", "Vietnam ", "St Vincent & The Grenadines", "United States Virgin Islands",
                        "Wales",
                        "Yemen", "Zambia", "Zimbabwe",
                        "X00", "X01", "X02", "X03", "X04", "X05", "X06", "X07", "X08", "X09", "X10", "X11", "X12", "X13", "X14", "X15", "X16", "X17", "X18", "X19", "X20", "X21", "X22", "X23", "X24", "X25", "X26", "X27", "X28", "X29", "X30", "X31", "X32", "X33", "X34", "X35", "X36", "X37", "X38", "X39", "X40", "INTERNATIONAL", "OTHER"
                });

        // From here on, each piece of text goes into its own static field of T. Fields are grouped
        // by a screen-like prefix, and the rest of each name loosely echoes the English text.
        // Because a field name is fixed while its text may change, always edit the string and
        // leave the field name alone.
        T.AbstractOptionsMenuScreen_AFTERTOUCHPOWER = "AFTERTOUCH POWER";
        T.AbstractOptionsMenuScreen_AUTOREPLAY = "AUTO REPLAY";
        T.AbstractOptionsMenuScreen_CAMERAHEIGHT = "CAMERA HEIGHT";
        T.AbstractOptionsMenuScreen_CAMERATILT = "CAMERA TILT";
        T.AbstractOptionsMenuScreen_CPULEVEL = "CPU LEVEL";
        // Each screen gets its own field even when the English wording matches another field, as
        // with the many OK, CANCEL and OFF strings. Changing one therefore never alters another.
        T.AbstractOptionsMenuScreen_DEFAULT = "DEFAULT";
        T.AbstractOptionsMenuScreen_DRAWHANDLING = "DRAW HANDLING";
        T.AbstractOptionsMenuScreen_DRIBBLINGMODE = "DRIBBLING MODE";
        // This long help string covers all three dribbling modes in a single sentence block. Its
        // mode names must match the Dribbling labels above by hand.
        T.AbstractOptionsMenuScreen_EASYTheBallIsDribbledVeryTightly = "EASY: the ball is dribbled very tightly, making it easy to turn and hard to loose the ball. NATURAL: ball is dribbled in a realistic manner and the game slightly assists picking up and handling the ball. Changing direction is only possible when actually touching the ball, adding a realistic 'lag'. HARD: no assistance at all, harder to play. For players preferring full and direct control.";
        T.AbstractOptionsMenuScreen_EFFECTS = "EFFECTS";
        // The help text for the virtual joystick setting repeats the FIXED and DYNAMIC labels as
        // words, not by reference.
        T.AbstractOptionsMenuScreen_FIXEDTheVirtualJoystickStaysAtAFixed = "FIXED: The virtual joystick stays at a fixed position. DYNAMIC: The virtual joystick is always (re-)centered to where you first touch the screen before dragging the knob around.";
        T.AbstractOptionsMenuScreen_GAMESPEED = "GAME SPEED";
        T.AbstractOptionsMenuScreen_GOALIE = "GOALIE";
        T.AbstractOptionsMenuScreen_HUMANVSHUMANLEVEL = "HUMAN VS. HUMAN LEVEL";
        T.AbstractOptionsMenuScreen_INDOORMODE = "INDOOR MODE";
        T.AbstractOptionsMenuScreen_MATCHDURATION = "MATCH DURATION";
        // This is one of the few fields with an _INFO suffix, holding the explanatory line for the
        // duration option.
        T.AbstractOptionsMenuScreen_MATCHDURATION_INFO = "Choose the match length given in real time.";
        T.AbstractOptionsMenuScreen_MENUEFFECTS = "MENU EFFECTS";
        T.AbstractOptionsMenuScreen_MENUMUSIC = "MENU MUSIC";
        T.AbstractOptionsMenuScreen_OFFSIDERULE = "OFFSIDE RULE";
        T.AbstractOptionsMenuScreen_ONSCREENCONTROLSLAYOUT = "ON-SCREEN CONTROLS LAYOUT";
        T.AbstractOptionsMenuScreen_ONSCREENCONTROLSSIZE = "ON-SCREEN CONTROLS SIZE";
        T.AbstractOptionsMenuScreen_OVERSCANCOMPENSATION = "OVERSCAN COMPENSATION";
        T.AbstractOptionsMenuScreen_PITCH = "PITCH";
        T.AbstractOptionsMenuScreen_PITCHVIEW = "PITCH VIEW";
        T.AbstractOptionsMenuScreen_PLAYERSWITCHING = "PLAYER SWITCHING";
        T.AbstractOptionsMenuScreen_RADARSIZE = "RADAR SIZE";
        T.AbstractOptionsMenuScreen_SOUND = "SOUND";
        T.AbstractOptionsMenuScreen_SPRINTING = "SPRINTING";
        T.AbstractOptionsMenuScreen_TACTICSBALANCE = "TACTICS BALANCE";
        // The text ends with a hyphen and a trailing space, so it reads as the start of a longer
        // line. Removing that trailing space would join it directly to whatever follows.
        T.AbstractOptionsMenuScreen_THISOPTIONISONLYAVAILABLEINFULLV = "THIS OPTION IS ONLY AVAILABLE IN FULL VERSION - ";
        T.AbstractOptionsMenuScreen_VIRTUALJOYSTICK = "VIRTUAL JOYSTICK";
        T.AbstractOptionsMenuScreen_chooseACameraHeightFromVeryClose = "Choose a camera height from very close to the action to up high for maximum overview.";
        T.AbstractOptionsMenuScreen_chooseALayoutForTheOnScreenControls = "Choose a layout for the on-screen controls that best fits your style of play.";
        T.AbstractOptionsMenuScreen_chooseBetweenPlayingWithAnUpDown = "Choose between playing with an up/down (vertical) or left/right (horizontal) view.";
        T.AbstractOptionsMenuScreen_chooseIfThereIsAnAutomaticReplay = "Choose if there is an automatic replay of any goal scored or not.";
        // The help text names four surfaces, while the pitch label array also has RANDOM.
        T.AbstractOptionsMenuScreen_chooseTypeOfPitchToPlayOnNormalWet = "Choose type of pitch to play on: normal, wet (slightly slower ball with medium bounce), muddy (slow ball with low bounce) or plastic (quick ball with high bounce).";
        T.AbstractOptionsMenuScreen_chooseWhetherSprintingIsAvailable = "Choose whether sprinting is available or not. (Applies to both human players and computer controlled teams.)";
        T.AbstractOptionsMenuScreen_enablesOrDisablesTheOffsideRule = "Enables or disables the offside rule.";
        T.AbstractOptionsMenuScreen_selectHowDrawsAreHandledInFriendly = "Select how draws are handled in friendly matches.";
        // This help text quotes AUTO and MANUAL from the PlayerSwitching labels and refers to a
        // default button for switching. Each of these words is hard-coded here.
        T.AbstractOptionsMenuScreen_selectHowYouSwitchThePlayerYouControl = "Select how you switch the player you control. AUTO (recommended): the game automatically selects the best player to control for you. MANUAL: you press the 'player switch button' (default is left shoulder button) to switch players manually (you always gain control once a player gets the ball).";
        T.AbstractOptionsMenuScreen_selectTacticsBalanceThisAllowsYou = "Select tactics balance. This allows you to play with the selected formation in a neutral style, more defensively-minded or more attacking.";
        T.AbstractOptionsMenuScreen_selectTheSizeOfTheOnScreenControls = "Select the size of the on-screen controls to best fit your screen size and style of play.";
        T.AbstractOptionsMenuScreen_selectTheStrengthOfCPUControlled = "Select the strength of CPU controlled teams.";
        // Embedded double quotes are escaped inside the Java literal. The displayed text shows
        // them as plain quotes.
        T.AbstractOptionsMenuScreen_selectTheStrengthOfGoaliesFromIncapable = "Select the strength of goalies from \"incapable\" to \"almost impossible to beat\".";
        T.AbstractOptionsMenuScreen_setTheCameraTilt = "Set the camera tilt.";
        T.AbstractOptionsMenuScreen_setTheOverallGameSpeedWhileNORMA = "Set the overall game speed. While \"NORMAL\" is highly recommended, you may find slower speeds more playable.";
        T.AbstractOptionsMenuScreen_setTheRadarSizeOrTurnItOffAltogether = "Set the radar size or turn it off altogether.";
        T.AbstractOptionsMenuScreen_setVolumeOfMenuMusic = "Set volume of menu music.";
        T.AbstractOptionsMenuScreen_setVolumeOfMenuSoundEffects = "Set volume of menu sound effects.";
        T.AbstractOptionsMenuScreen_setVolumeOfSoundEffects = "Set volume of sound effects.";
        // Apostrophes and the emoticon are part of the displayed text; only the double quotes
        // would need escaping.
        T.AbstractOptionsMenuScreen_setsTheAftertouchPowerTheHigherThe = "Sets the Aftertouch power - the higher the more you can bend/lift the ball by moving the stick after shooting. Choose a lower setting for more realistic gameplay, while higher settings can lead to some awesome, crazy action. (Please note that higher values make scoring goals easier and might lead to exploitable 'always-a-goal' scoring patterns ;-) )";
        // The uppercase phrases inside this text repeat the HumanVsHumanLevel labels.
        T.AbstractOptionsMenuScreen_setsTheTeamSkillsForMatchesBetween = "Sets the team skills for matches between human players. Options AMATEUR, PRO and WORLD CLASS set the teams and each player to an EQUAL SKILL LEVEL. This guarantees maximum fairness in human vs. human matches. Setting this to INDIVIDUAL makes the game use individual team and player skills as defined in the database.";
        T.AbstractOptionsMenuScreen_setupTheGameToMatchYourTVSOverscan = "Setup the game to match your TV's \"overscan\". Turn it off, if your screen/TV does not do overscan. Increase it, if the time or score display is not visible or gets cut off.";
        T.AbstractOptionsMenuScreen_toggleSoundOnOff = "Toggle sound on/off.";
        T.AbstractOptionsMenuScreen_turnWallsOnOrOffOFFTheMoreRealisitc = "Turn walls on or off. OFF: the (more realisitc) default. ON: Less realistic, more arcadey without any breaks by throw-ins, corner kicks and such.";
        // Several option classes get a single OFF field instead of a label array. These are set
        // one by one and are not part of the enum map.
        T.AudioEffectsVolumeOptions_OFF = "OFF";
        T.AudioMenuEffectsVolumeOptions_OFF = "OFF";
        T.AudioMusicVolumeOptions_OFF = "OFF";
        T.CameraTiltOptions_OFF = "OFF";
        T.ChallengeMainMenuScreen_CHALLENGE = "CHALLENGE";
        T.ChallengeMainMenuScreen_CHALLENGEGUIDE = "CHALLENGE GUIDE";
        T.ChallengeMainMenuScreen_CHALLENGEOVER = "CHALLENGE OVER";
        T.ChallengeMainMenuScreen_CONGRATULATIONSYOUWONTHECHALLENG = "CONGRATULATIONS, YOU WON THE CHALLENGE!";
        T.ChallengeMainMenuScreen_FINALSCORE = "FINAL SCORE";
        T.ChallengeMainMenuScreen_FINISHED = "FINISHED";
        T.ChallengeMainMenuScreen_INFO = "INFO";
        T.ChallengeMainMenuScreen_LEADERBOARDS = "LEADERBOARDS";
        T.ChallengeMainMenuScreen_LEVEL = "LEVEL";
        // The section sign followed by a digit, as in the two markers here, forms numbered slots
        // counting from 0. This file performs no substitution, so a translation that drops or
        // renumbers a marker changes what text results wherever the markers are replaced. The
        // bullet between them is the escaped Unicode bullet character.
        T.ChallengeMainMenuScreen_NEXTSCORE = "SCORE: \u00a70 \u2022 NEXT LEVEL: \u00a71";
        // The embedded newline splits the label into two lines of text. Several other button
        // labels below use the same pattern.
        T.ChallengeMainMenuScreen_PLAYNEXTMATCH = "PLAY\nNEXT MATCH";
        T.ChallengeMainMenuScreen_QUIT = "QUIT";
        T.ChallengeMainMenuScreen_STANDINGS = "STANDINGS";
        T.ChallengeMainMenuScreen_YOURFINALSCORE = "Your final score";
        T.ChallengeMainMenuScreen_challenger = "Challenger";
        T.ChallengeMainMenuScreen_leaderboardsNotAvailable = "Leaderboards not available";
        T.ChallengeMainMenuScreen_reallyQuitChallenge = "Really quit challenge?";
        // The challenge guide is built from concatenated literals joined at compile time, and each
        // rule begins with the escaped » sign. The value 300 in this text is separate from the
        // ChallengeStandingsScreen_300 field below, so changing one leaves the other as it is. The
        // guide ends with slot marker 0.
        T.ChallengeMainMenuScreen_u00bbYouPlayAgainstUpTo10Increasingly = "\u00bb You play against up to 10, increasingly stronger, teams.\n" +
                "\u00bb For each match won, your score increases by the level's multiplier times the " +
                "match's goal difference - the higher the level the more points per goal.\n" +
                "\u00bb For a draw, you gain no points and the challenge continues with the next level.\n" +
                "\u00bb If you loose a match, the challenge is over.\n" +
                "\u00bb Reaching the final level and winning the match, gains you another " +
                "300 points win bonus.\n" +
                "\u00bb For equal opportunities, the match settings are fixed (e.g. all matches last 2x" +
                "3 minutes, dribble mode is 'easy', ...) and " +
                "the same for everybody, making scores fair comparable.\u00a70";
        T.ChallengeMainMenuScreen_warningYourCurrentProgressWillBe = "Warning: your current progress will be lost!";
        // Unlike the other messages, this one starts with a line break and then a » bullet,
        // matching the layout of the guide's own lines.
        T.ChallengeMainMenuScreen_youCompeteAgainstOtherPlayersAll = "\n\u00bb You compete against other players all around the world and can check your ranking on the online leaderboards.";
        // This field holds the bonus figure as text, independent of the number written into the
        // guide above.
        T.ChallengeStandingsScreen_300 = "300";
        T.ChallengeStandingsScreen_CHALLENGE = "CHALLENGE";
        T.ChallengeStandingsScreen_DIFF = "DIFF";
        T.ChallengeStandingsScreen_LEVEL = "LEVEL";
        T.ChallengeStandingsScreen_RESULT = "RESULT";
        T.ChallengeStandingsScreen_SCORE = "SCORE";
        T.ChallengeStandingsScreen_STANDINGS = "STANDINGS";
        T.ChallengeStandingsScreen_TOTAL = "TOTAL:";
        // A single slot, 0, follows the TOTAL SCORE caption.
        T.ChallengeStandingsScreen_TOTALSCORE = "TOTAL SCORE: \u00a70";
        T.ChallengeStandingsScreen_WINBONUS = "WIN BONUS:";
        T.Challenge_WARNINGThisWillAbortTheCurrentChallenge = "WARNING: This will abort the current challenge!";
        T.ConfirmationScreen_NO = "NO";
        T.ConfirmationScreen_YES = "YES";
        T.ControllerAssignmentScreen_AWAY = "AWAY";
        T.ControllerAssignmentScreen_CONTROLLERASSIGNMENT = "CONTROLLER ASSIGNMENT";
        T.ControllerAssignmentScreen_HOME = "HOME";
        // Slots 0 and 1 stand for two button names inside one instruction. Their order in the
        // sentence fixes which slot means continue and which means clear.
        T.ControllerAssignmentScreen_pleaseMoveJoystickSLeftOrRightTo = "Please move joystick(s) left or right to choose between HOME and AWAY teams. Press \u00a70 button to continue or \u00a71 button to clear choice and once more to go back.";
        T.ControllerAssignmentScreen_pleaseSelectYourTeam = "Please select your team.";
        T.ControllerSetupScreen_CHIP = "CHIP";
        T.ControllerSetupScreen_CONTROLLERSETUP = "CONTROLLER SETUP";
        T.ControllerSetupScreen_PASS = "PASS";
        T.ControllerSetupScreen_SHOOT = "SHOOT";
        T.ControllerSetupScreen_pushButtonFor = "Push button for";
        T.ControllerSetupScreen_takeTheControllerYouWantToSetupAnd = "Take the controller you want to setup and follow the instructions above to choose buttons for passing, shooting, etc. Please note that the game uses the same mapping for controllers of the same kind. So if you have connected more than one controller with the same name, you only have to setup one of them.";
        // Double newlines leave an empty line between the exclamation and the result.
        T.EndOfLeagueMenuScreen_CONGRATULATIONSYOUVEWONTHECHAMPI = "CONGRATULATIONS!\n\nYOU'VE WON THE CHAMPIONSHIP!";
        T.EndOfLeagueMenuScreen_GOODJOBYOUFINISHED3RD = "GOOD JOB!\n\nYOU FINISHED 3RD!";
        T.EndOfLeagueMenuScreen_LEAGUEOVER = "LEAGUE OVER";
        T.EndOfLeagueMenuScreen_WELLDONEITSTHESECONDPLACE = "WELL DONE!\n\nIT'S THE SECOND PLACE!";
        // Slot 0 sits between two blank-line separated parts of the message.
        T.EndOfLeagueMenuScreen_YOUFINISHEDONPOSITIONNNBETTERLUC = "YOU FINISHED ON POSITION \u00a70\n\nBETTER LUCK NEXT TIME!";
        T.EndOfPeriodState_2NDHALF = "2ND HALF";
        T.EndOfPeriodState_EXTRATIME = "EXTRA TIME";
        T.EndOfPeriodState_EXTRATIME2NDHALF = "EXTRA TIME - 2ND HALF";
        T.FixturesScreen_FIXTURES = "FIXTURES";
        // Three slots, 0 to 2, separated by bullets within one line.
        T.FixturesScreen_INFO = "Number of legs: \u00a70 \u2022 Points for Win: \u00a71 \u2022 Points for Draw: \u00a72";
        // Slot 0 comes before slot 1 in English. A translation may reorder them as long as both
        // markers remain.
        T.FixturesScreen_matchDayU2022Leg = "Match Day \u00a70 \u2022 Leg \u00a71";
        T.FrameBasedRenderer_ENDOFMATCH = "END OF MATCH";
        T.FrameBasedRenderer_EXTRATIMEFULLTIME = "EXTRA-TIME FULL-TIME";
        T.FrameBasedRenderer_EXTRATIMEHALFTIME = "EXTRA-TIME HALF-TIME";
        T.FrameBasedRenderer_FULLTIME = "FULL-TIME";
        T.FrameBasedRenderer_HALFTIME = "HALF-TIME";
        T.GameSpeedOptions_NORMAL = "NORMAL";
        T.GameplayOptionsMenuScreen_CANCEL = "CANCEL";
        T.GameplayOptionsMenuScreen_OK = "OK";
        // The escaped » sign separates menu levels in this header. The other options headers below
        // use the same form.
        T.GameplayOptionsMenuScreen_OPTIONSGAMEPLAYSETTINGS = "OPTIONS \u00bb GAMEPLAY SETTINGS";
        // The letters are spaced apart inside the literal itself.
        T.GoalCelebrationState_GOAL = "G O A L !";
        T.GoalCelebrationState_OWNGOAL = "OWN GOAL";
        T.GoalCelebrationState_PENALTY = "PENALTY";
        T.GraphicsOptionsMenuScreen_CANCEL = "CANCEL";
        T.GraphicsOptionsMenuScreen_OK = "OK";
        T.GraphicsOptionsMenuScreen_OPTIONSGRAPHICS = "OPTIONS \u00bb GRAPHICS";
        T.HowToPlayMenuScreen_HOWTOPLAY = "HOW TO PLAY";
        // Slots 0 to 3 pair with the keys D, S, A and ESC in that order, while sprint and
        // switch-player keys are written out directly. Double spaces around each bullet are part
        // of the literal.
        T.HowToPlayMenuScreen_KEYBOARDCONTROLS = "Keyboard controls: left/right/up/down = move player  \u2022  \u00a70 = [D]  \u2022  \u00a71 = [S]  \u2022  \u00a72 = [A]  \u2022  \u00a73 = [ESC]  \u2022  sprint = [LEFT SHIFT]  \u2022  switch player = [Q]";
        T.InGameMainMenuScreen_ACTIONREPLAY = "ACTION\nREPLAY";
        T.InGameMainMenuScreen_BACKTOMATCH = "BACK TO MATCH";
        T.InGameMainMenuScreen_MATCHSTATISTICS = "MATCH\nSTATISTICS";
        T.InGameMainMenuScreen_OPTIONS = "OPTIONS";
        T.InGameMainMenuScreen_PAUSE = "PAUSE";
        T.InGameMainMenuScreen_QUITMATCH = "QUIT MATCH";
        T.InGameMainMenuScreen_TACTICS = "TACTICS";
        T.InGameMainMenuScreen_reallyQuitMatch = "Really quit match?";
        T.InGameOptionsMenuScreen_OK = "OK";
        T.InGameOptionsMenuScreen_OPTIONS = "OPTIONS";
        T.InGameOptionsMenuScreen_TOUCHCONTROLS = "TOUCH CONTROLS";
        T.LeaderboardScreen_AROUNDYOU = "AROUND YOU";
        T.LeaderboardScreen_DOWNLOADINGSCORESPLEASEWAIT = "DOWNLOADING SCORES\nPLEASE WAIT...";
        T.LeaderboardScreen_FRIENDS = "FRIENDS";
        T.LeaderboardScreen_GLOBAL = "GLOBAL";
        T.LeaderboardScreen_NAME = "NAME";
        T.LeaderboardScreen_RANK = "RANK";
        T.LeaderboardScreen_SCORE = "SCORE";
        T.LeagueMainMenuScreen_CONGRATULATIONSYOUWONTHECHAMPION = "CONGRATULATIONS! YOU WON THE CHAMPIONSHIP!";
        T.LeagueMainMenuScreen_FINISHED = "FINISHED";
        T.LeagueMainMenuScreen_FIXTURES = "FIXTURES";
        T.LeagueMainMenuScreen_LEAGUE = "LEAGUE";
        T.LeagueMainMenuScreen_MATCHDAY = "MATCH DAY \u00a70";
        T.LeagueMainMenuScreen_OPTIONS = "OPTIONS";
        T.LeagueMainMenuScreen_PLAYMATCHDAY = "PLAY\nMATCH DAY";
        T.LeagueMainMenuScreen_QUIT = "QUIT";
        T.LeagueMainMenuScreen_TABLE = "TABLE";
        T.LeagueMainMenuScreen_nextOpponent = "Next opponent:";
        T.LeagueMainMenuScreen_niceJobYouFinished3rdBetterLuckNext = "Nice job, you finished 3rd! Better luck next time!";
        T.LeagueMainMenuScreen_welcomeToTheLeagueYourFirstOpponent = "Welcome to the league! Your first opponent is:";
        T.LeagueMainMenuScreen_wellDoneYouFinished2ndNowGoForGold = "Well done, you finished 2nd! Now go for gold!";
        T.LeagueMainMenuScreen_youFinishedOnPosition = "You finished on position";
        T.LeagueMainMenuScreen_yourCurrentLeaguePosition = "Your current league position:";
        T.LeagueOptionsMenuScreen_LEAGUESETTINGS = "LEAGUE SETTINGS";
        // This field's name ends in an underscore with no suffix, and it holds the goal-difference
        // column header.
        T.LeagueTableScreen_ = "+/-";
        T.LeagueTableScreen_FA = "F : A";
        T.LeagueTableScreen_PL = "PL";
        T.LeagueTableScreen_POS = "POS";
        T.LeagueTableScreen_PTS = "PTS";
        T.LeagueTableScreen_TABLE = "TABLE";
        T.LeagueTableScreen_TEAM = "TEAM";
        // The single-letter table headers use lowercase field suffixes while their values are
        // uppercase.
        T.LeagueTableScreen_d = "D";
        T.LeagueTableScreen_l = "L";
        T.LeagueTableScreen_w = "W";
        T.MainActivity_exit = "Exit";
        // The message ends with a support contact written straight into the literal.
        T.MainActivity_sorryWeCouldNotValidateYourPurchase = "Sorry, we could not validate your purchase. Please make sure you have an active internet connection and try again. If the problem persists, please contact: support@game-support.example";
        T.MainMenuScreen_2018ThorstenIxtarixAllRightsReserved = "\u00A9 2018 Jane Doe. All rights reserved.";
        T.MainMenuScreen_ACHIEVEMENTS = "ACHIEVEMENTS";
        T.MainMenuScreen_BUYFULLVERSION = "BUY\nFULL VERSION";
        T.MainMenuScreen_EXIT = "EXIT";
        T.MainMenuScreen_HOWTOPLAY = "HOW TO PLAY";
        T.MainMenuScreen_MAINMENU = "MAIN MENU";
        T.MainMenuScreen_OPTIONS = "OPTIONS";
        T.MainMenuScreen_PLAY = "PLAY";
        T.MainMenuScreen_REMOVEADS = "REMOVE ADS";
        T.MainMenuScreen_RESTOREPURCHASES = "RESTORE PURCHASES";
        T.MainMenuScreen_SIGNIN = "SIGN IN";
        // The credits text uses blank lines between sections.
        T.MainMenuScreen_designCodeGraphicsThorstenIxtarix = "Design, Code & Graphics\nJane Doe\n\nPowered by\nlibGDX\n\nTeam Data\nJohn Roe";
        T.MainMenuScreen_reallyQuitGame = "Really quit game?";
        // The text is built from three concatenated literals with blank lines between them.
        T.ManagementMode_NOGAMECONTROLLERCONNECTEDPleaseNote = "NO GAME CONTROLLER CONNECTED!" +
                "\n\nPlease note that Natural Soccer requires a gamepad or joystick to play." +
                "\n\nPlease connect at least one such device and restart the game.";
        T.MatchSettingsOptionsMenuScreen_CANCEL = "CANCEL";
        T.MatchSettingsOptionsMenuScreen_OK = "OK";
        T.MatchSettingsOptionsMenuScreen_OPTIONSMATCHSETTINGS = "OPTIONS \u00bb MATCH SETTINGS";
        T.MatchStatisticsScreen_MATCHSTATISTICS = "MATCH STATISTICS";
        T.MenuScreen_BACK = "BACK";
        T.MenuScreen_CANCEL = "CANCEL";
        T.MenuScreen_OK = "OK";
        T.MenuScreen_REMOVEADS = "REMOVE ADS";
        T.MenuScreen_SELECT = "SELECT";
        T.MessageScreen_OK = "OK";
        T.OffsideState_OFFSIDE = "OFFSIDE";
        T.OptionsMenuScreen_CONTROLLERSETUP = "CONTROLLER\nSETUP";
        T.OptionsMenuScreen_GAMEPLAY = "GAMEPLAY";
        T.OptionsMenuScreen_GRAPHICS = "GRAPHICS";
        T.OptionsMenuScreen_MATCHSETTINGS = "MATCH\nSETTINGS";
        T.OptionsMenuScreen_OPTIONS = "OPTIONS";
        T.OptionsMenuScreen_RESET = "RESET";
        T.OptionsMenuScreen_SOUND = "SOUND";
        T.OptionsMenuScreen_reallyResetAllOptionsToDefaults = "Really reset all options to defaults?";
        T.OverscanCompensationOptions_OFF = "OFF";
        // The newline places BETA in parentheses on a second line of the label.
        T.PlayModeSelectionMenuScreen_ONLINEBETA = "ONLINE\n(BETA)";
        T.PlayModeSelectionMenuScreen_PLAY = "PLAY";
        T.PlayModeSelectionMenuScreen_PLAYCHALLENGE = "PLAY\nCHALLENGE";
        T.PlayModeSelectionMenuScreen_PLAYFRIENDLY = "PLAY\nFRIENDLY";
        T.PlayModeSelectionMenuScreen_PLAYLEAGUE = "PLAY\nLEAGUE";
        T.PlayModeSelectionMenuScreen_WARNING = "WARNING";
        // Three concatenated parts are joined with double newlines. The closing part quotes a menu
        // item by name.
        T.PlayModeSelectionMenuScreen_warningYouAreNotConnectedToTheOnline = "Warning: you are not connected to the online features of the game." +
                "\n\nSo, for example, your score will NOT be saved to the online leaderboards." +
                "\n\nIf you want to sign in to the online services first, please go back to the main menu and select 'Sign In'.";
        T.PlaySingleMatchFlow_SELECTAWAYTEAM = "SELECT AWAY TEAM";
        T.PlaySingleMatchFlow_SELECTHOMETEAM = "SELECT HOME TEAM";
        T.PlaySingleMatchFlow_SELECTOPPONENTTEAM = "SELECT OPPONENT TEAM";
        T.PlaySingleMatchFlow_SELECTYOURTEAM = "SELECT YOUR TEAM";
        T.PreChallengeMatchScreen_NEXTMATCH = "NEXT MATCH";
        T.PreChallengeMatchScreen_chooseYourTactics = "Choose your tactics";
        T.PreChallengeMatchScreen_yourOpponent = "Your Opponent";
        T.PreLeagueMatchScreen_NEXTMATCH = "NEXT MATCH";
        T.PreLeagueMatchScreen_chooseYourTactics = "Choose your tactics";
        T.PreLeagueMatchScreen_tactics = "Tactics";
        T.PreLeagueMatchScreen_yourOpponent = "Your Opponent";
        T.ProgressScreen_pleaseWait = "Please wait...";
        T.RadarSizeOptions_OFF = "OFF";
        T.SelectLeagueSavegameSlotMenuScreen_DELETE = "DELETE";
        T.SelectLeagueSavegameSlotMenuScreen_DELETESTheSaveGameUseThisToStart = "DELETES the save game. Use this to start a new game in the given slot.";
        T.SelectLeagueSavegameSlotMenuScreen_LEAGUESELECTSAVEGAMESLOT = "LEAGUE \u00bb SELECT SAVE GAME SLOT";
        // The dashes and spaces around the label are part of the displayed text.
        T.SelectLeagueSavegameSlotMenuScreen_STARTNEWGAME = "- START NEW GAME -";
        T.SelectLeagueSavegameSlotMenuScreen_matchDay = "Match Day";
        T.SelectLeagueSavegameSlotMenuScreen_pleaseSelectSaveGameSlotYourProgress = "Please select save game slot. Your progress will automatically be saved in the chosen slot. Choose 'DELETE' on an existing slot to DELETE THE EXISTING SAVE GAME and start a new league.";
        // Slot 0 is embedded mid-question.
        T.SelectLeagueSavegameSlotMenuScreen_reallyDeleteSaveGame = "Really delete save game \u00a70?";
        T.SoundOptionsMenuScreen_CANCEL = "CANCEL";
        T.SoundOptionsMenuScreen_OK = "OK";
        T.SoundOptionsMenuScreen_OPTIONSSOUND = "OPTIONS \u00bb SOUND";
        T.SprintingOptions_OFF = "OFF";
        T.SprintingOptions_ON = "ON";
        T.StartLeagueFlow_SELECTLEAGUEANDTEAM = "SELECT LEAGUE AND TEAM";
        // Short two-line progress text joined by a newline.
        T.StartLeagueFlow_preparingLeaguePleaseWait = "Preparing League.\nPlease wait...";
        T.StartOrContinueLeagueScreen_CONTINUEEXISTINGLEAGUE = "CONTINUE\nEXISTING LEAGUE";
        T.StartOrContinueLeagueScreen_STARTNEWLEAGUE = "START\nNEW LEAGUE";
        // The Step_ fields hold instruction prompts. Square brackets mark button names in the
        // text.
        T.Step_moveStickLeftOrRight = "Move Stick Left or Right";
        T.Step_moveStickUpOrDown = "Move Stick Up or Down";
        T.Step_pushLEFTBUTTONPLAYERSWITCHING = "Push [LEFT BUTTON] (PLAYER SWITCHING)";
        T.Step_pushRIGHTTRIGGEROrRIGHTBUTTONSPR = "Push [RIGHT TRIGGER] or [RIGHT BUTTON] (SPRINTING)";
        T.TacticsSelectionScreen_TACTICS = "TACTICS";
        T.TacticsSelectionScreen_tactics = "Tactics";
        T.TeamSelectionScreen_country = "Country";
        T.TeamSelectionScreen_league = "League";
        T.TeamSelectionScreen_selectTheCountry = "Select the country.";
        T.TeamSelectionScreen_selectTheLeague = "Select the league.";
        T.TeamSelectionScreen_selectTheTeam = "Select the team.";
        T.TeamSelectionScreen_tactics = "Tactics";
        // This is the last field assignment, so every earlier one has completed if execution
        // reaches the end of the try.
        T.TeamSelectionScreen_team = "Team";

    } catch (Exception e) {
        // Any runtime failure above is rethrown as an Error, which ends the load. Fields of T that
        // were assigned before the failure keep their new values.
        throw new Error(e);
    }

}
}

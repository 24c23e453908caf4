/*
 * Fills the shared translation holder T with French text: load() first empties T.enums, then
 * stores one label array per enum class and assigns every named text field of T a French string.
 * T_FR keeps no state of its own, so everything it does is visible only through T's static fields.
 * The label arrays carry no constant names, so the link between a label and an enum constant rests
 * on array position alone. Strings are plain literals, some joined with + at compile time, with
 * "\n" line breaks and § markers embedded as written.
 */
package com.ixtarix.soccer.i18n;

import com.ixtarix.naturalsoccer.Country;
import com.ixtarix.naturalsoccer.FoulPunishmentState;
import com.ixtarix.naturalsoccer.GameOptions;
import com.ixtarix.naturalsoccer.TeamStatistics;

/**
 * Translations to french language
 *
 */
public class T_FR {
    /**
     * Package-private, static, with no parameters or result, so it is reachable only from classes
     * in the same package and acts purely through T. Calling it again gives the same end state:
     * enums is emptied and refilled with equal arrays, and each field is reassigned the same text.
     * No value read from T is used here, so the outcome does not depend on what T held before.
     */
    static void load() {
        // This block runs on each load of French and writes its strings straight into the
        // shared static fields of T. Each value is visible to every reader of T as soon as its
        // assignment runs. Only enums is cleared first, so an enum class missing from the list
        // below ends up with no labels at all instead of keeping older ones.
        T.enums.clear();
        // The try covers every put and assignment below. The clear() call just above sits outside
        // it, so anything clear() throws reaches the caller unwrapped rather than as an Error.
        try {
            // Six labels, so this entry has index 0 to 5. Adding or reordering constants in that
            // enum without changing this array shifts every later label by one.
            T.enums.put(GameOptions.AfterTouchLevel.class, new String[]{
                    "OFF", "FAIBLE", "NORMAL", "ÉLEVÉ", "TRÈS ÉLEVÉ", "ULTRA"});
            // Here OFF comes first and ON second. The next entry lists them the other way round,
            // ON then OFF. Copying one array over the other would swap the meaning of both labels.
            T.enums.put(GameOptions.AudioMasterVolume.class, new String[]{"OFF", "ON"});
            // First label ON, second OFF. Index 0 reads ON for this class, while index 0 reads OFF
            // for the volume entry above.
            T.enums.put(GameOptions.AutoReplayOption.class, new String[]{
                    "ON", "OFF"});
            // Five labels running from easiest to hardest. The goalie entry below has the same
            // five texts in a separate array, so editing one leaves the other unchanged.
            T.enums.put(GameOptions.CpuLevel.class, new String[]{"TRÈS FACILE",
                    "FACILE", "NORMAL", "DIFFICILE", "TRÈS DIFFICILE"});
            // Two long labels. The ampersand is ordinary text inside the literal.
            T.enums.put(GameOptions.DrawHandling.class, new String[]{
                    "FIN DE MATCH SUR UN MATCH NUL", "PROLONGATION & TIRS AU BUT"});
            // Three labels. Their French words also appear in the dribbling help text further
            // down, which is a separate field and is not updated by editing this array.
            T.enums.put(GameOptions.Dribbling.class, new String[]{
                    "FACILE",
                    "NATUREL",
                    "DIFFICILE"});
            // Five labels, identical in text and order to the CPU level array but stored
            // independently.
            T.enums.put(GameOptions.GoalieLevel.class, new String[]{
                    "TRÈS FACILE",
                    "FACILE",
                    "NORMAL",
                    "DIFFICILE",
                    "TRÈS DIFFICILE"});
            // Four labels. The help text for this option names three of them, AMATEUR, PRO and
            // INTERNATIONAL, in uppercase so the two stay recognisably linked when either is
            // edited.
            T.enums.put(GameOptions.HumanVsHumanLevel.class, new String[]{
                    "INDIVIDUEL",
                    "AMATEUR",
                    "PRO",
                    "INTERNATIONAL"});
            // Three labels: OFF, then walls only, then the full mode.
            T.enums.put(GameOptions.IndoorMode.class, new String[]{
                    "OFF", "MURS", "COMPLET"});
            T.enums.put(GameOptions.OffsideOption.class, new String[]{
                    "ON", "OFF"});
            // Three layout labels in a fixed order.
            T.enums.put(GameOptions.OnScreenControlsLayout.class, new String[]{
                    "CIRCULAIRE",
                    "COIN",
                    "MANETTE"});
            // Six size labels, ascending from the smallest to the largest.
            T.enums.put(GameOptions.OnScreenControlsSize.class, new String[]{
                    "MINUSCULE",
                    "TRÈS PETIT",
                    "PETIT",
                    "NORMAL",
                    "GRAND",
                    "TRÈS GRAND"});
            // Five labels. The four concrete surfaces come first and the random choice is last.
            T.enums.put(GameOptions.PitchProfile.class, new String[]{
                    "NORMAL",
                    "MOUILLÉ",
                    "BOUEUX",
                    "ARTIFICIEL",
                    "ALÉATOIRE"});
            // Two labels, vertical first. The pitch view help text describes the same pair in the
            // same order.
            T.enums.put(GameOptions.PitchView.class, new String[]{
                    "VERTICAL", "HORIZONTAL"});
            // Two labels, automatic first. The switching help text below describes AUTO and MANUEL
            // in that order too.
            T.enums.put(GameOptions.PlayerSwitching.class, new String[]{"AUTO",
                    "MANUEL"});
            // Eleven labels, symmetric around the neutral one. Index 0 is DEF+5, index 5 is NEUTRE
            // and index 10 is ATT+5, so the index minus 5 gives the signed step, from -5 to +5.
            T.enums.put(GameOptions.PlayerPositioning.class, new String[]{
                    "DEF+5",
                    "DEF+4",
                    "DEF+3",
                    "DEF+2",
                    "DEF+1",
                    "NEUTRE",
                    "ATT+1",
                    "ATT+2",
                    "ATT+3",
                    "ATT+4",
                    "ATT+5"});
            // Three labels. The first stands for no side, then home, then away.
            T.enums.put(GameOptions.TeamSide.class, new String[]{"AUCUN",
                    "DOMICILE", "EXTÉRIEUR"});
            // Two labels, fixed first. The joystick help text explains them under the same two
            // words.
            T.enums.put(GameOptions.VirtualJoystickMode.class, new String[]{
                    "FIXE", "DYNAMIQUE"});

            // Three card labels. The second yellow has its own position between yellow and red.
            T.enums.put(FoulPunishmentState.CardType.class, new String[]{
                    "CARTON JAUNE", "SECOND CARTON JAUNE", "CARTON ROUGE"});
            // Eight statistic labels. Each card kind has its own entry, mirroring the three card
            // types above in plural form.
            T.enums.put(TeamStatistics.StatType.class, new String[]{"BUTS",
                    "TIRS AU BUT", "POSSESSION", "CORNERS", "FAUTES", "CARTONS JAUNES",
                    "SECONDS CARTONS JAUNES", "CARTONS ROUGES"});


            T.enums.put(Country.class, new String[]{"Afghanistan", "Anguilla",
                    "Albania", "Algeria", "Andorra", "Angola", "Argentina", "Armenia", "Aruba",
                    "American Samoa", "Antigua & Barbuda"
                    , "Australia", "Austria", "Azerbaijan", "Bahamas", "Bangladesh", "Burundi",
                    "Belgium",
                    "Benin", "Bermuda", "Burkina Faso", "Bahrain", "Bhutan", "Bosnia Herzegovina",
                    "Belarus", "Belize", "Bolivia", "Botswana", "Brazil", "Barbados",
                    "Brunei Darussalam"
                    , "Bulgaria", "Cambodia", "Canada", "Cayman Islands", "Congo", "Chad",
                    "Chile",
                    "China PR", "Cote d\u2019Ivoire", "Cameroon", "Congo DR (Zaire)", "Cook " +
                    "Islands",
                    "Colombia",
                    "Comoros Islands", "Cape Verde Islands", "Costa Rica", "Croatia", "Central " +
                    "African Republic", "Cuba", "Curacao", "Cyprus", "Czech Republic", "Denmark",
                    "Djibouti", "Dominica", "Dominican Republic", "Ecuador", "Egypt", "England",
                    "Equatorial Guinea",
                    "Eritrea", "Spain", "Estonia", "Ethiopia", "Fiji", "Finland", "France",
                    "Faroe Islands",
                    "Gabon", "Gambia", "Georgia", "Germany", "Ghana", "Guinea \u2013 Bissau",
                    "Greece", "Grenada", "Guatemala", "Guinea", "Guam", "Guyana", "Haiti", "Hong " +
                    "Kong", "Honduras", "Hungary", "Indonesia", "India",
                    "Republic of Ireland", "Iran", "Iraq", "Iceland", "Israel", "Italy", "Jamaica",
                    "Jordan", "Japan", "Kazakhstan", "Kenya", "Kyrgyzstan", "Korea Republic",
                    "Saudi Arabia", "Kuwait", "Laos", "Liberia", "Libya", "St Lucia", "Lesotho",
                    "Lebanon", "Liechtenstein", "Lithuania", "Luxembourg", "Latvia", "Macao",
                    "Madagascar", "Morocco", "Malaysia", "Moldova", "Maldives", "Mexico", "Mongolia",
                    "Macedonia FYR", "Mali", "Malta", "Montenegro", "Mozambique", "Mauritius",
                    "Montserrat", "Mauritania", "Malawi", "Myanmar", "Namibia", "Nicaragua", "New " +
                    "Caledonia", "Netherlands", "Nepal", "Nigeria", "Niger", "Northern " +
                    "Ireland", "Norway", "New Zealand", "Oman", "Pakistan", "Palestine", "Panama",
                    "Paraguay", "Peru", "Philippines", "Papua New Guinea", "Poland", "Portugal",
                    "Korea DPR", "Puerto Rico", "Qatar", "Romania", "South Africa", "Russia",
                    "Rwanda", "Samoa", "Scotland", "Sudan", "Senegal", "Seychelles", "Singapore",
                    "St Kitts & Nevis", "Sierra Leone", "El Salvador", "San Marino",
                    "Solomon " +
                    "Islands", "Somalia", "Serbia", "Sri Lanka", "South Sudan", "Sao Tome e " +
                    "Principe", "Switzerland", "Surinam", "Slovakia", "Slovenia", "Sweden",
                    "Swaziland", "Syria", "Tahiti", "Tanzania", "Turks & Caicos Islands", "Tonga",
                    "Thailand", "Tajikistan", "Turkmenistan", "East Timor", "Togo", "Chinese " +
                    "Taipei", "Trinidad & Tobago", "Tunisia", "Turkey", "United Arab Emirates",
                    "Uganda", "Ukraine", "Uruguay", "USA", "Uzbekistan", "Vanuatu", "Venezuela",
                    "British Virgin Islands", "Vietnam ", "St Vincent & The Grenadines", "United " +
                    "States Virgin Islands", "Wales", "Yemen", "Zambia", "Zimbabwe", "X00", "X01",
                    "X02", "X03", "X04", "X05", "X06", "X07", "X08", "X09", "X10", "X11", "X12",
                    "X13", "X14", "X15", "X16", "X17", "X18", "X19", "X20", "X21", "X22", "X23",
                    "X24", "X25", "X26", "X27", "X28", "X29", "X30", "X31", "X32", "X33", "X34",
                    "X35", "X36", "X37", "X38", "X39", "X40", "INTERNATIONAL", "OTHER"});

            // From here on, each line assigns one static String field of T. No field depends on
            // another, so the order of these assignments does not matter for the end state. Short
            // uppercase strings are titles, and the longer sentence-case strings are help texts.
            T.AbstractOptionsMenuScreen_AFTERTOUCHPOWER = "FORCE DE PRESSION";
            T.AbstractOptionsMenuScreen_AUTOREPLAY = "REPLAY AUTO";
            T.AbstractOptionsMenuScreen_CAMERAHEIGHT = "HAUTEUR CAMÉRA";
            T.AbstractOptionsMenuScreen_CAMERATILT = "INCLINAISON CAMÉRA";
            T.AbstractOptionsMenuScreen_CPULEVEL = "NIVEAU CPU";
            T.AbstractOptionsMenuScreen_DEFAULT = "DÉFAUT";
            T.AbstractOptionsMenuScreen_DRAWHANDLING = "TRAITEMENT DU MATCH NUL";
            T.AbstractOptionsMenuScreen_DRIBBLINGMODE = "MODE DRIBBLE";
            // Concatenated at compile time into one string holding three paragraphs of help, one
            // per dribble mode. The \" escapes put literal double quotes inside the text.
            T.AbstractOptionsMenuScreen_EASYTheBallIsDribbledVeryTightly = "FACILE : L'ajustement du dribble " +
                    "est simplifié, ce qui rend le ballon facile à maîtriser et difficile à perdre." +
                    " NATUREL : Le ballon est dribblé de manière réaliste et le jeu aide légèrement à " +
                    "récupérer et manipuler le ballon. Changer de direction n'est possible que lorsque " +
                    "vous touchez le ballon, en ajoutant un \"décalage\" réaliste. DIFFICILE : Aucune " +
                    "aide, plus difficile à jouer. Pour les joueurs préférant un contrôle total et " +
                    "direct.";
            T.AbstractOptionsMenuScreen_EFFECTS = "EFFETS";
            // One string explaining both joystick modes in turn, each introduced by its uppercase
            // label.
            T.AbstractOptionsMenuScreen_FIXEDTheVirtualJoystickStaysAtAFixed = "FIXE : Le joystick virtuel " +
                    "reste en position fixe. DYNAMIQUE : Le joystick virtuel est toujours " +
                    "(re)centré à l'endroit où vous touchez l'écran avant de faire glisser le bouton.";
            T.AbstractOptionsMenuScreen_GAMESPEED = "VITESSE DE JEU";
            T.AbstractOptionsMenuScreen_GOALIE = "GARDIEN";
            T.AbstractOptionsMenuScreen_HUMANVSHUMANLEVEL = "HUMAIN VS NIVEAU HUMAIN";
            T.AbstractOptionsMenuScreen_INDOORMODE = "MODE INTÉRIEUR";
            T.AbstractOptionsMenuScreen_MATCHDURATION = "DURÉE DU MATCH";
            // A short explanatory sentence split over two literals. The space at the end of the
            // first piece keeps the words apart once joined.
            T.AbstractOptionsMenuScreen_MATCHDURATION_INFO = "Choisir la durée " +
                    "du match donnée en temps réel.";
            T.AbstractOptionsMenuScreen_MENUEFFECTS = "EFFETS DU MENU";
            T.AbstractOptionsMenuScreen_MENUMUSIC = "MUSIQUE DU MENU";
            T.AbstractOptionsMenuScreen_OFFSIDERULE = "RÈGLES DE HORS-JEU";
            T.AbstractOptionsMenuScreen_ONSCREENCONTROLSLAYOUT = "DISPOSITION DES COMMANDES À L'ÉCRAN";
            T.AbstractOptionsMenuScreen_ONSCREENCONTROLSSIZE = "TAILLE DES COMMANDES À L'ÉCRAN";
            T.AbstractOptionsMenuScreen_OVERSCANCOMPENSATION = "COMPENSATION DE DÉBORDEMENT";
            T.AbstractOptionsMenuScreen_PITCH = "TERRAIN";
            T.AbstractOptionsMenuScreen_PITCHVIEW = "VUE TERRAIN";
            T.AbstractOptionsMenuScreen_PLAYERSWITCHING = "CHANGEMENT DE JOUEUR";
            T.AbstractOptionsMenuScreen_RADARSIZE = "TAILLE DU RADAR";
            T.AbstractOptionsMenuScreen_SOUND = "SON";
            T.AbstractOptionsMenuScreen_SPRINTING = "SPRINT";
            T.AbstractOptionsMenuScreen_TACTICSBALANCE = "ÉQUILIBRE TACTIQUE";
            // Ends with a space, a dash and a space, so any text joined after this string reads as
            // a continuation of the same line.
            T.AbstractOptionsMenuScreen_THISOPTIONISONLYAVAILABLEINFULLV = "CETTE " +
                    "OPTION " +
                    "N'EST DISPONIBLE QUE DANS LA VERSION COMPLÈTE - ";
            T.AbstractOptionsMenuScreen_VIRTUALJOYSTICK = "JOYSTICK VIRTUEL";
            T.AbstractOptionsMenuScreen_chooseACameraHeightFromVeryClose = "Choisissez une hauteur de " +
                    "caméra de très proche à éloignée de l'action pour une vue d'ensemble maximale.";
            T.AbstractOptionsMenuScreen_chooseALayoutForTheOnScreenControls = "Choisissez une " +
                    "disposition des commandes à l'écran qui correspond le mieux à votre style de jeu.";
            T.AbstractOptionsMenuScreen_chooseBetweenPlayingWithAnUpDown = "Choisissez entre jouer " +
                    "avec une vue haute/basse (verticale) ou droite/gauche (horizontale).";
            T.AbstractOptionsMenuScreen_chooseIfThereIsAnAutomaticReplay = "Choisissez si vous souhaitez un " +
                    "replay automatique ou non pour chaque but.";
            // The parenthesised notes describe ball speed and bounce for each surface, in the same
            // order as the pitch labels above, leaving out the random choice.
            T.AbstractOptionsMenuScreen_chooseTypeOfPitchToPlayOnNormalWet = "Choisissez le type de " +
                    "terrain où jouer : normal, mouillé (le ballon est légèrement plus lent et rebondit" +
                    " moyennement), boueux (ballon lent avec faibles rebonds) ou artificiel (ballon " +
                    "rapide avec hauts rebonds).";
            T.AbstractOptionsMenuScreen_chooseWhetherSprintingIsAvailable = "Choisissez si le sprint " +
                    "est disponible ou non. (S'applique pour les joueurs humains et les équipes contrôlées par l'ordinateur.)";
            T.AbstractOptionsMenuScreen_enablesOrDisablesTheOffsideRule = "Activez ou désactivez les " +
                    "règles de hors-jeu.";
            T.AbstractOptionsMenuScreen_selectHowDrawsAreHandledInFriendly = "Sélectionnez la façon dont " +
                    "sont traités les matchs nuls en cas de match amical.";
            // Single quotes inside a double-quoted Java literal need no escaping. The text names
            // the left button as the default switch key.
            T.AbstractOptionsMenuScreen_selectHowYouSwitchThePlayerYouControl = "Sélectionnez comment " +
                    "changer le joueur que vous contrôlez. AUTO (recommandé) : Le jeu sélectionne automatiquement le " +
                    "meilleur joueur à contrôler. MANUEL : Appuyez sur le 'bouton de changement de joueur' (bouton de gauche " +
                    "par défaut) pour changer " +
                    "de joueur manuellement (vous prenez le contrôle d'un joueur automatiquement dès que " +
                    "celui-ci reçoit le ballon).";
            T.AbstractOptionsMenuScreen_selectTacticsBalanceThisAllowsYou = "Sélectionnez l'équilibre " +
                    "tactique. Ceci vous autorise à jouer avec la formation sélectionnée de façon neutre, orientée défense ou " +
                    "attaque.";
            T.AbstractOptionsMenuScreen_selectTheSizeOfTheOnScreenControls = "Sélectionnez la taille " +
                    "des commandes à l'écran pour convenir à votre écran et style de jeu.";
            T.AbstractOptionsMenuScreen_selectTheStrengthOfCPUControlled = "Sélectionnez la force des " +
                    "équipes contrôlées par le CPU.";
            T.AbstractOptionsMenuScreen_selectTheStrengthOfGoaliesFromIncapable = "Sélectionnez la force du " +
                    "gardien de \"incompétent\" à \"presque imbattable\".";
            T.AbstractOptionsMenuScreen_setTheCameraTilt = "Réglez l'inclinaison de la caméra.";
            T.AbstractOptionsMenuScreen_setTheOverallGameSpeedWhileNORMA = "Réglez la vitesse " +
                    "générale du jeu. \"NORMAL\" est recommandé, mais vous pouvez préférer une vitesse de jeu plus lente.";
            T.AbstractOptionsMenuScreen_setTheRadarSizeOrTurnItOffAltogether = "Réglez la taille du radar " +
                    "ou désactivez le.";
            T.AbstractOptionsMenuScreen_setVolumeOfMenuMusic = "Réglez le volume de la musique du " +
                    "menu.";
            T.AbstractOptionsMenuScreen_setVolumeOfMenuSoundEffects = "Réglez le volume des effets de " +
                    "son du menu.";
            T.AbstractOptionsMenuScreen_setVolumeOfSoundEffects = "Régler le volume des effets sonores" +
                    ".";
            // The longest option help text, built from six pieces. Each piece except the last ends
            // in a space, so words do not run together when joined.
            T.AbstractOptionsMenuScreen_setsTheAftertouchPowerTheHigherThe = "Réglez la force de " +
                    "pression - Plus elle est haute, plus vous pouvez courber/lever le ballon " +
                    "en faisant bouger le stick après un tir. Choisissez un réglage plus faible pour une jouabilité plus " +
                    "réaliste, et un réglage plus élevé pour des actions folles et impressionnantes. " +
                    "(Veuillez noter qu'une valeur élevée peut rendre plus facile le marquage de but et peut aboutir à un " +
                    "mode de jeu 'toujours au but' ;) )";
            // Describes the human-versus-human levels by the uppercase names used in that enum's
            // label array above.
            T.AbstractOptionsMenuScreen_setsTheTeamSkillsForMatchesBetween = "Réglez les compétences " +
                    "de l'équipe pour les matches entre joueurs humains. Les options AMATEUR, PRO et INTERNATIONAL règlent les" +
                    " équipes et chaque joueur à un NIVEAU DE COMPÉTENCE ÉQUIVALENT. Ceci garanti une équité maximum dans les" +
                    " matchs humain vs humain. Un réglage sur INDIVIDUEL  permet un réglage individuel des compétences de " +
                    "l'équipe et des joueurs tel que défini dans la base de données.";
            // Embedded \" escapes quote a term inside the text. The three sentences become one
            // string with no line breaks.
            T.AbstractOptionsMenuScreen_setupTheGameToMatchYourTVSOverscan = "Réglez le jeu pour s'adapter " +
                    "au \"balayage\" de votre TV. Désactivez le si votre TV/écran n'utilise pas le balayage. Augmentez le si " +
                    "l'affichage du temps ou du score n'est pas visible ou est tronqué.";
            T.AbstractOptionsMenuScreen_toggleSoundOnOff = "Activer/désactiver le son.";
            T.AbstractOptionsMenuScreen_turnWallsOnOrOffOFFTheMoreRealisitc = "Activez ou désactivez les " +
                    "murs. OFF : Par défaut (plus réaliste). ON : Moins réaliste, style arcade sans pause pour les remises en " +
                    "jeu, les corners, etc.";

            // Several option groups each get their own OFF field. They hold the same text but are
            // separate, so each can be changed alone.
            T.AudioEffectsVolumeOptions_OFF = "OFF";
            T.AudioMenuEffectsVolumeOptions_OFF = "OFF";
            T.AudioMusicVolumeOptions_OFF = "OFF";
            T.CameraTiltOptions_OFF = "OFF";
            // Challenge screen titles and messages. As elsewhere, each field is independent text.
            T.ChallengeMainMenuScreen_CHALLENGE = "DÉFI";
            T.ChallengeMainMenuScreen_CHALLENGEGUIDE = "GUIDE DES DÉFIS";
            T.ChallengeMainMenuScreen_CHALLENGEOVER = "DÉFI TERMINÉ";
            T.ChallengeMainMenuScreen_CONGRATULATIONSYOUWONTHECHALLENG = "FÉLICITATIONS, VOUS AVEZ RÉUSSI " +
                    "LE DÉFI !";
            T.ChallengeMainMenuScreen_FINALSCORE = "SCORE FINAL";
            T.ChallengeMainMenuScreen_FINISHED = "TERMINÉ";
            T.ChallengeMainMenuScreen_INFO = "INFO";
            T.ChallengeMainMenuScreen_LEADERBOARDS = "TABLEAU DE CLASSEMENT";
            T.ChallengeMainMenuScreen_LEVEL = "NIVEAU";
            // Holds the markers §0 and §1 and a bullet separator. This code leaves the markers in
            // place and never substitutes them.
            T.ChallengeMainMenuScreen_NEXTSCORE = "SCORE : §0 • NIVEAU SUIVANT : §1";
            // The \n splits the label over two lines. Other menu buttons below use the same
            // pattern.
            T.ChallengeMainMenuScreen_PLAYNEXTMATCH = "JOUER\nLE MATCH SUIVANT";
            T.ChallengeMainMenuScreen_QUIT = "QUITTER";
            T.ChallengeMainMenuScreen_STANDINGS = "POSITIONS";
            T.ChallengeMainMenuScreen_YOURFINALSCORE = "Votre score final";
            T.ChallengeMainMenuScreen_challenger = "Adversaire";
            T.ChallengeMainMenuScreen_leaderboardsNotAvailable = "Le tableau de classement n'est pas " +
                    "disponible";
            T.ChallengeMainMenuScreen_reallyQuitChallenge = "Voulez-vous vraiment quitter le défi ?";
            // A multi-line guide with each point starting with the » sign and separated by \n. The
            // final piece ends in the marker §0, so the text ends exactly where the marker sits.
            T.ChallengeMainMenuScreen_u00bbYouPlayAgainstUpTo10Increasingly = "» Jouez contre 10 équipes " +
                    "de plus en plus fortes. \n" +
                    "»Pour chaque match remporté, votre score augmente suivant la différence de buts multiplié par le niveau" +
                    " - plus le niveau est élevé, plus le nombre de points par but est élevé. \n" +
                    "» En cas de match nul, vous ne gagnez pas de points et le défi continue avec le niveau suivant.\n" +
                    "» Si vous perdez un match, le défi est terminé. \n" +
                    "» Atteindre le niveau final et gagner le match vous fait obtenir un bonus supplémentaire de 300 points." +
                    "\n" +
                    "» Pour l'égalité des chances, les paramètres de match sont fixes (par exemple, tous les matchs durent 2x3" +
                    " minutes, le mode dribble est sur 'facile', ...) et sont les mêmes pour tout le monde, ceci afin de rendre" +
                    " les scores comparables.§0";
            T.ChallengeMainMenuScreen_warningYourCurrentProgressWillBe = "Attention : votre progression " +
                    "actuelle sera perdue !";
            // Starts with \n, so the sentence begins on a new line wherever it is shown after
            // other text.
            T.ChallengeMainMenuScreen_youCompeteAgainstOtherPlayersAll = "\n" +
                    "» Vous entrez en compétition avec d'autres joueurs du monde entier et pouvez vérifier votre classement " +
                    "sur les classements en ligne.";

            // The digits 300 are stored as text. They match the bonus figure written into the
            // challenge guide above, but the two are separate literals and must be changed
            // together by hand.
            T.ChallengeStandingsScreen_300 = "300";
            T.ChallengeStandingsScreen_CHALLENGE = "DÉFI";
            T.ChallengeStandingsScreen_DIFF = "DIFF";
            T.ChallengeStandingsScreen_LEVEL = "NIVEAU";
            T.ChallengeStandingsScreen_RESULT = "RÉSULTAT";
            T.ChallengeStandingsScreen_SCORE = "SCORE";
            T.ChallengeStandingsScreen_STANDINGS = "POSITIONS";
            T.ChallengeStandingsScreen_TOTAL = "TOTAL :";
            // A single §0 marker after the label, left for later replacement.
            T.ChallengeStandingsScreen_TOTALSCORE = "SCORE TOTAL : §0";
            // The Java escape \\ yields one backslash, so the stored text ends with a backslash
            // followed by a colon.
            T.ChallengeStandingsScreen_WINBONUS = "BONUS DE VICTOIRE\\:";

            T.Challenge_WARNINGThisWillAbortTheCurrentChallenge = "ATTENTION: Ceci " +
                    "annulera le défi actuel!";
            // Confirmation answers are plain uppercase words, shared by no other field.
            T.ConfirmationScreen_NO = "NON";
            T.ConfirmationScreen_YES = "OUI";
            T.ControllerAssignmentScreen_AWAY = "EXTÉRIEUR";
            T.ControllerAssignmentScreen_CONTROLLERASSIGNMENT = "AFFECTATION DE LA MANETTE";
            T.ControllerAssignmentScreen_HOME = "INTÉRIEUR";
            // Contains §0 and §1 in that order, each standing where a button name is meant to
            // appear in the sentence.
            T.ControllerAssignmentScreen_pleaseMoveJoystickSLeftOrRightTo = "Déplacez le(s) joystick(s) " +
                    "vers la droite ou la gauche pour choisir entre une équipe INTÉRIEURE ou EXTÉRIEURE. Appuyez sur le bouton " +
                    "§0 pour continuer ou sur le bouton §1 pour effacer votre choix, et appuyez à nouveau pour retourner à " +
                    "l'écran précédent.";
            T.ControllerAssignmentScreen_pleaseSelectYourTeam = "Sélectionnez votre équipe.";
            T.ControllerSetupScreen_CHIP = "JETON";
            T.ControllerSetupScreen_CONTROLLERSETUP = "RÉGLAGE DE LA MANETTE";
            T.ControllerSetupScreen_PASS = "PASSE";
            T.ControllerSetupScreen_SHOOT = "TIR";
            T.ControllerSetupScreen_pushButtonFor = "Appuyez sur le bouton pour";
            // A four-sentence help text for controller setup, joined into one string without line
            // breaks.
            T.ControllerSetupScreen_takeTheControllerYouWantToSetupAnd = "Choisir la manette à régler " +
                    "et suivez les instructions ci-dessus pour sélectionner les boutons de passe, de tir, etc. Veuillez " +
                    "noter que le jeu utilise la même configuration que d'autres manettes du même type. Si vous avez " +
                    "connecté plus d'une manette avec le même nom, vous n'aurez besoin d'en programmer qu'une seule.";
            // \n followed by \n leaves one blank line between the greeting and the result line.
            T.EndOfLeagueMenuScreen_CONGRATULATIONSYOUVEWONTHECHAMPI = "FÉLICITATIONS !\n" +
                    "\n" +
                    "VOUS AVEZ REMPORTÉ LE CHAMPIONNAT !";
            T.EndOfLeagueMenuScreen_GOODJOBYOUFINISHED3RD = "BIEN JOUÉ !\n" +
                    "\n" +
                    "VOUS AVEZ TERMINÉ 3e !";
            T.EndOfLeagueMenuScreen_LEAGUEOVER = "LIGUE TERMINÉE";
            T.EndOfLeagueMenuScreen_WELLDONEITSTHESECONDPLACE = "BIEN JOUÉ !\n" +
                    "\n" +
                    "VOUS ÊTES EN SECONDE PLACE !";
            // The marker §0 sits in the middle of the first line, followed by a blank line and a
            // closing remark.
            T.EndOfLeagueMenuScreen_YOUFINISHEDONPOSITIONNNBETTERLUC = "VOUS AVEZ TERMINÉ EN §0 POSITION \n" +
                    "\n" +
                    "VOUS AUREZ PLUS DE CHANCE LA PROCHAINE FOIS !";
            T.EndOfPeriodState_2NDHALF = "2e MI-TEMPS";
            T.EndOfPeriodState_EXTRATIME = "PROLONGATION";
            T.EndOfPeriodState_EXTRATIME2NDHALF = "PROLONGATION - 2e MI-TEMPS";
            T.FixturesScreen_FIXTURES = "DISPOSITIFS";
            // Three markers, §0 to §2, separated by bullet characters within one line.
            T.FixturesScreen_INFO = "Nombre d'étapes : §0 • Points pour la victoire : §1 • Points pour " +
                    "match nul : §2";
            // Two markers for the match day and the leg, joined by a bullet.
            T.FixturesScreen_matchDayU2022Leg = "Jour de match §0 • Étape §1";
            T.FrameBasedRenderer_ENDOFMATCH = "FIN DU MATCH";
            T.FrameBasedRenderer_EXTRATIMEFULLTIME = "PROLONGATIONS TEMPS COMPLET";
            T.FrameBasedRenderer_EXTRATIMEHALFTIME = "PROLONGATIONS MI-TEMPS";
            T.FrameBasedRenderer_FULLTIME = "TEMPS COMPLET";
            T.FrameBasedRenderer_HALFTIME = "MI-TEMPS";
            T.GameSpeedOptions_NORMAL = "NORMAL";
            T.GameplayOptionsMenuScreen_CANCEL = "ANNULER";
            T.GameplayOptionsMenuScreen_OK = "OK";
            T.GameplayOptionsMenuScreen_OPTIONSGAMEPLAYSETTINGS = "OPTIONS » RÉGLAGES DE LA JOUABILITÉ";
            // The letters are spaced out inside the literal itself, so the spacing is part of the
            // stored text.
            T.GoalCelebrationState_GOAL = "B U T !";
            T.GoalCelebrationState_OWNGOAL = "BUT CONTRE SON CAMP";
            T.GoalCelebrationState_PENALTY = "PENALTY";
            T.GraphicsOptionsMenuScreen_CANCEL = "ANNULER";
            T.GraphicsOptionsMenuScreen_OK = "OK";
            T.GraphicsOptionsMenuScreen_OPTIONSGRAPHICS = "OPTIONS » GRAPHIQUES";
            T.HowToPlayMenuScreen_HOWTOPLAY = "COMMENT JOUER";
            // Four markers, §0 to §3, each followed by a key name in square brackets. The sprint
            // and switch keys are written out directly.
            T.HowToPlayMenuScreen_KEYBOARDCONTROLS = "Contrôles clavier : gauche/droite/haut/bas = " +
                    "déplace le joueur  •  §0 = [D]  •  §1 = [S]  •  §2 = [A]  •  §3 = [ESC]  •  sprint = [MAJ GAUCHE]  •  " +
                    "changer de joueur = [Q]";
            // Two-line button label built from two literals joined with +.
            T.InGameMainMenuScreen_ACTIONREPLAY = "REVOIR\n" +
                    "L'ACTION";
            T.InGameMainMenuScreen_BACKTOMATCH = "RETOUR AU MATCH";
            T.InGameMainMenuScreen_MATCHSTATISTICS = "STATISTIQUES\n" +
                    "DE MATCH";
            T.InGameMainMenuScreen_OPTIONS = "OPTIONS";
            T.InGameMainMenuScreen_PAUSE = "PAUSE";
            T.InGameMainMenuScreen_QUITMATCH = "QUITTER LE MATCH";
            T.InGameMainMenuScreen_TACTICS = "TACTIQUES";
            T.InGameMainMenuScreen_reallyQuitMatch = "Voulez-vous réellement quitter le match ?";
            T.InGameOptionsMenuScreen_OK = "OK";
            T.InGameOptionsMenuScreen_OPTIONS = "OPTIONS";
            T.InGameOptionsMenuScreen_TOUCHCONTROLS = "COMMANDES TACTILES";
            T.LeaderboardScreen_AROUNDYOU = "AUTOUR DE VOUS";
            // The \n puts the waiting notice on a second line under the download message.
            T.LeaderboardScreen_DOWNLOADINGSCORESPLEASEWAIT = "TÉLÉCHARGEMENT DES SCORES\n" +
                    "VEUILLEZ PATIENTER...";
            T.LeaderboardScreen_FRIENDS = "AMIS";
            T.LeaderboardScreen_GLOBAL = "GLOBAL";
            T.LeaderboardScreen_NAME = "NOM";
            T.LeaderboardScreen_RANK = "RANG";
            T.LeaderboardScreen_SCORE = "SCORE";
            T.LeagueMainMenuScreen_CONGRATULATIONSYOUWONTHECHAMPION = "FÉLICITATIONS ! VOUS AVEZ REMPORTÉ LE " +
                    "CHAMPIONNAT !";
            T.LeagueMainMenuScreen_FINISHED = "TERMINÉ";
            T.LeagueMainMenuScreen_FIXTURES = "DISPOSITIFS";
            T.LeagueMainMenuScreen_LEAGUE = "LIGUE";
            // A single §0 marker after the words for match day.
            T.LeagueMainMenuScreen_MATCHDAY = "JOUR DE MATCH §0";
            T.LeagueMainMenuScreen_OPTIONS = "OPTIONS";
            // Two-line button label. The break falls after the first two words.
            T.LeagueMainMenuScreen_PLAYMATCHDAY = "JOUER LE\n" +
                    "JOUR DE MATCH";
            T.LeagueMainMenuScreen_QUIT = "QUITTER";
            T.LeagueMainMenuScreen_TABLE = "TABLEAU";
            T.LeagueMainMenuScreen_nextOpponent = "Adversaire suivant :";
            T.LeagueMainMenuScreen_niceJobYouFinished3rdBetterLuckNext = "Bien joué, vous avez fini 3e ! " +
                    "Vous aurez plus de chance la prochaine fois !";
            T.LeagueMainMenuScreen_welcomeToTheLeagueYourFirstOpponent = "Bienvenue dans la ligue ! " +
                    "Votre premier adversaire est :";
            T.LeagueMainMenuScreen_wellDoneYouFinished2ndNowGoForGold = "Bon travail, vous avez terminé " +
                    "2d ! En route vers l'Or !";
            T.LeagueMainMenuScreen_youFinishedOnPosition = "Vous avez terminé en position ";
            T.LeagueMainMenuScreen_yourCurrentLeaguePosition = "Votre position de ligue actuelle :";
            T.LeagueOptionsMenuScreen_LEAGUESETTINGS = "RÉGLAGES DE LIGUE";
            // This field's name ends in an underscore and holds the goal-difference column
            // heading.
            T.LeagueTableScreen_ = "+/-";
            T.LeagueTableScreen_FA = "F : A";
            T.LeagueTableScreen_PL = "PL";
            T.LeagueTableScreen_POS = "POS";
            T.LeagueTableScreen_PTS = "PTS";
            T.LeagueTableScreen_TABLE = "TABLEAU";
            T.LeagueTableScreen_TEAM = "ÉQUIPE";
            // Three short column headings for the league table, one letter each, with their case
            // as written.
            T.LeagueTableScreen_d = "d";
            T.LeagueTableScreen_l = "L";
            T.LeagueTableScreen_w = "W";
            T.MainActivity_exit = "";
            T.MainActivity_sorryWeCouldNotValidateYourPurchase = "";
            T.MainMenuScreen_2018ThorstenIxtarixAllRightsReserved = "© 2018 Alex Rivera. Tous " +
                    "droits réservés.";
            T.MainMenuScreen_ACHIEVEMENTS = "SUCCÈS";
            T.MainMenuScreen_BUYFULLVERSION = "ACHETER LA\n" +
                    "VERSION COMPLÈTE";
            T.MainMenuScreen_EXIT = "QUITTER";
            T.MainMenuScreen_HOWTOPLAY = "COMMENT JOUER";
            T.MainMenuScreen_MAINMENU = "MENU PRINCIPAL";
            T.MainMenuScreen_OPTIONS = "OPTIONS";
            T.MainMenuScreen_PLAY = "JOUER";
            T.MainMenuScreen_REMOVEADS = "RETIRER LES PUBLICITÉS";
            T.MainMenuScreen_RESTOREPURCHASES = "RÉTABLIR VOS ACHATS";
            T.MainMenuScreen_SIGNIN = "CRÉER UN COMPTE";
            // Credits built as one string. Each \n ends a line, and the \n pairs create blank
            // lines between the three sections.
            T.MainMenuScreen_designCodeGraphicsThorstenIxtarix = "Design, Code & Graphiques\n" +
                    "Alex Rivera\n" +
                    "\n" +
                    "Propulsé par\n" +
                    "libGDX\n" +
                    "\n" +
                    "Données d'équipe\n" +
                    "Sam Taylor";
            T.MainMenuScreen_reallyQuitGame = "Voulez-vous vraiment quitter le jeu ?";
            // Blank lines, made from \n pairs, separate the heading, the requirement and the
            // instruction within one string.
            T.ManagementMode_NOGAMECONTROLLERCONNECTEDPleaseNote = "AUCUNE MANETTE CONNECTÉE !\n" +
                    "\n" +
                    "Veuillez noter que Natural Soccer nécessite une manette de jeu ou un joystick pour jouer.\n" +
                    "\n" +
                    "Veuillez connecter au moins l'un de ces deux dispositifs et redémarrez le jeu.";
            T.MatchSettingsOptionsMenuScreen_CANCEL = "ANNULER";
            T.MatchSettingsOptionsMenuScreen_OK = "OK";
            // The » character separates the menu path segments in this title, as in the other
            // options titles.
            T.MatchSettingsOptionsMenuScreen_OPTIONSMATCHSETTINGS = "OPTIONS » RÉGLAGES DU MATCH";
            T.MatchStatisticsScreen_MATCHSTATISTICS = "STATISTIQUES DU MATCH";
            T.MenuScreen_BACK = "RETOUR";
            T.MenuScreen_CANCEL = "ANNULER";
            T.MenuScreen_OK = "OK";
            T.MenuScreen_REMOVEADS = "RETIRER LES PUBLICITÉS";
            T.MenuScreen_SELECT = "SÉLECTIONNER";
            T.MessageScreen_OK = "OK";
            T.OffsideState_OFFSIDE = "HORS-JEU";
            T.OptionsMenuScreen_CONTROLLERSETUP = "RÉGLAGES\n" +
                    "MANETTE";
            T.OptionsMenuScreen_GAMEPLAY = "JOUABILITÉ";
            T.OptionsMenuScreen_GRAPHICS = "GRAPHIQUES";
            T.OptionsMenuScreen_MATCHSETTINGS = "RÉGLAGES\n" +
                    "DE MATCH";
            T.OptionsMenuScreen_OPTIONS = "OPTIONS";
            T.OptionsMenuScreen_RESET = "RÉINITIALISER";
            T.OptionsMenuScreen_SOUND = "SON";
            // One question split across two literals. The leading space on the second piece keeps
            // the words apart.
            T.OptionsMenuScreen_reallyResetAllOptionsToDefaults = "Voulez-vous vraiment remettre toutes les" +
                    " options par défaut ?";
            T.OverscanCompensationOptions_OFF = "OFF";
            // Two-line label. The second line is the parenthesised beta tag.
            T.PlayModeSelectionMenuScreen_ONLINEBETA = "EN LIGNE\n" +
                    "(BETA)";
            T.PlayModeSelectionMenuScreen_PLAY = "JOUER";
            T.PlayModeSelectionMenuScreen_PLAYCHALLENGE = "JOUER\n" +
                    "DÉFI";
            T.PlayModeSelectionMenuScreen_PLAYFRIENDLY = "JOUER\n" +
                    "AMICAL";
            T.PlayModeSelectionMenuScreen_PLAYLEAGUE = "JOUER\n" +
                    "LIGUE";
            T.PlayModeSelectionMenuScreen_WARNING = "ATTENTION";
            // A multi-paragraph warning. \n pairs separate the paragraphs, and the escaped quotes
            // wrap the name of the sign-in button.
            T.PlayModeSelectionMenuScreen_warningYouAreNotConnectedToTheOnline = "Avertissement : Vous " +
                    "n'êtes pas connecté aux fonctions en ligne du jeu.\n" +
                    "\n" +
                    "Par exemple, votre score ne sera PAS sauvegardé sur le tableau de classement en ligne.\n" +
                    "\n" +
                    "Si vous voulez vous enregistrer sur les services en ligne, retournez au menu principal et sélectionnez " +
                    "\"Créer un compte\".";
            T.PlaySingleMatchFlow_SELECTAWAYTEAM = "SÉLECTIONNER ÉQUIPE EXTÉRIEURE";
            T.PlaySingleMatchFlow_SELECTHOMETEAM = "SÉLECTIONNER ÉQUIPE INTÉRIEURE";
            T.PlaySingleMatchFlow_SELECTOPPONENTTEAM = "SÉLECTIONNER ÉQUIPE ADVERSE";
            T.PlaySingleMatchFlow_SELECTYOURTEAM = "SÉLECTIONNER VOTRE ÉQUIPE";
            T.PreChallengeMatchScreen_NEXTMATCH = "MATCH SUIVANT";
            T.PreChallengeMatchScreen_chooseYourTactics = "Choisissez vos tactiques";
            T.PreChallengeMatchScreen_yourOpponent = "Votre adversaire";
            T.PreLeagueMatchScreen_NEXTMATCH = "MATCH SUIVANT";
            T.PreLeagueMatchScreen_chooseYourTactics = "Choisissez vos tactiques";
            T.PreLeagueMatchScreen_tactics = "Tactiques";
            T.PreLeagueMatchScreen_yourOpponent = "Votre adversaire";
            T.ProgressScreen_pleaseWait = "Veuillez patienter...";
            T.RadarSizeOptions_OFF = "OFF";
            T.SelectLeagueSavegameSlotMenuScreen_DELETE = "EFFACER";
            T.SelectLeagueSavegameSlotMenuScreen_DELETESTheSaveGameUseThisToStart = "EFFACER la partie " +
                    "sauvegardée. Utilisez cette option pour démarrer une nouvelle partie dans le port choisi.";
            // Title with the » separator between the mode name and the step.
            T.SelectLeagueSavegameSlotMenuScreen_LEAGUESELECTSAVEGAMESLOT = "LIGUE » " +
                    "SÉLECTIONNER UN PORT DE SAUVEGARDE";
            T.SelectLeagueSavegameSlotMenuScreen_STARTNEWGAME = "- DÉMARRER UNE NOUVELLE PARTIE -";
            T.SelectLeagueSavegameSlotMenuScreen_matchDay = "Match de jour";
            // Long help text. The single-quoted word matches the delete label a few lines above.
            T.SelectLeagueSavegameSlotMenuScreen_pleaseSelectSaveGameSlotYourProgress = "Veuillez " +
                    "sélectionner un port de sauvegarde de jeu. Votre progression sera sauvegardée automatiquement dans " +
                    "le port choisi. Choisissez 'EFFACER' sur un port existant pour EFFACER LA PARTIE EXISTANTE et " +
                    "démarrer une nouvelle ligue.";
            // A single §0 marker for the save slot, placed before the question mark.
            T.SelectLeagueSavegameSlotMenuScreen_reallyDeleteSaveGame = "Voulez-vous vraiment effacer la " +
                    "partie §0 ?";
            T.SoundOptionsMenuScreen_CANCEL = "ANNULER";
            T.SoundOptionsMenuScreen_OK = "OK";
            T.SoundOptionsMenuScreen_OPTIONSSOUND = "OPTIONS » SON";
            T.SprintingOptions_OFF = "OFF";
            T.SprintingOptions_ON = "ON";
            T.StartLeagueFlow_SELECTLEAGUEANDTEAM = "SÉLECTIONNER LIGUE ET ÉQUIPE";
            // The \n puts the request to wait on its own line.
            T.StartLeagueFlow_preparingLeaguePleaseWait = "Préparation de la ligue.\n" +
                    "Veuillez patienter...";
            T.StartOrContinueLeagueScreen_CONTINUEEXISTINGLEAGUE = "CONTINUER\n" +
                    "LA LIGUE EXISTANTE";
            T.StartOrContinueLeagueScreen_STARTNEWLEAGUE = "DÉMARRER UNE\n" +
                    "NOUVELLE LIGUE";
            // Controller setup step prompts. The square-bracketed button names inside the French
            // sentences are kept exactly as written.
            T.Step_moveStickLeftOrRight = "Faites bouger le bouton gauche ou droit";
            T.Step_moveStickUpOrDown = "Faites bouger le bouton haut ou bas";
            T.Step_pushLEFTBUTTONPLAYERSWITCHING = "Appuyez sur [LEFT BUTTON] (CHANGEMENT DE JOUEUR)";
            // Two bracketed button names offered as alternatives, with the action named in
            // parentheses.
            T.Step_pushRIGHTTRIGGEROrRIGHTBUTTONSPR = "Appuyez sur [RIGHT TRIGGER] ou [RIGHT BUTTON] " +
                    "(SPRINT)";
            T.TacticsSelectionScreen_TACTICS = "TACTIQUES";
            T.TacticsSelectionScreen_tactics = "Tactiques";
            T.TeamSelectionScreen_country = "Pays";
            T.TeamSelectionScreen_league = "Ligue";
            T.TeamSelectionScreen_selectTheCountry = "Sélectionnez le pays.";
            T.TeamSelectionScreen_selectTheLeague = "Sélectionnez la ligue.";
            T.TeamSelectionScreen_selectTheTeam = "Sélectionnez l'équipe.";
            T.TeamSelectionScreen_tactics = "Tactiques";
            // This is the last assignment inside the try. No cleanup follows, so a failure earlier
            // leaves every field assigned before it set to French and the rest unchanged.
            T.TeamSelectionScreen_team = "Équipe";
        } catch (Exception e) {
            // Wraps any Exception from the block in an Error, with the original as its cause. The
            // failure therefore passes through callers that catch only Exception. Entries and
            // fields set before the failure are not rolled back.
            throw new Error(e);
        }
    }
}

/*
 * Fills the shared text table of T with German in one fixed order. It first empties T.enums, then
 * maps option and game enum classes to arrays of German labels, then assigns the per-screen text
 * fields. Each field's prefix names the screen or option group it belongs to. T's map and fields
 * are static and shared, so the language loaded last decides what every screen shows; nothing here
 * keeps a private copy. Many strings also carry line breaks and numbered section-sign tokens that
 * must survive any edit of the wording.
 */
package com.ixtarix.soccer.i18n;

import com.ixtarix.naturalsoccer.Country;
import com.ixtarix.naturalsoccer.FoulPunishmentState;
import com.ixtarix.naturalsoccer.GameOptions;
import com.ixtarix.naturalsoccer.TeamStatistics;

/**
 * Registers the German UI strings by writing them into the shared fields and the enum table of T
 * when load runs. Nothing here runs until T.setLanguage calls it.
 */
public class T_DE
{  
  /**
   * The whole block runs on each load, so any later change to a field of T stays in place until
   * German is loaded again.
   */
  static void load()
  {
    // Empties the shared label map before anything is added. Each put below would replace an entry
    // for the same class anyway, so the clear matters only for classes that an earlier language
    // registered and this one does not. Without it, those classes would keep their labels in the
    // other language after German is loaded.
    T.enums.clear();
    
    // One try covers every step below. If any put or assignment throws, the remaining strings are
    // skipped and the catch rethrows. Map entries and fields written before the failure are not
    // rolled back, and the map was already cleared above, so it may hold only some of the German
    // entries.
    try {
     
      // options
      
      T.enums.put(GameOptions.AfterTouchLevel.class,          new String[] { "AUS", "SCHWACH", "NORMAL", "STARK", "SEHR STARK", "ULTRA" });
      // Each array holds bare labels with no constant names attached, so only position ties a
      // label to a value of the key class. Adding, removing or reordering a value in that class
      // means editing the array at the same spot, or every later label shifts by one. Here off
      // comes first, then on.
      T.enums.put(GameOptions.AudioMasterVolume.class,        new String[] { "AUS", "EIN" });
      // This array runs on, then off, the reverse of the volume line above. Each array follows the
      // order of its own key class, so copying one line's layout onto another would swap the
      // meaning of its two labels.
      T.enums.put(GameOptions.AutoReplayOption.class,         new String[] { "EIN", "AUS" });
      // Five steps from very weak to very strong. The goalie line below uses the same five words
      // in the same order, so the two read alike only while both key classes have five values.
      T.enums.put(GameOptions.CpuLevel.class,                 new String[] { "SEHR SCHWACH", "SCHWACH", "NORMAL", "STARK", "SEHR STARK" });
      // Two labels. The second covers extra time and the penalty shootout in one entry, and its
      // ampersand is shown exactly as written.
      T.enums.put(GameOptions.DrawHandling.class,             new String[] { "MATCH ENDET UNENTSCHIEDEN", "VERLÄNGERUNG & ELFMETERSCHIEßEN" });
      // These three words reappear as headings inside the dribbling help text assigned further
      // down, and the challenge info text quotes 'EINFACH'. Renaming a label here leaves those
      // texts naming the old word.
      T.enums.put(GameOptions.Dribbling.class,                new String[] { "EINFACH", "NATÜRLICH", "PROFI" });
      T.enums.put(GameOptions.GoalieLevel.class,              new String[] { "SEHR SCHWACH", "SCHWACH", "NORMAL", "STARK", "SEHR STARK" });
      // Four labels: INDIVIDUELL first, then the three fixed skill levels in rising order. The
      // human-vs-human help text further down describes each of them by name.
      T.enums.put(GameOptions.HumanVsHumanLevel.class,        new String[] { "INDIVIDUELL", "AMATEUR", "PROFI", "WELTKLASSE" });
      // Three indoor settings, running from off to full.
      T.enums.put(GameOptions.IndoorMode.class,               new String[] { "AUS", "BANDE", "VOLL" });
      // On comes first here, as in the auto-replay line; the master-volume line is the one that
      // starts with off.
      T.enums.put(GameOptions.OffsideOption.class,            new String[] { "EIN", "AUS" });
      // Three layout names; GAMEPAD stays in English as the label shown for that layout.
      T.enums.put(GameOptions.OnScreenControlsLayout.class,   new String[] { "KREIS", "ECKE", "GAMEPAD" });
      // Six sizes from smallest to largest. The ß in GROß is a literal non-ASCII character in the
      // source, so the file must be compiled with the encoding the build expects, or these labels
      // and every umlaut below come out garbled.
      T.enums.put(GameOptions.OnScreenControlsSize.class,     new String[] { "WINZIG", "SEHR KLEIN", "KLEIN", "NORMAL", "GROß", "SEHR GROß" });
      // Five entries: the first four name pitch surfaces, and the fifth, ZUFÄLLIG, reads 'random'.
      T.enums.put(GameOptions.PitchProfile.class,             new String[] { "NORMAL", "NASS", "MATSCHIG", "PLASTIK", "ZUFÄLLIG" });
      // Two views, vertical before horizontal; the pitch-view help text further down names them in
      // the same order.
      T.enums.put(GameOptions.PitchView.class,                new String[] { "VERTIKAL", "HORIZONTAL" });
      // Two entries, automatic before manual; the player-switching help text further down explains
      // both.
      T.enums.put(GameOptions.PlayerSwitching.class,          new String[] { "AUTOMATISCH", "MANUELL" });
      // Eleven entries on a symmetric scale: five defensive steps counting down from +5, the
      // balanced setting at index 5, then five offensive steps counting up to +5. Inserting a step
      // on only one side moves AUSGEGLICHEN off the middle index, and every offensive label after
      // it moves by one.
      T.enums.put(GameOptions.PlayerPositioning.class,        new String[] { "DEFENSIV+5", "DEFENSIV+4", "DEFENSIV+3", "DEFENSIV+2", "DEFENSIV+1", "AUSGEGLICHEN", "OFFENSIV+1", "OFFENSIV+2", "OFFENSIV+3", "OFFENSIV+4", "OFFENSIV+5" });
      // KEINS comes first, so index 0 is the 'no side' entry, followed by home and away. The
      // controller assignment strings further down use the same HEIM and GAST words.
      T.enums.put(GameOptions.TeamSide.class,                 new String[] { "KEINS", "HEIM", "GAST" });
      // Two modes, fixed before dynamic; the touch-stick help text further down explains both.
      T.enums.put(GameOptions.VirtualJoystickMode.class,      new String[] { "FEST", "DYNAMISCH" });
      
      // non-options (enums)
      
      T.enums.put(FoulPunishmentState.CardType.class,           new String[] { "GELBE KARTE", "GELB-ROTE KARTE", "ROTE KARTE" });
      // Eight statistics labels: goals first, then shots, possession, corners and fouls, and the
      // three card counts last. The card counts reuse the wording of the card-type line above in
      // the plural. As in every array here, position alone ties each label to a statistic.
      T.enums.put(TeamStatistics.StatType.class,              new String[] { "TORE", "TORSCHÜSSE", "BALLBESITZ", "ECKBÄLLE", "FOULS", "GELBE KARTEN", "GELB-ROTE KARTEN", "ROTE KARTEN" });
      
      // Country.java
      
      T.enums.put(Country.class,                                new String[] { 
        "Afghanistan",
        "Anguilla",
        "Albanien",
        "Algerien",
        "Andorra",
        "Angola",
        "Argentinien",
        "Armenien",
        "Aruba",
        "Amerikanisch-Samoa",
        "Antigua & Barbuda",
        "Australien",
        "Österreich",
        "Aserbaidschan",
        "Bahamas",
        "Bangladesh",
        "Burundi",
        "Belgien",
        "Benin",
        "Bermuda",
        "Burkina Faso",
        "Bahrain",
        "Bhutan",
        "Bosnien-Herzegowina",
        "Belarus",
        "Belize",
        "Bolivien",
        "Botswana",
        "Brasilien",
        "Barbados",
        "Brunei Darussalam",
        "Bulgarien",
        "Kambodscha",
        "Kanada",
        "Kaimaninseln",
        "Kongo",
        "Tschad",
        "Chile",
        "China PR",
        "Elfenbeinküste",
        "Kamerun",
        "Kongo DR (Zaire)",
        "Cook Inseln",
        "Kolumbien",
        "Komoren",
        "Kapverden",
        "Costa Rica",
        "Kroatien",
        "Zentralafrikanische Republik",
        "Kuba",
        "Curacao",
        "Zypern",
        "Tschechische Republik",
        "Dänemark",
        "Dschibuti",
        "Dominica",
        "Dominikanische Republik",
        "Ecuador",
        "Ägypten",
        "England",
        "Äquatorialguinea",
        "Eritrea",
        "Spanien",
        "Estland",
        "Äthiopien",
        "Fidschi",
        "Finnland",
        "Frankreich",
        "Färöer",
        "Gabun",
        "Gambia",
        "Georgien",
        "Deutschland",
        "Ghana",
        "Guinea - Bissau",
        "Griechenland",
        "Grenada",
        "Guatemala",
        "Guinea",
        "Guam",
        "Guyana",
        "Haiti",
        "Hongkong",
        "Honduras",
        "Ungarn",
        "Indonesien",
        "Indien",
        "Republik Irland",
        "Iran",
        "Irak",
        "Island",
        "Israel",
        "Italien",
        "Jamaika",
        "Jordanien",
        "Japan",
        "Kasachstan",
        "Kenia",
        "Kirgisistan",
        "Korea Republik",
        "Saudi-Arabien",
        "Kuwait",
        "Laos",
        "Liberia",
        "Libyen",
        "St. Lucia",
        "Lesotho",
        "Libanon",
        "Liechtenstein",
        "Litauen",
        "Luxemburg",
        "Lettland",
        "Macao",
        "Madagaskar",
        "Marokko",
        "Malaysia",
        "Moldawien",
        "Malediven",
        "Mexiko",
        "Mongolei",
        "Mazedonien FYR",
        "Mali",
        "Malta",
        "Montenegro",
        "Mosambik",
        "Mauritius",
        "Montserrat",
        "Mauretanien",
        "Malawi",
        "Myanmar",
        "Namibia",
        "Nicaragua",
        "Neukaledonien",
        "Niederlande",
        "Nepal",
        "Nigeria",
        "Niger",
        "Nordirland",
        "Norwegen",
        "Neuseeland",
        "Oman",
        "Pakistan",
        "Palästina",
        "Panama",
        "Paraguay",
        "Peru",
        "Philippinen",
        "Papua-Neuguinea",
        "Polen",
        "Portugal",
        "Korea DVR",
        "Puerto Rico",
        "Katar",
        "Rumänien",
        "Südafrika",
        "Russland",
        "Ruanda",
        "Samoa",
        "Schottland",
        "Sudan",
        "Senegal",
        "Seychellen",
        "Singapur",
        "St. Kitts und Nevis",
        "Sierra Leone",
        "El Salvador",
        "San Marino",
        "Salomonen",
        "Somalia",
        "Serbien",
        "Sri Lanka",
        "Südsudan",
        "São Tomé und Príncipe",
        "Schweiz",
        "Surinam",
        "Slowakei",
        "Slowenien",
        "Schweden",
        "Swasiland",
        "Syrien",
        "Tahiti",
        "Tansania",
        "Turks- und Caicosinseln",
        "Tonga",
        "Thailand",
        "Tadschikistan",
        "Turkmenistan",
        "Osttimor",
        "Togo",
        "Chinesisch-Taipeh",
        "Trinidad und Tobago",
        "Tunesien",
        "Türkei",
        "Vereinigte Arabische Emirate",
        "Uganda",
        "Ukraine",
        "Uruguay",
        "USA",
        "Usbekistan",
        "Vanuatu",
        "Venezuela",
        "Britische Jungferninseln",
        "Vietnam",
        "St. Vincent und die Grenadinen",
        "United Stat es Jungferninseln",
        "Wales",
        "Jemen",
        "Sambia",
        "Simbabwe",

        "X00",
        "X01",
        "X02",
        "X03",
        "X04",
        "X05",
        "X06",
        "X07",
        "X08",
        "X09",
        "X10",
        "X11",
        "X12",
        "X13",
        "X14",
        "X15",
        "X16",
        "X17",
        "X18",
        "X21",
        "X20",
        "X21",
        "X22",
        "X23",
        "X24",
        "X25",
        "X26",
        "X27",
        "X28",
        "X29",
        "X30",
        "X31",
        "X32",
        "X33",
        "X34",
        "X35",
        "X36",
        "X37",
        "X38",
        "X39",
        "X40",
        
        "INTERNATIONAL",
        "OTHER"
        
      });
      
      
      // AbstractOptionsMenuScreen.java
      
      T.AbstractOptionsMenuScreen_AFTERTOUCHPOWER                                  = "EFFET-STÄRKE";
      // From here on, each assignment writes one static field of T. The part before the underscore
      // names the screen or option group, and the rest is the field's own key. These are plain
      // reassignments, so loading another language overwrites them one by one. A field not
      // assigned here keeps whatever value it last had.
      T.AbstractOptionsMenuScreen_AUTOREPLAY                                       = "AUTOMATISCHE WIEDERHOLUNG";
      T.AbstractOptionsMenuScreen_CAMERAHEIGHT                                     = "KAMERA HÖHE";
      T.AbstractOptionsMenuScreen_CAMERATILT                                       = "KAMERA-NEIGUNG";
      T.AbstractOptionsMenuScreen_CPULEVEL                                         = "COMPUTER-GEGNER";
      T.AbstractOptionsMenuScreen_DEFAULT                                          = "VOREINSTELLUNG";
      T.AbstractOptionsMenuScreen_DRAWHANDLING                                     = "BEI UNENTSCHIEDEN";
      T.AbstractOptionsMenuScreen_DRIBBLINGMODE                                    = "DRIBBLING-MODUS";
      // One help string covers all three dribbling modes. Each part opens with its capitalised
      // label from the Dribbling array above followed by a colon, so the text and the option
      // labels read alike.
      T.AbstractOptionsMenuScreen_EASYTheBallIsDribbledVeryTightly                 = "EINFACH: Die Spieler führen den Ball eng am Körper, was Richtungswechsel und Drehungen vereinfacht. NATÜRLICH: Das Dribbling ist sehr realistisch und das Spiel assistiert dabei etwas. PROFI: Es gibt keine Assistenz und der Ball ist schwer zu kontrollieren - die ideale Einstellung für Profis, die die volle Kontrolle haben wollen.";
      T.AbstractOptionsMenuScreen_EFFECTS                                          = "EFFEKTE";
      T.AbstractOptionsMenuScreen_FIXEDTheVirtualJoystickStaysAtAFixed             = "FIXED: Der Touch-Stick befindet sich an einer festen Position. DYNAMIC: Der Touch-Stick wird stets auf die Stelle (neu) zentriert, die du nach dem Loslassen wieder zuerst berührst.";
      T.AbstractOptionsMenuScreen_GAMESPEED                                        = "SPIELGESCHWINDIGKEIT";
      T.AbstractOptionsMenuScreen_GOALIE                                           = "TORHÜTER";
      T.AbstractOptionsMenuScreen_HUMANVSHUMANLEVEL                                = "MENSCH-GEGEN-MENSCH STUFE";
      T.AbstractOptionsMenuScreen_INDOORMODE                                       = "HALLEN-MODUS";
      T.AbstractOptionsMenuScreen_MATCHDURATION                                    = "SPIEL-DAUER";
      T.AbstractOptionsMenuScreen_MATCHDURATION_INFO                               = "Wähle die Dauer eines Matches (in Echtzeit).";
      T.AbstractOptionsMenuScreen_MENUEFFECTS                                      = "MENÜ-EFFEKTE";
      T.AbstractOptionsMenuScreen_MENUMUSIC                                        = "MENÜ-MUSIK";
      T.AbstractOptionsMenuScreen_OFFSIDERULE                                      = "ABSEITS-REGEL";
      T.AbstractOptionsMenuScreen_ONSCREENCONTROLSLAYOUT                           = "TOUCH-KONTROLLEN LAYOUT";
      T.AbstractOptionsMenuScreen_ONSCREENCONTROLSSIZE                             = "TOUCH-KONTROLLEN GRÖßE";
      // OVERSCAN is kept as the English technical term. Its help text further down tells the user
      // when to raise the value: when the clock or score is cut off at the screen edge.
      T.AbstractOptionsMenuScreen_OVERSCANCOMPENSATION                             = "OVERSCAN";
      T.AbstractOptionsMenuScreen_PITCH                                            = "SPIELFELD";
      T.AbstractOptionsMenuScreen_PITCHVIEW                                        = "ANSICHT";
      T.AbstractOptionsMenuScreen_PLAYERSWITCHING                                  = "SPIELER-AUSWAHL";
      T.AbstractOptionsMenuScreen_RADARSIZE                                        = "RADAR-GRÖßE";
      T.AbstractOptionsMenuScreen_SOUND                                            = "AUDIO";
      T.AbstractOptionsMenuScreen_SPRINTING                                        = "SPRINTEN";
      T.AbstractOptionsMenuScreen_TACTICSBALANCE                                   = "TAKTIK-BALANCE";
      // Shown where an option is locked; it is written in capitals like the labels around it.
      T.AbstractOptionsMenuScreen_THISOPTIONISONLYAVAILABLEINFULLV                 = "DIESE OPTION IST NUR IN DER VOLLVERSION VERFÜGBAR";
      T.AbstractOptionsMenuScreen_VIRTUALJOYSTICK                                  = "TOUCH-STICK";
      // The quotes around the close-up wording are escaped with a backslash, so they become part
      // of the text instead of ending the Java string.
      T.AbstractOptionsMenuScreen_chooseACameraHeightFromVeryClose                 = "Wähle die Höhe der Kamera zwischen \"Nah an der Action\" oder weit oben für eine maximale Übersicht.";
      T.AbstractOptionsMenuScreen_chooseALayoutForTheOnScreenControls              = "Wähle eine Anordnung der Touch-Kontrollen, die dir am besten gefällt.";
      T.AbstractOptionsMenuScreen_chooseBetweenPlayingWithAnUpDown                 = "Wähle zwischen einer vertikalen (oben/unten) oder einer horizontalen (links/rechts) Ansicht.";
      T.AbstractOptionsMenuScreen_chooseIfThereIsAnAutomaticReplay                 = "Wähle aus, ob das Spiel erzielte Tore automatisch in einer Wiederholung zeigen soll.";
      T.AbstractOptionsMenuScreen_chooseTypeOfPitchToPlayOnNormalWet               = "Wähle den Typ des Spielfeldes: normal, nass (etwas langsamerer Ball mit mittlerem Rückprall), matschig (langsamer Ball, wenig Rückprall) oder Plastik (sehr schneller Ball mit hohem Rückprall).";
      T.AbstractOptionsMenuScreen_chooseWhetherSprintingIsAvailable                = "Wähle aus, ob Sprinten möglich sein soll oder nicht.";
      T.AbstractOptionsMenuScreen_enablesOrDisablesTheOffsideRule                  = "Stelle ein, ob du mit oder ohne Abseitsregel spielen möchtest.";
      T.AbstractOptionsMenuScreen_selectHowDrawsAreHandledInFriendly               = "Entscheide, wie Unentschieden in Freundschaftsspielen gehandhabt werden.";
      // The text gives the left shoulder button as the default switch button. The controller-setup
      // step further down uses the same wording, so a change to one text calls for the other.
      T.AbstractOptionsMenuScreen_selectHowYouSwitchThePlayerYouControl           = "Wähle aus, wie der aktive Spieler ausgewählt wird. AUTO (empfohlen): Das Spiel wählt den passenden aktiven Spieler automatisch. MANUELL: Du musst den Wechsel-Knopf drücken (Voreinstellung: linker Schulterknopf), um einen Wechsel des aktiven Spielers durchzuführen (Erhält ein Spieler den Ball, wechselt das Spiel automatisch).";
      T.AbstractOptionsMenuScreen_selectTacticsBalanceThisAllowsYou                = "Wähle eine Balance für deine Taktik. Damit kannst du in deiner gewählten Formation defensiv, neutral oder offensiv spielen.";
      T.AbstractOptionsMenuScreen_selectTheSizeOfTheOnScreenControls               = "Wähle die Größe der Touch-Kontrollen passend zur Größe deines Mobilgeräts und Spielstil.";
      T.AbstractOptionsMenuScreen_selectTheStrengthOfCPUControlled                 = "Wähle die Spielstärke der computergesteuerten Teams.";
      T.AbstractOptionsMenuScreen_selectTheStrengthOfGoaliesFromIncapable          = "Stelle die Spielstärke der Torhüter ein.";
      T.AbstractOptionsMenuScreen_setTheCameraTilt                                 = "Stelle die Neigung der Kamera ein.";
      // The escaped \"NORMAL\" quotes the game-speed label set further down as
      // GameSpeedOptions_NORMAL. Both read NORMAL, so the help names a value the user actually
      // sees.
      T.AbstractOptionsMenuScreen_setTheOverallGameSpeedWhileNORMA                 = "Wähle deine bevorzugte Spielgeschwindigkeit. \"NORMAL\" ist die empfohlene Einstellung, möglicherweise empfindest du aber eine etwas niedrigere Einstellung als angenehmer.";
      T.AbstractOptionsMenuScreen_setTheRadarSizeOrTurnItOffAltogether             = "Stelle die Größe des Übersichtsradars ein, oder stelle es ab.";
      T.AbstractOptionsMenuScreen_setVolumeOfMenuMusic                             = "Lautstärke der Musik in den Menüs.";
      T.AbstractOptionsMenuScreen_setVolumeOfMenuSoundEffects                      = "Lautstärke der Effekte in den Menüs.";
      T.AbstractOptionsMenuScreen_setVolumeOfSoundEffects                          = "Lautstärke für Effekte.";
      // The longest help text in the block. It ends with a parenthesis holding an emoticon and a
      // full stop, and all of it is shown as written, spaces included.
      T.AbstractOptionsMenuScreen_setsTheAftertouchPowerTheHigherThe               = "Stellt die Stärke des Effets ein. Je höher, desto stärker kannst du den Ball anschneiden und lupfen, indem du ihn nach dem Schuss mit dem Stick kontrollierst. Wähle eine niedrige Einstellung für ein realistischeres Spielgefühl oder die höheren für ein ungewöhnliches Gameplay. (Bitte beachte, dass hohe Einstellungen das Toreschießen sehr einfach machen und mit echtem Fußball so gar nichts mehr zu tun haben ;-) .)";
      // Describes the four human-vs-human levels from the HumanVsHumanLevel array above. The
      // capitalised SELBEN stresses that both teams get the same level.
      T.AbstractOptionsMenuScreen_setsTheTeamSkillsForMatchesBetween                = "Stellt die Spielstärke der Teams von Matches zwischen menschlichen Spielern ein. Die Optionen AMATEUR, PRO und WELTKLASSE legen die Spielstärke auf den entsprechenden und SELBEN Level fest. Das garantiert maximale Chancengleichheit. Stellst du diese Einstellung of INDIVIDUELL, bestimmt allein die Datenbank des Spiels die Stärke der Teams, so wie sie auch in der Team-Auswahl angezeigt wird.";
      // Help for the overscan setting: switch it off when the display has no overscan, and raise
      // it when the time or score display is clipped at the edge.
      T.AbstractOptionsMenuScreen_setupTheGameToMatchYourTVSOverscan              = "Stelle den Overscan gemäß deines Bildschirms/TVs ein. Schalte ihn ab, falls dein Display kein Overscan verwendet, erhöhe den Wert, falls die Zeit- oder Spielstandsanzeige am Bildschirmrand abgeschnitten werden.";
      T.AbstractOptionsMenuScreen_toggleSoundOnOff                                 = "Stelle die Tonausgabe ein oder aus.";
      T.AbstractOptionsMenuScreen_turnWallsOnOrOffOFFTheMoreRealisitc              = "Schaltet Spielfeldbegrenzungen ein oder aus. OFF: Die (realistische) Voreinstellung. AN: Wenig realistisch, dafür aber ohne Unterbrechungen durch Ecken und Einwürfe.";

      // Four option groups each get one field for their off state. All of them are set to the same
      // AUS used as the off entry in the enum arrays above, so every 'off' on screen reads the
      // same.
      T.AudioEffectsVolumeOptions_OFF                                = "AUS";
      T.AudioMenuEffectsVolumeOptions_OFF                            = "AUS";
      T.AudioMusicVolumeOptions_OFF                                  = "AUS";
      T.CameraTiltOptions_OFF                                        = "AUS";
      
      // ChallengeMainMenuScreen.java
      
      T.ChallengeMainMenuScreen_CHALLENGE                                          = "CHALLENGE";
      T.ChallengeMainMenuScreen_CHALLENGEGUIDE                                     = "CHALLENGE INFO";
      T.ChallengeMainMenuScreen_CHALLENGEOVER                                      = "CHALLENGE BEENDET";
      T.ChallengeMainMenuScreen_CONGRATULATIONSYOUWONTHECHALLENG                   = "HERZLICHEN GLÜCKWUNSCH! DU HAST DIE CHALLENGE GEWONNEN!";
      T.ChallengeMainMenuScreen_FINALSCORE                                         = "ENDSTAND";
      T.ChallengeMainMenuScreen_FINISHED                                           = "BEENDET";
      T.ChallengeMainMenuScreen_INFO                                               = "INFO";
      T.ChallengeMainMenuScreen_LEADERBOARDS                                       = "BESTENLISTE";
      T.ChallengeMainMenuScreen_LEVEL                                              = "STUFE";
      T.ChallengeMainMenuScreen_NEXTSCORE                                          = "PUNKTE: \u00a70 • NÄCHSTE STUFE: \u00a71";
      // The line break splits the button text in two, NÄCHSTES above MATCH.
      T.ChallengeMainMenuScreen_PLAYNEXTMATCH                                      = "NÄCHSTES\nMATCH";
      T.ChallengeMainMenuScreen_QUIT                                               = "VERLASSEN";
      T.ChallengeMainMenuScreen_STANDINGS                                          = "SPIELSTAND";
      T.ChallengeMainMenuScreen_YOURFINALSCORE                                     = "Dein Endpunktestand";
      T.ChallengeMainMenuScreen_challenger                                         = "Herausforderer";
      T.ChallengeMainMenuScreen_leaderboardsNotAvailable                           = "Bestenlisten sind nicht verfügbar.";
      T.ChallengeMainMenuScreen_reallyQuitChallenge                                = "Die Challenge wirklich verlassen?";
      // Each » bullet ends with a line break, and the whole text ends in the token §0. The 300
      // bonus points match the bare ChallengeStandingsScreen_300 label below, and 'EINFACH'
      // matches the first Dribbling label above. A change to one of these needs the matching
      // change in the other by hand.
      T.ChallengeMainMenuScreen_u00bbYouPlayAgainstUpTo10Increasingly              = "» Du spielst gegen bis zu 10, zunehmend stärkere Teams.\n» Für jedes gewonnene Match bekommst du in Abhängigkeit der Tordifferenz und Stufe Punkte dazu - je höher die Stufe, je mehr Punkte pro führendem Tor.\n» Für ein Unentschieden bekommst du zwar keine Punkte, bleibst aber im Spiel.\n» Verlierst du, ist die Challenge vorüber.\n» Schaffst du es bis zur höchsten Stufe und gewinnst, bekommst du weitere 300 Punkte Siegprämie.\n» Für Chancengleichheit sind die Match-Einstellungen vorgegeben (zum Beispiel dauern alle Matches 2x3 Minuten, der Dribble-Modus ist 'EINFACH', ...) und für alle gleich, um die Punktzahlen vergleichbar zu halten.\u00a70";
      T.ChallengeMainMenuScreen_warningYourCurrentProgressWillBe                  = "Achtung: Dein aktueller Fortschritt geht dabei verloren!";
      // Opens with a line break and a » bullet, so it reads as one more point of a bullet list
      // like the challenge info text above rather than as a standalone sentence.
      T.ChallengeMainMenuScreen_youCompeteAgainstOtherPlayersAll                   = "\n» Du trittst gegen Spieler aus aller Welt an und kannst dein Ranking auf der Online-Bestenliste vergleichen.";
      
      // ChallengeStandingsScreen.java
      
      T.ChallengeStandingsScreen_300                                               = "300";
      T.ChallengeStandingsScreen_CHALLENGE                                         = "CHALLENGE";
      T.ChallengeStandingsScreen_DIFF                                              = "DIFF";
      T.ChallengeStandingsScreen_LEVEL                                             = "STUFE";
      // RESULT reads ENDSTAND, the same word the challenge menu uses for FINALSCORE.
      T.ChallengeStandingsScreen_RESULT                                            = "ENDSTAND";
      T.ChallengeStandingsScreen_SCORE                                             = "PUNKTE";
      T.ChallengeStandingsScreen_STANDINGS                                         = "STAND";
      // TOTAL has no slot and ends in its own colon. TOTALSCORE on the next line places its value
      // through a §0 token instead.
      T.ChallengeStandingsScreen_TOTAL                                             = "GESAMT:";
      T.ChallengeStandingsScreen_TOTALSCORE                                        = "GESAMTPUNKTZAHL: \u00a70";
      T.ChallengeStandingsScreen_WINBONUS                                          = "SIEG-BONUS";
      
      // Challenge
      
      T.Challenge_WARNINGThisWillAbortTheCurrentChallenge                          = "ACHTUNG: Damit wird die aktuelle Challenge abgebrochen!";
      
      // ConfirmationScreen
      
      T.ConfirmationScreen_NO                                                      = "NEIN";
      T.ConfirmationScreen_YES                                                     = "JA";
      
      // ControllerAssignmentScreen.java
      
      T.ControllerAssignmentScreen_AWAY                                            = "GAST";
      T.ControllerAssignmentScreen_CONTROLLERASSIGNMENT                            = "STEUERUNGS-AUSWAHL";
      T.ControllerAssignmentScreen_HOME                                            = "HEIM";
      // Two slots: §0 stands where the control that continues is named, and §1 where the control
      // that cancels is named. German word order keeps them in the same order as in the tokens.
      T.ControllerAssignmentScreen_pleaseMoveJoystickSLeftOrRightTo                = "Bitte bewege den/die Joystick(s) nach links oder rechts, um zwischen HEIM und GAST zu wählen. Drücke \u00a70, um fortzufahren oder \u00a71, um die Auswahl abzubrechen und zurückzukehren.";
      T.ControllerAssignmentScreen_pleaseSelectYourTeam                            = "Bitte wähle dein Team.";
      
      // ControllerSetupScreen.java
      
      T.ControllerSetupScreen_CHIP                                                 = "LUPFEN";
      T.ControllerSetupScreen_CONTROLLERSETUP                                      = "CONTROLLER-KONFIGURATION";
      T.ControllerSetupScreen_PASS                                                 = "PASSEN";
      T.ControllerSetupScreen_SHOOT                                                = "SCHIEßEN";
      T.ControllerSetupScreen_pushButtonFor                                        = "Drücke den Knopf für";
      // Help for controller setup. It tells the user that one configuration applies to every
      // controller of the same type.
      T.ControllerSetupScreen_takeTheControllerYouWantToSetupAnd                   = "Nimm den Controller zur Hand, den du konfigurieren möchtest, und befolge die Anweisungen oben. Bitte beachte, dass das Spiel dieselbe Konfiguration für alle Controller deselben Typs verwendet.";
      
      // EndOfLeagueMenuScreen.java
      
      T.EndOfLeagueMenuScreen_CONGRATULATIONSYOUVEWONTHECHAMPI                     = "HERZLICHEN GLÜCKWUNSCH!\n\nDU HAST DIE MEISTERSCHAFT GEWONNEN!";
      T.EndOfLeagueMenuScreen_GOODJOBYOUFINISHED3RD                                = "SEHR GUT!\n\nDU BIST DRITTER!";
      T.EndOfLeagueMenuScreen_LEAGUEOVER                                           = "LIGA BEENDET";
      T.EndOfLeagueMenuScreen_WELLDONEITSTHESECONDPLACE                            = "GUT GEMACHT!\n\nDU BIST VIZEMEISTER!";
      // §0 holds the final position, and two line breaks separate it from the line wishing better
      // luck.
      T.EndOfLeagueMenuScreen_YOUFINISHEDONPOSITIONNNBETTERLUC                     = "PLATZ \u00a70\n\nVIEL GLÜCK FÜRS NÄCHSTE MAL!";
      
      // EndOfPeriodState
      
      T.EndOfPeriodState_2NDHALF                                                   = "2. HALBZEIT";
      T.EndOfPeriodState_EXTRATIME                                                 = "VERLÄNGERUNG";
      T.EndOfPeriodState_EXTRATIME2NDHALF                                          = "VERLÄNGERUNG - 2. HALBZEIT";
      
      // FixturesScreen.java
      
      T.FixturesScreen_FIXTURES                                                    = "SPIELPLAN";
      // Three slots in one line: §0 follows the number of rounds, §1 the points for a win and §2
      // the points for a draw, with bullets between them.
      T.FixturesScreen_INFO                                                        = "Anzahl Runden: \u00a70 • Punkte für einen Sieg: \u00a71 • Punkte für ein Unentschieden: \u00a72";
      // §0 goes with Spieltag and §1 with Runde, in the same order as the tokens.
      T.FixturesScreen_matchDayU2022Leg                                            = "Spieltag \u00a70 • Runde \u00a71";
      
      // FrameBasedRenderer.java
      
      T.FrameBasedRenderer_ENDOFMATCH                                              = "SPIELENDE";
      T.FrameBasedRenderer_EXTRATIMEFULLTIME                                       = "NACH VERLÄNGERUNG";
      T.FrameBasedRenderer_EXTRATIMEHALFTIME                                       = "HALBZEIT DER VERLÄNGERUNG";
      T.FrameBasedRenderer_FULLTIME                                                = "VOLLE SPIELZEIT";
      T.FrameBasedRenderer_HALFTIME                                                = "HALBZEIT";
      
      // GameSpeedOptions.java
      
      T.GameSpeedOptions_NORMAL = "NORMAL";
      
      // GameplayOptionsMenuScreen.java
      
      T.GameplayOptionsMenuScreen_CANCEL                                           = "ABBRECHEN";
      T.GameplayOptionsMenuScreen_OK                                               = "OK";
      T.GameplayOptionsMenuScreen_OPTIONSGAMEPLAYSETTINGS                          = "EINSTELLUNGEN » GAMEPLAY-EINSTELLUNGEN";
      
      // GoalCelebrationState.java
      
      T.GoalCelebrationState_GOAL                                                  = "T O R !";
      T.GoalCelebrationState_OWNGOAL                                               = "EIGENTOR";
      T.GoalCelebrationState_PENALTY                                               = "ELFMETER";
      
      // GraphicsOptionsMenuScreen.java
      
      T.GraphicsOptionsMenuScreen_CANCEL                                           = "ABBRECHEN";
      T.GraphicsOptionsMenuScreen_OK                                               = "OK";
      T.GraphicsOptionsMenuScreen_OPTIONSGRAPHICS                                  = "EINSTELLUNGEN » GRAFIK";
      
      // HowToPlayMenuScreen.java
      
      T.HowToPlayMenuScreen_HOWTOPLAY                                              = "STEUERUNG";
      // Four slots, §0 to §3, each followed by the bracketed key that triggers that action. The
      // keys for running, sprinting and switching players are written out in full. These key names
      // are plain text, so a change to a keyboard binding means editing them here by hand.
      T.HowToPlayMenuScreen_KEYBOARDCONTROLS                                       = "Tastatur-Steuerung: links/rechts/auf/ab = Laufen  •  \u00a70 = [D]  •  \u00a71 = [S]  •  \u00a72 = [A]  •  \u00a73 = [ESC]  •  Sprinten = [LINKE UMSCHALTTASTE]  •  Spieler wechseln = [Q]";
      
      // InGameMainMenuScreen.java
      
      T.InGameMainMenuScreen_ACTIONREPLAY        = "WIEDERHOLUNG";
      T.InGameMainMenuScreen_BACKTOMATCH         = "ZURÜCK ZUM MATCH";
      // MATCH and STATISTIK sit on two lines through the line break; the statistics screen title
      // further down uses a space instead.
      T.InGameMainMenuScreen_MATCHSTATISTICS     = "MATCH\nSTATISTIK";
      T.InGameMainMenuScreen_OPTIONS             = "EINSTELLUNGEN";
      T.InGameMainMenuScreen_PAUSE               = "PAUSE";
      T.InGameMainMenuScreen_QUITMATCH           = "MATCH\nABBRECHEN";
      T.InGameMainMenuScreen_TACTICS             = "TAKTIK";
      // A yes/no question ending in a question mark, like the other 'wirklich' questions in this
      // block.
      T.InGameMainMenuScreen_reallyQuitMatch     = "Match wirklich abbrechen?";
      
      // InGameOptionsMenuScreen.java
      
      T.InGameOptionsMenuScreen_OK                                                 = "OK";
      T.InGameOptionsMenuScreen_OPTIONS                                            = "EINSTELLUNGEN";
      T.InGameOptionsMenuScreen_TOUCHCONTROLS                                      = "TOUCH-STEUERUNG";
      
      // LeaderboardScreen
      
      T.LeaderboardScreen_AROUNDYOU                                                = "NACHBARN";
      // Two lines: the loading notice, then the request to wait.
      T.LeaderboardScreen_DOWNLOADINGSCORESPLEASEWAIT                              = "LADE DATEN\nBITTE WARTEN...";
      T.LeaderboardScreen_FRIENDS                                                  = "FREUNDE";
      T.LeaderboardScreen_GLOBAL                                                   = "GLOBAL";
      T.LeaderboardScreen_NAME                                                     = "NAME";
      T.LeaderboardScreen_RANK                                                     = "RANG";
      T.LeaderboardScreen_SCORE                                                    = "PUNKTE";
      
      // LeagueMainMenuScreen.java
      
      T.LeagueMainMenuScreen_CONGRATULATIONSYOUWONTHECHAMPION                      = "HERZLICHEN GLÜCKWUNSCH! DU HAST DIE MEISTERSCHAFT GEWONNEN!";
      T.LeagueMainMenuScreen_FINISHED                                              = "BEENDET";
      T.LeagueMainMenuScreen_FIXTURES                                              = "SPIELPLAN";
      T.LeagueMainMenuScreen_LEAGUE                                                = "LIGA";
      // §0 holds the match-day number; the PLAYMATCHDAY label two lines below reuses the word
      // without a slot.
      T.LeagueMainMenuScreen_MATCHDAY                                              = "SPIELTAG \u00a70";
      T.LeagueMainMenuScreen_OPTIONS                                               = "EINSTELLUNGEN";
      T.LeagueMainMenuScreen_PLAYMATCHDAY                                          = "SPIELTAG";
      T.LeagueMainMenuScreen_QUIT                                                  = "VERLASSEN";
      T.LeagueMainMenuScreen_TABLE                                                 = "TABELLE";
      T.LeagueMainMenuScreen_nextOpponent                                          = "Nächster Gegner:";
      T.LeagueMainMenuScreen_niceJobYouFinished3rdBetterLuckNext                   = "Gut gemacht, dritter Platz! Viel Glück für das nächste Mal!";
      T.LeagueMainMenuScreen_welcomeToTheLeagueYourFirstOpponent                   = "Willkommen in der Liga! Dein erster Gegner ist:";
      T.LeagueMainMenuScreen_wellDoneYouFinished2ndNowGoForGold                    = "Beeindruckend! Du bist Zweiter geworden! Jetzt versuche die Meisterschaft zu holen!";
      T.LeagueMainMenuScreen_youFinishedOnPosition                                 = "Deine Endplatzierung:";
      // Ends in a colon, so the position is shown after the text rather than through a § token.
      T.LeagueMainMenuScreen_yourCurrentLeaguePosition                             = "Deine aktuelle Platzierung:";
      
      // LeagueOptionsMenuScreen.java
      
      T.LeagueOptionsMenuScreen_LEAGUESETTINGS                                     = "LIGA-EINSTELLUNGEN";
      
      // LeagueTableScreen.java
      
      T.LeagueTableScreen_                                                         = "+/-";
      T.LeagueTableScreen_FA                                                       = "TORE";
      T.LeagueTableScreen_PL                                                       = "SP";
      T.LeagueTableScreen_POS                                                      = "POS";
      T.LeagueTableScreen_PTS                                                      = "PKT";
      T.LeagueTableScreen_TABLE                                                    = "TABELLE";
      T.LeagueTableScreen_TEAM                                                     = "TEAM";
      T.LeagueTableScreen_d                                                        = "U";
      T.LeagueTableScreen_l                                                        = "N";
      T.LeagueTableScreen_w                                                        = "S";
      
      // MainActivity.java
      
      T.MainActivity_exit                                                          = "Beenden";
      T.MainActivity_sorryWeCouldNotValidateYourPurchase                           = "Leider konnte dein Kauf des Spiels nicht verifiziert werden. Bitte stelle sicher, dass eine aktive Internetverbindung besteht und starte das Spiel neu. Bleibt das Problem bestehen, wende dich bitte an: support@game-support.example";
      
      // MainMenuScreen.java
      
      T.MainMenuScreen_2018ThorstenIxtarixAllRightsReserved = "© 2018 Erika Beispiel. Alle Rechte vorbehalten.";
      // This group is written with a single space before each equals sign instead of the column
      // alignment used elsewhere; the spacing has no effect.
      T.MainMenuScreen_ACHIEVEMENTS = "ERFOLGE";
      T.MainMenuScreen_BUYFULLVERSION = "KAUFEN";
      T.MainMenuScreen_EXIT = "BEENDEN";
      T.MainMenuScreen_HOWTOPLAY = "STEUERUNG";
      T.MainMenuScreen_MAINMENU = "HAUPTMENÜ";
      T.MainMenuScreen_OPTIONS = "EINSTELLUNGEN";
      T.MainMenuScreen_PLAY = "SPIELEN";
      // The line break puts WERBUNG and ENTFERNEN on two lines; MenuScreen_REMOVEADS below holds
      // the same words on one line.
      T.MainMenuScreen_REMOVEADS = "WERBUNG\nENTFERNEN";
      T.MainMenuScreen_RESTOREPURCHASES = "KÄUFE WIEDERHERSTELLEN";
      T.MainMenuScreen_SIGNIN = "ANMELDEN";
      // Single line breaks split each role from the names under it, and double line breaks
      // separate the blocks.
      T.MainMenuScreen_designCodeGraphicsThorstenIxtarix = "Design, Code & Grafik\nErika Beispiel\n\nPowered by\nlibGDX\n\nTeam-Daten\nMax Muster";
      T.MainMenuScreen_reallyQuitGame = "Spiel wirklich beenden?";
      
      // ManagementMode.java
      
      T.ManagementMode_NOGAMECONTROLLERCONNECTEDPleaseNote = "KEINE CONTROLLER VERBUNDEN!\n\nBitte beachte, dass du ein Gamepad oder Joystick benötigst, um Natural Soccer zu spielen.\n\nBitte verbinde mindestens einen Controller und starte das Spiel neu.";
      
      // MatchSettingsOptionsMenuScreen.java
      
      T.MatchSettingsOptionsMenuScreen_CANCEL                                      = "ABBRECHEN";
      T.MatchSettingsOptionsMenuScreen_OK                                          = "OK";
      T.MatchSettingsOptionsMenuScreen_OPTIONSMATCHSETTINGS                        = "EINSTELLUNGEN » MATCH-EINSTELLUNGEN";
      
      // MatchStatisticsScreen.java
      
      T.MatchStatisticsScreen_MATCHSTATISTICS                                      = "MATCH STATISTIK";
      
      // MenuScreen.java
      
      T.MenuScreen_BACK                                                            = "ZURÜCK";
      T.MenuScreen_CANCEL                                                          = "ABBRECHEN";
      T.MenuScreen_OK                                                              = "OK";
      T.MenuScreen_REMOVEADS                                                       = "WERBUNG ENTFERNEN";
      T.MenuScreen_SELECT                                                          = "AUSWÄHLEN";
      
      // MessageScreen.java
      
      T.MessageScreen_OK                                                           = "OK";
      
      // OffsideState
      
      T.OffsideState_OFFSIDE                                                       = "ABSEITS";
      
      // OptionsMenuScreen.java
      
      T.OptionsMenuScreen_CONTROLLERSETUP                                          = "CONTROLLER\nKONFIGURIEREN";
      T.OptionsMenuScreen_GAMEPLAY                                                 = "GAMEPLAY";
      T.OptionsMenuScreen_GRAPHICS                                                 = "GRAFIK";
      // The hyphen before the line break lets MATCH-EINSTELLUNGEN split across two lines; the
      // friendly-match label further down does the same.
      T.OptionsMenuScreen_MATCHSETTINGS                                            = "MATCH-\nEINSTELLUNGEN";
      T.OptionsMenuScreen_OPTIONS                                                  = "EINSTELLUNGEN";
      T.OptionsMenuScreen_RESET                                                    = "ZURÜCKSETZEN";
      T.OptionsMenuScreen_SOUND                                                    = "AUDIO";
      // A yes/no question ending in a question mark, shown before all options are reset.
      T.OptionsMenuScreen_reallyResetAllOptionsToDefaults                          = "Wirklich alle Einstellungen auf die Voreinstellungen zurücksetzen?";
      
      // OverscanCompensationOptions.java
      
      T.OverscanCompensationOptions_OFF = "AUS";
      
      // PlayModeSelectionMenuScreen.java
      
      T.PlayModeSelectionMenuScreen_ONLINEBETA                                     = "ONLINE\n(BETA)";
      T.PlayModeSelectionMenuScreen_PLAY                                           = "SPIELEN";
      T.PlayModeSelectionMenuScreen_PLAYCHALLENGE                                  = "CHALLENGE";
      T.PlayModeSelectionMenuScreen_PLAYFRIENDLY                                   = "FREUNDSCHAFTS-\nSPIEL";
      T.PlayModeSelectionMenuScreen_PLAYLEAGUE                                     = "LIGA";
      T.PlayModeSelectionMenuScreen_WARNING                                        = "ACHTUNG";
      // 'Anmelden' in quotes refers to the ANMELDEN label set as MainMenuScreen_SIGNIN. The two
      // only stay in step by hand. Double line breaks set the message in three paragraphs.
      T.PlayModeSelectionMenuScreen_warningYouAreNotConnectedToTheOnline           = "Achtung: Du bist nicht mit den Online-Servern des Spiels verbunden.\n\nSo wird beispielsweise deine Punktzahl nicht in der Online-Bestenliste gespeichert.\n\nFalls du dich zunächst verbinden möchtest, gehe zurück und wähle 'Anmelden' im Hauptmenü.";
      
      // PlaySingleMatchFlow.java
      
      T.PlaySingleMatchFlow_SELECTAWAYTEAM                                         = "WÄHLE DAS GAST-TEAM";
      T.PlaySingleMatchFlow_SELECTHOMETEAM                                         = "WÄHLE DAS HEIM-TEAM";
      T.PlaySingleMatchFlow_SELECTOPPONENTTEAM                                     = "WÄHLE DAS GEGNERISCHE TEAM";
      T.PlaySingleMatchFlow_SELECTYOURTEAM                                         = "WÄHLE DEIN TEAM";
      
      // PreChallengeMatchScreen.java
      
      T.PreChallengeMatchScreen_NEXTMATCH                                          = "NÄCHSTES MATCH";
      // The same wording as the league pre-match screen's chooseYourTactics further down.
      T.PreChallengeMatchScreen_chooseYourTactics                                  = "Wähle deine Taktik";
      T.PreChallengeMatchScreen_yourOpponent                                       = "Dein Gegner";
      
      // PreLeagueMatchScreen.java
      
      T.PreLeagueMatchScreen_NEXTMATCH                                             = "NÄCHSTES MATCH";
      T.PreLeagueMatchScreen_chooseYourTactics                                     = "Wähle deine Taktik";
      T.PreLeagueMatchScreen_tactics                                               = "Taktik";
      T.PreLeagueMatchScreen_yourOpponent                                          = "Dein Gegner";
      
      // ProgressScreen.java
      
      T.ProgressScreen_pleaseWait                                                  = "Bitte warten ...";
      
      // RadarSizeOptions.java
      
      T.RadarSizeOptions_OFF = "AUS";
      
      // SelectLeagueSavegameSlotScreen.java
      
      T.SelectLeagueSavegameSlotMenuScreen_DELETE                                  = "LÖSCHEN";
      // Explains the DELETE label above: deleting frees the slot for a new game.
      T.SelectLeagueSavegameSlotMenuScreen_DELETESTheSaveGameUseThisToStart        = "LÖSCHT den betreffenden Spielstand. Verwende dies, um den Spielstand für ein neues Spiel zu verwenden.";
      T.SelectLeagueSavegameSlotMenuScreen_LEAGUESELECTSAVEGAMESLOT                = "LIGA » WÄHLE EINEN SPEICHERPLATZ";
      // The dashes around the text are part of the label.
      T.SelectLeagueSavegameSlotMenuScreen_STARTNEWGAME                            = "- NEUES SPIEL STARTEN -";
      T.SelectLeagueSavegameSlotMenuScreen_matchDay                                = "Spieltag";
      // 'LÖSCHEN' names the DELETE label set just above, and the two stay in step only by hand.
      // The capitalised phrase stresses that deletion is permanent.
      T.SelectLeagueSavegameSlotMenuScreen_pleaseSelectSaveGameSlotYourProgress    = "Bitte wähle einen Speicherplatz. Dein Fortschritt wird darin automatisch gespeichert. Wähle 'LÖSCHEN', um einen bestehenden Spielstand DAUERHAFT ZU LÖSCHEN.";
      // §0 names the save slot inside the confirmation question.
      T.SelectLeagueSavegameSlotMenuScreen_reallyDeleteSaveGame                    = "Den Spielstand \u00a70 wirklich löschen?";
      
      // SoundOptionsMenuScreen.java
      
      T.SoundOptionsMenuScreen_CANCEL                                              = "ABBRECHEN";
      T.SoundOptionsMenuScreen_OK                                                  = "OK";
      T.SoundOptionsMenuScreen_OPTIONSSOUND                                        = "EINSTELLUNGEN » AUDIO";
      
      // SprintingOptions.java
      
      T.SprintingOptions_OFF = "AUS";
      // SprintingOptions gets both an on and an off label here, unlike the groups above that set
      // only an off label.
      T.SprintingOptions_ON = "EIN";
      
      // StartLeagueFlow.java
      
      T.StartLeagueFlow_SELECTLEAGUEANDTEAM                                        = "WÄHLE LIGA UND TEAM";
      // Two lines ending in the same 'Bitte warten ...' as ProgressScreen_pleaseWait.
      T.StartLeagueFlow_preparingLeaguePleaseWait                                  = "Bereite die Liga vor.\nBitte warten ...";
      
      // StartOrContinueLeagueScreen.java
      
      T.StartOrContinueLeagueScreen_CONTINUEEXISTINGLEAGUE                         = "WEITERSPIELEN";
      // The line break puts NEUE LIGA above STARTEN.
      T.StartOrContinueLeagueScreen_STARTNEWLEAGUE                                 = "NEUE LIGA\nSTARTEN";
      
      // Step
      
      T.Step_moveStickLeftOrRight                                                  = "Bewege den Stick nach links oder rechts.";
      T.Step_moveStickUpOrDown                                                     = "Bewege den Stick hoch oder runter.";
      // Names the left shoulder button for player switching, matching the default stated in the
      // player-switching help text.
      T.Step_pushLEFTBUTTONPLAYERSWITCHING                                         = "Drücke den linken Schulterknopf (Spieler-Umschaltung)";
      T.Step_pushRIGHTTRIGGEROrRIGHTBUTTONSPR                                      = "Drücke den rechten Trigger oder Schulterknopf (Sprinten)";
      
      // TacticsSelectionScreen.java
      
      T.TacticsSelectionScreen_TACTICS = "TAKTIK";
      // TacticsSelectionScreen_TACTICS and TacticsSelectionScreen_tactics differ only in letter
      // case but hold different words, TAKTIK and Formation. The case has to be kept exact when
      // editing either.
      T.TacticsSelectionScreen_tactics = "Formation";
      
      // TeamSelectionScreen.java      
      
      T.TeamSelectionScreen_country                                                = "Land";
      T.TeamSelectionScreen_league                                                 = "Liga";
      T.TeamSelectionScreen_selectTheCountry                                       = "Wähle ein Land.";
      T.TeamSelectionScreen_selectTheLeague                                        = "Wähle eine Liga.";
      T.TeamSelectionScreen_selectTheTeam                                          = "Wähle ein Team.";
      // Also Formation, the same as TacticsSelectionScreen_tactics.
      T.TeamSelectionScreen_tactics                                                = "Formation";
      // Last assignment in the try block. A string added after the try's closing brace would not
      // be covered by the Error wrapping below.
      T.TeamSelectionScreen_team                                                   = "Team";
      
    } catch (Exception e) {
      // Wraps any failure in an Error. A broken translation therefore stops the load outright
      // instead of leaving T half-filled and unnoticed.
      throw new Error(e);
    }
  }
}

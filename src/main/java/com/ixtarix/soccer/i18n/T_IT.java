package com.ixtarix.soccer.i18n;

import com.ixtarix.naturalsoccer.Country;
import com.ixtarix.naturalsoccer.FoulPunishmentState;
import com.ixtarix.naturalsoccer.GameOptions;
import com.ixtarix.naturalsoccer.TeamStatistics;

/**
 * Loading Italian is what puts the Italian texts in place: load overwrites the static fields of T
 * and refills T.enums, on every call, so loading it again after another language has written to T
 * brings the Italian texts back.
 */
public class T_IT {

	
	/**
	 * Package-private and static, so only code in com.ixtarix.soccer.i18n can call it, and no T_IT
	 * instance is needed. It takes no arguments, returns nothing and is not synchronized. Each
	 * call performs exactly the same writes, so two calls in a row leave T as one call does.
	 */
	static void load() {
		
		// Clearing first means a class key put by an earlier load, but absent from the list below,
		// cannot keep its old label array. This call sits before the try, so an exception from it
		// reaches the caller unchanged rather than wrapped in Error.
		T.enums.clear();
		// The try covers every put and every field assignment. The catch turns any checked or
		// runtime Exception into an Error, so a caller that catches only Exception will not
		// intercept a failure here.
		try {
			// Labels are stored by array position: index 0 is "OFF" and index 5 is "ULTRA", six
			// entries in all. Each key is a Class object, so every nested enum type gets its own
			// entry.
			T.enums.put(GameOptions.AfterTouchLevel.class,
	                new String[] { "OFF", "BASSO", "NORMALE", "ALTO", "MOLTO ALTO", "ULTRA" });
		
			// Two labels with "OFF" first; the next two arrays put "ON" first instead.
			T.enums.put(GameOptions.AudioMasterVolume.class,
	                new String[] { "OFF", "ON" });
		
			// Here index 0 is "ON" and index 1 is "OFF", the reverse of the volume array above. So
			// index 0 reads as off in one array and as on in the other; each array's order has to
			// be kept as it is.
			T.enums.put(GameOptions.AutoReplayOption.class,
	                new String[] { "ON", "OFF" });
			
			// Five levels, from easiest at index 0 to hardest at index 4. The goalie array below
			// uses the same five words in the same order.
			T.enums.put(GameOptions.CpuLevel.class,
	                new String[] { "MOLTO FACILE", "FACILE", "NORMALE", "DIFFICILE", "MOLTO DIFFICILE" });
		
			// Two choices; the ampersand in the second label is literal text, not an operator.
			T.enums.put(GameOptions.DrawHandling.class,
	                new String[] { "TERMINA PARTITA IN PARITÀ", "TEMPI SUPPLEMENTARI & PENALITÀ" });
			
			// These three words are also the mode names spelled out in the dribbling help text
			// assigned further down. Renaming one here without the other leaves the help naming a
			// label the array no longer holds.
			T.enums.put(GameOptions.Dribbling.class,
	                new String[] { "FACILE", "NATURALE", "DIFFICILE" });

			// Same five labels as the CPU level array, in a separate array instance, so changing
			// one array does not change the other.
			T.enums.put(GameOptions.GoalieLevel.class,
	                new String[] { "MOLTO FACILE", "FACILE", "NORMALE", "DIFFICILE", "MOLTO DIFFICILE" });
			
			// Four labels. The human versus human help text below explains them with the same
			// words, with INDIVIDUALE at index 0 and CLASSE MONDIALE at index 3.
			T.enums.put(GameOptions.HumanVsHumanLevel.class,
	                new String[] { "INDIVIDUALE", "DILETTANTE", "PRO", "CLASSE MONDIALE" });
				
			// Three labels; the middle one, at index 1, is the walls setting.
			T.enums.put(GameOptions.IndoorMode.class,
	                new String[] { "OFF", "MURI", "COMPLETO" });
		
			// Same order as the auto replay array: "ON" at index 0 and "OFF" at index 1.
			T.enums.put(GameOptions.OffsideOption.class,
	                new String[] { "ON", "OFF" });
		
			// Three layout labels, from index 0 to index 2.
			T.enums.put(GameOptions.OnScreenControlsLayout.class,
	                new String[] { "CIRCOLARE", "ANGOLARE", "GAMEPAD" });
		
			// Six sizes, from smallest at index 0 to largest at index 5, all written as plural
			// adjectives.
			T.enums.put(GameOptions.OnScreenControlsSize.class,
	                new String[] { "PICCOLISSIMI", "MOLTO PICCOLI", "PICCOLI", "NORMALI", "GRANDI", "MOLTO GRANDI" });
		
			// Five pitch labels. The pitch help text below describes the first four in this order;
			// the label at index 4 does not appear in it.
			T.enums.put(GameOptions.PitchProfile.class,
	                new String[] { "NORMALE", "BAGNATO", "FANGOSO", "PLASTICA", "CASUALE" });
		
			// Two views; the pitch view help text below repeats these words in lower case inside
			// parentheses, vertical first.
			T.enums.put(GameOptions.PitchView.class,
	                new String[] { "VERTICALE", "ORIZZONTALE" });
		
			// AUTO and MANUALE are the same words the player switching help text below uses to
			// introduce each mode.
			T.enums.put(GameOptions.PlayerSwitching.class,
	                new String[] { "AUTO", "MANUALE" });

			// Eleven labels centred on "NEUTRALE" at index 5. Indices 0 to 4 run from DIF+5 down
			// to DIF+1, and indices 6 to 10 run from ATT+1 up to ATT+5. Index i is therefore i - 5
			// steps from neutral: index 7 gives ATT+2 and index 2 gives DIF+3.
			T.enums.put(GameOptions.PlayerPositioning.class,
	                new String[] { "DIF+5", "DIF+4", "DIF+3", "DIF+2", "DIF+1", "NEUTRALE", "ATT+1", "ATT+2", "ATT+3", "ATT+4", "ATT+5" });

			// Three labels with "NESSUNA" first. The words at indices 1 and 2 are the same strings
			// assigned to the controller assignment home and away fields below.
			T.enums.put(GameOptions.TeamSide.class,
	                new String[] { "NESSUNA", "IN CASA", "IN TRASFERTA" });
		
			// Two labels, which the virtual joystick help text below names in the same order,
			// FISSO then DINAMICO.
			T.enums.put(GameOptions.VirtualJoystickMode.class,
	                new String[] { "FISSO", "DINAMICO" });

			// Three card labels. The same three strings appear again, in the same order, as the
			// last three entries of the statistics array.
			T.enums.put(FoulPunishmentState.CardType.class,
	                new String[] { "CARTELLINO GIALLO", "SECONDO CARTELLINO GIALLO", "CARTELLINO ROSSO" });
		
			// Eight labels: indices 0 to 4 name statistics, and indices 5 to 7 repeat the card
			// texts above word for word.
			T.enums.put(TeamStatistics.StatType.class,
	                new String[] { "GOAL", "TIRI SU GOAL", "POSSESSO", "CALCI D'ANGOLO", "FALLI", "CARTELLINO GIALLO", "SECONDO CARTELLINO GIALLO", "CARTELLINO ROSSO" });


			// Country labels keep their array positions, which are not in alphabetical order of
			// these names (Anguilla follows Afghanistan, Spain follows Eritrea). Sorting or moving
			// an entry changes which name sits at which index. After the named entries come 41
			// entries, X00 to X40, and then INTERNATIONAL and OTHER, all stored exactly as
			// written.
			T.enums.put(Country.class,
	                new String[] { 	"Afghanistan",
	                				"Anguilla",
                					"Albania",
                					"Algeria",
            						"Andorra",
            						"Angola",
									"Argentina",
									"Armenia",
									"Aruba",
									"American Samoa",
									"Antigua & Barbuda",
									"Australia",
									"Austria",
									"Azerbaijan",
									"Bahamas",
									"Bangladesh",
									"Burundi",
									"Belgium",
									"Benin",
									"Bermuda",
									"Burkina Faso",
									"Bahrain",
									"Bhutan",
									"Bosnia Herzegovina",
									"Belarus",
									"Belize",
									"Bolivia",
									"Botswana",
									"Brazil",
									"Barbados",
									"Brunei Darussalam",
									"Bulgaria",
									"Cambodia",
									"Canada",
									"Cayman Islands",
									"Congo",
									"Chad",
									"Chile",
									"China PR",
									"Cote d’Ivoire",
									"Cameroon",
									"Congo DR (Zaire)",
									"Cook Islands",
									"Colombia",
									"Comoros Islands",
									"Cape Verde Islands",
									"Costa Rica",
									"Croatia",
									"Central African Republic",
									"Cuba",
									"Curacao",
									"Cyprus",
									"Czech Republic",
									"Denmark",
									"Djibouti",
									"Dominica",
									"Dominican Republic",
									"Ecuador",
									"Egypt",
									"England",
									"Equatorial Guinea",
									"Eritrea",
									"Spain",
									"Estonia",
									"Ethiopia",
									"Fiji",
									"Finland",
									"France",
									"Faroe Islands",
									"Gabon",
									"Gambia",
									"Georgia",
									"Germany",
									"Ghana",
									"Guinea – Bissau",
									"Greece",
									"Grenada",
									"Guatemala",
									"Guinea",
									"Guam",
									"Guyana",
									"Haiti",
									"Hong Kong",
									"Honduras",
									"Hungary",
									"Indonesia",
									"India",
									"Republic of Ireland",
									"Iran",
									"Iraq",
									"Iceland",
									"Israel",
									"Italy",
									"Jamaica",
									"Jordan",
									"Japan",
									"Kazakhstan",
									"Kenya",
									"Kyrgyzstan",
									"Korea Republic",
									"Saudi Arabia",
									"Kuwait",
									"Laos",
									"Liberia",
									"Libya",
									"St Lucia",
									"Lesotho",
									"Lebanon",
									"Liechtenstein",
									"Lithuania",
									"Luxembourg",
									"Latvia",
									"Macao",
									"Madagascar",
									"Morocco",
									"Malaysia",
									"Moldova",
									"Maldives",
									"Mexico",
									"Mongolia",
									"Macedonia FYR",
									"Mali",
									"Malta",
									"Montenegro",
									"Mozambique",
									"Mauritius",
									"Montserrat",
									"Mauritania",
									"Malawi",
									"Myanmar",
									"Namibia",
									"Nicaragua",
									"New Caledonia",
									"Netherlands",
									"Nepal",
									"Nigeria",
									"Niger",
									"Northern Ireland",
									"Norway",
									"New Zealand",
									"Oman",
									"Pakistan",
									"Palestine",
									"Panama",
									"Paraguay",
									"Peru",
									"Philippines",
									"Papua New Guinea",
									"Poland",
									"Portugal",
									"Korea DPR",
									"Puerto Rico",
									"Qatar",
									"Romania",
									"South Africa",
									"Russia",
									"Rwanda",
									"Samoa",
									"Scotland",
									"Sudan",
									"Senegal",
									"Seychelles",
									"Singapore",
									"St Kitts & Nevis",
									"Sierra Leone",
									"El Salvador",
									"San Marino",
									"Solomon Islands",
									"Somalia",
									"Serbia",
									"Sri Lanka",
									"South Sudan",
									"Sao Tome e Principe",
									"Switzerland",
									"Surinam",
									"Slovakia",
									"Slovenia",
									"Sweden",
									"Swaziland",
									"Syria",
									"Tahiti",
									"Tanzania",
									"Turks & Caicos Islands",
									"Tonga",
									"Thailand",
									"Tajikistan",
									"Turkmenistan",
									"East Timor",
									"Togo",
									"Chinese Taipei",
									"Trinidad & Tobago",
									"Tunisia",
									"Turkey",
									"United Arab Emirates",
									"Uganda",
									"Ukraine",
									"Uruguay",
									"USA",
									"Uzbekistan",
									"Vanuatu",
									"Venezuela",
									"British Virgin Islands",
									"Vietnam ",
									"St Vincent & The Grenadines",
									"United States Virgin Islands",
									"Wales",
									"Yemen",
									"Zambia",
									"Zimbabwe",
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
									"X19",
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

		
		// From here on, each statement replaces one static String field of T. The part of each
		// field name before the underscore groups the texts by the class it is named after. The
		// order of these writes does not affect the result.
		T.AbstractOptionsMenuScreen_AFTERTOUCHPOWER = "POTERE METATOCCO";
		T.AbstractOptionsMenuScreen_AUTOREPLAY = "REPLAY AUTOMATICO";
		T.AbstractOptionsMenuScreen_CAMERAHEIGHT = "ALTEZZA TELECAMERA";
		T.AbstractOptionsMenuScreen_CAMERATILT = "INCLINAZIONE TELECAMERA";
		T.AbstractOptionsMenuScreen_CPULEVEL = "LIVELLO CPU";
		T.AbstractOptionsMenuScreen_DEFAULT = "DEFAULT";
		T.AbstractOptionsMenuScreen_DRAWHANDLING = "GESTIONE PAREGGI";
		T.AbstractOptionsMenuScreen_DRIBBLINGMODE = "MODALITÀ DRIBBLING";
		// One string holds the help for all three dribbling modes. Each mode is introduced by its
		// label in capitals followed by a colon, matching the labels of the Dribbling array.
		T.AbstractOptionsMenuScreen_EASYTheBallIsDribbledVeryTightly = "FACILE: la palla viene dribblata in modo molto serrato, rendendo più facile girarsi e difficile perdere la palla. NATURALE: la palla viene dribblata in modo realistico e il gioco offre una leggera assistenza nel prendere e gestire la palla. Si può cambiare direzione solo mentre si tocca la palla, aggiungendo un ritardo realistico. DIFFICILE: nessun aiuto, maggiore difficoltà di gioco. Per giocatori che preferiscono un controllo totale e diretto."; 
		T.AbstractOptionsMenuScreen_EFFECTS = "EFFETTI";
		// Both modes are described in one string, each introduced by its label and a colon, the
		// same way as the dribbling help above.
		T.AbstractOptionsMenuScreen_FIXEDTheVirtualJoystickStaysAtAFixed = "FISSO: Il joystick virtuale rimane in posizione fissa. DINAMICO: Il joystick virtuale viene costantemente ricentrato sul punto in cui si comincia a toccare lo schermo prima di trascinare."; 
		T.AbstractOptionsMenuScreen_GAMESPEED = "VELOCITÀ DI GIOCO";
		T.AbstractOptionsMenuScreen_GOALIE = "PORTIERE";
		T.AbstractOptionsMenuScreen_HUMANVSHUMANLEVEL = "LIVELLO UMANO VS. UMANO";
		T.AbstractOptionsMenuScreen_INDOORMODE = "MODALITÀ IN INTERNI";
		T.AbstractOptionsMenuScreen_MATCHDURATION = "DURATA INCONTRO";
		T.AbstractOptionsMenuScreen_MATCHDURATION_INFO = "Scegli la durata dell'incontro, misurata in tempo reale.";
		T.AbstractOptionsMenuScreen_MENUEFFECTS = "EFFETTI MENU";
		T.AbstractOptionsMenuScreen_MENUMUSIC = "MUSICA MENU";
		T.AbstractOptionsMenuScreen_OFFSIDERULE = "REGOLA FUORIGIOCO";
		T.AbstractOptionsMenuScreen_ONSCREENCONTROLSLAYOUT = "DISPOSIZIONE CONTROLLI A SCHERMO";
		T.AbstractOptionsMenuScreen_ONSCREENCONTROLSSIZE = "DIMENSIONI CONTROLLI A SCHERMO";
		T.AbstractOptionsMenuScreen_OVERSCANCOMPENSATION = "COMPENS. SOVRASCANSIONE";
		T.AbstractOptionsMenuScreen_PITCH = "CAMPO";
		T.AbstractOptionsMenuScreen_PITCHVIEW = "VISUALE CAMPO";
		T.AbstractOptionsMenuScreen_PLAYERSWITCHING = "CAMBIO GIOCATORI";
		T.AbstractOptionsMenuScreen_RADARSIZE = "DIMENSIONI RADAR";
		T.AbstractOptionsMenuScreen_SOUND = "SONORO";
		T.AbstractOptionsMenuScreen_SPRINTING = "SPRINT";
		T.AbstractOptionsMenuScreen_TACTICSBALANCE = "EQUILIBRIO TATTICO";
		// The text ends with a dash followed by a space, so anything appended directly after it is
		// separated by that space.
		T.AbstractOptionsMenuScreen_THISOPTIONISONLYAVAILABLEINFULLV = "QUESTA OPZIONE È DISPONIBILE SOLO NELLA VERSIONE COMPLETA - ";
		T.AbstractOptionsMenuScreen_VIRTUALJOYSTICK = "JOYSTICK VIRTUALE";
		T.AbstractOptionsMenuScreen_chooseACameraHeightFromVeryClose = "Scegli la posizione della telecamera, da vicinissima all'azione a una visuale dall'alto che fornisce il massimo effetto panoramico.";
		T.AbstractOptionsMenuScreen_chooseALayoutForTheOnScreenControls = "Scegli la disposizione dei controlli a schermo che meglio si adatta al tuo stile di gioco.";
		// The parenthesised words are the same as the PitchView labels, in lower case.
		T.AbstractOptionsMenuScreen_chooseBetweenPlayingWithAnUpDown = "Scegli se giocare con una visuale alto-basso (verticale) o destra-sinistra (orizzontale).";
		T.AbstractOptionsMenuScreen_chooseIfThereIsAnAutomaticReplay = "Scegli se avviare automaticamente il replay di ogni goal, andato a segno o meno.";
		// The four pitch types are explained in the same order as the first four PitchProfile
		// labels.
		T.AbstractOptionsMenuScreen_chooseTypeOfPitchToPlayOnNormalWet = "Scegli su che tipo di campo giocare: normale, bagnato (palla leggermente più lenta con rimbalzo medio), fangoso (palla lenta con poco rimbalzo) o plastica (palla veloce con forte rimbalzo).";
		T.AbstractOptionsMenuScreen_chooseWhetherSprintingIsAvailable = "Scegli se rendere disponibili o meno gli sprint (vale sia per i giocatori umani che per le squadre controllate dal computer).";
		T.AbstractOptionsMenuScreen_enablesOrDisablesTheOffsideRule = "Attiva o disattiva la regola del fuorigioco.";
		T.AbstractOptionsMenuScreen_selectHowDrawsAreHandledInFriendly = "Scegli come gestire i pareggi nelle partite amichevoli.";
		// AUTO and MANUALE each start a sentence after a colon, as in the PlayerSwitching labels.
		T.AbstractOptionsMenuScreen_selectHowYouSwitchThePlayerYouControl = "Seleziona come cambiare il giocatore controllato. AUTO (consigliata): il gioco seleziona automaticamente il giocatore migliore da controllare. MANUALE: dovrai premere il pulsante di cambio giocatore (normalmente è il dorsale sinistro) per cambiare giocatore manualmente (acquisirai sempre il controllo quando un giocatore è in possesso di palla).";
		T.AbstractOptionsMenuScreen_selectTacticsBalanceThisAllowsYou = "Seleziona l'equilibrio tattico. Potrai così scegliere se giocare con la formazione scelta usando uno stile neutrale, più improntato alla difesa o più aggressivo.";
		T.AbstractOptionsMenuScreen_selectTheSizeOfTheOnScreenControls = "Seleziona le dimensioni dei controlli visualizzati che meglio si adattano alla grandezza del tuo schermo e al tuo stile di gioco.";
		T.AbstractOptionsMenuScreen_selectTheStrengthOfCPUControlled = "Seleziona la forza delle squadre controllate dalla CPU.";
		// The \" escapes put literal quote marks inside the Java string around the two end points
		// of the range.
		T.AbstractOptionsMenuScreen_selectTheStrengthOfGoaliesFromIncapable = "Seleziona la forza dei portieri da \"incapace\" a \"quasi imbattibile\".";
		T.AbstractOptionsMenuScreen_setTheCameraTilt = "Imposta l'inclinazione della telecamera.";
		// The quoted word matches the normal speed label stored in GameSpeedOptions_NORMAL below.
		T.AbstractOptionsMenuScreen_setTheOverallGameSpeedWhileNORMA = "Imposta la velocità generale del gioco. Consigliamo caldamente quella \"NORMALE\", anche se potresti trovare le velocità inferiori più gestibili.";
		T.AbstractOptionsMenuScreen_setTheRadarSizeOrTurnItOffAltogether = "Imposta le dimensioni del radar o disattivalo completamente.";
		T.AbstractOptionsMenuScreen_setVolumeOfMenuMusic = "Imposta il volume della musica nel menu.";
		T.AbstractOptionsMenuScreen_setVolumeOfMenuSoundEffects = "Imposta il volume degli effetti sonori nel menu.";
		T.AbstractOptionsMenuScreen_setVolumeOfSoundEffects = "Imposta il volume degli effetti sonori.";
		T.AbstractOptionsMenuScreen_setsTheAftertouchPowerTheHigherThe = "Imposta il potere del Metatocco: più è alto, più potrai curvare o sollevare la palla muovendo lo stick dopo un tiro. Scegli un'impostazione inferiore per un maggior realismo, e un'impostazione alta per dar vita ad azioni visivamente impressionanti (ricorda solo che valori alti rendono più facile segnare e potrebbero portare a sfruttare schemi prevedibili per fare sempre goal ;-) ).";
		// The level names are written in capitals exactly as in the HumanVsHumanLevel array, so
		// they can be matched by eye with the menu.
		T.AbstractOptionsMenuScreen_setsTheTeamSkillsForMatchesBetween = "Imposta l'abilità della squadra per gli incontri fra giocatori umani. Le opzioni DILETTANTE, PRO e CLASSE MONDIALE impostano le squadre e i singoli giocatori a un PARI LIVELLO DI ABILITÀ. Ciò garantisce la massima equità negli incontri fra giocatori umani. L'impostazione INDIVIDUALE fa sì che il gioco usi le capacità individuali delle squadre e dei giocatori come definite nel database.";
		T.AbstractOptionsMenuScreen_setupTheGameToMatchYourTVSOverscan = "Imposta il gioco per adattarsi alla sovrascansione della tua TV. Disattivala se il tuo schermo o la tua TV non vanno in sovrascansione. Aumenta il valore se il tempo o il punteggio non sono visibili o sono visibili solo parzialmente.";
		T.AbstractOptionsMenuScreen_toggleSoundOnOff = "Attiva o disattiva il sonoro.";
		T.AbstractOptionsMenuScreen_turnWallsOnOrOffOFFTheMoreRealisitc = "Attiva o disattiva i muri. OFF: L'impostazione predefinita (e più realistica). ON: Meno realistico e più da arcade, senza interruzioni per rimesse laterali, calci d'angolo e simili.";
		// These four option fields, like the overscan, radar and sprinting ones below, hold the
		// same word "OFF" that several of the enum arrays above use.
		T.AudioEffectsVolumeOptions_OFF = "OFF";
		T.AudioMenuEffectsVolumeOptions_OFF = "OFF";
		T.AudioMusicVolumeOptions_OFF = "OFF";
		T.CameraTiltOptions_OFF = "OFF";
		T.ChallengeMainMenuScreen_CHALLENGE = "SFIDA";
		T.ChallengeMainMenuScreen_CHALLENGEGUIDE = "GUIDA ALLE SFIDE";
		T.ChallengeMainMenuScreen_CHALLENGEOVER = "SFIDA TERMINATA";
		T.ChallengeMainMenuScreen_CONGRATULATIONSYOUWONTHECHALLENG = "CONGRATULAZIONI, HAI VINTO LA SFIDA!";
		T.ChallengeMainMenuScreen_FINALSCORE = "PUNTEGGIO FINALE";
		T.ChallengeMainMenuScreen_FINISHED = "COMPLETATA";
		T.ChallengeMainMenuScreen_INFO = "INFO";
		T.ChallengeMainMenuScreen_LEADERBOARDS = "CLASSIFICHE";
		T.ChallengeMainMenuScreen_LEVEL = "LIVELLO";
		T.ChallengeMainMenuScreen_NEXTSCORE = "PUNTEGGIO: \u00A70 • LIVELLO SUCC.: \u00A71"; 
		// The \n splits this label over two lines: GIOCA on the first, PROSSIMA PARTITA on the
		// second.
		T.ChallengeMainMenuScreen_PLAYNEXTMATCH = "GIOCA\nPROSSIMA PARTITA";
		T.ChallengeMainMenuScreen_QUIT = "ESCI";
		T.ChallengeMainMenuScreen_STANDINGS = "POSIZIONI";
		T.ChallengeMainMenuScreen_YOURFINALSCORE = "Il tuo punteggio finale";
		T.ChallengeMainMenuScreen_challenger = "Sfidante";
		T.ChallengeMainMenuScreen_leaderboardsNotAvailable = "Classifiche non disponibili";
		T.ChallengeMainMenuScreen_reallyQuitChallenge = "Vuoi davvero abbandonare la sfida?";
		T.ChallengeMainMenuScreen_u00bbYouPlayAgainstUpTo10Increasingly = "» Giocherai contro un massimo di 10 squadre sempre più forti.\n» Per ogni partita vinta, il tuo punteggio aumenterà secondo il moltiplicatore del livello per la differenza di goal nella partita: più alto è il livello, più punti darà ogni goal.\n» Non guadagnerai punti in caso di parità e la sfida continuerà al livello successivo.\n» Se perdi una partita, la sfida ha termine.\n» Raggiungendo l'ultimo livello e vincendo la partita otterrai un bonus per la vittoria di altri 300 punti.\n» Per dare a tutti le stesse opportunità, le impostazioni delle partite sono fisse (es. tutte le partite durano 2x3 minuti, la modalità del dribbling è facile...) e uguali per tutti, così che i punteggi siano comparabili.\u00A70";
		T.ChallengeMainMenuScreen_warningYourCurrentProgressWillBe = "Attenzione: i tuoi progressi attuali andranno persi!";
		// Begins with \n, so this text opens with a line break before its » rule.
		T.ChallengeMainMenuScreen_youCompeteAgainstOtherPlayersAll = "\n» Gareggerai con altri giocatori in tutto il mondo e potrai controllare la tua posizione sulle classifiche online.";
		// Holds the number as text; it is the same figure written out in the challenge rules
		// string above.
		T.ChallengeStandingsScreen_300 = "300";
		T.ChallengeStandingsScreen_CHALLENGE = "SFIDA";
		T.ChallengeStandingsScreen_DIFF = "DIFF";
		T.ChallengeStandingsScreen_LEVEL = "LIVELLO";
		T.ChallengeStandingsScreen_RESULT = "RISULTATO";
		T.ChallengeStandingsScreen_SCORE = "PUNTEGGIO";
		T.ChallengeStandingsScreen_STANDINGS = "POSIZIONI";
		T.ChallengeStandingsScreen_TOTAL = "TOTALE:";
		T.ChallengeStandingsScreen_TOTALSCORE = "TOTAL SCORE: \u00A70"; 
		T.ChallengeStandingsScreen_WINBONUS = "BONUS VINCITA:";
		T.Challenge_WARNINGThisWillAbortTheCurrentChallenge = "ATTENZIONE: questo annullerà la sfida attuale!";
		T.ConfirmationScreen_NO = "NO";
		// The accented capital keeps this word in upper case, like the other button labels.
		T.ConfirmationScreen_YES = "SÌ";
		// Same strings as the TeamSide labels at indices 2 and 1, so the two screens show the same
		// words for away and home.
		T.ControllerAssignmentScreen_AWAY = "IN TRASFERTA";
		T.ControllerAssignmentScreen_CONTROLLERASSIGNMENT = "ASSEGNAZIONE CONTROLLER";
		T.ControllerAssignmentScreen_HOME = "IN CASA";
		T.ControllerAssignmentScreen_pleaseMoveJoystickSLeftOrRightTo = "Muovi il/i joystick a sinistra o destra per scegliere fra squadre IN CASA o IN TRASFERTA. Premi il pulsante \u00A70 per continuare o il pulsante \u00A71 per annullare la scelta, e una seconda volta per tornare indietro."; 
		T.ControllerAssignmentScreen_pleaseSelectYourTeam = "Scegli la tua squadra.";
		T.ControllerSetupScreen_CHIP = "CHIP";
		T.ControllerSetupScreen_CONTROLLERSETUP = "IMPOSTAZIONE CONTROLLER";
		T.ControllerSetupScreen_PASS = "PASSAGGIO";
		T.ControllerSetupScreen_SHOOT = "TIRO";
		T.ControllerSetupScreen_pushButtonFor = "Premi pulsante per";
		T.ControllerSetupScreen_takeTheControllerYouWantToSetupAnd = "Prendi il controller che vuoi configurare e segui le istruzioni qui sopra per scegliere i pulsanti per il passaggio, per i tiri eccetera. Ricorda che il gioco userà la stessa configurazione per controller dello stesso tipo. Quindi, se hai connesso più di un controller con lo stesso nome, dovrai configurarne uno solo.";
		// The \n\n leaves a blank line between the two parts of the message; the three
		// end-of-league messages that follow are built the same way.
		T.EndOfLeagueMenuScreen_CONGRATULATIONSYOUVEWONTHECHAMPI = "CONGRATULAZIONI!\n\nHAI VINTO IL CAMPIONATO!";
		T.EndOfLeagueMenuScreen_GOODJOBYOUFINISHED3RD = "BEN FATTO!\n\nSEI AL TERZO POSTO!";
		T.EndOfLeagueMenuScreen_LEAGUEOVER = "LEGA TERMINATA";
		T.EndOfLeagueMenuScreen_WELLDONEITSTHESECONDPLACE = "OTTIMO!\n\nSEI AL SECONDO POSTO!";
		T.EndOfLeagueMenuScreen_YOUFINISHEDONPOSITIONNNBETTERLUC = "HAI TERMINATO IN QUESTA POSIZIONE: \u00A70\n\nLA PROSSIMA VOLTA ANDRÀ MEGLIO!";
		T.EndOfPeriodState_2NDHALF = "2° TEMPO";
		T.EndOfPeriodState_EXTRATIME = "TEMPI SUPPLEMENTARI";
		T.EndOfPeriodState_EXTRATIME2NDHALF = "TEMPI SUPPLEMENTARI - 2° TEMPO";
		T.FixturesScreen_FIXTURES = "PARTITE";
		T.FixturesScreen_INFO = "Numero di frazioni: \u00A70 • Punti per vittoria: \u00A71 • Punti per pareggio: \u00A72";
		T.FixturesScreen_matchDayU2022Leg = "Giornata \u00A70 • Frazione \u00A71";
		T.FrameBasedRenderer_ENDOFMATCH = "FINE INCONTRO";
		T.FrameBasedRenderer_EXTRATIMEFULLTIME = "SUPPLEMENTARI FINE PARTITA";
		T.FrameBasedRenderer_EXTRATIMEHALFTIME = "SUPPLEMENTARI PRIMO TEMPO";
		T.FrameBasedRenderer_FULLTIME = "FINE PARTITA";
		T.FrameBasedRenderer_HALFTIME = "PRIMO TEMPO";
		T.GameSpeedOptions_NORMAL = "NORMALE";
		T.GameplayOptionsMenuScreen_CANCEL = "ANNULLA";
		T.GameplayOptionsMenuScreen_OK = "OK";
		T.GameplayOptionsMenuScreen_OPTIONSGAMEPLAYSETTINGS = "OPZIONI \u00BB IMPOSTAZIONI DI GIOCO";
		// The letters are spaced out with single spaces, and the text is stored exactly so.
		T.GoalCelebrationState_GOAL = "G O A L !";
		T.GoalCelebrationState_OWNGOAL = "GOAL FATTO";
		T.GoalCelebrationState_PENALTY = "PUNIZIONE";
		T.GraphicsOptionsMenuScreen_CANCEL = "ANNULLA";
		T.GraphicsOptionsMenuScreen_OK = "OK";
		T.GraphicsOptionsMenuScreen_OPTIONSGRAPHICS = "OPZIONI \u00BB GRAFICA";
		T.HowToPlayMenuScreen_HOWTOPLAY = "COME GIOCARE";
		T.HowToPlayMenuScreen_KEYBOARDCONTROLS = "Controlli tastiera: sinistra/destra/su/giù = muovi giocatore  •  \u00A70 = [D]  •  \u00A71 = [S]  •  \u00A72 = [A]  •  \u00A73 = [ESC]  •  sprint = [LEFT SHIFT]  •  cambia giocatore = [Q]"; 
		T.InGameMainMenuScreen_ACTIONREPLAY = "REPLAY\nAZIONE";
		T.InGameMainMenuScreen_BACKTOMATCH = "TORNA ALLA PARTITA";
		T.InGameMainMenuScreen_MATCHSTATISTICS = "STATISTICHE\nINCONTRO";
		T.InGameMainMenuScreen_OPTIONS = "OPZIONI";
		T.InGameMainMenuScreen_PAUSE = "PAUSA";
		T.InGameMainMenuScreen_QUITMATCH = "ABBANDONA PARTITA";
		T.InGameMainMenuScreen_TACTICS = "TATTICA";
		T.InGameMainMenuScreen_reallyQuitMatch = "Vuoi davvero abbandonare la partita?";
		T.InGameOptionsMenuScreen_OK = "OK";
		T.InGameOptionsMenuScreen_OPTIONS = "OPZIONI";
		T.InGameOptionsMenuScreen_TOUCHCONTROLS = "CONTROLLI TATTICI";
		T.LeaderboardScreen_AROUNDYOU = "NELLE VICINANZE";
		// The \n puts the waiting message on a second line under the download text.
		T.LeaderboardScreen_DOWNLOADINGSCORESPLEASEWAIT = "SCARICO PUNTEGGI\nATTENDERE...";
		T.LeaderboardScreen_FRIENDS = "AMICI";
		T.LeaderboardScreen_GLOBAL = "GLOBALI";
		T.LeaderboardScreen_NAME = "NOME";
		T.LeaderboardScreen_RANK = "POSIZIONE";
		T.LeaderboardScreen_SCORE = "PUNTEGGIO";
		T.LeagueMainMenuScreen_CONGRATULATIONSYOUWONTHECHAMPION = "CONGRATULAZIONI! HAI VINTO IL CAMPIONATO!";
		T.LeagueMainMenuScreen_FINISHED = "COMPLETATO";
		T.LeagueMainMenuScreen_FIXTURES = "PARTITE";
		T.LeagueMainMenuScreen_LEAGUE = "LEGA";
		T.LeagueMainMenuScreen_MATCHDAY = "GIORNATA \u00A70";
		T.LeagueMainMenuScreen_OPTIONS = "OPZIONI";
		T.LeagueMainMenuScreen_PLAYMATCHDAY = "GIOCA\nGIORNATA";
		T.LeagueMainMenuScreen_QUIT = "ESCI";
		T.LeagueMainMenuScreen_TABLE = "TABELLA";
		T.LeagueMainMenuScreen_nextOpponent = "Prossimo avversario:";
		T.LeagueMainMenuScreen_niceJobYouFinished3rdBetterLuckNext = "Ben fatto, sei in terza posizione! La prossima volta andrà meglio!";
		T.LeagueMainMenuScreen_welcomeToTheLeagueYourFirstOpponent = "Benvenuto in lega! Il tuo primo avversario sarà:";
		T.LeagueMainMenuScreen_wellDoneYouFinished2ndNowGoForGold = "Ottimo, sei in seconda posizione! Ora punta all'oro!";
		T.LeagueMainMenuScreen_youFinishedOnPosition = "Hai terminato in posizione";
		T.LeagueMainMenuScreen_yourCurrentLeaguePosition = "La tua posizione attuale nella lega:";
		T.LeagueOptionsMenuScreen_LEAGUESETTINGS = "IMPOSTAZIONI LEGA";
		T.LeagueTableScreen_ = "+/-"; 
		// The spaces around the colon are part of the heading text.
		T.LeagueTableScreen_FA = "F : A";
		T.LeagueTableScreen_PL = "PL";
		T.LeagueTableScreen_POS = "POS";
		T.LeagueTableScreen_PTS = "PT";
		T.LeagueTableScreen_TABLE = "TABELLA";
		T.LeagueTableScreen_TEAM = "SQUADRA";
		// Single-letter column headings, stored as given; these three statements set D, L and W in
		// turn.
		T.LeagueTableScreen_d = "D";
		T.LeagueTableScreen_l = "L";
		T.LeagueTableScreen_w = "W";
		T.MainActivity_exit = "";
		T.MainActivity_sorryWeCouldNotValidateYourPurchase = ""; 
		T.MainMenuScreen_2018ThorstenIxtarixAllRightsReserved = "© 2018 Jan Kowal. Tutti i diritti riservati.";
		T.MainMenuScreen_ACHIEVEMENTS = "OBIETTIVI";
		T.MainMenuScreen_BUYFULLVERSION = "ACQUISTA\nLA VERSIONE COMPLETA";
		T.MainMenuScreen_EXIT = "ESCI";
		T.MainMenuScreen_HOWTOPLAY = "COME GIOCARE";
		T.MainMenuScreen_MAINMENU = "MENU PRINCIPALE";
		T.MainMenuScreen_OPTIONS = "OPZIONI";
		T.MainMenuScreen_PLAY = "GIOCA";
		T.MainMenuScreen_REMOVEADS = "ELIMINA PUBBLICITÀ";
		T.MainMenuScreen_RESTOREPURCHASES = "RIPRISTINA ACQUISTI";
		T.MainMenuScreen_SIGNIN = "ACCEDI";
		T.MainMenuScreen_designCodeGraphicsThorstenIxtarix = "Progettazione, programmazione e grafica\nJan Kowal\n\nPowered by\nlibGDX\n\nDati squadre\nNina Falk";
		T.MainMenuScreen_reallyQuitGame = "Vuoi davvero uscire?";
		// Paragraphs are separated by \n\n, giving three blocks of text below the heading line.
		T.ManagementMode_NOGAMECONTROLLERCONNECTEDPleaseNote = "NESSUN CONTROLLER COLLEGATO!\n\nRicorda che Natural Soccer necessita di un pad o di un joystick per giocare.\n\nCollega almeno uno di questi dispositivi e riavvia il gioco.";
		T.MatchSettingsOptionsMenuScreen_CANCEL = "ANNULLA";
		T.MatchSettingsOptionsMenuScreen_OK = "OK";
		T.MatchSettingsOptionsMenuScreen_OPTIONSMATCHSETTINGS = "OPZIONI \u00BB IMPOSTAZIONI PARTITA";
		T.MatchStatisticsScreen_MATCHSTATISTICS = "STATISTICHE PARTITA";
		T.MenuScreen_BACK = "INDIETRO";
		T.MenuScreen_CANCEL = "ANNULLA";
		T.MenuScreen_OK = "OK";
		T.MenuScreen_REMOVEADS = "ELIMINA PUBBLICITÀ";
		T.MenuScreen_SELECT = "SELEZIONA";
		T.MessageScreen_OK = "OK";
		T.OffsideState_OFFSIDE = "FUORI GIOCO";
		// The \n breaks the label into two words on two lines, like the other two-line menu
		// buttons.
		T.OptionsMenuScreen_CONTROLLERSETUP = "CONFIGURA\nCONTROLLER";
		T.OptionsMenuScreen_GAMEPLAY = "GIOCO";
		T.OptionsMenuScreen_GRAPHICS = "GRAFICA";
		T.OptionsMenuScreen_MATCHSETTINGS = "IMPOSTAZIONI\nPARTITA";
		T.OptionsMenuScreen_OPTIONS = "OPZIONI";
		T.OptionsMenuScreen_RESET = "AZZERA";
		T.OptionsMenuScreen_SOUND = "SONORO";
		T.OptionsMenuScreen_reallyResetAllOptionsToDefaults = "Vuoi davvero tornare alle impostazioni predefinite?";
		T.OverscanCompensationOptions_OFF = "OFF";
		// The parenthesised word goes on its own second line.
		T.PlayModeSelectionMenuScreen_ONLINEBETA = "ONLINE\n(BETA)";
		T.PlayModeSelectionMenuScreen_PLAY = "GIOCA";
		T.PlayModeSelectionMenuScreen_PLAYCHALLENGE = "GIOCA\nSFIDA";
		T.PlayModeSelectionMenuScreen_PLAYFRIENDLY = "GIOCA\nAMICHEVOLE";
		T.PlayModeSelectionMenuScreen_PLAYLEAGUE = "GIOCA\nLEGA";
		T.PlayModeSelectionMenuScreen_WARNING = "ATTENZIONE";
		// The single quotes around the menu item are plain characters; a Java string literal needs
		// no escaping for them.
		T.PlayModeSelectionMenuScreen_warningYouAreNotConnectedToTheOnline = "Attenzione: non sei collegato alle caratteristiche online del gioco.\n\nPerciò, per esempio, il tuo punteggio NON verrà salvato nelle classifiche online.\n\nSe vuoi effettuare prima l'accesso ai servizi online, torna al menu principale e seleziona 'Accedi'.";
		T.PlaySingleMatchFlow_SELECTAWAYTEAM = "SELEZIONA SQUADRA IN TRASFERTA";
		T.PlaySingleMatchFlow_SELECTHOMETEAM = "SELEZIONA SQUADRA IN CASA";
		T.PlaySingleMatchFlow_SELECTOPPONENTTEAM = "SELEZIONA SQUADRA AVVERSARIA";
		T.PlaySingleMatchFlow_SELECTYOURTEAM = "SELEZIONA LA TUA SQUADRA";
		T.PreChallengeMatchScreen_NEXTMATCH = "PROSSIMO INCONTRO";
		T.PreChallengeMatchScreen_chooseYourTactics = "Scegli la tua tattica";
		T.PreChallengeMatchScreen_yourOpponent = "Il tuo avversario";
		T.PreLeagueMatchScreen_NEXTMATCH = "PROSSIMO INCONTRO";
		T.PreLeagueMatchScreen_chooseYourTactics = "Scegli la tua tattica";
		T.PreLeagueMatchScreen_tactics = "Tattica";
		T.PreLeagueMatchScreen_yourOpponent = "Il tuo avversario";
		T.ProgressScreen_pleaseWait = "Attendere...";  
		T.RadarSizeOptions_OFF = "OFF";
		T.SelectLeagueSavegameSlotMenuScreen_DELETE = "CANCELLA";
		T.SelectLeagueSavegameSlotMenuScreen_DELETESTheSaveGameUseThisToStart = "CANCELLA il salvataggio. Usalo per iniziare una nuova partita in quello slot.";
		T.SelectLeagueSavegameSlotMenuScreen_LEAGUESELECTSAVEGAMESLOT = "LEAGUE \u00BB SELEZIONA SLOT DI SALVATAGGIO";
		T.SelectLeagueSavegameSlotMenuScreen_STARTNEWGAME = "- INIZIA NUOVO GIOCO -";
		T.SelectLeagueSavegameSlotMenuScreen_matchDay = "Giornata";
		T.SelectLeagueSavegameSlotMenuScreen_pleaseSelectSaveGameSlotYourProgress = "Seleziona lo slot di salvataggio. I tuoi progressi verranno salvati automaticamente nello slot che hai scelto. Seleziona 'CANCELLA' su uno slot esistente per CANCELLARE IL SALVATAGGIO e cominciare una nuova lega.";
		T.SelectLeagueSavegameSlotMenuScreen_reallyDeleteSaveGame = "Vuoi davvero cancellare il salvataggio \u00A70?";
		T.SoundOptionsMenuScreen_CANCEL = "ANNULLA";
		T.SoundOptionsMenuScreen_OK = "OK";
		T.SoundOptionsMenuScreen_OPTIONSSOUND = "OPTIONS \u00BB SONORO";
		T.SprintingOptions_OFF = "OFF";
		T.SprintingOptions_ON = "ON";
		T.StartLeagueFlow_SELECTLEAGUEANDTEAM = "SCEGLI LEGA E SQUADRA";
		// The \n puts the wait request on its own line under the preparation message.
		T.StartLeagueFlow_preparingLeaguePleaseWait = "Lega in preparazione.\nAttendere...";
		T.StartOrContinueLeagueScreen_CONTINUEEXISTINGLEAGUE = "CONTINUA\nLEGA ESISTENTE";
		T.StartOrContinueLeagueScreen_STARTNEWLEAGUE = "INIZIA\nNUOVA LEGA";
		T.Step_moveStickLeftOrRight = "Muovi lo stick a sinistra o a destra";
		T.Step_moveStickUpOrDown = "Muovi lo stick in alto o in basso";
		// The square brackets and the parenthesised action are literal text.
		T.Step_pushLEFTBUTTONPLAYERSWITCHING = "Premi [PULSANTE SINISTRO] (CAMBIO GIOCATORE)";
		T.Step_pushRIGHTTRIGGEROrRIGHTBUTTONSPR = "Premi [GRILLETTO DESTRO] o [PULSANTE DESTRO] (SCATTO)";
		T.TacticsSelectionScreen_TACTICS = "TATTICA";
		T.TacticsSelectionScreen_tactics = "Tattica";
		T.TeamSelectionScreen_country = "Paese";
		T.TeamSelectionScreen_league = "Lega";
		T.TeamSelectionScreen_selectTheCountry = "Seleziona il Paese.";
		T.TeamSelectionScreen_selectTheLeague = "Seleziona la lega.";
		T.TeamSelectionScreen_selectTheTeam = "Seleziona la squadra.";
		T.TeamSelectionScreen_tactics = "Tattica";
		// This is the last field written. A field added to T gets Italian text from this method
		// only if a line like these is added here, because this method writes each field by name.
		T.TeamSelectionScreen_team = "Squadra";

		} catch (Exception e) {
			// A failure part way through leaves T holding whatever was written before it, with
			// T.enums already cleared.
			throw new Error(e);
		}

	}

}

/*
 * Loads Spanish text into the shared translation tables held in T. The method first empties
 * T.enums. It then maps option, card, statistic and country enum classes to arrays of labels, and
 * finally assigns a Spanish literal to each named text field of T. Only T.enums is emptied: the
 * text fields are simply overwritten, so a field that this method does not assign keeps whatever
 * an earlier load put there. Any Exception raised while the tables are filled is rethrown wrapped
 * in an Error.
 */
package com.ixtarix.soccer.i18n;

import com.ixtarix.naturalsoccer.Country;
import com.ixtarix.naturalsoccer.FoulPunishmentState;
import com.ixtarix.naturalsoccer.GameOptions;
import com.ixtarix.naturalsoccer.TeamStatistics;

/**
 * Holds the Spanish UI text. Each load fills the shared tables in T. The last language loaded
 * wins.
 */
public class T_ES {
   /**
    * Package-private and static, so only classes in com.ixtarix.soccer.i18n can call it. It takes
    * no arguments and returns nothing, and all its work is done by writing to T's static members.
    * Calling it twice leaves T in the same state, because the map is cleared again and each field
    * it sets gets the same constant again.
    */
   static void load() {
      // Runs before the try block, so an exception from this call reaches the caller unwrapped
      // rather than as an Error. Clearing drops the arrays of any language loaded before. As a
      // result, an enum class that is not put below finds no entry at all rather than another
      // language's labels.
      T.enums.clear();

      // The try covers every put and every field assignment that follows. A failure anywhere in
      // them ends the load at that point and leaves T partly filled.
      try
      {
      // Each array lists its labels in a fixed order with no key per label, so position alone ties
      // a label to a constant. This one has seven entries. Positions 4 and 5 both read "MUY ALTO",
      // so those two levels show the same text, and position 6 reads "ULTRA".
      T.enums.put(GameOptions.AfterTouchLevel.class, new String[]
		{
		"OFF", "BAJO", "NORMAL", "ALTO", "MUY ALTO", "MUY ALTO", "ULTRA"
		});
      // Here OFF comes first and ON second. The auto-replay and offside arrays below list ON
      // first, so when editing, keep each array's own order rather than copying one array's
      // pattern into another.
      T.enums.put(GameOptions.AudioMasterVolume.class, new String[]
		{
		"OFF", "ON"
		});
      // ON is at position 0 and OFF at position 1, the reverse of the master-volume array just
      // above.
      T.enums.put(GameOptions.AutoReplayOption.class, new String[]
		{
		"ON", "OFF"
		});
      // Five difficulty labels run from easiest at position 0 to hardest at position 4. The goalie
      // array below uses the same five strings in the same order.
      T.enums.put(GameOptions.CpuLevel.class, new String[]
		{
		"MUY FÁCIL", "FÁCIL", "NORMAL", "DIFÍCIL", "MUY DIFÍCIL"
		});
      // Two choices: the match ends as a draw, or it goes to extra time and penalties. The help
      // text for draw handling further down does not repeat these labels, so changing them here
      // affects only the option display.
      T.enums.put(GameOptions.DrawHandling.class, new String[]
		{
		"FINALIZA EN UN EMPATE", "TIEMPO EXTRA Y PENALTIS"
		});
      T.enums.put(GameOptions.Dribbling.class, new String[]
		{
		"FÁCIL", "NATURAL", "DIFÍCIL"
		});
      // Same five labels and order as the CPU level array. The two are separate arrays, so editing
      // one leaves the other unchanged.
      T.enums.put(GameOptions.GoalieLevel.class, new String[]
		{
		"MUY FÁCIL", "FÁCIL", "NORMAL", "DIFÍCIL", "MUY DIFÍCIL"
		});
      // Four labels. The help text assigned to
      // AbstractOptionsMenuScreen_setsTheTeamSkillsForMatchesBetween names these same choices in
      // words, so a rename here should be mirrored in that string.
      T.enums.put(GameOptions.HumanVsHumanLevel.class, new String[]
		{
		"INDIVIDUAL", "AMATEUR", "PRO", "CATEGORÍA MUNDIAL"
		});
      // Three labels for indoor mode: off, walls and full.
      T.enums.put(GameOptions.IndoorMode.class, new String[]
		{
		"OFF", "MUROS", "LLENO"
		});
      // Like auto-replay, ON is at position 0 and OFF at position 1.
      T.enums.put(GameOptions.OffsideOption.class, new String[]
		{
		"ON", "OFF"
		});
      T.enums.put(GameOptions.OnScreenControlsLayout.class, new String[]
		{
		"CIRCULAR", "ESQUINA", "GAMEPAD"
		});
      // Six labels. "PEQUEÑO" appears at both position 0 and position 2, with "MUY PEQUEÑO"
      // between them. For that reason the text cannot be read as a strictly growing scale by
      // position.
      T.enums.put(GameOptions.OnScreenControlsSize.class, new String[]
		{
		"PEQUEÑO", "MUY PEQUEÑO", "PEQUEÑO", "NORMAL", "GRANDE", "MUY GRANDE"
		});
      // Five pitch labels, with "ALEATORIO" last. The pitch help text further down describes only
      // the first four surfaces by name.
      T.enums.put(GameOptions.PitchProfile.class, new String[]
		{
		"NORMAL", "HÚMEDO", "LODOSO", "PLÁSTICO", "ALEATORIO"
		});
      T.enums.put(GameOptions.PitchView.class, new String[]
		{
		"VERTICAL", "HORIZONTAL"
		});
      T.enums.put(GameOptions.PlayerSwitching.class, new String[]
		{
		"AUTO", "MANUAL"
		});
      // Eleven labels placed symmetrically around "NEUTRAL" at position 5, so the label at
      // position i reads as an offset of i−5. For example, position 2 gives DEF+3 (three steps
      // defensive) and position 8 gives AT+3.
      T.enums.put(GameOptions.PlayerPositioning.class, new String[]
		{
		"DEF+5", "DEF+4", "DEF+3", "DEF+2", "DEF+1", "NEUTRAL", "AT+1", "AT+2", "AT+3", "AT+4", "AT+5"
		});
      // Three labels: none, home and away. "EN CASA" and "FUERA" are the same words assigned to
      // the ControllerAssignmentScreen home and away fields, but they are separate copies.
      T.enums.put(GameOptions.TeamSide.class, new String[]
		{
		"NINGUNO",  "EN CASA", "FUERA"
		});
      T.enums.put(GameOptions.VirtualJoystickMode.class, new String[]
		{
		"FIJO", "DINÁMICO"
		});
      // Three card labels in order: yellow, second yellow, red.
      T.enums.put(FoulPunishmentState.CardType.class, new String[]
		{
		"TARJETA AMARILLA", "SEGUNDA TARJETA AMARILLA", "TARJETA ROJA"
		});
      // Eight statistic labels, one per line, in the order goals, shots on goal, possession,
      // corners, fouls, yellow cards, second yellows and red cards.
      T.enums.put(TeamStatistics.StatType.class, new String[]
		{
		"GOLES",
		"TIROS A PUERTA",
		"POSESIÓN",
		"SAQUES DE ESQUINA",
		"FALTAS",
		"TARJETAS AMARILLAS",
		"SEGUNDAS TARJETAS AMARILLAS",
		"TARJETAS ROJAS"
		});
      // The country names are not in Spanish alphabetical order; for example, "Anguila" sits
      // between "Afganistán" and "Albania". Sorting this list would move every later name onto a
      // different constant, so a new name must go at the position its constant needs. After the
      // named countries come the codes X00 to X40, then "INTERNACIONAL" and "OTROS".
      T.enums.put(Country.class, new String[]
		{
		"Afganistán",
		"Anguila",
		"Albania",
		"Argelia",
		"Andorra",
		"Angola",
		"Argentina",
		"Armenia",
		"Aruba",
		"Samoa Americana",
		"Antigua & Barbuda",
		"Australia",
		"Austria",
		"Azerbaiyán",
		"Bahamas",
		"Bangladesh",
		"Burundi",
		"Bélgica",
		"Benín",
		"Bermudas",
		"Burkina Faso",
		"Baréin",
		"Bután",
		"Bosnia Herzegovina",
		"Bielorrusia",
		"Belice",
		"Bolivia",
		"Botswana",
		"Brasil",
		"Barbados",
		"Brunéi Darussalam",
		"Bulgaria",
		"Camboya",
		"Canadá",
		"Islas Caimán",
		"Congo",
		"Chad",
		"Chile",
		"China RP",
		"Costa de Marfil",
		"Camerún",
		"Congo RD (Zaire)",
		"Islas Cook",
		"Colombia",
		"Islas Comoras",
		"Cabo Verde",
		"Costa Rica",
		"Croacia",
		"República Centroafricana",
		"Cuba",
		"Curazao",
		"Chipre",
		"República Checa",
		"Dinamarca",
		"Yibutí",
		"Dominica",
		"República Dominicana",
		"Ecuador",
		"Egipto",
		"Inglaterra",
		"Guinea Ecuatorial", "Eritrea",
		"España",
		"Estonia",
		"Etiopía",
		"Fiji",
		"Finlandia",
		"Francia",
		"Islas Feroe",
		"Gabón",
		"Gambia",
		"Georgia",
		"Alemania",
		"Ghana",
		"Guinea-Bissáu",
		"Grecia",
		"Granada",
		"Guatemala",
		"Guinea",
		"Guam",
		"Guyana",
		"Haití",
		"Hong Kong",
		"Honduras",
		"Hungría",
		"Indonesia",
		"India",
		"República de Irlanda",
		"Irán",
		"Irak", "Islandia", "Israel",
		"Italia",
		"Jamaica",
		"Jordania",
		"Japón",
		"Kazajstán",
		"Kenia",
		"Kirguistán",
		"República de Corea",
		"Arabia Saudí",
		"Kuwait",
		"Laos",
		"Liberia",
		"Libia",
		"Santa Lucía",
		"Lesoto",
		"Líbano",
		"Liechtenstein",
		"Lituania",
		"Luxemburgo",
		"Letonia",
		"Macao",
		"Madagascar",
		"Marruecos",
		"Malasia",
		"Moldavia",
		"Maldivas",
		"México",
		"Mongolia",
		"Macedonia ARY",
		"Mali",
		"Malta",
		"Montenegro",
		"Mozambique",
		"Mauricio",
		"Montserrat",
		"Mauritania",
		"Malawi",
		"Myanmar",
		"Namibia",
		"Nicaragua",
		"Nueva Caledonia",
		"Países Bajos",
		"Nepal",
		"Nigeria",
		"Níger",
		"Irlanda del Norte",
		"Noruega",
		"Nueva Zelanda",
		"Oman",
		"Pakistán", 
		"Palestina",
		"Panamá",
		"Paraguay",
		"Perú",
		"Filipinas",
		"Papúa Nueva Guinea",
		"Polonia",
		"Portugal",
		"República Popular Democrática de Corea",
		"Puerto Rico",
		"Qatar",
		"Rumanía",
		"Sudáfrica",
		"Rusia",
		"Ruanda",
		"Samoa",
		"Escocia",
		"Sudán",
		"Senegal",
		"Seychelles",
		"Singapur",
		"San Cristóbal y Nieves",
		"Sierra Leona",
		"El Salvador",
		"San Marino",
		"Islas Salomón",
		"Somalia",
		"Serbia",
		"Sri Lanka",
		"Sudán del Sur",
		"Santo Tomé y Príncipe",
		"Suiza",
		"Surinam",
		"Eslovaquia",
		"Eslovenia",
		"Suecia",
		"Suazilandia",
		"Siria",
		"Tahiti",
		"Tanzania",
		"Islas Turcas y Caicos",
		"Tonga",
		"Tailandia",
		"Tayikistán",
		"Turkmenistán",
		"Timor del Este",
		"Togo",
		"China Taipéi",
		"Trinidad & Tobago",
		"Túnez",
		"Turquía",
		"Emiratos Árabes Unidos",
		"Uganda",
		"Ucrania",
		"Uruguay",
		"EEUU",
		"Uzbekistán",
		"Vanuatu",
		"Venezuela",
		"Islas Vírgenes Británicas",
		"Vietnam ",
		"San Vicente y las Granadinas",
		"Islas Vírgenes de los EEUU",
		"Gales",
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
		"INTERNACIONAL",
		"OTROS"
		});
      // From here on, each statement overwrites one static String field of T. None of these
      // assignments reads another field, so their relative order does not matter.
      T.AbstractOptionsMenuScreen_AFTERTOUCHPOWER = "POTENCIA DE AFTERTOUCH";
      T.AbstractOptionsMenuScreen_AUTOREPLAY = "AUTO REPLAY";
      T.AbstractOptionsMenuScreen_CAMERAHEIGHT = "CAMARA ALTA";
      T.AbstractOptionsMenuScreen_CAMERATILT = "CAMERA INCLINADA";
      T.AbstractOptionsMenuScreen_CPULEVEL = "NIVEL CPU";
      T.AbstractOptionsMenuScreen_DEFAULT = "VALOR POR DEFECTO";
      T.AbstractOptionsMenuScreen_DRAWHANDLING = "EN CASO DE EMPATE";
      T.AbstractOptionsMenuScreen_DRIBBLINGMODE = "MODO REGATEO";
      // Inner quotation marks are written as \" so that they stay inside the Java literal; the
      // same escaping appears in several help strings below.
      T.AbstractOptionsMenuScreen_EASYTheBallIsDribbledVeryTightly = "FÁCIL: el balón se regatea muy corto, lo que hace que sea fácil girar y difícil perderlo. NATURAL: el balón se regatea de forma realista y el juego ayuda ligeramente a cogerlo y recuperarlo. Cambiar de dirección sólo es posible cuando se toca realmente la pelota, añadiendo un \"retraso\" realista. DURO: sin asistencia, más difícil de jugar. Para jugadores que prefieren un control total y directo.";
      T.AbstractOptionsMenuScreen_EFFECTS = "EFECTOS";
      T.AbstractOptionsMenuScreen_FIXEDTheVirtualJoystickStaysAtAFixed = "FIJO: El joystick virtual permanece en una posición fija. DINÁMICO: El joystick virtual siempre está (re)centrado en el lugar donde se toca la pantalla por primera vez antes de arrastrar el control.";
      T.AbstractOptionsMenuScreen_GAMESPEED = "VELOCIDAD DEL JUEGO";
      T.AbstractOptionsMenuScreen_GOALIE = "PORTERO";
      T.AbstractOptionsMenuScreen_HUMANVSHUMANLEVEL = "HUMANO VS. NIVEL HUMANO";
      T.AbstractOptionsMenuScreen_INDOORMODE = "MODO SALA";
      T.AbstractOptionsMenuScreen_MATCHDURATION = "DURACIÓN DEL PARTIDO";
      T.AbstractOptionsMenuScreen_MATCHDURATION_INFO = "Elige la duración del partido dada en tiempo real.";
      T.AbstractOptionsMenuScreen_MENUEFFECTS = "MENU DE EFECTOS";
      T.AbstractOptionsMenuScreen_MENUMUSIC = "MENU DE MÚSICA";
      T.AbstractOptionsMenuScreen_OFFSIDERULE = "FUERA DE JUEGO";
      T.AbstractOptionsMenuScreen_ONSCREENCONTROLSLAYOUT = "DISEÑO DE CONTROLES EN PANTALLA";
      T.AbstractOptionsMenuScreen_ONSCREENCONTROLSSIZE = "TAMAÑO DE LOS CONTROLES EN PANTALLA";
      T.AbstractOptionsMenuScreen_OVERSCANCOMPENSATION = "COMPENSACIÓN DE SOBREESCANEADO (OVERSCAN)";
      T.AbstractOptionsMenuScreen_PITCH = "GRADO";
      T.AbstractOptionsMenuScreen_PITCHVIEW = "GRADO DE VISIÓN";
      T.AbstractOptionsMenuScreen_PLAYERSWITCHING = "CAMBIO DE JUGADOR";
      T.AbstractOptionsMenuScreen_RADARSIZE = "TAMAÑO DEL RADAR";
      T.AbstractOptionsMenuScreen_SOUND = "SONIDO";
      T.AbstractOptionsMenuScreen_SPRINTING = "ESPRINT";
      T.AbstractOptionsMenuScreen_TACTICSBALANCE = "EQUILIBRIO TÁCTICO";
      T.AbstractOptionsMenuScreen_THISOPTIONISONLYAVAILABLEINFULLV = "ESTA OPCIÓN SÓLO ESTÁ DISPONIBLE EN LA VERSIÓN COMPLETA. ";
      T.AbstractOptionsMenuScreen_VIRTUALJOYSTICK = "JOYSTICK VIRTUAL";
      T.AbstractOptionsMenuScreen_chooseACameraHeightFromVeryClose = "Elige la altura de la cámara: desde muy cerca de la acción hasta arriba del todo, para obtener la máxima visión general.";
      T.AbstractOptionsMenuScreen_chooseALayoutForTheOnScreenControls = "Elige la disposición de los controles en pantalla que mejor se adapte a tu estilo de juego.";
      T.AbstractOptionsMenuScreen_chooseBetweenPlayingWithAnUpDown = "Elige entre jugar con una visión hacia arriba/abajo (vertical) o izquierda/derecha (horizontal).";
      T.AbstractOptionsMenuScreen_chooseIfThereIsAnAutomaticReplay = "Elige si quieres una repetición automática de cualquier gol marcado o no.";
      T.AbstractOptionsMenuScreen_chooseTypeOfPitchToPlayOnNormalWet = "Elige el tipo de terreno de juego: normal, mojado (pelota ligeramente más lenta con rebote medio), fangoso (pelota lenta con rebote bajo) o plástico (pelota rápida con rebote alto).";
      T.AbstractOptionsMenuScreen_chooseWhetherSprintingIsAvailable = "Elige si esprintar está disponible o no. (Se aplica tanto a los jugadores humanos como a los equipos controlados por ordenador.)";
      T.AbstractOptionsMenuScreen_enablesOrDisablesTheOffsideRule = "Habilita o deshabilita la regla de fuera de juego.";
      T.AbstractOptionsMenuScreen_selectHowDrawsAreHandledInFriendly = "Selecciona cómo se manejan los empates en los partidos amistosos.";
      // The AUTO and MANUAL words in this help text match the two PlayerSwitching labels set
      // above, so renaming those labels calls for the same change here.
      T.AbstractOptionsMenuScreen_selectHowYouSwitchThePlayerYouControl = "Selecciona cómo cambiar el jugador que controlas. AUTO (recomendado): el juego selecciona automáticamente el mejor jugador para controlar por ti. MANUAL: pulsas el botón de cambio de jugador (por defecto es el botón superior izquierdo) para cambiar de jugador manualmente (siempre se gana control una vez que el jugador recibe el balón).";
      T.AbstractOptionsMenuScreen_selectTacticsBalanceThisAllowsYou = "Selecciona el equilibrio táctico. Esto te permite jugar con la formación seleccionada en un estilo neutro, más defensivo o más ofensivo.";
      T.AbstractOptionsMenuScreen_selectTheSizeOfTheOnScreenControls = "Selecciona el tamaño de los controles en pantalla que mejor se adapte al tamaño de la pantalla y al estilo de juego.";
      T.AbstractOptionsMenuScreen_selectTheStrengthOfCPUControlled = "Selecciona la fuerza de los equipos controlados por la CPU.";
      T.AbstractOptionsMenuScreen_selectTheStrengthOfGoaliesFromIncapable = "Selecciona la habilidad de los porteros desde \"incapaces\" hasta \"casi imposibles de vencer\".";
      T.AbstractOptionsMenuScreen_setTheCameraTilt = "Ajusta la inclinación de la cámara.";
      T.AbstractOptionsMenuScreen_setTheOverallGameSpeedWhileNORMA = "Ajusta la velocidad total del juego. Aunque \"NORMAL\" es muy recomendable, es posible que las velocidades más lentas sean más jugables.";
      T.AbstractOptionsMenuScreen_setTheRadarSizeOrTurnItOffAltogether = "Ajusta el tamaño del radar o apágalo completamente.";
      T.AbstractOptionsMenuScreen_setVolumeOfMenuMusic = "Ajusta el volumen de la música del menú.";
      T.AbstractOptionsMenuScreen_setVolumeOfMenuSoundEffects = "Ajusta el volumen de los efectos de sonido del menú.";
      T.AbstractOptionsMenuScreen_setVolumeOfSoundEffects = "Ajusta el volumen de los efectos de sonido.";
      // The text is one literal holding several sentences plus a parenthetical remark, with its
      // own quote marks written as a backtick and an apostrophe, which need no escaping in Java.
      T.AbstractOptionsMenuScreen_setsTheAftertouchPowerTheHigherThe = "Ajusta la potencia de Aftertouch - cuanto más alto más se puede hacer una rosca/levantar la pelota moviendo el palo después de disparar. Elige una configuración más baja para un juego más realista, mientras que una configuración más alta puede llevar a una acción increíble y demencial. (Por favor, ten en cuenta que los valores más altos hacen que los goles sean más fáciles de anotar y pueden llevar a pautas de puntuación explotables `siempre-gol' ;-) )";
      T.AbstractOptionsMenuScreen_setsTheTeamSkillsForMatchesBetween = "Establece las habilidades de equipo para los partidos entre jugadores humanos. Las opciones AMATEUR, PRO y CATEGORIA MUNDIAL ponen a los equipos y a cada jugador a un NIVEL DE HABILIDAD IGUAL. Esto garantiza la máxima imparcialidad en la comparación entre humanos y humanos. Ajustar esta opción a INDIVIDUAL hace que el juego utilice las habilidades individuales del equipo y del jugador tal y como se definen en la base de datos.";
      T.AbstractOptionsMenuScreen_setupTheGameToMatchYourTVSOverscan = "Configura el juego para que coincida con el \"overscan\" (sobreescaneo) de tu televisor. Apágalo si la pantalla/televisión no realiza overscans. Auméntalo si el visualizador de tiempo o de puntuación no son visibles o se cortan.";
      T.AbstractOptionsMenuScreen_toggleSoundOnOff = "Activar/desactivar sonido.";
      T.AbstractOptionsMenuScreen_turnWallsOnOrOffOFFTheMoreRealisitc = "Enciende o apaga las paredes. OFF: el valor por defecto (más realista). ON: Menos realistas, más arcade, sin interrupciones por saques de banda, saques de esquina y demás.";
      // Four separate *_OFF fields each hold "OFF". Because each has its own field, one option's
      // off label can be changed without touching the others.
      T.AudioEffectsVolumeOptions_OFF = "OFF";
      T.AudioMenuEffectsVolumeOptions_OFF = "OFF";
      T.AudioMusicVolumeOptions_OFF = "OFF";
      T.CameraTiltOptions_OFF = "OFF";
      T.ChallengeMainMenuScreen_CHALLENGE = "DESAFÍO";
      T.ChallengeMainMenuScreen_CHALLENGEGUIDE = "GUÍA DE DESAFÍOS";
      T.ChallengeMainMenuScreen_CHALLENGEOVER = "DESAFÍO FINALIZADO";
      T.ChallengeMainMenuScreen_CONGRATULATIONSYOUWONTHECHALLENG = "¡FELICIDADES, GANASTE EL DESAFÍO!";
      T.ChallengeMainMenuScreen_FINALSCORE = "PUNTUACIÓN FINAL";
      T.ChallengeMainMenuScreen_FINISHED = "FINALIZADO";
      T.ChallengeMainMenuScreen_INFO = "INFO";
      T.ChallengeMainMenuScreen_LEADERBOARDS = "TABLA DE CLASIFICACIÓN";
      T.ChallengeMainMenuScreen_LEVEL = "NIVEL";
      // §0 follows the score label and §1 follows the next-level label. Whatever fills them must
      // supply the values in that order, and both markers must stay in the text when it is
      // reworded.
      T.ChallengeMainMenuScreen_NEXTSCORE = "PUNTUACIÓN: §0 • SIGUIENTE NIVEL: §1";
      // The \n splits the button caption into two lines. The same two-line pattern is used for
      // several other menu captions further down.
      T.ChallengeMainMenuScreen_PLAYNEXTMATCH = "JUGAR\n PROXIMO PARTIDO";
      T.ChallengeMainMenuScreen_QUIT = "ABANDONAR";
      T.ChallengeMainMenuScreen_STANDINGS = "POSICIONES";
      T.ChallengeMainMenuScreen_YOURFINALSCORE = "tu puntuación final";
      T.ChallengeMainMenuScreen_challenger = "Aspirante";
      T.ChallengeMainMenuScreen_leaderboardsNotAvailable = "Clasificaciones no disponibles";
      T.ChallengeMainMenuScreen_reallyQuitChallenge = "¿Realmente quieres abandonar el desafío?";
      // The only placeholder is §0, placed after the last » bullet. The 300-point bonus mentioned
      // in this text is also shown by the ChallengeStandingsScreen_300 field, so the two should
      // change together.
      T.ChallengeMainMenuScreen_u00bbYouPlayAgainstUpTo10Increasingly = "» Juegas hasta contra 10 equipos cada vez más fuertes.\n» Por cada partido ganado, tu puntuación aumenta por el multiplicador del nivel por la diferencia de goles del partido, mientras más alto sea el nivel, más puntos por gol.\n» Por un empate, no ganaras puntos y el desafío continua con el siguiente nivel.\n» Si pierdes un partido, se termina el desafío.\n» Si llegas al nivel final y ganas el partido, se ganan otros 300 puntos de bonificación.\n» Para la igualdad de oportunidades, los ajustes del partido son fijos (por ejemplo, todos los partidos duran 2x3 minutos, el modo de regateo es `fácil',...) y lo mismo para todos, por lo que las puntuaciones son bastante comparables.§0";
      T.ChallengeMainMenuScreen_warningYourCurrentProgressWillBe = "Advertencia: ¡tu progreso actual se perderá!";
      // Starts with a newline followed by the same » bullet used in the challenge guide text, so
      // it reads as one more bullet when shown after that list.
      T.ChallengeMainMenuScreen_youCompeteAgainstOtherPlayersAll = "\n» Compites contra otros jugadores de todo el mundo y puedes comprobar su ranking en las tablas de clasificación online.";
      // The value is the digits "300", matching the win bonus stated in the challenge guide text.
      T.ChallengeStandingsScreen_300 = "300";
      T.ChallengeStandingsScreen_CHALLENGE = "DESAFÍO";
      T.ChallengeStandingsScreen_DIFF = "DIF";
      T.ChallengeStandingsScreen_LEVEL = "NIVEL";
      T.ChallengeStandingsScreen_RESULT = "RESULTADO";
      T.ChallengeStandingsScreen_SCORE = "PUNTUACIÓN";
      T.ChallengeStandingsScreen_STANDINGS = "POSICIONES";
      T.ChallengeStandingsScreen_TOTAL = "TOTAL:";
      // A single §0 marker follows the total-score label.
      T.ChallengeStandingsScreen_TOTALSCORE = "PUNTUACIÓN TOTAL: §0";
      T.ChallengeStandingsScreen_WINBONUS = "BONUS POR GANAR:";
      T.Challenge_WARNINGThisWillAbortTheCurrentChallenge = "ADVERTENCIA: ¡Esto abortará el desafío actual!";
      T.ConfirmationScreen_NO = "NO";
      T.ConfirmationScreen_YES = "SI";
      T.ControllerAssignmentScreen_AWAY = "FUERA";
      T.ControllerAssignmentScreen_CONTROLLERASSIGNMENT = "ASIGNACIÓN DE MANDO DE CONTROL";
      T.ControllerAssignmentScreen_HOME = "EN CASA";
      // §0 names the button that continues and §1 the button that clears the selection and goes
      // back. Swapping the markers would swap which button the text describes.
      T.ControllerAssignmentScreen_pleaseMoveJoystickSLeftOrRightTo = "Por favor, mueve el joystick a la izquierda o a la derecha para elegir entre los equipos EN CASA y FUERA. Pulsa el botón §0 para continuar o el botón §1 para borrar la selección y volver atrás.";
      T.ControllerAssignmentScreen_pleaseSelectYourTeam = "Por favor selecciona tu equipo.";
      T.ControllerSetupScreen_CHIP = "CHIP";
      T.ControllerSetupScreen_CONTROLLERSETUP = "CONFIGURACIÓN MANDO DE CONTROL";
      T.ControllerSetupScreen_PASS = "PASE";
      T.ControllerSetupScreen_SHOOT = "CHUTE";
      T.ControllerSetupScreen_pushButtonFor = "Pulsa el botón para";
      T.ControllerSetupScreen_takeTheControllerYouWantToSetupAnd = "Elige el controlador que deseas configurar y sige las instrucciones anteriores para elegir los botones para pasar, chutar, etc. Ten en cuenta que el juego utiliza la misma asignación para los mandos de control del mismo tipo. Por lo tanto, si has conectado más de un mando de control con el mismo nombre, sólo tienes que configurar uno de ellos.";
      // \n\n puts a blank line between the two exclamations; the other end-of-league messages here
      // use the same spacing.
      T.EndOfLeagueMenuScreen_CONGRATULATIONSYOUVEWONTHECHAMPI = "¡ENHORABUENA! \n\n¡HAS GANADO EL CAMPEONATO!";
      T.EndOfLeagueMenuScreen_GOODJOBYOUFINISHED3RD = "¡Bien hecho!\n\n ¡Acabaste el 3.º!";
      T.EndOfLeagueMenuScreen_LEAGUEOVER = "LIGA FINALIZADA";
      T.EndOfLeagueMenuScreen_WELLDONEITSTHESECONDPLACE = "¡Bien hecho! \n\n¡Es el segundo puesto!";
      // §0 is where the final league position appears, between the opening phrase and the blank
      // line.
      T.EndOfLeagueMenuScreen_YOUFINISHEDONPOSITIONNNBETTERLUC = "¡TERMINASTE EN POSICIÓN §0\n\n MEJOR SUERTE LA PRÓXIMA VEZ!";
      T.EndOfPeriodState_2NDHALF = "SEGUNDA PARTE";
      T.EndOfPeriodState_EXTRATIME = "TIEMPO EXTRA";
      T.EndOfPeriodState_EXTRATIME2NDHALF = "TIEMPO EXTRA - SEGUNDA PARTE";
      T.FixturesScreen_FIXTURES = "ENCUENTROS";
      // Three markers in order: number of rounds (§0), points for a win (§1) and points for a draw
      // (§2).
      T.FixturesScreen_INFO = "Número de rondas: §0 Puntos por Ganar: §1 Puntos por empate: §2";
      // §0 follows the match-day words and §1 follows "Pierna".
      T.FixturesScreen_matchDayU2022Leg = "Día de partido §0 Pierna §1";
      T.FrameBasedRenderer_ENDOFMATCH = "FIN DE PARTIDO";
      T.FrameBasedRenderer_EXTRATIMEFULLTIME = "PRÓRROGA TIEMPO COMPLETO";
      T.FrameBasedRenderer_EXTRATIMEHALFTIME = "PRÓRROGA PRIMERA PARTE";
      T.FrameBasedRenderer_FULLTIME = "TIEMPO COMPLETO";
      T.FrameBasedRenderer_HALFTIME = "PRIMERA PARTE";
      T.GameSpeedOptions_NORMAL = "NORMAL";
      T.GameplayOptionsMenuScreen_CANCEL = "CANCELAR";
      T.GameplayOptionsMenuScreen_OK = "OK";
      T.GameplayOptionsMenuScreen_OPTIONSGAMEPLAYSETTINGS = "OPCIONES » CONFIGURACIÓN DEL JUEGO";
      T.GoalCelebrationState_GOAL = "¡GOL!";
      T.GoalCelebrationState_OWNGOAL = "GOL EN PROPIA META";
      T.GoalCelebrationState_PENALTY = "PENALTY";
      T.GraphicsOptionsMenuScreen_CANCEL = "CANCELAR";
      T.GraphicsOptionsMenuScreen_OK = "OK";
      T.GraphicsOptionsMenuScreen_OPTIONSGRAPHICS = "OPCIONES » GRÁFICOS";
      T.HowToPlayMenuScreen_HOWTOPLAY = "COMO JUGAR";
      // §0 to §3 are each followed by the bracketed key they pair with: [D], [S], [A] and [ESC].
      // Sprint and player switching are written out in full instead, with their keys after the
      // equals sign.
      T.HowToPlayMenuScreen_KEYBOARDCONTROLS = "Controles del teclado: izquierda/derecha/arriba/abajo = mover jugador - §0 =[D] •  §1 = [S]  •  §2 = [A]  •  §3 = [ESC]  •  esprint = [LEFT SHIFT]  •  cambiar jugador = [Q]";
      T.InGameMainMenuScreen_ACTIONREPLAY = "ACCIÓN\nREPLAY";
      T.InGameMainMenuScreen_BACKTOMATCH = "VOLVER AL PARTIDO";
      T.InGameMainMenuScreen_MATCHSTATISTICS = "ESTADÍSTICAS\nPARTIDO";
      T.InGameMainMenuScreen_OPTIONS = "OPCIONES";
      T.InGameMainMenuScreen_PAUSE = "PAUSA";
      T.InGameMainMenuScreen_QUITMATCH = "ABANDONAR PARTIDO";
      T.InGameMainMenuScreen_TACTICS = "TÁCTICAS";
      T.InGameMainMenuScreen_reallyQuitMatch = "¿Realmente quieres abandonar el partido?";
      T.InGameOptionsMenuScreen_OK = "OK";
      T.InGameOptionsMenuScreen_OPTIONS = "OPCIONES";
      T.InGameOptionsMenuScreen_TOUCHCONTROLS = "CONTROLES TOQUE";
      T.LeaderboardScreen_AROUNDYOU = "ALREDEDOR DE TI";
      T.LeaderboardScreen_DOWNLOADINGSCORESPLEASEWAIT = "DESCARGARGANDO PUNTUACIÓN\nPOR FAVOR ESPERA....";
      T.LeaderboardScreen_FRIENDS = "AMIGOS";
      T.LeaderboardScreen_GLOBAL = "GLOBAL";
      T.LeaderboardScreen_NAME = "NOMBRE";
      T.LeaderboardScreen_RANK = "RANGO";
      T.LeaderboardScreen_SCORE = "PUNTUACIÓN";
      T.LeagueMainMenuScreen_CONGRATULATIONSYOUWONTHECHAMPION = "¡FELICITACIONES! ¡GANASTE EL CAMPEONATO!";
      T.LeagueMainMenuScreen_FINISHED = "FINALIZADO";
      T.LeagueMainMenuScreen_FIXTURES = "ENCUENTROS";
      T.LeagueMainMenuScreen_LEAGUE = "LIGA";
      // §0 follows the match-day label.
      T.LeagueMainMenuScreen_MATCHDAY = "DIA DE PARTIDO §0";
      T.LeagueMainMenuScreen_OPTIONS = "OPCIONES";
      T.LeagueMainMenuScreen_PLAYMATCHDAY = "JUGAR\nDIA DE PARTIDO";
      T.LeagueMainMenuScreen_QUIT = "ABANDONAR";
      T.LeagueMainMenuScreen_TABLE = "TABLA";
      T.LeagueMainMenuScreen_nextOpponent = "Siguiente contrincante:";
      T.LeagueMainMenuScreen_niceJobYouFinished3rdBetterLuckNext = "Bien hecho, ¡terminaste tercero! ¡Mejor suerte la próxima vez!";
      T.LeagueMainMenuScreen_welcomeToTheLeagueYourFirstOpponent = "Bienvenido a la liga! Tu primer contrincante es:";
      T.LeagueMainMenuScreen_wellDoneYouFinished2ndNowGoForGold = "Bien hecho, ¡terminaste segundo! ¡Ahora ve a por oro!";
      T.LeagueMainMenuScreen_youFinishedOnPosition = "Terminaste en posición";
      T.LeagueMainMenuScreen_yourCurrentLeaguePosition = "Tu posición actual en la liga:";
      T.LeagueOptionsMenuScreen_LEAGUESETTINGS = "CONFIGURACIONES DE LIGA";
      // The field name ends at the underscore, and its value is the "+/-" column header for the
      // league table.
      T.LeagueTableScreen_ = "+/-";
      T.LeagueTableScreen_FA = "F : A";
      T.LeagueTableScreen_PL = "PL";
      T.LeagueTableScreen_POS = "POS";
      T.LeagueTableScreen_PTS = "PTS";
      T.LeagueTableScreen_TABLE = "TABLA";
      T.LeagueTableScreen_TEAM = "EQUIPO";
      // The D, L and W headers are single letters, like the other short league-table column
      // headers around them.
      T.LeagueTableScreen_d = "D";
      T.LeagueTableScreen_l = "L";
      T.LeagueTableScreen_w = "W";
      T.MainActivity_exit = "";
      T.MainActivity_sorryWeCouldNotValidateYourPurchase = "";
      T.MainMenuScreen_2018ThorstenIxtarixAllRightsReserved = "2018 Jonas Feldmann. Todos los derechos reservados.";
      T.MainMenuScreen_ACHIEVEMENTS = "LOGROS";
      T.MainMenuScreen_BUYFULLVERSION = "COMPRAR\nVERSIÓN COMPLETA";
      T.MainMenuScreen_EXIT = "SALIR";
      T.MainMenuScreen_HOWTOPLAY = "COMO JUGAR";
      T.MainMenuScreen_MAINMENU = "MENÚ PRINCIPAL";
      T.MainMenuScreen_OPTIONS = "OPCIONES";
      T.MainMenuScreen_PLAY = "JUGAR";
      T.MainMenuScreen_REMOVEADS = "QUITAR PUBLICIDAD";
      T.MainMenuScreen_RESTOREPURCHASES = "RESTAURAR COMPRAS";
      T.MainMenuScreen_SIGNIN = "ACCEDER";
      T.MainMenuScreen_designCodeGraphicsThorstenIxtarix = "Diseño, Código y Gráficos\nJonas Feldmann\n\nImpulsado por\nlibGDX\n\nDatos del equipo\nMark Olsen";
      T.MainMenuScreen_reallyQuitGame = "¿Realmente quieres salir del juego?";
      T.ManagementMode_NOGAMECONTROLLERCONNECTEDPleaseNote = "NINGÚN MANDO DE JUEGO CONECTADO! Ten en cuenta que el Natural Soccer requiere un gamepad o joystick para jugar. Por favor, conecta al menos uno de estos dispositivos y reinicia el juego.";
      T.MatchSettingsOptionsMenuScreen_CANCEL = "CANCELAR";
      T.MatchSettingsOptionsMenuScreen_OK = "OK";
      T.MatchSettingsOptionsMenuScreen_OPTIONSMATCHSETTINGS = "OPCIONES » CONFIGURACIÓN DEL PARTIDO";
      T.MatchStatisticsScreen_MATCHSTATISTICS = "ESTADÍSTICAS DEL PARTIDO";
      T.MenuScreen_BACK = "VOLVER";
      T.MenuScreen_CANCEL = "CANCELAR";
      T.MenuScreen_OK = "OK";
      T.MenuScreen_REMOVEADS = "QUITAR PUBLICIDAD";
      T.MenuScreen_SELECT = "SELECCIONAR";
      T.MessageScreen_OK = "OK";
      // "FUERA" here is the same text as the away-team label, but it is held in its own field, so
      // either can change without affecting the other.
      T.OffsideState_OFFSIDE = "FUERA";
      T.OptionsMenuScreen_CONTROLLERSETUP = "CONFIGURACIÓN\nDEL MANDO DE CONTROL";
      T.OptionsMenuScreen_GAMEPLAY = "MECÁNICA\nDE JUEGO";
      T.OptionsMenuScreen_GRAPHICS = "GRÁFICOS";
      T.OptionsMenuScreen_MATCHSETTINGS = "PARTIDO\nCONFIGURACIÓN";
      T.OptionsMenuScreen_OPTIONS = "OPCIONES";
      T.OptionsMenuScreen_RESET = "RESETEAR";
      T.OptionsMenuScreen_SOUND = "SONIDO";
      T.OptionsMenuScreen_reallyResetAllOptionsToDefaults = "¿Realmente quieres resetear todas las opciones a los valores predeterminados?";
      T.OverscanCompensationOptions_OFF = "OFF";
      // \n puts "(BETA)" on a second line under "ONLINE".
      T.PlayModeSelectionMenuScreen_ONLINEBETA = "ONLINE\n(BETA)";
      T.PlayModeSelectionMenuScreen_PLAY = "JUGAR";
      T.PlayModeSelectionMenuScreen_PLAYCHALLENGE = "JUGAR\nDESAFÍO";
      T.PlayModeSelectionMenuScreen_PLAYFRIENDLY = "JUGAR\nAMISTOSO";
      T.PlayModeSelectionMenuScreen_PLAYLEAGUE = "JUGAR\nLIGA";
      T.PlayModeSelectionMenuScreen_WARNING = "AVISO";
      T.PlayModeSelectionMenuScreen_warningYouAreNotConnectedToTheOnline = "Advertencia: no estás conectado a las funciones online del juego. Por ejemplo, tu puntuación NO se guardará en las tablas de clasificación online. Si quieres acceder primero a los servicios online, vuelve al menú principal y selecciona \"Acceder\".";
      T.PlaySingleMatchFlow_SELECTAWAYTEAM = "SELECCIONAR EQUIPO VISITANTE";
      T.PlaySingleMatchFlow_SELECTHOMETEAM = "SELECCIONAR EL EQUIPO LOCAL";
      T.PlaySingleMatchFlow_SELECTOPPONENTTEAM = "SELECCIONAR EQUIPO OPONENTE";
      T.PlaySingleMatchFlow_SELECTYOURTEAM = "SELECCIONA TU EQUIPO";
      T.PreChallengeMatchScreen_NEXTMATCH = "PRÓXIMO PARTIDO";
      T.PreChallengeMatchScreen_chooseYourTactics = "Elige tus tácticas";
      T.PreChallengeMatchScreen_yourOpponent = "Tu oponente";
      T.PreLeagueMatchScreen_NEXTMATCH = "PRÓXIMO PARTIDO";
      T.PreLeagueMatchScreen_chooseYourTactics = "Elige tus tácticas";
      T.PreLeagueMatchScreen_tactics = "Tácticas";
      T.PreLeagueMatchScreen_yourOpponent = "Tu oponente";
      T.ProgressScreen_pleaseWait = "Por favor, espera...";
      T.RadarSizeOptions_OFF = "OFF";
      T.SelectLeagueSavegameSlotMenuScreen_DELETE = "BORRAR";
      T.SelectLeagueSavegameSlotMenuScreen_DELETESTheSaveGameUseThisToStart = "BORRA el juego guardado. Utilízalo para iniciar una nueva partida en el espacio correspondiente.";
      T.SelectLeagueSavegameSlotMenuScreen_LEAGUESELECTSAVEGAMESLOT = "LIGA » SELECCIONAR ESPACIO PARA GUARDAR";
      T.SelectLeagueSavegameSlotMenuScreen_STARTNEWGAME = "- EMPEZAR UN NUEVO JUEGO -";
      T.SelectLeagueSavegameSlotMenuScreen_matchDay = "Día de partido";
      // The word "BORRAR" quoted in this help text matches the
      // SelectLeagueSavegameSlotMenuScreen_DELETE value, so the two should be kept in step.
      T.SelectLeagueSavegameSlotMenuScreen_pleaseSelectSaveGameSlotYourProgress = "Por favor, selecciona guardar espacio de juego. Su progreso se guardará automáticamente en el espacio elegido. Elige \"BORRAR\" en un espacio existente para BORRAR EL JUEGO AHORA EXISTENTE y comenzar una nueva liga.";
      T.SelectLeagueSavegameSlotMenuScreen_reallyDeleteSaveGame = "'¿Borrar realmente el juego guardado§0?";
      T.SoundOptionsMenuScreen_CANCEL = "CANCELAR";
      T.SoundOptionsMenuScreen_OK = "OK";
      T.SoundOptionsMenuScreen_OPTIONSSOUND = "OPCIONES » SONIDO";
      T.SprintingOptions_OFF = "OFF";
      T.SprintingOptions_ON = "ON";
      T.StartLeagueFlow_SELECTLEAGUEANDTEAM = "SELECCIONA LA LIGA Y EL EQUIPO";
      T.StartLeagueFlow_preparingLeaguePleaseWait = "Liga en preparación. Por favor, espera...";
      T.StartOrContinueLeagueScreen_CONTINUEEXISTINGLEAGUE = "CONTINUAR\nLIGA EXISTENTE";
      T.StartOrContinueLeagueScreen_STARTNEWLEAGUE = "INICIAR NUEVA LIGA";
      // The Step_ prompts give one instruction each; button names are written inside square
      // brackets.
      T.Step_moveStickLeftOrRight = "Mover el joystick a la izquierda o a la derecha";
      T.Step_moveStickUpOrDown = "Mover el joystick hacia arriba o hacia abajo";
      T.Step_pushLEFTBUTTONPLAYERSWITCHING = "Pulsar[BOTÓN IZQUIERDO] (CAMBIO DE JUGADOR)";
      T.Step_pushRIGHTTRIGGEROrRIGHTBUTTONSPR = "Pulse[GATILLO DERECHO] o[BOTÓN DERECHO]. (ESPRINTAR)";
      T.TacticsSelectionScreen_TACTICS = "TÁCTICAS";
      T.TacticsSelectionScreen_tactics = "Tácticas";
      T.TeamSelectionScreen_country = "País";
      T.TeamSelectionScreen_league = "Liga";
      T.TeamSelectionScreen_selectTheCountry = "Selecciona el país.";
      T.TeamSelectionScreen_selectTheLeague = "Selecciona la liga.";
      T.TeamSelectionScreen_selectTheTeam = "Selecciona el equipo.";
      T.TeamSelectionScreen_tactics = "Tácticas";
      // This is the last assignment inside the try; after it the method returns normally with T
      // fully filled.
      T.TeamSelectionScreen_team = "Equipo";
      }
      catch (Exception ex)
      {
         // Error is not a subclass of Exception, so a handler further up that catches only
         // Exception does not intercept this failure. The original exception stays attached as the
         // cause.
         throw new Error(ex);
      }
   }
}

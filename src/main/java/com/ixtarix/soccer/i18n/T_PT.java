/*
 * Loads Portuguese text into the shared holder T by overwriting its static state in place. The
 * only method first empties T.enums. It then registers one label array for each of 21 enum
 * classes, keyed by their Class object, and finally assigns the screen strings to T's static
 * fields one at a time. Nothing is returned, so callers read the results from T afterwards, and a
 * field of T that is not assigned here keeps whatever value it held before. If an exception stops
 * the work partway, the writes already made stay in place and the failure propagates as an Error.
 */
package com.ixtarix.soccer.i18n;

/**
 * Portuguese values for the shared string fields and enum labels in T. Everything is assigned from
 * load, so the strings are set each time Portuguese is loaded.
 */
public class T_PT {

	/**
	 * Package-private and static, so only classes in the same package can call it and no instance
	 * is needed. The steps run strictly in source order: the map is cleared, the enum labels are
	 * registered, and then the plain string fields are written. A second call repeats every write
	 * with the same literals, so calling it twice leaves T in the same state as calling it once.
	 */
	static void load() {
        // Emptying the map before any put means that, after a successful load, it holds exactly
        // the 21 classes registered below. No array from an earlier load survives, even for a
        // class that this method does not register.
        T.enums.clear();
        try {
            // The key is the enum's Class object and the value is a String array. Nothing here
            // ties a label to a particular constant except its position, so inserting, removing or
            // reordering a label shifts every label after it. AfterTouchLevel gets six labels,
            // from FORA at index 0 to ULTRA at index 5.
            T.enums.put(com.ixtarix.naturalsoccer.GameOptions.AfterTouchLevel.class, new String[]{"FORA", "BAIXO", "NORMAL", "ALTO", "MUITO ALTO", "ULTRA"});
			// The two-label on/off arrays do not share one order. Here FORA is at index 0 and EM
			// at index 1, while AutoReplayOption and OffsideOption put EM first, so copying this
			// array onto either of those classes would swap the two meanings.
			T.enums.put(com.ixtarix.naturalsoccer.GameOptions.AudioMasterVolume.class, new String[]{"FORA", "EM"});
			// EM is at index 0 and FORA at index 1, the reverse of the AudioMasterVolume array
			// just above; OffsideOption below uses this same order.
			T.enums.put(com.ixtarix.naturalsoccer.GameOptions.AutoReplayOption.class, new String[]{"EM", "FORA"});
			T.enums.put(com.ixtarix.naturalsoccer.GameOptions.CpuLevel.class, new String[]{"MUITO F\u00C1CIL", "F\u00C1CIL", "NORMAL", "DIF\u00CDCIL", "MUITO DIF\u00CDCIL"});
			// Two labels for DrawHandling; the & in the second one is an ordinary character of the
			// text, not an escape or separator.
			T.enums.put(com.ixtarix.naturalsoccer.GameOptions.DrawHandling.class, new String[]{"FIM DO PARTIDO EM UM DESENHO", "TEMPO EXTRA&P\u00CANALTIS"});
			// Three labels, with NATURAL in the middle at index 1.
			T.enums.put(com.ixtarix.naturalsoccer.GameOptions.Dribbling.class, new String[]{"F\u00C1CIL", "NATURAL", "DIF\u00CDCIL"});
			// Holds the same five labels as the CpuLevel array but as a separate array literal, so
			// editing one list leaves the other unchanged.
			T.enums.put(com.ixtarix.naturalsoccer.GameOptions.GoalieLevel.class, new String[]{"MUITO F\u00C1CIL", "F\u00C1CIL", "NORMAL", "DIF\u00CDCIL", "MUITO DIF\u00CDCIL"});
			// Four labels, from INDIVÍDUO at index 0 to CLASSE MUNDIAL at index 3.
			T.enums.put(com.ixtarix.naturalsoccer.GameOptions.HumanVsHumanLevel.class, new String[]{"INDIV\u00CDDUO", "AMADORES", "PRO", "CLASSE MUNDIAL"});
			// Three labels. FORA at index 0 is the same word written into the separate OFF string
			// fields further down.
			T.enums.put(com.ixtarix.naturalsoccer.GameOptions.IndoorMode.class, new String[]{"FORA", "PAREDES", "CHEIO"});
			T.enums.put(com.ixtarix.naturalsoccer.GameOptions.OffsideOption.class, new String[]{"EM", "FORA"});
			T.enums.put(com.ixtarix.naturalsoccer.GameOptions.OnScreenControlsLayout.class, new String[]{"CIRCULAR", "CANTO", "GAMEPAD"});
			// Six size labels, from MINÚSCULO at index 0 to MUITO GRANDE at index 5, with NORMAL
			// at index 3.
			T.enums.put(com.ixtarix.naturalsoccer.GameOptions.OnScreenControlsSize.class, new String[]{"MIN\u00DASCULO", "MUITO PEQUENO", "PEQUENO", "NORMAL", "GRANDE", "MUITO GRANDE"});
			// Five labels, ending with ALEATÓRIO at index 4.
			T.enums.put(com.ixtarix.naturalsoccer.GameOptions.PitchProfile.class, new String[]{"NORMAL", "MOLHADO", "TURVAR", "PL\u00C1STICO", "ALEAT\u00D3RIO"});
			T.enums.put(com.ixtarix.naturalsoccer.GameOptions.PitchView.class, new String[]{"VERTICAL", "HORIZONTAL"});
			T.enums.put(com.ixtarix.naturalsoccer.GameOptions.PlayerSwitching.class, new String[]{"AUTO", "MANUAL"});
			// Eleven labels kept in plain ASCII and not translated. DEF+5 is at index 0, counting
			// down to DEF+1 at index 4, then NEUTRAL at index 5, then ATT+1 at index 6 up to ATT+5
			// at index 10. Index minus 5 therefore gives the signed step shown: index 2 gives 2 −
			// 5 = −3, which is DEF+3.
			T.enums.put(com.ixtarix.naturalsoccer.GameOptions.PlayerPositioning.class, new String[]{"DEF+5", "DEF+4", "DEF+3", "DEF+2", "DEF+1", "NEUTRAL", "ATT+1", "ATT+2", "ATT+3", "ATT+4", "ATT+5"});
			// Three labels, with NENHUM at index 0 ahead of CASA and LONGE.
			T.enums.put(com.ixtarix.naturalsoccer.GameOptions.TeamSide.class, new String[]{"NENHUM", "CASA", "LONGE"});
			T.enums.put(com.ixtarix.naturalsoccer.GameOptions.VirtualJoystickMode.class, new String[]{"FIXO", "DIN\u00C2MICO"});
			// This key class is nested in FoulPunishmentState rather than GameOptions. It has
			// three labels: yellow, second yellow and red.
			T.enums.put(com.ixtarix.naturalsoccer.FoulPunishmentState.CardType.class, new String[]{"CART\u00C3O AMARELO", "SEGUNDO CART\u00C3O AMARELO", "CART\u00C3O VERMELHO"});
			// Eight statistic labels. The last three (indices 5 to 7) list the card kinds in the
			// same order as the CardType labels just above.
			T.enums.put(com.ixtarix.naturalsoccer.TeamStatistics.StatType.class, new String[]{"GOLAS", "TIROS NO GOLA", "POSSE", "ESCANTEIO", "FALHAS", "CART\u00D5ES AMARELOS", "SEGUNDO CART\u00D5ES AMARELOS", "CART\u00D5ES VERMELHOS"});
			// After the named country labels come 41 untranslated labels, X00 through X40, and
			// then INTERNACIONAL and OUTROS as the final two entries. Adding or removing a named
			// country therefore moves the index of every one of those trailing labels.
			T.enums.put(com.ixtarix.naturalsoccer.Country.class, new String[]{"Afeganist\u00E3o", "Anguila", "Alb\u00E2nia", "Arg\u00E9lia", "Andorra", "Angola", "Argentina", "Arm\u00EAnia", "Aruba", "Samoa Americana", "Ant\u00EDgua & Barbuda", "Austr\u00E1lia", "\u00C1ustria", "Azerbaij\u00E3o", "Bahamas", "Bangladesh", "Burundi", "B\u00E9lgica", "Benin", "Bermudas", "Burkina Faso", "Bahrain", "But\u00E3o", "B\u00F3snia e Herzegovina", "Belarus", "Belize", "Bol\u00EDvia", "Botsuana", "Brasil", "Barbados", "Brunei Darussalam", "Bulg\u00E1ria", "Camboja", "Canad\u00E1", "Ilhas Cayman", "Congo", "Chade", "Chile", "China PR", "Costa do Marfim", "Camar\u00F5es", "Congo DR (Zaire)", "Ilhas de Cook", "Col\u00F4mbia", "Ilhas Comores", "Ilhas de Cabo Verde", "Costa Rica", "Cro\u00E1cia", "Rep\u00FAblica Centro-Africana", "Cuba", "Cura\u00E7ao", "Chipre", "Rep\u00FAblica Checa", "Dinamarca", "Djibouti", "Dominica", "Rep\u00FAblica Dominicana", "Equador", "Egito", "Inglaterra", "Guin\u00E9 Equatorial", "Eritr\u00E9ia", "Espanha", "Est\u00F4nia", "Eti\u00F3pia", "Fiji", "Finl\u00E2ndia", "Fran\u00E7a", "Ilhas Faroe", "Gab\u00E3o", "G\u00E2mbia", "Ge\u00F3rgia", "Alemanha", "Gana", "Guin\u00E9 - Bissau", "Gr\u00E9cia", "Granada", "Guatemala", "Guin\u00E9", "Guam", "Guiana", "Haiti", "Hong Kong", "Honduras", "Hungria", "Indon\u00E9sia", "\u00CDndia", "Rep\u00FAblica da Irlanda", "Ir\u00E3", "Iraque", "Isl\u00E2ndia", "Israel", "It\u00E1lia", "Jamaica", "Jord\u00E2nia", "Jap\u00E3o", "Cazaquist\u00E3o", "Qu\u00EAnia", "Quirguist\u00E3o", "Coreia do Sul", "Ar\u00E1bia Saudita", "Kuwait", "Laos", "Lib\u00E9ria", "L\u00EDbia", "St Lucia", "Lesoto", "L\u00EDbano", "Liechtenstein", "Litu\u00E2nia", "Luxemburgo", "Let\u00F4nia", "Macau", "Madag\u00E1scar", "Morocco", "Mal\u00E1sia", "Mold\u00E1via", "Maldivas", "M\u00E9xico", "Mong\u00F3lia", "Macedonia FYR", "Mali", "Malta", "Montenegro", "Mo\u00E7ambique", "Maur\u00EDcio", "Montserrat", "Maurit\u00E2nia", "Malaui", "Myanmar", "Nam\u00EDbia", "Nicar\u00E1gua", "Nova Caled\u00F4nia", "Holanda", "Nepal", "Nig\u00E9ria", "Niger", "Irlanda do Norte", "Noruega", "Nova Zel\u00E2ndia", "Om\u00E3", "Paquist\u00E3o", "Palestina", "Panam\u00E1", "Paraguai", "Peru", "Filipinas", "Papua Nova Guin\u00E9", "Pol\u00F4nia", "Portugal", "Cor\u00E9ia DPR", "Porto Rico", "Catar", "Romania", "\u00C1frica do Sul", "Russia", "Ruanda", "Samoa", "Esc\u00F3cia", "Sud\u00E3o", "Senegal", "Seychelles", "Cingapura", "S\u00E3o Crist\u00F3v\u00E3o & Nevis", "Serra Leoa", "El Salvador", "San Marino", "Ilhas Salom\u00E3o", "Som\u00E1lia", "S\u00E9rvia", "Sri Lanka", "Sud\u00E3o do Sul", "S\u00E3o Tom\u00E9 e Pr\u00EDncipe", "Su\u00ED\u00E7a", "Suriname", "Eslov\u00E1quia", "Eslov\u00EAnia", "Su\u00E9cia", "Suazil\u00E2ndia", "S\u00EDria", "Taiti", "Tanz\u00E2nia", "Ilhas Turks & Caicos", "Tonga", "Tail\u00E2ndia", "Tajiquist\u00E3o", "Turcomenist\u00E3o", "Timor Leste", "Togo", "Taipei Chin\u00EAs", "Trindade & Tobago", "Tun\u00EDsia", "Turquia", "Emirados \u00C1rabes Unidos", "Uganda", "Ucr\u00E2nia", "Uruguai", "EUA", "Uzbequist\u00E3o", "Vanuatu", "Venezuela", "Ilhas Virgens Brit\u00E2nicas", "Vietn\u00E3", "S\u00E3o Vicente & Granadinas", "Ilhas Virgens dos Estados Unidos", "Wales", "I\u00E9men", "Z\u00E2mbia", "Zimbabwe", "X00", "X01", "X02", "X03", "X04", "X05", "X06", "X07", "X08", "X09", "X10", "X11", "X12", "X13", "X14", "X15", "X16", "X17", "X18", "X19", "X20", "X21", "X22", "X23", "X24", "X25", "X26", "X27", "X28", "X29", "X30", "X31", "X32", "X33", "X34", "X35", "X36", "X37", "X38", "X39", "X40", "INTERNACIONAL", "OUTROS"});
            // From here on, each text is a separate static field of T written directly. The part
            // before the underscore only groups fields by name, and every field is set on its own,
            // so a word repeated under several prefixes has to be edited in each place.
            T.AbstractOptionsMenuScreen_AFTERTOUCHPOWER = "O PODER DE AP\u00D3S-TOQUE";
			T.AbstractOptionsMenuScreen_AUTOREPLAY = "REPETI\u00C7\u00C3O AUTOM\u00C1TICA";
			T.AbstractOptionsMenuScreen_CAMERAHEIGHT = "ALTURA DA C\u00C2MERA";
			T.AbstractOptionsMenuScreen_CAMERATILT = "TILT DA C\u00C2MERA";
			T.AbstractOptionsMenuScreen_CPULEVEL = "N\u00CDVEL DA CPU";
			T.AbstractOptionsMenuScreen_DEFAULT = "PADR\u00C3O";
			T.AbstractOptionsMenuScreen_DRAWHANDLING = "MANUSEIO COM EMPATAR";
			T.AbstractOptionsMenuScreen_DRIBBLINGMODE = "MODO DE DISTRIBUI\u00C7\u00C3O";
			T.AbstractOptionsMenuScreen_EASYTheBallIsDribbledVeryTightly = "F\u00C1CIL: a bola \u00E9 driblada com muita for\u00E7a, tornando mais f\u00E1cil a curva e dif\u00EDcil de soltar a bola. NATURAL: a bola \u00E9 driblada de maneira realista e o jogo ajuda a pegar e manejar a bola. Mudar de dire\u00E7\u00E3o s\u00F3 \u00E9 poss\u00EDvel quando tocar a bola, adicionando um \"atraso\" realista. HARD: sem ajuda alguma, mais dif\u00EDcil de jogar. Para jogadores que preferem controle total e direto.";
			T.AbstractOptionsMenuScreen_EFFECTS = "EFEITOS";
			// Explains the two VirtualJoystickMode choices whose labels are registered in the enum
			// map above. These are independent literals, so changing one does not change the
			// other.
			T.AbstractOptionsMenuScreen_FIXEDTheVirtualJoystickStaysAtAFixed = "CORRIGIDO: O joystick virtual fica em uma posi\u00E7\u00E3o fixa. DIN\u00C2MICO: O joystick virtual \u00E9 sempre (re) centralizado onde voc\u00EA toca a tela pela primeira vez antes de arrastar o bot\u00E3o.";
			T.AbstractOptionsMenuScreen_GAMESPEED = "VELOCIDADE DO JOGO";
			T.AbstractOptionsMenuScreen_GOALIE = "GOALIE";
			T.AbstractOptionsMenuScreen_HUMANVSHUMANLEVEL = "HUMANO CONTRA N\u00CDVEL HUMANO";
			T.AbstractOptionsMenuScreen_INDOORMODE = "MODO DE INTERIOR";
			T.AbstractOptionsMenuScreen_MATCHDURATION = "DURA\u00C7\u00C3O DO JOGO";
			T.AbstractOptionsMenuScreen_MATCHDURATION_INFO = "Escolha a dura\u00E7\u00E3o da partida dada em tempo real.";
			T.AbstractOptionsMenuScreen_MENUEFFECTS = "MENU EFEITOS";
			T.AbstractOptionsMenuScreen_MENUMUSIC = "MENU M\u00DASICA";
			T.AbstractOptionsMenuScreen_OFFSIDERULE = "REGRA OFERTA";
			T.AbstractOptionsMenuScreen_ONSCREENCONTROLSLAYOUT = "LAYOUT DE CONTROLES NA TELA";
			T.AbstractOptionsMenuScreen_ONSCREENCONTROLSSIZE = "TAMANHO DOS CONTROLES NA TELA";
			T.AbstractOptionsMenuScreen_OVERSCANCOMPENSATION = "COMPENSA\u00C7\u00C3O OVERSCANA";
			T.AbstractOptionsMenuScreen_PITCH = "CAMPO";
			T.AbstractOptionsMenuScreen_PITCHVIEW = "VIS\u00C3O DE CAMPO";
			T.AbstractOptionsMenuScreen_PLAYERSWITCHING = "TROCA DO JOGADOR";
			T.AbstractOptionsMenuScreen_RADARSIZE = "TAMANHO DE RADAR";
			T.AbstractOptionsMenuScreen_SOUND = "SOM";
			T.AbstractOptionsMenuScreen_SPRINTING = "ARRANCADA";
			T.AbstractOptionsMenuScreen_TACTICSBALANCE = "BALAN\u00C7O DE T\u00C1TICA";
			// The value ends with a dash followed by a space, and both stay part of the stored
			// string.
			T.AbstractOptionsMenuScreen_THISOPTIONISONLYAVAILABLEINFULLV = "ESTA OP\u00C7\u00C3O EST\u00C1 APENAS DISPON\u00CDVEL NA VERS\u00C3O COMPLETA - ";
			T.AbstractOptionsMenuScreen_VIRTUALJOYSTICK = "JOYSTICK VIRTUAL";
			T.AbstractOptionsMenuScreen_chooseACameraHeightFromVeryClose = "Escolha a altura da c\u00E2mera de muito perto da a\u00E7\u00E3o para alta para a vis\u00E3o geral m\u00E1xima.";
			T.AbstractOptionsMenuScreen_chooseALayoutForTheOnScreenControls = "Escolha um layout para os controles na tela que melhor se adaptem ao vosso estilo de jogo.";
			T.AbstractOptionsMenuScreen_chooseBetweenPlayingWithAnUpDown = "Escolha entre jogar com uma vista para cima/baixo (vertical) ou esquerda/direita (horizontal).";
			T.AbstractOptionsMenuScreen_chooseIfThereIsAnAutomaticReplay = "Escolha se h\u00E1 uma repeti\u00E7\u00E3o autom\u00E1tica de qualquer gol marcado ou n\u00E3o.";
			T.AbstractOptionsMenuScreen_chooseTypeOfPitchToPlayOnNormalWet = "Escolha o tipo de arremesso para jogar em: normal, molhado (bola um pouco mais lenta com salto m\u00E9dio), lamacento (bola lenta com salto baixo) ou pl\u00E1stico (bola r\u00E1pida com salto alto).";
			T.AbstractOptionsMenuScreen_chooseWhetherSprintingIsAvailable = "Escolha se o sprint est\u00E1 dispon\u00EDvel ou n\u00E3o. (Aplica-se tanto a jogadores humanos quanto a equipes controladas por computador.)";
			T.AbstractOptionsMenuScreen_enablesOrDisablesTheOffsideRule = "Ativa ou desativa a regra de impedimento.";
			T.AbstractOptionsMenuScreen_selectHowDrawsAreHandledInFriendly = "Selecione como os empates s\u00E3o tratados em partidas amistosas.";
			T.AbstractOptionsMenuScreen_selectHowYouSwitchThePlayerYouControl = "Selecione como voc\u00EA muda o player que voc\u00EA controla. AUTO (recomendado): o jogo seleciona automaticamente o melhor jogador para controlar por voc\u00EA. MANUAL: voc\u00EA pressiona o 'bot\u00E3o de troca de jogador' (o padr\u00E3o \u00E9 o bot\u00E3o esquerdo do ombro) para trocar de jogador manualmente (voc\u00EA sempre ganha o controle quando o jogador pega a bola).";
			T.AbstractOptionsMenuScreen_selectTacticsBalanceThisAllowsYou = "Selecione o saldo de t\u00E1ticas. Isso permite que voc\u00EA jogue com a forma\u00E7\u00E3o selecionada em um estilo neutro, mais defensivo ou mais atacante.";
			T.AbstractOptionsMenuScreen_selectTheSizeOfTheOnScreenControls = "Selecione o tamanho dos controles na tela para melhor se adequar ao tamanho da tela e estilo de jogo.";
			T.AbstractOptionsMenuScreen_selectTheStrengthOfCPUControlled = "Selecione a for\u00E7a das equipes controladas pela CPU.";
			T.AbstractOptionsMenuScreen_selectTheStrengthOfGoaliesFromIncapable = "Selecione a for\u00E7a dos goleiros de \"incapaz\" para \"quase imposs\u00EDvel de bater\".";
			T.AbstractOptionsMenuScreen_setTheCameraTilt = "Defina a inclina\u00E7\u00E3o da c\u00E2mera.";
			T.AbstractOptionsMenuScreen_setTheOverallGameSpeedWhileNORMA = "Defina a velocidade geral do jogo. Enquanto \"NORMAL\" \u00E9 altamente recomendado, voc\u00EA pode encontrar velocidades mais lentas.";
			T.AbstractOptionsMenuScreen_setTheRadarSizeOrTurnItOffAltogether = "Defina o tamanho do radar ou desligue-o completamente.";
			T.AbstractOptionsMenuScreen_setVolumeOfMenuMusic = "Definir o volume do menu musical.";
			T.AbstractOptionsMenuScreen_setVolumeOfMenuSoundEffects = "Definir o volume dos efeitos sonoros do menu.";
			T.AbstractOptionsMenuScreen_setVolumeOfSoundEffects = "Definir volume de efeitos sonoros.";
			// A long help string that includes literal single quotes, escaped double quotes and a
			// ;-) inside the parentheses, all within one literal.
			T.AbstractOptionsMenuScreen_setsTheAftertouchPowerTheHigherThe = "Define o poder do depois do toque - quanto mais alto, mais voc\u00EA pode dobrar/levantar a bola movendo o stick ap\u00F3s o disparo. Escolha uma configura\u00E7\u00E3o mais baixa para uma jogabilidade mais realista, enquanto configura\u00E7\u00F5es mais altas podem levar a uma a\u00E7\u00E3o incr\u00EDvel e louca. (Por favor, note que valores mais altos tornam as metas de pontua\u00E7\u00E3o mais f\u00E1ceis e podem levar a padr\u00F5es de pontua\u00E7\u00E3o 'always-a-goal' explor\u00E1veis ;-) )";
			T.AbstractOptionsMenuScreen_setsTheTeamSkillsForMatchesBetween = "Define as habilidades da equipe para partidas entre jogadores humanos. Op\u00E7\u00F5es AMATEUR, PRO e CLASSE MUNDIAL definem as equipas e cada jogador para um N\u00CDVEL DE HABILIDADE IGUAL. Isso garante a m\u00E1xima igualdade em jogos humanos vs. humanos. Definir isso como INDIVIDUAL faz com que o jogo use habilidades individuais de equipe e jogador, conforme definido no banco de dados.";
			T.AbstractOptionsMenuScreen_setupTheGameToMatchYourTVSOverscan = "Configure o jogo para coincidir com o \"overscan\" da sua TV. Desligue-o, se a sua tela/TV n\u00E3o fizer overscan. Aumente, se a exibi\u00E7\u00E3o de tempo ou pontua\u00E7\u00E3o n\u00E3o estiver vis\u00EDvel ou estiver cortada.";
			T.AbstractOptionsMenuScreen_toggleSoundOnOff = "Ativar/desativar o som";
			// The words FORA and EM in this help text are plain text and are not linked to the
			// IndoorMode labels registered above.
			T.AbstractOptionsMenuScreen_turnWallsOnOrOffOFFTheMoreRealisitc = "Ligue ou desligue as paredes. FORA: o padr\u00E3o (mais realista). EM: Menos realista, mais arcada sem pausas por arremessos, chutes de canto e tal.";
			// These four OFF fields, and the OverscanCompensation, RadarSize and Sprinting OFF
			// fields below, all receive FORA. Each is its own assignment, independent of the enum
			// arrays.
			T.AudioEffectsVolumeOptions_OFF = "FORA";
			T.AudioMenuEffectsVolumeOptions_OFF = "FORA";
			T.AudioMusicVolumeOptions_OFF = "FORA";
			T.CameraTiltOptions_OFF = "FORA";
			T.ChallengeMainMenuScreen_CHALLENGE = "DESAFIO";
			T.ChallengeMainMenuScreen_CHALLENGEGUIDE = "GUIA DE DESAFIO";
			T.ChallengeMainMenuScreen_CHALLENGEOVER = "DESAFIO ACABOU";
			T.ChallengeMainMenuScreen_CONGRATULATIONSYOUWONTHECHALLENG = "PARAB\u00C9NS, VOC\u00CA GANHOU O DESAFIO!";
			T.ChallengeMainMenuScreen_FINALSCORE = "PONTUA\u00C7\u00C3O FINAL";
			T.ChallengeMainMenuScreen_FINISHED = "ACABADO";
			T.ChallengeMainMenuScreen_INFO = "INFO";
			T.ChallengeMainMenuScreen_LEADERBOARDS = "LIDERAN\u00C7A";
			T.ChallengeMainMenuScreen_LEVEL = "N\u00CDVEL";
			T.ChallengeMainMenuScreen_NEXTSCORE = "PONTO: \u00A70 \u2022 PR\u00D3XIMO N\u00CDVEL: \u00A71";
			// The embedded \n splits the label across two lines while it remains a single string
			// value.
			T.ChallengeMainMenuScreen_PLAYNEXTMATCH = "JOGAR\nPR\u00D3XIMA PARTIDA";
			T.ChallengeMainMenuScreen_QUIT = "SAIR";
			T.ChallengeMainMenuScreen_STANDINGS = "EMERGENTES";
			T.ChallengeMainMenuScreen_YOURFINALSCORE = "Vossa pontua\u00E7\u00E3o final";
			T.ChallengeMainMenuScreen_challenger = "Desafiador";
			T.ChallengeMainMenuScreen_leaderboardsNotAvailable = "Tabelas de classifica\u00E7\u00E3o n\u00E3o dispon\u00EDveis";
			T.ChallengeMainMenuScreen_reallyQuitChallenge = "Realmente desistiu do desafio?";
			T.ChallengeMainMenuScreen_u00bbYouPlayAgainstUpTo10Increasingly = "\u00BB Voc\u00EA joga contra at\u00E9 10 equipes cada vez mais fortes.\n\u00BB Para cada partida ganha, sua pontua\u00E7\u00E3o aumenta pelo multiplicador do n\u00EDvel multiplicado pela diferen\u00E7a de gols do jogo - quanto maior o n\u00EDvel, mais pontos por gol.\n\u00BB Para um empate, voc\u00EA n\u00E3o ganha pontos e o desafio continua com o pr\u00F3ximo n\u00EDvel.\n\u00BB Se voc\u00EA perder uma partida, o desafio acabou.\n\u00BB Atingindo o n\u00EDvel final e ganhando a partida, voc\u00EA ganha mais um b\u00F4nus de 300 pontos.\n\u00BB Para oportunidades iguais, as configura\u00E7\u00F5es de jogo s\u00E3o fixas (por exemplo, todas as partidas duram 2x3 minutos, o modo de drible \u00E9 \"f\u00E1cil\", ...) e o mesmo para todos, fazendo com que as pontua\u00E7\u00F5es sejam compar\u00E1veis.\u00A70";
			T.ChallengeMainMenuScreen_warningYourCurrentProgressWillBe = "Aten\u00E7\u00E3o: vosso progresso atual ser\u00E1 perdido!";
			// The value starts with a line break, so its text begins on the line after anything
			// placed before it.
			T.ChallengeMainMenuScreen_youCompeteAgainstOtherPlayersAll = "\n\u00BB Voc\u00EA compete contra outros jogadores em todo o mundo e pode verificar vossa classifica\u00E7\u00E3o nas tabelas de classifica\u00E7\u00E3o online.";
			// The value is the three-character text "300", stored as a String like every other
			// field.
			T.ChallengeStandingsScreen_300 = "300";
			T.ChallengeStandingsScreen_CHALLENGE = "DESAFIO";
			T.ChallengeStandingsScreen_DIFF = "DIFF";
			T.ChallengeStandingsScreen_LEVEL = "N\u00CDVEL";
			T.ChallengeStandingsScreen_RESULT = "RESULTADO";
			T.ChallengeStandingsScreen_SCORE = "PONTO";
			T.ChallengeStandingsScreen_STANDINGS = "EMERGENTES";
			T.ChallengeStandingsScreen_TOTAL = "TOTAL:";
			T.ChallengeStandingsScreen_TOTALSCORE = "PONTUA\u00C7\u00C3O TOTAL: \u00A70";
			T.ChallengeStandingsScreen_WINBONUS = "GANHE B\u00D4NUS:";
			T.Challenge_WARNINGThisWillAbortTheCurrentChallenge = "?";
			T.ConfirmationScreen_NO = "N\u00C3O";
			T.ConfirmationScreen_YES = "SIM";
			T.ControllerAssignmentScreen_AWAY = "VISITANTE";
			T.ControllerAssignmentScreen_CONTROLLERASSIGNMENT = "ATRIBUI\u00C7\u00C3O DO CONTROLADOR";
			T.ControllerAssignmentScreen_HOME = "CASA";
			T.ControllerAssignmentScreen_pleaseMoveJoystickSLeftOrRightTo = "Mova o joystick para a esquerda ou para a direita para escolher entre as equipes CASA e VISITANTE. Pressione o bot\u00E3o \u00A70 para continuar ou o bot\u00E3o \u00A71 para limpar a op\u00E7\u00E3o e mais uma vez para voltar.";
			T.ControllerAssignmentScreen_pleaseSelectYourTeam = "Por favor, selecione sua equipe.";
			T.ControllerSetupScreen_CHIP = "LASCA";
			T.ControllerSetupScreen_CONTROLLERSETUP = "CONFIGURA\u00C7\u00C3O DO CONTROLADOR";
			T.ControllerSetupScreen_PASS = "PASSAR";
			T.ControllerSetupScreen_SHOOT = "TIRO";
			T.ControllerSetupScreen_pushButtonFor = "Bot\u00E3o para";
			T.ControllerSetupScreen_takeTheControllerYouWantToSetupAnd = "Pegue o controlador que voc\u00EA deseja configurar e siga as instru\u00E7\u00F5es acima para escolher bot\u00F5es para passar, fotografar, etc. Por favor, note que o jogo usa o mesmo mapeamento para controladores do mesmo tipo. Ent\u00E3o, se voc\u00EA conectou mais de um controlador com o mesmo nome, voc\u00EA s\u00F3 precisa configurar um deles.";
			T.EndOfLeagueMenuScreen_CONGRATULATIONSYOUVEWONTHECHAMPI = "PARAB\u00C9NS!\n\nVOC\u00CA VENCEU O CAMPEONATO!";
			T.EndOfLeagueMenuScreen_GOODJOBYOUFINISHED3RD = "BOM TRABALHO!\n\nVOC\u00CA TERMINOU 3\u00AA!";
			T.EndOfLeagueMenuScreen_LEAGUEOVER = "LIGA TERMINA";
			T.EndOfLeagueMenuScreen_WELLDONEITSTHESECONDPLACE = "BEM FEITO!\n\n\u00C9 O SEGUNDO LUGAR!";
			T.EndOfLeagueMenuScreen_YOUFINISHEDONPOSITIONNNBETTERLUC = "VOC\u00CA TERMINOU NA POSI\u00C7\u00C3O \u00A70\n\nMAIS SORTE DA PR\u00D3XIMA VEZ!";
			T.EndOfPeriodState_2NDHALF = "2\u00BA MEIO";
			T.EndOfPeriodState_EXTRATIME = "TEMPO EXTRA";
			T.EndOfPeriodState_EXTRATIME2NDHALF = "TEMPO EXTRA - 2\u00BA MEIO";
			T.FixturesScreen_FIXTURES = "INSTALA\u00C7\u00D5ES";
			T.FixturesScreen_INFO = "N\u00FAmero de pernas: \u00A70 \u2022 Pontos para ganhar: \u00A71 \u2022 Pontos para o empatado: \u00A72";
			T.FixturesScreen_matchDayU2022Leg = "Dia da joga \u00A70 \u2022 Perna \u00A71";
			T.FrameBasedRenderer_ENDOFMATCH = "FIM DO JOGO";
			T.FrameBasedRenderer_EXTRATIMEFULLTIME = "TEMPO EXTRA TEMPO TOTAL";
			T.FrameBasedRenderer_EXTRATIMEHALFTIME = "TEMPO EXTRA TEMPO MEIO";
			T.FrameBasedRenderer_FULLTIME = "TEMPO TOTAL";
			T.FrameBasedRenderer_HALFTIME = "TEMPO MEIO";
			T.GameSpeedOptions_NORMAL = "NORMAL";
			T.GameplayOptionsMenuScreen_CANCEL = "CANCELAR";
			// The OK texts for the different screens are separate fields, and all of them receive
			// BOA; changing one leaves the others as they are.
			T.GameplayOptionsMenuScreen_OK = "BOA";
			T.GameplayOptionsMenuScreen_OPTIONSGAMEPLAYSETTINGS = "OP\u00C7\u00D5ES \u00BB CONFIGURA\u00C7\u00D5ES DE JOGOS";
			// The spaces between the letters are part of the literal itself.
			T.GoalCelebrationState_GOAL = "G O L !";
			T.GoalCelebrationState_OWNGOAL = "GOL CONTRA";
			T.GoalCelebrationState_PENALTY = "PEN\u00C2LTI";
			T.GraphicsOptionsMenuScreen_CANCEL = "CANCELAR";
			T.GraphicsOptionsMenuScreen_OK = "BOA";
			T.GraphicsOptionsMenuScreen_OPTIONSGRAPHICS = "OP\u00C7\u00D5ES \u00BB GR\u00C1FICOS";
			T.HowToPlayMenuScreen_HOWTOPLAY = "COMO JOGAR";
			T.HowToPlayMenuScreen_KEYBOARDCONTROLS = "Controles do teclado: esquerda/direita/acima/baixa = mover jogador  \u2022  \u00A70 = [D]  \u2022  \u00A71 = [S]  \u2022  \u00A72 = [A]  \u2022  \u00A73 = [ESC]  \u2022  arrancada = [LEFT SHIFT]  \u2022  mudar de jogador = [Q]";
			T.InGameMainMenuScreen_ACTIONREPLAY = "A\u00C7AO\nREPETIR";
			T.InGameMainMenuScreen_BACKTOMATCH = "VOLTAR AO JOGO";
			T.InGameMainMenuScreen_MATCHSTATISTICS = "JOGO\nESTATISTICAS";
			T.InGameMainMenuScreen_OPTIONS = "OP\u00C7\u00D5ES";
			T.InGameMainMenuScreen_PAUSE = "PAUSAR";
			T.InGameMainMenuScreen_QUITMATCH = "SAIR DO JOGO";
			T.InGameMainMenuScreen_TACTICS = "T\u00C1TICA";
			T.InGameMainMenuScreen_reallyQuitMatch = "Realmente sair do jogo?";
			T.InGameOptionsMenuScreen_OK = "BOA";
			T.InGameOptionsMenuScreen_OPTIONS = "OP\u00C7\u00D5ES";
			T.InGameOptionsMenuScreen_TOUCHCONTROLS = "CONTROLES DE TOCAR";
			T.LeaderboardScreen_AROUNDYOU = "AO VOSSO REDOR";
			// The \n splits the message into two lines within one value.
			T.LeaderboardScreen_DOWNLOADINGSCORESPLEASEWAIT = "BAIXANDO DE PONTUA\u00C7\u00D5ES\nPOR FAVOR, ESPERE...";
			T.LeaderboardScreen_FRIENDS = "AMIGOS";
			T.LeaderboardScreen_GLOBAL = "MUNDIAL";
			T.LeaderboardScreen_NAME = "NOME";
			T.LeaderboardScreen_RANK = "CLASSIFICA\u00C7\u00C3O";
			T.LeaderboardScreen_SCORE = "PONTO";
			T.LeagueMainMenuScreen_CONGRATULATIONSYOUWONTHECHAMPION = "PARAB\u00C9NS! VOC\u00CA VENCEU O CAMPEONATO!";
			T.LeagueMainMenuScreen_FINISHED = "ACABADO";
			T.LeagueMainMenuScreen_FIXTURES = "INSTALA\u00C7\u00D5ES";
			T.LeagueMainMenuScreen_LEAGUE = "LIGA";
			T.LeagueMainMenuScreen_MATCHDAY = "DIA DA PARTIDA \u00A70";
			T.LeagueMainMenuScreen_OPTIONS = "OP\u00C7\u00D5ES";
			T.LeagueMainMenuScreen_PLAYMATCHDAY = "JOGAR\nDIA DA JOGA";
			T.LeagueMainMenuScreen_QUIT = "SAIR";
			T.LeagueMainMenuScreen_TABLE = "PLACAR";
			T.LeagueMainMenuScreen_nextOpponent = "Pr\u00F3ximo oponente:";
			T.LeagueMainMenuScreen_niceJobYouFinished3rdBetterLuckNext = "Bom trabalho, voc\u00EA terminou em 3\u00BA! Mais sorte da pr\u00F3xima vez!";
			T.LeagueMainMenuScreen_welcomeToTheLeagueYourFirstOpponent = "Bem vindo ao campeonato! Vosso primeiro advers\u00E1rio \u00E9:";
			T.LeagueMainMenuScreen_wellDoneYouFinished2ndNowGoForGold = "Muito bem, voc\u00EA terminou em 2\u00BA! Agora v\u00E1 para o ouro!";
			T.LeagueMainMenuScreen_youFinishedOnPosition = "Voc\u00EA terminou em posi\u00E7\u00E3o";
			T.LeagueMainMenuScreen_yourCurrentLeaguePosition = "Vossa posi\u00E7\u00E3o atual no campeonato:";
			T.LeagueOptionsMenuScreen_LEAGUESETTINGS = "CONFIGURA\u00C7\u00D5ES DA LIGA";
			// The field whose name ends in a bare underscore receives the text "+/-".
			T.LeagueTableScreen_ = "+/-";
			T.LeagueTableScreen_FA = "F : A";
			T.LeagueTableScreen_PL = "PL";
			T.LeagueTableScreen_POS = "POS";
			T.LeagueTableScreen_PTS = "PTS";
			T.LeagueTableScreen_TABLE = "PLACAR";
			T.LeagueTableScreen_TEAM = "EQUIPE";
			T.LeagueTableScreen_d = "D";
			T.LeagueTableScreen_l = "L";
			T.LeagueTableScreen_w = "W";
			T.MainActivity_exit = "";
			T.MainActivity_sorryWeCouldNotValidateYourPurchase = "";
			T.MainMenuScreen_2018ThorstenIxtarixAllRightsReserved = "\u00A9 2018 Robin Example. All rights reserved.";
			T.MainMenuScreen_ACHIEVEMENTS = "REALIZA\u00C7\u00D5ES";
			T.MainMenuScreen_BUYFULLVERSION = "COMPRAR\nVERS\u00C3O COMPLETA";
			T.MainMenuScreen_EXIT = "SA\u00CDDA";
			T.MainMenuScreen_HOWTOPLAY = "COMO JOGAR";
			T.MainMenuScreen_MAINMENU = "MENU PRINCIPAL";
			T.MainMenuScreen_OPTIONS = "OP\u00C7\u00D5ES";
			T.MainMenuScreen_PLAY = "JOGAR";
			T.MainMenuScreen_REMOVEADS = "REMOVER PROPAGANDAS";
			T.MainMenuScreen_RESTOREPURCHASES = "RESTAURAR COMPRAS";
			T.MainMenuScreen_SIGNIN = "ASSINAR EM";
			T.MainMenuScreen_designCodeGraphicsThorstenIxtarix = "Desenhar, C\u00F3digo e Gr\u00E1ficos\nRobin Example\n\nDistribu\u00EDdo por\nlibGDX\n\nDados da Equipe\nCasey Sample";
			T.MainMenuScreen_reallyQuitGame = "Realmente sair do jogo?";
			// Three paragraphs in one literal, separated by blank lines made with \n\n.
			T.ManagementMode_NOGAMECONTROLLERCONNECTEDPleaseNote = "NENHUM CONTROLADOR DE JOGO CONECTADO!\n\nPor favor, note que o Natural Soccer requer um gamepad ou joystick para jogar.\n\nPor favor conecte pelo menos um desses dispositivos e reinicie o jogo.";
			T.MatchSettingsOptionsMenuScreen_CANCEL = "CANCELAR";
			T.MatchSettingsOptionsMenuScreen_OK = "BOA";
			T.MatchSettingsOptionsMenuScreen_OPTIONSMATCHSETTINGS = "OP\u00C7\u00D5ES \u00BB CONFIGURA\u00C7\u00D5ES DE JOGO";
			T.MatchStatisticsScreen_MATCHSTATISTICS = "ESTAT\u00CDSTICAS DA JOGA";
			T.MenuScreen_BACK = "VOLTA";
			T.MenuScreen_CANCEL = "CANCELAR";
			T.MenuScreen_OK = "BOA";
			T.MenuScreen_REMOVEADS = "REMOVER PROPAGANDAS";
			T.MenuScreen_SELECT = "SELECIONAR";
			T.MessageScreen_OK = "BOA";
			T.OffsideState_OFFSIDE = "IMPEDIMENTO";
			T.OptionsMenuScreen_CONTROLLERSETUP = "CONTROLADOR\nCONFIGURA\u00C7\u00C3O";
			T.OptionsMenuScreen_GAMEPLAY = "JOGABILIDADE";
			T.OptionsMenuScreen_GRAPHICS = "GR\u00C1FICOS";
			T.OptionsMenuScreen_MATCHSETTINGS = "JOGO\nCONFIGURA\u00C7\u00C3O";
			T.OptionsMenuScreen_OPTIONS = "OP\u00C7\u00D5ES";
			T.OptionsMenuScreen_RESET = "RESTABELECER";
			T.OptionsMenuScreen_SOUND = "SOM";
			T.OptionsMenuScreen_reallyResetAllOptionsToDefaults = "Realmente redefinir todas as op\u00E7\u00F5es para os padr\u00F5es?";
			T.OverscanCompensationOptions_OFF = "FORA";
			// The \n puts the parenthesised word on a second line.
			T.PlayModeSelectionMenuScreen_ONLINEBETA = "ONLINE\n(BETA)";
			T.PlayModeSelectionMenuScreen_PLAY = "JOGAR";
			T.PlayModeSelectionMenuScreen_PLAYCHALLENGE = "JOGAR\nDESAFIO";
			T.PlayModeSelectionMenuScreen_PLAYFRIENDLY = "JOGAR\nAMIG\u00C1VEIS";
			T.PlayModeSelectionMenuScreen_PLAYLEAGUE = "JOGAR\nLIGA";
			T.PlayModeSelectionMenuScreen_WARNING = "ATEN\u00C7\u00C3O";
			// Three paragraphs separated by \n\n, with escaped double quotes around the quoted
			// menu entry in the last one.
			T.PlayModeSelectionMenuScreen_warningYouAreNotConnectedToTheOnline = "Aten\u00E7\u00E3o: voc\u00EA n\u00E3o est\u00E1 conectado aos recursos on-line do jogo.\n\nAssim, por exemplo, sua pontua\u00E7\u00E3o N\u00C3O ser\u00E1 salva nas tabelas de classifica\u00E7\u00E3o on-line.\n\nSe voc\u00EA deseja fazer login primeiro nos servi\u00E7os on-line, volte ao menu principal e selecione \"Fazer login\".";
			T.PlaySingleMatchFlow_SELECTAWAYTEAM = "SELECIONE A EQUIPE VISITANTE";
			T.PlaySingleMatchFlow_SELECTHOMETEAM = "SELECIONE A EQUIPE CASA";
			T.PlaySingleMatchFlow_SELECTOPPONENTTEAM = "SELECIONE EQUIPE OPONENTE";
			T.PlaySingleMatchFlow_SELECTYOURTEAM = "SELECIONE VOSSO EQUIPE";
			T.PreChallengeMatchScreen_NEXTMATCH = "PR\u00D3XIMA JOGA";
			T.PreChallengeMatchScreen_chooseYourTactics = "Escolha vossas t\u00E1ticas";
			T.PreChallengeMatchScreen_yourOpponent = "Vosso oponente";
			T.PreLeagueMatchScreen_NEXTMATCH = "PR\u00D3XIMA JOGA";
			T.PreLeagueMatchScreen_chooseYourTactics = "Escolha vossas t\u00E1ticas";
			T.PreLeagueMatchScreen_tactics = "T\u00E1ticas";
			T.PreLeagueMatchScreen_yourOpponent = "Vosso oponente";
			T.ProgressScreen_pleaseWait = "Por favor, espere...";
			T.RadarSizeOptions_OFF = "FORA";
			T.SelectLeagueSavegameSlotMenuScreen_DELETE = "APAGAR";
			// The DELETE label and the word APAGA in this help text are separate literals, so
			// renaming the button does not update this text.
			T.SelectLeagueSavegameSlotMenuScreen_DELETESTheSaveGameUseThisToStart = "APAGA o jogo salvo. Use isso para iniciar um novo jogo no slot dado.";
			T.SelectLeagueSavegameSlotMenuScreen_LEAGUESELECTSAVEGAMESLOT = "LIGA \u00BB SELECIONE UM SLOT DE JOGO PARA SALVAR";
			T.SelectLeagueSavegameSlotMenuScreen_STARTNEWGAME = "- COME\u00C7AR NOVO JOGO -";
			T.SelectLeagueSavegameSlotMenuScreen_matchDay = "Dia da jogar";
			// Refers to the APAGAR label from the same screen by quoting it in single quotes
			// inside the text.
			T.SelectLeagueSavegameSlotMenuScreen_pleaseSelectSaveGameSlotYourProgress = "Por favor selecione o slot para salvar o jogo. Vosso progresso ser\u00E1 salvo automaticamente no slot escolhido. Escolha 'APAGAR' em um slot existente para APAGAR O JOGO SALVO EXISTENTE e inicie uma nova liga.";
			T.SelectLeagueSavegameSlotMenuScreen_reallyDeleteSaveGame = "Realmente apaga o jogo salvo \u00A70?";
			T.SoundOptionsMenuScreen_CANCEL = "CANCELAR";
			T.SoundOptionsMenuScreen_OK = "BOA";
			T.SoundOptionsMenuScreen_OPTIONSSOUND = "OP\u00C7\u00D5ES \u00BB SOM";
			// The Sprinting pair gets FORA for OFF and EM for ON, matching the words used in the
			// on/off enum arrays above.
			T.SprintingOptions_OFF = "FORA";
			T.SprintingOptions_ON = "EM";
			T.StartLeagueFlow_SELECTLEAGUEANDTEAM = "SELECIONE A LIGA E A EQUIPE";
			T.StartLeagueFlow_preparingLeaguePleaseWait = "Preparando a liga.\nPor favor, espere...";
			T.StartOrContinueLeagueScreen_CONTINUEEXISTINGLEAGUE = "CONTINUAR\nLIGA EXISTENTE";
			T.StartOrContinueLeagueScreen_STARTNEWLEAGUE = "COME\u00C7AR\nNOVA LIGA";
			// The Step texts are plain instructions; the bracketed parts in the two that follow
			// are part of the text.
			T.Step_moveStickLeftOrRight = "Mova a vara para a esquerda ou para a direita";
			T.Step_moveStickUpOrDown = "Mova a vara para cima ou para baixo";
			T.Step_pushLEFTBUTTONPLAYERSWITCHING = "Empurra [BOT\u00C3O ESQUERDO] (MUDAR O JOGADOR)";
			T.Step_pushRIGHTTRIGGEROrRIGHTBUTTONSPR = "Empurra [GATILHO DIREITO] ou [BOT\u00C3O DIREITO] (ARRANCADA)";
			T.TacticsSelectionScreen_TACTICS = "T\u00C1TICA";
			T.TacticsSelectionScreen_tactics = "Tactics";
			T.TeamSelectionScreen_country = "Pa\u00EDs";
			T.TeamSelectionScreen_league = "Liga";
			T.TeamSelectionScreen_selectTheCountry = "Selecione o pa\u00EDs.";
			T.TeamSelectionScreen_selectTheLeague = "Selecione o liga.";
			T.TeamSelectionScreen_selectTheTeam = "Selecione a equipe.";
			T.TeamSelectionScreen_tactics = "T\u00E1ticas";
			// This is the last assignment. If it is reached without an exception, load returns
			// normally with every field above already set.
			T.TeamSelectionScreen_team = "Equipe";
			
        }
        catch (Exception e) {
            // Any failure while filling the table is rethrown as an Error instead of running
            // with half-filled strings.
            throw new Error(e);
        }
    }
	
}

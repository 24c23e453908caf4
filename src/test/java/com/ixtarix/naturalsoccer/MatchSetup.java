/*
 * Test helpers that build a match from the database files shipped with the app, either headless on
 * a bare GameContext or on a hosted GameApp. database copies five files into a directory and opens
 * them. headlessMatch and startMatch both give every player entry to both teams, make the first
 * entry each side's substitute and put the given inputs on the home side. step then advances a
 * headless match in fixed 1/30 s frames. Each call to database needs a directory that does not yet
 * hold those files, since Files.copy without a replace option fails when the target exists.
 */
package com.ixtarix.naturalsoccer;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Starts a match on a hosted GameApp the way the menus do (SingleMatchFlow): two squads from the
 * shipped database, their first formation, the touch pad on the home side, then setScreenState.
 */
public class MatchSetup {

    /** The shipped database files, copied to dir, since the loader reads files. */
    public static GameDatabase database(File dir) throws Exception {
        // The source paths are relative to the working directory, so the tests must run from the
        // folder that holds src/main/assets.
        for (String name : new String[] {"info", "competitions", "teams", "players", "tactics"}) {
            Files.copy(new File("src/main/assets/database", name).toPath(), new File(dir, name).toPath());
        }
        return new GameDatabase(new DataFactory(), new File(dir, "info"), new File(dir, "competitions"),
                new File(dir, "teams"), new File(dir, "players"), new File(dir, "tactics"));
    }

    /**
     * A match joined as the headless MatchLoop joins it: config applied, the database's first
     * formation for both teams and the given inputs on the home side; loaded, not yet stepped.
     */
    public static GameContext headlessMatch(File databaseDir, GameConfig config, PlayerInput... home) throws Exception {
        GameDatabase db = database(databaseDir);
        // Only the MatchLoop's simulation is kept. The ticker and event handler are made here,
        // handed to setup and then bound, before config and players are applied.
        GameContext game = new MatchLoop(new DataFactory(), db, 1 / 30f).simulation;
        SimulationTicker ticker = new SimulationTicker(game);
        MatchEventHandler events = new MatchEventHandler(game);
        game.setup(ticker, events, null);
        events.bind(ticker.frame);
        // The config is applied before GameOptions is built from game.config, so the options see
        // the applied values.
        config.apply(game);
        GameOptions options = new GameOptions(game.config);
        // Both teams get the same full entry list, and entry 0 is the substitute for both.
        options.playersByTeam.put(game.players.teams[0], db.storage.entries);
        options.playersByTeam.put(game.players.teams[1], db.storage.entries);
        options.substitutes[0] = db.storage.entries.get(0);
        options.substitutes[1] = db.storage.entries.get(0);
        // Every input passed in goes to HOME. With none, the map is empty and no side has a human
        // input.
        Map<PlayerInput, GameOptions.TeamSide> sides = new HashMap<>();
        for (PlayerInput input : home) {
            sides.put(input, GameOptions.TeamSide.HOME);
        }
        options.setSides(sides);
        game.loadPlay(options, home);
        return game;
    }

    /** The home body a player's input controls (its formation is an ActionSlot), or null. */
    public static PlayerBody controlled(GameContext game) {
        // Returns the first home body, in allBodies order, whose formation is an ActionSlot.
        for (PlayerBody body : game.players.teams[0].allBodies) {
            if (body.formation instanceof ActionSlot) {
                return body;
            }
        }
        return null;
    }

    /** Steps game frames of 1/30 s as MatchLoop does, while it is active, inputs first. */
    public static void step(GameContext game, int frames, PlayerInput... inputs) {
        // Stops early once the game turns inactive, so fewer than frames steps may run.
        for (int i = 0; i < frames && game.isActive(); i++) {
            for (PlayerInput input : inputs) {
                input.advance(1 / 30f);
            }
            // Each frame advances the inputs, then elapsed, then the game, then its state, always
            // in that order.
            game.elapsed += 1 / 30f;
            game.advance(1 / 30f);
            game.updateState();
        }
    }

    /** A match of two 1-minute halves between the database's first two teams. */
    public static Duel<Squad<PlayerRecord>> startMatch(GameApp app, File databaseDir, MatchResultListener listener) throws Exception {
        GameDatabase database = database(databaseDir);
        final Squad<PlayerRecord> home = squad();
        final Squad<PlayerRecord> away = squad();
        database.dataLoader.loadSquad(home, 0, database.settings);
        database.dataLoader.loadSquad(away, 1, database.settings);
        GameOptions options = app.controllerSetup;
        // The app's own controllerSetup is changed in place. Its team map is cleared first, so
        // entries from an earlier match do not remain.
        options.playersByTeam.clear();
        options.playersByTeam.put(app.game.players.teams[0], database.storage.entries);
        options.playersByTeam.put(app.game.players.teams[1], database.storage.entries);
        options.substitutes[0] = database.storage.entries.get(0);
        options.substitutes[1] = database.storage.entries.get(0);
        // Only the touch pad's input is on HOME, so the home side is steered by touch.
        options.setSides(Collections.<PlayerInput, GameOptions.TeamSide>singletonMap(
                ControllerManager.getInstance().touchInput, GameOptions.TeamSide.HOME));
        app.gameConfig.duration = GameOptions.MatchDuration._2X1;
        Duel<Squad<PlayerRecord>> duel = new Duel<Squad<PlayerRecord>>() {
            @Override
            public Squad<PlayerRecord> getHomeTeam() {
                return home;
            }

            @Override
            public Squad<PlayerRecord> getAwayTeam() {
                return away;
            }
        };
        // setScreenState is called last, once the squads, options and duration are all in place.
        // The duel returned is the object the listener should later report back.
        app.setScreenState(duel, listener);
        return duel;
    }

    private static Squad<PlayerRecord> squad() {
        // Each squad creates plain PlayerRecord objects, which loadSquad fills from team index 0
        // or 1.
        return new Squad<PlayerRecord>() {
            @Override
            public PlayerRecord newPlayer() {
                return new PlayerRecord();
            }
        };
    }
}

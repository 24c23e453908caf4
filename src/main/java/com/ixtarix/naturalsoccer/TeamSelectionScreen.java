/*
 * Picks a team through chained country, league and team selectors, where a change to one rebuilds
 * the options of the next. It also shows the chosen team's strength and kit colours and can pick a
 * formation. setupTeamSelection sets the title, the team to exclude and the allowed inputs, and
 * must run before build. build creates the layout on first use and then applies the given
 * Selection. It keeps that Selection, and confirm later fills it from the selectors. When no
 * custom tactics are allowed, the formation selector is hidden and confirm derives a formation
 * from a hash of the team's name.
 */
package com.ixtarix.naturalsoccer;

import com.ixtarix.naturalsoccer.OptionsStage.GamepadButton;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.ixtarix.soccer.i18n.T;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public class TeamSelectionScreen extends MenuScreen<TeamSelectionScreen.Selection> {

    private Table rootTable;
    private TeamRecord selectedTeam;
    private SegmentedMeter strengthBar;
    private Selection selection;


    private SelectBox<TeamRecord> teamSelector;
    /**
     * Given to the focus navigator as candidates in build. It is set by setupTeamSelection, which
     * falls back to FocusNavigator.EMPTY.
     */
    public Collection<PlayerInput> allowedTactics;
    /**
     * True only when setupTeamSelection got a non-empty collection. It decides whether the tactics
     * selector is shown and how confirm picks a formation.
     */
    private boolean hasCustomTactics;
    private SelectBox<Country> countrySelector;
    private SelectBox<Labeled> leagueSelector;
    private SelectBox<Formation> tacticsSelector;

    /**
     * Passed to build and filled in by confirm. A null team means there is no earlier choice, so
     * applySelection picks the first country, league and team.
     */
    public static class Selection {

        public Formation tactics;
        public Country country;
        public Labeled league;
        public TeamRecord team;

    }

    public TeamSelectionScreen(MenuContext context) {
        super(context);
    }

    /**
     * The first options come from the first country the catalog's set yields and that country's
     * first league. An empty country set or league list fails at index 0.
     */
    protected void buildLayout(final MenuContext context){
        rootTable = new Table();
        SelectorFactory selectorFactory = new SelectorFactory(
                context.getStage());
        rootTable.add(selectorFactory);
        TeamDatabase teamDatabase = context.getDatabase().dataLoader;
        final Catalog catalog = context.getDatabase().catalog;
        Set<Country> countryCollection = catalog.getCountries();
        Country[] countryArray = countryCollection.toArray(
                new Country[countryCollection.size()]);
        ChoiceOption<Country> countryOption = new ChoiceOption<Country>(
                T.TeamSelectionScreen_country,
                countryArray) {

            @Override
            public String toLabel(Country value) {
                return T.enumValue(value);
            }
        };
        countryOption.setDescription(T.TeamSelectionScreen_selectTheCountry);

        Collection<CatalogEntry> leagueCollection = catalog.getEntriesFor(countryArray[0]);
        CatalogEntry[] catalogEntries = leagueCollection
                .toArray(new CatalogEntry[leagueCollection.size()]);
        ChoiceOption leagueOption = new ChoiceOption<Labeled>(T.TeamSelectionScreen_league,
                catalogEntries) {
            @Override
            public String toLabel(Labeled value) {
                return value.toString();
            }
        };

        List<TeamRecord> teamCollection = catalogEntries[0].items;
        TeamRecord[] teamRecords = teamCollection.toArray(new TeamRecord[teamCollection.size()]);
        ChoiceOption teamOption = new ChoiceOption<TeamRecord>(
                T.TeamSelectionScreen_team,
                teamRecords) {

            @Override
            public String toLabel(TeamRecord value) {
                return value.name;
            }
        };

        countrySelector = selectorFactory.createSelector(countryOption);
        leagueSelector = selectorFactory.createSelector(leagueOption);
        // Uses a subclass of SelectBox so the team chosen in setupTeamSelection can be left out of
        // the choices.
        teamSelector = selectorFactory.addSelector(new SelectBox<TeamRecord>(context.getStage(),
                teamOption) {

            @Override
            protected boolean isExcluded(TeamRecord value) {
                // Only the team equal to selectedTeam, the one already picked, is excluded.
                return value.equals(selectedTeam);
            }
        });

        // A new country replaces the league options with that country's catalog entries.
        countrySelector.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Country selectedCountry = countrySelector.getSelectedItem();
                Collection<CatalogEntry> catalogEntries = catalog
                        .getEntriesFor(selectedCountry);
                CatalogEntry[] catalogEntries2 = catalogEntries.
                        toArray(new CatalogEntry[catalogEntries.size()]);
                ChoiceOption<Labeled> league2 = new ChoiceOption<Labeled>(
                        T.TeamSelectionScreen_league,
                        catalogEntries2) {
                    @Override
                    public String toLabel(Labeled value) {
                        return value.toString();
                    }
                };
                leagueSelector.setOptions(league2);
                league2.setDescription(T.TeamSelectionScreen_selectTheLeague);
            }
        });

        leagueSelector.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // The cast is needed because the selector is typed Labeled while its options are
                // built from CatalogEntry arrays.
                List<TeamRecord> teams = ((CatalogEntry) leagueSelector.getSelectedItem()).items;
                TeamRecord[] teamRecords = teams.toArray(new TeamRecord[teams.size()]);
                ChoiceOption<TeamRecord> teamOption2 = new ChoiceOption<TeamRecord>(
                        T.TeamSelectionScreen_team,
                        teamRecords) {

                    @Override
                    public String toLabel(TeamRecord value) {
                        return value.name;
                    }
                };

                teamSelector.setOptions(teamOption2);
                teamOption2.setDescription(T.TeamSelectionScreen_selectTheTeam);
            }
        });

        actors.add(countrySelector);
        actors.add(leagueSelector);
        actors.add(teamSelector);

        teamSelector.setItems(teamDatabase.getAllRecords());

        rootTable.row();
        Skin skin = context.getSkin();
        Table t = new Table();
        t.defaults().
                space(1).
                pad(16, 8, 16, 8);
        final ButtonHintStack leftHintStack = new ButtonHintStack(skin);
        t.add(leftHintStack);
        // The strength meter has ten segments.
        strengthBar = new SegmentedMeter(skin, 10);
        t.add(strengthBar);
        final ButtonHintStack rightHintStack = new ButtonHintStack(skin);
        t.add(rightHintStack);
        rootTable.add(t);

        teamSelector.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Rank is scaled by 100: rank 75 gives level 0.75. The left hints take the home
                // kit colours and the right hints the away kit colours.
                strengthBar.setLevel(teamSelector.getSelectedItem().rank / 100.0f);
                leftHintStack.setColors(teamSelector.getSelectedItem().homeKit);
                rightHintStack.setColors(teamSelector.getSelectedItem().awayKit);
            }
        });

        rootTable.row();

        // This stored formation list also feeds confirm's hash fallback and the default that
        // applySelection picks.
        List<Formation> formations = context.getDatabase().storage.entries;
        ChoiceOption tacticsOption = new ChoiceOption<Formation>(T.TeamSelectionScreen_tactics,
                formations.toArray(new Formation[formations.size()])) {
            @Override
            public String toLabel(Formation value) {
                return value.getName();
            }
        };
        // A second factory in a new row places the tactics selector below the strength row.
        selectorFactory = new SelectorFactory(
                context.getStage());
        rootTable.add(selectorFactory);
        tacticsSelector = selectorFactory.createSelector(tacticsOption);
        actors.add(tacticsSelector);
    }

    @Override
    public void build(OptionsStage stage, Selection selection) {
        // The layout is built once, on the first build; later builds reuse it.
        if(rootTable == null){
            buildLayout(context);
        }
        stage.setTitle(title);
        stage.setButtonAction(GamepadButton.A, okAction);
        stage.setButtonAction(GamepadButton.B, cancelAction);
        stage.addMenuItem(rootTable);
        context.getFocus().setCandidates(allowedTactics);
        // Without custom tactics the selector is hidden and taken out of the focus list; with them
        // it is shown and added back.
        if(!hasCustomTactics) {
            tacticsSelector.setVisible(false);
            actors.remove(tacticsSelector);
        } else {
            tacticsSelector.setVisible(true);
            actors.add(tacticsSelector);
        }
        stage.setActors(actors);
        // Applied last, after the selectors and the stage's actors are in place.
        applySelection(selection);
    }

    @Override
    protected boolean confirm() {
        // Results are written into the Selection object passed to build, so the caller reads them
        // through its own reference.
        this.selection.team = teamSelector.getSelectedItem();
        this.selection.league = leagueSelector.getSelectedItem();
        this.selection.country = countrySelector.getSelectedItem();
        if(hasCustomTactics) {
            this.selection.tactics = tacticsSelector.getSelectedItem();
        } else {
            // derive the tactic from the team name
            int numTactics = context.getDatabase().storage.entries.size();
            // For example, a name hash of -7 gives abs 7, and with 3 stored formations 7 % 3 = 1
            // picks the second one. The same name always yields the same formation. At least one
            // stored formation is required.
            int t = Math.abs(this.selection.team.name.hashCode()) % numTactics;
            this.selection.tactics = context.getDatabase().storage.entries.get(t);
        }
        return true;
    }

    public void setupTeamSelection(String title, TeamRecord initialTeam, Collection<PlayerInput> allowedTactics){
        setTitle(title);
        selectedTeam = initialTeam;
        // A null collection and an empty one both mean there are no custom tactics.
        if(allowedTactics != null && !allowedTactics.isEmpty()) {
            this.allowedTactics = allowedTactics;
            hasCustomTactics = true;
        } else {
            this.allowedTactics = FocusNavigator.EMPTY;
            hasCustomTactics = false;
        }
    }

    private void applySelection(Selection selection) {
        this.selection = selection;
        TeamDatabase teamDatabase = context.getDatabase().dataLoader;
        final Catalog catalog = context.getDatabase().catalog;

        // A non-null team restores the earlier country, league, team and, if allowed, the tactics.
        if(selection.team != null) {
            countrySelector.setSelectedItem(selection.country);
            leagueSelector.setSelectedItem(selection.league);
            teamSelector.setSelectedItem(selection.team);
            if(hasCustomTactics) {
                tacticsSelector.setSelectedItem(selection.tactics);
            }
        } else {
            Country firstCountry = catalog.getCountries().iterator().next();
            countrySelector.setSelectedItem(firstCountry);
            CatalogEntry firstLeague = catalog.getEntriesFor(firstCountry).get(0);
            leagueSelector.setSelectedItem(firstLeague);
            teamSelector.setSelectedItem(firstLeague.items.get(0));
            // The default formation is set even when the selector is hidden; confirm ignores it
            // unless custom tactics are enabled.
            tacticsSelector.setSelectedItem(context.getDatabase().storage.entries.get(0));
        }
    }

}

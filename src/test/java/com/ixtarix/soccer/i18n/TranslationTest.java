/*
 * Checks the static language table T by switching it with setLanguage and reading Country names
 * back through enumValue; every language must cover all countries and the texts follow the
 * language last chosen.
 */
package com.ixtarix.soccer.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ixtarix.naturalsoccer.Country;

import org.junit.Test;

/** Each language's texts, loaded outside Robolectric's sandbox so the app's tests keep their own T. */
public class TranslationTest {

    @Test
    public void everyLanguageNamesEachCountryInItsOwnPlace() {
        for (T.Lng lng : T.Lng.values()) {
            T.setLanguage(lng);
            assertEquals(lng + " countries", Country.values().length, T.enums.get(Country.class).length);
            String names = T.enumValue(Country.ARG) + ", " + T.enumValue(Country.ISR) + ", " + T.enumValue(Country.PAN);
            // The regex only fixes each name's stem and the order ARG, ISR, PAN, so endings may
            // differ between languages.
            assertTrue(lng + ": " + names, names.matches("Argentin.*, Isra.*, Panam.*"));
        }
    }

    @Test
    public void aLanguageChosenAgainBringsItsOwnTextsBack() {
        T.setLanguage(T.Lng.EN);
        String english = T.enumValue(Country.GER);
        T.setLanguage(T.Lng.DE);
        // German must differ here, or the switch-back check below would prove nothing.
        assertNotEquals(english, T.enumValue(Country.GER));
        T.setLanguage(T.Lng.EN);
        assertEquals(english, T.enumValue(Country.GER));
    }
}

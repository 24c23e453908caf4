/*
 * A mutable value object read by RateDialog.create. Every text stays null until its setter runs,
 * and the store defaults to Google Play.
 */
package com.ixtarix.naturalsoccer;

/**
 * Texts of the rate dialog and the store its positive button opens.
 */
public class RateSettings {
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private String neutralText;
    /**
     * Google Play unless setListener is called; a null value still yields the market link in
     * openStorePage.
     */
    private RateListener listener = RateListener.GOOGLEPLAY;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPositiveText() {
        return positiveText;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public String getNeutralText() {
        return neutralText;
    }

    public void setNeutralText(String neutralText) {
        this.neutralText = neutralText;
    }

    public RateListener getListener() {
        return listener;
    }

    public void setListener(RateListener listener) {
        this.listener = listener;
    }
}

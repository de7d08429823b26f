package com.renronor.ecommerce.network.models;

import e.e.d.y.b_2;

public class Amounts {

    /**
     * These b_2 keys contain spaces, which a Java field name cannot hold.
     */
    @b_2("Extra Frachtkosten")
    public String extraFrachtkosten;

    @b_2("MwSt Betrag")
    public String mwstBetrag;
    /**
     * These two carry no b_2 annotation. All amounts are strings, not numbers.
     */
    public String Summe;
    public String Zwischensumme;

    public String getExtraFrachtkosten() {
        return this.extraFrachtkosten;
    }

    public String getMwstBetrag() {
        return this.mwstBetrag;
    }

    public String getSumme() {
        return this.Summe;
    }

    public String getZwischensumme() {
        return this.Zwischensumme;
    }

    public void setExtraFrachtkosten(String extraFrachtkosten) {
        this.extraFrachtkosten = extraFrachtkosten;
    }

    public void setMwstBetrag(String mwstBetrag) {
        this.mwstBetrag = mwstBetrag;
    }

    public void setSumme(String summe) {
        this.Summe = summe;
    }

    public void setZwischensumme(String zwischensumme) {
        this.Zwischensumme = zwischensumme;
    }
}

package com.renronor.ecommerce.network.models;

import com.google.gson.annotations.SerializedName;

public class Amounts {

    /**
     * These JSON keys contain spaces, which a Java field name cannot hold.
     */
    @SerializedName("Extra Frachtkosten")
    public String extraFrachtkosten;

    @SerializedName("MwSt Betrag")
    public String mwstBetrag;
    /**
     * These two carry no SerializedName annotation. All amounts are strings, not numbers.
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

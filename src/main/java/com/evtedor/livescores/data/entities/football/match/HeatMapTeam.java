/*
 * Stores one team's heat map as five period strings. Gson fills them through the no-argument
 * constructor, while other code can build an instance directly with the five-argument one. The
 * getters return the fields as they are, so a null period stays null.
 */
package com.evtedor.livescores.data.entities.football.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A team's heat map picture per period. */
public class HeatMapTeam implements Serializable {
    @SerializedName("overall")
    public String overall;

    @SerializedName(value = "firstHalf", alternate = "first_half")
    public String firstHalf;

    @SerializedName(value = "secondHalf", alternate = "second_half")
    public String secondHalf;

    @SerializedName(value = "etFirstHalf", alternate = "et_first_half")
    public String etFirstHalf;

    @SerializedName(value = "etSecondHalf", alternate = "et_second_half")
    public String etSecondHalf;

    public HeatMapTeam() {
    }

    /**
     * All five parameters are Strings in field order, so swapped arguments still compile and
     * silently put a picture under the wrong period.
     */
    public HeatMapTeam(String overall, String firstHalf, String secondHalf, String etFirstHalf, String etSecondHalf) {
        this.overall = overall;
        this.firstHalf = firstHalf;
        this.secondHalf = secondHalf;
        this.etFirstHalf = etFirstHalf;
        this.etSecondHalf = etSecondHalf;
    }

    public String getOverall() { return overall; }

    public String getFirstHalf() { return firstHalf; }

    public String getSecondHalf() { return secondHalf; }

    public String getEtFirstHalf() { return etFirstHalf; }

    public String getEtSecondHalf() { return etSecondHalf; }
}

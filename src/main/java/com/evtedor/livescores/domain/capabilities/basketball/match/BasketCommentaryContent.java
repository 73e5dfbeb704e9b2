package com.evtedor.livescores.domain.capabilities.basketball.match;

/** A live commentary line: minute, text and the kind of event it reports. */
public class BasketCommentaryContent {

    /** The event kinds the commentary marks with an icon; the feed writes them with spaces ("Time Out"). */
    public enum Type {
        TIP_OFF, Start_of_1st_Half, Start_of_2nd_Quarter, Start_of_3rd_Quarter, Start_of_4th_Quarter, End_of_1st_Quarter,
        Half_Time, Start_of_2nd_Half, End_of_3rd_Quarter, End_of_4th_Quarter, Overtime_Tip_Off, Full_Time,
        Time_Out, Technical_Foul, Tem_Foul_Limit, Fouled_Out;

        /** The type named by the feed's label, whatever its case and spacing, or null. */
        public static Type from(String label) {
            if (label == null) return null;
            String key = label.trim().replace(' ', '_').replace('-', '_');
            if (key.equalsIgnoreCase("Team_Foul_Limit")) return Tem_Foul_Limit;
            for (Type type : values()) {
                if (type.name().equalsIgnoreCase(key)) return type;
            }
            return null;
        }
    }

    public String commentary = "";
    public String minute;
    public Type type;

    public static class Builder {
        private final BasketCommentaryContent content = new BasketCommentaryContent();

        public Builder setCommentary(String commentary) { content.commentary = commentary == null ? "" : commentary; return this; }

        public Builder setMinute(String minute) { content.minute = minute; return this; }

        public Builder setType(String type) { content.type = Type.from(type); return this; }

        public BasketCommentaryContent build() { return content; }
    }
}

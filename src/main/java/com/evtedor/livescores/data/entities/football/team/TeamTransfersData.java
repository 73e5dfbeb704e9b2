/*
 * Splits a team's transfers into departures and arrivals. Each list accepts three key spellings,
 * and a list whose keys are all missing stays null rather than empty.
 */
package com.evtedor.livescores.data.entities.football.team;

import com.evtedor.livescores.data.entities.football.team.transfer.TransferJoined;
import com.evtedor.livescores.data.entities.football.team.transfer.TransferLeft;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeamTransfersData implements Serializable {
    @SerializedName(value = "leftList", alternate = {"left", "left_list"})
    public List<TransferLeft> leftList;

    @SerializedName(value = "joinedList", alternate = {"joined", "joined_list"})
    public List<TransferJoined> joinedList;
}

// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): a mediation server entry with its parameters and sub-entries.
package com.soltebex.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MNGServer {
    private final String adapterName;
    private final HashMap<String, String> parameter;
    private final List<MNGServer> mngServers = new ArrayList<>();

    public MNGServer(String adapterName, HashMap<String, String> parameter) {
        this.adapterName = adapterName;
        this.parameter = parameter;
    }

    public String getAdapterName() { return adapterName; }

    public HashMap<String, String> getParameter() { return parameter; }

    public List<MNGServer> getMngServers() { return mngServers; }
}

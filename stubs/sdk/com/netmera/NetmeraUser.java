// Stand-in for the Netmera SDK (com.netmera): a user and its attributes; subclasses put their own attributes in profileAttrs.
package com.netmera;

import java.util.HashMap;
import java.util.Map;

public class NetmeraUser {
    protected final Map<String, Object> profileAttrs = new HashMap<>();
    private String userId;

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    Map<String, Object> attributes() { return profileAttrs; }
}

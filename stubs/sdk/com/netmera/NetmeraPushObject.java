// Stand-in for the Netmera SDK (com.netmera): a received push; opening it is an ACTION_VIEW intent on its deep link.
package com.netmera;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class NetmeraPushObject {
    private final Bundle data;

    public NetmeraPushObject(Bundle data) { this.data = data; }

    public String getTitle() { return data.getString("title"); }

    public String getMessage() { return data.getString("message"); }

    public Uri getDeepLink() {
        String link = data.getString("deeplink");
        return link == null ? null : Uri.parse(link);
    }

    public Intent toIntent(String packageName) {
        Uri link = getDeepLink();
        Intent intent = link != null ? new Intent(Intent.ACTION_VIEW, link).setPackage(packageName) : new Intent(Intent.ACTION_MAIN).setPackage(packageName);
        return intent.putExtras(data).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}

// Stand-in for the Gigya SDK (com.gigya.socialize): dialog dismissal.
package com.gigya.socialize.android.event;

import com.gigya.socialize.GSObject;

public interface GSDialogListener {
    void onDismiss(boolean canceled, GSObject error);
}

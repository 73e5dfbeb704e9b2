// Stand-in for Google Sign-In (play-services-auth, com.google.android.gms.auth.api.signin): signed out until the flow started by GoogleSignInClient.getSignInIntent
// returns RESULT data with EXTRA_ID_TOKEN; any other result fails as SIGN_IN_CANCELLED (12501).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.ID_TOKEN";
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.EMAIL";
    static volatile GoogleSignInAccount signedIn;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) { return signedIn; }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String token = data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
        if (token == null) return Tasks.forException(new ApiException(new Status(12501, "Sign in cancelled")));
        signedIn = new GoogleSignInAccount(token, data.getStringExtra(EXTRA_EMAIL));
        return Tasks.forResult(signedIn);
    }
}

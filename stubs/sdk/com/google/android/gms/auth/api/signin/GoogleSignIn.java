// Stand-in for Google Sign-In (play-services-auth, com.google.android.gms.auth.api.signin; its options and account classes are the real ones of play-services-base): signed out until the flow started by
// GoogleSignInClient.getSignInIntent returns a result carrying the account (extra EXTRA_ACCOUNT); any other
// result fails as SIGN_IN_CANCELLED (12501).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    static volatile GoogleSignInAccount signedIn;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : data.getParcelableExtra(EXTRA_ACCOUNT);
        if (account == null) return Tasks.forException(new ApiException(new Status(12501, "Sign in cancelled")));
        signedIn = account;
        return Tasks.forResult(account);
    }
}

// Stand-in for the Facebook SDK (com.facebook): signed out until the login flow completes. There is no Facebook app
// here: logInWithReadPermissions starts a flow that completes only when an activity result for LOGIN_REQUEST_CODE
// reaches the CallbackManager; RESULT_OK with an EXTRA_ACCESS_TOKEN extra is a success, anything else a cancel.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    public static final int LOGIN_REQUEST_CODE = 64206;
    public static final String EXTRA_ACCESS_TOKEN = "com.facebook.login.ACCESS_TOKEN";
    private static final LoginManager INSTANCE = new LoginManager();
    private AccessToken currentToken;
    private boolean pending;

    public static LoginManager getInstance() { return INSTANCE; }

    public AccessToken getCurrentAccessToken() { return currentToken; }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (!pending) return false;
            pending = false;
            String token = data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN);
            if (resultCode == Activity.RESULT_OK && token != null) {
                currentToken = new AccessToken(token);
                callback.onSuccess(new LoginResult(currentToken));
            } else {
                callback.onCancel();
            }
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) { pending = true; }

    public void logOut() { currentToken = null; }
}

/*
 * Registers an application and device pair with TokenApi and returns the issued value wrapped in a
 * Token. The repository itself is built with a token string, which SportFeedsAPI receives together
 * with the context.
 */
package com.evtedor.livescores.rest;

import android.content.Context;

import com.evtedor.livescores.capabilities.config.Token;
import com.evtedor.livescores.models.entities.DataRegisterToken;
import com.evtedor.livescores.models.entities.ResponseWrapper;
import com.evtedor.livescores.service.TokenApi;

import rx.Observable;
import rx.functions.Func1;

public class TokenRestRepository extends SportFeedsAPI<TokenApi> {

    public TokenRestRepository(String token, Context context) {
        super(token, TokenApi.class, context);
    }

    public Observable<Token> getApiToken(String applicationUuid, String deviceUuid) {
        return restAdapter().getApiToken(applicationUuid, deviceUuid)
                .map(new Func1<ResponseWrapper<DataRegisterToken>, Token>() {
                    @Override
                    public Token call(ResponseWrapper<DataRegisterToken> dataRegisterToken) {
                        // A null wrapper or null data maps to Token.EMPTY_TOKEN instead of a Token
                        // built from nothing; only data.value is copied into the builder.
                        return dataRegisterToken != null && dataRegisterToken.data != null
                                ? new Token.Builder()
                                .setTokenValue(dataRegisterToken.data.value)
                                .build() : Token.EMPTY_TOKEN;
                    }
                });
    }

}

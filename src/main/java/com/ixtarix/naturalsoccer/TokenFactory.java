/*
 * Maps each AuthorizationToken.TokenType to a new token instance, ACCESS giving an AccessToken and
 * REFRESH a RefreshToken.
 */
package com.ixtarix.naturalsoccer;

public final class TokenFactory {

    public static AuthorizationToken create(AuthorizationToken.TokenType type) {
        
        AuthorizationToken token;
        switch (type) {
            case ACCESS:
                token = new AccessToken();
                break;
            case REFRESH:
                token = new RefreshToken();
                break;
            default:
                // Any other constant throws here instead of returning null, so a returned token is
                // never null.
                throw new IllegalArgumentException("Unknown token type for factory " + type);
        }
        
        return token;
    }
}

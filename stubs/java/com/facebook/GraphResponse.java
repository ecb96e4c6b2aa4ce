// Stand-in for the Facebook Graph API response (com.facebook.GraphResponse): here it only carries
// the error that says the Graph API is not reachable.
package com.facebook;

public final class GraphResponse {
    private final FacebookException error;

    public GraphResponse(FacebookException error) {
        this.error = error;
    }

    public FacebookException getError() {
        return error;
    }
}

// Stand-in for the Facebook SDK's GraphResponse: only the type the Graph callback names; no response is ever made.
package com.facebook;

public final class GraphResponse {

    private GraphResponse() {
    }
}

// Stand-in for the Facebook SDK's GraphResponse: only the type the Graph callback names (it carries nothing the app reads).
package com.facebook;

public final class GraphResponse {

    GraphResponse() {
    }
}

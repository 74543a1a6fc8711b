// Stand-in for the ad service's AdRequest (stubs/: no ad service here); only what the game calls.
package com.google.ads;

public class AdRequest {
    boolean testing;

    public void setTesting(boolean testing) {
        this.testing = testing;
    }
}

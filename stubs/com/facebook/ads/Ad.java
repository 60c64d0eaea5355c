// Stand-in for the Audience Network SDK class of this name, which no registry here serves: only
// what this app calls. There is no ad server, so every load fails with no fill unless a test
// hands in the ad that the next load serves.
package com.facebook.ads;

public interface Ad {
}

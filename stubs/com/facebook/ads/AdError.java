/*
 * Stand-in for the Audience Network ads SDK, which is not rebuilt here: only the members the app
 * calls. Every load fills at once and no ad shows anything.
 */
package com.facebook.ads;

/** Why an ad failed; this stand-in never fails, so none is made. */
public class AdError {
}

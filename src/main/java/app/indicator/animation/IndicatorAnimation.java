/*
 * Animation kinds an indicator can use; IndicatorOptions starts at NONE.
 */
package app.indicator.animation;

public enum IndicatorAnimation {
    NONE, DROP
}

/*
 * Axis the indicator's items are laid out along.
 */
package app.indicator.draw;

public enum IndicatorOrientation {
    HORIZONTAL, VERTICAL
}

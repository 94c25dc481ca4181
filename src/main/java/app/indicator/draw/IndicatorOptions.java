/*
 * Plain, mutable holder of one page indicator's geometry, layout axis, animation kind and last
 * selected position. IndicatorHelper reads it, and its calculateScrollPosition also writes
 * lastSelectedPosition back. Setters store each value as given, with no range or null checks, so
 * any limit on these values is up to the caller.
 */
package app.indicator.draw;

import app.indicator.animation.IndicatorAnimation;

/**
 * The sizes, in pixels, and the state of a page indicator, as IndicatorHelper reads them.
 */
public class IndicatorOptions {
    /**
     * Number of items, for example 3 in IndicatorHelperTest, where 3 items with a 22 px span give
     * a row of 66 px.
     */
    private int count;
    private int radius;
    /**
     * Gap between two items; with radius 6 and stroke 2, a padding of 8 makes one item's span 2 *
     * 6 + 8 + 2 = 22 px.
     */
    private int padding;
    private int stroke;
    private int width;
    private int height;
    /**
     * Added to x positions: item 1's centre 32 becomes 5 + 32 when this is 5.
     */
    private int paddingLeft;
    /**
     * Added to y positions, such as the row's y of 7 + radius 6 = 13 in the tests.
     */
    private int paddingTop;
    /**
     * Defaults to HORIZONTAL, so positions run along x unless this is set.
     */
    private IndicatorOrientation orientation = IndicatorOrientation.HORIZONTAL;
    /**
     * Defaults to NONE; under DROP the tests expect the item size to be three times the radius.
     */
    private IndicatorAnimation animationType = IndicatorAnimation.NONE;
    /**
     * Starts at 0 and is overwritten by calculateScrollPosition, for example to 2 after it is
     * given position 2 with 5 items.
     */
    private int lastSelectedPosition;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getStroke() {
        return stroke;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public IndicatorOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(IndicatorOrientation orientation) {
        this.orientation = orientation;
    }

    public IndicatorAnimation getAnimationType() {
        return animationType;
    }

    public void setAnimationType(IndicatorAnimation animationType) {
        this.animationType = animationType;
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }
}

/*
 * Checks IndicatorHelper's geometry and scroll maths against one fixed set of options under
 * Robolectric. Each expected value is written as a sum of the options' parts, left padding 5 and
 * top padding 7 plus positions from the 22 px item span, so a failure shows which term changed.
 * The cases cover both orientations, the DROP animation, touch hit-testing, null options, and
 * calculateScrollPosition writing lastSelectedPosition back.
 */
package app.indicator;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import app.indicator.animation.IndicatorAnimation;
import app.indicator.draw.IndicatorOptions;
import app.indicator.draw.IndicatorOrientation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndicatorHelperTest {

    /** Three items of radius 6, padding 8 and stroke 2: each spans 22 px, centres at 10, 32, 54. */
    private static IndicatorOptions options(IndicatorOrientation orientation, IndicatorAnimation animation) {
        IndicatorOptions options = new IndicatorOptions();
        options.setCount(3);
        options.setRadius(6);
        options.setPadding(8);
        options.setStroke(2);
        // Width 70 and height 20 are the bounds the touch tests use: a y of 21 or -1 lies outside
        // the row.
        options.setWidth(70);
        options.setHeight(20);
        options.setPaddingLeft(5);
        options.setPaddingTop(7);
        options.setOrientation(orientation);
        options.setAnimationType(animation);
        return options;
    }

    @Test
    public void horizontalCoordinatesRunAlongX() {
        IndicatorOptions options = options(IndicatorOrientation.HORIZONTAL, IndicatorAnimation.NONE);
        // Item 1's centre is 32 px along the row; horizontally this lies on x, so the left padding
        // 5 is added.
        assertEquals(5 + 32, IndicatorHelper.getCoordinate(options, 1));
        assertEquals(5 + 54, IndicatorHelper.getStartCoordinate(options, 2));
        // Horizontally, the end coordinate is the fixed y: top padding 7 plus radius 6.
        assertEquals(7 + 6, IndicatorHelper.getEndCoordinate(options, 2));
        // The item offset has no padding added: item 0's centre is 10.
        assertEquals(10, IndicatorHelper.getItemOffset(options, 0));
        // Under NONE the item size equals the radius, 6.
        assertEquals(6, IndicatorHelper.getItemSize(options));
    }

    @Test
    public void verticalCoordinatesRunAlongY() {
        IndicatorOptions options = options(IndicatorOrientation.VERTICAL, IndicatorAnimation.NONE);
        // Vertically the same 32 px position lies on y, so the top padding 7 is added instead.
        assertEquals(7 + 32, IndicatorHelper.getCoordinate(options, 1));
        // Vertically, the start coordinate stays at left padding 5 plus radius 6, whichever item
        // is asked for.
        assertEquals(5 + 6, IndicatorHelper.getStartCoordinate(options, 1));
    }

    @Test
    public void dropAnimationTriplesTheSizeAndLengthensTheRow() {
        IndicatorOptions options = options(IndicatorOrientation.HORIZONTAL, IndicatorAnimation.DROP);
        // Under DROP the size is 3 * 6 = 18.
        assertEquals(18, IndicatorHelper.getItemSize(options));
        assertEquals(32, IndicatorHelper.getItemOffset(options, 1));
        // Index 3, one past the last item, gives 78 under DROP: the 66 px row (3 * 22) plus 12.
        // For NONE options, index -1 gives the plain 66.
        assertEquals(66 + 12, IndicatorHelper.getItemOffset(options, 3));
        assertEquals(66, IndicatorHelper.getItemOffset(options(IndicatorOrientation.HORIZONTAL, IndicatorAnimation.NONE), -1));
    }

    @Test
    public void touchesFindTheirIndicatorOrNone() {
        IndicatorOptions options = options(IndicatorOrientation.HORIZONTAL, IndicatorAnimation.NONE);
        // Slots: [0, 18], [18, 40], [40, 62]; a shared edge goes to the lower index.
        assertEquals(0, IndicatorHelper.findIndexAt(options, 18, 10));
        // One pixel past the shared edge 18 falls into item 1's slot.
        assertEquals(1, IndicatorHelper.findIndexAt(options, 19, 10));
        // Item 2's slot is [40, 62], so x 54 hits it; y 0 is still inside the row.
        assertEquals(2, IndicatorHelper.findIndexAtOriented(options, 54, 0));
        // x 63 lies past the last slot, which ends at 62.
        assertEquals(-1, IndicatorHelper.findIndexAt(options, 63, 10));
        assertEquals(-1, IndicatorHelper.findIndexAt(options, 5, 21));
        assertEquals(-1, IndicatorHelper.findIndexAt(options, 5, -1));

        IndicatorOptions vertical = options(IndicatorOrientation.VERTICAL, IndicatorAnimation.NONE);
        // Vertically, 20 falls in slot 1, [18, 40], and 60 is within the width of 70.
        assertEquals(1, IndicatorHelper.findIndexAtOriented(vertical, 60, 20));
        // 71 is past the width of 70, so there is no hit even though 20 is inside slot 1.
        assertEquals(-1, IndicatorHelper.findIndexAtOriented(vertical, 71, 20));
    }

    @Test
    public void nullOptionsGiveZeroOrNoIndex() {
        // Null options give 0 for coordinates and -1 for the index, not an exception.
        assertEquals(0, IndicatorHelper.getCoordinate(null, 1));
        assertEquals(0, IndicatorHelper.getStartCoordinate(null, 1));
        assertEquals(0, IndicatorHelper.getEndCoordinate(null, 1));
        assertEquals(-1, IndicatorHelper.findIndexAtOriented(null, 1, 1));
    }

    @Test
    public void scrollPositionMovesTheAnchorAndPointsAtTheNextIndicator() {
        IndicatorOptions options = options(IndicatorOrientation.HORIZONTAL, IndicatorAnimation.NONE);
        options.setCount(5);
        // With 5 items, position 2 and offset 0.3 give the next index 3 with the same fraction,
        // and lastSelectedPosition becomes 2.
        assertEquals(Pair.create(3, 0.3f), IndicatorHelper.calculateScrollPosition(options, 2, 0.3f, false));
        assertEquals(2, options.getLastSelectedPosition());
        // With a zero offset the pair points at the position itself, 2, with progress 1.
        assertEquals(Pair.create(2, 1f), IndicatorHelper.calculateScrollPosition(options, 2, 0f, false));
        // Position 9 with only 5 items gives (5, 1f) and caps lastSelectedPosition at 4, that is,
        // count - 1.
        assertEquals(Pair.create(5, 1f), IndicatorHelper.calculateScrollPosition(options, 9, 1.5f, false));
        assertEquals(4, options.getLastSelectedPosition());

        options.setLastSelectedPosition(0);
        // With the flag true, position 1 and offset 0.25 give (2, 0.25f) and leave
        // lastSelectedPosition at 3, which is count - 1 - 1 for 5 items.
        assertEquals(Pair.create(2, 0.25f), IndicatorHelper.calculateScrollPosition(options, 1, 0.25f, true));
        assertEquals(3, options.getLastSelectedPosition());
    }
}

package app.indicator;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.indicator.animation.IndicatorAnimation;
import app.indicator.draw.IndicatorOptions;
import app.indicator.draw.IndicatorOrientation;

/**
 * It is used for calculating Indicators sizes.
 */
public class IndicatorHelper {

    /**
     * Finds the coordinate of the Indicator at the given position, depending on the orientation.
     *
     * @param position the index of the desired Indicator
     * @return coordinate in pixels
     */
    public static int getCoordinate(@Nullable IndicatorOptions options, int position) {
        // A null options object yields coordinate 0 rather than failing, so callers can ask before
        // options are set.
        if (options == null) {
            return 0;
        }

        final int coordinate;
        // Horizontal layouts take the start coordinate, every other orientation the end
        // coordinate.
        if (options.getOrientation() == IndicatorOrientation.HORIZONTAL) {
            coordinate = getStartCoordinate(options, position);
        } else {
            coordinate = getEndCoordinate(options, position);
        }

        return coordinate;

    }


    /**
     * Finds Indicator index from the current `touch position` using Indicator dimensions.
     * For a vertical orientation the coordinates are swapped first.
     */
    public static int findIndexAtOriented(@Nullable IndicatorOptions options, float x, float y) {
        if (options == null) {
            return -1;
        }
        // Swapping x and y lets findIndexAt walk a single axis for both orientations.
        if (options.getOrientation() != IndicatorOrientation.HORIZONTAL) {
            float temporary = x;
            //noinspection SuspiciousNameCombination
            x = y;
            y = temporary;
        }
        return findIndexAt(options, x, y);
    }

    /**
     * Finds `start X` coordinate by the index of the Indicator of the given {@link IndicatorOptions}.
     *
     * @param position the index of the desired Indicator
     * @return `start X` coordinate in pixels
     */
    public static int getStartCoordinate(@Nullable IndicatorOptions options, int position) {
        if (options == null) {
            return 0;
        }
        final int itemStartCoordinate;
        if (options.getOrientation() == IndicatorOrientation.HORIZONTAL) {
            itemStartCoordinate = getItemOffset(options, position);
        } else {
            itemStartCoordinate = getItemSize(options);
        }
        // Horizontal adds the item offset along the row, vertical adds a fixed item size, so
        // columns share one x.
        return options.getPaddingLeft() + itemStartCoordinate;
    }

    /**
     * Finds `end X` coordinate by the index of the Indicator of the given {@link IndicatorOptions}.
     *
     * @param position the index of the desired Indicator
     * @return `end X` coordinate in pixels
     */
    public static int getEndCoordinate(@Nullable IndicatorOptions options, int position) {
        if (options == null) {
            return 0;
        }
        final int itemEndCoordinate;
        if (options.getOrientation() == IndicatorOrientation.HORIZONTAL) {
            itemEndCoordinate = getItemSize(options);
        } else {
            itemEndCoordinate = getItemOffset(options, position);
        }
        // Mirrors getStartCoordinate: vertical places items along y by offset, horizontal uses a
        // fixed item size.
        return options.getPaddingTop() + itemEndCoordinate;
    }

    /**
     * Finds offset of the Indicator by the index of the Indicator and the values of the given {@link IndicatorOptions}.
     *
     * @param position the index of the desired Indicator
     * @return offset in pixels, or the total length if no Indicator has this index
     */
    public static int getItemOffset(@NonNull IndicatorOptions options, int position) {
        int count = options.getCount();
        int radius = options.getRadius();
        int padding = options.getPadding();
        int stroke = options.getStroke();

        // Each item takes radius + padding/2 before its centre, then radius + stroke + padding/2
        // after it. With radius 6, padding 8 and stroke 2, item 0 sits at 10 and item 1 at 32.
        int result = 0;
        for (int i = 0; i < count; i++) {
            int itemPadding = padding / 2;

            int startOffset = result + (radius + itemPadding);
            int selectedOffset = startOffset + radius + stroke + itemPadding;
            // An index outside [0, count) never matches, so the loop runs to the end and the total
            // length is returned.
            if (position == i) {
                return startOffset;
            } else {
                result = selectedOffset;
            }
        }

        // Drop animation needs two more radii of room at the end; this only applies when no index
        // matched.
        if (options.getAnimationType() == IndicatorAnimation.DROP) {
            result += radius * 2;
        }
        return result;
    }

    /**
     * Finds Indicator index by (x, y) coordinates in the current {@link IndicatorOptions}.
     *
     * @param x `x` coordinate in pixels
     * @param y `y` coordinate in pixels
     * @return index of the indicator (in range [0, count)) or -1 if not found
     */
    public static int findIndexAt(@NonNull IndicatorOptions options, float x, float y) {

        int count = options.getCount();
        int radius = options.getRadius();
        int padding = options.getPadding();
        int stroke = options.getStroke();
        // The cross-axis bound is the height for horizontal and the width otherwise, matching the
        // swapped coordinates from findIndexAtOriented.
        int length = options.getOrientation() == IndicatorOrientation.HORIZONTAL ? options.getHeight() : options.getWidth();

        int startOffset = 0;
        for (int i = 0; i < count; i++) {

            // the first item only gets half of the padding
            int itemPadding = i > 0 ? padding : padding / 2;
            // Each slot spans two radii, the padding and the stroke, as getItemOffset spaces them.
            // Bounds are inclusive, so a touch on a shared edge goes to the lower index.
            int selectedOffset = startOffset + (radius * 2) + itemPadding + stroke;
            boolean isXInBounds = (x >= startOffset && x <= selectedOffset);
            // A touch outside 0..length on the cross axis never matches, whatever its position
            // along the axis.
            boolean isYInBounds = (y >= 0 && y <= length);

            if (isXInBounds && isYInBounds) {
                return i;
            }
            startOffset = selectedOffset;
        }
        return -1;
    }

    /**
     * Finds the size of a single indicator of the given {@link IndicatorOptions}
     *
     * @return radius, tripled for the drop animation, in pixels
     */

    public static int getItemSize(@NonNull IndicatorOptions options) {
        int radius = options.getRadius();

        if (options.getAnimationType() == IndicatorAnimation.DROP) {
            // Drop animation draws beyond the plain radius, so the item size is tripled. A radius
            // of 6 gives 18.
            radius *= 3;
        }
        return radius;
    }

    /**
     * Figures position of the Active Indicator depending on the current progress and current
     * position of the ViewPager.
     *
     * @param selectedPosition      current position of the ViewPager and Indicator
     * @param selectingProgress     current scroll progress of the ViewPager
     * @param isRtl                 RTL mode direction. If true, positions are counted from the end
     * @return Pair values: Integer: position of the Active Indicator, Float: progress clamped
     * to the range [0, 1].
     */
    @NonNull
    public static Pair<Integer, Float> calculateScrollPosition(
            @NonNull IndicatorOptions options,
            int selectedPosition,
            float selectingProgress,
            boolean isRtl) {

        int count = options.getCount();
        int last = options.getLastSelectedPosition();
        int selecting = selectedPosition;

        // In RTL the position is mirrored. With count 5, page 1 becomes indicator 3.
        if (isRtl) {
            selecting = (count - 1) - selectedPosition;
        }

        // Clamped into [0, count-1]. With count 0 the upper bound is -1, so the result is -1.
        if (selecting < 0) {
            selecting = 0;
        } else if (selecting > count - 1) {
            selecting = count - 1;
        }

        boolean isMovingRight = selecting > last;
        // RTL compares the neighbour below and LTR the one above, so a jump of more than one step
        // resets the last position.
        boolean isMovingLeft = isRtl ? selecting - 1 < last : selecting + 1 < last;

        // Saves the new anchor in options as a side effect, so later calls compare against it.
        if (isMovingRight || isMovingLeft) {
            last = selecting;
            options.setLastSelectedPosition(last);
        }

        // Ongoing progress from the anchor points at the next indicator. Otherwise the progress is
        // inverted, so the value always measures closeness to the returned index.
        boolean deeper = last == selecting && selectingProgress != 0;
        if (deeper) {
            selecting = isRtl ? selecting - 1 : selecting + 1;
        } else {
            selectingProgress = 1 - selectingProgress;
        }

        float result;
        // Clamps to [0, 1], so scroll overshoot cannot push the animation past its end.
        if (selectingProgress > 1) {
            result = 1;
        } else if (selectingProgress < 0) {
            result = 0;
        } else {
            result = selectingProgress;
        }

        return new Pair<>(selecting, result);
    }
}

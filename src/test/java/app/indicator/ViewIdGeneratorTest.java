/*
 * Checks ViewIdGenerator under Robolectric. One test sets the shared static counter nextId
 * directly to test the wrap; the other only requires fresh, positive ids, so it does not depend on
 * where the counter stands.
 */
package app.indicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewIdGeneratorTest {

    @Test
    public void sequentialIdsComeInTurnAndWrapToOne() {
        // Starts two steps before the top of the range, so the next four calls cross the wrap.
        ViewIdGenerator.nextId.set(0x00FFFFFE);
        assertEquals(0x00FFFFFE, ViewIdGenerator.nextSequentialId());
        assertEquals(0x00FFFFFF, ViewIdGenerator.nextSequentialId());
        // After 0x00FFFFFF the counter starts again at 1, never at 0.
        assertEquals(1, ViewIdGenerator.nextSequentialId());
        assertEquals(2, ViewIdGenerator.nextSequentialId());
    }

    @Test
    public void generatedIdsAreFresh() {
        // Only positive ids are expected, and two calls in a row must differ.
        int first = ViewIdGenerator.generateId();
        assertTrue(first > 0);
        assertNotEquals(first, ViewIdGenerator.generateId());
    }
}

/*
 * Checks that PiecewiseInterpolator, given the three-value table, returns the middle entry, 0.3,
 * at input 0.5.
 */
package animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PiecewiseInterpolatorTest {
    @Test
    public void halfwayOnAThreeStepTableGivesTheMiddleValue() {
        PiecewiseInterpolator interpolator = new PiecewiseInterpolator(new float[] {0f, 0.3f, 1f}) {
        };

        assertEquals(0.3f, interpolator.getInterpolation(0.5f), 1e-6f);
    }
}

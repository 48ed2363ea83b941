/*
 * Builds two faces from anonymous MorphShape subclasses and checks appendMorphPath. At fractions 0
 * and 1 the morph must match each face's own path, and halfway its first point must sit between
 * the two faces.
 */
package morph;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Path;
import geometry.MorphPoint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MorphShapeTest {
    private static MorphShape face(float startAngle, float mouthY, float cornerY) {
        MorphShape face = new MorphShape(startAngle, 120f) {
        };
        face.center = new MorphPoint(0.5f, mouthY);
        face.basePoints[0] = new MorphPoint(0.3f, cornerY);
        face.basePoints[1] = new MorphPoint(0.4f, mouthY);
        face.basePoints[2] = new MorphPoint(0.5f, mouthY);
        face.tailPoints[2] = new MorphPoint(0.2f, cornerY);
        face.updatePoints(0.5f);
        return face;
    }

    /**
     * Path.approximate returns triples of fraction, x and y, so indexes 1 and 2 hold the first
     * point's coordinates.
     */
    private static float[] points(MorphShape from, MorphShape to, float fraction) {
        Path path = new Path();
        from.appendMorphPath(to, path, fraction);
        return path.approximate(0.001f);
    }

    @Test
    public void morphEndsAreEachFacesOwnPath() {
        MorphShape smile = face(30f, 0.8f, 0.7f);
        MorphShape frown = face(200f, 0.7f, 0.8f);

        assertArrayEquals(points(smile, smile, 0f), points(smile, frown, 0f), 1e-5f);
        assertArrayEquals(points(frown, frown, 1f), points(smile, frown, 1f), 1e-5f);
        float[] half = points(smile, frown, 0.5f);
        // x 0.5 matches the centre x both faces use, and 0.75 is midway between the mouth heights
        // 0.8 and 0.7.
        assertEquals(0.5f, half[1], 1e-6f);
        assertEquals(0.75f, half[2], 1e-6f);
    }
}

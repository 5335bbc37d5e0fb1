/*
 * Supports finding a 2D code in a BitMatrix: it measures lines between candidate corner points,
 * then resamples the quadrilateral it finds into a grid of square cells. An instance holds the
 * image and a WhiteRectangleDetector built on it. isInside and countTransitions read that image,
 * while the static helpers take everything as arguments. countTransitions wraps each measured pair
 * in a TransitionResult, which ScoreComparator orders by transition count.
 */
package app.detector;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

import com.google.zxing.common.detector.WhiteRectangleDetector;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;
import com.google.zxing.common.detector.MathUtils;

public final class MatrixDetector {

    /**
     * Pairs the two endpoints of a measured line with the number of colour changes found along it.
     */
    public static final class TransitionResult {
        public final ResultPoint from;
        public final ResultPoint to;
        public final int transitions;

        public TransitionResult(ResultPoint from, ResultPoint to, int transitions) {
            this.from = from;
            this.to = to;
            this.transitions = transitions;
        }

        @Override
        public String toString() {
            return from + "/" + to + '/' + transitions;
        }
    }

    /**
     * Sorts in ascending order of transitions; the subtraction stays in range for counts from
     * countTransitions, which start at zero and rise by at most one per step.
     */
    public static final class ScoreComparator implements Comparator<TransitionResult>, Serializable {
        @Override
        public int compare(TransitionResult first, TransitionResult second) {
            return first.transitions - second.transitions;
        }
    }

    public final BitMatrix image;
    public final WhiteRectangleDetector rectangleDetector;

    public MatrixDetector(BitMatrix matrix) throws NotFoundException {
        this.image = matrix;
        // Any NotFoundException thrown here comes from WhiteRectangleDetector. Its search starts at
        // half of image.getWidth() and half of image.getHeight().
        this.rectangleDetector = new WhiteRectangleDetector(matrix, 10, matrix.getWidth() / 2, matrix.getHeight() / 2);
    }

    /**
     * Euclidean distance rounded to the nearest int, e.g. (0,0) to (3,4) gives 5.
     */
    public static int distance(ResultPoint first, ResultPoint second) {
        return MathUtils.round(MathUtils.distance(first.getX(), first.getY(), second.getX(), second.getY()));
    }

    /**
     * Tallies how often a point was seen: an absent key is stored as 1, and an existing count
     * rises by one.
     */
    public static void incrementCount(Map<ResultPoint, Integer> map, ResultPoint resultPoint) {
        Integer num = map.get(resultPoint);
        map.put(resultPoint, num == null ? 1 : 1 + num);
    }

    /**
     * Maps the centres of a dimensionX by dimensionY grid of cells (0.5 to 9.5 when the dimension
     * is 10) onto the quadrilateral. The corners are passed clockwise from topLeft, although the
     * parameters list them in another order.
     */
    public static BitMatrix sampleGrid(BitMatrix matrix, ResultPoint topLeft, ResultPoint bottomLeft, ResultPoint bottomRight, ResultPoint topRight, int dimensionX, int dimensionY) throws NotFoundException {
        return GridSampler.getInstance().sampleGrid(matrix, dimensionX, dimensionY, PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, dimensionX - 0.5f, 0.5f, dimensionX - 0.5f, dimensionY - 0.5f, 0.5f, dimensionY - 0.5f, topLeft.getX(), topLeft.getY(), topRight.getX(), topRight.getY(), bottomRight.getX(), bottomRight.getY(), bottomLeft.getX(), bottomLeft.getY()));
    }

    /**
     * Accepts x from 0 up to but not including the width, and y strictly between 0 and the height.
     */
    public boolean isInside(ResultPoint resultPoint) {
        float f = resultPoint.getX();
        return f >= 0.0f && f < ((float) this.image.getWidth()) && resultPoint.getY() > 0.0f && resultPoint.getY() < ((float) this.image.getHeight());
    }

    // Walks the line between the two points (Bresenham) and counts the colour changes on it.
    public TransitionResult countTransitions(ResultPoint from, ResultPoint to) {
        int x1 = (int) from.getX();
        int y1 = (int) from.getY();
        int x2 = (int) to.getX();
        int y2 = (int) to.getY();
        // For steep lines the axes are swapped so the loop always steps along the longer axis;
        // each image.get call swaps them back.
        boolean steep = Math.abs(y2 - y1) > Math.abs(x2 - x1);
        if (steep) {
            int oldX1 = x1;
            x1 = y1;
            y1 = oldX1;
            int oldX2 = x2;
            x2 = y2;
            y2 = oldX2;
        }
        int dx = Math.abs(x2 - x1);
        int dy = Math.abs(y2 - y1);
        int error = (-dx) / 2;
        int ystep = y1 < y2 ? 1 : -1;
        int xstep = x1 < x2 ? 1 : -1;
        boolean prev = this.image.get(steep ? y1 : x1, steep ? x1 : y1);
        int transitions = 0;
        int x = x1;
        int y = y1;
        // The end pixel is never sampled, and the first sample always equals prev. So a line from
        // (0,0) to (4,0) with only x=2 set reads false, false, true, false and yields 2.
        while (x != x2) {
            boolean now = this.image.get(steep ? y : x, steep ? x : y);
            if (now != prev) {
                transitions++;
                prev = now;
            }
            error += dy;
            if (error > 0) {
                if (y == y2) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
            x += xstep;
        }
        return new TransitionResult(from, to, transitions);
    }
}

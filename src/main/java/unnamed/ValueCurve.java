/*
 * Holds a constant curve: every position query returns the stored values whatever the time
 * argument, every slope is zero, and the only time point reported is constant.
 */
package unnamed;

public final class ValueCurve extends MotionCurve {
        public double[] values;
        public double constant;

        @Override
        public final double getPos(double p) {
            // Only the first component is returned, so values must hold at least one element.
            return values[0];
        }

        @Override
        public final double[] getTimePoints() {
            return new double[]{constant};
        }

        @Override
        public final void getPos(double v, double[] values) {
            // The output array must be at least as long as values.
            System.arraycopy(this.values, 0, values, 0, this.values.length);
        }

        @Override
        public final void getPos(double phase, float[] value) {
            for (int i = 0; i < values.length; i++) {
                value[i] = (float) values[i];
            }
        }

        @Override
        public final double getSlope(double time) {
            return 0;
        }

        @Override
        public final void getSlope(double time, double[] slope) {
            for (int j = 0; j < values.length; j++) {
                slope[j] = 0;
            }
        }
    }

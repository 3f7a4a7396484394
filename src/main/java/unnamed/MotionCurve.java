package unnamed;

/** A curve of motion values over time: positions and slopes, single or per channel. */
public abstract class MotionCurve {
    public abstract double getPos(double t);

    public abstract void getPos(double t, double[] values);

    public abstract void getPos(double t, float[] values);

    public abstract double getSlope(double t);

    public abstract void getSlope(double t, double[] slopes);

    public abstract double[] getTimePoints();
}

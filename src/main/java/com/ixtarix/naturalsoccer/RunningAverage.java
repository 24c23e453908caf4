package com.ixtarix.naturalsoccer;

public class RunningAverage {

    private long count;
    private float total;
    private float average;

    public RunningAverage(float initial) {
        assert(initial >= 0) : "initial value must be > 0";
        // start as if ten samples of the initial value had been taken, so early updates are not spiked
        count = 10;
        // Ten seeded samples damp early updates, e.g. initial 1/60 gives total 10/60.
        total = count * initial;
        average = initial;
    }


    public float addSample(float value) {
        // With a zero average the range collapses and every sample clamps to zero.
        float range = 5 * average;
        // limit outliers to within five times the current average
        value = MathUtil.clamp(value, average - range, average + range);
        total += value;
        count++;
        return (average = total / count);
    }

}

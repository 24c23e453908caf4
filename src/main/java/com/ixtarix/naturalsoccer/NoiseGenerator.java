/*
 * Holds five random values in [0, 1), and update redraws each one whenever its IntervalTicker
 * completes a period: A once a second, B twice, C three times, D every 2 s and E every 3 s. A
 * frame that covers several periods still redraws a value only once.
 */
package com.ixtarix.naturalsoccer;

import java.util.Random;

public class NoiseGenerator {
    private final Random random = new Random();
    public float floatA = random.nextFloat(),
                 floatB = random.nextFloat(),
                 floatC = random.nextFloat(),
                 floatD = random.nextFloat(),
                  floatE = random.nextFloat();
    private IntervalTicker tickerA = new IntervalTicker(1f),
                 tickerB = new IntervalTicker(2f),
                  tickerC = new IntervalTicker(3f),
                   tickerD = new IntervalTicker(0.5f),
                    tickerE = new IntervalTicker(1/3f);

    public void update(float delta) {
        if (tickerA.tick(delta) > 0) {
            floatA = random.nextFloat();
        }

        if (tickerB.tick(delta) > 0) {
            floatB = random.nextFloat();
        }

        if (tickerC.tick(delta) > 0) {
            floatC = random.nextFloat();
        }

        if (tickerD.tick(delta) > 0) {
            floatD = random.nextFloat();
        }

        if (tickerE.tick(delta) > 0) {
            floatE = random.nextFloat();
        }
    }
}

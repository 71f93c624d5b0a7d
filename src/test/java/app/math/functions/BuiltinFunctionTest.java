/*
 * Tests a function object chosen by an integer kind. Kind 5 is a variadic sum, and every other
 * kind takes exactly one argument. It also covers rounding, sign, sqrt and trig kinds, and a
 * static table interpolation that mirrors negative inputs and scales past the table's ends.
 */
package app.math.functions;

import static org.junit.Assert.*;

import org.junit.Test;

public class BuiltinFunctionTest {
    /**
     * Passes the whole array length as the argument count.
     */
    static double eval(int kind, double... args) { return new BuiltinFunction(kind).evaluate(args, args.length); }

    @Test public void sumChecksArityEvaluatesAndLabels() {
        BuiltinFunction sum = new BuiltinFunction(5);
        assertTrue(sum.validArgCount(3));
        assertFalse(sum.validArgCount(0));
        // The count 3 limits the sum to 1+2+3 = 6, so the trailing 100 is ignored.
        assertEquals(6.0, sum.evaluate(new double[]{1, 2, 3, 100}, 3), 0);
        assertEquals("sum(x1, x2, ..., xn)", sum.toString());
    }

    @Test public void otherKindsTakeExactlyOneArgument() {
        // The no-argument constructor evaluates as tanh and, like the other single-argument kinds,
        // accepts exactly one argument.
        BuiltinFunction sin = new BuiltinFunction(2), unknown = new BuiltinFunction();
        assertTrue(sin.validArgCount(1));
        assertFalse(sin.validArgCount(2));
        assertFalse(sin.validArgCount(0));
        assertTrue(unknown.validArgCount(1));
        assertFalse(unknown.validArgCount(2));
    }

    @Test public void roundKeepsValuesBeyondTheLongRange() {
        // Halves round up: 2.5 becomes 3, and -2.5 becomes -2.
        assertEquals(3.0, eval(0, 2.5), 0);
        assertEquals(-2.0, eval(0, -2.5), 0);
        // ±1e19 is outside the long range, yet it comes back unchanged rather than clamped.
        assertEquals(1e19, eval(0, 1e19), 0);
        assertEquals(-1e19, eval(0, -1e19), 0);
        // NaN rounds to 0.
        assertEquals(0.0, eval(0, Double.NaN), 0);
    }

    @Test public void eachKindComputesItsFunction() {
        // Kind 1 returns the sign: -1, 0 or 1.
        assertEquals(-1.0, eval(1, -3), 0);
        assertEquals(0.0, eval(1, 0), 0);
        assertEquals(1.0, eval(1, 0.2), 0);
        assertEquals(Math.sin(0.7), eval(2, 0.7), 1e-12);
        assertEquals(Math.sinh(-1.3), eval(3, -1.3), 1e-12);
        assertEquals(3.0, eval(4, 9), 0);
        assertEquals(Math.tan(0.7), eval(6, 0.7), 1e-12);
        assertEquals(Math.tanh(-0.8), eval(7, -0.8), 1e-12);
        assertEquals(Math.tanh(0.8), new BuiltinFunction().evaluate(new double[]{0.8}, 1), 1e-12);
    }

    @Test public void interpolateFollowsTheTableAndKeepsTheSign() {
        float[] keys = {1, 2}, values = {10, 20};
        assertEquals(20f, BuiltinFunction.interpolate(2, keys, values), 0);
        assertEquals(-10f, BuiltinFunction.interpolate(-1, keys, values), 0);
        // Below the first key the value scales by 10/1, so 0.5 becomes 5.
        assertEquals(5f, BuiltinFunction.interpolate(0.5f, keys, values), 1e-6);
        assertEquals(-15f, BuiltinFunction.interpolate(-1.5f, keys, values), 1e-6);
        // Above the last key the value scales by 20/2, so 4 becomes 40.
        assertEquals(40f, BuiltinFunction.interpolate(4, keys, values), 1e-6);
        // Negative inputs mirror the positive result.
        assertEquals(-40f, BuiltinFunction.interpolate(-4, keys, values), 1e-6);
    }
}

/*
 * Evaluates one of eight fixed math functions picked by the integer kind given at construction.
 * Callers check arity with validArgCount, then call evaluate with the argument array and count,
 * and toString gives the matching label. All three switch on the same kind numbers, so a new
 * function needs a case in each. Static helpers that ignore kind sit alongside: piecewise-linear
 * table interpolation and a lazily created shared float array.
 */
package app.math.functions;

import support.SharedFloatTable;

import unit.LayoutDirection;
import unit.Density;

import geometry.Bounds;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import graphics.RectangleOutline;
import graphics.Outline;
import graphics.Shape;

import java.util.Arrays;
import java.util.UUID;


import navigation.NavBackStackEntry;
import navigation.NavViewModelStoreProvider;
import navigation.NavDestination;

/**
 * Represents an inlined system function.
 */
public class BuiltinFunction implements FunctionOp, Shape {
    public final int kind;

    public static BuiltinFunction instance;

    /**
     * Creates the 91-element array on the first call and stores it in SharedFloatTable.table, so every later call
     * returns that same array.
     */
    public static final float[] getSharedTable()
    {
        float[] table;
        // lazily create the shared table
        if ((table = SharedFloatTable.table) == null) {
            SharedFloatTable.table = table = new float[91];
        }
        return table;
    }


    // Looks up |t| in the sorted keys and interpolates linearly between the matching values, keeping t's sign
    public static final float interpolate(float t, float[] keys, float[] values) {
        float abs = Math.abs(t);
        float sign = Math.signum(t);
        // Requires keys sorted ascending and non-empty, with values at least as long. A miss returns
        // -(insertion point)-1, which the else branch turns back into the two bracketing indices.
        int i = Arrays.binarySearch(keys, abs);
        float result;
        if (i>=0) {
            result = sign*values[i];
        } else {
            int upper = -(i+1);
            int lower = upper-1;
            int n = keys.length;
            result = 0.0F;
            // Past the last key the value is extrapolated from the last ratio. Example: keys
            // {1,2}, values {10,20}, t=4 gives i=-3, upper 2, lower 1, result 20/2*4 = 40, and
            // multiplying by t rather than abs keeps the sign.
            if (lower>=n-1) {
                // beyond the last key: scale by the last key/value ratio
                float lastKey = keys[n-1];
                float lastValue = values[n-1];
                if (lastKey!=0.0F) {
                    result = lastValue/lastKey*t;
                }
            } else {
                float fromKey;
                float toKey;
                float fromValue;
                float toValue;
                // Below the first key the segment starts at the origin, so t=0.5 with the same
                // tables gives fraction 0.5 and result 5.
                if (lower==-1) {
                    fromKey = 0.0F;
                    toKey = keys[0];
                    fromValue = 0.0F;
                    toValue = values[0];
                } else {
                    fromKey = keys[lower];
                    toKey = keys[upper];
                    fromValue = values[lower];
                    toValue = values[upper];
                }
                // Equal keys would divide by zero, so the fraction is forced to 0, and the clamp
                // below keeps the result inside the segment. Example: t=-1.5 gives upper 1, lower
                // 0, fraction 0.5 and result -(10*0.5+10) = -15.
                float fraction = fromKey==toKey?0.0F:(abs-fromKey)/(toKey-fromKey);
                result = sign*((toValue-fromValue)*Math.max(0.0F, Math.min(1.0F, fraction))+fromValue);
            }
        }
        return result;
    }

    public BuiltinFunction(int kind) {
        this.kind = kind;
        /*
         * constant 0 = round(x)
         * 1 = sign(x)
         * 2 = sin(x)
         * 3 = sinh(x)
         * 4 = sqrt(x)
         * 5 = sum(x1, x2, ..., xn)
         * 6 = tan(x)
         * 7 = tanh(x)
         */
    }

    /**
     * Kind 22 has no case in any switch, so this instance requires one argument, evaluates tanh
     * through the default branch and prints Object's identity string.
     */
    public BuiltinFunction() {
        kind = 22;
    }

    /**
     * Each call passes a fresh random UUID string, so entries built from the same arguments still
     * get different values.
     */
    public static NavBackStackEntry createEntry(Context context, NavDestination destination,
                                   Bundle arguments, Lifecycle.State hostLifecycleState,
                                   NavViewModelStoreProvider viewModelStoreOwner) {
        return new NavBackStackEntry(context, destination, arguments, hostLifecycleState,
                viewModelStoreOwner, UUID.randomUUID().toString(), null);
    }

    @Override
    public boolean validArgCount(int argc) {
        // Only kind 5 accepts more than one argument, and it still rejects zero; unknown kinds
        // need exactly one.
        switch (kind) {
            case 0: return argc == 1;
            case 1: return argc == 1;
            case 2: return argc == 1;
            case 3: return argc == 1;
            case 4: return argc == 1;
            case 5: return argc > 0;
            case 6: return argc == 1;
            case 7: return argc == 1;
        }
        return argc == 1;
    }

    @Override
    public double evaluate(double[] args, int argc) {
        switch (kind) {
            case 0: {
                // round(x)
                double n = args[0];
                // Values at or beyond the long range are returned unchanged because Math.round
                // would clamp them. NaN falls through, and Math.round returns 0 for it.
                return n >= Long.MAX_VALUE || n <= Long.MIN_VALUE ? n : Math.round(n);
            }
            case 1: {
                // sign(x)
                double n = args[0];
                return n > 0 ? 1 : (n < 0 ? -1 : 0);
            }
            case 2: {
                // sin(x)
                return Math.sin(args[0]);
            }
            case 3: {
                // sinh(x)
                double n = args[0];
                double e = Math.E;
                // Computed as (e^n - e^-n)/2, so n=0 gives (1-1)/2 = 0.
                return (Math.pow(e, n) - Math.pow(e, -n)) / 2;
            }
            case 4: {
                // sqrt(x)
                return Math.sqrt(args[0]);
            }
            case 5: {
                // sum(x1, x2, ..., xn)
                double sum = 0;
                // Reads only the first argc entries, so args may be longer, but argc must not
                // exceed its length.
                for (int i = 0; i < argc; ++i) sum += args[i];
                return sum;
            }
            case 6: {
                // tan(x)
                return Math.tan(args[0]);
            }
            default: {
                // tanh(x)
                double n = args[0];
                // Kind 7 and every unknown kind land here: tanh as 1 - 2/(e^2n + 1), the same as
                // (e^2n - 1)/(e^2n + 1) but 1 where e^2n overflows, so n=0 gives 1 - 2/2 = 0.
                double ef = Math.pow(Math.E, 2 * n);
                return 1 - 2 / (ef + 1);
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: return "round(x)";
            case 1: return "sign(x)";
            case 2: return "sin(x)";
            case 3: return "sinh(x)";
            case 4: return "sqrt(x)";
            case 5: return "sum(x1, x2, ..., xn)";
            case 6: return "tan(x)";
            case 7: return "tanh(x)";
            case 18: return "RectangleShape";
        }
        return super.toString();
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    @Override
    public Outline createOutline(long size, LayoutDirection direction, Density density) {
        return new RectangleOutline(Bounds.of(0L, size));
    }

    public boolean isBlank(CharSequence charSequence) {
        return false;
    }
}

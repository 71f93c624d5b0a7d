/*
 * Converts font sizes between sp and dp by interpolating over two parallel lookup tables, where
 * entry i of fromSpValues pairs with entry i of toDpValues. b goes from sp to dp and a goes from
 * dp to sp through the same tables with their roles swapped, so both directions share one set of
 * points.
 */
package app.fontscale;

import app.math.functions.BuiltinFunction;

import java.util.Arrays;

public final class FontScaleConverter implements unit.FontScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Equal, non-empty lengths are required because the tables are read pairwise; the arrays
        // are stored by reference, so later edits to them change the mapping.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public float convertDpToSp(float dp) {
        return BuiltinFunction.interpolate(dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public float convertSpToDp(float sp) {
        return BuiltinFunction.interpolate(sp, this.fromSpValues, this.toDpValues);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter otherConverter = (FontScaleConverter) other;
        return Arrays.equals(this.fromSpValues, otherConverter.fromSpValues) && Arrays.equals(this.toDpValues, otherConverter.toDpValues);
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(this.fromSpValues);
        // Mixes the two content hashes as 31 * hash(fromSpValues) + hash(toDpValues), which fits
        // equals because equals also compares array contents.
        return Arrays.hashCode(this.toDpValues) + (result * 31);
    }

    @Override
    public String toString() {
        String fromSpStr = Arrays.toString(this.fromSpValues);
        String toDpStr = Arrays.toString(this.toDpValues);
        return String.format("FontScaleConverter{fromSpValues=%s, toDpValues=%s}", fromSpStr, toDpStr);
    }
}

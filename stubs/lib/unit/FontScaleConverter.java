// Stand-in for Compose's FontScaleConverter interface: a converts dp to sp, b sp to dp.
package unit;

public interface FontScaleConverter {
    float convertDpToSp(float dp);
    float convertSpToDp(float sp);
}

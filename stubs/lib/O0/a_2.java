// Stand-in for Compose's FontScaleConverter interface: a converts dp to sp, b sp to dp.
package O0;

public interface a_2 {
    float a(float dp);
    float b(float sp);
}

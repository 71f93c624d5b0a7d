// Stand-in for kotlin.ranges.ClosedFloatingPointRange<Float> built by start..end (readable name).
package ranges

class FloatRange(start: Float, end: Float) : ClosedFloatingPointRange<Float> by start.rangeTo(end)

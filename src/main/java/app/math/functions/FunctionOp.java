package app.math.functions;

/**
 * Represents a functional operation.
 */
public interface FunctionOp {

    /**
     * Returns true if the specified number of arguments is valid for this operation, false otherwise.
     *
     * @param argc The number of arguments to apply to this operation.
     * @return True if the specified number of arguments is valid for this operation, false otherwise.
     */
    boolean validArgCount(int argc);

    /**
     * Returns the operation output for the specified arguments.
     *
     * @param args The operation arguments.
     * @param argc The number of arguments the operation was called with.
     * @return The operation output for the specified arguments.
     */
    double evaluate(double[] args, int argc);
}

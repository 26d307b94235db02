/*
 * Builds a function node from a list of callback arguments, choosing the kind of node by the
 * opcode fixed at construction. Most opcodes first check the argument count; on a mismatch they
 * log a warning with the actual count and throw. Otherwise they cast each element to Callback and
 * pass the elements, in list order, to a UnaryFunction, BinaryFunction or TernaryFunction together
 * with a fixed tag byte. A few opcodes hand the whole list to a ListFunction instead, some of them
 * without any count check. The input must be a List; any other object, or an element that is not a
 * Callback where one is cast, fails with ClassCastException.
 */
package unnamed;

import java.util.List;

public final class FunctionFactory implements Callback {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and every other value,
     * including negative bytes, goes to the default branch.
     */
    public final byte opcode;

    public FunctionFactory(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.opcode) {
            // Opcode 0 needs exactly two arguments; for example, a three-element list logs
            // "exactly 2 params, but 3 were given" and throws before any element is cast.
            case 0: {
                // The cast to List comes before the size check, so a value that is not a List
                // fails with ClassCastException rather than with the warning.
                List args = (List) value;
                if (args.size() != 2) {
                    Logger.warn("Function should have exactly 2 params, but %d were given.", args.size());
                    // The throw follows the log call, so the count mismatch is recorded even if a
                    // caller catches the failure.
                    throw null;
                }
                // Element 0 becomes the first operand and element 1 the second; a wrong element
                // type fails at these casts, after the size has already been checked.
                Callback first = (Callback) args.get(0);
                Callback second = (Callback) args.get(1);
                return new BinaryFunction(first, second, (byte) 14);
            }
            // Opcodes 1 to 5 share one shape: exactly one argument, wrapped in a UnaryFunction
            // whose tag is 5, 6, 7, 9 and 10 in turn, with 8 skipped.
            case 1: {
                List args = (List) value;
                if (args.size() != 1) {
                    Logger.warn("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                return new UnaryFunction(first, (byte) 5);
            }
            case 2: {
                List args = (List) value;
                if (args.size() != 1) {
                    Logger.warn("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                return new UnaryFunction(first, (byte) 6);
            }
            case 3: {
                List args = (List) value;
                if (args.size() != 1) {
                    Logger.warn("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                return new UnaryFunction(first, (byte) 7);
            }
            case 4: {
                List args = (List) value;
                if (args.size() != 1) {
                    Logger.warn("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                return new UnaryFunction(first, (byte) 9);
            }
            case 5: {
                List args = (List) value;
                if (args.size() != 1) {
                    Logger.warn("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                return new UnaryFunction(first, (byte) 10);
            }
            // Opcode 6 is the first three-argument case: it takes the three operands in list order
            // and uses tag 0.
            case 6: {
                List args = (List) value;
                if (args.size() != 3) {
                    Logger.warn("Function should have exactly 3 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                Callback second = (Callback) args.get(1);
                Callback third = (Callback) args.get(2);
                return new TernaryFunction(first, second, third, (byte) 0);
            }
            // Opcodes 7, 8 and 9 perform no count check, so any list, even an empty one, is passed
            // straight to ListFunction with tag 6, 7 or 8.
            case 7: {
                List args = (List) value;
                return new ListFunction(args, (byte) 6);
            }
            case 8: {
                List args = (List) value;
                return new ListFunction(args, (byte) 7);
            }
            case 9: {
                List args = (List) value;
                return new ListFunction(args, (byte) 8);
            }
            // Opcodes 10 to 15 are two-argument cases that build a BinaryFunction tagged 16
            // through 21 in order, with the same operand order as opcode 0.
            case 10: {
                List args = (List) value;
                if (args.size() != 2) {
                    Logger.warn("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                Callback second = (Callback) args.get(1);
                return new BinaryFunction(first, second, (byte) 16);
            }
            case 11: {
                List args = (List) value;
                if (args.size() != 2) {
                    Logger.warn("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                Callback second = (Callback) args.get(1);
                return new BinaryFunction(first, second, (byte) 17);
            }
            case 12: {
                List args = (List) value;
                if (args.size() != 2) {
                    Logger.warn("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                Callback second = (Callback) args.get(1);
                return new BinaryFunction(first, second, (byte) 18);
            }
            case 13: {
                List args = (List) value;
                if (args.size() != 2) {
                    Logger.warn("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                Callback second = (Callback) args.get(1);
                return new BinaryFunction(first, second, (byte) 19);
            }
            case 14: {
                List args = (List) value;
                if (args.size() != 2) {
                    Logger.warn("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                Callback second = (Callback) args.get(1);
                return new BinaryFunction(first, second, (byte) 20);
            }
            case 15: {
                List args = (List) value;
                if (args.size() != 2) {
                    Logger.warn("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                Callback second = (Callback) args.get(1);
                return new BinaryFunction(first, second, (byte) 21);
            }
            // Opcodes 16 to 18 require exactly two arguments but neither unpack nor cast them: the
            // list itself goes to ListFunction with tag 9, 10 or 11, so the element types are not
            // checked here.
            case 16: {
                List args = (List) value;
                if (args.size() != 2) {
                    Logger.warn("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                return new ListFunction(args, (byte) 9);
            }
            case 17: {
                List args = (List) value;
                if (args.size() != 2) {
                    Logger.warn("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                return new ListFunction(args, (byte) 10);
            }
            case 18: {
                List args = (List) value;
                if (args.size() != 2) {
                    Logger.warn("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                return new ListFunction(args, (byte) 11);
            }
            // Opcodes 19 to 24 are one-argument cases tagged 12 to 17, continuing the
            // UnaryFunction tag sequence begun by opcodes 1 to 5.
            case 19: {
                List args = (List) value;
                if (args.size() != 1) {
                    Logger.warn("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                return new UnaryFunction(first, (byte) 12);
            }
            case 20: {
                List args = (List) value;
                if (args.size() != 1) {
                    Logger.warn("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                return new UnaryFunction(first, (byte) 13);
            }
            case 21: {
                List args = (List) value;
                if (args.size() != 1) {
                    Logger.warn("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                return new UnaryFunction(first, (byte) 14);
            }
            case 22: {
                List args = (List) value;
                if (args.size() != 1) {
                    Logger.warn("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                return new UnaryFunction(first, (byte) 15);
            }
            case 23: {
                List args = (List) value;
                if (args.size() != 1) {
                    Logger.warn("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                return new UnaryFunction(first, (byte) 16);
            }
            case 24: {
                List args = (List) value;
                if (args.size() != 1) {
                    Logger.warn("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                return new UnaryFunction(first, (byte) 17);
            }
            // Opcode 25 is the last unchecked list case, with tag 12; this number also appears
            // among the UnaryFunction tags, but it goes to a different node type.
            case 25: {
                List args = (List) value;
                return new ListFunction(args, (byte) 12);
            }
            // Opcodes 26 and 27 repeat the three-argument pattern of opcode 6 with tags 1 and 2,
            // so the TernaryFunction tags used here are 0, 1 and 2.
            case 26: {
                List args = (List) value;
                if (args.size() != 3) {
                    Logger.warn("Function should have exactly 3 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                Callback second = (Callback) args.get(1);
                Callback third = (Callback) args.get(2);
                return new TernaryFunction(first, second, third, (byte) 1);
            }
            case 27: {
                List args = (List) value;
                if (args.size() != 3) {
                    Logger.warn("Function should have exactly 3 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                Callback second = (Callback) args.get(1);
                Callback third = (Callback) args.get(2);
                return new TernaryFunction(first, second, third, (byte) 2);
            }
            // Opcode 28 takes one argument and uses tag 18.
            case 28: {
                List args = (List) value;
                if (args.size() != 1) {
                    Logger.warn("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                return new UnaryFunction(first, (byte) 18);
            }
            // The default branch takes one argument and uses tag 19; it catches every opcode not
            // listed above, so an unexpected opcode is treated as this one-argument case rather
            // than reported.
            default: {
                List args = (List) value;
                if (args.size() != 1) {
                    Logger.warn("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback first = (Callback) args.get(0);
                return new UnaryFunction(first, (byte) 19);
            }
        }
    }
}

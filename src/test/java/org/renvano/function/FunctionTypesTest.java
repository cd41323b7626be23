/*
 * Checks the composition methods of Consumer, Function and Predicate, called on anonymous Base
 * subclasses. recorder logs each call to the shared records list before it may throw, so the log
 * shows which consumers ran and in what order. divisibleBy(0) throws when tested, so a passing
 * combination that includes it proves the second predicate was never evaluated.
 */
package org.renvano.function;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

// Composes and combines the library's function types as a caller does, through anonymous Base classes.
public class FunctionTypesTest
{

    private final List<String> records = new ArrayList<String>();

    // Records the argument under its name, then throws on an empty one.
    private BaseConsumer<String> recorder(String name)
    {
        return new BaseConsumer<String>() {
            @Override
            public void accept(String t)
            {
                records.add(name + " " + t);
                // The call is recorded before the throw, so a failing call still leaves its entry.
                if (t.isEmpty())
                {
                    throw new IllegalArgumentException();
                }
            }
        };
    }

    // Appends the suffix to its argument.
    private static BaseFunction<String, String> append(String suffix)
    {
        return new BaseFunction<String, String>() {
            @Override
            public String apply(String t)
            {
                return t + suffix;
            }
        };
    }

    // Passes a multiple of the divisor; a divisor of 0 throws when tested.
    private static BasePredicate<Integer> divisibleBy(int divisor)
    {
        return new BasePredicate<Integer>() {
            @Override
            public boolean test(Integer target)
            {
                // Integer remainder by zero throws ArithmeticException.
                return target % divisor == 0;
            }
        };
    }

    @Test
    public void andThenRunsThisConsumerThenAfterAndSkipsAfterWhenThisThrows()
    {
        Consumer<String> both = recorder("first").andThen(recorder("after"));
        both.accept("x");
        // "" makes the first consumer throw after recording, so the test expects the after
        // consumer not to run.
        assertThrows(IllegalArgumentException.class, () -> both.accept(""));
        // Both consumers ran on "x", but only the first ran on "".
        assertEquals(asList("first x", "after x", "first "), records);
    }

    @Test
    public void andThenFeedsThisFunctionsResultIntoAfter()
    {
        // append("b") turns "a" into "ab", then append("c") gives "abc".
        assertEquals("abc", append("b").andThen(append("c")).apply("a"));
    }

    @Test
    public void andOrAndNegateGiveTheTruthValueAndShortCircuit()
    {
        assertTrue(divisibleBy(2).and(divisibleBy(3)).test(6));
        // 4 is divisible by 2 but not by 3, so the and is false.
        assertFalse(divisibleBy(2).and(divisibleBy(3)).test(4));
        assertTrue(divisibleBy(2).or(divisibleBy(3)).test(3));
        assertFalse(divisibleBy(2).or(divisibleBy(3)).test(5));
        assertFalse(divisibleBy(2).negate().test(4));

        // 3 % 2 is 1, so and must return false without evaluating divisibleBy(0), which would
        // throw.
        assertFalse(divisibleBy(2).and(divisibleBy(0)).test(3));
        // 4 is even, so or must return true before the division by zero is reached.
        assertTrue(divisibleBy(2).or(divisibleBy(0)).test(4));
    }

}

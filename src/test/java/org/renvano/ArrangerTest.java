/*
 * JUnit builds a new instance for each test, so every test starts with an empty list and its own
 * Arranger over that list. The tests drive the Scenario calls as a caller writes them. They check
 * both the changes the chain makes to the list and the messages of failures, which failure
 * captures. Because equalTo calls expected.equals, list expectations rely on List equality between
 * asList and ArrayList.
 */
package org.renvano;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.renvano.function.BaseConsumer;
import org.renvano.function.BaseFunction;
import org.renvano.function.BasePredicate;

// Runs scenarios through the Arranger as a caller writes them.
public class ArrangerTest
{

    private final List<String> list = new ArrayList<String>();

    /**
     * The scenario wraps the same list object, so direct list.add calls in a test are visible to
     * it.
     */
    private final Scenario<List<String>> scenario = new Arranger<List<String>>(list);

    private final BaseFunction<List<String>, Integer> size = new BaseFunction<List<String>, Integer>() {
        @Override
        public Integer apply(List<String> t)
        {
            return t.size();
        }
    };

    // Adds the element to the list it is given.
    private static BaseConsumer<List<String>> add(String element)
    {
        return new BaseConsumer<List<String>>() {
            @Override
            public void accept(List<String> t)
            {
                t.add(element);
            }
        };
    }

    // Passes a value equal to the expected one.
    private static BasePredicate<Object> equalTo(Object expected)
    {
        return new BasePredicate<Object>() {
            @Override
            public boolean test(Object target)
            {
                // List.equals compares elements in order whatever the implementation, so
                // asList("a") equals an ArrayList holding "a".
                return expected.equals(target);
            }
        };
    }

    // Runs the step, which must fail an assertion; returns the failure's message.
    private static String failure(ThrowingRunnable step)
    {
        // assertThrows fails the test when no AssertionError is thrown, so a call to failure also
        // checks that the step failed.
        return assertThrows(AssertionError.class, step).getMessage();
    }

    @Test
    public void whenRunsEachActionInTheOrderOfTheChain()
    {
        // The lambda adds "b" between the two consumer calls, which shows that Runnable and
        // Consumer steps keep the chain's order.
        scenario.when(add("a")).when(() -> list.add("b")).when(add("c"));
        assertEquals(asList("a", "b", "c"), list);
    }

    @Test
    public void thenItItAndAndAssertOnTheSubject()
    {
        list.add("a");
        scenario.thenIt(equalTo(asList("a"))).it(equalTo(asList("a"))).and(equalTo(asList("a")));
        // The list is [a], so the default message shows its string form.
        assertEquals("Assertion failed on: [a]", failure(() -> scenario.and(equalTo(asList("b")))));
    }

    @Test
    public void thenAndAndAssertOnTheSubjectAfterTheirAction()
    {
        // The second assertion expects [a, b] because the first action's change to the list
        // persists.
        scenario.then(add("a"), equalTo(asList("a"))).and(add("b"), equalTo(asList("a", "b")));
    }

    @Test
    public void theAssertsOnTheFunctionsValue()
    {
        scenario.the(size, equalTo(0));
    }

    @Test
    public void theThenAndAndAssertOnTheGivenObject()
    {
        scenario.the("x", equalTo("x")).then("y", equalTo("y")).and("z", equalTo("z"));
    }

    @Test
    public void eachPassesEveryElementAndFailsAtTheFirstBadOne()
    {
        list.addAll(asList("a", "a"));
        scenario.each(equalTo("a"));
        list.addAll(asList("b", "c"));
        // The list is now [a, a, b, c], and each stops at the first mismatch, b.
        assertEquals("Assertion failed on: b", failure(() -> scenario.each(equalTo("a"))));
    }

    @Test
    public void aFailureCarriesTheCustomMessageInPlaceOfTheDefault()
    {
        // add runs before the check, so the list is [a], which is not equal to the empty list, and
        // "custom" is the whole message.
        assertEquals("custom", failure(() -> scenario.and(add("a"), equalTo(asList()), "custom")));
    }

}

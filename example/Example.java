/*
 * Builds a basket of fruit through one Arranger chain, where each step runs at once on the shared
 * basket: add an apple, add a pear and check for it, check that the first fruit is in lower case,
 * check for the pear again, then check every fruit. A second Arranger on the same basket then
 * tests the negated pear check with a custom message. The basket still holds a pear, so that call
 * throws an AssertionError, which main catches and prints.
 */
import java.util.ArrayList;
import java.util.List;

import org.renvano.Arranger;
import org.renvano.function.BaseConsumer;
import org.renvano.function.BaseFunction;
import org.renvano.function.BasePredicate;

// Runs a scenario on a basket of fruits: a chain that passes, then an assertion that fails with a custom message.
public class Example
{

    // Puts the fruit into the basket it is given.
    static BaseConsumer<List<String>> add(String fruit)
    {
        // Each call returns a new consumer that holds the fruit it was given, so add("apple") and
        // add("pear") stay independent.
        return new BaseConsumer<List<String>>() {
            @Override
            public void accept(List<String> basket)
            {
                basket.add(fruit);
            }
        };
    }

    public static void main(String[] args)
    {
        BasePredicate<List<String>> holdsPear = new BasePredicate<List<String>>() {
            @Override
            public boolean test(List<String> basket)
            {
                return basket.contains("pear");
            }
        };
        BasePredicate<String> lowerCase = new BasePredicate<String>() {
            @Override
            public boolean test(String fruit)
            {
                return fruit.equals(fruit.toLowerCase());
            }
        };
        BaseFunction<List<String>, String> first = new BaseFunction<List<String>, String>() {
            @Override
            public String apply(List<String> basket)
            {
                // get(0) throws on an empty basket; in main the chain only calls this after the
                // apple has been added.
                return basket.get(0);
            }
        };

        List<String> basket = new ArrayList<String>();
        // Order matters: the(first, lowerCase) reads "apple" only because the when step has
        // already run.
        new Arranger<List<String>>(basket)
            .when(add("apple"))
            .then(add("pear"), holdsPear)
            .the(first, lowerCase)
            .thenIt(holdsPear)
            .each(lowerCase);
        System.out.println("passed: " + basket + " holds a pear, and each fruit is in lower case");
        try
        {
            // The basket still holds the pear added above, so the negated check fails and the
            // custom text replaces the default message.
            new Arranger<List<String>>(basket).thenIt(holdsPear.negate(), "the basket should hold no pear");
        }
        catch (AssertionError failure)
        {
            System.out.println("failed as expected: " + failure.getMessage());
        }
    }

}
